/*
 * Presenter for the action list of one connected device, identified by its MAC, which fills a
 * bottom view through ConnectedOneDevBottomView. The constructor registers it with that view.
 * start then sends four independent router requests (hand QoS rules, blacklist support, maximum
 * QoS rates, parent control), and their callbacks update the view in whatever order the replies
 * arrive. User actions such as setLimit, initOnlineTipSwitch, addBlackList and modifyAlias each
 * send one request; on success some of them send a follow-up request to a global switch. Callbacks
 * share the fetched QoS parser and the rate limits that setLimit validates against.
 */
package com.obrelor.old.router.Anew.ConnectedOneDevice;

import android.os.Handler;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.CloudICompletionListener;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal0907Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1104Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1200Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

public class ConnectedOneDeviceActionListPresente extends BaseModel implements ConnectedOneDeviceConstract.ConnectedOneDevActionListPresente {



    /**
     * Bottom view that every callback reports to; the constructor also hands it this presenter.
     */
    ConnectedOneDeviceConstract.ConnectedOneDevBottomView mView;
    String mac;
    /**
     * Hand QoS rules for this MAC. It stays null until initQosInfo succeeds, and while it is null
     * setLimit does nothing. Every read uses the first rule (index 0).
     */
    Protocal1100Parser protocal1100Parser;
    /**
     * Filled from the global MAC filter reply in initBlackListAndOnlinTip.
     */
    UcMRubNet.globel_mac_filter macFilter;

    public ConnectedOneDeviceActionListPresente(ConnectedOneDeviceConstract.ConnectedOneDevBottomView mView, String mac) {
        this.mView = mView;
        this.mac = mac;
        // Links the view back to this presenter, so the view can call the actions below as soon as
        // construction ends.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // The four requests run in parallel and none waits for another, so setLimit can run before
        // getMaxLimitRate has replaced the default limits.
        initQosInfo();
        initBlackListAndOnlinTip();
        getMaxLimitRate();
        initParentSwitch();
    }

    @Override
    public void pause() {

    }

    /**
     * Default upper bounds, used until getMaxLimitRate succeeds: 1024 * 100 * 3 / 8 in int
     * arithmetic is 38400.
     */
    int UpMaxLimit = 1024 * 100 * 3 / 8;
    int DownMaxLimit = 1024 * 100 * 3 / 8;

    /**
     * Lower bounds stay 0 until getMaxLimitRate replaces them.
     */
    float UpMinLimit = 0;
    float DownMinLimit = 0;


    @Override
    public void setLimit(final int local_qos_put_type, final String up_limit, final String down_limit) {
        String tipContent = NetWorkUtils.getInstence().getMain().getString(R.string.router_devlist_qos_limit_range_tip);
        // An empty entry is treated as "0", which is later sent as no limit.
        final String downlimit = down_limit.equals("") ? "0" : down_limit;
        final String uplimit = up_limit.equals("") ? "0" : up_limit;
        // Without fetched rules there is nothing to update, so the call is dropped without any
        // message.
        if (protocal1100Parser == null) return;
        // A current rate of -100 skips range validation for that direction. Otherwise the value
        // must pass VerifyHandBandwidthControl between the min and max limits. The down check runs
        // first, so a bad down value is reported even when up is also bad.
        if (protocal1100Parser.getDownRate(0) == -100 ||
                DetectedDataValidation.VerifyHandBandwidthControl(DownMinLimit, DownMaxLimit, downlimit)) {
            if (protocal1100Parser.getUpRate(0) == -100 ||
                    DetectedDataValidation.VerifyHandBandwidthControl(UpMinLimit, UpMaxLimit, uplimit)) {


                float downlimitFloat = Float.valueOf(downlimit);
                float uplimitFloat = Float.valueOf(uplimit);
                // 0 means no limit, sent to the router as -1
                final float finalup_limit = uplimitFloat == 0 ? -1 : uplimitFloat;
                final float finaDown_limit = downlimitFloat == 0 ? -1 : downlimitFloat;
                // Sends one update for this MAC with both rates passed through
                // Utils.getValidFloat. Example: up "0" and down "512" are sent as -1 and 512.
                mRequestService.setHandQos(UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_UPDATE, 1, mac,
                        Utils.getValidFloat(finalup_limit),
                        Utils.getValidFloat(finaDown_limit),
                        new ICompletionListener() {
                            @Override
                            public void onFailure(int errCode) {
                                // Puts the last fetched rule values back in the view, so the
                                // rejected input does not look applied.
                                mView.showQosInfo(protocal1100Parser.getEnable(0), protocal1100Parser.getUpRate(0), protocal1100Parser.getDownRate(0));
                                mView.ErrorHandle(errCode);
                            }

                            @Override
                            public void onSuccess(BaseResult cmdResult) {
                                CustomToast.ShowCustomToast(R.string.common_save_success);
                                mView.dissmissDialogPlus();
                                mView.showLimitRateInfo(finalup_limit == 0 ? -1 : finalup_limit, finaDown_limit == 0 ? -1 : finaDown_limit);

                                LogUtil.e("jdoe", "finalup_limit=" + finalup_limit + "finaDown_limit=" + finaDown_limit);
                                // The speed badge is hidden only when both directions are
                                // unlimited (-1).
                                mView.showSpeedStateVisible(finalup_limit == -1 && finaDown_limit == -1 ? View.GONE : View.VISIBLE);
                                // When Utils.IsModleCmdAlive(1103) holds, the global speed-control
                                // switch is also set with argument 1. If that call fails, the
                                // error is reported but the rule already saved stays.
                                if (Utils.IsModleCmdAlive(1103)) {
                                    mRequestService.setSpeedControlGlobal(1, new ICompletionListener() {
                                        @Override
                                        public void onFailure(int errCode) {
                                            mView.ErrorHandle(errCode);
                                        }

                                        @Override
                                        public void onSuccess(BaseResult cmdResult) {
                                            CustomToast.ShowCustomToast(R.string.common_save_success);
                                        }
                                    });
                                }
                            }
                        });
            } else {
                // The tip is filled with the current min and max; with the defaults the up text
                // reads "0.0" and "38400".
                CustomToast.ShowCustomToast(String.format(tipContent, String.valueOf(UpMinLimit), String.valueOf(UpMaxLimit)));
            }
        } else {
            // The down minimum is cast to int here, so with the defaults it reads "0".
            CustomToast.ShowCustomToast(String.format(tipContent, String.valueOf((int) DownMinLimit), String.valueOf(DownMaxLimit)));
        }


    }

