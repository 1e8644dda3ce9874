/*
 * Edits the online-time rules of a parent-control profile that arrives as the
 * "parent_control_info" intent extra. The rules live in parentInfo.allowDateList, with days as
 * seven digits starting on Sunday and times as "HH:MM-HH:MM", and the list view shows them.
 * Tapping a row goes through parseRule into the picker dialog, which writes the result back into
 * the list in the same format. A long press reveals a delete button, and dispatchTouchEvent hides
 * it again; the two share isListOperate and deletePosition. In edit mode Save sends the profile
 * through the view model, while in add mode Next hands it on to ParentWebsiteActivity.
 */
package com.obrelor.router.parent

import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.ParentControlInfo
import com.obrelor.base.bean.router.mqtt.ParentControlSet
import com.obrelor.base.bean.router.mqtt.ParentDateInfo
import com.obrelor.base.bean.router.mqtt.ParentSetData
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityParentTimeBinding
import com.obrelor.router.databinding.ItemParentOnlineTimeBinding

class ParentTimeActivity: BaseVMActivity<ActivityParentTimeBinding, ParentEditViewModel>() {

    private var parentInfo = ParentControlInfo()
    /**
     * True when a new profile is being built: Next is shown instead of Save, and a default rule is
     * seeded.
     */
    private var isAdd = false
    /**
     * Set on ACTION_DOWN over a delete button or by a long press, so the ACTION_UP that ends that
     * gesture does not hide the delete button again.
     */
    private var isListOperate = false
    /**
     * Adapter position whose delete button is visible, or -1 when none is.
     */
    private var deletePosition = -1

