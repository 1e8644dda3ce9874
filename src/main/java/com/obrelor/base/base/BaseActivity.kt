/*
 * Base activity that builds the subclass's ViewBinding by reflection and manages a delayed loading
 * dialog. onCreate turns night mode off, inflates VB from the first type argument of the direct
 * superclass, then calls initValues, setBarColor and initLiveEventBus in that order. showMsgDialog
 * arms a timeFlow(800) job that builds and shows the dialog. Showing the dialog arms a second job
 * that calls hideDialog after mCloseTime. isShowDialog and the two Jobs are shared by these paths,
 * and the companion keeps the most recently resumed instance.
 */
package com.obrelor.base.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.airbnb.lottie.LottieAnimationView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.obrelor.base.utils.LanguageUtilTest
import com.obrelor.resource.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

import java.io.IOException
import java.lang.reflect.ParameterizedType

import kotlinx.coroutines.Job

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Stays uninitialized when the direct superclass is not parameterized; reading it then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
        protected set
    internal var mLottie: LottieAnimationView? = null
    internal var mShowText: AppCompatTextView? = null
    private var mLoadingDialog: CustomDialog? = null
    private var mShowTimer: Job? = null
    private var mHideTimer: Job? = null
    /**
     * True from showMsgDialog until hideDialog or recycleDialog; the show job checks it before
     * displaying.
     */
    private var isShowDialog = false

    //默认关闭时间
    private val mShortTime = 10000L
    /**
     * Overwritten on each showMsgDialog call and read when delayDismiss arms the hide job.
     */
    private var mCloseTime = mShortTime
    companion object {
        private var curActivity: AppCompatActivity? = null
        val instance: AppCompatActivity?
            get() = curActivity
    }


    /**
     * Called from onCreate after initValues; by default it colors only the status bar and fits the
     * window.
     */
    open fun setBarColor() {
        UltimateBarX.statusBarOnly(this)
                .fitWindow(true)
                .color(resources.getColor(R.color.gray_f2f5f7))
                .light(true)
                .apply()
    }

    /**
     * Runs once in onCreate after setContentView, so mBinding is ready here whenever inflation
     * succeeded.
     */
    @Throws(IOException::class, IllegalAccessException::class, NoSuchFieldException::class, NoSuchMethodException::class)
    abstract fun initValues(savedInstanceState: Bundle?)

    /**
     * 返回字体缩放固定为 1.0 的 Context
     * @param context
     * @return
     */
    private fun getConfigurationContext(context: Context): Context {
        val configuration: Configuration = context.resources.getConfiguration()
        configuration.fontScale = 1.0f
        return context.createConfigurationContext(configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        // Every resource lookup in this activity goes through the context returned by
        // LanguageUtilTest.
        super.attachBaseContext(LanguageUtilTest.getInstance().attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the night mode is set before AppCompat sets up the
        // activity.
        setNightModeNo()
        super.onCreate(savedInstanceState)
        CrashHandler.getInstance().getAllLog()
        // Only the direct superclass is inspected, and its first type argument must be a concrete
        // binding class. E.g. Foo : BaseActivity<ActivityFooBinding>() gives ActivityFooBinding,
        // whose static inflate(LayoutInflater) is invoked with a null receiver.
        val superClass = javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            val type = superClass.actualTypeArguments[0]
            val method = (type as Class<*>).getMethod("inflate", LayoutInflater::class.java)
            mBinding = method.invoke(null, layoutInflater) as VB
            setContentView(mBinding.root)
        }
        initValues(savedInstanceState)
        setBarColor()
        initLiveEventBus()
    }

    protected fun setNightModeNo() {
        // On API 29 and above the app-wide default night mode is set to off; on 26 to 28 the light
        // status and navigation bar flags are added instead; below 26 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.window.decorView.systemUiVisibility = this.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }


    open fun initLiveEventBus() {

    }

    /**
     * Registered in a field initializer, so registration happens at construction, before the
     * activity starts. Every result from every launch reaches launchActivityResult.
     */
    private val launcherActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        launchActivityResult((result.resultCode), result.data)
    }

    protected open fun launchActivityResult(code: Int, data: Intent?) {}
    protected fun toNextActivity(activity: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, activity)
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
    }

    protected fun toNextActivityForResult(activity: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, activity)
        if (bundle != null) intent.putExtras(bundle)
        launcherActivity.launch(intent)
    }

    fun showLoadingDialog() {
        showMsgDialog(getString(R.string.common_loading_wait))
    }

    fun showMsgDialog(@StringRes mResId: Int, time: Long = mShortTime, cancelAble: Boolean = false) {
        val msg = getString(mResId)
        showMsgDialog(msg, time, cancelAble)
    }

    fun showMsgDialog(msg: String = "", time: Long = mShortTime, cancelAble: Boolean = false) {
        isShowDialog = true
        // A time of 0 falls back to mShortTime: showMsgDialog("x", 0) sets mCloseTime to 10000,
        // while showMsgDialog("x", 3000) sets it to 3000.
        mCloseTime = if (time == 0L) mShortTime else time
        mShowTimer = lifecycleScope.timeFlow(800) {
            if (isFinishing) return@timeFlow
            // An existing dialog is reused and keeps the message captured when it was built; a new
            // one is built only after hideDialog or recycleDialog clears mLoadingDialog.
            if (mLoadingDialog == null) {
                mLoadingDialog = CustomDialog.build()
                        .setCancelable(cancelAble)
                        .setAlign(CustomDialog.ALIGN.CENTER)
                        .setMaskColor(Color.argb(66, 0, 0, 0))
                        .setCustomView(object : OnBindView<CustomDialog?>(com.obrelor.base.R.layout.dialog_loading_layout) {
                            override fun onBind(dialog: CustomDialog?, view: View) {
                                val tv_contentLine = view.findViewById<AppCompatTextView>(com.obrelor.base.R.id.text_show)
                                mLottie = view.findViewById<LottieAnimationView>(com.obrelor.base.R.id.view_lottie).apply { playAnimation() }
                                mShowText = tv_contentLine.apply {
                                    text = msg
                                    visible(msg.isNotBlank())
                                }
                            }
                        })
            }
            // Each show restarts the close job through delayDismiss.
            if (!mLoadingDialog!!.isShow && isShowDialog) {
                mLoadingDialog?.show()
                delayDismiss()
            }
        }
    }

    //防止灯箱长时间不消失
    private fun delayDismiss() {
        // Cancelling first means only the latest mCloseTime decides when the dialog closes.
        mHideTimer?.cancel()
        mHideTimer = lifecycleScope.timeFlow(mCloseTime) {
            if (isFinishing) return@timeFlow
            hideDialog()
        }
    }

    fun hideDialog() {
        mShowTimer?.cancel()
        mHideTimer?.cancel()
        isShowDialog = false
        if (mLoadingDialog != null && !isFinishing) {
            mLoadingDialog?.dismiss()
            mLottie?.pauseAnimation()
            mLoadingDialog = null
        }
    }

    /**
     * Called from onDestroy. Unlike hideDialog, it cancels no jobs and dismisses even while the
     * activity is finishing.
     */
    private fun recycleDialog() {
        isShowDialog = false
        mLoadingDialog?.apply {
            if (isShow) {
                dismiss()
                mLottie?.pauseAnimation()
            }
            mLoadingDialog = null
        }
    }

    override fun onResume() {
        // instance holds the last resumed BaseActivity until that activity is destroyed.
        curActivity = this
        super.onResume()
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        recycleDialog()
        // The identity check keeps a newer activity in place: if A resumes, then B resumes, and
        // then A is destroyed, instance stays B.
        if (curActivity === this) curActivity = null
        super.onDestroy()
    }

    fun onDelayBackPressed(time: Long = 1500) {
        // super here is AppCompatActivity's onBackPressed, so any onBackPressed override in a
        // subclass is skipped.
        lifecycleScope.timeFlow(time) {
            super.onBackPressed()
        }
    }
}
