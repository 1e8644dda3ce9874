/*
 * Builds a screen of two four-column grids of router feature shortcuts, a usual one and an
 * advanced one, and fills both lists once in initValues. An entry is added only when Utils reports
 * support for its endpoint path, with some entries also depending on local-MQTT mode and on the
 * device's sharing flag. A tap is routed by comparing the tapped item's displayed text with the
 * same localized strings used when the item was added, then opening the matching activity or
 * router path. Firmware data from the view model later sets the upgrade entry's new-version label
 * and hands the usual list back to the grid.
 */
package com.obrelor.router.morefunc

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.UsualFunction
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.SpannableText
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.accountauthorize.AccountAuthorizeActivity
import com.obrelor.router.admin.AdminPasswdActivity
import com.obrelor.router.databinding.ActivityMoreFunctionBinding
import com.obrelor.router.databinding.ItemAdvanceFunctionBinding
import com.obrelor.router.guest.GuestWiFiActivity
import com.obrelor.router.inner.InnerNetworkActivity
import com.obrelor.router.iptv.IPTVActivity
import com.obrelor.router.ipv6.IPV6Activity
import com.obrelor.router.mesh.MeshActivity
import com.obrelor.router.power.PowerSaveActivity
import com.obrelor.router.system.SystemTimeActivity
import com.obrelor.router.timereboot.TimeRebootActivity
import com.obrelor.router.upgrade.UpgradeDeviceActivity
import com.obrelor.router.workmode.WorkModeActivity
import com.obrelor.router.wps.WPSActivity

/**
 * The view model class returned by viewModelClass supplies mFirmwareData, which setDataObserve
 * watches.
 */
class MoreFunctionActivity : BaseVMActivity<ActivityMoreFunctionBinding, MoreFunctionViewModel>() {

    /**
     * Backs the usual grid; the order of the add calls in initValues is the on-screen order, and
     * setDataObserve later changes one entry in place.
     */
    private val mUsualList : MutableList<UsualFunction> = ArrayList()
    /**
     * Backs the advanced grid; its entries never show the new-version label.
     */
    private val mAdvanceList : MutableList<UsualFunction> = ArrayList()

    override fun viewModelClass(): Class<MoreFunctionViewModel> {
        return MoreFunctionViewModel::class.java
    }

