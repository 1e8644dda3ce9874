/*
 * Lets the user view and edit the LAN address, subnet mask, DHCP pool, lease time and DNS, then
 * save them. Config arrives through the view model's mDhcpConfig live data, which fills the fields
 * and decides lanIPEnable. The save button asks the view model for IP conflicts, and that result
 * drives submitDHCP to check the input and send the edited config back. The mDhcpSet result then
 * shows a toast and, if the LAN IP moved, a reboot prompt. Text watchers and a keyboard listener
 * keep the DHCP range in line with the LAN address and decide when saving is allowed.
 */
package com.obrelor.router.inner

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.ConflictInfo
import com.obrelor.base.bean.router.mqtt.DhcpConfig
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.RouterUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.ClearEditText
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityInnerNetworkBinding

class InnerNetworkActivity : BaseVMActivity<ActivityInnerNetworkBinding, InnerNetworkViewModel>() {

    /**
     * Filled only by the mDhcpConfig observer, so submitDHCP and showGetIpTypeDialog must not run
     * before a config has arrived, or the lateinit access throws.
     */
    private lateinit var mDhcpConfig: DhcpConfig

    /**
     * Read from the "work_mode" extra: 0 means router mode, the only mode that shows and checks
     * DHCP and DNS; 1 and 2 change how lanIPEnable is decided.
     */
    private var mWorkMode = 0
    private var isExtendOk = false
    private var isRouter = false
    /**
     * Set only while the keyboard is up and the LAN IP text changes, and cleared once the DHCP
     * range has been recomputed, so the range is rebuilt once per editing session rather than on
     * each keystroke.
     */
    private var isIPChange = false
    private var isShowKeyBoard = false
    private var isCheckLan = false //是否检测局域网IP网段
    private var lanIPEnable = false     //是否允许操作局域网IP

    private var mLeaseTime = ""         //DHCP时长
    /**
     * Kept as loaded and not updated after a save, so a second save in the same session compares
     * against the first loaded IP.
     */
    private var mLastLanIP = ""         //DHCP设置前的局域网IP
    private var mLastMask = ""          //DHCP设置前的局域网子网掩码

