package com.obrelor.base.base;

import java.io.Serializable;

/**
 * Rebuilt (missing from the first commit): the cloud's reply envelope {"code":0,"msg":"","data":...}.
 * code 0 is success; other codes are the ones ErrorHandle.handleErrorCode tells apart
 * (HttpException sets 5002 for a network failure).
 */
public class BaseResponse<T> implements Serializable {
    private int code = 0;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
