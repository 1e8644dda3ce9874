/*
 * Shows which work mode the device is in (router, wired relay or wireless relay) as three option
 * cards, and lets the user switch between them. The view model's LiveData drives the screen.
 * mModeInfo repaints the cards through showWorkMode, and mWanLine fills isLinkOk, which decides
 * whether a wired switch is sent at once. mModeSet and mResetStatus close the progress dialog and
 * open a reboot or reset countdown that ends on the /home/module/main route. Each card opens a
 * confirmation dialog first. On mesh networks both relay choices trigger a system reset instead of
 * a mode change, and outside mesh, wireless relay setup is handed to ExpanderWirelessActivity.
 */
package com.obrelor.router.workmode

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityWorkModeBinding
import com.obrelor.router.workmode.wireless.ExpanderWirelessActivity

class WorkModeActivity : BaseVMActivity<ActivityWorkModeBinding, WorkModeViewModel>() {

    private var mWorkMode = 0
    /**
     * Stays false until mWanLine reports, so a non-mesh wired relay switch confirmed before that
     * answer goes to ExpanderNoWanActivity instead of sending the mode.
     */
    private var isLinkOk = false
    /**
     * True only when Utils.getMageDevType() returns "extender". It hides the router card, swaps
     * the card icons and is forwarded as device_type to the next screens.
     */
    private var isExpander = false
    private val isLocalMode = Utils.isMqttLocal()

