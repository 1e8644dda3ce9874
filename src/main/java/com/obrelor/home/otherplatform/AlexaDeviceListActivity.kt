/*
 * Shows the devices from the AlexaBindInfo passed in the intent as a list where each row has a
 * switch for Alexa linkage, and sends switch changes through AlexaDeviceListViewModel. initValues
 * reads the extra, formats the bind time, sorts the devices and binds each row by its work_alexa
 * state; then it wires the title buttons and starts observing mUpdateDevice. A tap flips the row's
 * work_alexa and records operation and mActionPosition before the request goes out. The observer
 * relies on those two fields: it refreshes the list on success or flips the row back on failure.
 */
package com.obrelor.home.otherplatform

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.AlexaBindInfo
import com.obrelor.base.bean.router.AlexaDevice
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityAlexaDeviceListBinding
import com.obrelor.home.databinding.ItemShareDeviceBinding
import com.obrelor.resource.R
import java.util.Collections

/**
 * Alexa设备列表页面
 *
 */
class AlexaDeviceListActivity : BaseVMActivity<ActivityAlexaDeviceListBinding, AlexaDeviceListViewModel>() {

    override fun viewModelClass() = AlexaDeviceListViewModel::class.java

    /**
     * 设备列表集合
     */
    private var mDeviceList: List<AlexaDevice>? = null

    /**
     * 操作的位置，没有则为-1
     */
    private var mActionPosition = -1

    /**
     * 操作状态 1 打开 2 关闭
     */
    private var operation = 1

    /**
     * 绑定时间
     */
    private var mLinkTime = ""

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.setText(R.string.third_plat_form_alex)
        mBinding.pageTitle.titleMenu.setText(R.string.common_unbind)
        //接收参数
        val obj = intent.getSerializableExtra("bind") as AlexaBindInfo?
        if (obj == null || obj.devices.isNullOrEmpty()) {
            // Only the state view changes here; the list setup below still runs, with null or
            // empty models.
            mBinding.layoutState.showEmpty()
        }
        // date_time is multiplied by 1000 before formatting, so 60 becomes 60000; a null object
        // formats 0.
        mLinkTime = StrUtil.parseSystemTime(
            (obj?.date_time ?: 0L) * 1000,
            "yyyy-MM-dd"
        )
        //设备排序
        obj?.devices?.let {
            // Collections.sort reorders the list in place, so mDeviceList and the adapter models
            // see the sorted order; the comparator reads only its first argument, returning 1 when
            // that device is in state 3 and -1 otherwise.
            Collections.sort(it, Comparator { o1, _ ->
                if (o1.work_alexa == 3) 1 else -1
            })
        }
        mDeviceList = obj?.devices
        mBinding.rlContent.linear().setup {
            addType<AlexaDevice>(com.obrelor.home.R.layout.item_share_device)
            onBind {
                val alexaDeviceModel = getModel<AlexaDevice>()
                val binding = ItemShareDeviceBinding.bind(itemView)
                // A non-empty mesh_id selects the mesh icon family; an empty one selects the
                // router family.
                val icon = if (alexaDeviceModel.mesh_id.isNotEmpty()) "mesh" else "router"
                binding.imageIcon.setImageResource(
                    Utils.getDeviceIcon(
                        icon,
                        alexaDeviceModel.product,
                        alexaDeviceModel.sn
                    )
                )
                binding.textNick.text = alexaDeviceModel.mark
                // State 1 draws the switch on and state 2 draws it off, both fully opaque and
                // enabled. State 3 shows the disabled label, halves the alpha of the icon and
                // switch, disables the switch and grays the text.
                when (alexaDeviceModel.work_alexa) {
                    1 -> {
                        binding.tvState.gone()
                        binding.imageIcon.alpha = 1.0f
                        binding.ivSwitch.alpha = 1.0f
                        binding.ivSwitch.isEnabled = true
                        binding.textNick.setTextColor(
                            ContextCompat.getColor(
                                this@AlexaDeviceListActivity,
                                R.color.black_192029
                            )
                        )
                        binding.tvState.setTextColor(
                            ContextCompat.getColor(
                                this@AlexaDeviceListActivity,
                                R.color.black_192029
                            )
                        )
                        changeIvSwitchBg(binding, true)
                    }
                    2 -> {
                        binding.tvState.gone()
                        binding.imageIcon.alpha = 1.0f
                        binding.ivSwitch.alpha = 1.0f
                        binding.ivSwitch.isEnabled = true
                        binding.textNick.setTextColor(
                            ContextCompat.getColor(
                                this@AlexaDeviceListActivity,
                                R.color.black_192029
                            )
                        )
                        binding.tvState.setTextColor(
                            ContextCompat.getColor(
                                this@AlexaDeviceListActivity,
                                R.color.black_192029
                            )
                        )
                        changeIvSwitchBg(binding, false)
                    }
                    3 -> {
                        binding.tvState.visible()
                        binding.imageIcon.alpha = 0.5f
                        binding.ivSwitch.alpha = 0.5f
                        binding.tvState.setText(R.string.third_plat_form_alexa_device_disable)
                        binding.ivSwitch.isEnabled = false
                        binding.textNick.setTextColor(
                            ContextCompat.getColor(
                                this@AlexaDeviceListActivity,
                                R.color.gray_99a2ad
                            )
                        )
                        binding.tvState.setTextColor(
                            ContextCompat.getColor(
                                this@AlexaDeviceListActivity,
                                R.color.gray_99a2ad
                            )
                        )
                        changeIvSwitchBg(binding, false)
                    }
                }
                // Turning a device off (state 1) goes through a confirmation dialog; any other
                // state is turned on at once.
                binding.ivSwitch.setOnClickListener {
                    if (alexaDeviceModel.work_alexa == 1) {
                        showCloseDeviceAlexaDialog(alexaDeviceModel, layoutPosition)
                    } else {
                        // work_alexa is not 1 in this branch, so operation is always 1 here; the
                        // model is changed before the server replies, and a failure reply reverts
                        // it.
                        operation = if (alexaDeviceModel.work_alexa == 1) 2 else 1
                        alexaDeviceModel.work_alexa = operation
                        mActionPosition = layoutPosition
                        mViewModel.updateAlexDevice(
                            operation,
                            alexaDeviceModel.sn,
                            alexaDeviceModel.mesh_id
                        )
                    }
                }
            }
        }.models = obj?.devices

