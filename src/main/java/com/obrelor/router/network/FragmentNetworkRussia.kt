/*
 * Builds and validates the WAN settings form for PPTP, L2TP and PPPoE links, reading a WanBasicCfg
 * from the fragment arguments and writing the edited values back into that same object. lazyInit
 * asks the hosting NetworkConfigActivity for the link type, sets labels and MTU limits in
 * showPageView, wires listeners, then fills the fields from the stored config. The fields
 * isIpAuto, isDnsAuto, macType, mMacAddr and mMtu are shared by the field listeners, the
 * bottom-menu pickers and getNetworkConfig, and each watched text change re-evaluates the
 * activity's Next button through isBtnEnable. getNetworkConfig stops at the first failed check
 * with a toast and null; otherwise it mutates and returns mWanCfg.
 */
package com.obrelor.router.network

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.addFilter
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.WanBasicCfg
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.MASCIIFilter
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.RouterUtil
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.PopupEditDialog
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.FragmentNetworkRussiaBinding
import razerdp.basepopup.BasePopupWindow

class FragmentNetworkRussia : BaseFragment<FragmentNetworkRussiaBinding>() {
    /**
     * Only checks for digits and dots, so a value like "999.1" passes here; the real address check
     * is RouterUtil.verifyIP in getNetworkConfig.
     */
    private val IP_REGEX = "^[\\d.]+$"
    /**
     * Needs at least one dot-terminated label before a final word label, so "vpn.example.com" and
     * "a.b" match while "localhost" does not.
     */
    private val DOMAIN_REGEX = "^([\\w-]+\\.)+(\\w)+$"
    // 3: PPTP, 4: L2TP, 5: PPPoE
    private var mRussiaType = 5
    /**
     * Kept as the string shown in textMtu and saved to wanMTU; showPageView overwrites this
     * default, and lazyInit replaces it with the stored value only when the saved type matches.
     */
    private var mMtu: String = "1480"
    /**
     * Upper bound for a custom MTU in showEditMtu, set by showPageView to 1492 for PPPoE or 1460
     * for PPTP/L2TP.
     */
    private var mMaxMtu: Int = 1492

    /**
     * Assigned in onCreate from the arguments, so a fragment not built through newInstance fails
     * on first access in lazyInit.
     */
    private lateinit var mWanCfg: WanBasicCfg
    /**
     * Set here to "default", "clone" or "manual", but lazyInit copies whatever string the stored
     * config holds.
     */
    private var macType: String = "default"
    private var mMacAddr: String = ""
    /**
     * Toggled by btnAdvance to show or hide the MTU, MAC and PPPoE server sections.
     */
    private var isAdvance = false

    /**
     * True means the address comes from DHCP (vpnWanType "dhcp"); the saved wanDnsAuto flag
     * becomes 1 only when this and isDnsAuto are both true.
     */
    private var isIpAuto = true
    private var isDnsAuto = true

