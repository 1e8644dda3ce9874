/*
 * Edits a PPPoE WAN setup: a WanBasicCfg passed through the fragment arguments fills the form in
 * lazyInit, and bottom menus and edit dialogs update the MTU, MAC and DNS choices kept in fields.
 * getNetworkConfig checks the input and writes it back into that same WanBasicCfg object. The host
 * must be a NetworkConfigActivity, which supplies the ISP type and receives the next-button
 * enabled state. The expected order is newInstance, onCreate, lazyInit and then getNetworkConfig,
 * because every later step reads mWanCfg.
 */
package com.obrelor.router.network

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.addFilter
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.WanBasicCfg
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.RouterUtil
import com.obrelor.base.utils.getMASCIIFilter
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.PopupEditDialog
import com.obrelor.base.widget.TToast
import com.obrelor.router.R
import com.obrelor.router.databinding.FragmentNetworkPppoeBinding
import com.obrelor.resource.R as Resource
import razerdp.basepopup.BasePopupWindow

/**
 * @描述: 拨号上网
 */
class FragmentNetworkPPPoE : BaseFragment<FragmentNetworkPppoeBinding>() {
    /**
     * Toggled by btnAdvance to show or hide layoutAdvance and to switch the arrow icon.
     */
    private var isAdvance = false
    private lateinit var mWanCfg: WanBasicCfg
    /**
     * Read from the activity in lazyInit; "manual" shows the VLAN inputs and turns on the VLAN
     * checks.
     */
    private var mISPType: String = "normal"
    /**
     * Stays 1480 unless the loaded config is already PPPoE (wanType 2); the MTU menu and dialog
     * replace it.
     */
    var mMtu = "1480"
    /**
     * Holds "default" or "clone" from the menu, or "manual" after a custom address is saved.
     */
    var macType: String = "default"
    /**
     * Empty means getNetworkConfig leaves the stored macAddr as it is.
     */
    var mMacAddr = ""
    /**
     * Blank input becomes "0" at submit, and a blank IPTV id becomes "-1".
     */
    private var interId: String = ""
    private var iptvId: String = ""
    /**
     * 1 means automatic DNS and 0 means manual; it controls DNS validation and the button state.
     */
    private var mDnsAuto: Int = 1

