// Stand-in for NoHttp (com.yanzhenjie.nohttp:nohttp), written from the project's call sites.
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.Headers;

/** Progress of a download, called on the main thread. */
public interface DownloadListener {

    void onDownloadError(int what, Exception exception);

    /** isResume: the server continues a partial file of rangeSize bytes; allCount: total bytes, 0 if unknown. */
    void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount);

    /** progress in percent; speed in bytes per second. */
    void onProgress(int what, int progress, long fileCount, long speed);

    void onFinish(int what, String filePath);

    void onCancel(int what);
}
