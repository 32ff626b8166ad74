// Stand-in for okhttputils (zhy) RequestCall: runs the request on OkHttp and hands the outcome to the Callback.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final String url;

    public RequestCall(String url) {
        this.url = url;
    }

    public <T> void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Call call;
        // In this stub a malformed URL reaches onError with a null call, on the main looper. In
        // okhttputils the IllegalArgumentException from Request.Builder is thrown out of execute.
        try {
            call = OkHttpUtils.CLIENT.newCall(new Request.Builder().url(url).build());
        } catch (IllegalArgumentException e) {
            main.post(() -> callback.onError(null, e, 0));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                main.post(() -> callback.onError(c, e, 0));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
                    T result = callback.parseNetworkResponse(response, 0);
                    main.post(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    main.post(() -> callback.onError(c, e, 0));
                } finally {
                    response.close();
                }
            }
        });
    }
}
