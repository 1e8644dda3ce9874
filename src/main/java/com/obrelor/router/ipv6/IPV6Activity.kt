/*
 * Lets the user view and edit the router's IPv6 WAN settings. The view model fetches the config
 * when it is created, and the config observer copies it into this activity's fields and the form,
 * showing the PPPoE or static section to match the WAN type. The switch, the text watchers and the
 * type menu all end in setBtnEnable, which enables or disables the title menu button used for
 * saving. Saving validates the inputs for the current type, writes them into mIPv6Info and sends
 * that object to setIPV6Config. The save result comes back on mIpv6Set.
 */
package com.obrelor.router.ipv6

import android.os.Bundle
import android.view.View
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.addFilter
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.IPV6Config
import com.obrelor.base.utils.MASCIIFilter
import com.obrelor.base.utils.RouterUtil
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityIpv6Binding

class IPV6Activity : BaseVMActivity<ActivityIpv6Binding, IPV6ViewModel>() {
    /**
     * Mirrors the switch state. setBtnEnable and the observer refresh it, and saving writes it out
     * as ipv6En, 1 or 0.
     */
    private var isIPV6Enable = false
    /**
     * Holds the last received config. Saving edits this same object in place and sends it back, so
     * fields the form does not show keep their loaded values. It is assigned only by the config
     * observer.
     */
    private lateinit var mIPv6Info: IPV6Config
    /**
     * Holds "dhcp", "pppoe" or "static", from the loaded config or the menu. Any other value gets
     * the static layout but no validation on save.
     */
    private var mWanType = ""
    private var mPrefixLen = ""