    companion object {
        @JvmStatic
        fun newInstance(cfg: WanBasicCfg) = FragmentNetworkPPPoE().apply {
            arguments = Bundle().apply {
                // The key must match the one read in onCreate.
                putSerializable("wan_config", cfg)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // mWanCfg is lateinit, so lazyInit and getNetworkConfig depend on this assignment.
            mWanCfg = it.getSerializable("wan_config") as WanBasicCfg
        }
    }

    override fun lazyInit() {
        // The cast requires the host activity to be a NetworkConfigActivity.
        mISPType =
            (activity as NetworkConfigActivity).getIspType()
        // The account accepts only characters passed by the ASCII filter, up to 128 bytes.
        mBinding!!.editPppoeAccount.addFilter(getMASCIIFilter(), ByteLenFilter(128))
        mBinding!!.layoutPppoeManual.visible(mISPType == "manual")
        setPageViewAction()
        mDnsAuto = mWanCfg.wanBasicCfg.wanDnsAuto
        // `!!` throws if the config has no vlanId or iptvVlanId.
        interId = mWanCfg.wanBasicCfg.vlanId!!
        iptvId = mWanCfg.wanBasicCfg.iptvVlanId!!
        // Type 2 is the value getNetworkConfig writes for PPPoE, so advanced values are loaded
        // only when the config is already PPPoE.
        if (mWanCfg.wanBasicCfg.wanType == 2) {
            mMtu = mWanCfg.wanAdvCfg.wanMTU
            macType = mWanCfg.wanAdvCfg.macClone
            mMacAddr = mWanCfg.wanAdvCfg.macAddr
        }

        mBinding!!.editInternet.setText(interId)
        mBinding!!.editIptv.setText(iptvId)

        mBinding!!.editPppoeAccount.setText(mWanCfg.wanBasicCfg.wanPPPoEUser)
        mBinding!!.editPppoePwd.setText(mWanCfg.wanBasicCfg.wanPPPoEPwd)
        mBinding!!.textMtu.setText(mMtu)
        mBinding!!.editServer.setText(mWanCfg.wanAdvCfg.wanServerName)
        mBinding!!.editService.setText(mWanCfg.wanAdvCfg.wanServiceName)
        // showDnsMode later picks its preselected entry by matching this label text.
        mBinding!!.textDnsMode.setText(
            getString(
                if (mDnsAuto == 1) Resource.string.internet_advance_dns_automi
                else Resource.string.internet_advance_dns_manual
            )
        )
        mBinding!!.layoutDns.visible(mDnsAuto != 1)
        mBinding!!.editDnsPrimary.setText(mWanCfg.wanBasicCfg.wanDns1)
        mBinding!!.editDnsSub.setText(mWanCfg.wanBasicCfg.wanDns2)

        // "manual" shows the address itself; showMacChoice relies on that to preselect "custom".
        mBinding!!.textMac.setText(
            when (macType) {
                "default" -> getString(Resource.string.internet_advance_mac_default)
                "clone" -> getString(Resource.string.internet_advance_mac_native)
                else -> mMacAddr
            })
    }

    //manual：isp -> VLAN
    private fun isBtnEnable() {
        // With a manual ISP and a blank internet VLAN, the button is off whatever else is filled
        // in.
        val isVlanEnable = if (mISPType == "manual") mBinding!!.editInternet.text.toString().isNotBlank() else true
        // The account and password must have non-blank trimmed text, and the primary DNS is
        // required only in manual DNS mode.
        val enable = (isVlanEnable && mBinding!!.editPppoeAccount.text.toString().trim().isNotBlank() &&
            mBinding!!.editPppoePwd.text.toString().trim().isNotBlank()) &&
            if (mDnsAuto == 1) true else mBinding!!.editDnsPrimary.text.toString().isNotBlank()
        (activity as NetworkConfigActivity).setNextBtnEnable(enable)
    }

    private fun setPageViewAction() {
        mBinding!!.apply {
            // Only these four fields affect the button; the IPTV, server and service fields do
            // not.
            addAfterTextChanged(
                editInternet, editPppoeAccount,
                editPppoePwd, editDnsPrimary
            ) { isBtnEnable() }
            setOnClick(btnAdvance, textDnsMode, textMtu, textMac) {
                when (it.id) {
                    R.id.btn_advance -> {
                        isAdvance = !isAdvance
                        btnAdvance.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, if (isAdvance) Resource.mipmap.ic_arrow_up
                            else Resource.mipmap.ic_arrow_down, 0
                        )
                        layoutAdvance.visibility = if (isAdvance) View.VISIBLE else View.GONE
                    }
                    R.id.text_mtu -> {
                        // The value is re-read from the label so the menu preselects the value now
                        // shown.
                        mMtu = textMtu.text.toString()
                        showMtuChoice(mMtu)
                    }
                    R.id.text_mac -> showMacChoice(textMac.text.toString())
                    R.id.text_dns_mode -> showDnsMode()
                }
            }
        }
    }

