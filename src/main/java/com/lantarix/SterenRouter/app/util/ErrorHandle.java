/*
 * Maps numeric error and response codes from router and cloud replies to logging, toasts, dialogs,
 * socket resets and screen changes, and reports whether the code was handled. handleRespCode is
 * the entry point when an activity is at hand: codes from 9000 up to 9000 plus the ordinal of
 * ERR_MAX index Constants.ResponseCode, and any other code is passed to handleErrorCode.
 * handleErrorCode covers plain numeric codes, most of which are only logged and returned as
 * handled. Both methods show dialogs over the top activity of ActivityStackManager, and some
 * branches change shared state such as the device-server socket, saved login data and
 * Constants.keepPush.
 */
package com.lantarix.SterenRouter.app.util;

import android.app.Activity;
import android.content.Intent;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.ActivityStackManager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerDevicesServer;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class ErrorHandle {
    private static final String TAG = "ErrorHandle";
    /**
     * Suffixes appended to the tag so log lines group by kind, e.g. TAG + SINGLE gives
     * "ErrorHandlesingle_handle".
     */
    private static final String SINGLE = "single_handle";
    private static final String COMMOM = "commom_handle";
    private static final String LOCAL = "local";

    /**
     * @return true 已处理
     */
    public static boolean handleErrorCode(int errCode) {
        // Stays false for any code not listed, so callers see unknown codes as unhandled.
        boolean result = false;
        // Case labels are not in numeric order and none fall through; each case sets its own
        // result before break.
        switch (errCode) {
            case -1:
                LogUtil.i(TAG + SINGLE, "统一 错误,一般都是命令在内部进程执行失败时回复");
                result = true;
                break;
            case 1:
                LogUtil.i(TAG + SINGLE, "命令在ucloud中未被注册");
                result = true;
                break;
            case 2:
                LogUtil.i(TAG + SINGLE, "数据解析失败");
                result = true;
                break;
            case 3:
                LogUtil.i(TAG + SINGLE, "数据打包失败");
                result = true;
                break;
            case 4:
                LogUtil.i(TAG + SINGLE, "数据检测失败");
                result = true;
                break;
            case 5:
                LogUtil.i(TAG + SINGLE, "ucloud连接内部实现进程失败");
                result = true;
                break;
            case 6:
                LogUtil.i("ErrorHandle" + COMMOM, "服务器连接失败");
                result = true;
                break;
            case 7:
                LogUtil.i("ErrorHandle" + COMMOM, "服务器认证失败");
                CustomToast.ShowCustomToast(R.string.error_server_busy_tip);
                result = true;
                break;
            // Socket errors are logged but reported as unhandled, leaving the caller to deal with
            // them.
            case 4098:
                LogUtil.i("ErrorHandle"+LOCAL,"socket异常");
                result= false;
                break;

            /** 升级/联网时属于正常过程*/
            case 8:
                LogUtil.i(TAG, "没有新版本镜像");
                result = true;
                break;

            case 9:
                LogUtil.i(TAG, "内存不足");
                result = true;
                break;
            case 10:
                LogUtil.i(TAG, "正在连接升级服务器");
                result = true;
                break;
            case 11:
                LogUtil.i(TAG, "升级排队等待，并带有排队详细信息回复");
                result = true;
                break;

            case 12:
                LogUtil.i(TAG, "正在下载镜像并带有详细下载进度");
                result = true;
                break;

            case 13:
                LogUtil.i(TAG, "正在写入镜像");
                result = true;
                break;

            case 14:
                LogUtil.i(TAG, "正在测速");
                result = true;
                break;

            case 15:
                LogUtil.i(TAG, "未开启云管理");
                result = true;
                break;

            case 16:
                LogUtil.i(TAG, "和云服务器连接时命令错误");
                result = true;
                break;

            case 17:
                LogUtil.i(TAG, "ucloud繁忙,正在升级或测速");
                result = true;
                break;

            case 18:
                // Counted as handled only when login has not succeeded, the link is local, the
                // basic info is not a mesh device and the top activity is neither MainActivity nor
                // MeshMainActivity. Then a no-login notice is shown for the current SSID and
                // serial number. In every other case this code returns false even though it was
                // logged.
                LogUtil.i(TAG, "未登录，session过期");
                //路由器未登录 （只针对局域网, 排除mesh）
                if (!NetWorkUtils.getInstence().isLoginSuccess() && NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK && !Utils.isMeshDevices(TenApplication.getApplication().getBasicInfo())) {
                    //如果当前页面是路由器列表 或者主页 就不显示.
                    Activity theLastActvity = ActivityStackManager.getTheLastActvity();
                    if (!(theLastActvity instanceof MainActivity) && !(theLastActvity instanceof MeshMainActivity)) {
                        NotificationUtils.showNoLoginTips(ActivityStackManager.getTheLastActvity(), TenApplication.getApplication().getmSsid(), TenApplication.getApplication().getBasicInfo().sn);
                        result = true;
                    }
                }
                break;

            // Codes 19 and 20 are logged as steps in progress but returned as unhandled.
            case 19:
                LogUtil.i(TAG, "正在连接服务器");
                result = false;
                break;

            case 20:
                LogUtil.i(TAG, "正在查询新版本");
                result = false;
                break;
            // Shows a toast saying the router firmware is too old for this app, and counts as
            // handled.
            case 2001:
                CustomToast.ShowCustomToast(R.string.error_lower_router_version_tip_android);
                LogUtil.i("ErrorHandle"+COMMOM, "老版路由器使用新版的APP");
                result = true;
                break;
            // Codes 88, 89 and 90 share one dialog over the top activity, with the same title and
            // a message that names which rule list is full.
            case 88:
                LogUtil.i(TAG, "QOS规则已满");
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(), R.string.app_rule_full_title, R.string.error_dialog_qos_full_message);
                result = true;
                break;

            case 89:
                LogUtil.i(TAG, "爱心管控规则已满");
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(), R.string.app_rule_full_title, R.string.connect_one_device_dialog_love_rull_full_message);
                result = true;
                break;

            case 90:
                LogUtil.i(TAG, "无线mac控制规则已满");
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(), R.string.app_rule_full_title, R.string.connect_one_device_dialog_mac_control_full_message);
                result = true;
                break;

            case 82:
                LogUtil.i(TAG, "主网络已经关闭");
                //dialog
                NotificationUtils.showPrimaryDisableDialog(ActivityStackManager.getTheLastActvity(), 0);
                result = true;
                break;

            // Logged only; returned false so the caller handles this state.
            case 83:
                LogUtil.i(TAG, "信道处于手动状态");
                result = false;
                break;

            case 80:
                LogUtil.i(TAG, "规则已满");
                result = true;
                break;

            // Shows the maximum-bound-accounts toast yet returns false, so a caller may still act
            // on the code itself.
            case 21:
                CustomToast.ShowCustomToast(R.string.error_max_bind_account_tip);
                result = false;
                break;

            default:
                break;
        }
        return result;
    }


    /**
     * @return true 已处理
     */
    public static boolean  handleRespCode(Activity baseActivity, int errCode) {
        // A null or finishing activity returns false before any lookup, including for codes that
        // handleErrorCode would have handled.
        if (baseActivity == null || baseActivity.isFinishing()) {
            return false;
        }

        Constants.ResponseCode[] codes = Constants.ResponseCode.values();
        int rspCode = errCode;
        boolean res;

        // Range check on the offset from 9000: e.g. 9003 gives index 3 and selects codes[3], while
        // 8999, or any value whose offset exceeds ERR_MAX's ordinal, goes to handleErrorCode
        // instead. An offset equal to ERR_MAX's ordinal stays here and reaches default.
        if (rspCode - 9000 > Constants.ResponseCode.ERR_MAX.ordinal()  ||rspCode - 9000 < 0) {
            return handleErrorCode(errCode);
        }

        switch (codes[rspCode - 9000]) {
            case ERR_UNSUPPORT_VER:
                res = true;
                //更新
                NotificationUtils.showForceUpdateDialog(baseActivity);
                break;

            // Resets the device-server socket before telling the user that the account password
            // changed.
            case ERR_AUTH_FAILED:     // 认证错误码
                res = true;
                SocketManagerDevicesServer.getInstance().resetSocket();
                NotificationUtils.showAccountPasswordChangedDialog(baseActivity);
                break;

            case ERR_ROUTER_CONN_FAILED:
                res = true;
                CustomToast.ShowCustomToast(R.string.router_bind_failed_tip_android);
                break;

            // Resets the socket, shows the offline dialog and clears Constants.keepPush, which is
            // static state shared with other classes.
            case ERR_ROUTER_IS_OFFLINE:
                //取消登陆
                res = true;

                SocketManagerDevicesServer.getInstance().resetSocket();

                NotificationUtils.showRouterOfflineDialog(baseActivity);
                Constants.keepPush = false;
                break;

            case ERR_VA_CODE_TIMEOUT:
                res = true;
                CustomToast.ShowCustomToast(R.string.cloud_account_code_expired);
                break;
            case ERR_VA_CODE_MISMATCH:
                res = true;
                CustomToast.ShowCustomToast(R.string.va_code_mismatch);
                break;
            case ERR_ROUTER_AUTH_LOCKED:
                res = true;
                CustomToast.ShowCustomToast(R.string.error_tip_router_locked);
                break;

            // Clears stored login data first, then starts the cloud account login screen from the
            // top activity of the stack rather than from baseActivity.
            case ERR_USER_NON_EXIST:
                res = true;
                // 修改了账户  要重新登录。
                Utils.clearLoginData();
                CustomToast.ShowCustomToast(R.string.error_account_not_exist_tip_android);
                Intent intent = new Intent(TenApplication.getApplication(), CloudAccountLoginActivity.class);
                ActivityStackManager.getTheLastActvity().startActivity(intent);
                break;
            // Clears login data and shows the network package's offline dialog, except when
            // baseActivity is the splash screen, matched by its full class name.
            case ERR_OTHER_APP_ONLINE:
                res = true;
                // 登录状态是 －１８  代表 别人登录了
                LogUtil.e(TAG, "掉线18");
                Utils.clearLoginData();

                if (baseActivity != null) {
                    if (!baseActivity.getClass().getName().equals("com.lantarix.SterenRouter.app.activity.Anew.Splash.SplashActivity")) {
                        com.lantarix.SterenRouter.network.net.util.NotificationUtils.showRouterOfflineDialog(baseActivity);
                    }
                }
                break;
            // After the socket reset, the toast and jump to the mesh router list are skipped when
            // the top activity is already that list, so it is not opened again; the launch itself
            // goes through baseActivity.
            case ERR_OTHER_APP_MANAGE:
                res = true;
                SocketManagerDevicesServer.getInstance().resetSocket();
                if (ActivityStackManager.getTheLastActvity()!=null){
                    if (!ActivityStackManager.getTheLastActvity().getClass().getName().equals("com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity")) {
                        CustomToast.ShowCustomToast(R.string.mesh_offline_other_account_managing);
                        baseActivity.startActivity(new Intent(baseActivity, NetWorkUtils.getInstence().getMeshRoutersActivity()));
                    }
                }
                break;
            case ERR_ROUTER_DEL_SN_FAILED:
                res = true;
                CustomToast.ShowCustomToast(R.string.common_delete_failed);
                break;

            case ERR_EMAIL_IS_UPPER:
                res = true;
                NotificationUtils.showEmailAccoutIsUpperDialog(baseActivity);
                break;

            case ERR_SHARE_ACCOUNT_CNT_OVER_FLOW:
                res = true;
                CustomToast.ShowCustomToast(R.string.nova_share_account_overflow);
                break;

            case ERR_ACCOUNT_HAD_PERMISSION:
                res = true;
                CustomToast.ShowCustomToast(R.string.mesh_share_account_had_permission);
                break;

            case ERR_ONE_HOUR_SMS_OVERFLOW:
                res = true;
                CustomToast.ShowCustomToast(R.string.error_sms_overflow_android);
                break;

            // The toast is shown, yet false is returned so the caller goes on as if the code were
            // unhandled.
            case ERR_LAST_VA_CODE_STILL_VALID:
                res = false;
                CustomToast.ShowCustomToast(R.string.cloud_va_code_valid);
                break;

            case ERR_USER_EXISTS:
                res = true;
                CustomToast.ShowCustomToast(R.string.error_registered_ccount_exist_tip);
                break;

            case ERR_ONE_DAY_SMS_OVERFLOW:
                res = true;
                CustomToast.ShowCustomToast(R.string.error_tip_msg_send_limit_one_day);
                break;

            // ERR_MAX and any other index without a case here are unhandled.
            default:
                res = false;
                break;
        }

        return res;
    }
}
