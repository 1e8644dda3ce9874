/*
 * Shows the details of one device on the router's network and lets the user change its settings:
 * the care/notify flag, its nickname, the speed-limit switch and values, its parental-control
 * rule, removal while offline, and blacklisting. initValues reads the TerminalInfo from the intent
 * extras, works out the router role, and then runs showTerminalInfo, the click wiring and the
 * LiveData observers, in that order. Click handlers flip local flags first and send request
 * objects through the view model. Observers then show toasts, roll the speed switch back on
 * failure, or close the page. A refreshed host list replaces mTerminalInfo by matching MAC and
 * re-renders every view.
 */
package com.obrelor.router.terminal

import android.os.Bundle
import android.view.View
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.ApplyFilter
import com.obrelor.base.bean.router.mqtt.CareSet
import com.obrelor.base.bean.router.mqtt.ChildRule
import com.obrelor.base.bean.router.mqtt.ChildTime
import com.obrelor.base.bean.router.mqtt.ChildTimeSet
import com.obrelor.base.bean.router.mqtt.FilterInfo
import com.obrelor.base.bean.router.mqtt.OfflineRemove
import com.obrelor.base.bean.router.mqtt.RateLimit
import com.obrelor.base.bean.router.mqtt.TerminalBlack
import com.obrelor.base.bean.router.mqtt.TerminalInfo
import com.obrelor.base.bean.router.mqtt.TerminalNick
import com.obrelor.base.bean.router.mqtt.WebsiteFilter
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.DisplayUtil
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.PopupEditDialog
import com.obrelor.base.widget.PopupRateLimit
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.child.ChildControlActivity
import com.obrelor.router.databinding.ActivityTerminalDetailBinding
import java.io.Serializable
import java.util.Locale
import razerdp.basepopup.BasePopupWindow

/**
 * 终端详情
 *
 */
class TerminalDetailActivity : BaseVMActivity<ActivityTerminalDetailBinding, TerminalDetailViewModel>() {

    /**
     * Set from the "terminal" extra and later replaced by the entry with the same MAC from a
     * refreshed host list; as lateinit, reading it before initValues assigns it throws.
     */
    private lateinit var mTerminalInfo: TerminalInfo
    /**
     * Parental-control rule for this MAC, sent to ChildControlActivity; it stays null until
     * mChildInfo emits or the child row is tapped, and after that it is either the router's rule
     * or a default with everything off.
     */
    private var mChildRule: ChildRule? = null
    /**
     * True only when the cached router basic info has workmode "router"; missing basic info gives
     * false.
     */
    private var isRouter = false //当前路由器角色
    /**
     * True when the terminal's IP equals the phone's Wi-Fi IP; this shows the primary label and
     * hides the bottom actions.
     */
    private var isSelf = false //是否本机
    private var isCare = false //是否启用关注
    /**
     * Flipped on tap before the request is sent; the mRateStatus observer flips it back if the
     * request fails.
     */
    private var isSmartOpen = false //是否启用网速控制
    private var isOffline = false //是否离线
    /**
     * Read once when the activity is constructed and compared against each terminal IP in
     * showTerminalInfo.
     */
    private var mPrimaryIP = NetworkUtil.getIpAddressByWifi() //手机ip
    /**
     * limitType values that tell the mRateStatus observer whether its result answers a switch
     * toggle or a value change.
     */
    private val LIMIT_TYPE_SWITCH = 1 //速度控制开关
    private val LIMIT_TYPE_SET = 2 //速度设置
    /**
     * Inclusive bounds for a non-zero limit; a limit of 0 means unlimited and skips this range.
     */
    private val MIN_RATE = 64
    private val MAX_RATE = 128000
    /**
     * Compared with the value emitted by mOperateStatus to choose the success toast.
     */
    private val OPERATE_REMOVE = 1 //删除
    private var OPERATE_BLACK = 0 //加入黑名单
    private var mTerminalIp = "" //终端ip
    private var mTerminalMac = "" //终端mac
    /**
     * Copied from up_limit/down_limit; 0 means no limit, shown as empty text and an empty input
     * field.
     */
    private var mUpRate = 0 //上行速率
    private var mDownRate = 0 //下行速率
    /**
     * Kind of the most recent rate request, set just before setTerminalRate is called.
     */
    private var limitType = LIMIT_TYPE_SWITCH

