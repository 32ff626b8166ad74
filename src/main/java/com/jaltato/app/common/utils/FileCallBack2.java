/*
 * parseNetworkResponse runs off the main thread, streams the body into the destination file and
 * posts a progress Runnable to the main looper after each chunk. It returns the saved File as the
 * parse result.
 */
package com.jaltato.app.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves a download to destFileDir/destFileName and reports inProgress(0..1, total, id) on the main
 * thread. totalSize is the expected length, used when the reply gives none.
 */
public abstract class FileCallBack2 extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;
    private final long totalSize;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileCallBack2(String destFileDir, String destFileName, long totalSize) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
        this.totalSize = totalSize;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        ResponseBody body = response.body();
        // contentLength is -1 when unknown, so totalSize fills in; with no length and totalSize
        // 2000, 500 bytes report 0.25.
        final long total = body.contentLength() > 0 ? body.contentLength() : totalSize;
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            // The mkdirs result is not checked; if the directory cannot be made, opening the
            // output stream throws.
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        // Both streams close even when the copy fails, and the exception propagates out of
        // parseNetworkResponse.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            long sum = 0;
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                sum += n;
                // A final copy is taken per chunk because the Runnable runs later; with no known
                // total, progress stays 0.
                final float progress = total > 0 ? sum * 1.0f / total : 0;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        inProgress(progress, total, id);
                    }
                });
            }
        }
        return file;
    }
}
