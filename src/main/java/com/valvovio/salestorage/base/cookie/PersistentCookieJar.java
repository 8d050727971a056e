/*
 * OkHttp calls saveFromResponse after responses and loadForRequest before requests. Both use one
 * map from host to cookies, keyed by name, domain and path, and both lock the jar. The constructor
 * refills that map from preferences. Each save rewrites the whole stored list for its host, so
 * storage follows memory.
 */
package com.valvovio.salestorage.base.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookies per host, kept in memory and in the "cookie_prefs" preferences (each host's list
 * serialized through OkHttpCookies, Base64 text), so a session survives a restart.
 */
public class PersistentCookieJar implements CookieJar {
    private final SharedPreferences prefs;
    /**
     * The inner key is key(cookie), so a cookie with the same name, domain and path replaces the
     * older one. For example, sid@d/ set twice keeps the later value.
     */
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    public PersistentCookieJar(Context context) {
        prefs = context.getSharedPreferences("cookie_prefs", Context.MODE_PRIVATE);
        // Every preference value is read as a String. A host whose text fails to decode starts
        // with no cookies.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Map<String, Cookie> hostCookies = new HashMap<>();
            for (OkHttpCookies stored : decode((String) entry.getValue())) {
                Cookie cookie = stored.getCookies();
                hostCookies.put(key(cookie), cookie);
            }
            cookies.put(entry.getKey(), hostCookies);
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new HashMap<>();
            cookies.put(url.host(), hostCookies);
        }
        for (Cookie cookie : list) {
            hostCookies.put(key(cookie), cookie);
        }
        ArrayList<OkHttpCookies> stored = new ArrayList<>();
        for (Cookie cookie : hostCookies.values()) {
            stored.add(new OkHttpCookies(cookie));
        }
        // apply writes in the background. Expired cookies are saved too, since nothing here
        // removes them.
        prefs.edit().putString(url.host(), encode(stored)).apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies != null) {
            for (Cookie cookie : hostCookies.values()) {
                // Expired or non-matching cookies are skipped here but stay in memory and storage.
                if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    private static String encode(ArrayList<OkHttpCookies> list) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(list);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // NO_WRAP gives one line of text and must match the flag that decode uses.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    @SuppressWarnings("unchecked")
    private static List<OkHttpCookies> decode(String text) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return (List<OkHttpCookies>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
