// Stand-in for NoHttp (com.yanzhenjie.nohttp:nohttp), written from the project's call sites.
package com.yanzhenjie.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs downloads on background threads and calls their listeners on the main thread. */
public class DownloadQueue {

    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());

    public void add(int what, DownloadRequest request, DownloadListener listener) {
        DownloadListener onMain = new DownloadListener() {
            @Override
            public void onDownloadError(int w, Exception exception) {
                main.post(() -> listener.onDownloadError(w, exception));
            }

            @Override
            public void onStart(int w, boolean isResume, long rangeSize, Headers headers, long allCount) {
                main.post(() -> listener.onStart(w, isResume, rangeSize, headers, allCount));
            }

            @Override
            public void onProgress(int w, int progress, long fileCount, long speed) {
                main.post(() -> listener.onProgress(w, progress, fileCount, speed));
            }

            @Override
            public void onFinish(int w, String filePath) {
                main.post(() -> listener.onFinish(w, filePath));
            }

            @Override
            public void onCancel(int w) {
                main.post(() -> listener.onCancel(w));
            }
        };
        executor.execute(() -> request.download(what, onMain));
    }
}