    companion object {
        @JvmStatic
        fun newInstance(cfg: WanBasicCfg) =
            FragmentNetworkRussia().apply {
                arguments = Bundle().apply {
                    // The key must match the one read back in onCreate.
                    putSerializable("wan_config", cfg)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast assumes the argument holds a WanBasicCfg.
            mWanCfg = it.getSerializable("wan_config") as WanBasicCfg
        }
    }

    override fun lazyInit() {
        // The type must be known before showPageView, which picks labels and MTU limits from it;
        // the cast requires the host to be NetworkConfigActivity.
        mRussiaType = (activity as NetworkConfigActivity).getNetType()

        // Only the account field gets the character filter and the 128-byte limit; the password
        // field is left unfiltered here.
        mBinding!!.editPppoeAccount.addFilter(MASCIIFilter, ByteLenFilter(128))

        showPageView()
        setPageViewAction()

        isDnsAuto = mWanCfg.wanBasicCfg.wanDnsAuto == 1
        isIpAuto = mWanCfg.wanBasicCfg.vpnWanType == "dhcp"

        // Stored MTU, MAC and server/service names are reused only when the saved config is of the
        // same type; otherwise the per-type defaults stay, so a PPPoE config opened as PPTP starts
        // with MTU "1400".
        if (mWanCfg.wanBasicCfg.wanType == mRussiaType) {
            mMtu = mWanCfg.wanAdvCfg.wanMTU
            macType = mWanCfg.wanAdvCfg.macClone
            mMacAddr = mWanCfg.wanAdvCfg.macAddr
            mBinding!!.editServer.setText(mWanCfg.wanAdvCfg.wanServerName)
            mBinding!!.editService.setText(mWanCfg.wanAdvCfg.wanServiceName)
        }

        // Runs after isIpAuto and isDnsAuto are read from the config so the layout matches them;
        // setting btnIpSwitch below fires its listener if the checked state changes, which repeats
        // this call.
        showAdvanceView()

        // Each type keeps its credentials in separate fields; any type other than 3 or 4 uses the
        // PPPoE ones.
        when (mRussiaType) {
            3 -> {
                mBinding!!.editPppoeAccount.setText(mWanCfg.wanBasicCfg.vpnPptpUser)
                mBinding!!.editPppoePwd.setText(mWanCfg.wanBasicCfg.vpnPptpPwd)
            }
            4 -> {
                mBinding!!.editPppoeAccount.setText(mWanCfg.wanBasicCfg.vpnL2tpUser)
                mBinding!!.editPppoePwd.setText(mWanCfg.wanBasicCfg.vpnL2tpPwd)
            }
            else -> {
                mBinding!!.editPppoeAccount.setText(mWanCfg.wanBasicCfg.vpnPPPoEUser)
                mBinding!!.editPppoePwd.setText(mWanCfg.wanBasicCfg.vpnPPPoEPwd)
            }
        }
        mBinding!!.editRussiaServer.setText(mWanCfg.wanBasicCfg.vpnServer)

        mBinding!!.btnIpSwitch.isChecked = isIpAuto
        mBinding!!.editIpaddr.setText(mWanCfg.wanBasicCfg.wanIP)
        mBinding!!.editGateway.setText(mWanCfg.wanBasicCfg.wanGateway)
        mBinding!!.editMask.setText(mWanCfg.wanBasicCfg.wanMask)

        mBinding!!.textDnsAdvance.setText(getString(if (isDnsAuto) R.string.internet_advance_dns_automi else R.string.internet_advance_dns_manual))
        mBinding!!.editDnsPrimary.setText(mWanCfg.wanBasicCfg.wanDns1)
        mBinding!!.editDnsSub.setText(mWanCfg.wanBasicCfg.wanDns2)

        // showMacChoice later matches this label against its menu items, so a raw address here
        // selects the custom entry.
        mBinding!!.textMac.text = when (macType) {
            "default" -> getString(R.string.internet_advance_mac_default)
            "clone" -> getString(R.string.internet_advance_mac_native)
            else -> mMacAddr
        }

        mBinding!!.textMtu.text = mMtu
    }

    /**
     * 显示布局
     */
    private fun showPageView(){
        // PPTP and L2TP show the server field and take the lower MTU default and limit; PPPoE
        // hides the server field.
        if(mRussiaType == 3 || mRussiaType == 4){
            mMtu = "1400"
            mMaxMtu = 1460
            mBinding!!.layoutServer.visible()
            mBinding!!.layoutPppoeServer.gone()
            mBinding!!.textAccountTitle.setText(R.string.internet_russia_username)
            mBinding!!.editPppoeAccount.setHint(R.string.internet_russia_username_hint)
            mBinding!!.textPasswdTitle.setText(R.string.internet_russia_password)
            mBinding!!.editPppoePwd.setHint(R.string.account_login_password)
        }else{
            mMtu = "1480"
            mMaxMtu = 1492
            mBinding!!.layoutServer.gone()
            mBinding!!.textAccountTitle.setText(R.string.internet_pppoe_account)
            mBinding!!.editPppoeAccount.setHint(R.string.internet_pppoe_account_tip)
            mBinding!!.textPasswdTitle.setText(R.string.internet_pppoe_pwd)
            mBinding!!.editPppoePwd.setHint(R.string.internet_pppoe_pwd_tip)
        }

        // Flipping the switch changes both which fields are required and which are shown, so both
        // are refreshed.
        mBinding!!.btnIpSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            isIpAuto = isChecked
            isBtnEnable()
            showAdvanceView()
        }
    }

    /**
     * In static mode the DNS mode picker is hidden and both DNS fields are always shown; in DHCP
     * mode the picker is shown and the DNS fields appear only for manual DNS.
     */
    private fun showAdvanceView(){
        mBinding!!.layoutIpaddr.visible(!isIpAuto)
        mBinding!!.layoutMask.visible(!isIpAuto)
        mBinding!!.layoutGateway.visible(!isIpAuto)
        mBinding!!.layoutDnsAdvance.visible(isIpAuto)
        if(isIpAuto){
            mBinding!!.layoutDnsPrimary.visible(!isDnsAuto)
            mBinding!!.layoutDnsSub.visible(!isDnsAuto)
        }else{
            mBinding!!.layoutDnsPrimary.visible()
            mBinding!!.layoutDnsSub.visible()
        }
    }

