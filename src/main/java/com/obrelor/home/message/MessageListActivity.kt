/*
 * Shows one group of messages in a list, chosen by the group id passed in the intent, and lets the
 * user open monthly reports, answer share invitations and delete messages one at a time or through
 * a multi-select mode. initValues asks the view model for the group's messages, binds each row,
 * then wires the page actions and observers. The observers copy loaded lists into mMessageList,
 * the one list that feeds the adapter, the select-all logic and deletion. Deletion marks rows'
 * isCheck before asking the view model, and when mDeleteMsg reports success every checked row is
 * removed.
 */
package com.obrelor.home.message

import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.MonthlyReportReq
import com.obrelor.base.bean.router.MsgContentExt
import com.obrelor.base.bean.router.MsgGroupList
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.PopupArrow
import com.obrelor.base.widget.TToast
import com.obrelor.base.widget.swipereveallayout.SwipeRevealLayout
import com.obrelor.base.widget.swipereveallayout.ViewBinderHelper
import com.obrelor.home.databinding.ActivityMessageListBinding
import com.obrelor.home.databinding.ItemMessageLayoutBinding
import com.obrelor.resource.R
import kotlin.math.abs

class MessageListActivity : BaseVMActivity<ActivityMessageListBinding, MessageListViewModel>() {
    companion object {
        /**
         * Milliseconds in a day, 86,400,000; subtracted from mTodayTime to build yesterday's date
         * string.
         */
        const val DAY = 24 * 60 * 60 * 1000L
        /**
         * 60,000 ms; a message from today at most this old is shown as "just now" by setTimeStyle.
         */
        const val MINUTE = 60 * 1000L

        /* 消息的状态 */
        const val MSG_DEFAULT = 0
        /**
         * Values of an invite's result field, matched in changeMessageItem to pick which buttons
         * show.
         */
        const val MSG_ACCEPT = 1
        const val MSG_REJECT = 2
        const val MSG_TIMEOUT = 3
        const val MSG_INVALID = 4

        /* 共享类型 */
        const val MSG_INVITE_TYPE = 113L

    }

    /* 是否处于多选删除模式 */
    private var mIsMutableDel = false
    /**
     * Whether every row is selected; setAllChoice reads it to decide between selecting all and
     * clearing all, and the row checkbox sets it when the checked count equals the list size.
     */
    private var mIsChoiceALl = false
    /**
     * Created on the first long press and reused afterwards; dispatchTouchEvent dismisses it on
     * any touch down.
     */
    private var delPop: PopupArrow? = null

    override fun viewModelClass(): Class<MessageListViewModel> = MessageListViewModel::class.java
    /**
     * Keyed by the adapter position as a string, so swipe open/locked state is tracked per
     * position across rebinds.
     */
    private val binderHelper = ViewBinderHelper()

    /* 消息分组类型 */
    private var mGroupId = 0L
    /**
     * Captured once on first use, so "today" and "just now" are measured from that moment, not
     * from the time of later binds.
     */
    private val mTodayTime by lazy { System.currentTimeMillis() }
    /**
     * The pattern ends with a space so it matches the date prefix of a "yyyy-MM-dd HH:mm" string;
     * removing it leaves only "HH:mm".
     */
    private val mTodayStr by lazy { StrUtil.parseSystemTime(mTodayTime, "yyyy-MM-dd ") }
    private val mYesterdayStr by lazy {
        StrUtil.parseSystemTime(
            mTodayTime - DAY,
            "yyyy-MM-dd "
        )
    }
    private val mGson by lazy { Gson() }

    /**
     * The same instance is assigned as the adapter models; handlers change it in place and
     * reassign models to refresh the rows.
     */
    private val mMessageList by lazy { arrayListOf<MsgGroupList>() }

