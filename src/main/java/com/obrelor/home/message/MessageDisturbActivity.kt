/*
 * Shows a quiet-hours setting (time span, repeat days, on/off) and the list of devices it applies
 * to, each with its own switch. initValues binds the list rows, wires the clicks and subscribes to
 * three view-model streams. Config updates flow from the view model into noDisturbConfig, the
 * summary text and the list. Edits from the main switch, the time picker or a row switch change
 * that same config object or row model and are sent back through the view model. The flags
 * mIsFirst and isRuleSet are read when the next config arrives to choose which toast to show.
 */
package com.obrelor.home.message

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.NoDisturbConfig
import com.obrelor.base.bean.router.NoDisturbDevice
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityMessageDisturbBinding
import com.obrelor.home.databinding.ItemEffectDeviceBinding
import com.obrelor.resource.R
import java.util.ArrayList

class MessageDisturbActivity : BaseVMActivity<ActivityMessageDisturbBinding, MessageDisturbViewModel>() {

    /**
     * Null until the view model first emits. While null, the repeat row opens the picker with
     * default values, and the main switch and the picker callback change nothing.
     */
    private var noDisturbConfig: NoDisturbConfig? = null
    /**
     * Monday first, so index i matches position i of the comma-separated week_days string: in
     * "1,0,...", index 0 is Monday. It is lazy so resources are read only on first use, after the
     * activity exists.
     */
    private val mWeeks: List<String> by lazy {
        mutableListOf(
            getString(R.string.common_week_mon),
            getString(R.string.common_week_tues),
            getString(R.string.common_week_wed),
            getString(R.string.common_week_thur),
            getString(R.string.common_week_fri),
            getString(R.string.common_week_sat),
            getString(R.string.common_week_sun)
        )
    }
    /**
     * True until the first config emission is handled, so the initial load shows no toast.
     */
    private var mIsFirst = true
    /**
     * Set by the picker callback so the next config emission shows a generic success toast instead
     * of on/off. It is cleared after every emission.
     */
    private var isRuleSet = false
    /**
     * Replaced by each mPushModes emission. Passed with an old device's product to
     * Utils.startsWithIgnoreCase to decide whether that row's switch is enabled.
     */
    private var pushModels: List<String>? = ArrayList()
    override fun viewModelClass(): Class<MessageDisturbViewModel> {
        return MessageDisturbViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.setText(R.string.message_center_set_no_disturbing)
        mBinding.listEffect.linear().setup {
            addType<NoDisturbDevice>(com.obrelor.home.R.layout.item_effect_device)
            // Only sends the row's model to the view model. The row's icon changes later, when
            // mAddDevice reports the new state.
            onClick(com.obrelor.home.R.id.btn_switch) {
                mViewModel.addNoDisturbDevice(getModel<NoDisturbDevice>())
            }
            onBind {
                val model = getModel<NoDisturbDevice>()
                val itemView = ItemEffectDeviceBinding.bind(itemView)
                val device = Utils.getDevice(model.sn)
                // A row whose sn Utils.getDevice cannot resolve counts as not old. It shows fully
                // opaque with the unknown-device icon and an enabled switch.
                val isOldDevice = device?.is_old ?: false
                itemView.textDeviceName.apply {
                    text = model.mark
                    alpha = if (isOldDevice) 0.5f else 1f
                }
                itemView.textPlace.apply {
                    text = model.location
                    alpha = if (isOldDevice) 0.5f else 1f
                }
                if (device != null) {
                    itemView.imageIcon.apply {
                        setImageResource(
                            Utils.getDeviceIcon(
                                device.dev_type,
                                device.product,
                                device.sn,
                                device.is_old
                            )
                        )
                        alpha = if (isOldDevice) 0.5f else 1f
                    }
                } else {
                    itemView.imageIcon.setImageResource(R.mipmap.ic_device_unknown)
                }
                itemView.btnSwitch.apply {
                    changeSwitchEffectBg(model.no_disturb)
                    // device!! relies on isOldDevice being true only when a device was found.
                    // Newer devices are always enabled.
                    isEnabled = if (isOldDevice) {
                        Utils.startsWithIgnoreCase(
                            pushModels!!.toMutableList(),
                            device!!.product
                        )
                    } else true
                    alpha = if (isOldDevice) 0.5f else 1f
                }
            }
        }
        setPageViewAction()
        setDataObserve()
    }

