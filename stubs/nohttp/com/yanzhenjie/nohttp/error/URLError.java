// Stand-in for NoHttp (com.yanzhenjie.nohttp:nohttp), written from the project's call sites.
package com.yanzhenjie.nohttp.error;

/** The URL is malformed. */
public class URLError extends Exception {

    public URLError(String message) {
        super(message);
    }
}
