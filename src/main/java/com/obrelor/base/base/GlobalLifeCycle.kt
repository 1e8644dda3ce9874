/*
 * Forwards every activity lifecycle event of the application to registered callbacks as an integer
 * code plus the activity, and derives app-level foreground and background events from them.
 * Building the object registers it with the Application, and getInstance creates and registers a
 * single instance. onActivityStarted and onActivityStopped keep a count of started activities.
 * That count, the process importance from ActivityManager and the isInBackGround flag decide when
 * to send onApplicationGoForeground or onApplicationGoBackground. Per-activity events reach the
 * callbacks before the derived app event.
 */
package com.obrelor.base.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 *  app 的生命周期 完全等同于最后一个页面的生命周期
 *  有选择调用lifecycleCallbacks
 */
@SuppressLint("StaticFieldLeak")
class GlobalLifeCycle(val context: Application) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Event codes passed as the first callback argument. Codes 0 to 6 mirror the activity
     * callbacks, and 7 and 8 are derived app state changes.
     */
    companion object {
        const val onActivityCreated = 0
        const val onActivityStarted = 1
        const val onActivityResumed = 2
        const val onActivityPaused = 3
        const val onActivityStopped = 4
        const val onActivitySaveInstanceState = 5
        const val onActivityDestroyed = 6
        const val onApplicationGoBackground = 7 // 表示app 跑在后台
        const val onApplicationGoForeground = 8 // 表示app 在前台

        private var lifeCycle: GlobalLifeCycle? = null

        /**
         * Takes the lock only while no instance exists. BaseApplication.get() must return an
         * Application, or the cast throws.
         */
        fun getInstance(): GlobalLifeCycle {
            if (lifeCycle == null) {
                synchronized(GlobalLifeCycle::class.java) {
                    if (lifeCycle == null) {
                        lifeCycle = GlobalLifeCycle(BaseApplication.get() as Application)
                    }
                }
            }

            return lifeCycle!!
        }
    }

    /**
     * Starts false, so the very first start sends no foreground event; only a return after a
     * background event does.
     */
    private var isInBackGround = false
    private var liveActivityCount = 0
    /**
     * Callbacks run in the order they were added. This class has no way to remove one, so each
     * stays for the life of the instance.
     */
    private val lifecycleCallbacks = mutableListOf<((Int, Activity) -> Unit)>()


    /**
     * prepare registration
     */
    init {
        context.registerActivityLifecycleCallbacks(this)
    }


    fun addLifecycleCallBack(callback: (Int, Activity) -> Unit) {
        lifecycleCallbacks.add(callback)
    }


    /**
     * registration method
     * @param activity Activity
     * @param savedInstanceState Bundle?
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.i(
            "LanguageUtilTest",
            "GlobalLifeCycle activity ${activity.componentName} call onActivityCreated"
        )
        lifecycleCallbacks.forEach {
            it.invoke(onActivityCreated, activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        lifecycleCallbacks.forEach {
            it.invoke((onActivityStarted), activity)
        }
        // Counted after the callbacks run. Launching A makes the count 1. Starting B before A
        // stops makes it 2, and A's stop drops it back to 1, with no background event unless the
        // process importance says background.
        liveActivityCount++
        if (liveActivityCount == 1 || !isBackground(context)) {

            // Sends foreground only after a background event was sent, so each change of state is
            // reported once.
            if (isInBackGround) {

                lifecycleCallbacks.forEach {
                    it.invoke((onApplicationGoForeground), activity)
                }
                Log.i("GlobalLifeCycle", "go to foreground")
                isInBackGround = false
            }
        }
    }


    override fun onActivityResumed(activity: Activity) {
        lifecycleCallbacks.forEach {
            it.invoke((onActivityResumed), activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        lifecycleCallbacks.forEach {
            it.invoke((onActivityPaused), activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        lifecycleCallbacks.forEach {
            it.invoke((onActivityStopped), activity)
        }
        liveActivityCount--

        if (liveActivityCount == 0 || isBackground(context)) {
            if (!isInBackGround) {
                Log.i("GlobalLifeCycle", "go to background")

                lifecycleCallbacks.forEach {
                    it.invoke((onApplicationGoBackground), activity)
                }
                isInBackGround = true
            }
        }

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        lifecycleCallbacks.forEach {
            it.invoke((onActivitySaveInstanceState), activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        lifecycleCallbacks.forEach {
            it.invoke((onActivityDestroyed), activity)
        }
    }


    /**
     * When the current process importance differs from isInBackGround, flips the flag and sends
     * the matching app event.
     */
    private fun checkIsBackground(activity: Activity) {
        val isBackground = isBackground(context)
        if (isInBackGround != isBackground) {
            isInBackGround = isBackground
            lifecycleCallbacks.forEach {
                it.invoke(
                    if (isInBackGround) {
                        onApplicationGoBackground
                    } else {
                        onApplicationGoForeground
                    }, activity
                )
            }
        }
    }


    /**
     * 是否在后台
     * @return
     */
    private fun isBackground(context: Context?): Boolean {
        // A null context counts as background. A process missing from the running list counts as
        // foreground.
        if (context == null) return true

        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        appProcesses?.forEach {
            if (it.processName == context.packageName) {
                Log.e("SystemKill", "it.importance: ${it.importance}")
                // Any importance other than IMPORTANCE_FOREGROUND, such as visible or service, is
                // treated as background.
                return it.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        return false
    }

}