    private fun setDataObserve() {
        mViewModel.apply {
            mPushModes.observe(this@MessageDisturbActivity) {
                pushModels = it
            }
            // Copies the returned no_disturb onto every list model with the same sn, then
            // reassigns the list so the rows redraw. An empty list shows the empty state instead.
            mAddDevice.observe(this@MessageDisturbActivity) {
                TToast.showToastSuccess(R.string.common_set_success)
                val models = mBinding.listEffect.models
                if (!models.isNullOrEmpty()) {
                    models.forEach { o ->
                        (o as NoDisturbDevice).run {
                            if (sn == it.sn) {
                                no_disturb = it.no_disturb
                            }
                        }
                    }
                    mBinding.listEffect.models = models
                } else {
                    mBinding.layoutState.showEmpty()
                }
            }
            mNoDisturbConfig.observe(this@MessageDisturbActivity) {
                noDisturbConfig = it
                mBinding.layoutEffectTime.visible(true)
                if (noDisturbConfig == null) {
                    // Null config shows the same defaults that showTimePicker uses: 22:00-08:00 on
                    // all seven days.
                    showEffectText("22:00-08:00", "1,1,1,1,1,1,1")
                } else {
                    noDisturbConfig?.run {
                        mBinding.btnSwitchEffect.changeSwitchEffectBg(no_disturb)
                        showEffectText("$start_time-$end_time", week_days)
                        // The device list is visible only while quiet hours are on (no_disturb ==
                        // 1).
                        val isVisibility = no_disturb == 1
                        mBinding.listEffect.apply {
                            visible(isVisibility)
                            models = device_list
                        }
                        if (device_list.isNullOrEmpty()) {
                            mBinding.layoutState.showEmpty()
                        }
                        // After the first load, a picker save shows the generic success toast. A
                        // switch toggle shows on or off depending on the new value.
                        if (!mIsFirst) TToast.showToastSuccess(
                            if (isRuleSet) R.string.common_set_success else if (isVisibility) R.string.net_terminal_child_on else R.string.net_terminal_child_off
                        )
                    }
                }
                // Reset on every emission, including a null one, so a flag never carries over to a
                // later update.
                isRuleSet = false
                mIsFirst = false
            }
        }

    }

    private fun setPageViewAction() {
        mBinding.apply {
            setOnClick(pageTitle.btnBack, layoutRepeat, btnSwitchEffect) {
                when (it) {
                    pageTitle.btnBack -> {
                        onBackPressed()
                    }
                    layoutRepeat -> {
                        noDisturbConfig?.run {
                            val timeList = mutableListOf<Int>()
                            val repeatList = mutableListOf<Int>()
                            // Assumes "HH:mm" strings: "22:30" gives 22 and 30. The list order is
                            // start hour, start minute, end hour, end minute, as showTimePicker
                            // expects. A "1,1,0,1,1,1,1" week_days gives [1,1,0,1,1,1,1] to
                            // preselect the days.
                            timeList.add(start_time.substring(0, 2).toInt())
                            timeList.add(start_time.substring(3, 5).toInt())
                            timeList.add(end_time.substring(0, 2).toInt())
                            timeList.add(end_time.substring(3, 5).toInt())
                            week_days.split(",").forEach {
                                repeatList.add(it.toInt())
                            }
                            showTimePicker(timeList, repeatList)
                        }?: showTimePicker()
                    }
                    btnSwitchEffect -> {
                        noDisturbConfig?.run {
                            // Flips the value in the shared config object and updates the icon
                            // (and layoutRepeat's enabled state) at once. It then sends the whole
                            // config, so the device list and toast follow when the view model
                            // re-emits it.
                            no_disturb = if (no_disturb == 1) 0 else 1
                            btnSwitchEffect.changeSwitchEffectBg(no_disturb)
                            mViewModel.setNoDisturbConfig(this)
                        }
                    }
                }
            }
        }

    }

    /**
     * The defaults mean 22:00 to 08:00 on all seven days, in the same order as the list built from
     * an existing config.
     */
    private fun showTimePicker(
        timeList: List<Int> = mutableListOf(22, 0, 8, 0),
        repeatDayList: List<Int> = mutableListOf(1, 1, 1, 1, 1, 1, 1)
    ){
        DialogUtil.showRulePickerDialog(getString(R.string.message_disturbing_time_select_title),
            timeList, mWeeks, repeatDayList.toMutableList(), { ruleTime, ruleDay ->
                val splitTime = ruleTime.split("-")
                noDisturbConfig?.run {
                    start_time = splitTime[0]
                    end_time = splitTime[1]
                    week_days = ruleDay
                    mViewModel.setNoDisturbConfig(this)
                }
                isRuleSet = true
            }).show()
    }

    /**
     * For "1,0,1,0,0,0,0", Monday and Wednesday are appended, each followed by "、". The last
     * separator is then removed, giving Monday、Wednesday. A string with no 1s leaves the repeat
     * text empty.
     */
    private fun showEffectText(time: String, repeatDay: String) {
        mBinding.textEffectTime.text = time
        val stringBuilder = StringBuilder()
        val split = repeatDay.split(",")
        for (i in split.indices) {
            if ("1" == split[i]) stringBuilder.append(mWeeks[i] + "、")
        }
        // Drop the trailing separator
        if (stringBuilder.isNotEmpty()) {
            // The separator is one character, so deleting the last character removes exactly it.
            stringBuilder.delete(stringBuilder.length - 1, stringBuilder.length)
        }
        mBinding.textRepeatRule.text = stringBuilder.toString()
    }

    /**
     * On the page's quiet-hours switch it also enables layoutRepeat only while the value is 1; a router row's
     * switch only shows its own value.
     */
    private fun AppCompatImageView.changeSwitchEffectBg(noDisturb: Int) {
        val isOpen = noDisturb == 1
        if (this == mBinding.btnSwitchEffect) mBinding.layoutRepeat.isEnabled = isOpen
        setImageResource(if (isOpen) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
    }

}