    override fun viewModelClass() = TerminalDetailViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        intent.extras?.apply {
            // If the extras lack "terminal", the cast of null to the non-null TerminalInfo throws;
            // the page requires this extra.
            mTerminalInfo = getSerializable("terminal") as TerminalInfo
            XLog.d("mChildRule mTerminalInfo === $mTerminalInfo ")
        }
        val routerBasic = Utils.getRouterBasic()
        // A null routerBasic compares as null == "router", which is false, so the page then acts
        // as if it were not in router mode.
        isRouter = (routerBasic?.workmode == "router")
        // Must follow the role check because showTerminalInfo reads isRouter; observers are
        // registered last, after the views hold their first values.
        showTerminalInfo()
        setPageViewAction()
        setDataObserver()
    }

    /**
     * Recomputes every flag from mTerminalInfo on each call, so a host list refresh also resets
     * isCare and isSmartOpen to the values the router reports.
     */
    private fun showTerminalInfo() {
        isSmartOpen = (mTerminalInfo.bw_limited == 1)
        isCare = (mTerminalInfo.notify_enable == 1)
        isOffline = (mTerminalInfo.online == 0)
        isSelf = (mTerminalInfo.ip == mPrimaryIP)
        mTerminalIp = mTerminalInfo.ip
        mTerminalMac = mTerminalInfo.mac
        mUpRate = mTerminalInfo.up_limit
        mDownRate = mTerminalInfo.down_limit

        //页面抬头
        mBinding.pageTitle.textTitle.text =
            mTerminalInfo.host_name.ifEmpty { getString(R.string.net_terminal_unknown) }
        // Because && short-circuits, the !! on the managed device runs only when the user is
        // logged in, in router mode and the terminal is online; in that case a current managed
        // device must exist.
        mBinding.pageTitle.titleMenu.visible(
            SPUtil.get().isLogin() &&
                    isRouter &&
                    !isOffline && Utils.getCurrentManageDevice()!!.isShard.not()
        )
        // The icon reflects isCare as it was last computed; the care toggle handler changes isCare
        // but leaves the icon until the next render.
        mBinding.pageTitle.titleMenu.setImageResource(if (isCare) R.mipmap.ic_care else R.mipmap.ic_dont_care)

        //终端名称
        mBinding.imageDevice.setImageResource(Utils.getPhoneRes(mTerminalInfo.manufactory_desc))
        mBinding.textTerminalName.text =
            mTerminalInfo.host_name.ifEmpty { getString(R.string.net_terminal_unknown) }

        //在线时间
        mBinding.textRunTime.text = if (isOffline) {
            getString(R.string.net_terminal_offline_tip)
        } else {
            "${getString(R.string.net_terminal_online_tip)} ${
                StrUtil.getOnlineTime(
                    mTerminalInfo.online_time
                )
            }"
        }

        //接入信息
        mBinding.textRouterTip.visible(
            SPUtil.get().isLogin() &&
                    isRouter && !isOffline && Utils.getCurrentManageDevice()!!.isShard.not()
        )

        // The access badge inside the info area is passed true only outside router mode, while the
        // rate row depends on router mode alone.
        mBinding.textAccessExtender.visible(!isRouter && !isOffline)
        mBinding.layoutRate.visible(isRouter)

        //IP地址
        mBinding.layoutIp.visible(!isOffline)

        //网速控制
        mBinding.layoutSmartRate.visible(isRouter && !isOffline)
        //标签
        mBinding.textLabelPrimary.visible(isSelf)
        //底部操作
        mBinding.layoutBottom.visible(isSelf.not())
        //删除设备
        mBinding.btnRemove.visible(isOffline)
        //网速限制
        mBinding.layoutLimit.visible(isSmartOpen)
        // The switch icon and the limit row both follow isSmartOpen, and the mRateStatus observer
        // updates them again after a toggle.
        mBinding.btnNetLimit.setImageResource(if (isSmartOpen) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
        // While offline the current-rate texts are not rewritten, so they keep whatever they held
        // before.
        if (!isOffline) {//在线显示实时网速
            mBinding.textNetUp.text =
                DisplayUtil.formatSpeedKB(mTerminalInfo.curr_up_rate.toString())
            mBinding.textNetDown.text =
                DisplayUtil.formatSpeedKB(mTerminalInfo.curr_down_rate.toString())
        }
        // A limit of 0 gives empty text; for example mUpRate 512 gives "512" followed by the unit
        // string.
        mBinding.textLimitUp.text =
            if (mUpRate == 0) "" else "${mUpRate}${getString(R.string.qosSetting_limitSpeed)}"
        mBinding.textLimitDown.text =
            if (mDownRate == 0) "" else "${mDownRate}${getString(R.string.qosSetting_limitSpeed)}"

        mBinding.textUpper.text = mTerminalInfo.devModel
        //终端ip
        mBinding.textIpaddr.text = mTerminalIp
        //终端mac
        mBinding.textMac.text = mTerminalMac?.uppercase(Locale.ROOT)

        //加入黑名单按钮
        val routerBasic = Utils.getRouterBasic()
        // The blacklist button is hidden when MAC filtering runs in "white" mode or in mesh mode;
        // with no router basic info the first test passes because null differs from "white".
        mBinding.btnBlack.visible(
            (routerBasic?.macfilter_mode != "white") && !Utils.isMeshMode()
        )
        // Badge mapping: offline gives an empty gray badge; access_type 0 gives wired, 1 gives
        // 2.4G, and any other value gives 5G.
        with(mBinding.textAccessExtender) {
            if (isOffline) {
                setText("")
                setTextColor(resources.getColor(R.color.gray_99a2ad))
                setBackgroundResource(com.obrelor.base.R.drawable.shape_device_place)
            } else if (mTerminalInfo.access_type == 0) {
                setText(getString(R.string.nodelist_node_access_wired))
                setTextColor(resources.getColor(R.color.blue_009bff))
                setBackgroundResource(com.obrelor.base.R.drawable.shape_device_wired)
            } else if (mTerminalInfo.access_type == 1) {
                setText(getString(R.string.common_access_24g))
                setTextColor(resources.getColor(R.color.green_0de097))
                setBackgroundResource(com.obrelor.base.R.drawable.shape_device_online)
            } else {
                setText(getString(R.string.common_access_5g))
                setTextColor(resources.getColor(R.color.green_0de097))
                setBackgroundResource(com.obrelor.base.R.drawable.shape_device_online)
            }
        }
        //接入方式标签
        with(mBinding.textAccessLabel) {
            // Same mapping as textAccessExtender, but this label is shown only in router mode,
            // offline or not.
            visibility = if (isRouter) View.VISIBLE else View.GONE
            if (isOffline) {
                text = ""
                setTextColor(resources.getColor(R.color.gray_99a2ad))
                setBackgroundResource(com.obrelor.base.R.drawable.shape_device_place)
            } else if (mTerminalInfo.access_type == 0) {
                text = getString(R.string.nodelist_node_access_wired)
                setTextColor(resources.getColor(R.color.blue_009bff))
                setBackgroundResource(com.obrelor.base.R.drawable.shape_device_wired)
            } else if (mTerminalInfo.access_type == 1) {
                text = getString(R.string.common_access_24g)
                setTextColor(resources.getColor(R.color.green_0de097))
                setBackgroundResource(com.obrelor.base.R.drawable.shape_device_online)
            } else {
                text = getString(R.string.common_access_5g)
                setTextColor(resources.getColor(R.color.green_0de097))
                setBackgroundResource(com.obrelor.base.R.drawable.shape_device_online)
            }
        }
    }

    private fun setDataObserver() {
        // Picks the first child rule whose MAC equals this terminal's MAC. If none matches, it
        // builds a default rule so that the child page always receives one.
        mViewModel.mChildInfo.observe(this) {
            mChildRule = null
            if (it.child_list.isNotEmpty()) {
                mChildRule = it.child_list.firstOrNull { item ->
                    item.mac == mTerminalMac
                }
            }
            // The default rule has access 0, internetaccess 0, todaylimit 1, a time set of type 0
            // with no custom times, five category filters and a website blacklist, all disabled.
            // Every list is a separate new instance, so editing one leaves the others unchanged.
            if (mChildRule == null) {
                val timeList = mutableListOf<ChildTime>()
                val childTimeSet = ChildTimeSet(
                    type = 0,
                    custom_time = timeList
                )
                val filterList1 = mutableListOf<String>()
                val filterBlackList1 = mutableListOf<String>()
                val filterInfo1 = FilterInfo(
                    enable = false,
                    allowlist = filterList1,
                    forbidlist = filterBlackList1
                )
                val filterList2 = mutableListOf<String>()
                val filterBlackList2 = mutableListOf<String>()
                val filterInfo2 = FilterInfo(
                    enable = false,
                    allowlist = filterList2,
                    forbidlist = filterBlackList2
                )
                val filterList3 = mutableListOf<String>()
                val filterBlackList3 = mutableListOf<String>()
                val filterInfo3 = FilterInfo(
                    enable = false,
                    allowlist = filterList3,
                    forbidlist = filterBlackList3
                )
                val filterList4 = mutableListOf<String>()
                val filterBlackList4 = mutableListOf<String>()
                val filterInfo4 = FilterInfo(
                    enable = false,
                    allowlist = filterList4,
                    forbidlist = filterBlackList4
                )
                val filterList5 = mutableListOf<String>()
                val filterBlackList5 = mutableListOf<String>()
                val filterInfo5 = FilterInfo(
                    enable = false,
                    allowlist = filterList5,
                    forbidlist = filterBlackList5
                )
                val filterList6 = mutableListOf<String>()
                val websiteFilter = WebsiteFilter(
                    enable = false,
                    forbidlist = filterList6
                )
                val applyFilter = ApplyFilter(
                    game = filterInfo1,
                    video = filterInfo2,
                    pay = filterInfo3,
                    socialcontact = filterInfo4,
                    installapp = filterInfo5,
                    website_blacklist = websiteFilter
                )
                // Identity fields come from the current terminal, so the default rule is tied to
                // this MAC, IP and host name.
                mChildRule = ChildRule(
                    hostname = mTerminalInfo.host_name,
                    mac = mTerminalInfo.mac,
                    ip = mTerminalInfo.ip,
                    manufactory_desc = mTerminalInfo.manufactory_desc,
                    isonline = mTerminalInfo.online,
                    access = 0,
                    internetaccess = 0,
                    todaylimit = 1,
                    timeset = childTimeSet,
                    applyfilter = applyFilter
                )
            }
            // The label reads "on" only when access == 1; the default rule has access 0 and so
            // shows "off".
            mBinding.textChildSwitch.setText(
                if (mChildRule?.access == 1) R.string.net_terminal_child_on else R.string.net_terminal_child_off
            )
        }
        // Replaces mTerminalInfo with the first host whose MAC matches. If none matches, the old
        // info is kept and is still re-rendered.
        mViewModel.mHostList.observe(this){
            for (terminalInfo in it.hosts_list) {
                if(terminalInfo.mac == mTerminalMac){
                    mTerminalInfo = terminalInfo
                    break
                }
            }
            showTerminalInfo()
        }
        // The Boolean tells whether the rate request succeeded. For a switch toggle the flag was
        // already flipped on tap, so a failure flips it back before the icon and limit row are
        // redrawn. For a value change, only the success toast is shown here.
        mViewModel.mRateStatus.observe(this) {
            hideDialog()
            if (it) {
                val tip = if (limitType == LIMIT_TYPE_SWITCH) {
                    if (isSmartOpen) R.string.net_terminal_speed_on else R.string.net_terminal_speed_off
                } else {
                    R.string.common_set_success
                }
                TToast.showToastSuccess(tip)
            }
            if (limitType == LIMIT_TYPE_SWITCH) {
                if (!it) isSmartOpen = isSmartOpen.not()
                mBinding.layoutLimit.visible(isSmartOpen)
                mBinding.btnNetLimit.setImageResource(if (isSmartOpen) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
            }
        }
        // On success the toast text follows isCare, which the click handler already flipped, so it
        // states the new care state.
        mViewModel.mCareStatus.observe(this) {
            hideDialog()
            if (it) {
                val tip = if (isCare) R.string.net_terminal_care_on else R.string.net_terminal_care_off
                TToast.showToastSuccess(tip)
            }
        }
        // Both removal and blacklisting close the page after the success toast; any other emitted
        // value only hides the progress dialog.
        mViewModel.mOperateStatus.observe(this){
            hideDialog()
            if(it == OPERATE_REMOVE){
                TToast.showToastSuccess(R.string.net_terminal_delete_success)
                onDelayBackPressed()
            }else if(it == OPERATE_BLACK){
                TToast.showToastSuccess(R.string.net_terminal_black_success)
                onDelayBackPressed()
            }
        }
        // The nickname result only dismisses the saving dialog shown by showEditNameDialog.
        mViewModel.mNickSet.observe(this){
            hideDialog()
        }
    }

    private fun setPageViewAction() {
        // One listener serves all eight views and dispatches on view id; the ids come from both
        // the base and router R classes.
        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.pageTitle.titleMenu,
            mBinding.textTerminalName,
            mBinding.layoutChild,
            mBinding.btnNetLimit,
            mBinding.layoutLimit,
            mBinding.btnRemove,
            mBinding.btnBlack
        ) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> {
                    onBackPressed()
                }
                com.obrelor.base.R.id.title_menu -> {
                    // The field flips first; the local val of the same name shadows it and holds
                    // the 1/0 form sent in CareSet.
                    isCare = isCare.not()
                    val isCare = if (isCare) 1 else 0
                    val care = CareSet(mTerminalMac, isCare)
                    mViewModel.setTerminalCare(care)
                }
                com.obrelor.router.R.id.text_terminal_name -> {
                    // The dialog is prefilled with the router's current host name, which may be
                    // empty.
                    showEditNameDialog(mTerminalInfo.host_name)
                }
                com.obrelor.router.R.id.layout_child -> {
                    // Builds the same default rule as the mChildInfo observer when the child info
                    // has not arrived yet, so ChildControlActivity never receives null.
                    if (mChildRule == null) {
                        val timeList = mutableListOf<ChildTime>()
                        val childTimeSet = ChildTimeSet(
                            type = 0,
                            custom_time = timeList
                        )
                        val filterList1 = mutableListOf<String>()
                        val filterBlackList1 = mutableListOf<String>()
                        val filterInfo1 = FilterInfo(
                            enable = false,
                            allowlist = filterList1,
                            forbidlist = filterBlackList1
                        )
                        val filterList2 = mutableListOf<String>()
                        val filterBlackList2 = mutableListOf<String>()
                        val filterInfo2 = FilterInfo(
                            enable = false,
                            allowlist = filterList2,
                            forbidlist = filterBlackList2
                        )
                        val filterList3 = mutableListOf<String>()
                        val filterBlackList3 = mutableListOf<String>()
                        val filterInfo3 = FilterInfo(
                            enable = false,
                            allowlist = filterList3,
                            forbidlist = filterBlackList3
                        )
                        val filterList4 = mutableListOf<String>()
                        val filterBlackList4 = mutableListOf<String>()
                        val filterInfo4 = FilterInfo(
                            enable = false,
                            allowlist = filterList4,
                            forbidlist = filterBlackList4
                        )
                        val filterList5 = mutableListOf<String>()
                        val filterBlackList5 = mutableListOf<String>()
                        val filterInfo5 = FilterInfo(
                            enable = false,
                            allowlist = filterList5,
                            forbidlist = filterBlackList5
                        )
                        val filterList6 = mutableListOf<String>()
                        val websiteFilter = WebsiteFilter(
                            enable = false,
                            forbidlist = filterList6
                        )
                        val applyFilter = ApplyFilter(
                            game = filterInfo1,
                            video = filterInfo2,
                            pay = filterInfo3,
                            socialcontact = filterInfo4,
                            installapp = filterInfo5,
                            website_blacklist = websiteFilter
                        )
                        mChildRule = ChildRule(
                            hostname = mTerminalInfo.host_name,
                            mac = mTerminalInfo.mac,
                            ip = mTerminalInfo.ip,
                            manufactory_desc = mTerminalInfo.manufactory_desc,
                            isonline = mTerminalInfo.online,
                            access = 0,
                            internetaccess = 0,
                            todaylimit = 1,
                            timeset = childTimeSet,
                            applyfilter = applyFilter
                        )
                    }
                    val bundle = Bundle()
                    // The cast requires ChildRule to be Serializable; otherwise it throws
                    // ClassCastException before navigation.
                    bundle.putSerializable("child_rule", mChildRule as Serializable?)
                    toNextActivity(ChildControlActivity::class.java, bundle)
                }
                com.obrelor.router.R.id.btn_net_limit -> {
                    // Optimistic toggle: the flag flips before the request, and the saving dialog
                    // is shown; mRateStatus later confirms the change or reverts it.
                    isSmartOpen = isSmartOpen.not()
                    showMsgDialog(R.string.common_saving_configs)
                    limitType = LIMIT_TYPE_SWITCH
                    val isSmartOpen = if (isSmartOpen) 1 else 0
                    // Both rate arguments are 0 here; only the last argument carries the on/off
                    // value as 1 or 0 from the shadowing local.
                    val rate = RateLimit(mTerminalMac,0,0,isSmartOpen)
                    mViewModel.setTerminalRate(rate)
                }
                com.obrelor.router.R.id.layout_limit -> {// 设定上下行速度
                    showRateLimitDialog()
                }
                com.obrelor.router.R.id.btn_remove -> {
                    showRemoveDialog()
                }
                com.obrelor.router.R.id.btn_black -> {
                    showAddBlackDialog()
                }
            }
        }
    }

    //修改终端名称
    private fun showEditNameDialog(name: String) {
        PopupEditDialog(this)
            .setTitle(
                getString(R.string.manage_modify_device_name),
                getString(R.string.common_cancel),
                getString(R.string.common_save),
                getString(R.string.internet_internet_vlan_tip),
                null,
                name
            )
            .setInputFilter(ByteLenFilter(60))
            .setEditListener(object:PopupEditDialog.EditListener{
                // The entered text is sent as it is, with no trimming or empty check; the saving
                // dialog stays open until mNickSet emits.
                override fun showContent(dialog: BasePopupWindow, content: String) {
                    dialog.dismiss()
                    val nick = TerminalNick(mTerminalMac, content)
                    mViewModel.setHostNick(nick)
                    showMsgDialog(R.string.common_saving_configs)
                }
            })
            .showPopupWindow()
    }

    //网速设置
    private fun showRateLimitDialog() {
        // Prefills the input fields, showing an unlimited (0) rate as an empty field.
        val upLimit = if (mUpRate == 0) "" else mUpRate.toString()
        val downLimit = if (mDownRate == 0) "" else mDownRate.toString()
        val rateWindow = PopupRateLimit(this).setRate(upLimit, downLimit)
        rateWindow.setRateListener(object:PopupRateLimit.RateListener{
            override fun showRate(dialog: BasePopupWindow, upLimit:String,downLimit:String) {
                // Inputs longer than 6 characters are rejected before toInt runs, so a long digit
                // string never reaches the parse; the warning quotes 64 and 128000.
                if(upLimit.length > 6 || downLimit.length > 6){
                    TToast.showToastWarning(getString(R.string.router_devlist_qos_limit_range_tip,
                        MIN_RATE.toString(),MAX_RATE.toString()))
                    return
                }
                //设置规则：0-不限速，否则需在64-128000之间
                val upRate = (if (upLimit.isEmpty()) "0" else upLimit).toInt()
                val downRate = (if (downLimit.isEmpty()) "0" else downLimit).toInt()
                if (!(upRate == 0 || (upRate in MIN_RATE..MAX_RATE))
                    || !(downRate == 0 || (downRate in MIN_RATE..MAX_RATE))
                ) {
                    TToast.showToastWarning(getString(R.string.router_devlist_qos_limit_range_tip,
                        MIN_RATE.toString(),MAX_RATE.toString()))
                    return
                }
                limitType = LIMIT_TYPE_SET
                // The arguments are passed down rate first, then up rate, unlike the order in
                // which they were read.
                val rate = RateLimit(mTerminalMac, downRate, upRate)
                mViewModel.setTerminalRate(rate)
                showMsgDialog(getString(R.string.common_saving_configs))
                // The popup closes only after a valid request; an invalid entry leaves it open for
                // correction.
                dialog.dismiss()
            }
        })
        rateWindow.showPopupWindow()
    }

    //删除设备
    private fun showRemoveDialog() {
        // The remove button is shown only for offline terminals; confirming sends a one-element
        // list holding this MAC and then waits for mOperateStatus.
        DialogUtil.buildNormalDialog(
            title = getString(R.string.net_terminal_delete_btn),
            content = getString(R.string.net_terminal_delete_pop_tip),
            cancelStr = getString(R.string.common_cancel),
            confirmStr = getString(R.string.common_delete),
            cancelAble = true,
            confirmClick = {
                showMsgDialog()
                val remove = OfflineRemove(mutableListOf(mTerminalMac))
                mViewModel.doOfflineRemove(remove)
            }
        ).show()
    }

    //加入黑名单
    private fun showAddBlackDialog() {
        // The blacklist is capped at 32 entries by the view model's current count: at 32 or more,
        // only a warning is shown and no dialog opens.
        val blackSize = mViewModel.blackListSize
        if (blackSize >= 32) {
            val warn = getString(R.string.em_black_max_count,32)
            TToast.showToastWarning(warn)
            return
        }
        var message = ""
        // For a wired terminal (access_type 0), the "Wi-Fi", "WiFi" and "WLAN-" substrings are
        // removed from the tip text; other access types get the text unchanged.
        if (mTerminalInfo.access_type == 0) {
            message = getString(R.string.net_terminal_black_pop_tip).replace("Wi-Fi","")
                .replace("WiFi","")
                .replace("WLAN-","")
        } else {
            message = getString(R.string.net_terminal_black_pop_tip)
        }
        // Confirming sends the MAC, host name and manufacturer description; success closes the
        // page through the mOperateStatus observer.
        DialogUtil.buildNormalDialog(
            title = getString(R.string.net_terminal_black_pop_title),
            content = message,
            cancelStr = getString(R.string.common_cancel),
            confirmStr = getString(R.string.net_terminal_black_pop_join),
            confirmClick = {
                showMsgDialog()
                val black = TerminalBlack(
                    dev_mac = mTerminalMac,
                    dev_name = mTerminalInfo.host_name,
                    manufactory_desc = mTerminalInfo.manufactory_desc
                )
                mViewModel.addBlack(black)
            }
        ).show()
    }

}
