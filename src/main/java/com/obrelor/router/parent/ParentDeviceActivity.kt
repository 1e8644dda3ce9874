/*
 * Lets the user choose which devices belong to a parental-control group, both when a group is
 * being added and when an existing group is edited. The group comes in through the intent and its
 * devices fill the list at first. Then getControlledList gets the MACs held by other groups and
 * later the router's host list, which replaces the rows. Selection lives in the checked flag of
 * each ParentDevInfo in mData. Next (when adding) and Save (when editing) both copy the checked
 * entries into parentInfo.deviceList before passing it on.
 */
package com.obrelor.router.parent

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.ParentControlInfo
import com.obrelor.base.bean.router.mqtt.ParentControlSet
import com.obrelor.base.bean.router.mqtt.ParentDevInfo
import com.obrelor.base.bean.router.mqtt.ParentSetData
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityParentDeviceBinding
import com.obrelor.router.databinding.ItemParentDevChooseBinding

/**
 *描述：家长控制-选择设备
 */
class ParentDeviceActivity : BaseVMActivity<ActivityParentDeviceBinding, ParentDeviceViewModel>() {

    /**
     * Decides the title text and which button is shown, Save when editing or Next when adding.
     */
    private var isAdd = false //是否新增

    /**
     * This group object is changed in place: both Next and Save overwrite its deviceList with the
     * checked rows.
     */
    private var parentInfo = ParentControlInfo()//家长控制详情
    /**
     * Filled by the controlledHosts observer; a row whose MAC is in here is drawn disabled and
     * can't be toggled.
     */
    private val controlledHosts = mutableListOf<String>() //已加入分组设备MAC集合
    /**
     * Backs the RecyclerView; the checked flag on each entry is the only record of what the user
     * selected.
     */
    private val mData = mutableListOf<ParentDevInfo>()//选择设备集合

    override fun viewModelClass(): Class<ParentDeviceViewModel> = ParentDeviceViewModel::class.java

    /**
     * The intent is read first because initView depends on isAdd and observeData sends
     * parentInfo.id.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        getIntentValue()
        initView()
        observeData()
    }

    private fun getIntentValue() {
        intent?.let {
            // On API 33 and above the typed overload is used; older versions use the untyped call
            // with a cast.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("parent_control_info", ParentControlInfo::class.java)
            } else {
                it.getSerializableExtra("parent_control_info") as ParentControlInfo
            }
            data?.let { it1 ->
                parentInfo = it1
                // Until the host list arrives, the rows are the group's current devices.
                mData.addAll(it1.deviceList)
            }
            //是否新增
            isAdd = it.getBooleanExtra("parent_control_is_add", false)
        }
    }

    private fun initView() {
        mBinding.apply {
            pageTitle.apply {
                textTitle.text = getString(
                    if (isAdd) R.string.home_page_add_device else
                        R.string.parent_ctrl_group_device_manage
                )
                btnBack.setOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
                titleMenu.apply {
                    text = getString(R.string.common_save)
                    // Save is shown only when editing; btnNext below is shown only when adding.
                    visible(!isAdd)
                    setOnClickListener {
                        //保存家长控制信息
                        saveData()
                    }
                }
            }

            rvDevList.linear().setup {
                addType<ParentDevInfo>(com.obrelor.router.R.layout.item_parent_dev_choose)
                onBind {
                    val model =getModel<ParentDevInfo>()
                    val binding =ItemParentDevChooseBinding.bind(itemView)
                    binding.apply {
                        icDev.setImageResource(Utils.getPhoneRes(model.manufacturer))
                        tvDevName.text = model.hostname
                        //选择
                        itemRoot.setOnClickListener {
                            // A tap on the row goes to the checkbox only when it is enabled, so
                            // rows held by other groups ignore taps.
                            if (itemCheck.isEnabled) {
                                itemCheck.performClick() //触发check点击事件
                            }
                        }

                        itemCheck.apply {
                            isEnabled = !controlledHosts.contains(model.mac)
                            // The icon shows selected only for an enabled row; the model's checked
                            // flag itself is left as it is.
                            setImageResource(
                                if (model.checked && isEnabled)
                                    R.mipmap.ic_box_selected
                                else R.mipmap.ic_box_unselect
                            )
                            alpha = if (isEnabled) 1f else 0.3f //设置禁用状态的透明度
                            setOnClickListener {
                                // No more than 30 devices can be checked, but unchecking is always
                                // allowed: with 30 checked, tapping a 31st shows the warning,
                                // while tapping one of the 30 unchecks it.
                                if (getCheckedCount() >= 30 && !model.checked) {
                                    TToast.showToastWarning(getString(R.string.parent_ctrl_device_max, 30))
                                    return@setOnClickListener
                                }
                                model.checked = !model.checked
                                // Rebinding the row redraws the icon from the flipped
                                // model.checked.
                                notifyItemChanged(modelPosition)
                            }
                        }
                    }
                }
            }.models = mData

            btnNext.apply {
                visible(isAdd)
                isEnabled = true
                setOnClickListener {
                    if (getCheckedCount() < 1) {
                        TToast.showToastWarning(R.string.parent_ctrl_add_device_err)
                        return@setOnClickListener
                    }
                    //跳转到选择家长控制时间页
                    val bundle = Bundle()
                    // apply mutates parentInfo itself, so its deviceList becomes the checked rows
                    // before it is serialized for ParentTimeActivity.
                    bundle.putSerializable("parent_control_info", parentInfo.apply {
                        deviceList = getCheckedData()
                    })
                    bundle.putBoolean("parent_control_is_add", true)
                    toNextActivity(ParentTimeActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * 获取选中设备数量
     */
    private fun getCheckedCount() = mData.count { it.checked }

    /**
     * 获取选中设备数据
     */
    private fun getCheckedData() = mData.filter { it.checked }.toMutableList()

    /**
     * 订阅数据
     */
    private fun observeData() {
        //设备列表
        mViewModel.hosts.observe(this) {
            // Each emission builds fresh row objects, so checks are reset from
            // parentInfo.deviceList, matched by MAC, rather than kept from earlier rows.
            mData.clear()
            mData.addAll(it.map { info->
                ParentDevInfo(info.mac, info.host_name, info.manufactory_desc).apply {
                    //是否默认选中
                    checked = parentInfo.deviceList.any { device -> device.mac == info.mac }
                }
            })
            // Assigning models again rebinds every row with the new list.
            mBinding.rvDevList.models = mData
        }

        //获取已加入分组的所有设备（除当前分组外的其它分组）
        mViewModel.controlledHosts.observe(this){
            // The set is replaced on each emission, not merged.
            controlledHosts.clear()
            it.forEach {info ->
                controlledHosts.add(info.mac)
            }
        }
        // A new group has no id, so an empty string is sent; then no group counts as current, and
        // the devices of every group are treated as taken.
        mViewModel.getControlledList(parentInfo.id ?: "")
    }

    /**
     * 保存
     */
    private fun saveData() {
        // A group must keep at least one device.
        if (getCheckedCount() < 1) {
            TToast.showToastWarning(R.string.parent_ctrl_add_device_err)
            return
        }
        //网络请求
        mViewModel.setParentControl(ParentControlSet(ParentSetData("set", arrayListOf(parentInfo.apply {
            deviceList = getCheckedData()
        }))), {
            TToast.showToastSuccess(R.string.common_save_success)
            // Closes the screen 1500 ms after the success toast.
            lifecycleScope.timeFlow(1500L) {
                finish()
            }
        }, {
            TToast.showToastWarning(R.string.common_save_failed)
        })
    }

}
