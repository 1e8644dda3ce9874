/*
 * Lists the router's WPS devices and lets the user start WPS on one of them at a time.
 * WPSViewModel polls the WPS configuration and pushes each list through mWpsConfig. The observer
 * finds the device whose wpsStatus_n is 0, stores its serial in mWPSSn and starts a local
 * per-second countdown that redraws the list. While that countdown runs, isAutoDown stops polled
 * lists from redrawing the rows, so only ticks update them. A later mWpsEnable event puts the
 * screen back in the idle state, and mWpsSet only dismisses the waiting dialog with a toast.
 */
package com.obrelor.router.wps

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.countDown
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.WPSDevice
import com.obrelor.base.bean.router.mqtt.WiFiWpsList
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.SpannableText
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityWpsBinding
import com.obrelor.router.databinding.ItemWpsDeviceBinding

import kotlinx.coroutines.Job

/**
 * WPS连接界面
 */
class WPSActivity : BaseVMActivity<ActivityWpsBinding, WPSViewModel>() {
    companion object{
        /**
         * Compared against wpsStatus; a device reporting this value keeps its WPS button disabled.
         */
        private const val DISABLED = "disabled"
    }
    private lateinit var mWpsList: List<WPSDevice>
    /**
     * Countdown length in seconds. It is taken from the active device's leftTime and set back to
     * 120 whenever WPS state is cleared.
     */
    private var mLeftTime = 120
    /**
     * True while the local countdown runs. The config observer then skips setModels, and the tick
     * of 0 clears it.
     */
    private var isAutoDown: Boolean = false
    /**
     * Serial of the device currently in WPS, or empty when none; it decides which row's button can
     * still be used.
     */
    private var mWPSSn :String = ""
    /**
     * Countdown job, kept so a successful WPS close can cancel it.
     */
    private var mJob: Job? = null


    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.em_menu_wps)

        mBinding.wpsList.linear().setup {
            addType<WPSDevice>(com.obrelor.router.R.layout.item_wps_device)
            onClick(com.obrelor.router.R.id.btn_wps) {
                showWPSDialog(getModel())
            }
            onBind {
                val itemWpsDeviceBinding = ItemWpsDeviceBinding.bind(itemView)
                val wpsDevice = getModel<WPSDevice>()
                itemWpsDeviceBinding.imageDevice
                    .setImageResource(Utils.getDeviceIcon(Utils.getMageDevType(), wpsDevice.devModel, wpsDevice.sn))
                itemWpsDeviceBinding.textLabelPrimary
                    .visible(wpsDevice.nodeType == "controller")

                // wps按钮: wps_status_n不为0且未禁用时可点击
                // 已有设备在wps中时,其余设备不可操作
                itemWpsDeviceBinding.btnWps.isEnabled = when {
                    // With mWPSSn empty, any row with a nonzero wpsStatus_n and a status other
                    // than "disabled" is clickable. Once mWPSSn is "A", only row "A" can pass the
                    // same test, and every other row gets false.
                    mWPSSn.isBlank() -> wpsDevice.wpsStatus_n != 0 && wpsDevice.wpsStatus != DISABLED
                    wpsDevice.sn == mWPSSn -> wpsDevice.wpsStatus_n != 0 && wpsDevice.wpsStatus != DISABLED
                    else -> false
                }
                // A status of 0 means WPS is running on that row, so the button shows the
                // remaining seconds; for example, leftTime "45" reads "45s".
                itemWpsDeviceBinding.btnWps.text = if (wpsDevice.wpsStatus_n != 0) getString(R.string.em_menu_wps)
                else "${wpsDevice.leftTime.toInt()}s"
                itemWpsDeviceBinding.textDeviceName.text = wpsDevice.nodeName
            }
        }
        setPageViewAction()
        setDataObserver()
    }


    private fun setDataObserver() {
        mViewModel.mWpsSet.observe(this) { saveSucc ->
            hideDialog()
            if (saveSucc) {
                TToast.showToastSuccess(R.string.common_save_success)
            } else {
                TToast.showToastWarning(R.string.common_save_failed)
            }
        }
        // Only a true value is handled. The countdown stops, and this screen and the view model
        // both return to the idle state, so the next polled list redraws the rows again.
        mViewModel.mWpsEnable.observe(this) {
            hideDialog()
            if (it) {
                // 关闭WPS成功
                isAutoDown = false
                mJob?.cancel()
                mWPSSn = ""
                mLeftTime = 120
                mViewModel.resetWpsStatus()
                val currWps = mWpsList.firstOrNull { wpsItem ->
                    wpsItem.sn == mWPSSn
                }
                if (currWps?.wpsStatus_n == 0) {
                }
                TToast.showToastSuccess(R.string.tw_wps_close)
            }
        }

        mViewModel.mWpsConfig.observe(this) {
            mWpsList = it.wifi_wps_list
            // The first device with wpsStatus_n 0 wins; later entries are not examined.
            for (wpsDevice in mWpsList) {
                // 寻找正在进行wps的设备
                if (wpsDevice.wpsStatus_n != 0) {
                    continue
                }
                // Example: leftTime "87" gives an 87-second countdown, but only if none is already
                // running, so repeated polls never restart it.
                mLeftTime = wpsDevice.leftTime.toInt()
                mWPSSn = wpsDevice.sn
                if (!isAutoDown) {
                    //设置开启自动关闭WPS连接
                    mViewModel.setWpsOpen(true)
                    // setWpsOpen(true) lets the view model report the later end of WPS through
                    // mWpsEnable.
                    isAutoDown = true
                    selfCountDown()
                }
                // Returns before setModels so a polled list cannot overwrite the seconds that the
                // countdown writes into the rows.
                return@observe
            }
            // 在保存数据成功期间,不能刷新UI
            if (mWPSSn.isNotEmpty() && !isAutoDown) {
                // 数据刷新之前兼容清除wps状态
                mWPSSn = ""
                mLeftTime = 120
                mViewModel.resetWpsStatus()
            }
            // No device is in WPS here. A serial left over from an earlier session is cleared
            // along with the view model's state, and the list is redrawn only when no countdown is
            // running.
            if (!isAutoDown) {
                mBinding.wpsList.setModels(mWpsList)
            }
        }
    }

    /**
     * 本地显示哪一台路由器wps倒计时
     */
    private fun selfCountDown() {
        // Each tick writes its value into the active device's leftTime and redraws the whole list.
        // The tick of 0 clears isAutoDown, so polled lists take over again.
        mJob = countDown(mLeftTime, lifecycleScope, onTick = { tick ->
            for (device in mWpsList) {
                if (mWPSSn == device.sn){
                    device.leftTime = "$tick"
                    break
                }
            }
            mBinding.wpsList.setModels(mWpsList)
            isAutoDown = tick != 0
        })
    }

    override fun viewModelClass(): Class<WPSViewModel> {
        return WPSViewModel::class.java
    }

    private fun setPageViewAction() {
        // Makes part of the tips text clickable; tapping it opens the operation guide dialog.
        SpannableText(this, mColor = R.color.red_ff6905)
                .setClickParam(getString(R.string.tw_wps_tips), getString(R.string.tw_wps_click_tips))
                .setTextView(mBinding.textWps)
                .setClickListener(object : SpannableText.ITextListener {
                    override fun onClickText(position: Int) {
                        showOperateDialog()
                    }
                })
        setOnClick(mBinding.pageTitle.btnBack) {
            when(it.id){
                com.obrelor.base.R.id.btn_back -> onBackPressed()
            }
        }
    }


    private fun showWPSDialog(wpsDevice: WPSDevice) {
        // Confirming sends a WiFiWpsList that holds only this device, together with its serial. It
        // then shows a waiting dialog that the mWpsSet or mWpsEnable observer dismisses.
        DialogUtil.buildNormalDialog(title = getString(R.string.internet_pppoe_fail_atten), content = getString(R.string.tw_wps_pop_tips), cancelStr = getString(R.string.common_cancel), confirmStr = getString(R.string.common_ok),
                confirmClick = {
                    // 只下发当前选中的设备
                    val wpsSn = wpsDevice.sn
                    val wpsBody = WiFiWpsList(mutableListOf(wpsDevice))
                    mViewModel.setWPSConfig(wpsBody, wpsSn)
                    showMsgDialog(R.string.diagnosis_optimiz_waiting2)
                }).show()
    }

    private fun showOperateDialog() {
        DialogUtil.buildSingleDialog(title = getString(R.string.tw_wps_operation_guide_title), content = getString(R.string.tw_wps_operation_guide_detail), confirmStr = getString(R.string.common_knowned)).show()
    }

}