    override fun initValues(savedInstanceState: Bundle?) {
        intent.getIntExtra("unread", 0)
        // Falls back to the system group when the extra is missing, and any unrecognised id also
        // gets the system title.
        mGroupId = intent.getLongExtra("msg_type", MessageCenterActivity.SYSTEM_MSG)
        val textId = when (mGroupId) {
            MessageCenterActivity.SYSTEM_MSG -> R.string.message_center_type_system
            MessageCenterActivity.DEVICE_MSG -> R.string.message_center_type_device_connect
            MessageCenterActivity.REPORT_MSG -> R.string.manage_function_month_report
            else -> R.string.message_center_type_system
        }
        // The result comes back through the mMsgList observer that setDataObserve registers at the
        // end of this method.
        mViewModel.getMsgListByGroup(mGroupId)
        mBinding.pageTitle.apply {
            textTitle.text = getString(textId)
            titleMenu.setImageResource(R.mipmap.ic_menu_delete)
        }
        mBinding.layoutState.apply {
            errorLayout = com.obrelor.base.R.layout.layout_error
            emptyLayout = com.obrelor.base.R.layout.layout_empty
        }
        mBinding.listMessage.linear().setup {
            addType<MsgGroupList>(com.obrelor.home.R.layout.item_message_layout)
            onBind {
                val data = getModel<MsgGroupList>()
                val binding = ItemMessageLayoutBinding.bind(itemView)
                // Only rows in the report group navigate; the raw content_ext string is passed on
                // under "monthly_report".
                binding.layoutMessage.setOnClickListener {
                    if (mGroupId == MessageCenterActivity.REPORT_MSG) {
                        val bundle = Bundle()
                        bundle.putString("monthly_report", data.content_ext)
                        toNextActivity(MonthlyReportActivity::class.java, bundle)
                    }
                }
                var extBean: MsgContentExt? = null
                // Report rows parse content_ext as MonthlyReportReq and swap the title for the
                // report label, month and device product name, using "--" when Utils.getDevice
                // finds no device.
                if (mGroupId == MessageCenterActivity.REPORT_MSG) {
                    val reportBean = Gson().fromJson(
                        data.content_ext, MonthlyReportReq::class.java
                    )
                    binding.ivMonthReport.visible()
                    binding.tvMonthReport.visible()
                    binding.tvMonthReport.text = getString(R.string.manage_function_month_report)
                    binding.tvMonthReportMonth.visible()
                    binding.tvMonthReportDevice.visible()
                    binding.textMsgTitle.gone()
                    binding.tvMonthReportDevice.text =
                        Utils.getDevice(reportBean.sn)?.product ?: "--"
                    binding.tvMonthReportMonth.text = reportBean.month
                }
                // create_time is in seconds, so it is scaled to milliseconds for setTimeStyle.
                binding.textMsgTime.text = setTimeStyle(data.create_time * 1000L)
                binding.textMsgTitle.text = data.title
                binding.textMsgContent.text = data.content
                val ext = data.content_ext
                if (data.msg_type == MSG_INVITE_TYPE) {
                    // Backslashes are stripped before parsing, so escaped quotes inside
                    // content_ext become plain JSON quotes.
                    extBean = mGson.fromJson(ext.replace("\\", ""), MsgContentExt::class.java)
                    changeMessageItem(binding, extBean!!)
                } else {
                    binding.btnReject.gone()
                    binding.btnAccept.gone()
                }
                // Both buttons act only when extBean was parsed for this row; for rows that are
                // not invites it stays null and clicks do nothing.
                binding.btnReject.setOnClickListener {
                    extBean?.let { mViewModel.acceptShare(it, MSG_ACCEPT) }
                }
                binding.btnAccept.setOnClickListener {
                    extBean?.let { mViewModel.acceptShare(it, MSG_REJECT) }
                }
                // The row is marked checked so removeDeletedMsg drops it once the view model
                // reports success; the swipe is closed at once.
                binding.ivDelete.setOnClickListener {
                    mViewModel.deleteMessage(arrayOf(data.id))
                    data.isCheck = true
                    binding.layoutSwipe.close(true)
                }

                val boxCheckIv = binding.boxCheck
                // The checkbox shows only in multi-select mode, and its image follows isCheck
                // because rows are rebound whenever models is reassigned.
                boxCheckIv.visible(isVisible = mIsMutableDel)
                boxCheckIv.setImageResource(if (data.isCheck) R.mipmap.ic_box_selected else R.mipmap.ic_box_unselect)
                boxCheckIv.setOnClickListener {
                    data.isCheck = !data.isCheck
                    boxCheckIv.setImageResource(if (data.isCheck) R.mipmap.ic_box_selected else R.mipmap.ic_box_unselect)
                    // Recounts after each toggle: delete is enabled when any row is checked, and
                    // the select-all flag and icon turn on only when the count equals the list
                    // size, e.g. 3 of 3 checked.
                    val number = calculateChoiceNumber()
                    setTvDeleteEnable(number != 0)
                    if (number == mMessageList.size) {
                        mIsChoiceALl = true
                        setAllChoiceBg(true)
                    } else {
                        mIsChoiceALl = false
                        setAllChoiceBg(false)
                    }
                }
                binderHelper.bind(binding.layoutSwipe, modelPosition.toString())
                // In multi-select mode swiping is locked so it does not compete with the
                // checkboxes.
                if (mIsMutableDel) binderHelper.lockSwipe(modelPosition.toString()) else binderHelper.unlockSwipe(
                    modelPosition.toString()
                )

                binding.layoutSwipe.setSwipeListener(object :
                    SwipeRevealLayout.SwipeListener {
                    override fun onOpened(view: SwipeRevealLayout?) {

                    }

                    override fun onClosed(view: SwipeRevealLayout?) {

                    }

                    override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {}
                    // The delete bubble appears only outside multi-select mode.
                    override fun onLongPress(view: SwipeRevealLayout?) {
                        if (!mIsMutableDel) {

                            val firstItemPosition =
                                (mBinding.listMessage.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                            // For the first visible row the bubble is shown only when less than
                            // 30dp of its top is scrolled above the list; any other row always
                            // gets it.
                            if (firstItemPosition == modelPosition) {

                                val top = getOffsetByPos(firstItemPosition)
                                if (top < ConvertUtils.dp2px(30f)) {
                                    showBubbleView(view!!, modelPosition)
                                }
                            } else {
                                showBubbleView(view!!, modelPosition)
                            }
                        }
                    }

                })
            }
        }.models = mMessageList
        setPageViewAction()
        setDataObserve()
    }

    /**
     * 获取item相对顶部的偏移量
     */
    internal fun getOffsetByPos(pos: Int): Int {
        var top = 0
        val layoutManager = mBinding.listMessage.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val view = layoutManager.findViewByPosition(pos)
            if (view != null) {
                top = layoutManager.getDecoratedTop(view)
            }
        }
        // Distance of the item's top from the list's top, made positive for rows partly scrolled
        // off; 0 when the view is not laid out or the manager is not linear.
        return abs(top)
    }


