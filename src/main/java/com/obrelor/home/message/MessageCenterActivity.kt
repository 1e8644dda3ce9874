package com.obrelor.home.message

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.Message
import com.obrelor.base.utils.NotifyUtils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityMessageCenterBinding

class MessageCenterActivity : BaseVMActivity<ActivityMessageCenterBinding, MessageCenterViewModel>() {

    companion object{
        const val SYSTEM_MSG = 1L
        const val DEVICE_MSG = 2L
        const val REPORT_MSG = 3L
        const val UNREAD = "unread"
    }

    private var systemUnread = 0
    private var deviceUnread = 0
    private var reportUnread = 0

    override fun viewModelClass() = MessageCenterViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        setPageViewAction()
        setDataObserve()
    }

    override fun onResume() {
        super.onResume()
        checkUpNotifyPermission()
    }

    /**
     * 通知权限检测
     */
    private fun checkUpNotifyPermission(){
        mBinding.textNotify.gone()
    }

    private fun setDataObserve(){
        mViewModel.mMessageList.observe(this) {list ->
            for (message in list) {
                if (message.group_type == SYSTEM_MSG){
                    systemUnread =message.new_msg_count
                    setData(message,mBinding.textSystemTip,mBinding.textSystemNum)
                }else if (message.group_type == DEVICE_MSG){
                    deviceUnread =message.new_msg_count
                    setData(message,mBinding.textDeviceTip,mBinding.textDeviceNum)
                }else if (message.group_type == REPORT_MSG){
                    reportUnread =message.new_msg_count
                    setData(message,mBinding.textReportTip,mBinding.textReportNum)
                }
            }
        }

        mViewModel.mMarkAllRead.observe(this){
            if (it){
                TToast.showToastSuccess(com.obrelor.resource.R.string.message_center_mark_all_read)
                clearAllMark()
                systemUnread = 0
                deviceUnread = 0
                reportUnread = 0
            }
        }
    }

    private fun clearAllMark(){
        clearTextView(mBinding.textSystemNum)
        clearTextView(mBinding.textDeviceNum)
        clearTextView(mBinding.textReportNum)
    }

    private fun setData(msg: Message, tipsView: AppCompatTextView, numberTips: AppCompatTextView){
        if (msg.new_msg_count != 0) {
            numberTips.visible()
            numberTips.text = msg.new_msg_count.toString()
        }else {
            clearTextView(numberTips)
        }
        if (msg.latest_msg == null){
            tipsView.text = getString(com.obrelor.resource.R.string.message_center_no_message)
        }else{
            tipsView.text = msg.latest_msg!!.content
        }
    }

    private fun clearTextView(numberTips: AppCompatTextView){
        numberTips.gone()
        numberTips.text = ""
    }

    private fun setPageViewAction(){
        setOnClick(mBinding.btnBack,
            mBinding.btnRead,
            mBinding.titleMenu,
            mBinding.textNotify,
            mBinding.layoutSystem,
            mBinding.layoutDevice,
            mBinding.layoutReport){
            when(it){
                mBinding.btnBack ->{
                    onBackPressed()
                }
                mBinding.btnRead ->{
                    mViewModel.markAllRead()
                }
                mBinding.titleMenu ->{
                    toNextActivity(MessageSettingActivity::class.java)
                }
                mBinding.textNotify ->{
                    NotifyUtils.toNotify(this)
                }
                mBinding.layoutSystem ->{
                    toMessageListActivity(SYSTEM_MSG,systemUnread)
                }
                mBinding.layoutDevice ->{
                    toMessageListActivity(DEVICE_MSG,deviceUnread)
                }
                mBinding.layoutReport ->{
                    toMessageListActivity(REPORT_MSG,reportUnread)
                }
            }
        }
    }

    private fun toMessageListActivity(type: Long,unread:Int){
        val bundle = Bundle()
        bundle.putLong("msg_type",type)
        bundle.putInt(UNREAD,unread)
        toNextActivity(MessageListActivity::class.java,bundle)
    }
}