    override fun viewModelClass() = IPV6ViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.mesh_setting_ipv6)
        mBinding.editAccount.addFilter(MASCIIFilter)
        // Listeners are attached before the observers. So when loaded data fills the form, the
        // text watchers run setBtnEnable, and so does the switch listener if the checked state
        // changes.
        setPageViewAction()
        setDataObserver()
    }

    private fun setDataObserver() {
        mViewModel.mIpv6Set.observe(this) {
            // Hides the dialog on both success and failure; only success shows a toast.
            hideDialog()
            if (it) {
                TToast.showToastSuccess(R.string.common_save_success)
            }
        }
        mViewModel.mIpv6Config.observe(this) { it ->
            mIPv6Info = it
            // mWanType is set before the fields below are filled, so the text watchers they
            // trigger check completeness against the loaded type.
            mWanType = it.wanType
            isIPV6Enable = it.ipv6En == 1
            mPrefixLen = it.wanPrefixLen
            mBinding.btnIpv6.isChecked = isIPV6Enable
            mBinding.editPrefix.setText(mPrefixLen)
            mBinding.editAccount.setText(it.wanPPPoEUser)
            mBinding.editPasswd.setText(it.wanPPPoEPwd)
            // Only the first address is shown, with any prefix cut off. For example,
            // "2001:db8::1/64" becomes "2001:db8::1", and an address without "/" is shown whole.
            if (it.wanIP.isNotEmpty()) {
                val addressWithPre = it.wanIP[0]
                val hasPrefix = addressWithPre.contains("/")
                val index = if (hasPrefix) addressWithPre.indexOf("/") else addressWithPre.length
                mBinding.editAddress.setText(addressWithPre.substring(0, index))
            }
            mBinding.editGateway.setText(it.wanGateway)
            mBinding.editPrefix.setText(it.wanPrefixLen)
            mBinding.editDnsPrimary.setText(it.wanDns1)
            mBinding.editDnsSub.setText(it.wanDns2)
            // For dhcp, both sections are hidden. For pppoe and any other type, only the matching
            // section is shown, and only while IPv6 is enabled.
            mBinding.textNetType.text = when (mWanType) {
                "dhcp" -> {
                    mBinding.run {
                        layoutPppoe.gone()
                        layoutStatic.gone()
                    }
                    getString(R.string.em_ipv6_net_type_auto)
                }
                "pppoe" -> {
                    mBinding.run {
                        layoutPppoe.visible(isIPV6Enable)
                        layoutStatic.gone()
                    }
                    getString(R.string.mesh_ipv6_pppoe)
                }
                else -> {
                    mBinding.run {
                        layoutPppoe.gone()
                        layoutStatic.visible(isIPV6Enable)
                    }
                    getString(R.string.tw_ipv6_type_static)
                }
            }

        }

    }

    private fun setPageViewAction() {
        //IPV6开关监听
        mBinding.btnIpv6.setOnCheckedChangeListener { _, checked ->
            isIPV6Enable = checked
            // While IPv6 is off, the network type row is hidden along with both sections.
            mBinding.layoutNetType.visible(isIPV6Enable)
            if (mWanType == "dhcp") {
                mBinding.run {
                    layoutPppoe.gone()
                    layoutStatic.gone()
                }
            } else if (mWanType == "pppoe") {
                mBinding.run {
                    layoutStatic.gone()
                    layoutPppoe.visible(isIPV6Enable)
                }
            } else {
                mBinding.run {
                    layoutPppoe.gone()
                    layoutStatic.visible(isIPV6Enable)
                }
            }
            setBtnEnable()
        }
        // Any edit to these six fields rechecks the save button. The prefix field is not watched.
        addAfterTextChanged(
            mBinding.editAccount,
            mBinding.editPasswd,
            mBinding.editAddress,
            mBinding.editGateway,
            mBinding.editDnsPrimary,
            mBinding.editDnsSub
        ) { setBtnEnable() }
        //setOnClick
        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.pageTitle.titleMenu,
            mBinding.textNetType
        ) {
            when (it) {
                mBinding.pageTitle.btnBack -> onBackPressed()
                mBinding.pageTitle.titleMenu -> {
                    // The title menu button acts as save.
                    getIPV6Config()
                }
                mBinding.textNetType -> {
                    showNetworkDialog()
                }
            }
        }
    }

    private fun setBtnEnable() {
        isIPV6Enable = mBinding.btnIpv6.isChecked
        // For pppoe, the account and password must be non-blank. For static, the address, gateway
        // and primary DNS must be non-blank. dhcp and unknown types always count as complete. The
        // prefix and secondary DNS are never required here.
        val infoCompleted = if (mWanType == "pppoe") {
            !mBinding.editAccount.text.toString().isBlank() && !mBinding.editPasswd.text.toString()
                .isBlank()
        } else if (mWanType == "static") {
            !mBinding.editAddress.text.toString().isBlank()
                    && !mBinding.editGateway.text.toString().isBlank()
                    && !mBinding.editDnsPrimary.text.toString().isBlank()
        } else true
        // The button is enabled whenever IPv6 is off, so IPv6 can be turned off with empty fields;
        // when it is on, the fields must be complete.
        mBinding.pageTitle.titleMenu.isEnabled = (!isIPV6Enable || infoCompleted)
    }

    /**
     * Validation runs only while IPv6 is enabled. A disabled save skips every check but still
     * stores the typed values.
     */
    private fun getIPV6Config() {
        if (mWanType == "pppoe") {
            val pppoeUser = mBinding.editAccount.text.toString()
            val pppoePasswd = mBinding.editPasswd.text.toString()
            if (isIPV6Enable) {
                // The first failing check shows a warning and returns before anything is sent.
                if (!RouterUtil.verifyPPPOE(pppoeUser)) {
                    TToast.showToastWarning(R.string.tw_ipv6_invalid_pppoe_user)
                    return
                } else if (!RouterUtil.verifyPPPOE(pppoePasswd)) {
                    TToast.showToastWarning(R.string.tw_ipv6_invalid_pppoe_spwd)
                    return
                }
            }
            mIPv6Info.run {
                ipv6En = if (isIPV6Enable) 1 else 0
                wanType = mWanType
                wanPPPoEUser = pppoeUser
                wanPPPoEPwd = pppoePasswd
            }
        } else if (mWanType == "static") {
            val ipAddr = mBinding.editAddress.text.toString()
            val gateway = mBinding.editGateway.text.toString()
            val dns1 = mBinding.editDnsPrimary.text.toString()
            val dns2 = mBinding.editDnsSub.text.toString()
            // An empty or non-numeric prefix becomes 0. That fails the 17..64 check when IPv6 is
            // enabled but is stored as-is when it is disabled.
            val ipPrefix = mBinding.editPrefix.text.toString().toIntOrNull() ?: 0

            if (isIPV6Enable) {
                if (!RouterUtil.verifyIPv6(ipAddr)) {
                    TToast.showToastWarning(R.string.tw_ipv6_invalid_static_ip)
                    return
                } else if (ipPrefix !in 17..64) {
                    TToast.showToastWarning(
                        getString(
                            R.string.tw_ipv6_static_addr_pre_length,
                            17,
                            64
                        )
                    )
                    return
                } else if (!RouterUtil.verifyIPv6(gateway, true)) {
                    TToast.showToastWarning(R.string.tw_ipv6_invalid_static_gateway)
                    return
                } else if (!gateway.lowercase()
                        .startsWith("fe80") && !RouterUtil.verifyIPv6AndGateway(
                        ipAddr,
                        gateway,
                        ipPrefix
                    )
                ) {
                    TToast.showToastWarning(R.string.em_ipv6_addr_and_gateway_tips)
                    return
                } else if (RouterUtil.verifyIPv6Same(ipAddr, gateway)) {
                    TToast.showToastWarning(R.string.tw_ipv6_ip_gateway_same)
                    return
                } else if (!RouterUtil.verifyIPv6(dns1)) {
                    TToast.showToastWarning(R.string.tw_ipv6_invalid_static_dns1)
                    return
                } else if (dns2.isNotBlank() && !RouterUtil.verifyIPv6(dns2)) {
                    TToast.showToastWarning(R.string.tw_ipv6_invalid_static_dns2)
                    return
                } else if (dns2.isNotBlank() && dns1 == dns2) {
                    TToast.showToastWarning(R.string.error_internet_same_dns_tip)
                    return
                }
            }
            mIPv6Info.run {
                ipv6En = if (isIPV6Enable) 1 else 0
                // Replaces the whole address list with a single entry, for example "2001:db8::2"
                // with prefix 64 becomes "2001:db8::2/64".
                wanIP = mutableListOf("$ipAddr/$ipPrefix")
                wanType = mWanType
                wanPrefixLen = ipPrefix.toString()
                wanGateway = gateway
                wanDns1 = dns1
                wanDns2 = dns2
            }
        } else {
            // For dhcp or an unknown type, only the enable flag and the type change.
            mIPv6Info.run {
                ipv6En = if (isIPV6Enable) 1 else 0
                wanType = mWanType
            }
        }
        // The result arrives asynchronously through mIpv6Set.
        mViewModel.setIPV6Config(mIPv6Info)
    }

    private fun showNetworkDialog() {
        // netList and netArray are parallel: the same position gives a type and its label.
        val netList = mutableListOf("dhcp", "pppoe", "static")
        val netArray = mutableListOf(
            getString(R.string.em_ipv6_net_type_auto),
            getString(R.string.mesh_ipv6_pppoe),
            getString(R.string.tw_ipv6_type_static)
        )
        // Preselects the current type by matching the displayed label text.
        val index = netArray.indexOf(mBinding.textNetType.text.toString())
        BottomMenu(this).setTitle(getString(R.string.tw_ipv6_net_type)).setSelection(index)
            .setMenu(netArray)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(v: View, position: Int, dismissLoading: Boolean) {
                    // Unlike the observer and the switch listener, this shows the section by
                    // position alone, without checking isIPV6Enable.
                    mWanType = netList[position]
                    mBinding.textNetType.text = netArray[position]
                    mBinding.layoutPppoe.visibility = if (position == 1) View.VISIBLE else View.GONE
                    mBinding.layoutStatic.visibility = if (position == 2) View.VISIBLE else View.GONE
                    setBtnEnable()
                }
            }).showMenu()
    }
}
