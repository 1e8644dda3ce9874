/*
 * Edits static-IP WAN settings for a router. The fragment reads a WanBasicCfg from its arguments
 * and fills the address, mask, gateway, DNS and VLAN fields from it. The user picks the MTU and
 * the MAC mode through bottom menus and edit dialogs. The hosting NetworkConfigActivity supplies
 * the ISP type and receives the save-button state. mMtu, macType and mMacAddr are shared between
 * the pickers and getNetworkConfig, which validates the inputs and writes everything back into
 * mWanCfg. mWanCfg is lateinit and set only in onCreate from the "wan_config" argument, so the
 * fragment must be built through newInstance before lazyInit or getNetworkConfig touch it.
 */
package com.obrelor.router.network

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.WanBasicCfg
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.RouterUtil
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.PopupEditDialog
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.FragmentNetworkStaticBinding
import razerdp.basepopup.BasePopupWindow

class FragmentNetworkStatic : BaseFragment<FragmentNetworkStaticBinding>() {
    private lateinit var mWanCfg : WanBasicCfg
    /**
     * Toggled by the advance button; it only controls whether the MTU and MAC rows are shown.
     */
    private var isAdvance = false
    /**
     * When this is "manual", the VLAN layout is shown, the internet VLAN field is required, and
     * getNetworkConfig runs the VLAN range checks.
     */
    private var mISPType : String = "normal"
    internal var mMtu = "1500"
    /**
     * The code sets "default", "clone" or "manual" here; the last of these makes the MAC label
     * show mMacAddr itself.
     */
    internal var macType = "default"
    /**
     * getNetworkConfig copies this into the config only when it is non-empty, so an empty value
     * keeps the stored address.
     */
    internal var mMacAddr = ""
    private var interId = ""
    private var iptvId = ""

