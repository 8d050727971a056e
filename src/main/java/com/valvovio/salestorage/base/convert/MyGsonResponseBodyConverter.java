/*
 * Turns a Retrofit response body into the requested type in two passes: the text is first parsed
 * as a BaseResult, and only when its code equals BaseContent.basecode is the same text read again
 * by the TypeAdapter; any other code throws an ApiException with the server's code and message.
 */
package com.valvovio.salestorage.base.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.valvovio.salestorage.base.ApiException;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.base.BaseResult;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Converter;

final class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    MyGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
     // A response body can be read only once, so it is kept as a string and used for both parses.
     String encryStr=value.string();
        BaseResult result = gson.fromJson(encryStr, BaseResult.class);

        //查询是否错误代码
        if (result.getCode() != BaseContent.basecode) {
            value.close();
            throw new ApiException(result.getCode(), result.getMessage());
        }

        MediaType contentType = value.contentType();
        // Encoding with the declared charset, or UTF-8 when none is given, rebuilds bytes that the
        // adapter's reader decodes back to the same text.
        Charset charset = contentType != null ? contentType.charset(Util.UTF_8) : Util.UTF_8;
        //   已读取的内容重新封装成一个inputstream
        InputStream inputStream = new ByteArrayInputStream(encryStr.getBytes(charset));
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);

        try {
            T result2 = adapter.read(jsonReader);
            return result2;
        } finally {
            value.close();
        }
    }
}
