/*
 * Lets the user view and edit the router's scheduled Wi-Fi sleep: an on/off switch, a close time
 * range and the weekdays it repeats on. Settings come from a serialized WiFiTime passed in the
 * intent or, when none is passed, from TimeWiFiViewModel. Both paths run through parseTime and
 * parseRepeatRule, which fill mTimeChoice, mChoiceList and the two text views. The picker dialog
 * rewrites those same fields. The menu button reads them back, rebuilds the day string in the
 * router's Sunday-first order and sends the updated WiFiTime through the view model, whose save
 * result then closes the page.
 */
package com.obrelor.router.timewifi

import android.annotation.SuppressLint
import android.os.Bundle
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.WiFiTime
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityTimeWifiBinding

/**
 * 定时休眠
 */
class TimeWiFiActivity : BaseVMActivity<ActivityTimeWifiBinding, TimeWiFiViewModel>() {
    /**
     * WiFi定时配置
     */
    private var mWiFiTime: WiFiTime? = null

    /**
     * Kept so the picker's confirm callback can dismiss the dialog itself once the chosen times
     * pass the check.
     */
    private var timeDialog: CustomDialog? = null

    /**
     * 存储时分格式 时分时分
     */
    private var mTimeChoice: List<Int> = ArrayList()

    /**
     * 存储周期 从周一到周日
     */
    private val mChoiceList: MutableList<Int> = ArrayList()

    override fun viewModelClass(): Class<TimeWiFiViewModel> {
        return TimeWiFiViewModel::class.java
    }