    companion object{
        @JvmStatic
        fun newInstance(cfg: WanBasicCfg) = FragmentNetworkStatic().apply {
            arguments = Bundle().apply {
                putSerializable("wan_config", cfg)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mWanCfg = it.getSerializable("wan_config") as WanBasicCfg
        }
    }

    override fun lazyInit() {
        mISPType = (activity as NetworkConfigActivity).getIspType()
        mBinding!!.layoutStaticManual.visible(mISPType == "manual")
        interId = mWanCfg.wanBasicCfg.vlanId!!
        iptvId = mWanCfg.wanBasicCfg.iptvVlanId!!
        // Advanced values are taken only when the stored config is already static (wanType 1).
        // Otherwise the defaults "1500", "default" and "" stay.
        if (mWanCfg.wanBasicCfg.wanType == 1){//STATIC
            mMtu = mWanCfg.wanAdvCfg.wanMTU
            macType = mWanCfg.wanAdvCfg.macClone
            mMacAddr = mWanCfg.wanAdvCfg.macAddr
        }
        // Listeners are attached before the setText calls below, so filling the fields also
        // triggers enableBtnSave.
        setPageViewAction()
        mBinding!!.apply {
            editIpaddr.setText(mWanCfg.wanBasicCfg.wanIP)
            editGateway.setText(mWanCfg.wanBasicCfg.wanGateway)
            editMask.setText(mWanCfg.wanBasicCfg.wanMask)
            editDnsPrimary.setText(mWanCfg.wanBasicCfg.wanDns1)
            editDnsSub.setText(mWanCfg.wanBasicCfg.wanDns2)
            editInternet.setText(interId)
            editIptv.setText(iptvId)
            textMtu.text = mMtu
            // Known modes show a localized label and anything else shows the raw address.
            // showMacChoice later matches this label text against its menu entries.
            textMac.text = if (macType == "default") {
                getString(R.string.internet_advance_mac_default)
            } else if (macType == "clone"){
                getString(R.string.internet_advance_mac_native)
            } else {
                mMacAddr
            }
        }
    }

    /**
     * The next button is enabled only when IP, mask, gateway and primary DNS are non-empty. The
     * internet VLAN id is also required, but only in manual mode. The secondary DNS and the IPTV
     * id are always optional.
     */
    private fun enableBtnSave(){
        val isBaseFilled = mBinding!!.editIpaddr.text!!.isNotEmpty() &&
                mBinding!!.editMask.text!!.isNotEmpty() &&
                mBinding!!.editGateway.text!!.isNotEmpty() &&
                mBinding!!.editDnsPrimary.text!!.isNotEmpty()
        val isVlanFilled = if (mISPType == "manual"){
            mBinding!!.editInternet.text.toString().isNotEmpty()
        }else true
        val enable = isBaseFilled && isVlanFilled
        (activity as NetworkConfigActivity).setNextBtnEnable(enable)
    }

    private fun setPageViewAction() {
        // 输入变化时刷新保存按钮状态
        mBinding!!.apply {
            // editDnsSub and editIptv are not watched because they never affect enableBtnSave.
            arrayOf<EditText>(editIpaddr, editMask, editGateway, editDnsPrimary, editInternet).addAfterTextChanged {
                enableBtnSave()
            }

            arrayOf<View>(btnAdvance, textMtu, textMac).setOnClick {
                when (it.id){
                    com.obrelor.router.R.id.btn_advance -> {
                        isAdvance = !isAdvance
                        mBinding!!.btnAdvance.setCompoundDrawablesWithIntrinsicBounds(0,0,
                            if (isAdvance) R.mipmap.ic_arrow_up else R.mipmap.ic_arrow_down,
                            0)
                        mBinding!!.layoutMtu.visible(isAdvance)
                        mBinding!!.layoutMac.visible(isAdvance)
                    }

                    com.obrelor.router.R.id.text_mtu -> {
                        // The label holds the current MTU, including a custom number, so it is
                        // read back before the menu opens.
                        mMtu = mBinding!!.textMtu.text.toString()
                        showMtuChoice(mMtu)
                    }

                    com.obrelor.router.R.id.text_mac -> {
                        showMacChoice(mBinding!!.textMac.text.toString())
                    }
                }
            }
        }
    }

    fun getNetworkConfig() : WanBasicCfg? {
        val ip = mBinding!!.editIpaddr.text!!.toString()
        val mask = mBinding!!.editMask.text!!.toString()
        val gateway = mBinding!!.editGateway.text!!.toString()
        val dns1 = mBinding!!.editDnsPrimary.text.toString()
        val dns2 = mBinding!!.editDnsSub.text.toString()

        // Returning here leaves mWanCfg untouched. A later VLAN failure returns null only after
        // the basic IP fields below have already been written into mWanCfg.
        if (!RouterUtil.verifyWanIP(ip, mask, gateway, dns1, dns2)){
            return null
        }

        // A blank internet id becomes "0" and a blank IPTV id becomes "-1"; the IPTV range check
        // below treats "-1" as not set.
        interId = mBinding!!.editInternet.text.toString().ifBlank { "0" }
        iptvId = mBinding!!.editIptv.text.toString().ifBlank { "-1" }

        mWanCfg.wanBasicCfg.apply {
            wanType = 1
            wanDnsAuto = 0
            wanIP = ip
            wanMask = mask
            wanGateway = gateway
            wanDns1 = dns1
            wanDns2 = dns2
            if (mISPType == "manual"){
                val vlan : Int = interId.toInt()
                // Accepts 2 to 4094 inclusive. For example, 4094 passes, while 4095 and a blank
                // field (now "0") are rejected with a toast.
                if (2 > vlan || vlan >= 4095) {
                    TToast.showToastWarning(getString(R.string.em_netset_isp_vlan_id) +
                    getString(R.string.common_range_format, 2, 4094))
                    return null
                }
                if (iptvId != "-1") {
                    val iptv: Int = iptvId.toInt()
                    if (2 > iptv || iptv >= 4095) {
                        TToast.showToastWarning(getString(R.string.em_netset_isp_iptv_id) +
                        getString(R.string.common_range_format, 2, 4094))
                        return null
                    }
                }
                // Rejects equal ids, such as internet 100 with IPTV 100.
                if (interId.toInt() == iptvId.toInt() && interId != "0" && iptvId != "0") {
                    TToast.showToastWarning(R.string.internet_vlan_id_same)
                    return null
                }
                vlanId = interId
                iptvVlanId = iptvId
            }
        }

        // The advanced block is written on every successful call, whatever ISP type is in use.
        mWanCfg.wanAdvCfg.apply {
            macClone = macType
            if (mMacAddr.isNotEmpty()){
                macAddr = mMacAddr
            }
            if (macType == "clone") {
                // In clone mode the phone's Wi-Fi IP address is recorded alongside the MAC
                // setting.
                this.ipAddr = NetworkUtil.getIpAddressByWifi()
            }
            wanMTU = mMtu
        }

        return mWanCfg
    }

    //自定义MTU
    internal fun showEditMtu() {
        // Tablets and phones get different gravity values for the dialog.
        val gravity = if (PhoneUtil.isPad()) 16 else 80
        PopupEditDialog(requireContext(), gravity)
            .setTitle("MTU" + getString(R.string.internet_advance_custom),
                getString(R.string.common_cancel),
                getString(R.string.common_save),
                getString(R.string.internet_internet_vlan_tip),"", mMtu)
            .setKeyboardType(InputType.TYPE_CLASS_NUMBER)
            .setInputFilter(ByteLenFilter(4))
            .setEditListener(object : PopupEditDialog.EditListener {
                override fun showContent(dialog: BasePopupWindow, content: String) {
                    // Non-numeric input becomes 0 and fails the range. Values from 1280 to 1500
                    // inclusive are accepted. For example, 1501 shows a warning and leaves the
                    // dialog open.
                    val mtuInt = content.toIntOrNull() ?: 0
                    if (1280 <= mtuInt && mtuInt < 1501) {
                        mMtu = content
                        mBinding!!.textMtu.text = mMtu
                        dialog.dismiss()
                    }else{
                        TToast.showToastWarning(getString(R.string.em_internet_mtu_tips, 1280,1500))
                    }
                }
            })
            .showPopupWindow()
    }
    private fun showMtuChoice(mtu: String) {
        // The presets come first and the custom entry is always last.
        val mtuList = mutableListOf("1400","1450","1480","1492",getString(R.string.internet_advance_custom))
        var index = mtuList.indexOf(mtu)
        // A value missing from the presets selects the custom slot. For example, "1500" is not a
        // preset, so the custom entry is selected and "1500" is shown as its custom value.
        if (index == -1) index = mtuList.size - 1
        BottomMenu(requireContext())
            .setMenu(mtuList)
            .setTitle("MTU")
            .setSelection(index)
            .setCustom(if (index == mtuList.size - 1)mtu else "")
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    // Picking the custom entry only opens the edit dialog; mMtu changes only when
                    // that dialog saves a valid value.
                    if (position == mtuList.size - 1){
                        showEditMtu()
                    }else{
                        mMtu = mtuList[position]
                        mBinding!!.textMtu.text = mMtu
                    }
                }
            })
            .showMenu()
    }

    internal fun showEditMac(){
        PopupEditDialog(requireContext())
            .setTitle(getString(R.string.internet_advance_mac_custom),
                getString(R.string.common_cancel),
                getString(R.string.common_save),
                getString(R.string.internet_internet_vlan_tip),"", mWanCfg.wanAdvCfg.macAddr)
            .setInputFilter(ByteLenFilter(17))
            .setEditListener(object : PopupEditDialog.EditListener {
                override fun showContent(dialog: BasePopupWindow, content: String) {
                    // The text is stored as typed; no MAC format check is done here. Setting
                    // "manual" makes lazyInit-style labels show the raw address.
                    mMacAddr = content
                    macType = "manual"
                    mBinding!!.textMac.text = mMacAddr
                    dialog.dismiss()
                }
            })
            .showPopupWindow()
    }
    private fun showMacChoice(macStr: String) {
        val macList = mutableListOf(
            getString(R.string.internet_advance_mac_default),
            getString(R.string.internet_advance_mac_native),
            getString(R.string.internet_advance_custom))
        // A raw address shown in the label matches no entry, so the custom slot is selected and
        // the address is passed as its current value.
        var index = macList.indexOf(macStr)
        if (index == -1) index = macList.size - 1
        BottomMenu(requireContext())
            .setMenu(macList)
            .setTitle(getString(R.string.internet_advance_mac))
            .setSelection(index)
            .setCustom(if (index == macList.size - 1)macStr else "")
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    if (position == macList.size - 1){
                        showEditMac()
                    }else{
                        // Default and clone clear the custom address. getNetworkConfig then keeps
                        // the previously stored macAddr instead of overwriting it.
                        mMacAddr = ""
                        mBinding!!.textMac.text = macList[position]
                    }

                    // The position maps to the stored macClone value in macList order. Choosing
                    // custom keeps the current value here; the edit dialog sets "manual" on save.
                    macType = when (position) {
                        0 -> "default"
                        1 -> "clone"
                        2 -> macType
                        else -> ""
                    }
                }
            })
            .showMenu()
    }
}
