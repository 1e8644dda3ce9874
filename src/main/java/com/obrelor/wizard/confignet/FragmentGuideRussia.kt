/*
 * Collects and checks WAN settings for one of the Russian ISP connection types in the network
 * setup wizard, chosen by the integer type passed to newInstance. The type is stored in the
 * fragment arguments, read back in onCreate, and then controls which labels show, which credential
 * fields are filled and whether a server address is needed. lazyInit builds the page and then
 * observes the host ConfigNetworkActivity's view model, which fills the fields from the current
 * WAN settings. isIpAuto and isDnsAuto are shared by the observer, the switch, the DNS menu, the
 * Next-button check and getNetworkConfig. The host calls getNetworkConfig to get either a filled
 * WanBasicDetail or null after a warning toast.
 */
package com.obrelor.wizard.confignet

import android.os.Bundle
import android.view.View
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.addFilter
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.WanBasicDetail
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.RouterUtil
import com.obrelor.base.utils.getMASCIIFilter
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.FragmentGuideRussiaBinding

class FragmentGuideRussia : BaseFragment<FragmentGuideRussiaBinding>() {

    /**
     * Connection type read from the "russia_type" argument. It stays 0 if no arguments were set,
     * and 0 then takes the PPPoE branches.
     */
    private var mRussiaType = 0

    private val IP_REGEX = "^[\\d.]+$"
    /**
     * Needs at least one dot-separated label before the last part, so "a-b.c" matches but a bare
     * "host" does not.
     */
    private val DOMAIN_REGEX = "^([\\w-]+\\.)+(\\w)+$"