    /**
     * 根据邀请状态改变item的按钮显示
     */
    private fun changeMessageItem(binding: ItemMessageLayoutBinding, contentExt: MsgContentExt) {
        // The pending state shows both buttons enabled; each final state shows one disabled button
        // carrying the state text; any unknown result hides both.
        when (contentExt.result) {
            MSG_DEFAULT -> {
                binding.btnAccept.setText(R.string.account_share_accept)
                binding.btnReject.setText(R.string.account_share_reject)
                binding.btnAccept.isEnabled = true
                binding.btnReject.isEnabled = true
                binding.btnAccept.visible()
                binding.btnReject.visible()
            }
            // The accepted state reuses btnAccept for its label, while rejected, timed-out and
            // invalid reuse btnReject.
            MSG_ACCEPT -> {
                binding.btnAccept.setText(R.string.account_share_already_accept)
                binding.btnAccept.isEnabled = false
                binding.btnReject.isEnabled = false
                binding.btnAccept.visible()
                binding.btnReject.gone()
            }
            MSG_REJECT -> {
                binding.btnAccept.gone()
                binding.btnReject.visible()
                binding.btnReject.isEnabled = false
                binding.btnReject.setText(R.string.account_share_already_reject)
            }
            MSG_TIMEOUT -> {
                binding.btnAccept.gone()
                binding.btnReject.visible()
                binding.btnReject.isEnabled = false
                binding.btnReject.setText(R.string.account_share_already_time_out)
            }
            MSG_INVALID -> {
                binding.btnAccept.gone()
                binding.btnReject.visible()
                binding.btnReject.isEnabled = false
                binding.btnReject.setText(R.string.account_share_already_invalid)
            }
            else -> {
                binding.btnReject.gone()
                binding.btnAccept.gone()
            }
        }

    }

