// Stand-in for NoHttp (com.yanzhenjie.nohttp:nohttp), written from the project's call sites.
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Downloads a URL into folder/fileName. deleteOld removes a file already there; isRange continues
 * a partial file when the server supports ranges.
 */
public class DownloadRequest extends Request<String> {

    private final String folder;
    private final String fileName;
    private final boolean isRange;
    private final boolean deleteOld;

    public DownloadRequest(String url, RequestMethod method, String folder, String fileName,
                           boolean isRange, boolean deleteOld) {
        super(url, method);
        this.folder = folder;
        this.fileName = fileName;
        this.isRange = isRange;
        this.deleteOld = deleteOld;
    }

    @Override
    protected String parseResponse(Headers headers, byte[] body) {
        return null;
    }

    /** Runs the download on the calling thread, reporting through [events]. */
    void download(int what, DownloadListener events) {
        try {
            File dir = new File(folder);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            File file = new File(dir, fileName);
            if (deleteOld && file.exists() && !file.delete()) {
                throw new IOException("Cannot delete " + file);
            }
            long range = isRange && file.exists() ? file.length() : 0;
            if (range > 0) {
                addHeader("Range", "bytes=" + range + "-");
            }
            HttpURLConnection connection = send();
            try {
                int code = connection.getResponseCode();
                if (code >= 400) {
                    throw new IOException("HTTP " + code);
                }
                boolean resumed = range > 0 && code == HttpURLConnection.HTTP_PARTIAL;
                if (!resumed) {
                    range = 0;
                }
                long length = connection.getContentLengthLong();
                long total = length > 0 ? length + range : 0;
                events.onStart(what, resumed, range, new Headers(connection.getHeaderFields()), total);
                long count = range;
                long started = System.currentTimeMillis();
                int lastProgress = -1;
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file, resumed)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        count += n;
                        int progress = total > 0 ? (int) (count * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            long elapsed = Math.max(1, System.currentTimeMillis() - started);
                            events.onProgress(what, progress, total, (count - range) * 1000 / elapsed);
                        }
                    }
                }
                events.onFinish(what, file.getAbsolutePath());
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            events.onDownloadError(what, translate(e));
        }
    }
}
