package com.obrelor.router.app

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.obrelor.base.base.BaseApplication

/**
 * The app module's Application: the base one, then ARouter with the route tables that the build
 * registers into ARouter (its own service routes and [AppRoutes]), as ARouter's register step does.
 */
class RouterApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).run {
            isAccessible = true
            listOf(
                "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
                AppRoutes::class.java.name
            ).forEach { invoke(null, it) }
        }
        ARouter.init(this)
    }
}
