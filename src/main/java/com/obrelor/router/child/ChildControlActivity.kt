/*
 * Shows and edits the parental-control rule of one child device on the router. initValues reads
 * the rule from the launching intent, wires the click handlers, draws the rule with showChildRule
 * and registers the ViewModel observers. Each user action edits mChildRule, writes it into
 * mRuleList at mIndex and sends the whole list with setChildControl. Before sending, the action
 * records a code in mOperateAction, and the mRuleSet observer reads that code to pick the toast
 * and local update, then clears it. Enabling control first needs the default filter lists, which
 * are fetched once and cached in mFilterTotal.
 */
package com.obrelor.router.child

import android.os.Bundle
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.ApplyFilter
import com.obrelor.base.bean.router.mqtt.ChildOnlineInfo
import com.obrelor.base.bean.router.mqtt.ChildRule
import com.obrelor.base.bean.router.mqtt.ChildTimeSet
import com.obrelor.base.bean.router.mqtt.FilterInfo
import com.obrelor.base.bean.router.mqtt.FilterTotal
import com.obrelor.base.bean.router.mqtt.TerminalNick
import com.obrelor.base.bean.router.mqtt.WebsiteFilter
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.PopupEditDialog
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityChildControlBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 单个孩子设备的详细管理页
 * 支持孩子网络管理、孩子设备名称修改
 * 若已经进入到上下网管理页面，则需要进入到孩子的上下网管理
 * 若之前孩子设备没有开启过网络策略，则需要先启用上下网策略，再进行上下网管理
 * 默认业务，上网管理，上网时间
 */
class ChildControlActivity : BaseVMActivity<ActivityChildControlBinding, ChildPageViewModel>() {
    /**
     * Key used to find this device in mRuleList, both when the router's list arrives and in
     * openChild; copied from the rule passed in.
     */
    private var ipaddr = ""

    /**
     * Identifies the device in the rename request built in showNameDialog.
     */
    private var macAddr = ""

    // 是否进入过上下网管理页面
    private var isChildIn = false

    // 当前设备的上下网开启情况
    private var isChildOn = false

    // 当前设备的断网情况
    private var isAccessOn = false

    // 当前设备的休息日情况
    private var isTodayOn = false

    // 存储上下网策略，存在则存入具体规则，不存在则先获取
    private var mFilterTotal: FilterTotal? = null

    /**
     * 页面操作
     * 0 上下网操作
     * 1 上下网关闭，页面状态改变
     * 2 断网开启
     * 3 断网关闭
     * 4 休息日开启
     * 5 休息日关闭
     */
    private var mOperateAction = -1


    // 当前孩子信息，便于进行上传修改
    private var mRuleList = mutableListOf<ChildRule>()
    /**
     * Position of this device in mRuleList, or -1 when it is not there. It is set by the
     * mChildInfo observer and by openChild, and reset to -1 after control is turned off; the write
     * paths index mRuleList with it.
     */
    private var mIndex = -1
    /**
     * Assigned only from the child_rule extra in initValues, so the activity must be started with
     * that extra or the first read throws.
     */
    private lateinit var mChildRule: ChildRule

    override fun viewModelClass(): Class<ChildPageViewModel> {
        return ChildPageViewModel::class.java
    }

