/*
 * Reads and writes the router's e-Link setting through the mRequestService inherited from
 * BaseModel and reports each asynchronous reply to the stored view. start begins a read, whose
 * ElinkConfig status goes to showElinkStatus. setElinkStatus builds a new ElinkConfig and reports
 * the outcome through setResultOk or setResultError.
 */
package com.obrelor.old.router.Anew.Mesh.MeshElink;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2313Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.LogUtil;

public class ElinkPresenter  extends BaseModel implements ElinkContract.elinkPresenter {
    ElinkContract.elinkView mView;

    public ElinkPresenter(ElinkContract.elinkView view){
        this.mView = view;
    }

    @Override
    public void start() {
        getElinkStatus();
    }

    @Override
    public void pause() {

    }

    public void getElinkStatus() {
        mRequestService.GetElink(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The reply is cast straight to Protocal2313Parser. A reply without an ElinkConfig
                // is reported as error 546 instead of a status.
                Protocal2313Parser protocal2313Parser = (Protocal2313Parser) baseResult;
                Advance.ElinkConfig elinkConfig = protocal2313Parser.getElinkConfig();
                if(elinkConfig!=null) {
                    int status = elinkConfig.getStatus();
                    mView.showElinkStatus(status);
                }else {
                    mView.showElinkError(546);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.v(TAG,"获取elink状态失败，code="+errorCode);
                mView.showElinkError(errorCode);
            }
        });
    }

    @Override
    public void setElinkStatus(int status) {
        // The config carries the requested status with the device clock in milliseconds at the
        // moment of the request.
        Advance.ElinkConfig elinkConfig = Advance.ElinkConfig.newBuilder().setStatus(status).setTimestamp(System.currentTimeMillis()).build();
        mRequestService.SetElink(elinkConfig, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.setResultOk();
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.v(TAG,"修改elink状态失败，code="+errorCode);
                mView.setResultError(errorCode);
            }
        });
    }
}
