/*
 * Serializable reply envelope holding a code (default 0), a message and typed data.
 */
package com.obrelor.old.router.retrofit;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    public int code = 0;
    public String msg;
    public T data;
}