    /**
     * 监听按钮是否可用
     */
    private fun isBtnEnable() {
        // The first matching condition decides; for PPPoE a blank server field is ignored because
        // the first check needs mRussiaType other than 5.
        val enable = when {
            mRussiaType != 5 && mBinding!!.editRussiaServer.text!!.isBlank() -> false
            mBinding!!.editPppoeAccount.text!!.isBlank() -> false
            mBinding!!.editPppoePwd.text!!.isBlank() -> false
            !isIpAuto && mBinding!!.editIpaddr.text!!.isBlank() -> false
            !isIpAuto && mBinding!!.editMask.text!!.isBlank() -> false
            !isIpAuto && mBinding!!.editGateway.text!!.isBlank() -> false
            !isIpAuto && mBinding!!.editDnsPrimary.text!!.isBlank() -> false
            !isDnsAuto && mBinding!!.editDnsPrimary.text!!.isBlank() -> false
            else -> true
        }

        (activity as NetworkConfigActivity).setNextBtnEnable(enable)

    }

    /**
     * 设置各种控件的监听事件
     */
    private fun setPageViewAction(){
        // Only these seven fields are watched, so editDnsSub, editServer and editService never
        // change the Next button state.
        addAfterTextChanged(mBinding!!.editRussiaServer, mBinding!!.editPppoeAccount, mBinding!!.editPppoePwd,
            mBinding!!.editIpaddr, mBinding!!.editMask, mBinding!!.editGateway, mBinding!!.editDnsPrimary){
            isBtnEnable()
        }
        setOnClick(mBinding!!.btnAdvance, mBinding!!.textDnsAdvance, mBinding!!.textMtu, mBinding!!.textMac) {
            when (it.id) {
                // View ids come from the router module's R, while strings and drawables come from
                // the resource module's R.
                com.obrelor.router.R.id.btn_advance -> {
                    isAdvance = !isAdvance
                    mBinding!!.btnAdvance.setCompoundDrawablesWithIntrinsicBounds(0, 0, if(isAdvance) R.mipmap.ic_arrow_up else R.mipmap.ic_arrow_down, 0)
                    // The PPPoE server/service section exists only for type 5; PPTP/L2TP keep it
                    // hidden from showPageView.
                    if(mRussiaType == 5){
                        mBinding!!.layoutPppoeServer.isVisible = isAdvance
                    }
                    mBinding!!.layoutMtu.isVisible = isAdvance
                    mBinding!!.layoutMac.isVisible = isAdvance
                }
                com.obrelor.router.R.id.text_mtu -> {
                    // Reads the current label so the MTU menu can preselect it.
                    mMtu = mBinding!!.textMtu.text.toString()
                    showMtuChoice(mMtu)
                }
                com.obrelor.router.R.id.text_mac -> showMacChoice(mBinding!!.textMac.text.toString())
                com.obrelor.router.R.id.text_dns_advance -> showDnsMode()
            }
        }
    }