    @Override
    public void initQosInfo() {

        mRequestService.getHandQos(mac, new ICompletionListener() {
            @Override
            public void onFailure(int errCode) {
                // On failure the speed badge is hidden and the loading dialog is closed with
                // false.
                mView.showSpeedStateVisible(View.GONE);
                mView.ErrorHandle(errCode);
                mView.hideLoadingDialog(false);
            }

            @Override
            public void onSuccess(BaseResult cmdResult) {
                // The parser is kept even when it has no rules. In that case only the loading
                // dialog is closed.
                protocal1100Parser = (Protocal1100Parser) cmdResult;
                if (protocal1100Parser.qosInfo.getRuleCount() == 0) {
                    mView.hideLoadingDialog(true);
                    return;
                }
                // Each rate goes through Utils.getValidFloatOneDecimal, and negative results are
                // clamped to 0, so an unlimited direction is shown as 0.
                float rdownLimit = Utils.getValidFloatOneDecimal(protocal1100Parser.getDownRate(0));
                if (rdownLimit < 0) rdownLimit = 0;
                float ruploadLimit = Utils.getValidFloatOneDecimal(protocal1100Parser.getUpRate(0));
                if (ruploadLimit < 0) ruploadLimit = 0;

                mView.showQosInfo(protocal1100Parser.getEnable(0), ruploadLimit, rdownLimit);
                mView.showLimitRateInfo(ruploadLimit, rdownLimit);
                // The badge is hidden when both shown rates are 0.
                mView.showSpeedStateVisible(ruploadLimit == 0 && rdownLimit == 0 ? View.GONE : View.VISIBLE);

                mView.hideLoadingDialog(true);
            }
        });

    }

    @Override
    public void initOnlineTipSwitch(final boolean isOpen) {


        // isOpen true removes the MAC from the trust list and false adds it; the second argument
        // is null.
        mRequestService.SetRubNetAccessUserOperate(mac, null, isOpen ? UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_TRUSTLIST : UcMRubNet.rub_net_opt.RUB_NET_OPT_ADD_TO_TRUSTLIST, new ICompletionListener() {
            @Override
            public void onFailure(int errCode) {
                mView.ErrorHandle(errCode);
            }

            @Override
            public void onSuccess(BaseResult cmdResult) {
                // On success, and only if command 902 is alive, the global switch is set with
                // argument 1; that call shows its own save toasts.
                if (Utils.IsModleCmdAlive(902)) {
                    mRequestService.setRubNetStatus(1, new ICompletionListener() {
                        @Override
                        public void onFailure(int errCode) {
                            CustomToast.ShowCustomToast(R.string.common_save_failed);
                            mView.ErrorHandle(errCode);
                        }

                        @Override
                        public void onSuccess(BaseResult cmdResult) {
                            CustomToast.ShowCustomToast(R.string.common_save_success);
                        }
                    });
                }
            }
        });


    }

    /**
     * Guards against repeated taps. The flag is set on the first call and cleared 1000 ms later by
     * a Handler on the calling thread's looper, so at most one blacklist request starts per
     * second, whatever the outcome.
     */
    private boolean isAddingBlack = false;