    /**
     * Returns null after the first failed check, otherwise the same mWanCfg changed in place. The
     * account, password and DNS are written before the VLAN checks, so a VLAN failure returns null
     * after those fields were already set.
     */
    fun getNetworkConfig(): WanBasicCfg? {
        mBinding!!.apply {
            val pppoeAccount = editPppoeAccount.text.toString()
            val pppoePwd = editPppoePwd.text.toString()
            if (!RouterUtil.verifyPPPOE(pppoeAccount)) {
                TToast.showToastWarning(Resource.string.tw_ipv6_invalid_pppoe_user)
                return null
            }
            if (!RouterUtil.verifyPPPOE(pppoePwd)) {
                TToast.showToastWarning(Resource.string.tw_ipv6_invalid_pppoe_spwd)
                return null
            }
            val dns1 = editDnsPrimary.text.toString()
            val dns2 = editDnsSub.text.toString()
            interId = editInternet.text.toString().ifBlank { "0" }
            iptvId = editIptv.text.toString().ifBlank { "-1" }
            // The DNS addresses are checked only in manual mode.
            if (mDnsAuto == 0 && !RouterUtil.verifyDns(dns1, dns2)) {
                return null
            }

            mWanCfg.wanBasicCfg.wanType = 2
            mWanCfg.wanBasicCfg.wanPPPoEUser = pppoeAccount
            mWanCfg.wanBasicCfg.wanPPPoEPwd = pppoePwd
            mWanCfg.wanBasicCfg.wanDnsAuto = mDnsAuto
            // In automatic mode the stored DNS addresses are left untouched.
            if (mDnsAuto == 0) {
                mWanCfg.wanBasicCfg.wanDns1 = dns1
                mWanCfg.wanBasicCfg.wanDns2 = dns2
            }

            // Without a manual ISP, the stored vlanId and iptvVlanId are kept and none of the
            // checks below apply.
            if (mISPType == "manual") {
                // A blank internet id became "0" and fails here, as does "1"; "100" passes.
                if (interId.toInt() !in 2..4094) {
                    TToast.showToastWarning(
                        getString(Resource.string.em_netset_isp_vlan_id) +
                                getString(Resource.string.common_range_format, 2, 4094)
                    )
                    return null
                }
                // "-1" means no IPTV VLAN and skips the range check.
                if (iptvId != "-1" && iptvId.toInt() !in 2..4094) {
                    TToast.showToastWarning(
                        getString(Resource.string.em_netset_isp_iptv_id)+
                                getString(Resource.string.common_range_format, 2, 4094)
                    )
                    return null
                }
                // Example: internet 100 and IPTV 100 is rejected, while internet 100 with no IPTV
                // (-1) passes.
                if (interId.toInt() == iptvId.toInt()) {
                    if (interId!="0" && iptvId!="0") {
                        TToast.showToastWarning(Resource.string.internet_vlan_id_same)
                        return null
                    }
                }
                mWanCfg.wanBasicCfg.vlanId = interId
                mWanCfg.wanBasicCfg.iptvVlanId = iptvId
            }

            // The advanced fields are written for every ISP type, even when the advanced panel was
            // never opened.
            mWanCfg.wanAdvCfg.wanServerName = editServer.text.toString()
            mWanCfg.wanAdvCfg.wanServiceName = editService.text.toString()
            mWanCfg.wanAdvCfg.wanMTU = mMtu
            mWanCfg.wanAdvCfg.macClone = macType

            if (mMacAddr.isNotEmpty()) {
                mWanCfg.wanAdvCfg.macAddr = mMacAddr
            }
            // Clone mode also records the device's current Wi-Fi IP address.
            if (macType == "clone") {
                mWanCfg.wanAdvCfg.ipAddr = NetworkUtil.getIpAddressByWifi()
            }
            return mWanCfg
        }
    }

    /**
     * The dialog is prefilled with the stored config address, not mMacAddr, and its 17-byte limit
     * fits the colon-separated AA:BB:CC:DD:EE:FF form. Saving switches macType to "manual"; the
     * content is not checked here.
     */
    fun showEditMac() {
        PopupEditDialog(requireContext()).setTitle(
            getString(Resource.string.internet_advance_mac_custom),
            getString(Resource.string.common_cancel), getString(Resource.string.common_save),
            getString(Resource.string.internet_internet_vlan_tip), "", mWanCfg.wanAdvCfg.macAddr
        ).setInputFilter(ByteLenFilter(17)).setEditListener(object :
            PopupEditDialog.EditListener {
            override fun showContent(dialog: BasePopupWindow, content: String) {
                mMacAddr = content
                macType = "manual"
                mBinding!!.textMac.setText(mMacAddr)
                dialog.dismiss()
            }
        }).showPopupWindow()
    }