    companion object {
        @JvmStatic
        fun newInstance(russiaType: Int) = FragmentGuideRussia().apply {
            arguments = Bundle().apply {
                putInt("russia_type", russiaType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mRussiaType = it.getInt("russia_type")
        }
    }

    /**
     * Page setup must run before setDataObserve, because the switch listener and text watchers are
     * meant to react to the values the observer sets.
     */
    override fun lazyInit() {
        showPageView()
        setPageViewAction()
        // Puts the ASCII filter and ByteLenFilter(128) on the account field only. The password
        // field gets neither.
        mBinding!!.editPppoeAccount.addFilter(getMASCIIFilter(), ByteLenFilter(128))
        setDataObserve()
    }

    private var isIpAuto = true//默认动态IP(不设置静态IP)
    private var isDnsAuto = true//默认自动DNS

    private fun setDataObserve() {
        (activity as ConfigNetworkActivity).mViewModel.mWanBasic.observe(this) {
            val binding = mBinding!!
            if (it != null) {
                isDnsAuto = it.wanBasicCfg.wanDnsAuto == 1
                // Any vpnWanType other than "dhcp" is shown as static IP.
                isIpAuto = it.wanBasicCfg.vpnWanType == "dhcp"
                binding.editRussiaServer.setText(it.wanBasicCfg.vpnServer)
                // 3: PPTP, 4: L2TP, 其他: PPPoE
                when (mRussiaType) {
                    4 -> {
                        binding.editPppoeAccount.setText(it.wanBasicCfg.vpnL2tpUser)
                        binding.editPppoePwd.setText(it.wanBasicCfg.vpnL2tpPwd)
                    }

                    3 -> {
                        binding.editPppoeAccount.setText(it.wanBasicCfg.vpnPptpUser)
                        binding.editPppoePwd.setText(it.wanBasicCfg.vpnPptpPwd)
                    }

                    else -> {
                        binding.editPppoeAccount.setText(it.wanBasicCfg.vpnPPPoEUser)
                        binding.editPppoePwd.setText(it.wanBasicCfg.vpnPPPoEPwd)
                    }
                }
                // Set after the flags are assigned, so if the switch listener fires it reads the
                // loaded isIpAuto.
                binding.btnIpSwitch.setChecked(isIpAuto)
                binding.editIpaddr.setText(it.wanBasicCfg.wanIP)
                binding.editMask.setText(it.wanBasicCfg.wanMask)
                binding.editGateway.setText(it.wanBasicCfg.wanGateway)
                binding.editDnsPrimary.setText(it.wanBasicCfg.wanDns1)
                binding.editDnsSub.setText(it.wanBasicCfg.wanDns2)
                binding.textDnsAdvance.text =
                    getString(if (isDnsAuto) R.string.internet_advance_dns_automi else R.string.internet_advance_dns_manual)
                showAdvanceView()
            }
        }
    }

    private fun showPageView() {
        // Only types 3 and 4 show the server field. Any other type shows the PPPoE tip and labels
        // instead.
        if (mRussiaType == 3 || mRussiaType == 4) {
            mBinding!!.layoutPppoeTip.gone()
            mBinding!!.layoutServer.visible()
            mBinding!!.textAccountTitle.text = getString(R.string.internet_russia_username)
            mBinding!!.editPppoeAccount.setHint(R.string.internet_russia_username_hint)
            mBinding!!.textPasswdTitle.text = getString(R.string.internet_russia_password)
            mBinding!!.editPppoePwd.setHint(R.string.account_login_password)
        } else {
            mBinding!!.layoutPppoeTip.visible()
            mBinding!!.layoutServer.gone()
            mBinding!!.textAccountTitle.text = getString(R.string.internet_pppoe_account)
            mBinding!!.editPppoeAccount.setHint(R.string.internet_pppoe_account_tip)
            mBinding!!.textPasswdTitle.text = getString(R.string.internet_pppoe_pwd)
            mBinding!!.editPppoePwd.setHint(R.string.internet_pppoe_pwd_tip)
        }
        mBinding!!.btnIpSwitch.setOnCheckedChangeListener { _, isChecked ->
            isIpAuto = isChecked
            showAdvanceView()
            isBtnEnable()
        }
    }

    /**
     * With static IP, the DNS fields always show and the DNS mode selector is hidden. With DHCP,
     * the DNS fields show only when manual DNS is chosen.
     */
    private fun showAdvanceView() {
        mBinding!!.layoutIpaddr.visible(!isIpAuto)
        mBinding!!.layoutMask.visible(!isIpAuto)
        mBinding!!.layoutGateway.visible(!isIpAuto)
        mBinding!!.layoutDnsAdvance.visible(isIpAuto)
        if (isIpAuto) {
            mBinding!!.layoutDnsPrimary.visible(!isDnsAuto)
            mBinding!!.layoutDnsSub.visible(!isDnsAuto)
        } else {
            mBinding!!.layoutDnsPrimary.visible()
            mBinding!!.layoutDnsSub.visible()
        }
    }

    /**
     * For a static IP, the primary DNS is already required. The last clause adds that requirement
     * only for DHCP with manual DNS. The secondary DNS is never required.
     */
    private fun isBtnEnable() {
        // 类型5不需要填写服务器地址
        val enable = (mRussiaType == 5 || mBinding!!.editRussiaServer.text!!.isNotEmpty()) && mBinding!!.editPppoeAccount.text!!.isNotEmpty() && mBinding!!.editPppoePwd.text!!.isNotEmpty()
                && (isIpAuto || mBinding!!.editIpaddr.text!!.isNotEmpty() && mBinding!!.editMask.text!!.isNotEmpty() && mBinding!!.editGateway.text!!.isNotEmpty()
                && mBinding!!.editDnsPrimary.text!!.isNotEmpty()) && (isDnsAuto || mBinding!!.editDnsPrimary.text!!.isNotEmpty())
        (activity as ConfigNetworkActivity).setNextBtnEnable(enable)
    }

    private fun setPageViewAction() {
        // The secondary DNS field is not watched, because its content never affects whether Next
        // is enabled.
        addAfterTextChanged(
            mBinding!!.editRussiaServer,
            mBinding!!.editPppoeAccount,
            mBinding!!.editPppoePwd,
            mBinding!!.editIpaddr,
            mBinding!!.editMask,
            mBinding!!.editGateway,
            mBinding!!.editDnsPrimary
        ) { isBtnEnable() }
        // Only textDnsAdvance is registered, so the when has a single branch.
        setOnClick(mBinding!!.textDnsAdvance) {
            when (it) {
                mBinding!!.textDnsAdvance -> {
                    showDnsMode()
                }
            }
        }
    }

    private fun showDnsMode() {
        // The order matters. Position 0 means automatic and position 1 means manual, and
        // onItemClick relies on this.
        val mDnsMode = mutableListOf(getString(R.string.internet_advance_dns_automi), getString(R.string.internet_advance_dns_manual))
        // Preselects the entry whose text matches the current label.
        val index = mDnsMode.indexOf(mBinding!!.textDnsAdvance.text.toString())
        BottomMenu(requireContext()).setMenu(mDnsMode).setSelection(index).setSingleClick(object : BottomMenu.SingleItemClick {
            override fun onItemClick(view: View, position: Int, enable: Boolean) {
                isDnsAuto = position == 0//本地保存一份
                mBinding!!.textDnsAdvance.text = mDnsMode[position]
                showAdvanceView()
                isBtnEnable()
            }
        }).showMenu()
    }

    /**
     * Fills in and returns the caller's basicWan when every check passes. It stops at the first
     * failing check and returns null, either after its own toast or after a RouterUtil check
     * reports a failure.
     */
    fun getNetworkConfig(basicWan: WanBasicDetail): WanBasicDetail? {
        val server = mBinding!!.editRussiaServer.text!!.toString()
        val pppoeAccount = mBinding!!.editPppoeAccount.text!!.toString()
        val pppoePassword = mBinding!!.editPppoePwd.text!!.toString()
        val nWanType = if (isIpAuto) "dhcp" else "static"
        // DNS counts as automatic only with DHCP. For example, static IP with isDnsAuto still true
        // gives 0, and the DNS fields are then checked below.
        val nDnsAuto = if (isIpAuto && isDnsAuto) 1 else 0
        val nWanIp = mBinding!!.editIpaddr.text!!.toString()
        val nWanNetMask = mBinding!!.editMask.text!!.toString()
        val nWanGw = mBinding!!.editGateway.text!!.toString()
        var nWanDns1 = mBinding!!.editDnsPrimary.text!!.toString()
        var nWanDns2 = mBinding!!.editDnsSub.text!!.toString()
        // Type 5 skips all server validation, which matches the Next-button rule.
        if (mRussiaType != 5) {
            if (Regex(IP_REGEX).matches(server)) {
                if (!RouterUtil.verifyIP(server)) {
                    TToast.showToastWarning(R.string.error_invalid_internet_server)
                    return null
                }
                val gatewayIp = NetworkUtil.getGatewayIp()
                // A numeric server address is also checked against the phone's current gateway IP
                // and netmask. The warning toast shows that gateway.
                if (!RouterUtil.verifyRussiaSameLan(gatewayIp, server, NetworkUtil.getNetMask())) {
                    TToast.showToastWarning(getString(R.string.em_internet_russia_domain_same_tips, gatewayIp))
                    return null
                }
            } else if (!Regex(DOMAIN_REGEX).matches(server)) {
                TToast.showToastWarning(R.string.error_invalid_internet_server)
                return null
            }
        }
        if (!RouterUtil.verifyPPPOE(pppoeAccount)) {
            TToast.showToastWarning(R.string.em_internet_pppoe_account_hint)
            return null
        }
        if (!RouterUtil.verifyPPPOE(pppoePassword)) {
            TToast.showToastWarning(R.string.em_internet_pppoe_password_hint)
            return null
        }
        // The address fields are checked only for a static IP. With DHCP they are still copied
        // below as they stand.
        if (!isIpAuto && !RouterUtil.verifyWanIP(nWanIp, nWanNetMask, nWanGw, nWanDns1, nWanDns2)) {
            return null
        }
        if (!isIpAuto || !isDnsAuto) {
            if (!RouterUtil.verifyDns(nWanDns1, nWanDns2)) {
                return null
            }
        } else {
            // With DHCP and automatic DNS, the DNS values are cleared so that any stale typed
            // values are not saved.
            nWanDns1 = ""
            nWanDns2 = ""
        }
        // For types other than 3 and 4, the PPPoE fields are written and vpnServer is kept as it
        // was.
        when (mRussiaType) {
            4 -> {
                basicWan.vpnServer = server
                basicWan.vpnL2tpUser = pppoeAccount
                basicWan.vpnL2tpPwd = pppoePassword
            }

            3 -> {
                basicWan.vpnServer = server
                basicWan.vpnPptpUser = pppoeAccount
                basicWan.vpnPptpPwd = pppoePassword
            }

            else -> {
                basicWan.vpnPPPoEUser = pppoeAccount
                basicWan.vpnPPPoEPwd = pppoePassword
            }
        }
        basicWan.vpnWanType = nWanType
        // The raw connection type is stored as wanType, and ispType marks this as a Russian
        // configuration.
        basicWan.wanType = mRussiaType
        basicWan.wanIP = nWanIp
        basicWan.wanMask = nWanNetMask
        basicWan.wanGateway = nWanGw
        basicWan.wanDnsAuto = nDnsAuto
        basicWan.wanDns1 = nWanDns1
        basicWan.wanDns2 = nWanDns2
        basicWan.ispType = "russia"
        return basicWan
    }
}
