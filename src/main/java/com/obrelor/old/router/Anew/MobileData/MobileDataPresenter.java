/*
 * Turns each screen request into a call on the inherited mRequestService. Each call gets a
 * listener that casts the result to its protocol parser and passes the payload, or the error code,
 * to the matching view method. The only state is the view reference handed in by the activity.
 */
package com.obrelor.old.router.Anew.MobileData;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0109Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0608Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.util.LogUtil;

public class MobileDataPresenter extends BaseModel implements MobileDataContract.IPresenter {

    private MobileDataContract.IView mView;

    public MobileDataPresenter(MobileDataContract.IView view) {
        mView = view;
    }

    @Override
    public void start() {

    }


    @Override
    public void pause() {

    }

    /**
     * 获取sim卡状态
     */
    @Override
    public void getSimSta() {
        // Failure reuses getSimSta with the error code, so the view reads any code that is not 0
        // or 5 as a disabled state.
        mRequestService.getSimStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                // Relies on the SIM status request returning a Protocal0608Parser; any other
                // result type would fail this cast.
                Protocal0608Parser parser = (Protocal0608Parser) data;
                mView.getSimSta(parser.getProto_sim_status().getSta());
            }

            @Override
            public void onFailure(int errorCode) {
                mView.getSimSta(errorCode);
            }
        });
    }

    @Override
    public void getMobileData() {
        mRequestService.getMobileData(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                Protocal0109Parser parser = (Protocal0109Parser) data;
                mView.getMobileDataSuccess(parser.getProto_lte_traffic());
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.d(TAG, "获取流量限制失败");
                mView.getMobileDataError(errorCode);
            }
        });
    }

    @Override
    public void setMobileData(UcMSystem.proto_set_lte_traffic lteTraffic) {
        // Logs the whole outgoing message, all its fields included.
        LogUtil.d(TAG, "set mobile data:"+lteTraffic);
        mRequestService.setMobileData(lteTraffic, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                mView.setMobileDataSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.d(TAG, "设置流量显示失败");
                mView.setMobileDataError(errorCode);
            }
        });
    }

    /**
     * Builds a fixed sample record: 1000 with unit code 1 (MB in the screen's mapping), 100 used,
     * start day 5 and a 50% alert.
     */
    private UcMSystem.proto_lte_traffic load() {
        int startDate = 5;
        UcMSystem.proto_lte_traffic mobileData = UcMSystem.proto_lte_traffic.newBuilder()
                .setDataLimitSwitch(1)
                .setMonthlyLimit("1000")
                .setUnitLimit(1)
                .setMonthlyUsed("100")
                .setStartDate(startDate)
                .setUsageAlert("50%")
                .build();


        return mobileData;
    }


}