        setPageViewAction()
        setDataObserve()
    }

    /**
     * 设置页面点击事件
     */
    private fun setPageViewAction() {
        // One handler serves both title buttons and branches on the clicked view.
        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.pageTitle.titleMenu,
        ) { v: View ->
            when (v) {
                mBinding.pageTitle.btnBack -> {
                    onBackPressed()
                }
                // The unbind menu hands the formatted bind time to UnbindingActivity.
                mBinding.pageTitle.titleMenu -> {
                    val bundle = Bundle()
                    bundle.putString(LINK_TIME, mLinkTime)
                    toNextActivity(UnbindingActivity::class.java, bundle)
                }
                else -> {}
            }
        }

    }


    /**
     * 数据处理
     */
    private fun setDataObserve() {
        mViewModel.mUpdateDevice.observe(this) {
            if (it) {
                // operation still holds the value of the request that just finished, so turning a
                // device on shows the on text.
                TToast.showToastSuccess(
                    if (operation == 1)
                        R.string.net_terminal_child_on else
                        R.string.net_terminal_child_off
                )
                // A full refresh redraws every row from the work_alexa values already changed by
                // the tap.
                mBinding.rlContent.adapter?.notifyDataSetChanged()
            } else {
                mActionPosition?.let {
                    if (it != -1)
                        // Reverts the optimistic flip: a row changed from 2 to 1 goes back to 2,
                        // and one changed from 1 to 2 goes back to 1.
                        mDeviceList?.get(mActionPosition)?.work_alexa =
                            if (mDeviceList?.get(mActionPosition)?.work_alexa == 1) 2 else 1
                }
                mActionPosition = -1
            }

        }
    }

    /**
     * Only the switch image changes; whether the switch is enabled is set by the caller.
     */
    private fun changeIvSwitchBg(binding: ItemShareDeviceBinding, isOpen: Boolean) {
        val resId = if (isOpen) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off
        binding.ivSwitch.setImageResource(resId)
    }

    /**
     * 弹出关闭该设备弹窗
     */
    private fun showCloseDeviceAlexaDialog(
        data: AlexaDevice,
        layoutPosition: Int,
    ) {
        // The confirm button reuses the title string, and the cancel lambda does nothing, so the
        // row keeps state 1.
        DialogUtil.buildNormalDialog(
            getString(R.string.regist_close_tip), getString(R.string.third_plat_form_alexa_close_tip),
            getString(R.string.common_cancel), getString(R.string.regist_close_tip), false, false,
            {
                // data is in state 1 when this dialog opens, so operation becomes 2 and the device
                // is marked off before the request.
                operation = if (data.work_alexa == 1) 2 else 1
                data.work_alexa = operation
                mActionPosition = layoutPosition
                mViewModel.updateAlexDevice(operation, data.sn, data.mesh_id)
            },
            {

            }
        ).show()
    }

    companion object {
        /**
         * Bundle key for the bind time passed to UnbindingActivity.
         */
        const val LINK_TIME = "link_time"
    }
}
