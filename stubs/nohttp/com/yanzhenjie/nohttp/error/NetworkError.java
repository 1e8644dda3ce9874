// Stand-in for NoHttp (com.yanzhenjie.nohttp:nohttp), written from the project's call sites.
package com.yanzhenjie.nohttp.error;

/** The connection could not be made or broke off. */
public class NetworkError extends Exception {

    public NetworkError(String message) {
        super(message);
    }
}
