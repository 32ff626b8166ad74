/*
 * OkHttp interceptor that copies the request body into a debug log line and then forwards the
 * request unchanged.
 */
package com.jaltato.app.common.api;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/** Logs each request's URL and body under the tag "RequestClient". */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String body = "";
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            // writeTo copies the body into a separate buffer; the request passed on below is the
            // original.
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        // The body follows a '?', so a form POST is logged as if it were a URL with a query
        // string.
        Log.d("RequestClient", request.method() + " " + request.url() + "?" + body);
        return chain.proceed(request);
    }
}