    /**
     * 计算选中的消息数目
     */
    private fun calculateChoiceNumber(): Int {
        // Counts over the whole list, not only the rows on screen.
        var number = 0
        for (data in mMessageList) {
            if (data.isCheck) {
                number++
            }
        }
        return number
    }


    /**
     * 设置时间显示的格式
     * @param time 消息的时间戳
     */
    private fun setTimeStyle(time: Long): String {
        // A message from today contains mTodayStr, so it becomes "just now" when within a minute
        // of mTodayTime (a later time gives a negative gap and also counts), otherwise just
        // "HH:mm"; yesterday's date is replaced by the localized yesterday word before the time;
        // older dates stay in full.
        val targetTimeStr = StrUtil.parseSystemTime(time, "yyyy-MM-dd HH:mm")
        if (targetTimeStr.contains(mTodayStr)) {
            if (mTodayTime - time <= MINUTE) return getString(R.string.common_just_now)
            return targetTimeStr.replace(mTodayStr, "")
        } else if (targetTimeStr.contains(mYesterdayStr)) {
            return targetTimeStr.replace(mYesterdayStr, getString(R.string.common_yesterday))
        }
        return targetTimeStr
    }

    private fun setDataObserve() {
        mViewModel.apply {
            // After an accept or reject the whole group is reloaded so the row shows its new
            // result.
            mAcceptReject.observe(this@MessageListActivity) {
                mViewModel.getMsgListByGroup(mGroupId)
            }

            mDeleteMsg.observe(this@MessageListActivity) {
                // Only on success: checked rows are removed, and an emptied list shows the empty
                // state, disables delete, hides the bottom bar and resets the menu icon.
                if (it) {
                    removeDeletedMsg()
                    if (mMessageList.isEmpty()) {
                        mBinding.layoutState.showEmpty()
                        setTvDeleteEnable(false)
                        setAllChoiceBg(false)
                        mBinding.groupBottom.gone()
                        mBinding.pageTitle.titleMenu.setImageResource(R.mipmap.ic_menu_delete)
                    }
                    // Reassigning refreshes the rows; the menu stays visible only while messages
                    // remain.
                    mBinding.listMessage.models = mMessageList
                    mBinding.pageTitle.titleMenu.also { iv -> iv.visible(mMessageList.isNotEmpty()) }
                    TToast.showToastSuccess(R.string.message_delete_success)

                }
                mIsChoiceALl = true

            }

            // With no network the page shows the empty state plus a warning.
            mNetStatus.observe(this@MessageListActivity) {
                if (it.not()) {
                    mBinding.layoutState.showEmpty()
                    TToast.showToastWarning(R.string.common_network_disable)
                }
            }

            mMsgList.observe(this@MessageListActivity) {
                // A null or empty result leaves mMessageList untouched and only shows the empty
                // state and hides the menu.
                if (it.isNullOrEmpty()) {
                    mBinding.layoutState.showEmpty()
                    mBinding.pageTitle.titleMenu.also { iv -> iv.visible(false) }
                } else {
                    XLog.d("数据条数 ${mMessageList.size}")
                    // Replaced in place so the adapter keeps the same list instance.
                    mMessageList.clear()
                    mMessageList.addAll(it)
                    mBinding.listMessage.models = mMessageList
                    mBinding.pageTitle.titleMenu.also { iv -> iv.visible(mMessageList.isNotEmpty()) }
                }
            }
        }

    }

