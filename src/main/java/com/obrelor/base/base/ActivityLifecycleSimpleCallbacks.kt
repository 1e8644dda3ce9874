/*
 * Gives empty default bodies to six lifecycle callbacks, so an implementer still has to supply
 * onActivityResumed and overrides only the other callbacks it needs.
 */
package com.obrelor.base.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface ActivityLifecycleSimpleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity){}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
