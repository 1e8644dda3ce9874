/*
 * Lets the user edit a router WAN configuration: VLAN IDs, MTU, MAC clone mode and DNS. The
 * WanBasicCfg arrives serialized in the fragment arguments, and lazyInit copies its values into
 * the views and fields. Bottom menus and edit popups change those fields, and the host
 * NetworkConfigActivity supplies the ISP type. isBtnEnable sets the activity's Next button. The
 * activity calls getNetworkConfig, which checks the fields and writes them back into the same
 * WanBasicCfg, or returns null when a check fails.
 */
package com.obrelor.router.network

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.elvishew.xlog.XLog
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
import com.obrelor.router.databinding.FragmentNetworkAutoBinding
import razerdp.basepopup.BasePopupWindow

class FragmentNetworkAuto : BaseFragment<FragmentNetworkAutoBinding>() {

    /**
     * Set only in onCreate from the "wan_config" argument. Reading it without that argument
     * throws. getNetworkConfig changes and returns this same object.
     */
    private lateinit var mWanCfg: WanBasicCfg

    /**
     * "manual" shows the VLAN layout and turns on VLAN checks in isBtnEnable and getNetworkConfig.
     * lazyInit replaces the value with the activity's ISP type.
     */
    private var mISPType = "normal"
    internal var mMtu = "1500"
    /**
     * Holds "default", "clone" or "manual". mMacAddr only matters for "manual", and becomes empty
     * when default or clone is picked.
     */
    internal var mMacType = "default"
    internal var mMacAddr = ""

    private var interId = ""
    private var iptvId = ""
    /**
     * 1 means automatic DNS. lazyInit shows the manual label for any other value, but
     * getNetworkConfig only checks DNS when the value is exactly 0.
     */
    private var mDnsAuto = 1

