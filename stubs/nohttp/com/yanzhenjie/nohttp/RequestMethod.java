// Stand-in for NoHttp (com.yanzhenjie.nohttp:nohttp), written from the project's call sites.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS;

    /** Whether a request of this method carries its parameters in a body. */
    public boolean allowRequestBody() {
        return this == POST || this == PUT || this == PATCH;
    }
}