    /**
     * 移除已经删除的消息
     */
    private fun removeDeletedMsg() {
        // removeIf needs API 24; older devices collect checked rows first and remove them
        // afterwards, so the list is not changed while it is being iterated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mMessageList.removeIf { data -> data.isCheck }
        } else {
            val willRemoveList = arrayListOf<MsgGroupList>()
            for (data in mMessageList) {
                if (data.isCheck) willRemoveList.add(data)
            }
            for (data in willRemoveList) {
                mMessageList.remove(data)
            }
        }
    }

    private fun setPageViewAction() {
        mBinding.apply {
            // These listeners act on ACTION_DOWN and return true, consuming every event, so the
            // action fires on press rather than on release.
            ivAllChoice.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    setAllChoice()
                }
                true
            }
            tvAllChoice.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    setAllChoice()
                }
                true
            }
            pageTitle.titleMenu.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Toggling the mode clears every check, shows the bottom bar only in the mode
                    // and rebinds rows so checkboxes and swipe locks update.
                    mIsMutableDel = !mIsMutableDel
                    pageTitle.titleMenu.setImageResource(if (mIsMutableDel) R.mipmap.ic_menu_close else R.mipmap.ic_menu_delete)
                    groupBottom.visible(isVisible = mIsMutableDel)
                    mMessageList.forEach { data -> data.isCheck = false }
                    mBinding.listMessage.models = mMessageList
                    mBinding.pageTitle.titleMenu.also { iv -> iv.visible(mMessageList.isNotEmpty()) }
                }
                true
            }
            setOnClick(pageTitle.btnBack, tvDelete) {
                if (it == tvDelete) {
                    // Ids of checked rows are sent; the rows stay checked so removeDeletedMsg can
                    // drop them when the view model reports success.
                    val delIdList = arrayListOf<String>()
                    mMessageList.forEach { data -> if (data.isCheck) delIdList.add(data.id) }
                    mViewModel.deleteMessage(delIdList.toTypedArray())
                    delIdList.clear()
                } else if (it == pageTitle.btnBack) onBackPressed()
            }
        }
    }

    /**
     * 全选或全部取消
     */
    private fun setAllChoice() {
        // Flips the selection: if not all were selected every row becomes checked, otherwise all
        // are cleared; e.g. 5 rows with none selected gives 5 checked, delete enabled and the flag
        // set true.
        val isChoice = mIsChoiceALl
        XLog.d("是否全选 $isChoice")
        mMessageList.forEach { data -> data.isCheck = !isChoice }
        mBinding.listMessage.models = mMessageList
        mBinding.pageTitle.titleMenu.also { it.visible(mMessageList.isNotEmpty()) }
        setTvDeleteEnable(calculateChoiceNumber() != 0)
        setAllChoiceBg(!isChoice)
        mIsChoiceALl = !isChoice
    }

    /**
     * 设置删除按钮是否可正常使用
     */
    private fun setTvDeleteEnable(isEnable: Boolean) {
        mBinding.tvDelete.isEnabled = isEnable
    }

    /**
     * 设置全选按钮背景
     */
    private fun setAllChoiceBg(isChoice: Boolean) {
        mBinding.ivAllChoice.setImageResource(if (isChoice) R.mipmap.ic_box_selected else R.mipmap.ic_box_unselect)
    }

    internal fun showBubbleView(view: View, position: Int) {
        // The popup is reused, but its listener is replaced on every show so a click deletes the
        // row at this long-press position.
        if (delPop == null) {
            delPop = PopupArrow(this)
        }
        delPop!!.setClickListener(object : PopupArrow.BubbleClickListener {
            override fun onBubbleClick(v: View) {
                // The row is marked checked so the success handler removes it from the list.
                val ss = arrayOf(mMessageList[position].id)
                val msgItemBean = mMessageList[position]
                mViewModel.deleteMessage(ss)
                msgItemBean.isCheck = true
            }
        })
        delPop!!.setOutSideTouchable(true)
        delPop!!.showPopupWindow(view)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any touch down anywhere dismisses the bubble before the event is passed on to the views.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (null != delPop) {
                delPop!!.dismiss()
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
