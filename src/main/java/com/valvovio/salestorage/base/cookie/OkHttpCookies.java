/*
 * Makes an OkHttp Cookie storable through Java serialization: writeObject writes its fields one at
 * a time, and readObject reads them back in the same order to build a new Cookie. Both cookie
 * fields are transient and the constructor does not run on deserialization, so a restored instance
 * has only clientCookies set, and getCookies prefers that field over the constructor's cookie.
 */
package com.valvovio.salestorage.base.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * Description:okhttp3.Cookie 未实现{@link java.io.Serializable}
 * 接口所以不能直接被持久化，这里对其进行包装，使其可以被序列化，从而被持久化到本地
 */
public class OkHttpCookies implements Serializable {
    //  将cookie设置给transient transient修饰的字段不进行序列化
    private transient final Cookie cookies;
    /**
     * Null until readObject fills it, so a freshly constructed instance answers getCookies with
     * the original cookie.
     */
    private transient Cookie clientCookies;

    public OkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    //  获取cookie
    public Cookie getCookies() {
        Cookie bestCookie = cookies;
        if (clientCookies != null) {
            bestCookie = clientCookies;
        }
        return bestCookie;
    }

    //  writeObject()和readObject()是自动进行序列化和反序列的方法  对OkHttpCookie中的cookie进行序列化
    private void writeObject(ObjectOutputStream out) throws IOException {
        //  将cookie对象中的参数进行序列化
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    // 反序列化 cookie
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // The stream carries no field names, so this read order must match the write order in
        // writeObject exactly.
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        boolean persistent = in.readBoolean();

        //  获得cookie对象
        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
        // hostOnlyDomain keeps a host-only cookie matching only that exact host, while domain also
        // lets subdomains match.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }
}
