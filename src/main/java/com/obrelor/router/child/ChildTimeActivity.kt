/*
 * Shows and edits one child's router time schedule: a list of custom time ranges, plus a noon
 * switch and a sleep switch that are stored together as one type code. The rule comes from the
 * launching intent under "child_rule". Its ip is kept so the same rule can be found again in each
 * list that mChildInfo publishes. Every edit changes mTimeRules or the type in place, writes
 * mChildRule back into mRuleList at mIndex and sends the whole list through setChildControl, after
 * which mRuleSet reports the outcome. Edits are ignored until a published list has matched the ip
 * and set mIndex.
 */
package com.obrelor.router.child

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.ChildOnlineInfo
import com.obrelor.base.bean.router.mqtt.ChildRule
import com.obrelor.base.bean.router.mqtt.ChildTime
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityChildTimeBinding
import com.obrelor.router.databinding.ItemChildTimeBinding

class ChildTimeActivity : BaseVMActivity<ActivityChildTimeBinding, ChildPageViewModel>() {

    /**
     * The rule being edited. It is set from the intent, then replaced by the matching entry each
     * time a new list arrives.
     */
    private lateinit var mChildRule: ChildRule

    /**
     * After showTimeRule this is the same list object as mChildRule.timeset.custom_time and the
     * adapter's models, so adds, removals and toggles change the rule directly.
     */
    private lateinit var mTimeRules: MutableList<ChildTime>

    /**
     * Decoded from timeset.type: type 1 or 3 turns this on.
     */
    private var noonMode: Boolean = false //false为关闭，true为开启

    /**
     * Type 2 or 3 turns this on.
     */
    private var sleepMode: Boolean = false

    /**
     * The add button refuses to open the picker once mTimeRules holds this many ranges.
     */
    private val TIME_RULE_MAX = 10

    private var OPTION_SAVED = 0 //保存

    private val OPTION_DELETE = 1 //删除

    /**
     * Set to the save or delete code before a send, so the mRuleSet observer can pick the toast.
     * It returns to -1 after a success. Switch toggles leave it unchanged.
     */
    private var mOperateAction: Int = -1 //正在操作的动作

    /**
     * The ip of the launching rule, used as the key to find this child's rule in later lists.
     */
    private var ipaddr = ""

    /**
     * The position of this child's rule in mRuleList. It is -1 until a published list contains a
     * rule with ipaddr, and every sending path checks it first.
     */
    private var mIndex: Int = -1

    /**
     * The row whose delete mask is shown. -1 shows no mask, and only one row can show it at a
     * time.
     */
    private var mRemovePosition: Int = -1

    /**
     * All children's rules from the view model; each change sends back the whole list, not just
     * this child's rule.
     */
    private var mRuleList: MutableList<ChildRule> = mutableListOf()

