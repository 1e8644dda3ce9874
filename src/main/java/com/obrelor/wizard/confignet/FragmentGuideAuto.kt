/*
 * Form for the dynamic IP type that, for the manual ISP index 6, also collects internet and IPTV
 * VLAN IDs. ConfigNetworkActivity creates it through newInstance with the ISP index, and onCreate
 * reads that index back from the arguments. lazyInit shows the matching layout and keeps the
 * activity's Next button in step with the internet field. getNetworkConfig, which the activity
 * calls on Next, checks the IDs and writes them into the WanBasicDetail it is given.
 */
package com.obrelor.wizard.confignet

import android.os.Bundle
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.WanBasicDetail
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.FragmentGuideDynamicBinding

class FragmentGuideAuto : BaseFragment<FragmentGuideDynamicBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(ispType: Int) = FragmentGuideAuto().apply {
            arguments = Bundle().apply {
                putInt("isp_type", ispType)
            }
        }
    }

    private var mISPType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { mISPType = it.getInt("isp_type") }
    }

    override fun lazyInit() {
        // ISP type 6 is the manual one, where the VLAN IDs are entered by hand
        mBinding!!.layoutDynamic.visible(mISPType != 6)
        mBinding!!.layoutManualDynamic.visible(mISPType == 6)

        // Initial state: in manual mode, Next starts enabled only if the internet VLAN field
        // already has text; for other ISPs it is always enabled.
        with((activity as ConfigNetworkActivity)) { setNextBtnEnable(if (mISPType == 6) this@FragmentGuideAuto.mBinding!!.editInternet.text.toString().isNotBlank() else true) }
        // Edits to either field re-run the same check, though only the internet field decides the
        // result.
        arrayOf(mBinding!!.editInternet, mBinding!!.editIptv).addAfterTextChanged {
            (activity as ConfigNetworkActivity).setNextBtnEnable(if (mISPType == 6) mBinding!!.editInternet.text!!.isNotBlank() else true)
        }
    }

    /**
     * Changes and returns the detail it was passed; null means a warning was shown and nothing
     * should be sent.
     */
    fun getNetworkConfig(basicWan: WanBasicDetail): WanBasicDetail? {
        val auto = basicWan.wanDnsAuto;
        val internet = mBinding!!.editInternet.text!!.toString()
        val iptv = mBinding!!.editIptv.text!!.toString()

        if (mISPType == 6) {
            if (internet.isNotBlank()) {
                // Each non-blank ID must lie in 2..4094; e.g. "1" or "4095" shows the range
                // warning and returns null.
                if (internet.toInt() !in 2..4094) {
                    TToast.showToastWarning("${getString(R.string.em_netset_isp_vlan_id)}${getString(R.string.common_range_format, 2, 4094)}")
                    return null
                }
            }
            if (iptv.isNotBlank()) {
                if (iptv.toInt() !in 2..4094) {
                    TToast.showToastWarning("${getString(R.string.em_netset_isp_iptv_id)}${getString(R.string.common_range_format, 2, 4094)}")
                    return null
                }
            }
            // Equal IDs, such as "100" in both fields, are rejected with the same-ID warning.
            if (internet.toIntOrNull() == iptv.toIntOrNull() && internet != "0" && iptv != "0") {
                TToast.showToastWarning(R.string.internet_vlan_id_same)
                return null
            }
            basicWan.vlanId = internet
            basicWan.iptvVlanId = iptv
        }

        // Wan type 0 is set for every ISP, and the DNS-auto flag read at the start is written back
        // unchanged.
        basicWan.wanType = 0
        basicWan.wanDnsAuto = auto
        return basicWan
    }
}