    /**
     * The rule must be read before ipaddr, macAddr and showChildRule use it; the observers are
     * registered last, so their first delivery redraws over the initial state.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.manage_function_child_net)
        intent.extras?.run {
            isChildIn = this.getBoolean("child_in")
            // The cast is non-null, so a missing or differently typed child_rule extra throws
            // here.
            mChildRule = this.getSerializable("child_rule") as ChildRule
        }
        showPageViewAction()
        ipaddr = mChildRule.ip
        macAddr = mChildRule.mac
        showChildRule()

        setDataObserve()
    }

    /**
     * 显示当前孩子详情
     */
    private fun showChildRule() {
        // 若子页面未进入，则显示开启按钮，否则只显示具体策略设置
        mBinding.run {
            // When the caller has already been through the parental-control screen (child_in
            // true), the enable switch row is hidden and only the terminal layout is shown.
            layoutChildSwitch.visible(!isChildIn)
            layoutChildTerminal.visible(isChildIn)
            // 设备开启情况
            isChildOn = mChildRule.access == 1
            // 断网开启情况
            isAccessOn = mChildRule.internetaccess == 1
            // 休息日开启情况
            isTodayOn = mChildRule.todaylimit == 1
            // 开关状态
            imageChildSwitch.setImageResource(if (isChildOn) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
            // Both switch images show the same access flag and share one click branch, so either
            // one toggles control.
            imageSwitch.setImageResource(if (isChildOn) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off )
            // 下部各种开启项目,及断网 休息日 时段
            layoutBottom.visible(isChildOn)
            // The rule details and the bottom actions are shown only while access is 1.
            layoutChildRule.visible(isChildOn)
            textBreakTip.visible(isAccessOn)

            // 显示设备详细信息

            imageLogo.setImageResource(Utils.getPhoneRes(mChildRule.manufactory_desc))
            textName.text = mChildRule.hostname
            // The status text, colour and background below use the same priority: a cut connection
            // wins, then isonline 0 means offline, and any other isonline value means online. For
            // example, internetaccess 1 with isonline 1 still shows the disconnected state in red.
            textStatus.text = getString(
                if (isAccessOn) R.string.child_net_disconnet_ing
                else
                if (mChildRule.isonline == 0) R.string.home_page_device_status_offline
                else R.string.home_page_device_status_online
            )
            textStatus.setTextColor(
                textStatus.resources.getColor(
                    if (isAccessOn) R.color.red_ff5638
                    else
                        if (mChildRule.isonline == 0) R.color.black_636970
                        else R.color.green_0de097
                )
            )
            textStatus.setBackgroundResource(
                if (isAccessOn) com.obrelor.base.R.drawable.shape_alph_red_radius_2
                else
                    if (mChildRule.isonline == 0) com.obrelor.base.R.drawable.shape_device_place
                    else com.obrelor.base.R.drawable.shape_device_online
            )

            // 时间设定
            var timeCount = 0
            // Counts time rules as the enabled custom_time entries, plus 1 for type 1 or 2, plus 2
            // for type 3, and nothing for any other type. For example, two enabled custom entries
            // with type 3 show 4.
            timeCount += (mChildRule.timeset.custom_time.filter { it.enable }.count())
            when (mChildRule.timeset.type) {
                1, 2 -> {
                    timeCount += 1
                }

                3 -> {
                    timeCount += 2
                }
            }
            textRule.text = getString(R.string.child_time_rule_foramt, timeCount)

            // 禁网业务
            var forbidCount = 0
            // Counts enabled categories among the six filters, so the shown number is always
            // between 0 and 6.
            forbidCount+= (if (mChildRule.applyfilter.game.enable) 1 else 0)
            forbidCount+= (if (mChildRule.applyfilter.video.enable) 1 else 0)
            forbidCount+= (if (mChildRule.applyfilter.pay.enable) 1 else 0)
            forbidCount+= (if (mChildRule.applyfilter.socialcontact.enable) 1 else 0)
            forbidCount+= (if (mChildRule.applyfilter.installapp.enable) 1 else 0)
            forbidCount+= (if (mChildRule.applyfilter.website_blacklist.enable) 1 else 0)
            textForbid.text = getString(R.string.child_apply_count, forbidCount)

            // 按钮显示
            btnRecover.text = getString(if (isAccessOn) R.string.child_net_connet else R.string.child_net_disconnet)
            btnRecover.setTextColor(
                btnRecover.resources.getColor(
                    if (isAccessOn) R.color.black_454a52
                    else R.color.red_ff5638
                )
            )
            btnTodayRecover.text = getString(if (isTodayOn) R.string.child_limit_cancel else R.string.child_limit_recover)
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle; mRuleSet handles replies to every
     * setChildControl call made from this screen.
     */
    private fun setDataObserve() {
        mViewModel.run {
            // 上下网设置应答
            mRuleSet.observe(this@ChildControlActivity) {
                // On a false reply nothing here runs, and mOperateAction keeps its value.
                if (it) {
                    when(mOperateAction) {
                        OPERATE_CHILD_ON -> {
                            TToast.showToastSuccess(R.string.child_turn_on_success)
                        }
                        OPERATE_CHILD_OFF -> {
                            TToast.showToastSuccess(R.string.child_turn_off_success)

                            // 页面数据改变 恢复初始状态，设置为开启休息日
                            mChildRule.run {
                                this.internetaccess = 0
                                this.access = 0
                                this.todaylimit = 1
                                this.timeset = ChildTimeSet(0, mutableListOf())
                                this.applyfilter =  ApplyFilter(
                                    FilterInfo (
                                        false,
                                        allowlist = mutableListOf(),
                                        forbidlist = mutableListOf()
                                    ),
                                    FilterInfo (
                                        false,
                                        allowlist = mutableListOf(),
                                        forbidlist = mutableListOf()
                                    ),
                                    FilterInfo (
                                        false,
                                        allowlist = mutableListOf(),
                                        forbidlist = mutableListOf()
                                    ),
                                    FilterInfo (
                                        false,
                                        allowlist = mutableListOf(),
                                        forbidlist = mutableListOf()
                                    ),
                                    FilterInfo (
                                        false,
                                        allowlist = mutableListOf(),
                                        forbidlist = mutableListOf()
                                    ),
                                    WebsiteFilter(
                                        false,
                                        forbidlist = mutableListOf(),
                                    )
                                )
                            }
                            // The device is removed from the local list only now, so that it
                            // matches the list sent in showCloseChildDialog; showChildRule then
                            // redraws with the switch off and the details hidden.
                            if (mIndex != -1) mRuleList.removeAt(mIndex)
                            mIndex = -1
                            showChildRule()
                        }
                        OPERATE_ACCESS_ON -> {
                            // Only the visibility of the break tip changes here.
                            mBinding.textBreakTip.visible()
                            TToast.showToastSuccess(R.string.child_net_disconnet_success)
                        }
                        OPERATE_ACCESS_OFF -> {
                            mBinding.textBreakTip.gone()
                            TToast.showToastSuccess(R.string.child_net_connet_success)
                        }
                        OPERATE_TODAY_ON -> {
                            TToast.showToastSuccess(R.string.child_limit_recover_success)
                        }
                        OPERATE_TODAY_OFF -> {
                            TToast.showToastSuccess(R.string.child_limit_cancel_success)
                        }
                    }
                    // Clearing the code stops a later mFilterInfo delivery from calling openChild
                    // again and stops a later reply from repeating this action's toast.
                    mOperateAction = -1
                }
            }
            // 添加孩子主机
            mChildInfo.observe(this@ChildControlActivity) { info ->
                info?.run {
                    // The router's list replaces the local one, and the device is found again by
                    // IP. With no match, mIndex and mChildRule keep their previous values; with a
                    // match at position 2, mIndex becomes 2 and the rule is taken from the list.
                    mRuleList = info.child_list
                    for (n in mRuleList.indices) {
                        if (mRuleList[n].ip == ipaddr) {
                            mIndex = n
                            mChildRule = mRuleList[n]
                            break
                        }
                    }
                    showChildRule()
                }
            }
            // 上下网开启时，第一次默认状态
            mFilterInfo.observe(this@ChildControlActivity) { total ->
                mFilterTotal = total
                // The filter defaults are always cached, but openChild runs only when an enable is
                // pending from the switch click.
                if (mOperateAction == OPERATE_CHILD_ON) openChild()
            }
            // 设备名称修改应答
            mNameSet.observe(this@ChildControlActivity) {
                // An empty string means the rename failed; any other value is the new name.
                if(it.isNotEmpty()) {
                    TToast.showToastSuccess(R.string.common_save_success)
                    mBinding.textName.text = it

                    // While control is on, the new name is also stored in the rule and the full
                    // list is resent. mOperateAction stays -1, so that reply shows no toast.
                    if (isChildOn) {
                        mChildRule.hostname = it
                        mRuleList[mIndex] = mChildRule
                        mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
                    }
                } else {
                    TToast.showToastWarning(R.string.common_save_failed)
                }
            }
        }
    }

    private fun showPageViewAction() {
        mBinding.run {
            // One listener serves all these views and branches on which view was clicked.
            setOnClick(pageTitle.btnBack, textName,imageChildSwitch, imageSwitch, layoutTime, layoutApplication, btnRecover, btnTodayRecover) {
                when(it) {
                    pageTitle.btnBack -> {
                        this@ChildControlActivity.onBackPressed()
                    }
                    // 修改名称
                    textName -> {
                       showNameDialog( textName.text.toString() )
                    }
                    // 开启或关闭上下网策略，
                    imageChildSwitch, imageSwitch -> {
                        // Enabling takes two steps. If no filter defaults are cached yet, they are
                        // requested and the mFilterInfo observer calls openChild; otherwise
                        // openChild runs at once. Disabling asks for confirmation first.
                        if (isChildOn)
                            showCloseChildDialog()
                        else {
                            mOperateAction = OPERATE_CHILD_ON
                            if (mFilterTotal == null)
                                mViewModel.getApplyFilter()
                            else openChild()
                            // 防止第一次进入页面，没有应用策略
                        }
                    }
                    // The current rule is passed under the same key that initValues reads, so the
                    // time and application screens start from this device's rule.
                    layoutTime -> {
                        val bundle = Bundle()
                        bundle.putSerializable("child_rule", mChildRule)
                        toNextActivity(ChildTimeActivity::class.java, bundle)
                    }
                    layoutApplication -> {
                        val bundle = Bundle()
                        bundle.putSerializable("child_rule", mChildRule)
                        toNextActivity(ChildApplyActivity::class.java, bundle)
                    }
                    // 包含立即断网与恢复上网
                    btnRecover -> {
                        // Cutting the network asks for confirmation, while restoring it is sent at
                        // once with internetaccess 0.
                        if (!isAccessOn) {
                            showBreakNetDialog()
                        } else {
                            mOperateAction = OPERATE_ACCESS_OFF
                            mChildRule.internetaccess = 0
                            mRuleList[mIndex] = mChildRule
                            mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
                        }
                    }
                    // 包含恢复休息日和取消休息日
                    btnTodayRecover -> {
                        // Cancelling the rest-day limit asks for confirmation, while restoring it
                        // is sent at once with todaylimit 1.
                        if (isTodayOn) {
                            showRenewDialog()
                        } else {
                            mOperateAction = OPERATE_TODAY_ON
                            mChildRule.todaylimit = 1
                            mRuleList[mIndex] = mChildRule
                            mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the first rule for a newly enabled device: every category is disabled but keeps the
     * allow list from mFilterTotal, and the website filter starts empty. It is called only after
     * mFilterTotal has been set, because the non-null assertions would throw otherwise. The index
     * is looked up again by IP so that an existing entry is replaced rather than duplicated. For
     * example, in a list of three with no matching IP, the rule is appended and mIndex stays -1.
     */
    private fun openChild() {
        // 第一次进入需要将上下网策略应用到设备
        val filter = ApplyFilter(
            FilterInfo(false, mFilterTotal!!.game, mutableListOf()),
            FilterInfo(false, mFilterTotal!!.video, mutableListOf()),
            FilterInfo(false, mFilterTotal!!.pay, mutableListOf()),
            FilterInfo(false, mFilterTotal!!.socialcontact, mutableListOf()),
            FilterInfo(false, mFilterTotal!!.installapp, mutableListOf()),
            WebsiteFilter(false, mutableListOf())
        )
        mChildRule.access = 1
        mChildRule.applyfilter = filter
        mIndex = -1
        for (n in mRuleList.indices) {
            if (ipaddr == mRuleList[n].ip) {
                mIndex = n
                break
            }
        }
        if (mIndex != -1) {
            mRuleList[mIndex] = mChildRule
        } else {
            mRuleList.add(mChildRule)
        }
        // 上传应用策略，设置成功后直接开启上网 ChildRuleSet 设置完成
        mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
    }

    // 修改设备名称
    private fun showNameDialog(name: String) {
        // The entered name is sent with setHostNick keyed by the MAC address, and the result comes
        // back through mNameSet.
        PopupEditDialog(this).run {
            setTitle(
                getString(R.string.manage_modify_device_name),
                getString(R.string.common_cancel),
                getString(R.string.common_save),
                getString(R.string.internet_internet_vlan_tip),
                null,
                name
            ).setEditListener(object : PopupEditDialog.EditListener {
                override fun showContent(dialog: BasePopupWindow, content: String) {
                    dialog.dismiss()
                    mViewModel.setHostNick(
                        TerminalNick(macAddr, content)
                    )
                }
            }).showPopupWindow()
        }
    }

    // 断网操作
    private fun showBreakNetDialog() {
        // On confirm, the cut is written into the rule and sent; the mRuleSet observer shows the
        // tip and the toast.
        DialogUtil.buildNormalDialog(
            title = getString(R.string.child_net_disconnet),
            content = getString(R.string.child_net_disconnet_tip),
            cancelStr = getString(R.string.common_cancel),
            confirmStr = getString(R.string.child_net_disconnet_sure),
            confirmClick = {
                mOperateAction = OPERATE_ACCESS_ON
                mChildRule.internetaccess = 1
                mRuleList[mIndex] = mChildRule
                mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
            }
        ).show()
    }

    // 取消休息日操作
    private fun showRenewDialog() {
        // On confirm, todaylimit 0 is sent; the reply is handled under OPERATE_TODAY_OFF.
        DialogUtil.buildNormalDialog(
            title = getString(R.string.child_limit_cancel),
            content = getString(R.string.child_limit_cancel_tip),
            cancelStr = getString(R.string.common_cancel),
            confirmStr = getString(R.string.common_ok),
            confirmClick = {
                mOperateAction = OPERATE_TODAY_OFF
                mChildRule.todaylimit = 0
                mRuleList[mIndex] = mChildRule
                mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
            }
        ).show()
    }

    // 点击关闭孩子管理操作
    private fun showCloseChildDialog() {
        // A copy of the list without this device is sent, so mRuleList stays unchanged until the
        // mRuleSet observer confirms success and removes the entry.
        DialogUtil.buildNormalDialog(
            title = getString(R.string.child_turn_off),
            content = getString(R.string.child_turn_off_tip),
            cancelStr = getString(R.string.common_cancel),
            confirmStr = getString(R.string.common_ok),
            confirmClick = {
                mOperateAction = OPERATE_CHILD_OFF
                val list = mRuleList.toMutableList()
                if (mIndex != -1) {
                    list.removeAt(mIndex)
                }
                if (mRuleList.size == 0) {
                    mIndex = -1
                }
                mViewModel.setChildControl(ChildOnlineInfo(1, list))
            }
        ).show()
    }

    /**
     * Codes stored in mOperateAction and matched in the mRuleSet observer; -1 means no operation
     * is pending.
     */
    companion object {
        private const val OPERATE_CHILD_ON = 0 //上下网开启情况，可设置其他策略
        private const val OPERATE_CHILD_OFF = 1 // 上下网关闭，界面显示被改变，其他策略已清除
        private const val OPERATE_ACCESS_ON = 2 // 断网开启
        private const val OPERATE_ACCESS_OFF = 3 //断网关闭
        private const val OPERATE_TODAY_ON = 4 // 休息日开启，只有是否暂停限制
        private const val OPERATE_TODAY_OFF = 5 // 休息日关闭
    }

}
