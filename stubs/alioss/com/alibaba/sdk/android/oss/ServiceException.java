// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss), written from the project's call sites.
package com.alibaba.sdk.android.oss;

/** The storage service answered an upload with an error. */
public class ServiceException extends Exception {

    private final int statusCode;

    public ServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