    override fun viewModelClass(): Class<WorkModeViewModel> {
        return WorkModeViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.manage_function_work_mode)
        isExpander = Utils.getMageDevType() == "extender"
        // Extenders are not offered router mode, so the card is hidden rather than disabled.
        mBinding.layoutRouterMode.visible(!isExpander)
        mBinding.ivWireless.setImageResource(if (isExpander)R.mipmap.ic_work_mode_wifi_a23 else R.mipmap.ic_work_mode_wifi)
        mBinding.ivWireline.setImageResource(if (isExpander)R.mipmap.ic_work_mode_wireline_a23 else R.mipmap.ic_work_mode_wireline)
        // mWorkMode is set from the launch extras and stays 0 without them until mModeInfo
        // reports a mode. Later mModeInfo updates redraw the views and update it, and it is what
        // gets forwarded as work_mode.
        intent.extras?.let {
            mWorkMode = it.getInt("work_mode")
            showWorkMode(mWorkMode)
        }
        mBinding.textWorkModeMeshTitle.visible(Utils.isMeshMode())
        setPageViewAction()
        setDataObserve()
    }

    private fun setDataObserve() {
        // mModeSet carries the requested mode on success or -1 on failure. Modes 0 and 1 open the
        // reboot countdown, 2 shows nothing, and -1 or any other value shows the save-failed
        // toast.
        mViewModel.mModeSet.observe(this) {
            hideDialog()
            when (it) {
                1 -> {
                    showRebootDialog()
                }

                0 -> {
                    showRebootDialog()
                }

                2 -> {
                }

                else -> {
                    TToast.showToastError(R.string.common_save_failed)
                }
            }
        }

        // Keeps mWorkMode in step with the device, so the value forwarded to
        // ExpanderWirelessActivity is the last mode reported.
        mViewModel.mModeInfo.observe(this) {
            mWorkMode = it
            showWorkMode(it)
        }

        mViewModel.mWanLine.observe(this) {
            this.isLinkOk = it
        }

        // The reset answer only arrives after a mesh relay choice. False shows an error toast;
        // true starts the reset countdown.
        mViewModel.mResetStatus.observe(this) {
            hideDialog()
            if (!it) {
                TToast.showToastError(R.string.common_request_failed)
                return@observe
            }
            showRestoreFactoryDialog()
        }
    }

    private fun showRestoreFactoryDialog() {
        // When the countdown reports it is finished, the app navigates to the /home/module/main
        // route.
        DialogUtil.showNormalProgressDialog(getString(R.string.router_toolbox_reseting),90) { _, isFinish ->
            if (isFinish) {
                ARouter.getInstance().build("/home/module/main").navigation()
            }
        }.show()
    }

    private fun setPageViewAction() {
        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.btnRouterMode,
            mBinding.btnWirelessMode,
            mBinding.btnWriedMode
        ) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> {
                    onBackPressed()
                }

                com.obrelor.router.R.id.btn_router_mode -> {
                    showChangeModeDialog(0)
                }

                com.obrelor.router.R.id.btn_wireless_mode -> {
                    // The button's label doubles as state. showWorkMode sets the re-extend text
                    // only outside mesh while the mode is 2, so a press then goes straight to
                    // ExpanderWirelessActivity with no confirmation; otherwise it asks to switch
                    // to mode 2.
                    if (mBinding.btnWirelessMode.text == getString(R.string.tw_workmode_re_extend)) {
                        val bundle = Bundle()
                        bundle.putBoolean("device_type", isExpander)
                        bundle.putInt("work_mode", mWorkMode)
                        toNextActivity(ExpanderWirelessActivity::class.java, bundle)
                    } else {
                        showChangeModeDialog(2)
                    }
                }

                com.obrelor.router.R.id.btn_wried_mode -> {
                    showChangeModeDialog(1)
                }
            }
        }
    }

    /**
     * 0表示路由模式；1表示有线中继模式；2表示无线中继模式
     */
    private fun showChangeModeDialog(mode: Int) {
        // Any mode other than 0 or 2 falls through to the wired relay title.
        val title = when (mode) {
            0 -> {
                getString(R.string.tw_workmode_to_router_pop_title)
            }

            2 -> {
                getString(R.string.tw_workmode_to_wireless_pop_title)
            }

            else -> {
                getString(R.string.tw_workmode_to_wired_pop_title)
            }
        }

        // On mesh, both relay choices show the mesh switch warning, because confirming either one
        // resets the system.
        val desc = when (mode) {
            0 -> {
                getString(R.string.tw_workmode_to_router_pop_detail)
            }

            2 -> {
                getString(
                    if (Utils.isMeshMode())
                        R.string.tw_workmode_mesh_switch_warning
                    else R.string.tw_workmode_to_wireless_pop_detail
                )
            }

            else -> {
                getString(
                    if (Utils.isMeshMode())
                        R.string.tw_workmode_mesh_switch_warning
                    else R.string.tw_workmode_to_wired_pop_detail
                )
            }
        }

        DialogUtil.buildNormalDialog(
            title,
            desc,
            getString(R.string.common_cancel),
            getString(R.string.tw_workmode_switch_confirm),
            false,
            false,
            {
                // Only mode 0, and non-mesh mode 1 with the WAN link up, send setWorkMode, with a
                // null second field. Their result comes back on mModeSet.
                when (mode) {
                    0 -> {
                        showMsgDialog(getString(R.string.common_saving_configs))
                        mViewModel.setWorkMode(RepeatModeConfig(mode, null))
                    }

                    1 -> {
                        // On mesh, a wired relay choice resets the device instead, and the result
                        // comes back on mResetStatus.
                        if (Utils.isMeshMode()) {
                            showMsgDialog(R.string.node_manage_reset_ing)
                            mViewModel.doSysReset()
                        } else if (isLinkOk) {
                            showMsgDialog(getString(R.string.common_saving_configs))
                            mViewModel.setWorkMode(RepeatModeConfig(mode, null))
                        } else {
                            // With no WAN link, the user is sent to ExpanderNoWanActivity with
                            // only device_type; no mode request is sent here.
                            val bundle = Bundle()
                            bundle.putBoolean("device_type", isExpander)
                            toNextActivity(ExpanderNoWanActivity::class.java, bundle)
                        }
                    }

                    else -> {
                        // Outside mesh, wireless relay is set up in ExpanderWirelessActivity,
                        // which is passed the current mode.
                        if (Utils.isMeshMode()) {
                            showMsgDialog(R.string.node_manage_reset_ing)
                            mViewModel.doSysReset()
                        } else {
                            val bundle = Bundle()
                            bundle.putBoolean("device_type", isExpander)
                            bundle.putInt("work_mode", mWorkMode)
                            toNextActivity(ExpanderWirelessActivity::class.java, bundle)
                        }
                    }

                }
            }
        ).show()
    }

    private fun showRebootDialog() {
        DialogUtil.showNormalRebootDialog { _, isFinish ->
            if (isFinish) {
                ARouter.getInstance().build("/home/module/main").navigation()
            }
        }.show()
    }

    /**
     * 0表示路由模式；1表示有线中继模式；2表示无线中继模式
     */
    private fun showWorkMode(mode: Int) {
        // The card of the current mode is disabled, faded to 0.4 alpha, and its title gets the
        // current-mode suffix and highlight colour. For example, mode 1 leaves the router card
        // enabled at full alpha and disables the wired card.
        mBinding.btnRouterMode.isEnabled = (mode != 0)
        mBinding.btnRouterMode.alpha = (if (mode == 0) 0.4f else 1.0f)
        mBinding.textRouterTitle.apply {
            text =
                if (mode == 0) getString(R.string.manage_work_mode_router_title) + "(" + getString(R.string.tw_workmode_current_mode) + ")" else getString(
                    R.string.manage_work_mode_router_title
                )
            setTextColor(resources.getColor(if (mode == 0) R.color.red_ff6905 else R.color.black_192029))
        }
        mBinding.textRouterTip.setTextColor(resources.getColor(if (mode == 0) R.color.red_ff6905 else R.color.gray_99a2ad))

        // On mesh, the relay cards are never marked as current and their buttons stay usable, so a
        // reset can be started even from the current mode.
        mBinding.btnWirelessMode.text =
            if (Utils.isMeshMode()) getString(R.string.tw_workmode_switch_mode)
            else getString(
                if (mode == 2) R.string.tw_workmode_re_extend else R.string.tw_workmode_switch_mode
            )
        mBinding.textWirelessTitle.apply {
            if (Utils.isMeshMode()) {
                text = getString(R.string.manage_wireless_relay)
                setTextColor(resources.getColor(R.color.black_192029))
            } else {
                text =
                    if (mode == 2) getString(R.string.manage_wireless_relay) + "(" + getString(R.string.tw_workmode_current_mode) + ")" else getString(
                        R.string.manage_wireless_relay
                    )
                setTextColor(resources.getColor(if (mode == 2) R.color.red_ff6905 else R.color.black_192029))
            }
        }
        mBinding.textWirelessTip.setTextColor(resources.getColor(if (mode == 2 && !Utils.isMeshMode()) R.color.red_ff6905 else R.color.gray_99a2ad))

        // Outside mesh, the wired card follows the same rule as the router card: disabled and
        // faded only when mode is 1.
        mBinding.btnWriedMode.apply {
            if (Utils.isMeshMode()) {
                isEnabled = true
                alpha = 1.0f
            } else {
                isEnabled = (mode != 1)
                alpha = (if (mode == 1) 0.4f else 1.0f)
            }
        }

        mBinding.textWiredTitle.apply {
            if (Utils.isMeshMode()) {
                text = getString(R.string.add_device_repeater_model_cable)
                setTextColor(resources.getColor(R.color.black_192029))
            } else {
                text =
                    if (mode == 1) getString(R.string.add_device_repeater_model_cable) + "(" + getString(
                        R.string.tw_workmode_current_mode
                    ) + ")" else getString(
                        R.string.add_device_repeater_model_cable
                    )
                setTextColor(resources.getColor(if (mode == 1) R.color.red_ff6905 else R.color.black_192029))
            }
        }
        mBinding.textWiredTip.setTextColor(resources.getColor(if (mode == 1 && !Utils.isMeshMode()) R.color.red_ff6905 else R.color.gray_99a2ad))
    }
}