    /**
     * Both lists are fully built before each grid's setup block assigns them as models.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.setText(R.string.manage_function_more)

        // Stays empty when there are no extras or no "sn" key; the same value feeds
        // Utils.getDevice and the report route.
        var sn = ""
        intent.extras?.let {
            sn = it.getString("sn","")
        }
        // May be null; later reads use ?. so a null device counts as not shared and gives an empty
        // mark.
        val device = Utils.getDevice(sn)
        if(Utils.judgeSupportFunction("/wifi/guest/get")){
            mUsualList.add(UsualFunction(R.mipmap.ic_func_visitors,getString(R.string.manage_function_visitor)))
        }
        // Power saving shows if any one of the three smart_manage paths is supported.
        if(Utils.judgeSupportFunction("/smart_manage/led/get") ||
            Utils.judgeSupportFunction("/smart_manage/wifi/get") ||
            Utils.judgeSupportFunction("/smart_manage/signal/get")
        ){
            mUsualList.add(UsualFunction(R.mipmap.ic_func_power,getString(R.string.manage_function_power_sav)))
        }
        // The monthly report needs remote mode, a device not known to be shared (null passes
        // because the check is != true), and support for the path.
        if((!Utils.isMqttLocal() && device?.isShard != true) && Utils.judgeSupportFunction("/sys/syschkInfo/set")){
            mUsualList.add(UsualFunction(R.mipmap.ic_func_report,getString(R.string.manage_function_month_report)))
        }
        if(Utils.judgeSupportFunction("/login/pwd/set")){
            mUsualList.add(UsualFunction(R.mipmap.ic_func_passwd,getString(R.string.quick_wifi_manage)))
        }
        if(Utils.judgeSupportFunction("/sys/auto_maintenance/get")){
            mUsualList.add(UsualFunction(R.mipmap.ic_func_time_reboot,getString(R.string.manage_function_reboot)))
        }
        if(Utils.judgeSupportFunction("/sys/time/get")){
            mUsualList.add(UsualFunction(R.mipmap.ic_func_sys_time,getString(R.string.manage_function_time)))
        }
        // Added with no condition, so setDataObserve can always find this entry by name.
        mUsualList.add(UsualFunction(R.mipmap.ic_func_update,getString(R.string.mine_functionname_device_upgrade)))
        // Takes the sharing flag from Utils.getCurrentManageDevice, not from the sn-based device;
        // account sharing shows only when that device is unshared and not in local MQTT mode.
        if (!(Utils.getCurrentManageDevice()!!.isShard || Utils.isMqttLocal())) {
            mUsualList.add(UsualFunction(R.mipmap.ic_account_authorize,getString(R.string.mesh_setting_share_accounts)))
        }
        if(Utils.judgeSupportFunction("/lan/dhcp_server/get")){
            mAdvanceList.add(UsualFunction(R.mipmap.ic_func_inner,getString(R.string.manage_function_intr_config)))
        }
        if(Utils.judgeSupportFunction("/sys/workmode/get")){
            mAdvanceList.add(UsualFunction(R.mipmap.ic_func_work,getString(R.string.manage_function_work_mode)))
        }
        // 俄罗斯运营商类型不显示IPv6设置菜单
        if(Utils.judgeSupportFunction("/wan/ipv6/get")){
            // IPv6 is hidden only when the ISP type contains "russia", e.g. "russia_pppoe"; a null
            // anywhere in the chain makes contains yield null, which is != true, so the entry
            // shows.
            if (Utils.getRouterWanBasic() == null || Utils.getRouterWanBasic()?.wanBasicCfg?.ispType?.contains("russia") != true) {
                mAdvanceList.add(UsualFunction(R.mipmap.ic_func_ipv6, getString(R.string.mesh_setting_ipv6)))
            }
        }
        if(Utils.judgeSupportFunction("/iptv/get")){
            mAdvanceList.add(UsualFunction(R.mipmap.ic_func_iptv,getString(R.string.mesh_iptv_title)))
        }
        if(Utils.judgeSupportFunction("/mesh/button/get")){
            mAdvanceList.add(UsualFunction(R.mipmap.ic_func_mesh,getString(R.string.manage_function_mesh)))
        }
        if(Utils.judgeSupportFunction("/wps/get")){
            mAdvanceList.add(UsualFunction(R.mipmap.ic_func_wps,getString(R.string.em_menu_wps)))
        }

        // grid(4) lays the usual entries out in four columns.
        mBinding.listUsual.grid(4).setup {
            addType<UsualFunction>(com.obrelor.router.R.layout.item_advance_function)

            // Only taps on the layout_func view reach this handler.
            onClick(com.obrelor.router.R.id.layout_func) {
                val itemBinding = ItemAdvanceFunctionBinding.bind(itemView)
                // Both sides of each match come from getString, so they stay equal in any locale;
                // a name with no branch here does nothing when tapped.
                when (itemBinding.textFuncName.text) {
                    getString(R.string.manage_function_visitor) -> {
                        toNextActivity(GuestWiFiActivity::class.java)
                    }

                    getString(R.string.manage_function_power_sav) -> {
                        toNextActivity(PowerSaveActivity::class.java)
                    }

                    getString(R.string.manage_function_month_report) -> {
                        // The report screen opens through a router path rather than an activity
                        // class, carrying the sn and the device mark.
                        ARouter.getInstance().build("/home/module/report")
                            .withString("sn", sn)
                            .withString("mark", device?.mark ?: "")
                            .navigation()
                    }

                    getString(R.string.quick_wifi_manage) -> {
                        toNextActivity(AdminPasswdActivity::class.java)
                    }

                    getString(R.string.manage_function_reboot) -> {
                        toNextActivity(TimeRebootActivity::class.java)
                    }

                    getString(R.string.manage_function_time) -> {
                        toNextActivity(SystemTimeActivity::class.java)
                    }
                    getString(R.string.mine_functionname_device_upgrade) -> {
                        toNextActivity(UpgradeDeviceActivity::class.java)
                    }
                    getString(R.string.mesh_setting_share_accounts) -> {
                        toNextActivity(AccountAuthorizeActivity::class.java)
                    }
                }
            }

            // Sets the icon, the name and the new-version label visibility for each bound item.
            onBind {
                val model = getModel<UsualFunction>()
               ItemAdvanceFunctionBinding.bind(itemView).apply {
                   imageFunction.setImageResource(model.resId)
                   textFuncName.text = model.funcName
                   // 固件升级新版本标志
                   textNewLabel.visible(model.isNewLabel)
               }
            }
        }.models = mUsualList

        // Uses the same item layout as the usual grid.
        mBinding.listAdvance.grid(4).setup {
            addType<UsualFunction>(com.obrelor.router.R.layout.item_advance_function)

            onClick(com.obrelor.router.R.id.layout_func) {
                val itemBinding = ItemAdvanceFunctionBinding.bind(itemView)
                // The item text decides the target, the same way as in the usual grid.
                when (itemBinding.textFuncName.text) {
                    getString(R.string.manage_function_intr_config) -> {
                        toNextActivity(InnerNetworkActivity::class.java)
                    }

                    getString(R.string.manage_function_work_mode) -> {
                        toNextActivity(WorkModeActivity::class.java)
                    }
                    "FUNC_ADV_WAN" -> {
                    }
                    getString(R.string.mesh_setting_ipv6) -> {
                        toNextActivity(IPV6Activity::class.java)
                    }
                    getString(R.string.mesh_iptv_title) -> {
                        toNextActivity(IPTVActivity::class.java)
                    }
                    getString(R.string.manage_function_mesh) -> {
                        toNextActivity(MeshActivity::class.java)
                    }
                    getString(R.string.em_menu_wps) -> {
                        toNextActivity(WPSActivity::class.java)
                    }
                }
            }

            // Binds only the icon and name; the label view is left as the layout defines it.
            onBind {
                val model = getModel<UsualFunction>()
                ItemAdvanceFunctionBinding.bind(itemView).apply {
                    imageFunction.setImageResource(model.resId)
                    textFuncName.text = model.funcName
                }
            }
        }.models = mAdvanceList

        // The listeners and the observer are set up after both grids have their adapters.
        setPageViewAction()
        setDataObserve()
    }

    private fun setDataObserve() {
        // Each emission is a Boolean telling whether a firmware update is available.
        mViewModel.mFirmwareData.observe(this){
            // Finds the upgrade entry by its localized name and sets its label flag directly on
            // the shared list element.
            mUsualList.find { item -> item.funcName == getString(R.string.mine_functionname_device_upgrade) }?.isNewLabel = it
            // Setting the same list back as models makes the usual grid show the changed label.
            mBinding.listUsual.models = mUsualList
        }
    }

    private fun setPageViewAction() {
        // Makes the feedback prompt in textFuncFeedback clickable, with the clickable part drawn
        // in the red resource color.
        SpannableText(this, mColor = R.color.red_ff6905).setClickParam(
            getString(R.string.manage_function_other),
            getString(R.string.manage_function_other_tip)
        ).setTextView(mBinding.textFuncFeedback)
            .setClickListener(object : SpannableText.ITextListener {
                // The position argument is ignored, so a tap anywhere in the clickable part is
                // handled the same way.
                override fun onClickText(position: Int) {
                    // Logged-in users go to the feedback route; others only get a warning toast.
                    if (SPUtil.get().isLogin) {
                        ARouter.getInstance().build("/home/module/feedback").navigation()
                    } else {
                        TToast.showToastWarning(R.string.tw_feedback_login_tips)
                    }
                }
            })

        // The id check means only btn_back triggers the back action here.
        setOnClick(mBinding.pageTitle.btnBack){
            when(it.id){
                com.obrelor.base.R.id.btn_back -> {
                    onBackPressed()
                }
            }
        }
    }
}
