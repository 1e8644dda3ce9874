/*
 * Adapts NoHttp's OnResponseListener to the smaller HttpListener interface. The request queue
 * reports onStart, then onSucceed or onFailed, then onFinish. Only success and failure reach the
 * wrapped callback, and they arrive with the same what number and response object. On failure, a
 * category chosen from the exception type is logged first, then the exception message, and only
 * then is the failure forwarded. A null callback is accepted, and in that case the events are only
 * logged.
 */
package com.obrelor.old.router.nohttp;

import com.obrelor.router.network.net.util.LogUtil;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.NotFoundCacheError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.net.ProtocolException;

/**
 * <p>Http response listener.</p>
 */
public class HttpResponseListener<T> implements OnResponseListener<T> {

    /**
     * May be null. Both forwarding methods check it before each call.
     */
    private HttpListener<T> callback;

    /**
     * Responser.
     */
    public HttpResponseListener(HttpListener<T> callback) {
        this.callback = callback;
    }

    /**
     * Start.
     */
    @Override
    public void onStart(int what) {
    }

    /**
     * Succeed.
     */
    @Override
    public void onSucceed(int what, Response<T> response) {
        if (callback != null) {
            callback.onSucceed(what, response);
        }
    }

    /**
     * Failed.
     */
    @Override
    public void onFailed(int what, Response<T> response) {
        Exception exception = response.getException();
        // The instanceof checks run in order and the first match picks the logged category. An
        // exception type that is not listed falls through to the unknown-error branch.
        if (exception instanceof NetworkError) {// 网络不好
            LogUtil.e("-----网络请求错误：", "网络不好");

        } else if (exception instanceof TimeoutError) {// 请求超时
            LogUtil.e("-----网络请求错误：", "请求超时");

        } else if (exception instanceof UnKnownHostError) {// 找不到服务器
            LogUtil.e("-----网络请求错误：", "找不到服务器");
        } else if (exception instanceof URLError) {// URL是错的
            LogUtil.e("-----网络请求错误：", "URL是错的");

        } else if (exception instanceof NotFoundCacheError) {// 没有缓存
            LogUtil.e("-----网络请求错误：", "没有找到缓存");

        } else if (exception instanceof ProtocolException) {// 不支持的请求方法
            LogUtil.e("-----网络请求错误：", "不支持的请求");

        } else {
            LogUtil.e("-----网络请求错误：", "未知的错误");
        }

        LogUtil.e("NoHttp error", response.getException().getMessage());
        // Logging happens before forwarding, so the log is written even when no callback is set.
        if (callback != null) {
            callback.onFailed(what, response);
        }
    }

    /**
     * Finish.
     */
    @Override
    public void onFinish(int what) {
    }


}
