/*
 * Shows and edits message notification settings: a master notification switch, three per-category
 * switches (system, device access, monthly report), a do-not-disturb entry and a notification
 * permission entry. Settings arrive from the view model's mMsgSwitch and go through setData, which
 * redraws every control and keeps the last confirmed value in mMsgNotifySwitch. A tap on a switch
 * records which switch it was in mSwitchStatus, builds a changed request from mMsgNotifySwitch and
 * sends it. When the result comes back through mMsgSwitch, setData shows the matching toast and
 * clears mSwitchStatus.
 */
package com.obrelor.home.message

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.MsgNotifySwitch
import com.obrelor.base.utils.NotifyUtils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityMessageSettingBinding
import com.obrelor.resource.R

class MessageSettingActivity :
    BaseVMActivity<ActivityMessageSettingBinding, MessageSettingViewModel>() {
    /**
     * Local view of the master switch: drawn as off until the first data arrives, then set from
     * notice_switch == 1 in setData and flipped by a master switch click.
     */
    private var mNotifyOnOff: Boolean = false

    // Which switch sent the pending request, so the matching toast is shown once the result arrives
    private var mSwitchStatus = SWITCH_NOTHING

    /**
     * Last settings snapshot applied by setData; every switch click builds its request from it, so
     * switch clicks send nothing until the first snapshot has arrived.
     */
    private var mMsgNotifySwitch: MsgNotifySwitch? = null

    companion object {
        private const val SWITCH_ALL = 0
        private const val SWITCH_SYSTEM = 1
        private const val SWITCH_DEVICE = 2
        private const val SWITCH_REPORT = 3
        private const val SWITCH_NOTHING = -1
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.setText(R.string.message_center_set_title)
        setPageViewAction()
        // Draws the master switch as off before any data has loaded.
        switchNotifyOnOff(mNotifyOnOff)
        setDataObserve()
    }

    private fun setDataObserve() {
        // On false, the last confirmed snapshot is applied again, which puts every control back to
        // that state and hides the dialog.
        mViewModel.mNetStatus.observe(this, {
            if (it) {
                showMsgDialog()
            } else {
                mMsgNotifySwitch?.let { it1 -> setData(it1) }
            }
        })
        mViewModel.mMsgSwitch.observe(this, {
            setData(it)
        })
    }

    private fun setData(data: MsgNotifySwitch) {
        // A value of 1 shows the on label; any other value shows the to-set prompt.
        mBinding.layoutDisturb.setTvRightText(if (data.no_disturb == 1) R.string.net_terminal_child_on else R.string.common_to_set)
        mNotifyOnOff = data.notice_switch == 1
        switchNotifyOnOff(mNotifyOnOff)
        showSwitch(data.system_notice == 1, data.dev_access == 1, data.monthly_report == 1)

        // Toasts only for a change the user asked for; a plain fetch leaves mSwitchStatus at
        // SWITCH_NOTHING and matches no branch.
        when (mSwitchStatus) {
            SWITCH_ALL -> {
                TToast.showToastSuccess(if (mNotifyOnOff) R.string.net_terminal_child_on else R.string.net_terminal_child_off)
            }
            SWITCH_SYSTEM -> {
                TToast.showToastSuccess(if (data.system_notice == 1) R.string.net_terminal_child_on else R.string.net_terminal_child_off)
            }
            SWITCH_DEVICE -> {
                TToast.showToastSuccess(if (data.dev_access == 1) R.string.net_terminal_child_on else R.string.net_terminal_child_off)
            }
            SWITCH_REPORT -> {
                TToast.showToastSuccess(if (data.monthly_report == 1) R.string.net_terminal_child_on else R.string.net_terminal_child_off)
            }
        }
        // Cleared here so the next update, such as the fetch on resume, doesn't repeat the toast.
        mSwitchStatus = SWITCH_NOTHING
        mMsgNotifySwitch = data
        hideDialog()
    }

    private fun switchNotifyOnOff(isOpen: Boolean) {
        mBinding.imageSwitchNotify.setImageResource(if (isOpen) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
    }

    override fun viewModelClass(): Class<MessageSettingViewModel> {
        return MessageSettingViewModel::class.java
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume because the permission can change outside this screen, for
        // example after returning from whatever NotifyUtils.toNotify opens.
        checkUpNotifyPermission()
    }

    private fun checkUpNotifyPermission() {
        if (NotifyUtils.checkUpNotifyPermission(this)) {
            mBinding.layoutNotify.setTvRightText(R.string.net_terminal_child_on)
        } else {
            mBinding.layoutNotify.setTvRightText(R.string.common_to_set)
        }
    }

    private fun setPageViewAction() {
        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.layoutNotify,
            mBinding.layoutDisturb,
            mBinding.imageSwitchNotify,
            mBinding.imageSwitchDevice,
            mBinding.imageSwitchReport,
            mBinding.imageSwitchSysytem
        ) {
            when (it) {
                mBinding.imageSwitchSysytem -> {
                    mSwitchStatus = SWITCH_SYSTEM
                    // Works on a copy so that mMsgNotifySwitch keeps the confirmed state until the
                    // server result comes back through setData.
                    mMsgNotifySwitch?.let {
                        val data = newMsgNotifySwitch(it)
                        data.system_notice = it.system_notice.negate()
                        mViewModel.setMsgNotifySwitch(data)
                    }
                }
                mBinding.imageSwitchReport -> {
                    mSwitchStatus = SWITCH_REPORT
                    mMsgNotifySwitch?.let {
                        val data = newMsgNotifySwitch(it)
                        data.monthly_report = it.monthly_report.negate()
                        mViewModel.setMsgNotifySwitch(data)
                    }
                }
                mBinding.imageSwitchDevice -> {
                    mSwitchStatus = SWITCH_DEVICE
                    mMsgNotifySwitch?.let {
                        val data = newMsgNotifySwitch(it)
                        data.dev_access = it.dev_access.negate()
                        mViewModel.setMsgNotifySwitch(data)
                    }
                }
                mBinding.pageTitle.btnBack -> {
                    onBackPressed()
                }
                mBinding.layoutNotify -> {
                    NotifyUtils.toNotify(this)
                }
                mBinding.layoutDisturb -> {
                    toNextActivity(MessageDisturbActivity::class.java)
                }
                mBinding.imageSwitchNotify -> {
                    mSwitchStatus = SWITCH_ALL
                    mMsgNotifySwitch?.let {
                        val data = MsgNotifySwitch()
                        // Unlike the other switches, the master switch redraws itself and all
                        // three child switches before the request finishes. For example, with
                        // mNotifyOnOff false the icon turns on, the request gets 1 in all four
                        // flags, and mNotifyOnOff becomes true.
                        switchNotifyOnOff(!mNotifyOnOff)
                        if (!mNotifyOnOff) {
                            showSwitch(true, true, true)
                            data.notice_switch = 1
                            data.dev_access = 1
                            data.system_notice = 1
                            data.monthly_report = 1
                        } else {
                            showSwitch(false, false, false)
                            data.notice_switch = 0
                            data.dev_access = 0
                            data.system_notice = 0
                            data.monthly_report = 0
                        }
                        // A fresh object starts from its own defaults, so do-not-disturb is
                        // carried over from the last snapshot to leave it unchanged.
                        data.no_disturb = it.no_disturb
                        mViewModel.setMsgNotifySwitch(data)
                        mNotifyOnOff = !mNotifyOnOff
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Copies the five flags field by field, so edits to the request never touch the stored
     * snapshot.
     */
    private fun newMsgNotifySwitch(data: MsgNotifySwitch): MsgNotifySwitch {
        val copy = MsgNotifySwitch()
        copy.dev_access = data.dev_access
        copy.notice_switch = data.notice_switch
        copy.monthly_report = data.monthly_report
        copy.system_notice = data.system_notice
        copy.no_disturb = data.no_disturb
        return copy
    }

    private fun showSwitch(system: Boolean, device: Boolean, report: Boolean) {
        mBinding.imageSwitchSysytem.switch(system)
        mBinding.imageSwitchDevice.switch(device)
        mBinding.imageSwitchReport.switch(report)
    }

    private fun AppCompatImageView.switch(isOpen: Boolean) {
        this.setImageResource(if (isOpen) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
    }

    /**
     * Flips between the 0/1 flag values: 1 gives 0, and any other value, such as 0 or 2, gives 1.
     */
    private fun Int.negate(): Int {
        return if (this == 1) 0 else 1
    }
}