    companion object {
        @JvmStatic
        fun newInstance(cfg: WanBasicCfg) =
            FragmentNetworkAuto().apply {
                arguments = Bundle().apply {
                    putSerializable("wan_config", cfg)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are null, mWanCfg stays uninitialized and lazyInit throws on its first
        // read.
        arguments?.let {
            mWanCfg =
                it.getSerializable("wan_config") as WanBasicCfg
        }
    }

    override fun lazyInit() {
        // The cast assumes the host is NetworkConfigActivity, and the same holds for every
        // setNextBtnEnable call below.
        mISPType = (activity as NetworkConfigActivity).getIspType()

        mBinding!!.apply {

            layoutManual.visible(mISPType == "manual")

            mDnsAuto = mWanCfg.wanBasicCfg.wanDnsAuto
            interId = mWanCfg.wanBasicCfg.vlanId!!
            iptvId = mWanCfg.wanBasicCfg.iptvVlanId!!

            // Advanced values are loaded only when wanType is 0. Otherwise the screen shows the
            // field defaults: 1500, "default" and an empty address.
            if (mWanCfg.wanBasicCfg.wanType == 0) {
                mMtu = mWanCfg.wanAdvCfg.wanMTU
                mMacType = mWanCfg.wanAdvCfg.macClone
                mMacAddr = mWanCfg.wanAdvCfg.macAddr
            }

            editInternet.setText(interId)
            editIptv.setText(iptvId)
            textMtu.setText(mMtu)

            textDnsMode.text = getString(
                if (mDnsAuto == 1) R.string.internet_advance_dns_automi
                else R.string.internet_advance_dns_manual
            )
            layoutDns.visible(mDnsAuto != 1)

            editDnsPrimary.setText(mWanCfg.wanBasicCfg.wanDns1)
            editDnsSub.setText(mWanCfg.wanBasicCfg.wanDns2)

            // "default" and "clone" map to their labels. Any other type, such as "manual", shows
            // the raw address, which showMacChoice later treats as the custom entry.
            textMac.text = if (mMacType == "default") getString(R.string.internet_advance_mac_default)
                else if (mMacType == "clone") getString(R.string.internet_advance_mac_native)
                else mMacAddr

            // Next starts enabled with automatic DNS. With manual DNS it starts enabled only if
            // the primary DNS field holds non-blank text.
            val isNextData = if (mDnsAuto != 1) !editDnsPrimary.text!!.toString().trim().isBlank() else true
            (activity as NetworkConfigActivity).setNextBtnEnable(isNextData)
        }

        setPageViewAction()
    }

    /**
     * In manual ISP mode a blank Internet VLAN field disables Next and skips the DNS rule.
     * Otherwise Next follows the DNS rule: always enabled for automatic DNS, and needing a
     * non-blank primary DNS for manual.
     */
    private fun isBtnEnable() {
        if (mISPType == "manual") {
            if (mBinding!!.editInternet.text.toString().isBlank()) {
                (activity as NetworkConfigActivity).setNextBtnEnable(false)
                return
            }
        }

        val isNextData = if (mDnsAuto != 1) !mBinding!!.editDnsPrimary.text!!.toString().trim().isBlank() else true
        (activity as NetworkConfigActivity).setNextBtnEnable(isNextData)
    }

    private fun setPageViewAction() {
        mBinding?.apply {
            // Rechecks the button on every edit of the two fields that isBtnEnable reads.
            addAfterTextChanged(editInternet, editDnsPrimary) {
                isBtnEnable()
            }

            setOnClick(textMtu, textMac, textDnsMode) {
                when (it) {
                    textMtu -> {
                        // Passes the shown value so the menu can preselect the matching preset.
                        // Custom values fall to the last entry.
                        mMtu = mBinding!!.textMtu.text.toString()
                        showMtuChoice(mMtu)
                    }
                    textMac -> {
                        val macStr = mBinding!!.textMac.text.toString()
                        showMacChoice(macStr)
                    }
                    textDnsMode -> {
                        showDnsMode()
                    }
                }
            }
        }
    }

    /**
     * DNS fields are written before the VLAN checks run, so a null return can still leave the DNS
     * values changed in mWanCfg. The advanced MAC and MTU values are written only after every
     * check passes.
     */
    fun getNetworkConfig(): WanBasicCfg? {
        val dns1 = mBinding!!.editDnsPrimary.text.toString()
        val dns2 = mBinding!!.editDnsSub.text.toString()

        interId = mBinding!!.editInternet.text.toString()
        iptvId = mBinding!!.editIptv.text.toString()

        // Only manual DNS is checked and written. With automatic DNS, wanDns1 and wanDns2 keep
        // their earlier values.
        if (mDnsAuto == 0) {
            if (!RouterUtil.verifyDns(dns1, dns2))
                return null

            mWanCfg.wanBasicCfg.apply {
                wanType = 0
                wanDnsAuto = mDnsAuto
                wanDns1 = dns1
                wanDns2 = dns2
            }
        } else {
            mWanCfg.wanBasicCfg.apply {
                wanType = 0
                wanDnsAuto = mDnsAuto
            }
        }

        if (mISPType == "manual") {
            // A blank ID is allowed, and a non-blank one must be in the range 2 to 4094. For
            // example, "1" and "4095" warn, while "4094" passes.
            if (interId.isNotBlank() && (2 > interId.toInt() || interId.toInt() >= 4095)) {
                TToast.showToastWarning(getString(R.string.em_netset_isp_vlan_id) + getString(R.string.common_range_format, 2, 4094))
                return null
            }

            if (iptvId.isNotBlank() && (2 > iptvId.toInt() || iptvId.toInt() >= 4095)) {
                TToast.showToastWarning(getString(R.string.em_netset_isp_iptv_id) + getString(R.string.common_range_format, 2, 4094))
                return null
            }

            // Matching IDs are rejected, for example "10" and "10". Two blank fields also compare
            // equal, since both toIntOrNull calls return null, so they trigger this warning too.
            if (interId.toIntOrNull() == iptvId.toIntOrNull() && interId != "0" && iptvId != "0") {
                TToast.showToastWarning(R.string.internet_vlan_id_same)
                return null
            }

            // VLAN IDs are written back only in manual ISP mode. In other modes the config keeps
            // its earlier IDs.
            mWanCfg.wanBasicCfg.apply {
                vlanId = interId
                iptvVlanId = iptvId
            }
        }

        mWanCfg.wanAdvCfg.apply {
            macClone = mMacType
            wanMTU = mMtu

            // When default or clone was picked, mMacAddr is empty, so the config keeps its earlier
            // address instead of being cleared.
            if (mMacAddr.isNotEmpty()) { //防止空值出现的意外情况
                macAddr = mMacAddr
            }

            // Clone mode also sends this phone's Wi-Fi IP address, as returned by NetworkUtil.
            if (mMacType == "clone") {
                ipAddr = NetworkUtil.getIpAddressByWifi()
            }
        }

        return mWanCfg
    }

    /**
     * The popup is prefilled with the address saved in the config, not with mMacAddr. A save
     * stores the text without any format check, sets the type to "manual" and hides the keyboard
     * 500 ms after the popup closes.
     */
    internal fun showEditMac() {
        PopupEditDialog(
            requireContext()
        ).setTitle(
            getString(R.string.internet_advance_mac_custom), getString(com.obrelor.resource.R.string.common_cancel),
            getString(com.obrelor.resource.R.string.common_save), getString(com.obrelor.resource.R.string.internet_internet_vlan_tip), "", mWanCfg.wanAdvCfg.macAddr
        ).setInputFilter(ByteLenFilter(17))  //限制输入长度
            .setEditListener(object : PopupEditDialog.EditListener {
                override fun showContent(window: BasePopupWindow, content: String) {
                    mMacAddr = content
                    mMacType = "manual"
                    mBinding!!.textMac.text = mMacAddr
                    window.dismiss()
                    mBinding!!.textMac.postDelayed({
                        KeyboardUtils.hideSoftInput(activity)
                    }, 500)
                }
            }).showPopupWindow()
    }

    private fun showMacChoice(macStr: String) {
        val macModeArr =
            mutableListOf(
                getString(R.string.internet_advance_mac_default), getString(R.string.internet_advance_mac_native),
                getString(R.string.internet_advance_custom)
            )

        // The shown text is matched against the labels. An address that is not a label gives -1,
        // which maps to the custom entry, and that address is then passed to setCustom.
        val macModeIndex = macModeArr.indexOf(macStr).let {
            if (it == -1) macModeArr.size - 1 else it
        }
        BottomMenu(requireContext()).setMenu(macModeArr).setTitle(
            getString(R.string.internet_advance_mac)
        ).setSelection(macModeIndex).setCustom(if (macModeIndex != macModeArr.size - 1) "" else macStr)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, ischecked: Boolean) {
                    run {
                        // The last entry opens the address editor. The other entries clear the
                        // custom address and show their label.
                        if (position == macModeArr.size - 1) {
                            showEditMac()
                        } else {
                            mMacAddr = ""
                            mBinding!!.textMac.setText(macModeArr[position])
                        }
                        // Positions follow the order of macModeArr. Picking the custom entry keeps
                        // the current type; showEditMac sets "manual" when it saves an address.
                        mMacType = when (position) {
                            0 -> "default"
                            1 -> "clone"
                            2 -> mMacType
                            else -> ""
                        }

                        XLog.d("macClone  ====  $mMacType  position === $position")
                    }
                }

            }).showMenu()
    }

    /**
     * Tablets show the popup centered and phones show it at the bottom. It is prefilled with mMtu
     * and allows at most 4 characters with a number keyboard.
     */
    internal fun showEditMtu() {
        // 平板居中显示, 手机底部显示
        PopupEditDialog(requireContext(), if (PhoneUtil.isPad()) Gravity.CENTER_VERTICAL else Gravity.BOTTOM
        ).setTitle(
            "MTU" + getString(R.string.internet_advance_custom), getString(com.obrelor.resource.R.string.common_cancel),
            getString(com.obrelor.resource.R.string.common_save), getString(com.obrelor.resource.R.string.internet_internet_vlan_tip), "", mMtu
        ).setKeyboardType(InputType.TYPE_CLASS_NUMBER
        ).setInputFilter(ByteLenFilter(4))
            .setEditListener(object : PopupEditDialog.EditListener {
                override fun showContent(window: BasePopupWindow, content: String) {
                    // The value is accepted only in the range 1280 to 1500 inclusive. For example,
                    // "1300" saves and closes the popup, while "1000" or any non-numeric text
                    // gives null from toIntOrNull and shows a warning, keeping the popup open.
                    if (content.toIntOrNull() in 1280..1500) {
                        mMtu = content
                        mBinding!!.textMtu.text = mMtu
                        window.dismiss()
                    } else {
                        TToast.showToastWarning(getString(R.string.em_internet_mtu_tips, 1280, 1500))
                    }
                }
            }).showPopupWindow()
    }

    private fun showMtuChoice(mtu: String) {
        // The default 1500 is not a preset. A value of "1500" gives indexOf -1, so index 4
        // (custom) is preselected and "1500" becomes the custom text.
        val mtuArr = mutableListOf("1400", "1450", "1480", "1492", getString(R.string.internet_advance_custom))
        val mtuIndex = mtuArr.indexOf(mtu).let {
            if (it == -1) mtuArr.size - 1 else it
        }
        BottomMenu(requireContext())
            .setMenu(mtuArr).setTitle("MTU").setSelection(mtuIndex).setCustom(if (mtuIndex != mtuArr.size - 1) "" else mtu)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, ischecked: Boolean) {
                    if (position == mtuArr.size - 1) {
                        showEditMtu()
                    } else {
                        mMtu = mtuArr[position]
                        mBinding!!.textMtu.text = mMtu
                    }
                }

            }).showMenu()
    }

    private fun showDnsMode() {
        val dnsModeList = mutableListOf(
            getString(R.string.internet_advance_dns_automi), getString(R.string.internet_advance_dns_manual)
        )
        // Finds the entry that matches the shown label, so the menu opens on the current mode.
        val choice = dnsModeList.indexOf(mBinding!!.textDnsMode.text.toString())
        BottomMenu(requireContext())
            .setMenu(dnsModeList)
            .setTitle(getString(R.string.mesh_setting_dns))
            .setSelection(choice)
            .setSingleClick(object : BottomMenu.SingleItemClick{
                override fun onItemClick(view: View, position: Int, ischecked: Boolean) {
                    // Position 0 is automatic DNS (1) and position 1 is manual (0). mDnsAuto is
                    // updated before isBtnEnable runs, so the new mode controls the Next button.
                    mDnsAuto = if (position == 0) 1 else 0
                    isBtnEnable()
                    mBinding!!.textDnsMode.text = dnsModeList[position]
                    // The DNS input layout is hidden for automatic mode, matching the visibility
                    // set in lazyInit.
                    mBinding!!.layoutDns.visibility = if (position == 0) View.GONE else View.VISIBLE

                }

            }).showMenu()
    }
}