    /**
     * Intent data takes priority, and the router is only queried when no WiFiTime was passed.
     * Observers are registered before that query, so its reply reaches the handler in
     * setDataObserver.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.power_time_close)
        val bundle = intent.extras
        if (bundle != null) {
            val data = bundle.getSerializable("wifi_time")
            if (data != null) {
                mWiFiTime = data as WiFiTime?
            }
        }
        setPageViewAction()
        setDataObserver()
        if (mWiFiTime != null) {
            mBinding.btnSwitch.isChecked = mWiFiTime!!.wifiTimeEn == 1
            parseTime(mWiFiTime!!.wifiTimeClose)
            parseRepeatRule(mWiFiTime!!.wifiTimeDate)
        } else {
            mViewModel.getTimeWiFi()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDataObserver() {
        // The page closes after the save result either way; the success toast shows only when the
        // router acknowledged the save.
        mViewModel.mWiFiSet.observe(this) {
            hideDialog()
            if (it) TToast.showToastSuccess(R.string.common_save_success)
            onDelayBackPressed()
        }
        mViewModel.mTimeWiFi.observe(this) {
            mWiFiTime = it
            mBinding.btnSwitch.isChecked = mWiFiTime!!.wifiTimeEn == 1
            parseTime(mWiFiTime!!.wifiTimeClose)
            parseRepeatRule(mWiFiTime!!.wifiTimeDate)
        }
    }

    private fun setPageViewAction() {
        mBinding.btnSwitch.setOnCheckedChangeListener { _, isChecked ->
            mBinding.layoutTimeRule.visible(isChecked)
        }
        setOnClick(
            arrayOf(
                mBinding.pageTitle.btnBack,
                mBinding.pageTitle.titleMenu,
                mBinding.layoutTimeRule
            )
        ) { v ->
            when (v.id) {
                com.obrelor.base.R.id.btn_back -> onBackPressed()
                com.obrelor.base.R.id.title_menu -> {
                    val time = mBinding.textTime.text.toString()
                    val t = time.split("-").toTypedArray()
                    // With the timer on, a range such as 22:00-22:00 is rejected before anything
                    // is sent; with it off, the range is not checked.
                    if (mBinding.btnSwitch.isChecked && t[0] == t[1]) {
                        TToast.showToastWarning(R.string.power_time_same_start_end_tip)
                        return@setOnClick
                    }
                    showMsgDialog(R.string.common_save_ing)
                    var repeat = ""
                    val builder = StringBuilder()
                    // 下发时周日在首位，其后为周一到周六
                    for ((index, choice) in mChoiceList.withIndex()) {
                        // mChoiceList runs Monday to Sunday, so indices 0..5 go into builder and
                        // the last one (Sunday) is put in front. For example, [1,0,0,0,0,0,1]
                        // becomes "1" + "100000" = "1100000". An empty list leaves repeat empty.
                        if (index == mChoiceList.size - 1) repeat = repeat + choice + builder
                        else builder.append(choice)
                    }
                    mWiFiTime?.apply {
                        wifiTimeEn = if (mBinding.btnSwitch.isChecked) 1 else 0
                        wifiTimeClose = time
                        wifiTimeDate = repeat
                    }
                    mViewModel.setTimeWiFi(mWiFiTime!!)
                }

                com.obrelor.router.R.id.layout_time_rule -> {
                    showTimeRuleDialog()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun parseTime(time: String) {
        // Expects "HH:mm-HH:mm"; for example, "23:00-07:30" gives mTimeChoice [23, 0, 7, 30],
        // which seeds the picker's initial values.
        val t = time.split("-").toTypedArray()
        val startTime = t[0].split(":").toTypedArray()
        val startHour = startTime[0].toInt()
        val startMin = startTime[1].toInt()
        val endTime = t[1].split(":").toTypedArray()
        val endHour = endTime[0].toInt()
        val endMin = endTime[1].toInt()
        mTimeChoice = mutableListOf(startHour, startMin, endHour, endMin)
        mBinding.textTime.text = time
    }

    @SuppressLint("SetTextI18n")
    private fun parseRepeatRule(mRule: String, isServer: Boolean = true) {
        val builder = StringBuilder()
        mChoiceList.clear()
        val ruleList = mutableListOf(
            getString(R.string.common_week_mon),
            getString(R.string.common_week_tues), getString(R.string.common_week_wed),
            getString(R.string.common_week_thur), getString(R.string.common_week_fri),
            getString(R.string.common_week_sat), getString(R.string.common_week_sun)
        )
        // Each character must be a decimal digit, or digitToInt throws. Characters after the first
        // are added in order, and the first is then moved to the end for router data (Sunday last)
        // or put back at the front for picker data, so picker order is kept as is.
        for ((index, c) in mRule.toCharArray().withIndex()) {
            if (index != 0) mChoiceList.add(c.digitToInt())
        }
        // 服务端数据首位为周日，移到末尾
        if (isServer) mChoiceList.add(mRule.toCharArray()[0].digitToInt())
        else mChoiceList.add(0, mRule.toCharArray()[0].digitToInt())
        // A 1 at position i marks the day at ruleList[i]; for example, [1,0,0,0,0,0,1] shows
        // Monday、Sunday, and the trailing separator is cut below.
        for ((index, i) in mChoiceList.withIndex()) {
            if (i == 1) {
                builder.append(ruleList[index]).append("、")
            }
        }
        mBinding.textRepeatRule.text =
            if (builder.isEmpty()) "" else builder.toString().substring(0, builder.toString().length - 1)
    }

    private fun showTimeRuleDialog() {
        val ruleList = mutableListOf(
            getString(R.string.common_week_mon),
            getString(R.string.common_week_tues), getString(R.string.common_week_wed),
            getString(R.string.common_week_thur), getString(R.string.common_week_fri),
            getString(R.string.common_week_sat), getString(R.string.common_week_sun)
        )
        timeDialog = DialogUtil.showRulePickerDialog(
            getString(R.string.power_time_close_set), mTimeChoice, ruleList, mChoiceList,
            { time, repeat ->
                val arr = time.split("-").toTypedArray()
                // A matching start and end keeps the dialog open with a warning; it is dismissed
                // only after this check passes, since it is built with clickConfirmDismiss =
                // false.
                if (arr.size >= 2 && arr[0] == arr[1]) {
                    TToast.showToastWarning(R.string.power_time_same_start_end_tip)
                    return@showRulePickerDialog
                }
                timeDialog?.dismiss()
                parseTime(time)
                // The picker returns the days comma-separated, so the commas are removed before
                // parsing with isServer = false.
                parseRepeatRule(repeat.replace(",", ""), false)
            }, clickConfirmDismiss = false
        ).show()
    }
}
