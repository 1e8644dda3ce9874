/*
 * Fetches the cloud account bound to the device and hands it to the view. getBindAccount sends
 * requestCloudAccount through mRequestService from BaseModel. On success the response is cast to
 * Protocal0318Parser and its account is passed on, or an empty string when that field is empty. On
 * failure the code is logged and setAccount gets an empty string, so the view hears back on either
 * path.
 */
package com.obrelor.old.router.Anew.EasyMesh.SpeedTest;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0318Parser;
import com.obrelor.router.network.net.util.LogUtil;

class SpeedTestPresenter extends BaseModel implements SpeedTest.IPresenter {

    SpeedTest.IView mView;

    public SpeedTestPresenter(SpeedTest.IView view) {
        mView = view;
    }

    @Override
    public void getBindAccount() {
        mRequestService.requestCloudAccount(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0318Parser result = (Protocal0318Parser) baseResult;
                if (!TextUtils.isEmpty(result.account)) {
                    mView.setAccount(result.account);
                } else {
                    mView.setAccount("");
                }
            }

            @Override
            public void onFailure(int error_code) {
                LogUtil.i("--------responseCode", "" + error_code);
                mView.setAccount("");
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }
}