    override fun viewModelClass(): Class<ChildPageViewModel> = ChildPageViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.child_time_list)
        mBinding.btnTimeAdd.text = "+ ${getString(R.string.child_time_list_add)}"
        intent.extras?.let {
            // Requires the serialized rule. showTimeRule below reads mChildRule, so it must be
            // assigned before that call.
            mChildRule = (it.getSerializable("child_rule") as ChildRule).apply {
                ipaddr = ip
            }
        }
        mBinding.listTime.linear().setup {
            addType<ChildTime> { com.obrelor.router.R.layout.item_child_time }
            // Flips enable on the row's model in place, then stores it and sends the full list.
            // The switch icon is not rebound here.
            onClick(com.obrelor.router.R.id.image_status) {
                if (mIndex !in mRuleList.indices) return@onClick
                val checkChild = getModel<ChildTime>()
                val isEnable = !checkChild.enable
                checkChild.enable = isEnable
                val modelPosition = modelPosition
                mTimeRules[modelPosition] = checkChild
                mChildRule.timeset = mChildRule.timeset.apply { custom_time = mTimeRules }
                mRuleList[mIndex] = mChildRule
                mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
            }
            // Opens the picker prefilled from this row and passes its position, so the result
            // edits this row instead of adding one.
            onClick(com.obrelor.router.R.id.layout_time_rule) {
                val childTime = getModel<ChildTime>()
                parseRule(
                    modelPosition,
                    childTime.starttime,
                    childTime.endtime,
                    childTime.weekday
                )
            }
            // Tapping the mask hides it. All rows are rebound so onBind recomputes each mask's
            // visibility.
            onClick(com.obrelor.router.R.id.layout_mask) {
                mRemovePosition = -1
                notifyItemRangeChanged(0, modelCount)
            }
            onClick(com.obrelor.router.R.id.image_delete) {
                showTimeDeleteDialog(modelPosition)
            }
            // A long press marks this row for deletion. Rebinding every row hides the mask on the
            // previously marked row.
            onLongClick(com.obrelor.router.R.id.layout_time_rule) {
                mRemovePosition = modelPosition
                notifyItemRangeChanged(0, modelCount)
            }
            onBind {
                val childTime = getModel<ChildTime>()
                val itemBinding = ItemChildTimeBinding.bind(itemView)
                itemBinding.imageStatus
                    .setImageResource(if (childTime.enable) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
                itemBinding.textTimeRange.text =
                    "${childTime.starttime}-${childTime.endtime}"
                itemBinding.textWeek.text = getWeekRange(childTime.weekday)
                itemBinding.layoutMask.visible(mRemovePosition == modelPosition)
            }
        }
        showTimeRule()
        setPageViewAction()
        setDataObserve()
    }

    //显示时间规则
    private fun showTimeRule() {
        // For example, type 3 turns both switches on, type 2 turns on sleep only, and 0 turns both
        // off.
        mTimeRules = mChildRule.timeset.custom_time
        mChildRule.timeset.type.let {
            noonMode = it == 1 || it == 3
            sleepMode = it == 2 || it == 3
        }
        mBinding.imageNoonChoice
            .setImageResource(if (noonMode) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
        mBinding.imageSleepChoice
            .setImageResource(if (sleepMode) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
        mBinding.listTime.run {
            // The list is hidden when there are no custom ranges.
            visible(mTimeRules.isNotEmpty())
            setModels(mTimeRules)
        }
    }

    private fun setPageViewAction() {
        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.btnTimeAdd,
            mBinding.imageNoonChoice,
            mBinding.imageSleepChoice
        ) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> onBackPressed()
                com.obrelor.router.R.id.btn_time_add -> {
                    if (mTimeRules.size >= TIME_RULE_MAX) {
                        TToast.showToastWarning(getString(R.string.em_parent_max_time_count, TIME_RULE_MAX))
                        return@setOnClick
                    }
                    showTimeChoiceDialog()
                }
                com.obrelor.router.R.id.image_noon_choice -> {
                    if (mIndex !in mRuleList.indices) return@setOnClick
                    noonMode = !noonMode
                    // Noon adds 1 and sleep adds 2. Noon on with sleep off gives 1, sleep only
                    // gives 2, and both give 3.
                    val type: Int = if (noonMode && sleepMode) {
                        3
                    } else if (noonMode) {
                        1
                    } else {
                        if (sleepMode) 2 else 0
                    }
                    mChildRule.timeset = mChildRule.timeset.apply { this.type = type }
                    mRuleList[mIndex] = mChildRule
                    mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
                }
                com.obrelor.router.R.id.image_sleep_choice -> {
                    if (mIndex !in mRuleList.indices) return@setOnClick
                    // Same encoding as the noon branch, but it flips the sleep flag.
                    sleepMode = !sleepMode
                    val type: Int = if (noonMode && sleepMode) {
                        3
                    } else if (noonMode) {
                        1
                    } else {
                        if (sleepMode) 2 else 0
                    }
                    mChildRule.timeset = mChildRule.timeset.apply { this.type = type }
                    mRuleList[mIndex] = mChildRule
                    mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
                }
            }
        }
    }

    private fun setDataObserve() {
        with(mViewModel) {
            mRuleSet.observe(this@ChildTimeActivity) {
                // Only a true result clears mOperateAction and may show a toast; a false result
                // leaves the pending action as it is.
                if (it) {
                    when (mOperateAction) {
                        OPTION_SAVED -> TToast.showToastSuccess(R.string.common_save_success)
                        OPTION_DELETE ->TToast.showToastSuccess(R.string.common_delete_successfully)
                        else -> {}
                    }
                    mOperateAction = -1
                }
            }
            mChildInfo.observe(this@ChildTimeActivity) {
                it?.run {
                    mRuleList = child_list
                    // Reset before searching, so a list without this ip disables edits until a
                    // later list matches.
                    mIndex = -1
                    for (index in mRuleList.indices) {
                        val rule = mRuleList[index]
                        // Rules are matched by IP, copied from the launching rule into ipaddr. If
                        // no rule matches, mIndex is -1 and mChildRule keeps its previous value.
                        if (rule.ip == ipaddr) { //匹配到目标规则
                            mIndex = index
                            mChildRule = rule
                            break
                        }
                    }
                    showTimeRule()
                }
            }
        }
    }

    /**
     * The row position is fixed when the dialog is built. Confirming removes that row, clears the
     * mask and sends the updated list.
     */
    private fun showTimeDeleteDialog(position: Int) {
        DialogUtil.buildNormalDialog(
            title = getString(R.string.child_time_delete),
            content = getString(R.string.child_time_delete_tip),
            cancelStr = getString(R.string.common_cancel),
            confirmStr = getString(R.string.common_delete),
            confirmClick = {
                if (mIndex !in mRuleList.indices) return@buildNormalDialog
                mOperateAction = OPTION_DELETE
                mTimeRules.removeAt(position)
                mRemovePosition = -1
                mChildRule.timeset = mChildRule.timeset.apply { custom_time = mTimeRules }
                mRuleList[mIndex] = mChildRule
                mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
            },
        ).show()
    }

    /**
     * 展示时间选择对话框
     *
     * @param position 列表位置，小于0为新增，大于等于0为在列表中进行编辑
     * @param timeChoice 初始选择的时间
     * @param weekChoice 初始选择的星期
     */
    private fun showTimeChoiceDialog(
        position: Int = -1,
        timeChoice: MutableList<Int> = mutableListOf(22, 0, 6, 0),
        weekChoice: MutableList<Int> = mutableListOf(1, 1, 1, 1, 1, 0, 0)
    ) {
        // The labels start on Monday, matching weekChoice, where index 0 is Monday. The defaults
        // above offer 22:00 to 06:00, Monday to Friday.
        mutableListOf(
            getString(R.string.common_week_mon),
            getString(R.string.common_week_tues),
            getString(R.string.common_week_wed),
            getString(R.string.common_week_thur),
            getString(R.string.common_week_fri),
            getString(R.string.common_week_sat),
            getString(R.string.common_week_sun)
        ).let {
            // Commas are stripped from the repeat result, so parseTimeChoice reads one 0/1
            // character per day.
            DialogUtil.showRulePickerDialog(
                getString(R.string.child_time_list),
                timeChoice,
                it,
                weekChoice,
                { time, repeat ->
                    parseTimeChoice(position, time, repeat.replace(",",""))
                }
            ).show()
        }
    }

    /**
     * Converts picker output to the stored format. For example, repeat "1100100" becomes "1#2#5":
     * each 1 appends its 1-based day and "#", and the last "#" is trimmed. time is split on "-"
     * into start and end.
     */
    private fun parseTimeChoice(position: Int, time: String, repeat: String) {
        if (mIndex !in mRuleList.indices) return
        // 时间格式为 开始-结束
        val timeStr = time.split("-")
        val checkedWeek = StringBuffer()
        repeat.toCharArray().forEachIndexed { index, c ->
            if (c.digitToInt() == 1) {
                checkedWeek.append(index + 1).append("#")
            }
        }
        // A non-negative position edits the existing ChildTime in place. Otherwise a new, enabled
        // range is appended.
        if (position >= 0) { //编辑时间规则
            val rule = mTimeRules[position]
            rule.apply {
                starttime = timeStr[0]
                endtime = timeStr[1]
                weekday = checkedWeek.substring(0, checkedWeek.length - 1)
            }
        } else { //新增时间规则
            mTimeRules.add(
                ChildTime(
                    true, timeStr[0],
                    timeStr[1],
                    checkedWeek.substring(0, checkedWeek.length - 1)
                )
            )
        }
        // Marks this send as a save so the success toast says saved. The changed list is then
        // written back into the rule and the full list is sent.
        mOperateAction = OPTION_SAVED
        mChildRule.timeset = mChildRule.timeset.apply { custom_time = mTimeRules }
        mRuleList[mIndex] = mChildRule
        mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
    }

    /**
     * The reverse of parseTimeChoice. For example, start "08:30" gives hour 8 and minute 30, and
     * repeat "1#3" gives weekChoice [1,0,1,0,0,0,0].
     */
    private fun parseRule(position: Int, start: String, end: String, repeat: String) {
        // start=14:20 end=08:00 repeat=1#2#3#4#5#6#7
        val startArr = start.split(":")
        val startHour = startArr[0].toInt()
        val startMin = startArr[1].toInt()
        val endArr = end.split(":")
        val endHour = endArr[0].toInt()
        val endMin = endArr[1].toInt()
        val timeChoice = mutableListOf(startHour, startMin, endHour, endMin)
        val weeks = repeat.split("#")
        val weekChoice = mutableListOf(0, 0, 0, 0, 0, 0, 0)
        for (week in weeks) {
            // Day numbers are 1-based, so day 1 (Monday) sets index 0.
            weekChoice[week.toInt() - 1] = 1
        }
        showTimeChoiceDialog(position, timeChoice, weekChoice)
    }

    /**
     * Turns "1#2#7" into the Monday, Tuesday and Sunday labels joined by "、". Any value other than
     * 1 to 6 maps to the Sunday label.
     */
    private fun getWeekRange(rule: String): String {
        val week = StringBuffer()
        val weeks = rule.split("#")
        for (day in weeks) {
            week.append(
            when (day) {
                "1" -> getString(R.string.common_week_mon)
                "2" -> getString(R.string.common_week_tues)
                "3" -> getString(R.string.common_week_wed)
                "4" -> getString(R.string.common_week_thur)
                "5" -> getString(R.string.common_week_fri)
                "6" -> getString(R.string.common_week_sat)
                else -> getString(R.string.common_week_sun)
            }).append("、")
        }
        // Drops the separator added after the last day.
        return week.substring(0, week.length - 1).toString()
    }
}