    fun getNetworkConfig(): WanBasicCfg? {
        val server = mBinding!!.editRussiaServer.text!!.toString()
        val account = mBinding!!.editPppoeAccount.text!!.toString()
        val passwd = mBinding!!.editPppoePwd.text!!.toString()

        val wanType = if (isIpAuto) "dhcp" else "static"
        val dnsMode = if (isIpAuto && isDnsAuto) 1 else 0

        val ipAddr = mBinding!!.editIpaddr.text!!.toString()
        val mask = mBinding!!.editMask.text!!.toString()
        val gateway = mBinding!!.editGateway.text!!.toString()
        var dns1 = mBinding!!.editDnsPrimary.text!!.toString()
        var dns2 = mBinding!!.editDnsSub.text!!.toString()


        // Only PPTP/L2TP validate the server: a numeric value must pass verifyIP and the same-LAN
        // check, and any other value must match DOMAIN_REGEX.
        if(mRussiaType != 5){
            when {
                server.matches(IP_REGEX.toRegex()) -> {
                    if(!RouterUtil.verifyIP(server)){
                        TToast.showToastWarning(R.string.error_invalid_internet_server)
                        return null
                    }

                    val gatewayIp = NetworkUtil.getGatewayIp()
                    // Compares the server with the phone's current gateway and netmask; when this
                    // returns false the toast shows the gateway address.
                    if(!RouterUtil.verifyRussiaSameLan(gatewayIp, server, NetworkUtil.getNetMask())){
                        TToast.showToastWarning(getString(R.string.em_internet_russia_domain_same_tips, gatewayIp))
                        return null
                    }
                }
                server.matches(DOMAIN_REGEX.toRegex()) -> { }
                else -> {
                    TToast.showToastWarning(R.string.error_invalid_internet_server)
                    return null
                }
            }
        }


        // The same verifyPPPOE check is applied to both the account and the password.
        if(!RouterUtil.verifyPPPOE(account)){
            TToast.showToastWarning(R.string.tw_ipv6_invalid_pppoe_user)
            return null
        }

        if(!RouterUtil.verifyPPPOE(passwd)){
            TToast.showToastWarning(R.string.tw_ipv6_invalid_pppoe_spwd)
            return null
        }

        if(!isIpAuto){
            // No toast is shown here on failure, so any message has to come from verifyWanIP
            // itself.
            if(!RouterUtil.verifyWanIP(ipAddr, mask, gateway, dns1, dns2)){
                return null
            }
        }

        // With both address and DNS automatic, the DNS fields are saved empty so no stale manual
        // servers remain in the config.
        if(!isDnsAuto){
            if(!RouterUtil.verifyDns(dns1, dns2)){
                return null
            }
        } else if (isIpAuto) {
            dns1 = ""
            dns2 = ""
        }

        // The branches differ in which credential fields they write; PPPoE writes no vpnServer but
        // does write the server and service names.
        when(mRussiaType){
            3 -> {
                mWanCfg.wanBasicCfg.apply {
                    vpnServer = server
                    vpnPptpUser = account
                    vpnPptpPwd = passwd
                    vpnWanType = wanType
                    this.wanType = mRussiaType
                    wanIP = ipAddr
                    wanMask = mask
                    wanGateway = gateway
                    wanDnsAuto = dnsMode
                    wanDns1 = dns1
                    wanDns2 = dns2
                    ispType = "russia"
                }

                mWanCfg.wanAdvCfg.apply {
                    macClone = macType
                    macAddr = mMacAddr
                    wanMTU = mMtu
                }
            }
            4 -> {
                mWanCfg.wanBasicCfg.apply {
                    vpnServer = server
                    vpnL2tpUser = account
                    vpnL2tpPwd = passwd
                    vpnWanType = wanType
                    this.wanType = mRussiaType
                    wanIP = ipAddr
                    wanMask = mask
                    wanGateway = gateway
                    wanDnsAuto = dnsMode
                    wanDns1 = dns1
                    wanDns2 = dns2
                    ispType = "russia"
                }

                mWanCfg.wanAdvCfg.apply {
                    macClone = macType
                    macAddr = mMacAddr
                    wanMTU = mMtu
                }
            }
            else -> {
                mWanCfg.wanBasicCfg.apply {
                    vpnPPPoEUser = account
                    vpnPPPoEPwd = passwd
                    vpnWanType = wanType
                    this.wanType = mRussiaType
                    wanIP = ipAddr
                    wanMask = mask
                    wanGateway = gateway
                    wanDnsAuto = dnsMode
                    wanDns1 = dns1
                    wanDns2 = dns2
                    ispType = "russia"
                }

                mWanCfg.wanAdvCfg.apply {
                    wanServerName = mBinding!!.editServer.text.toString()
                    wanServiceName = mBinding!!.editService.text.toString()
                    macClone = macType
                    // An empty mMacAddr (after choosing default or clone) keeps the address
                    // already stored in the config.
                    if(mMacAddr.isNotEmpty()){
                        macAddr = mMacAddr
                    }
                    // Clone mode records the phone's current Wi-Fi IP in the advanced config.
                    if (macType == "clone") {
                        this.ipAddr = NetworkUtil.getIpAddressByWifi()
                    }
                    wanMTU = mMtu
                }
            }
        }

        // The returned object is the same instance passed in through the arguments, now changed in
        // place.
        return mWanCfg
    }


    /**
     * 修改MAC地址
     */
    internal fun showEditMac(){
        // The dialog is prefilled from the stored config's macAddr, not from mMacAddr, and input
        // is capped at 17 bytes.
        PopupEditDialog(requireContext())
            .setTitle(getString(R.string.internet_advance_mac_custom),
                getString(R.string.common_cancel),
                getString(R.string.common_save),
                getString(R.string.internet_internet_vlan_tip),
                "",
                mWanCfg.wanAdvCfg.macAddr
            )
            .setInputFilter(ByteLenFilter(17))
            .setEditListener(object : PopupEditDialog.EditListener{
                override fun showContent(dialog: BasePopupWindow, content: String) {
                    // The entered text is stored as it is; no MAC format check is made here before
                    // it is shown and later saved.
                    mMacAddr = content
                    macType = "manual"
                    mBinding!!.textMac.text = mMacAddr
                    dialog.dismiss()
                }
            })
            .showPopupWindow()
    }