    override fun viewModelClass(): Class<ParentEditViewModel> = ParentEditViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        getIntentValue()
        initView()
    }

    private fun getIntentValue() {
        intent?.let {
            (it.getSerializableExtra("parent_control_info") as? ParentControlInfo)?.let { info -> parentInfo = info }
            isAdd = it.getBooleanExtra("parent_control_is_add", false)
        }
    }

    private fun initView() {
        mBinding.pageTitle.apply {
            textTitle.text = getString(R.string.parent_ctrl_online_time)
            btnBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            titleMenu.apply {
                text = getString(R.string.common_save)
                visible(!isAdd)
                setOnClickListener {
                    saveData()
                }
            }
        }
        mBinding.btnSwitch.apply {
            // The switch writes parentInfo.timeEn as 1 or 0 and shows the rule container only
            // while it is on.
            isChecked = (parentInfo.timeEn == 1)
            setOnClickListener {
                parentInfo.timeEn = if (mBinding.btnSwitch.isChecked) 1 else 0
                mBinding.clTimeLimit.visible(mBinding.btnSwitch.isChecked)
            }
        }
        mBinding.clTimeLimit.visible(mBinding.btnSwitch.isChecked)
        if (isAdd) {
            // Seeds an enabled rule for every day from 06:00 to 22:00, the same values the picker
            // uses by default.
            parentInfo.allowDateList.add(ParentDateInfo("1111111", "06:00-22:00", 1))
        }

        mBinding.rvOnlineTimeList.linear().setup {
            addType<ParentDateInfo>(com.obrelor.router.R.layout.item_parent_online_time)
            onBind {
                val data = getModel<ParentDateInfo>()
                val binding = ItemParentOnlineTimeBinding.bind(itemView)
                binding.tvTimeSlot.text = data.accessTime
                binding.tvDays.text = getWeekRange(data.accessDate)

                binding.btnSwitchTime.apply {
                    isChecked = (data.accessEn == 1)
                    setOnClickListener {
                        // Flips accessEn on the bound model and rebinds only this row so the
                        // switch redraws.
                        data.accessEn = if (data.accessEn == 1) 0 else 1
                        notifyItemChanged(modelPosition)
                    }
                }

                binding.clDelete.apply {
                    setOnTouchListener { _, event ->
                        if (event?.actionMasked == MotionEvent.ACTION_DOWN) {
                            isListOperate = true
                        }
                        false
                    }
                    // Each row decides on its own whether its delete button shows, so changing
                    // deletePosition needs a range notify to reach every row.
                    visible(deletePosition == modelPosition)
                    setOnClickListener {
                        deleteTimeRule(modelPosition)
                        deletePosition = -1
                        // After the removal every remaining row is rebound, which hides the button
                        // that was just used.
                        notifyItemRangeChanged(0, modelCount)
                    }
                }
                binding.root.apply {
                    // Long press reveals the delete button, but the last rule cannot be removed
                    setOnLongClickListener {
                        // The models!!.size > 1 check keeps the last rule from being deleted.
                        if (models!!.size > 1) {
                            isListOperate = true
                            deletePosition = modelPosition
                            notifyItemRangeChanged(0, modelCount)
                        }
                        true
                    }
                    setOnClickListener {
                        parseRule(modelPosition, data.accessTime, data.accessDate)
                    }
                }
            }
        }.models = parentInfo.allowDateList

        mBinding.clAddOnlineTime.setOnClickListener {
            // The number of rules is capped at 10; the warning text is formatted with that limit.
            if (parentInfo.allowDateList.size >= 10) {
                TToast.showToastWarning(getString(R.string.em_parent_max_time_count, 10))
            } else {
                showTimeChoiceDialog()
            }
        }
        mBinding.btnNext.apply {
            visible(isAdd)
            setOnClickListener {
                val bundle = Bundle()
                bundle.putSerializable("parent_control_info", parentInfo)
                bundle.putBoolean("parent_control_is_add", true)
                toNextActivity(ParentWebsiteActivity::class.java, bundle)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A touch outside the list hides a revealed delete button
        if (ev?.actionMasked == MotionEvent.ACTION_UP) {
            if (!isListOperate && deletePosition >= 0) {
                deletePosition = -1
                mBinding.rvOnlineTimeList.adapter?.notifyDataSetChanged()
            }
            isListOperate = false
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun deleteTimeRule(position: Int) {
        parentInfo.allowDateList.removeAt(position)
        mBinding.rvOnlineTimeList.models = parentInfo.allowDateList
    }

    private fun parseRule(position: Int, time: String, date: String) {
        // For "06:00-22:00" the lookahead and lookbehind split the time into 06:00 and 22:00,
        // which gives timeRule [6, 0, 22, 0].
        val startTime = "\\d{2}:\\d{2}(?=-)".toRegex().find(time)?.value ?: ""
        val startTimeArray = startTime.split(":")
        val startTimeHour = startTimeArray[0].toInt()
        val startTimeMinute = startTimeArray[1].toInt()

        val endTime = "(?<=-)\\d{2}:\\d{2}".toRegex().find(time)?.value ?: ""
        val endTimeArray = endTime.split(":")
        val endTimeHour = endTimeArray[0].toInt()
        val endTimeMinute = endTimeArray[1].toInt()
        val timeRule = mutableListOf(startTimeHour, startTimeMinute, endTimeHour, endTimeMinute)

        var dayRule = mutableListOf(0, 0, 0, 0, 0, 0, 0)
        // Non-digits are stripped first, so a rule stored with commas parses the same as one
        // without.
        val scheduleArray = Regex("\\D").replace(date, "").toCharArray()
        XLog.i("----->date:$date")
        // Stored rule starts on Sunday, the picker starts on Monday: rotate left by one
        var index = scheduleArray[0]
        var week = ""
        // Each step reads its element before overwriting the one before it, so week logs the
        // original order. The loop then shifts the digits left by one, and the saved Sunday digit
        // goes last.
        scheduleArray.forEachIndexed { i, c ->
            week += "$c "
            if (i < scheduleArray.lastIndex) {
                scheduleArray[i] = scheduleArray[i + 1]
            }
        }
        XLog.i("----->week: $week")
        scheduleArray[scheduleArray.lastIndex] = index
        // Example: "0111110" (Monday to Friday, Sunday first) becomes dayRule [1,1,1,1,1,0,0] in
        // Monday-first order for the picker.
        scheduleArray.forEachIndexed { i, c ->
            dayRule[i] = try {
                c.digitToInt()
            } catch (e: Exception) {
                0
            }
        }
        showTimeChoiceDialog(position, timeRule, dayRule)
    }

    /**
     * Called with no arguments it adds a new rule; with a position it edits that rule, starting
     * from the parsed values.
     */
    private fun showTimeChoiceDialog(
        position: Int = -1,
        timeChoice: MutableList<Int> = mutableListOf(6, 0, 22, 0),
        weekChoice: MutableList<Int> = mutableListOf(1, 1, 1, 1, 1, 1, 1)
    ) {
        val dayList = mutableListOf(
            getString(R.string.common_week_mon),
            getString(R.string.common_week_tues),
            getString(R.string.common_week_wed),
            getString(R.string.common_week_thur),
            getString(R.string.common_week_fri),
            getString(R.string.common_week_sat),
            getString(R.string.common_week_sun))
        val title = getString(R.string.parent_ctrl_online_time_setting)
        DialogUtil.showRulePickerDialog(title, timeChoice, dayList, weekChoice, { time, repeat ->
            // Move Sunday from the end of the comma separated picker result back to the front
            val cloneArray = repeat.toCharArray()
            val index = cloneArray[cloneArray.lastIndex]
            // The loop runs downward so each char is copied before it is overwritten; a shift of
            // two moves one digit plus its comma. Example: "1,1,1,1,1,0,0" becomes
            // "0,1,1,1,1,1,0", which is stored as "0111110".
            for (i in cloneArray.lastIndex downTo 0) {
                if (i > 1) {
                    cloneArray[i] = cloneArray[i - 2]
                }
            }
            cloneArray[0] = index
            val dateScheduler = String(cloneArray).replace(",", "")
            XLog.i("----->time:$time repeat:$repeat date:$dateScheduler")

            if (position == -1) {
                if (parentInfo.allowDateList.isNotEmpty()) {
                    // A new rule whose days and time both match an existing rule is rejected, and
                    // the dialog callback returns without changing anything.
                    parentInfo.allowDateList.forEach { info ->
                        if (info.accessDate == dateScheduler && info.accessTime == time) {
                            TToast.showToastWarning(getString(R.string.tw_parent_control_time_exist))
                            return@showRulePickerDialog
                        }
                    }
                }
                // A new rule is placed first, ahead of the existing rules.
                parentInfo.allowDateList = mutableListOf<ParentDateInfo>().apply {
                    add(ParentDateInfo(dateScheduler, time, 1))
                    addAll(parentInfo.allowDateList)
                }
            } else {
                // Editing replaces the rule in place but keeps its current enabled state.
                parentInfo.allowDateList[position] = ParentDateInfo(
                    dateScheduler,
                    time,
                    parentInfo.allowDateList[position].accessEn
                )
            }
            // Reassigning models is what redraws the list after an add or an edit.
            mBinding.rvOnlineTimeList.models = parentInfo.allowDateList
        }).show()
    }

    private fun saveData() {
        // Wraps the single profile in a "set" request. On success the screen closes 1500 ms after
        // the success toast; on failure it stays open with a warning.
        mViewModel.setParentControl(
            ParentControlSet(
                ParentSetData("set", mutableListOf(parentInfo))
            ),
            {
                TToast.showToastSuccess(R.string.common_save_success)
                XLog.i("setParentControlSuccess!!!")
                lifecycleScope.timeFlow(1500L) {
                    finish()
                }
            },
            { code ->
                TToast.showToastWarning(getString(R.string.common_save_failed))
            }
        )
    }

    /**
     * Turns a Sunday-first digit rule into display text. For example, "0111110" gives the Monday
     * to Friday names joined by "、", and seven or more '1' digits give the every-day string
     * instead.
     */
    private fun getWeekRange(rule: String): String {
        val daySet = StringBuilder()
        // Index i of the comma-free string is the weekday, with 0 being Sunday; any index past 6
        // adds an empty name.
        val ruleArray = rule.replace(",", "").toCharArray()
        var innerDay = 0
        ruleArray.forEach {
            if (it == '1') ++innerDay
        }
        if (innerDay >= 7) {
            return getString(R.string.common_everyday)
        }
        ruleArray.forEachIndexed { i, value ->
            if (value == '1') {
                val day = when(i) {
                    0 -> getString(R.string.common_week_sun)
                    1 -> getString(R.string.common_week_mon)
                    2 -> getString(R.string.common_week_tues)
                    3 -> getString(R.string.common_week_wed)
                    4 -> getString(R.string.common_week_thur)
                    5 -> getString(R.string.common_week_fri)
                    6 -> getString(R.string.common_week_sat)
                    else -> ""
                }
                daySet.append((if (daySet.isNotEmpty()) "、" else "") + day)
            }
        }
        return daySet.toString()
    }
}