    //MAC地址选择
    private fun showMacChoice(macStr: String) {
        // Label text that matches none of the three entries, such as a custom address, returns -1
        // and selects the last ("custom") entry. That address is then passed to setCustom.
        var i: Int
        val list = mutableListOf<String>().apply {
            add(getString(Resource.string.internet_advance_mac_default))
            add(getString(Resource.string.internet_advance_mac_native))
            add(getString(Resource.string.internet_advance_custom))
        }
        i = list.indexOf(macStr)
        if (i == -1) {
            i = list.size - 1
        }
        BottomMenu(requireContext()).setMenu(list)
            .setTitle(getString(Resource.string.internet_advance_mac))
            .setSelection(i).setCustom(if (i != list.size - 1) "" else macStr)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    if (position == list.size - 1) {
                        showEditMac()
                    } else {
                        // Default or clone clears mMacAddr so getNetworkConfig keeps the stored
                        // macAddr.
                        mMacAddr = ""
                        mBinding!!.textMac.setText(list[position])
                    }

                    // Picking the custom entry (position 2) keeps macType until the edit dialog
                    // returns an address, which sets it to "manual".
                    macType =
                        when (position) {
                            0 -> "default"
                            1 -> "clone"
                            2 -> macType
                            else -> ""
                        }
                }
            }).showMenu()
    }

    //mtu
    fun showEditMtu() {
        // The dialog is centered on pads and placed at the bottom otherwise.
        PopupEditDialog(
            requireContext(),
            if (PhoneUtil.isPad()) Gravity.CENTER_VERTICAL else Gravity.BOTTOM
        )
            .setTitle(
                "MTU" + getString(Resource.string.internet_advance_custom),
                getString(Resource.string.common_cancel), getString(Resource.string.common_save),
                getString(Resource.string.internet_internet_vlan_tip), "", mMtu
            ).setKeyboardType(InputType.TYPE_CLASS_NUMBER)
            .setInputFilter(ByteLenFilter(4))
            .setEditListener(object : PopupEditDialog.EditListener {
                override fun showContent(
                    dialog: BasePopupWindow,
                    content: String
                ) {
                    // Non-numeric input gives null, which is not in the range and so shows the
                    // warning. "1500" is rejected and "1400" accepted, and the dialog stays open
                    // until the value is valid.
                    if (content.toIntOrNull() in 1280..1492) {
                        mMtu = content
                        mBinding!!.textMtu.setText(mMtu)
                        dialog.dismiss()
                    } else {
                        TToast.showToastWarning(getString(Resource.string.em_internet_mtu_tips, 1280, 1492))
                    }
                }
            }).showPopupWindow()
    }

    /**
     * Same scheme as the MAC menu: "1300" matches no preset, so the index is 4 ("custom"),
     * prefilled with 1300.
     */
    private fun showMtuChoice(mtu: String) {
        var i: Int
        val list = mutableListOf<String>().apply {
            add("1400")
            add("1450")
            add("1480")
            add("1492")
            add(getString(Resource.string.internet_advance_custom))
        }
        i = list.indexOf(mtu)
        if (i == -1) {
            i = list.size - 1
        }
        BottomMenu(requireContext()).setMenu(list).setTitle("MTU")
            .setSelection(i).setCustom(if (i != list.size - 1) "" else mtu)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    if (position == list.size - 1) {
                        showEditMtu()
                    } else {
                        // A preset needs no range check, and the label is updated to match.
                        mMtu = list[position]
                        mBinding!!.textMtu.setText(mMtu)
                    }
                }
            }).showMenu()
    }

    private fun showDnsMode() {
        val dnsMode = mutableListOf<String>().apply {
            add(getString(Resource.string.internet_advance_dns_automi))
            add(getString(Resource.string.internet_advance_dns_manual))
        }
        BottomMenu(requireContext()).setMenu(dnsMode)
            .setTitle(getString(Resource.string.mesh_setting_dns))
            .setSelection(dnsMode.indexOf(mBinding!!.textDnsMode.text.toString()))
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    // Position 0 is automatic; isBtnEnable runs again because manual mode also
                    // requires the primary DNS.
                    mDnsAuto = if (position == 0) 1 else 0
                    isBtnEnable()
                    mBinding!!.textDnsMode.setText(dnsMode[position])
                    mBinding!!.layoutDns.visibility = if (position == 0) View.GONE else View.VISIBLE
                }
            }).showMenu()
    }
}