    /**
     * 显示MAC地址弹窗
     */
    private fun showMacChoice(macStr: String){
        val items = mutableListOf(
            getString(R.string.internet_advance_mac_default),
            getString(R.string.internet_advance_mac_native),
            getString(R.string.internet_advance_custom)
        )

        // A label not among the three items, such as a raw address, falls back to the last custom
        // entry, and that label is passed as its custom text.
        var position = items.indexOf(macStr)
        if(position == -1){
            position = items.size - 1
        }

        BottomMenu(requireContext())
            .setMenu(items)
            .setTitle(getString(R.string.internet_advance_mac))
            .setSelection(position)
            .setCustom(if(position != items.size - 1) "" else macStr)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    // Choosing custom only opens the edit dialog; mMacAddr and the label change
                    // only when a value is saved there.
                    if(position == items.size - 1){
                        showEditMac()
                    }else{
                        mMacAddr = ""
                        mBinding!!.textMac.text = items[position]
                    }

                    // Picking custom keeps macType; the custom MAC dialog sets "manual" when it
                    // saves a value.
                    macType = when(position){
                        0 -> "default"
                        1 -> "clone"
                        2 -> macType
                        else -> ""
                    }
                }
            })
            .showMenu()
    }

    /**
     * 修改MTU
     */
    internal fun showEditMtu(){
        // Prefilled with the current mMtu and limited to four numeric characters.
        PopupEditDialog(requireContext(), if (PhoneUtil.isPad()) 16 else 80)
            .setTitle("MTU" + getString(R.string.internet_advance_custom),
                getString(R.string.common_cancel),
                getString(R.string.common_save),
                getString(R.string.internet_internet_vlan_tip),
                "",
                mMtu
            )
            .setKeyboardType(InputType.TYPE_CLASS_NUMBER)
            .setInputFilter(ByteLenFilter(4))
            .setEditListener(object : PopupEditDialog.EditListener{
                override fun showContent(dialog: BasePopupWindow, content: String) {
                    val value = content.toIntOrNull()
                    // Example for PPPoE with a maximum of 1492: "1500" or "abc" shows the range
                    // warning and the dialog stays open, while "1300" is accepted.
                    if(value == null || value !in 1280..mMaxMtu){
                        TToast.showToastWarning(getString(R.string.em_internet_mtu_tips, 1280, mMaxMtu))
                        return
                    }

                    mMtu = content
                    mBinding!!.textMtu.text = mMtu
                    dialog.dismiss()
                }
            })
            .showPopupWindow()
    }

    private fun showMtuChoice(mtu: String){
        // PPPoE offers presets up to 1492, PPTP/L2TP only up to 1450; a stored "1460" under PPTP
        // is not in the list, so the custom entry is preselected with 1460 as its text.
        val items = if(mRussiaType == 5){
            mutableListOf("1400", "1450", "1480", "1492", getString(R.string.internet_advance_custom))
        }else{
            mutableListOf("1400", "1450", getString(R.string.internet_advance_custom))
        }

        var position = items.indexOf(mtu)
        if(position == -1){
            position = items.size - 1
        }

        BottomMenu(requireContext())
            .setMenu(items)
            .setTitle("MTU")
            .setSelection(position)
            .setCustom(if(position != items.size - 1) "" else mtu)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    if(position == items.size - 1){
                        // The custom entry defers to showEditMtu, which applies the 1280 to
                        // mMaxMtu range check.
                        showEditMtu()
                    }else{
                        mMtu = items[position]
                        mBinding!!.textMtu.text = mMtu
                    }
                }
            })
            .showMenu()
    }

    private fun showDnsMode(){
        val items = mutableListOf(getString(R.string.internet_advance_dns_automi), getString(R.string.internet_advance_dns_manual))
        // The current label decides which mode is preselected.
        val position = items.indexOf(mBinding!!.textDnsAdvance.text.toString())

        BottomMenu(requireContext())
            .setMenu(items)
            .setTitle(getString(R.string.mesh_setting_dns))
            .setSelection(position)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    // Index 0 is the automatic entry; the Next button check and the DNS field
                    // visibility are refreshed right after.
                    isDnsAuto = (position == 0)
                    isBtnEnable()

                    mBinding!!.textDnsAdvance.text = items[position]
                    showAdvanceView()
                }
            })
            .showMenu()
    }
}
