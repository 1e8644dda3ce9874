/*
 * Backs the action sheet for one connected device, identified by its MAC, by sending router
 * requests and pushing the replies into the bottom view. start fires four independent asynchronous
 * reads (hand QoS rule, MAC filter mode, speed bounds, parent control flag), and the user actions
 * (speed limit, online tip, blacklist, alias) each send one request and update the view in the
 * callback. The fields qosParser and the min and max rates are shared state: they are filled by
 * the read callbacks and then used by setLimit. Nothing orders the callbacks, so setLimit works
 * with whatever has arrived so far.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDevice;

import android.view.View;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.OlHostDev;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0907Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1104Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1200Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class ConnectedOneDeviceActionListPresenter extends BaseModel implements ConnectedOneDeviceConstract.ConnectedOneDevActionListPresente {

    ConnectedOneDeviceConstract.ConnectedOneDevBottomView bottomView;
    String deviceMac;
    /**
     * Stays null until getHandQos succeeds, and setLimit does nothing while it is null.
     */
    Protocal1100Parser qosParser;
    /**
     * Default bounds, which stay in use until getMaxLimitRate succeeds, or for good if it fails.
     */
    int maxUpRate = 38400;
    int maxDownRate = 38400;
    float minUpRate = 0;
    float minDownRate = 0;
    /**
     * Set from the filter in the last successful getGlobalMacControl reply.
     */
    UcMRubNet.globel_mac_filter macFilter;

    public ConnectedOneDeviceActionListPresenter(ConnectedOneDeviceConstract.ConnectedOneDevBottomView bottomView,String deviceMac){
        this.bottomView = bottomView;
        this.deviceMac = deviceMac;
        // Registers this presenter with the view so that view events reach the methods below.
        this.bottomView.setPresenter(this);
    }

    @Override
    public void start() {
        // The four requests go out together without waiting for each other, so a limit typed
        // before getMaxLimitRate answers is checked against the default bounds.
        initQosInfo();
        initBlackListAndOnlinTip();
        getMaxLimitRate();
        initParentSwitch();
    }

    /**
     * 初始化家长控制开关
     */
    @Override
    public void initParentSwitch() {
        // When module command 1200 is not alive, no request is sent and the view's parent-control
        // indicator is left as it is.
        if(!Utils.IsModleCmdAlive(1200)){
            return;
        }
        mRequestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_SPEC,deviceMac, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1200Parser parser = (Protocal1200Parser)result;
                // Only the first returned rule counts: a pc_flag of 1 shows the indicator, and any
                // other value, no rule or a failed request hides it.
                if (parser.ruleArray.size()==0){
                    bottomView.showPcStateVisible(View.GONE);
                } else {
                    OlHostDev dev = parser.ruleArray.get(0);
                    int visibles = dev.pc_flag == 1?View.VISIBLE:View.GONE;
                    bottomView.showPcStateVisible(visibles);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                bottomView.showPcStateVisible(View.GONE);
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void setLimit(int type, String up_limit, String down_limit) {
        String rate_range_tip = TenApplication.getApplication().getString(R.string.router_devlist_qos_limit_range_tip);
        // Empty fields are read as 0, which is turned into -1 further down.
        if (down_limit.equals("")){
            down_limit = "0";
        }
        if (up_limit.equals("")){
            up_limit = "0";
        }
        // Without a QoS reply there is nothing to compare against, so the input is dropped
        // silently.
        if (qosParser==null){
            return;
        }
        // The range check is skipped when the current rule's down rate is -100; otherwise a value
        // outside min to max shows the range toast with both bounds and aborts. The up rate below
        // follows the same rule.
        if (qosParser.getDownRate(0) != -100 && !DetectedDataValidation.VerifyHandBandwidthControl(minDownRate,maxDownRate, down_limit) ) {
            CustomToast.ShowCustomToast(String.format(rate_range_tip,String.valueOf(minDownRate),String.valueOf(maxDownRate)));
            return;
        }
        if (qosParser.getUpRate(0) != -100 && !DetectedDataValidation.VerifyHandBandwidthControl(minUpRate,maxUpRate, up_limit) ) {
            CustomToast.ShowCustomToast(String.format(rate_range_tip,String.valueOf(minUpRate),String.valueOf(maxUpRate)));
            return;
        }
        float finalDownLimit = Float.valueOf(down_limit);
        float finalUpLimit = Float.valueOf(up_limit);
        // A value of 0 is sent as -1. For example an empty up field becomes "0", then 0, then -1.
        if (finalDownLimit==0){
            finalDownLimit = -1;
        }
        if (finalUpLimit == 0){
            finalUpLimit = -1;
        }
        // Final copies so that the callback can read the values that were actually sent.
        final float upLimit = finalUpLimit;
        final float downLimit = finalDownLimit;
        mRequestService.setHandQos(UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_UPDATE,1,deviceMac,Utils.getValidFloat(finalUpLimit),Utils.getValidFloat(finalDownLimit), new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                bottomView.dissmissDialogPlus();
                bottomView.showLimitRateInfo(upLimit==0?-1:upLimit,downLimit==0?-1:downLimit);
                LogUtil.e("wujie","finalup_limit="+upLimit+"finaDown_limit="+downLimit);
                // The speed indicator is hidden only when both directions are -1, meaning neither
                // has a limit.
                bottomView.showSpeedStateVisible((upLimit==-1 && downLimit==-1)?View.GONE:View.VISIBLE);
                // After the rule is saved, global speed control is switched on with 1 if module
                // 1103 is alive. The success toast appears only on that path.
                if (Utils.IsModleCmdAlive(1103)) {
                    mRequestService.setSpeedControlGlobal(1, new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            CustomToast.ShowCustomToast(R.string.common_save_success);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            bottomView.ErrorHandle(errorCode);
                        }
                    });
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // On failure the view is reset to the rates from the last fetched reply, left
                // unclamped here, unlike in initQosInfo.
                bottomView.showQosInfo(qosParser.getEnable(0),qosParser.getUpRate(0),qosParser.getDownRate(0));
                bottomView.ErrorHandle(errorCode);

            }
        });
    }

    /**
     * Strips trailing zeros and then a trailing dot, at most 9 characters, and only while a dot
     * remains. For example "12.50" becomes "12.5", "3.000" becomes "3", and "100" is unchanged.
     */
    private String removeZero(String string){
        String temp = string;
        int i = 0;
        while (i<9&& (temp.endsWith("0") || temp.endsWith(".")) && temp.contains(".")){
            temp =  temp.substring(0,temp.length()-1);
            i++;
        }
        return temp;
    }

    @Override
    public void initQosInfo() {
        mRequestService.getHandQos(deviceMac, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                qosParser = (Protocal1100Parser)result;
                // A reply with no rules leaves the view untouched, and the loading dialog is not
                // hidden on that path.
                if (qosParser.qosInfo.getRuleCount()!=0){
                    // Rates are rounded to one decimal, and negatives such as -1 are clamped to 0
                    // for display. The indicator is hidden when both rates are 0.
                    float downLimit = Utils.getValidFloatOneDecimal(qosParser.getDownRate(0));
                    if (downLimit<0){
                        downLimit = 0;
                    }
                    float upLimit = Utils.getValidFloatOneDecimal(qosParser.getUpRate(0));
                    if (upLimit<0){
                        upLimit = 0;
                    }
                    bottomView.showQosInfo(qosParser.getEnable(0),upLimit,downLimit);
                    bottomView.showLimitRateInfo(upLimit,downLimit);
                    bottomView.showSpeedStateVisible((upLimit == 0 && downLimit == 0)?View.GONE:View.VISIBLE);
                    bottomView.hideLoadingDialog(true);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                bottomView.showSpeedStateVisible(View.GONE);
                bottomView.ErrorHandle(errorCode);
                bottomView.hideLoadingDialog(false);
            }
        });
    }

    @Override
    public void initOnlineTipSwitch(final boolean checked) {
        // Checked removes the device from the trust list and unchecked adds it, so the online tip
        // is on exactly when the device is not trusted.
        mRequestService.SetRubNetAccessUserOperate(deviceMac,!checked? UcMRubNet.rub_net_opt.RUB_NET_OPT_ADD_TO_TRUSTLIST: UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_TRUSTLIST, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Once the list is changed, the rub-net feature is switched on with 1 if module
                // 902 is alive. The toasts appear only on that path.
                if (Utils.IsModleCmdAlive(902)) {
                    mRequestService.setRubNetStatus(1, new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            CustomToast.ShowCustomToast(R.string.common_save_success);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            CustomToast.ShowCustomToast(R.string.common_save_failed);
                            bottomView.ErrorHandle(errorCode);
                        }
                    });
                }
            }

            @Override
            public void onFailure(int errorCode) {
                bottomView.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void addBlackList() {
        mRequestService.SetRubNetAccessUserOperate(deviceMac, UcMRubNet.rub_net_opt.RUB_NET_OPT_ADD_TO_BLACKLIST, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // On success the dialog is closed and the screen finishes.
                bottomView.dissmissDialogPlus();
                bottomView.finish();
            }

            @Override
            public void onFailure(int errorCode) {
                // Codes 80, 88, 89 and 90 show the rule-full toast and any other code shows the
                // generic failure toast. ErrorHandle runs after either one.
                switch (errorCode){
                    case 80:
                    case 88:
                    case 89:
                    case 90:
                        CustomToast.ShowCustomToast(R.string.common_rule_full);
                        break;
                    default:
                        CustomToast.ShowCustomToast(R.string.connectone_tip_addblacklist_fail);
                        break;
                }
                bottomView.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void modifyAlias(final String aliasName, boolean needVerify) {
        // An empty alias only shows a toast and sends nothing. When needVerify is false the
        // host-name check is skipped.
        if (aliasName.equals("")){
            CustomToast.ShowCustomToast(R.string.router_dev_change_name_empty_tip);
        } else {
            if (needVerify && !DetectedDataValidation.VerifyHostName(aliasName)) {
                return;
            }
            mRequestService.setNickname(deviceMac, aliasName, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    bottomView.dissmissDialogPlus();
                    // The title is changed only after the router accepts the new name.
                    bottomView.setTitle(aliasName);
                }

                @Override
                public void onFailure(int errorCode) {
                    bottomView.ErrorHandle(errorCode);
                }
            });
        }
    }

    /**
     * 初始化黑白名单切换
     */
    private void initBlackListAndOnlinTip(){
        // With module 907 alive the router's MAC mode decides the blacklist item, which is on for
        // mode 1. Without it, the item depends only on whether module 900 is alive.
        if (Utils.IsModleCmdAlive(907)){
            mRequestService.getGlobalMacControl(new CloudICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0907Parser parser = (Protocal0907Parser)result;
                    macFilter = parser.globel_mac_filter_2;
                    bottomView.initBlackItem(parser.getMacMode() == 1);
                }

                @Override
                public void onFailure(int errorCode) {
                    bottomView.initBlackItem(false);
                    bottomView.ErrorHandle(errorCode);
                }
            });
        } else{
            if (Utils.IsModleCmdAlive(900)){
                bottomView.initBlackItem(true);
            } else {
                bottomView.initBlackItem(false);
            }

        }
    }


    private void getMaxLimitRate() {
        mRequestService.getQosSpeedMax(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1104Parser parser = (Protocal1104Parser)result;
                // Speeds are scaled by 1024/8, multiplying first so that integer division does not
                // lose small values. For example a max of 300 gives 300*1024/8 = 38400, the same
                // value as the defaults. The min values use float math rounded to one decimal, so
                // 0.1 gives 12.8.
                maxDownRate = parser.down_max_speed * 1024 / 8;
                maxUpRate = parser.up_max_speed * 1024 / 8;
                minDownRate = Utils.getValidFloatOneDecimal(parser.down_min_speed*1024f/8);
                minUpRate = Utils.getValidFloatOneDecimal(parser.up_min_speed*1024f/8);

            }

            @Override
            public void onFailure(int errorCode) {
                // On failure the bounds keep their earlier values, which are the defaults unless
                // an earlier reply succeeded.
                bottomView.ErrorHandle(errorCode);
            }
        });
    }
}
