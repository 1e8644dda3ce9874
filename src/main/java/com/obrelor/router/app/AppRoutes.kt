package com.obrelor.router.app

import android.app.Activity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.obrelor.base.route.*
import com.obrelor.home.TendaMainActivity
import com.obrelor.home.helpandfeedback.FeedbackActivity
import com.obrelor.home.manual.WizardSelectActivity
import com.obrelor.home.message.MessageCenterActivity
import com.obrelor.home.message.MessageListActivity
import com.obrelor.home.message.MonthlyReportActivity
import com.obrelor.home.share.ShareMainActivity
import com.obrelor.login.login.TendaLoginActivity
import com.obrelor.login.register.ConfirmCountryCodeActivity
import com.obrelor.router.RouterMainActivity
import com.obrelor.wizard.check.SetupWizardActivity
import com.obrelor.wizard.expander.adminpwd.RepeatAdminActivity
import com.obrelor.wizard.expander.upersignal.RepeatWizardActivity

/** The page that each ARouter path of com.obrelor.base.route opens, grouped by its first segment. */
class AppRoutes : IRouteRoot {

    override fun loadInto(groups: MutableMap<String, Class<out IRouteGroup>>) {
        PAGES.keys.forEach { groups[group(it)] = Pages::class.java }
    }

    class Pages : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            PAGES.forEach { (path, page) ->
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, page, path, group(path), null, -1, Int.MIN_VALUE)
            }
        }
    }

    companion object {
        private val PAGES: Map<String, Class<out Activity>> = mapOf(
            PATH_LOGIN_MAIN to TendaLoginActivity::class.java,
            PATH_LOGIN_CONFIRM_COUNTRY_CODE to ConfirmCountryCodeActivity::class.java,
            PATH_HOME_MAIN to TendaMainActivity::class.java,
            PATH_HOME_MESSAGE to MessageCenterActivity::class.java,
            PATH_HOME_MESSAGE_LIST to MessageListActivity::class.java,
            PATH_HOME_REPORT to MonthlyReportActivity::class.java,
            PATH_HOME_FEEDBACK to FeedbackActivity::class.java,
            PATH_HOME_SHARE to ShareMainActivity::class.java,
            PATH_DEVICE_WIZARD_SELECT to WizardSelectActivity::class.java,
            PATH_DEVICE_MAIN to RouterMainActivity::class.java,
            PATH_WIZARD_MAIN to SetupWizardActivity::class.java,
            PATH_EXPANDER_SIGNAL to RepeatWizardActivity::class.java,
            PATH_EXPANDER_ADMIN to RepeatAdminActivity::class.java,
        )

        private fun group(path: String) = path.split('/')[1]
    }
}
