/*
 * Collects static WAN settings for the network setup wizard. lazyInit reads the ISP type from the
 * hosting ConfigNetworkActivity and shows the VLAN section only for type 6. While the required
 * fields are all non-blank it keeps the activity's next button enabled. setDataObserve refills the
 * fields whenever the view model's mWanBasic emits. getNetworkConfig validates what was typed,
 * writes it into the passed WanBasicDetail and returns null after any failed check. Every access
 * casts activity to ConfigNetworkActivity, so the fragment only works inside that activity.
 */
package com.obrelor.wizard.confignet

import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.WanBasicDetail
import com.obrelor.base.utils.RouterUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.FragmentGuideStaticBinding

class FragmentGuideStatic : BaseFragment<FragmentGuideStaticBinding>() {

    /**
     * Set in lazyInit and used by getNetworkConfig for the VLAN checks, so lazyInit must run
     * before the host asks for the config.
     */
    private var mISPType = 0

    //fragment视图初始化
    override fun lazyInit() {
        mISPType = (activity as ConfigNetworkActivity).getIspType()
        //手动 ISP 类型时显示 VLAN 设置
        mBinding!!.layoutStaticManual.visible(mISPType == 6)
        //下一步按钮控制
        addAfterTextChanged(
            mBinding!!.editIpaddr, mBinding!!.editMask,
            mBinding!!.editGateway, mBinding!!.editDnsPrimary, mBinding!!.editInternet
        ) {
            (activity as ConfigNetworkActivity).setNextBtnEnable(
                mBinding!!.editIpaddr.text.toString().isNotBlank()
                        && mBinding!!.editMask.text.toString().isNotBlank()
                        && mBinding!!.editGateway.text.toString().isNotBlank()
                        && mBinding!!.editDnsPrimary.text.toString().isNotBlank()
                        && (if (mISPType == 6) {
                    // The internet VLAN field is required only when the VLAN section is shown; the
                    // secondary DNS and IPTV fields never block the button.
                    mBinding!!.editInternet.text.toString().isNotBlank()
                } else true),
            )
        }
        setDataObserve()
    }

    //viewModel LiveData初始化
    private fun setDataObserve() {
        (activity as ConfigNetworkActivity).mViewModel.mWanBasic.observe(this) {
            mBinding!!.run {
                it?.run {
                    editIpaddr.setText(wanBasicCfg.wanIP)
                    editMask.setText(wanBasicCfg.wanMask)
                    editGateway.setText(wanBasicCfg.wanGateway)
                    editDnsPrimary.setText(wanBasicCfg.wanDns1)
                    editDnsSub.setText(wanBasicCfg.wanDns2)
                    editIptv.setText(wanBasicCfg.iptvVlanId)
                    editInternet.setText(wanBasicCfg.vlanId)
                }
            }
        }
    }

    //获取网络配置信息
    fun getNetworkConfig(basicWan: WanBasicDetail): WanBasicDetail? {
        // Every check runs before any field of basicWan is written, so a null return leaves the
        // passed object unchanged; on success the same object is returned.
        val wanDnsAuto = basicWan.wanDnsAuto
        val ip = mBinding!!.editIpaddr.text.toString()
        val mask = mBinding!!.editMask.text.toString()
        val gatway = mBinding!!.editGateway.text.toString()
        val dns1 = mBinding!!.editDnsPrimary.text.toString()
        val dns2 = mBinding!!.editDnsSub.text.toString()
        // A blank VLAN becomes "0", which fails the 2..4094 check below, so ISP type 6 needs an
        // internet VLAN; "-1" marks IPTV as unset and skips its range check.
        val vlanID = mBinding!!.editInternet.text.toString().ifBlank { "0" }//默认0
        val iptvVlanID = mBinding!!.editIptv.text.toString().ifBlank { "-1" }
        // A false result returns null without a toast from this method.
        if (!RouterUtil.verifyWanIP(ip, mask, gatway, dns1, dns2)) return null
        if (mISPType == 6) {
            // `2 until 4095` covers 2..4094 inclusive, the same range shown in the warning text.
            if (vlanID.toInt() !in 2 until 4095) {
                TToast.showToastWarning(
                    getString(R.string.em_netset_isp_vlan_id)
                            + getString(
                        R.string.common_range_format,
                        2,
                        4094
                    )
                )
                return null
            }
            if (iptvVlanID != "-1" && iptvVlanID.toInt() !in 2 until 4095) {
                TToast.showToastWarning(
                    getString(R.string.em_netset_isp_iptv_id)
                            + getString(
                        R.string.common_range_format,
                        2,
                        4094
                    )
                )
                return null
            }
            // Rejects equal IDs, for example internet 100 with IPTV 100; an unset IPTV of "-1" can
            // never equal an internet ID that passed the range check.
            if (vlanID.toInt() == iptvVlanID.toInt() && vlanID != "0" && iptvVlanID != "0") {
                TToast.showToastWarning(R.string.internet_vlan_id_same)
                return null
            }
            // VLAN values are written only for ISP type 6; for other types basicWan keeps the VLAN
            // values it came in with.
            basicWan.vlanId = vlanID
            basicWan.iptvVlanId = iptvVlanID
        }
        // The address fields are written for every ISP type once all checks have passed.
        basicWan.wanType = 1
        basicWan.wanIP = ip
        basicWan.wanMask = mask
        basicWan.wanGateway = gatway
        basicWan.wanDns1 = dns1
        basicWan.wanDns2 = dns2
        basicWan.wanDnsAuto = wanDnsAuto
        return basicWan
    }

}
