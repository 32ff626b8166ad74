package com.jaltato.app.common.api;

import com.jaltato.app.MyApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the logged-in user's token as the x-token header (the sign fields come from RequestClient.buildUrl). */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = MyApplication.xToken;
        if (token != null && !token.isEmpty()) {
            request = request.newBuilder().header("x-token", token).build();
        }
        return chain.proceed(request);
    }
}
