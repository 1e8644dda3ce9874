/*
 * Turns a received push bean into in-app navigation through ARouter paths. handlePushMsg sends a
 * system push to the main route with the whole bean when no process named com.obrelor.router.app
 * is running. Otherwise, for a logged-in user with a non-null extraMap, it calls handJump, which
 * branches on group_type to the invite dialog, the message list, the main route with an sn, the
 * report route or the plain main route.
 */
package com.obrelor.base.alipush

import android.app.ActivityManager
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.BaseApplication
import com.obrelor.base.bean.router.AliPushBean
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.old.router.Anew.EasyMesh.ConnectDevice.ConnectDeviceActivity
import com.obrelor.resource.R

import kotlin.jvm.JvmStatic

/**
 * 只做解析和应用内跳转
 */
object AliPushMsgHandler {

    /**
     * 处理 阿里推送
     */
    @JvmStatic
    fun handlePushMsg(aliPushBean: AliPushBean) {
        // Logs whether a process named com.obrelor.router.app is running when the push arrives.
        LogUtils.e("-------push" + isAppAlive(BaseApplication.get(), "com.obrelor.router.app"))
        //系统通知栏
        if (aliPushBean.isSystemPush && !isAppAlive(BaseApplication.get(), "com.obrelor.router.app")) {
            // The bean travels as the serializable extra "ali_push"; handJump is not called on
            // this path.
            ARouter.getInstance().build("/home/module/main").withSerializable("ali_push", aliPushBean).navigation()
        } else if (SPUtil.get().isLogin) { //用户已经登录 处理业务跳转
            // A null extraMap, or a logged-out user, leads to no navigation at all.
            aliPushBean.takeIf { it.extraMap != null }?.apply {
                handJump(this)
            }
        }
    }

    /**
     * Returns true at the first running process whose name equals packageName exactly, so
     * "com.obrelor.router.app:push" would not match; returns false once the list is exhausted.
     */
    fun isAppAlive(context: Context, packageName: String?): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mProcessInfos = activityManager.runningAppProcesses
        for (i in 0 until mProcessInfos.size) {
            val info = mProcessInfos[i]
            if ((info.processName == packageName)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun handJump(aliPushBean: AliPushBean) {
        aliPushBean.extraMap?.apply {
            // group_type is matched as a string; any other value, null included, opens the main
            // route.
            when (group_type) {
                //邀请账号
                "1" -> {
                    //aliPushBean.isShowInviteDialog 判断是否 显示确认弹窗
                    if (aliPushBean.isShowInviteDialog) {
                        showAcceptDialog(aliPushBean.title, aliPushBean.summary)
                    } else {
                        toMessageList(1)
                    }
                }
                //设备报警信息
                "2" -> {
                    // A missing sn becomes an empty string, so the main route still receives an
                    // "sn" extra.
                    val regionId = aliPushBean.extraMap?.sn ?: ""
                    toDeviceActivity(regionId)
                }
                //报告
                "3" -> {
                    // Both month and sn must be non-empty; e.g. month "" with any sn falls back to
                    // the main route.
                    if (aliPushBean.extraMap != null && !aliPushBean.extraMap?.month.isNullOrEmpty() && !aliPushBean.extraMap?.sn.isNullOrEmpty()) {
                        ARouter.getInstance().build("/home/module/report").withString("month", aliPushBean.extraMap?.month)
                                .withString("sn", aliPushBean.extraMap?.sn).navigation()
                    } else {
                        goToMainActivity()
                    }
                }
                else -> goToMainActivity()
            }
        }
    }

    private fun goToMainActivity() {
        ARouter.getInstance().build("/home/module/main").navigation()
    }

    //邀请账号
    @JvmStatic
    private fun showAcceptDialog(title: String, content: String) {
        val ignore = BaseApplication.get().getString(R.string.common_ignore)
        val view = BaseApplication.get().getString(R.string.notification_view)
        // The first callback opens message list type 1; the second does nothing.
        DialogUtil.buildNormalDialog(title, content, ignore, view, false, true, {
            toMessageList(1)
        }, {
        }).setAlign(CustomDialog.ALIGN.CENTER).show()
    }

    private fun toMessageList(msgType: Int) {
        // unread is always sent as 1 and msgType is widened to Long for "msg_type"; every caller
        // here passes 1.
        ARouter.getInstance().build("/home/module/message_list")
                .withInt("unread", 1)
                .withLong("msg_type", msgType.toLong())
                .navigation()
    }

    private fun toDeviceActivity(sn: String) {
        // When ConnectDeviceActivity is on top, the alarm push causes no navigation.
        if (ActivityUtils.getTopActivity() is ConnectDeviceActivity) return
        ARouter.getInstance().build("/home/module/main").withString("sn", sn).navigation()
    }
}