    override fun viewModelClass() = InnerNetworkViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.manage_function_intr_config)

        // Paired with hideDialog in the mDhcpConfig and mDhcpSet observers.
        showMsgDialog()

        intent.extras?.run {
            mWorkMode = getInt("work_mode", 0)
            isExtendOk = getBoolean("extender_status")
        }

        isRouter = mWorkMode == 0
        // Same-subnet checking in submitDHCP applies only to an extender device in mode 2.
        isCheckLan = Utils.getMageDevType() == "extender" && mWorkMode == 2

        //只有路由模式显示DHCP，DNS
        mBinding.layoutRouterDhcp.visible(isRouter)
        mBinding.layoutRouterDns.visible(isRouter)

        setPageViewAction()
        setDataObserver()
    }

    private fun setPageViewAction() {
        // Hiding the keyboard after the LAN IP was edited is what triggers the DHCP range
        // recompute.
        PhoneUtil.listenKeyboardVisible(this, object : PhoneUtil.KeyboardShowListener {
            override fun onKeyboardShown(isShow: Boolean) {
                isShowKeyBoard = isShow
                if (!isShow && isIPChange) {
                    updateStartAndEndIP()
                    isIPChange = false
                }
            }
        })
        mBinding.btnDhcp.setOnCheckedChangeListener { _, isCheck ->
            mBinding.layoutDhcp.visible(isCheck)
            PhoneUtil.hideSoftInput(this)
            isBtnEnable()
        }
        mBinding.btnDns.setOnCheckedChangeListener { _, isCheck ->
            mBinding.layoutDns.visible(isCheck)
            PhoneUtil.hideSoftInput(this)
            isBtnEnable()
        }
        // Only the LAN IP field marks a pending recompute; mask edits alone do not.
        mBinding.editIpaddr.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (isShowKeyBoard)
                    isIPChange = true
            }
        })
        // Any edit in these five fields re-evaluates whether the save button may be enabled.
        addAfterTextChanged(
            mBinding.editIpaddr,
            mBinding.editMask,
            mBinding.editStartIp,
            mBinding.editEndIp,
            mBinding.editDnsPrimary
        ) {
            isBtnEnable()
        }
        mBinding.run {
            setOnClick(
                pageTitle.btnBack,
                pageTitle.titleMenu,
                textLease,
                textIpType
            ) {
                when (it) {
                    pageTitle.btnBack -> onBackPressed()
                    // A pending range recompute runs first, so the conflict check and submitDHCP
                    // see the updated start and end IPs. The actual save continues in the
                    // mConflictCfg observer.
                    pageTitle.titleMenu -> {
                        if (isIPChange) {
                            PhoneUtil.hideSoftInput(this@InnerNetworkActivity)
                            updateStartAndEndIP()
                        }
                        mViewModel.getIPConflict()
                    }
                    //租期时间
                    textLease -> showLeaseTimeDialog()
                    textIpType -> showGetIpTypeDialog()
                }
            }

            // Tapping the start or end field while a LAN IP edit is pending hides the keyboard,
            // which lets the keyboard listener rebuild the range before the user edits it.
            editStartIp.setEditClickListener(object : ClearEditText.IEditClick {
                override fun onEditClick(view: View) {
                    if (isIPChange && isShowKeyBoard) {
                        PhoneUtil.hideSoftInput(this@InnerNetworkActivity)
                    }
                }
            })
            editEndIp.setEditClickListener(object : ClearEditText.IEditClick {
                override fun onEditClick(view: View) {
                    if (isIPChange && isShowKeyBoard) {
                        PhoneUtil.hideSoftInput(this@InnerNetworkActivity)
                    }
                }
            })
        }
    }

    private fun setDataObserver() {
        //检测IP冲突成功
        mViewModel.mConflictCfg.observe(this) {
            // The conflict list from the view model is the only route into submitDHCP.
            submitDHCP(it)
        }
        //设置DHCP结果
        mViewModel.mDhcpSet.observe(this) {
            hideDialog()
            if (it) {
                TToast.showToastSuccess(R.string.common_save_success)
                // A reboot prompt appears only when the saved LAN IP differs from the one
                // originally loaded.
                if (mLastLanIP != mBinding.editIpaddr.text.toString()) {
                    showRebootDialog()
                }
            }

        }

        //获取DHCP配置信息
        mViewModel.mDhcpConfig.observe(this) {
            hideDialog()
            // With no config, the page stays hidden and the save button follows whatever
            // lanIPEnable already held, false on first load.
            if (it == null) {
                mBinding.pageTitle.titleMenu.isEnabled = lanIPEnable
                return@observe
            }
            mBinding.layoutScroll.visible()
            mDhcpConfig = it

            // Any "extender" device may always edit. Otherwise, mode 1 with a working extender
            // allows it only when DHCP is on, mode 2 allows it only when the extender is not OK,
            // and every other case allows it.
            lanIPEnable = if (Utils.getMageDevType() == "extender") {
                true
            } else {
                when (mWorkMode) {
                    1 -> if (isExtendOk) it.dhcp_en == "1" else true
                    2 -> !isExtendOk
                    else -> true
                }
            }
            // Outside router mode DNS is forced off in the held config, so btnDns is unchecked
            // below and a later save sends "0".
            if (mWorkMode != 0 && it.lan_dns_en != "0") {
                it.lan_dns_en = "0"
            }

            //保存租期时间
            mLeaseTime = it.dhcp_lease_time
            mLastLanIP = it.lan_ip
            mLastMask = it.lan_mask

            mBinding.pageTitle.titleMenu.isEnabled = lanIPEnable

            mBinding.editIpaddr.run {
                isEnabled = lanIPEnable
                alpha = if (lanIPEnable) 1f else 0.5f
                setText(mLastLanIP)
            }

            mBinding.editMask.run {
                isEnabled = lanIPEnable
                alpha = if (lanIPEnable == false) 0.5f else 1f
                setText(mLastMask)
            }

            mBinding.btnDhcp.isChecked = it.dhcp_en == "1"

            mBinding.editStartIp.setText(it.start_ip)
            mBinding.editEndIp.setText(it.end_ip)
            // Hours under 24 are shown as hours, otherwise as whole days by integer division. For
            // example, 36 shows as 1 day, which then matches the "1 day" entry in
            // showLeaseTimeDialog.
            mBinding.textLease.text =
                if (mLeaseTime.toInt() < 24) {
                    mLeaseTime + getString(R.string.common_hour)
                } else {
                    val day = mLeaseTime.toInt() / 24
                    day.toString() + getString(R.string.em_report_online_time_format)
                }


            mBinding.btnDns.isChecked = it.lan_dns_en == "1"
            mBinding.editDnsPrimary.setText(it.lan_dns1)
            mBinding.editDnsSub.setText(it.lan_dns2)

            //IP获取类型
            if (it.lan_type == "dhcp") {
                mBinding.textIpType.text = getString(R.string.em_ipv6_net_type_auto)
                mBinding.editIpaddr.isEnabled = false
                mBinding.editMask.isEnabled = false
            } else {
                mBinding.textIpType.text = getString(R.string.mesh_setting_dns_manual)
                mBinding.editIpaddr.isEnabled = lanIPEnable
                mBinding.editMask.isEnabled = lanIPEnable
            }
        }

    }

    //设置局域网IP后提示重启，确认后本地连接跳转首页，否则返回
    private fun showRebootDialog() {
        // On confirm, a local MQTT connection goes to the home route; any other connection just
        // goes back.
        DialogUtil.showNormalRebootDialog { _, confirm ->
            if (confirm) {
                if (Utils.isMqttLocal()){
                    ARouter.getInstance().build("/home/module/main").navigation()
                    return@showNormalRebootDialog
                }
                onBackPressed()
            }
        }.show()
    }

    private fun isBtnEnable() {
        mBinding.run {

            // In router mode, DHCP fields are required only when DHCP is checked and the primary
            // DNS only when DNS is checked. Other modes need just the IP and mask. Either way,
            // lanIPEnable must also hold.
            val isClickEnable = if (mWorkMode == 0) {
                editIpaddr.text.toString().isNotEmpty() && editMask.text.toString().isNotEmpty() &&
                        (!btnDhcp.isChecked ||
                                editStartIp.text.toString()
                                    .isNotEmpty() && editEndIp.text.toString()
                                    .isNotEmpty()) &&
                        (!btnDns.isChecked || editDnsPrimary.text.toString().isNotEmpty())
            } else {
                editIpaddr.text.toString().isNotEmpty() && editMask.text.toString().isNotEmpty()
            }
            pageTitle.titleMenu.isEnabled = isClickEnable && lanIPEnable
        }
    }

    /**
     * Each failed check returns without any save. The RouterUtil verifiers are the only feedback
     * source for those failures, apart from the two warnings shown here.
     */
    private fun submitDHCP(ips: List<ConflictInfo>) {
        mBinding.run {
            val ipaddr = editIpaddr.text.toString()
            val mask = editMask.text.toString()

            if (!RouterUtil.verifyInnerLan(ipaddr, mask)) {
                return
            }

            val startIp = editStartIp.text.toString()
            val endIp = editEndIp.text.toString()
            val dnsPrimary = editDnsPrimary.text.toString()
            val dnsSub = editDnsSub.text.toString()

            if (mWorkMode == 0) {
                //DHCP 开启则验证DHCP
                if (btnDhcp.isChecked && !RouterUtil.verifyInnerDhcp(
                        startIp, endIp, ipaddr, mask
                    )
                ) {
                    return
                }
                //DNS 开启则验证DNS
                if (btnDns.isChecked && !RouterUtil.verifyDns(dnsPrimary, dnsSub)) {
                    return
                }
            }

            //提交前，解析冲突数据
            if (isCheckLan) {
                //确认IP是否在同一网段
                val lastMask = RouterUtil.ipToInt(mLastMask)
                val lastSubnet = RouterUtil.ipToInt(mLastLanIP) and lastMask
                val newSubnet = lastMask and RouterUtil.ipToInt(ipaddr)
                if (lastSubnet != newSubnet) {
                    TToast.showToastWarning(R.string.tw_lan_same_as_up)
                    return
                }
            }

            if (parseIpConflict(ipaddr, mask, ips)) {
                //优先隐藏软键盘
                PhoneUtil.hideSoftInput(this@InnerNetworkActivity)
                showMsgDialog(R.string.common_save_ing)

                // DHCP range, lease and DNS servers are overwritten only when their switch is on;
                // otherwise the previously loaded values go back unchanged.
                mDhcpConfig.run {
                    lan_ip = ipaddr
                    lan_mask = mask
                    dhcp_en = if (btnDhcp.isChecked) "1" else "0"
                    lan_dns_en = if (btnDns.isChecked) "1" else "0"
                    if (btnDhcp.isChecked) {
                        start_ip = startIp
                        end_ip = endIp
                        dhcp_lease_time = mLeaseTime
                    }
                    if (btnDns.isChecked) {
                        lan_dns1 = dnsPrimary
                        lan_dns2 = dnsSub
                    }
                }
                mViewModel.setInnerDhcp(mDhcpConfig)
            }
        }
    }

    //冲突则弹窗告知并返回false，没有冲突则返回true
    private fun parseIpConflict(ipaddr: String, mask: String, ips: List<ConflictInfo>): Boolean {
        val intNewIP = RouterUtil.ipToInt(ipaddr)
        val numberMask = RouterUtil.ipToInt(mask)
        for (item in ips) {
            val ip = item.ip
            val subMask = item.mask
            if (ip.isBlank() || subMask.isBlank()) {
                continue
            }
            if (ip == "0.0.0.0" || subMask == "0.0.0.0") {
                continue
            }
            val name = item.name.lowercase()
            if (name == "lanip") {
                continue
            }

            val intIP = RouterUtil.ipToInt(ip)
            val intMask = RouterUtil.ipToInt(subMask)

            val compareMask = Math.min(numberMask, intMask)
            val intIsIP = intIP and compareMask
            if ((intNewIP and compareMask) == intIsIP) {
                val otherName = when (name) {
                    "serverip" -> getString(R.string.tw_ip_name_serverip)
                    "vlan2ip" -> getString(R.string.tw_ip_name_vlan2ip)
                    "wanip" -> getString(R.string.tw_ip_name_wanip)
                    "vpncliip" -> getString(R.string.tw_ip_name_vpncliip)
                    "pptpserverip" -> getString(R.string.tw_ip_name_pptpserverip)
                    else -> ""
                }
                val info = getString(
                    R.string.em_lan_ip_conflict,
                    getString(R.string.tw_lan_ip),
                    otherName,
                    ip
                )
                TToast.showToastWarning(info)
                return false
            }
        }
        return true
    }

    /**
     * 更新DHCP起始和结束IP
     */
    private fun updateStartAndEndIP() {
        mBinding.run {
            //实时更新DHCP起始IP和结束IP，最大主机数
            val ipaddr = editIpaddr.text.toString()
            val mask = editMask.text.toString()
            val startIp = editStartIp.text.toString()
            val endIp = editEndIp.text.toString()
            // Nothing changes unless the LAN IP and mask both pass validation.
            if (!RouterUtil.verifyLanIp(ipaddr) || !RouterUtil.verifyLanMask(mask)) {
                return@run
            }
            val numIP = RouterUtil.ipToInt(ipaddr)
            val numMask = RouterUtil.ipToInt(mask)
            val numStartIP = RouterUtil.ipToInt(startIp)
            val numEndIP = RouterUtil.ipToInt(endIp)

            val ipIP = numIP and numMask
            val thirdAddr = getThirdAddr(ipaddr)

            // The current range is kept only if the start and end share the LAN IP's subnet and
            // also its first three octets.
            if (ipIP == (numStartIP and numMask) && ipIP == (numEndIP and numMask)) {
                // IP在LAN IP的、子网掩码之内，同时DHCP起始、结束IP也在范围之内
                // 则进一步检测IP是否合法
                if (thirdAddr == getThirdAddr(startIp) && thirdAddr == getThirdAddr(endIp)) {
                    return@run
                }
            }

            //否则
            val intStartIP = ipIP + 1
            val maxHostNum = ((numMask.inv()) or ipIP)
            val intEndIP = maxHostNum - 1
            //起始IP
            var curStartIp = RouterUtil.intToIp(intStartIP)
            var curEndIp = RouterUtil.intToIp(intEndIP)
            if (thirdAddr != getThirdAddr(curStartIp) || thirdAddr != getThirdAddr(curEndIp)) {
                //使用lan的前3段地址
                curStartIp = "$thirdAddr.${curStartIp.split(".")[3]}"
                curEndIp = "$thirdAddr.${curEndIp.split(".")[3]}"
            }
            editStartIp.run {
                setText(curStartIp)
                setSelection(curStartIp.length)
            }
            editEndIp.run {
                setText(curEndIp)
                setSelection(curEndIp.length)
            }
        }
    }

    private fun getThirdAddr(ipaddr: String): String {
        return ipaddr.substring(0, ipaddr.lastIndexOf("."))
    }

    //租期时间
    private fun showLeaseTimeDialog() {
        // Choices are in hours: 1 and 6 are shown as hours, while 24, 48 and 168 become 1, 2 and 7
        // days.
        val leaseData = arrayListOf(1, 6, 24, 48, 168)
        val leaseItems = leaseData.run {
            arrayListOf<String>().apply {
                this@run.forEach {
                    if (it < 24) {
                        add("$it${getString(R.string.common_hour)}")
                    } else {
                        val day = it / 24
                        add(day.toString() + getString(R.string.em_report_online_time_format))
                    }
                }
            }
        }
        // The current label is matched by text, so a lease not in this list yields index -1.
        val index = leaseItems.indexOf(mBinding.textLease.text.toString())
        BottomMenu(this@InnerNetworkActivity)
            .setTitle(getString(R.string.tw_lan_least_time))
            .setSelection(index)
            .setMenu(leaseItems)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    // Only mLeaseTime and the label change; the value reaches the config only when
                    // submitDHCP runs with DHCP on.
                    mLeaseTime = leaseData[position].toString()
                    mBinding.textLease.text = leaseItems[position]
                }
            }).showMenu()
    }

    //IP获取类型
    private fun showGetIpTypeDialog() {
        val items = ArrayList<String>()
        items.add(getString(R.string.em_ipv6_net_type_auto))
        items.add(getString(R.string.mesh_setting_dns_manual))
        //typeSelect, 0代表自动，1代表手动
        var typeSelect = if (mDhcpConfig.lan_type == "dhcp") 0 else 1
        if (typeSelect < 0) {
            typeSelect = 0
        }

        BottomMenu(this)
            .setTitle(getString(R.string.tw_lan_ip_get_type))
            .setMenu(items)
            .setSelection(typeSelect)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    when (position) {
                        0 -> {
                            // Changes lan_type on the held config at once, and the IP and mask
                            // fields are reset to the stored values, dropping unsaved edits.
                            mDhcpConfig.lan_type = "dhcp"
                            mBinding.textIpType.text = getString(R.string.em_ipv6_net_type_auto)
                            mBinding.editIpaddr.isEnabled = false
                            mBinding.editMask.isEnabled = false
                            mBinding.editIpaddr.setText(mDhcpConfig.lan_ip)
                            mBinding.editMask.setText(mDhcpConfig.lan_mask)
                        }
                        else -> {
                            mDhcpConfig.lan_type = "static"
                            mBinding.textIpType.text = getString(R.string.mesh_setting_dns_manual)
                            // Manual mode reopens the fields only as far as lanIPEnable allows.
                            mBinding.editIpaddr.isEnabled = lanIPEnable
                            mBinding.editMask.isEnabled = lanIPEnable
                            mBinding.editIpaddr.setText(mDhcpConfig.lan_ip)
                            mBinding.editMask.setText(mDhcpConfig.lan_mask)
                        }
                    }
                }
            }).showMenu()
    }

}