    @Override
    public void addBlackList() {
        if (isAddingBlack) return;
        isAddingBlack = true;
        new Handler(msg -> false).postDelayed(() -> isAddingBlack = false, 1000);
        mRequestService.SetRubNetAccessUserOperate(mac, null, UcMRubNet.rub_net_opt.RUB_NET_OPT_ADD_TO_BLACKLIST, new ICompletionListener() {
            @Override
            public void onFailure(int errCode) {
                // Codes 80, 88, 89 and 90 show the rule-full message and any other code shows the
                // generic blacklist failure; the view's error handling runs in both cases.
                switch (errCode) {
                    case 88:
                    case 89:
                    case 90:
                    case 80:
                        CustomToast.ShowCustomToast(R.string.common_rule_full);
                        break;
                    default:
                        CustomToast.ShowCustomToast(R.string.mesh_blacklist_failed);
                }
                mView.ErrorHandle(errCode);
            }

            @Override
            public void onSuccess(BaseResult cmdResult) {
                // Once the device is blacklisted the page closes: the dialog is dismissed and the
                // view finished.
                mView.dissmissDialogPlus();
                mView.finish();

            }
        });
    }

    @Override
    public void modifyAlias(final String name, boolean isHostname) {

        // An empty name is rejected with a toast. In hostname mode VerifyHostName must also pass,
        // otherwise the method returns without sending a request.
        if (name.equals("")) {
            CustomToast.ShowCustomToast(R.string.error_alias_invalid_tip);
            return;
        } else if (isHostname) {
            if (!DetectedDataValidation.VerifyHostName(name))
                return;
        }
        mRequestService.setNickname(mac, name, new ICompletionListener() {
            @Override
            public void onFailure(int errCode) {
                mView.ErrorHandle(errCode);
            }

            @Override
            public void onSuccess(BaseResult cmdResult) {
                mView.dissmissDialogPlus();
                CustomToast.ShowCustomToast(R.string.common_save_success);
                // The title changes only after the router accepts the name.
                mView.setTitle(name);
            }
        });
    }

    @Override
    public void initParentSwitch() {
        // Runs only when command 1200 is alive; otherwise the parent-control state in the view is
        // left as it is.
        if (Utils.IsModleCmdAlive(1200)) {
            mRequestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_SPEC, mac, new ICompletionListener() {
                @Override
                public void onFailure(int errCode) {
                    // A failure only hides the state and calls no error handling.
                    mView.showPcStateVisible(View.GONE);
                }

                @Override
                public void onSuccess(BaseResult baseResult) {
                    Protocal1200Parser parser = (Protocal1200Parser) baseResult;
                    // With no rule the state is hidden. Otherwise the first rule decides: a
                    // pc_flag of 1 shows it, and any other value hides it.
                    if (parser.ruleArray.size() == 0) {
                        mView.showPcStateVisible(View.GONE);
                    } else {
                        OlHostDev olHostDev = parser.ruleArray.get(0);
                        mView.showPcStateVisible(olHostDev.pc_flag == 1 ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
    }

    private void initBlackListAndOnlinTip() {
        // Blacklist item visibility: with command 907 it follows the router's MAC mode and shows
        // only for mode 1. Without 907 but with 900 it is always shown; otherwise it is hidden.
        if (Utils.IsModleCmdAlive(907)) {
            mRequestService.getGlobalMacControl(new CloudICompletionListener() {
                @Override
                public void onFailure(int code) {
                    mView.initBlackItem(false);
                    mView.ErrorHandle(code);
                }

                @Override
                public void onSuccess(BaseResult baseResult) {
                    Protocal0907Parser protocal0907Parser = (Protocal0907Parser) baseResult;
                    macFilter = protocal0907Parser.macFilter;
                    mView.initBlackItem(protocal0907Parser.getMacMode() == 1);

                }
            });
        } else if (Utils.IsModleCmdAlive(900)) {
            mView.initBlackItem(true);
        } else {
            mView.initBlackItem(false);
        }
    }


    private void getMaxLimitRate() {
        mRequestService.getQosSpeedMax(new ICompletionListener() {
            @Override
            public void onFailure(int errCode) {
                // On failure the previous limits stay, so setLimit keeps validating against the
                // defaults.
                mView.ErrorHandle(errCode);

            }

            @Override
            public void onSuccess(BaseResult cmdResult) {
                Protocal1104Parser protocal1104Parser = (Protocal1104Parser) cmdResult;
                // Maxima use * 1024 / 8 in int arithmetic, so 300 becomes 38400. Minima use float
                // arithmetic plus one-decimal rounding, so 1 becomes 128 before rounding.
                DownMaxLimit = protocal1104Parser.down_max_speed * 1024 / 8;
                UpMaxLimit = protocal1104Parser.up_max_speed * 1024 / 8;
                DownMinLimit = Utils.getValidFloatOneDecimal(protocal1104Parser.down_min_speed * 1024f / 8);
                UpMinLimit = Utils.getValidFloatOneDecimal(protocal1104Parser.up_min_speed * 1024f / 8);
            }
        });
    }


    /**
     * Strips trailing zeros and then a trailing dot from a decimal string, removing at most nine
     * characters. "12.500" becomes "12.5" and "3.00" becomes "3". A string with no dot, such as
     * "100", is returned unchanged.
     */
    private String removeZero(String input) {
        int i = 0;
        while (i < 9 && (input.endsWith("0") || input.endsWith("."))) {
            if (input.contains(".")) {
                input = input.substring(0, input.length() - 1);
                i++;
            } else break;
        }

        return input;
    }
}
