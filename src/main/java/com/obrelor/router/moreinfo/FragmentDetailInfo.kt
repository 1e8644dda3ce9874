/*
 * Fills a detail view for either a mesh node or the main router, taking its source from the
 * hosting DeviceMoreInfoActivity. After that, it keeps the system time and run time fields updated
 * from the activity's view model. Node mode reads getMeshData, router mode reads
 * Utils.getRouterBasic, and both modes hide the device type row. lazyInit binds the views first,
 * then the back button, then the mAdvance observer.
 */
package com.obrelor.router.moreinfo

import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.resource.R
import com.obrelor.router.databinding.FragmentDetailInfoBinding

/**
 * 设备信息
 */
class FragmentDetailInfo : BaseFragment<FragmentDetailInfoBinding>() {
    private var isNode: Boolean = false
    private var isRepeater: Boolean = false

    override fun lazyInit() {
        if (mBinding != null) {
            mBinding!!.pageTitle.textTitle.setText(R.string.manage_info_title_detail)
            mBinding!!.llDevType.visible(false)
            // The casts assume the host is DeviceMoreInfoActivity; any other host throws
            // ClassCastException.
            isNode = (activity as DeviceMoreInfoActivity).getInfoType()
            isRepeater = (activity as DeviceMoreInfoActivity).getRepeater()
            // The system section appears for the router or a repeater, run time only for
            // repeaters, and the child software version only for nodes. Example: a repeater node
            // shows all three.
            mBinding!!.layoutSystem.visible(!isNode || isRepeater)
            mBinding!!.layoutRunTime.visible(isRepeater)
            mBinding!!.layoutChildSoft.visible(isNode)
            if (isNode) {
                val mesh = (activity as DeviceMoreInfoActivity).getMeshData()
                // When the node data is null, the fields keep their layout defaults.
                if (mesh != null) {
                    mBinding!!.tvWanMac.text = getString(R.string.manage_details_mac)
                    mBinding!!.textMode.text = mesh.devModel
                    mBinding!!.textIpaddr.text = mesh.ip
                    mBinding!!.textMac.text = mesh.mac?.uppercase()
                    mBinding!!.textSn.text = mesh.sn
                    mBinding!!.textChildSoft.text = mesh.currentVersion
                }
            } else {
                val data = Utils.getRouterBasic()
                if (data != null) {
                    //优先取mac，若为空取wan_mac
                    mBinding!!.tvWanMac.text = getString(R.string.manage_details_mac)
                    // Example: a null mac with a non-null wan_mac switches the label to
                    // em_node_wan_mac and shows wan_mac uppercased. If both are null, the MAC row
                    // is hidden and its text is set empty.
                    var wanMac = data.mac
                    if (wanMac == null) {
                        mBinding!!.tvWanMac.text = getString(R.string.em_node_wan_mac)
                        wanMac = data.wan_mac
                    }
                    mBinding!!.layoutMac.visible(wanMac!=null)
                    // Each optional MAC row is hidden when its value is null.
                    mBinding!!.layoutLan.visible(data.lan_mac != null)
                    mBinding!!.layoutMac24g.visible(data.mac_24G != null)
                    mBinding!!.layoutMac5g.visible(data.mac_5G != null)
                    mBinding!!.textMode.text = data.model
                    mBinding!!.textIpaddr.text = data.ip
                    mBinding!!.textMac.text = wanMac?.uppercase()?:""
                    mBinding!!.textLan.text = data.lan_mac?.uppercase()
                    mBinding!!.textMac24g.text = data.mac_24G?.uppercase()
                    mBinding!!.textMac5g.text = data.mac_5G?.uppercase()
                    mBinding!!.textSn.text = data.sn
                    mBinding!!.textSoft.text = data.soft_ver
                    mBinding!!.textHard.text = data.hard_ver
                }
            }
        }
        setPageViewAction()
        setDataObserver()
    }

    private fun setPageViewAction() {
        setOnClick(mBinding!!.pageTitle.btnBack) {
            when(it.id) {
                com.obrelor.base.R.id.btn_back->{
                    (activity as DeviceMoreInfoActivity).onBackPressed()
                }
            }
        }
    }

    private fun setDataObserver(){
        (activity as DeviceMoreInfoActivity).mViewModel.mAdvance.observe(this){
            // Skips updates once the binding is gone.
            mBinding?:return@observe
            mBinding!!.textSystemTime.text = it.systime
            // uptime is converted with toLong and then formatted by StrUtil.getOnlineTime.
            mBinding!!.textRunTime.text = StrUtil.getOnlineTime(it.uptime.toLong())
        }
    }
}
