/*
 * Callback pair for a data request: onSuccess receives the parsed BaseResult, and onFailure
 * receives an int error code instead.
 */
package com.lantarix.SterenRouter.network.net.data;

import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;

public interface ICompletionListener {
    // 更新界面：数据获取成功时
    void onSuccess(BaseResult baseResult);

    // 更新界面：数据获取失败时
    void onFailure(int errorCode);
}
