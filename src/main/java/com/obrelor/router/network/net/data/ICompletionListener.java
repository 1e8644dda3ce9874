package com.obrelor.router.network.net.data;

import com.obrelor.router.network.net.data.protocal.BaseResult;

/**
 * Callback invoked when a request finishes.
 * onFailure(int statusCode): called with the error code when the request fails.<br>
 * onSuccess(BaseResult bs): called with the parsed result when the request succeeds.
 */
public interface ICompletionListener {
    /**
     * Two abstract methods, so implementers must supply both and a lambda cannot be used.
     */
    void onFailure(int statusCode);
    void onSuccess(BaseResult bs);
}
