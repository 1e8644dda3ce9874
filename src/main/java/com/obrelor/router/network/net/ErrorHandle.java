/*
 * Maps numeric error codes from command replies and cloud responses to user-facing reactions: a
 * log line, and for some codes a toast or dialog. handleErrorCode switches directly on the code.
 * handleRespCode turns a response code into a Constants.ResponseCode constant by its offset from
 * 9011, and acts only while the given activity is still running. checkOtherLogin builds on
 * handleRespCode and shows the other-login dialog for two codes it left unhandled. Every method is
 * static and returns whether the code was handled, so callers fall back to their own handling on
 * false.
 */
package com.obrelor.router.network.net;

import android.app.Activity;

import com.obrelor.resource.R;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.NotificationUtils;
import com.obrelor.router.network.net.util.Utils;

public class ErrorHandle {
    /**
     * SINGLE, COMMOM and LOCAL are appended to TAG to split log tags into groups; for example TAG
     * + SINGLE yields the tag "ErrorHandlesingle_handle".
     */
    private static final String TAG = "ErrorHandle";
    private static final String SINGLE = "single_handle";
    private static final String COMMOM = "commom_handle";
    private static final String LOCAL = "local";
    /**
     * 命令错误处理
     *
     * @param code 错误码
     * @return 事件是否已经处理
     */
    public static boolean handleErrorCode(int code) {
        // Code 18, codes 19 through 21, 83, 4098 and any code not listed return false and leave
        // the caller to react; every other listed code counts as handled, whether or not it shows
        // anything to the user.
        switch (code) {
            // Codes -1 through 5 are only logged under the SINGLE tag; listing 5 before 4 does not
            // matter because each case returns.
            case -1:
                LogUtil.i(TAG+SINGLE, "统一 错误,一般都是命令在内部进程执行失败时回复");
                return true;
            case 1:
                LogUtil.i(TAG+SINGLE, "命令在ucloud中未被注册");
                return true;
            case 2:
                LogUtil.i(TAG+SINGLE, "数据解析失败");
                return true;
            case 3:
                LogUtil.i(TAG+SINGLE, "数据打包失败");
                return true;
            case 5:
                LogUtil.i(TAG+SINGLE, "ucloud连接内部实现进程失败");
                return true;
            case 4:
                LogUtil.i(TAG+SINGLE, "数据检测失败");
                return true;
            // Codes 6 and 7 use the COMMOM tag, and only 7 also raises a toast.
            case 6:
                LogUtil.i(TAG+COMMOM, "服务器连接失败");
                return true;
            case 7:
                LogUtil.i(TAG+COMMOM, "服务器认证失败");
                CustomToast.ShowCustomToast(R.string.common_server_error);
                return true;

            // Codes 8 through 17 are logged under the bare TAG and reported as handled, with no
            // UI.
            case 8:
                LogUtil.i(TAG, "没有新版本镜像");
                return true;
            case 9:
                LogUtil.i(TAG, "内存不足");
                return true;
            case 10:
                LogUtil.i(TAG, "正在连接升级服务器");
                return true;
            case 11:
                LogUtil.i(TAG, "升级排队等待，并带有排队详细信息回复");
                return true;
            case 12:
                LogUtil.i(TAG, "正在下载镜像并带有详细下载进度");
                return true;
            case 13:
                LogUtil.i(TAG, "正在写入镜像");
                return true;
            case 14:
                LogUtil.i(TAG, "正在测速");
                return true;
            case 15:
                LogUtil.i(TAG, "未开启云管理");
                return true;
            case 16:
                LogUtil.i(TAG, "和云服务器连接时命令错误");
                return true;
            case 17:
                LogUtil.i(TAG, "ucloud繁忙,正在升级或测速");
                return true;
            // Code 18 runs its inner check only when login has not succeeded, the link type is
            // LOCAL_LINK and the base info is not a mesh device; on every path it breaks out of
            // the switch and reaches the final return false.
            case 18:
                LogUtil.i(TAG, "未登录，session过期");
                if (!NetWorkUtils.getInstence().isLoginSuccess() && NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                    if (!Utils.isMeshDevices(NetWorkUtils.getInstence().getBaseInfo())) {
                        ActivityStackManager.getTheLastActvity();
                    }
                }
                break;
            case 19:
                LogUtil.i(TAG, "正在连接服务器");
                return false;
            case 20:
                LogUtil.i(TAG, "正在查询新版本");
                return false;
            case 21:
                LogUtil.i(TAG, "该账号绑定的路由器已达上限");
                return false;
            // Code 80 only toasts, while the dialog codes 82, 88, 89 and 90 pass the topmost
            // activity from ActivityStackManager to NotificationUtils.
            case 80:
                LogUtil.i(TAG, "规则已满");
                CustomToast.ShowCustomToast(R.string.common_rule_full);
                return true;
            case 2001:
                CustomToast.ShowCustomToast(R.string.error_lower_router_version_tip_ios);
                LogUtil.i(TAG + COMMOM, "老版路由器使用新版的APP");
                return true;
            case 82:
                LogUtil.i(TAG, "主网络已经关闭");
                NotificationUtils.showPrimaryDisableDialog(ActivityStackManager.getTheLastActvity(),0);
                return true;
            case 83:
                LogUtil.i(TAG, "信道处于手动状态");
                return false;

            case 4098:
                LogUtil.i(TAG + LOCAL, "socket异常");
                return false;
            // Codes 88, 89 and 90 show the same full-rule dialog with identical string resources.
            case 88:
                LogUtil.i(TAG, "QOS规则已满");
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(),R.string.em_parent_max_rule,R.string.common_rule_full);
                return true;
            case 90:
                LogUtil.i(TAG, "无线mac控制规则已满");
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(),R.string.em_parent_max_rule,R.string.common_rule_full);
                return true;
            case 89:
                LogUtil.i(TAG, "爱心管控规则已满");
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(),R.string.em_parent_max_rule,R.string.common_rule_full);
                return true;
            default:
                return false;
        }
        // Only code 18 gets here, because it breaks instead of returning.
        return false;
    }

    /**
     * 云服务器响应码处理
     *
     * @param activity 当前界面
     * @param code 响应码
     * @return 事件是否已经处理
     */
    public static boolean handleRespCode(Activity activity, int code) {
        // A null or finishing activity skips all handling and returns false, even for codes whose
        // reaction is only a toast.
        if (activity != null && !activity.isFinishing()) {
            Constants.ResponseCode[] codes = Constants.ResponseCode.values();
            // 响应码从 9011 开始依次对应 ResponseCode 的枚举项
            int index = code - 9011;
            // Valid indexes run from 0 to ERR_MAX.ordinal(). For example, code 9013 gives index 2
            // and selects the third constant, while 9010 gives -1 and falls through to return
            // false.
            if (index <= Constants.ResponseCode.ERR_MAX.ordinal() && index >= 0) {
                switch (codes[index]) {
                    // ERR_AUTH_FAILED does nothing and ERR_ROUTER_CONN_FAILED only toasts; both
                    // break out to the return true after the switch.
                    case ERR_AUTH_FAILED:
                        break;
                    case ERR_ROUTER_CONN_FAILED:
                        CustomToast.ShowCustomToast(R.string.device_connect_cloud_error);
                        break;
                    // When the router is offline, the device-server socket is reset, the offline
                    // dialog is shown and the static Constants.keepPush flag is cleared, in that
                    // order.
                    case ERR_ROUTER_IS_OFFLINE:
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        NotificationUtils.showRouterOfflineDialog(activity);
                        Constants.keepPush = false;
                        return true;
                    case ERR_VA_CODE_MISMATCH:
                        CustomToast.ShowCustomToast(R.string.errorTip_vacode_mismatch);
                        return true;
                    case ERR_VA_CODE_TIMEOUT:
                        CustomToast.ShowCustomToast(R.string.warning_code_expire);
                        return true;
                    case ERR_USER_NON_EXIST:
                        CustomToast.ShowCustomToast(R.string.mesh_setting_account_not_exist);
                        return true;
                    // The toast appears only for a logged-in cloud account on a cloud direct or
                    // cloud account link, yet the code is reported as handled either way.
                    case ERR_USER_EXISTS:
                        if (Utils.isLoginCloudAccount() && (NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK
                                || NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_ACCOUNT_LINK)) {
                            CustomToast.ShowCustomToast(R.string.error_registered_ccount_exist_tip);
                        }
                        return true;
                    // This is the only constant here that shows a toast yet returns false, so the
                    // caller still applies its own handling.
                    case ERR_LAST_VA_CODE_STILL_VALID:
                        CustomToast.ShowCustomToast(R.string.cloud_va_code_valid);
                        return false;
                    case ERR_ROUTER_AUTH_LOCKED:
                        CustomToast.ShowCustomToast(R.string.error_tip_router_locked);
                        return true;
                    case ERR_ROUTER_DEL_SN_FAILED:
                        CustomToast.ShowCustomToast(R.string.message_delete_failure);
                        return true;
                    case ERR_ONE_HOUR_SMS_OVERFLOW:
                        CustomToast.ShowCustomToast(R.string.error_sms_overflow_ios);
                        return true;
                    // Login data is cleared on every path, but the other-login dialog appears only
                    // under the same cloud-account and cloud-link condition.
                    case ERR_OTHER_APP_ONLINE:
                        if (Utils.isLoginCloudAccount() && (NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK
                                || NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_ACCOUNT_LINK)) {
                            CustomDialogPlus.showOtherLoginDialog(activity);
                        }
                        Utils.clearLoginData();
                        return true;
                    // Same condition as ERR_USER_EXISTS, and handled either way.
                    case ERR_EMAIL_IS_UPPER:
                        if (Utils.isLoginCloudAccount() && (NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK
                                || NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_ACCOUNT_LINK)) {
                            NotificationUtils.showEmailAccoutIsUpperDialog(activity);
                        }
                        return true;
                    case ERR_SHARE_ACCOUNT_CNT_OVER_FLOW:
                        CustomToast.ShowCustomToast(R.string.nova_share_account_overflow);
                        return true;
                    case ERR_ACCOUNT_HAD_PERMISSION:
                        CustomToast.ShowCustomToast(R.string.mesh_share_account_had_permission);
                        return true;
                    case ERR_OTHER_APP_MANAGE:
                        NotificationUtils.showOtherManagedDialog(activity);
                        return true;
                    case ERR_ONE_DAY_SMS_OVERFLOW:
                        CustomToast.ShowCustomToast(R.string.error_tip_msg_send_limit_one_day);
                        return true;
                    // Other constants in range are left to the caller.
                    default:
                        return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * handleRespCode runs first on every call, so any toast or dialog it raises still happens.
     * 9015 or 9029 reach the other-login dialog only when it reported them unhandled, for example
     * when the activity is finishing or the matching constant falls to its default branch.
     */
    public static boolean checkOtherLogin(Activity activity, int code) {
        if (!handleRespCode(activity, code) && (code == 9015 || code == 9029)) {
            CustomDialogPlus.showOtherLoginDialog(activity);
            return true;
        }
        return false;
    }

}
