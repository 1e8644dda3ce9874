package com.obrelor.base.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.elvishew.xlog.XLog
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV
import com.obrelor.base.utils.NotifyUtils
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.LoadingDialog

open class BaseApplication : Application(), ActivityLifecycleSimpleCallbacks {

    /**
     * 全局加载框，随当前Activity创建
     */
    var mLoadingDialog: LoadingDialog? = null

    private var mLoadingDialogOwner: Activity? = null

    override fun onCreate() {
        super.onCreate()
        // Set first so get() works for everything initialised below. get() throws if called before
        // onCreate runs.
        instance = this
        XLog.init()    // the code logs through XLog everywhere
        Utils.init(this)    // Utils.getApp() is read by PhoneUtil, getPrivacyUrl, ...
        MMKV.initialize(this)    // SPUtil reads its store from MMKV
        DialogX.init(this)       // the dialogs of DialogUtil and the widgets
        GlobalLifeCycle.getInstance()    // 初始化生命周期
        registerActivityLifecycleCallbacks(this)
        NotifyUtils.prepareInitAliPush()
        LanguageUtil.initLanguage()
        CrashHandler.getInstance().init(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is ComponentActivity) {
            // Every new ComponentActivity replaces the shared dialog, so it always belongs to the
            // most recently created one.
            mLoadingDialog = LoadingDialog(activity)
            mLoadingDialogOwner = activity
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is ComponentActivity) {
            // Rebuilds the dialog when none exists or it belongs to another activity. Otherwise it
            // keeps the one built in onActivityCreated.
            if (mLoadingDialog == null || mLoadingDialogOwner !== activity) {
                mLoadingDialog = LoadingDialog(activity)
                mLoadingDialogOwner = activity
            }
        }
    }


    override fun onActivityDestroyed(activity: Activity) {
        // Only the owning activity's destruction recycles the shared dialog, and the reference is
        // cleared.
        if (mLoadingDialogOwner === activity) {
            mLoadingDialog?.recycleDialog()
            mLoadingDialog = null
            mLoadingDialogOwner = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        super<ActivityLifecycleSimpleCallbacks>.onActivitySaveInstanceState(activity, bundle)
    }

    override fun onActivityStopped(activity: Activity) {
        super<ActivityLifecycleSimpleCallbacks>.onActivityStopped(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        super<ActivityLifecycleSimpleCallbacks>.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
    }

    companion object {
        private var instance: BaseApplication? = null

        @Synchronized
        fun get(): BaseApplication {
            return instance!!
        }
    }

}
