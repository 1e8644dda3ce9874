package com.obrelor.old.router.nohttp;

import com.yanzhenjie.nohttp.rest.Response;

/**
 * <p>Http异步回调监听。</p>
 */
public interface HttpListener<T> {

    /**
     * 成功回调。
     */
    void onSucceed(int what, Response<T> response);

    /**
     * 失败回调。
     */
    void onFailed(int what, Response<T> response);
}
