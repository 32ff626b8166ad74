/*
 * OkHttp interceptor that rebuilds the outgoing request only when its body is a form or multipart
 * body. It copies every original field or part into a new builder before adding the extras. The
 * rebuilt request replaces the original in chain.proceed, while any other request, such as a GET
 * with no body, is forwarded as it is. MyApplication.xToken is read again on each call, so a
 * changed token applies to the next request.
 */
package com.jaltato.app.common.api;

import android.util.Log;

import com.jaltato.app.MyApplication;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Adds fixed fields and the logged-in user's x-token header to form and multipart requests, then
 * logs the URL and body. Other requests pass through unchanged.
 */
public class NewInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Stays null unless one of the two branches below rebuilds the request. That is how
        // proceed chooses between the rebuilt request and the original.
        Request build=null;
        Request.Builder builder = request.newBuilder();
        String methodName = request.method();
        Map<String, String> params = new HashMap<String, String>();
        if ((request.body() instanceof FormBody)) {
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            FormBody formBody = (FormBody) request.body();
            //把原来的参数添加到新的构造器
            for (int i = 0; i < formBody.size(); i++) {
                // addEncoded keeps names and values in their already-encoded form, so they are not
                // percent-encoded a second time.
                bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                params.put(formBody.encodedName(i), URLEncoder.encode(formBody.encodedValue(i), "utf-8"));
            }
            bodyBuilder.add("body", URLEncoder.encode(""));
            // Fields added with add are encoded by OkHttp and appended after the original ones. A
            // form that already holds a deviceType field therefore ends up with two of them.
            bodyBuilder.add("deviceType", "2");
            bodyBuilder.add("_t", "2020-04-07%2017%3A47%3A19");
            bodyBuilder.add("_s", "YOUR_REQUEST_SIGNATURE");
            // addHeader appends rather than replaces, and OkHttp rejects a null value.
            // MyApplication.xToken must therefore be non-null before any form or multipart request
            // is sent.
            builder.addHeader("x-token", MyApplication.xToken);
            // Keeps the original HTTP method, for example POST, while swapping in the larger body.
            builder.method(methodName, bodyBuilder.build());
            build = builder.build();
            // Only where the RequestClient tag is loggable at debug level, the whole form, fixed
            // fields included, goes into an error-level log line.
            if (Log.isLoggable("RequestClient", Log.DEBUG)) {
                String body = bodyToString(build.body());
                String msg = build.url() + "?" + body;
                Log.e("RequestClient", msg);
            }
        } else if ((request.body() instanceof MultipartBody)) {
            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
            // A fresh builder gets a new random boundary. setType forces multipart/form-data,
            // whatever type the original body had.
            bodyBuilder.setType(MediaType.parse("multipart/form-data"));
            MultipartBody formBody = (MultipartBody) request.body();
            //把原来的参数添加到新的构造器
            for (int i = 0; i < formBody.size(); i++) {
                // Parts, file parts included, are reused unchanged. Unlike forms, no extra fields
                // are added here, only the header.
                bodyBuilder.addPart(formBody.part(i));
            }
            builder.addHeader("x-token", MyApplication.xToken);
            builder.method(methodName, bodyBuilder.build());
            build = builder.build();
            // Multipart bodies are logged on every request whatever the log level. The whole body,
            // file bytes included, is first written into memory.
            String body = bodyToString(build.body());
            String msg = build.url() + "?" + body;
            Log.e("RequestClient", msg);
        }
        //其他请求（如无请求体的GET）原样发出
        Response response = chain.proceed(build != null ? build : request);

        return response;
    }

    /**
     * Serializes a body by writing it into an in-memory okio Buffer and reading it back as UTF-8.
     * A write failure returns the fixed text "did not work" instead of throwing.
     */
    private String bodyToString(final RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null) copy.writeTo(buffer);
            else return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

}
