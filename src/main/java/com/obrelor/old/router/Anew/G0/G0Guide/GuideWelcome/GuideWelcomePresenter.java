/*
 * Sends the welcome screen's settings through the inherited mRequestService and reports some
 * outcomes back to the view. The system time, language and default WAN requests ignore their
 * results. Only the time zone, skip-guide and line-status requests call the view. When skipping,
 * the skip-guide request is sent only after the time zone request succeeds, and its success tells
 * the view to open the Wi-Fi step.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideWelcome;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1807Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;

public class GuideWelcomePresenter extends BaseModel implements GuideWelcomeContract.guideWelcomePresenter {
    /**
     * The view that receives results, set once by the constructor.
     */
    GuideWelcomeContract.guideWelcomeView mView;
    /**
     * Mode value written into the WAN port config for DHCP.
     */
    private final int DHCP = 0;
    private final int SKIP_GUIDE_VALUE = 1;
    public GuideWelcomePresenter(GuideWelcomeContract.guideWelcomeView mView) {
        this.mView = mView;
    }
    @Override
    public void submitSysTime(BasicInfo.TimeInfo timeInfo) {
        mRequestService.SetSysTime(timeInfo, new ICompletionListener() {
            @Override
            public void onFailure(int errcode) {

            }

            @Override
            public void onSuccess(BaseResult result) {

            }
        });
    }
    @Override
    public void submitLan(BasicInfo.APPLang appLang) {
        mRequestService.SetLanguage(appLang, new ICompletionListener() {
            @Override
            public void onFailure(int errcode) {

            }

            @Override
            public void onSuccess(BaseResult result) {

            }
        });
    }

    @Override
    public void submitTimeZone(boolean isSkip,BasicInfo.MeshTimeZone timeZone) {
        mRequestService.SetSysTimeZone(timeZone, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // On the Start path isSkip is false, so a successful time zone call does nothing
                // more.
                if (isSkip){
                    setSkipGuide();
                }
            }
            @Override
            public void onFailure(int errcode) {
                // The view re-enables Start on any reported error, so a failed time zone call
                // allows a retry.
                mView.showErrorInfo(errcode);
                LogUtil.i("kamisama","submitTimeZone code = "+errcode);
            }
        });
    }

    private void setSkipGuide(){
        // Called only from a successful time zone response on the skip path.
        mRequestService.skipGuideStep(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
               mView.finshGuidePage();
            }

            @Override
            public void onFailure(int errcode) {
                mView.showErrorInfo(errcode);
                LogUtil.i("kamisama","跳过设置向导设置失败 code = "+errcode);
            }
        });
    }

    @Override
    public void setDefaultWanStatus() {
        // Blank DNS servers with the automatic flag set, so DNS comes from DHCP.
        Wan.WanDnsCfg mWanDnsCfg = Wan.WanDnsCfg.newBuilder()
                .setDns1("")
                .setDns2("")
                .setAutomic(true)
                .build();
        Wan.DynamicCfg mDnsModeCfg = Wan.DynamicCfg.newBuilder()
                .setDns(mWanDnsCfg)
                .build();
        // A single WAN port at index 0 in DHCP mode.
        Wan.WanPortCfg mWanPortCfg = Wan.WanPortCfg.newBuilder()
                .setIdx(0)
                .setMode(DHCP)
                .setDhcp(mDnsModeCfg)
                .build();
        Wan.WanCfg mWanCfg = Wan.WanCfg.newBuilder()
                .addWan(mWanPortCfg)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // The outcome is ignored, and the line-status request the view issues next does not wait
        // for this one.
        mRequestService.SetWanCfg(mWanCfg,new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
            }
            @Override
            public void onFailure(int errcode) {
            }
        });
    }

    @Override
    public void getWanLineStatus() {
        mRequestService.getWanLineStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The line-status response is expected to be a Protocal1807Parser; a null result
                // is passed to the view as error 0x222 instead of a status.
                Protocal1807Parser dataParser = (Protocal1807Parser) result;
                if (dataParser == null) {
                    mView.showErrorInfo(0x222);//还无法判断网线是否插着
                    return;
                }
                boolean status = dataParser.status;
                // true leads the view to continue setup, and false leads to the no-WAN screen.
                mView.showWanLineStatus(status);
            }

            @Override
            public void onFailure(int errcode) {
                mView.showErrorInfo(errcode);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
