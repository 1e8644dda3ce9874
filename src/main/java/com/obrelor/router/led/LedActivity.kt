/*
 * Edits a router's LED settings: the on/off state, and an optional daily window given as start and
 * end minutes of the day. A LedConfig arrives in the launching intent and fills the switches and
 * the time label. The picked window is held in startMin and endMin until save. Saving copies the
 * switches and the window back into the same LedConfig and hands it to LedViewModel, whose Boolean
 * result closes the page.
 */
package com.obrelor.router.led

import android.os.Bundle
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.mqtt.LedConfig
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityLedBinding

/**
 * @Description：指示灯界面
 */
class LedActivity : BaseVMActivity<ActivityLedBinding, LedViewModel>() {
    /**
     * Assigned only from the intent extra "led_config" in initValues, and read by every later
     * step, including the save.
     */
    private lateinit var mLedConfig: LedConfig
    private var timeDialog: CustomDialog? = null
    /**
     * The picker's initial selection as [startHour, startMinute, endHour, endMinute], rebuilt by
     * each parseTime call.
     */
    private var mTimeArray: MutableList<Int> = arrayListOf()
    /**
     * Window bounds in minutes since midnight; they are written into mLedConfig only when saving.
     */
    private var startMin = 0
    private var endMin = 0
    override fun viewModelClass(): Class<LedViewModel> {
        return LedViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding!!.pageTitle.textTitle.text = getString(R.string.manage_function_led)
        val bundle = intent.extras
        bundle?.let {
            mLedConfig = it.getSerializable("led_config") as LedConfig
        }
        // Listeners are attached before the switches are set below. So if the saved state differs
        // from the layout's default checked state, they also run and set the visibility of the
        // time rule and the time label.
        setPageViewAction()
        setDataObserver()

        mBinding!!.btnLed.isChecked = mLedConfig.led_status == 1
        mBinding!!.imageLight.setImageResource(if (mLedConfig.led_status == 1) R.mipmap.ic_smart_light_on else R.mipmap.ic_smart_light_off)
        mBinding!!.btnClose.isChecked = mLedConfig.time_enable == 1

        startMin = mLedConfig.start_in_min
        endMin = mLedConfig.end_in_time
        parseTime(mLedConfig.start_in_min, mLedConfig.end_in_time)
    }

    private fun setDataObserver() {
        // The page closes through onDelayBackPressed after either result; only a success shows a
        // toast.
        mViewModel!!.mLedSet.observe(this) {
            hideDialog()
            if (it) {
                TToast.showToastSuccess(R.string.common_save_success)
            }
            onDelayBackPressed()
        }
    }

    private fun setPageViewAction() {
        mBinding!!.btnLed.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding!!.layoutTimeRule.visibility = if (isChecked) View.VISIBLE else View.GONE
            mBinding!!.imageLight.setImageResource(if (isChecked) R.mipmap.ic_smart_light_on else R.mipmap.ic_smart_light_off)
        }
        mBinding!!.btnClose.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding!!.textTime.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        setOnClick(
            mBinding!!.pageTitle.btnBack,
            mBinding!!.pageTitle.titleMenu,
            mBinding!!.textTime
        ) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> {
                    onBackPressed()
                }
                com.obrelor.base.R.id.title_menu -> {
                    // An empty window with equal start and end is rejected before anything is
                    // written into mLedConfig, but only when btnClose is on.
                    if (mBinding!!.btnClose.isChecked && startMin == endMin) {
                        TToast.showToastWarning(R.string.power_time_same_start_end_tip)
                        return@setOnClick
                    }
                    // The saving dialog stays up until the mLedSet observer hides it.
                    mLedConfig.led_status = if (mBinding!!.btnLed.isChecked) 1 else 0
                    mLedConfig.time_enable = if (mBinding!!.btnClose.isChecked) 1 else 0
                    mLedConfig.start_in_min = startMin
                    mLedConfig.end_in_time = endMin
                    showMsgDialog(R.string.common_save_ing)
                    mViewModel!!.setLedConfig(mLedConfig)
                }
                com.obrelor.router.R.id.text_time -> {
                    showTimeDialog()
                }
            }
        }
    }

    /**
     * Splits each minute count into hours and minutes and pads each to two digits. For example,
     * 1350 and 420 give "22:30-07:00" and mTimeArray [22, 30, 7, 0].
     */
    private fun parseTime(startMin: Int, endMin: Int) {
        val wH = startMin / 60
        val wM = startMin % 60
        val wH2 = endMin / 60
        val wM2 = endMin % 60
        mTimeArray = mutableListOf(wH, wM, wH2, wM2)
        mBinding!!.textTime.text = "${if (wH < 10) "0$wH" else wH}:${if (wM < 10) "0$wM" else wM}-${if (wH2 < 10) "0$wH2" else wH2}:${if (wM2 < 10) "0$wM2" else wM2}"
    }

    private fun showTimeDialog() {
        timeDialog = DialogUtil.showRulePickerDialog(
            getString(R.string.power_led_close_time),
            mTimeArray,
            arrayListOf(),
            arrayListOf(),
            { time, _ ->
                val split = time.split("-")
                // The picker returns "HH:MM-HH:MM"; identical halves show a warning and keep the
                // dialog open.
                if (split.size >= 2) {
                    if (split[0] == split[1]) {
                        TToast.showToastWarning(R.string.power_time_same_start_end_tip)
                        return@showRulePickerDialog
                    }
                }
                timeDialog?.dismiss()
                val start = split[0].split(":")
                val end = split[1].split(":")
                // For example, "22:30-07:00" gives startMin 1350 and endMin 420, and the label is
                // then redrawn from them.
                startMin = start[0].toInt() * 60 + start[1].toInt()
                endMin = end[0].toInt() * 60 + end[1].toInt()
                parseTime(startMin, endMin)
            },
            null, false
        ).show()
    }

}
