package com.jaltato.app.common.api;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadUtil {

    /**
     * Posts file as the multipart form-data part "file" to url on the calling thread, through the
     * app's OkHttp client (so it carries x-token). Returns the raw reply, or "" if nothing came back.
     */
    public static String uploadFile(File file, String url) {
        try {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(),
                            RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file))
                    .build();
            Request request = new Request.Builder().url(url).post(body).build();
            try (Response response = RequestClient.getInstance().getOkHttpClient().newCall(request).execute()) {
                return response.body() == null ? "" : response.body().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
