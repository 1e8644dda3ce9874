/*
 * Collects the SSID, Wi-Fi password and admin password in the quick setup wizard, then saves them
 * through the view model in a chain of steps. On Next, the admin password is sent first. A true
 * system-setting result either applies the repeat work mode, when one was passed in, or saves the
 * Wi-Fi settings directly; a true work-mode result also leads to the Wi-Fi save. The Wi-Fi save
 * rewrites the band entries of the configuration observed from the view model, so that
 * configuration must arrive before saving. A Wi-Fi-setting result then opens the done page with
 * the entered credentials.
 */
package com.obrelor.wizard.wifisetting

import android.os.Bundle
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.addFilter
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.WiFiConfig
import com.obrelor.base.bean.router.mqtt.WiFiInfo
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.RouterUtil
import com.obrelor.base.utils.SpannableText
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.wizard.GuideDoneActivity
import com.obrelor.wizard.GuideTypeChooseActivity
import com.obrelor.wizard.databinding.ActivityGuideWifiBinding

class GuideWiFiActivity : BaseVMActivity<ActivityGuideWifiBinding, GuideWiFiViewModel>() {
    private var mNetType = 0
    private var isExpander = false
    private var mRepeatCfg: RepeatModeConfig? = null
    /**
     * -1 means no repeat configuration was passed in; any other value sends a successful
     * system-setting result through setWorkMode before the Wi-Fi save.
     */
    private var mWorkMode = -1 // 是否需要设置中继模式
    private var mWiFiConfig: WiFiConfig? = null

    private var netWay = "" //网络类型
    private var mSSID = "" //SSID
    private var mPasswd = "" // Wi-Fi密码
    private var mAdminPwd = "" // 登录密码
    private var mSuggest = "" //建议
    private var isSame = false //Wi-Fi密码和登录密码是否同步
    private var isSupportDouble = true // 是否支持双频Wi-Fi
    private var isDouble = false // 是否双频合一
    private var isSupportTriple = false // 是否支持三频Wi-Fi
    private var isTriple = false // 是否三频合一

    override fun viewModelClass(): Class<GuideWiFiViewModel> = GuideWiFiViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.quick_setup)

        // Reads net_type, suggest and is_expander; repeat_config is read only when is_expander is
        // true, and the cast assumes it is present.
        intent.extras?.let {
            mNetType = it.getInt("net_type")
            mSuggest = it.getString("suggest", "")
            isExpander = it.getBoolean("is_expander")
            if (isExpander) {
                mRepeatCfg = it.getSerializable("repeat_config") as RepeatModeConfig
                mWorkMode = mRepeatCfg!!.mode
            }
        }
        // Maps the net type code to the label shown in the tip; for example, 2 gives the PPPoE
        // string, and 0 or any unlisted code falls back to dynamic IP.
        netWay = when (mNetType) {
            1 -> getString(R.string.internet_static)
            2 -> getString(R.string.internet_pppoe)
            3 -> getString(R.string.em_netset_net_type_russia_pptp)
            4 -> getString(R.string.em_netset_net_type_russia_l2tp)
            5 -> getString(R.string.em_netset_net_type_russia_pppoe)
            else -> getString(R.string.internet_type_dynamic_ip)
        }
        val isRouter = Utils.getMageDevType() == "router"

        //SSID长度限制
        mBinding.editSsid.addFilter(ByteLenFilter(if (isRouter) 29 else 25))

        //非扩展器，提示非建议上网方式点击进入
        mBinding.textNetTip.visible(!isExpander)
        // setPageViewAction wires the input listeners, and setDataObserve subscribes to the view
        // model's results.
        setPageViewAction()
        setDataObserve()
    }

    private fun setPageViewAction() {
        // The tip embeds netWay and makes the clickTxt part clickable; a click opens the type
        // chooser and carries the suggest value.
        val text = getString(R.string.quick_wifi_other_internet, netWay)
        val clickTxt = getString(R.string.quick_wifi_other_internet_tip)
        SpannableText(this, false, R.color.red_ff9b29)
            .setClickParam(text, clickTxt)
            .setTextView(mBinding.textNetTip)
            .setClickListener(object : SpannableText.ITextListener {
                override fun onClickText(position: Int) {
                    toNextActivity(GuideTypeChooseActivity::class.java, Bundle().apply {
                        putString("suggest", mSuggest)
                    })
                }
            })
        //Wi-Fi密码和登录密码是否同步切换
        mBinding.btnSwitch.setOnCheckedChangeListener { compoundButton, b ->
            isSame = b
            mBinding.layoutAdmin.visible(!isSame)
            // Uses the same enable rule as the text watcher: the SSID is required, plus the Wi-Fi
            // password when synced or the admin password when not. It is recomputed here because
            // toggling changes which field counts.
            mBinding.btnNext.isEnabled = (mBinding.editSsid.text.toString().isNotEmpty()) && (
                    (isSame && mBinding.editPasswd.text.toString().isNotEmpty()) ||
                            (!isSame && mBinding.editAdminPwd.text.toString().isNotEmpty()))
            mBinding.layoutStrong.visible(!isSame && mBinding.editAdminPwd.text.toString().isNotEmpty())
        }

        //监听文本框内容变化,设置下一步按钮,和密码强度
        arrayOf(mBinding.editSsid, mBinding.editPasswd, mBinding.editAdminPwd)
            .addAfterTextChanged { _edit ->
                val ssid = mBinding.editSsid.text.toString()
                val wifiPwd = mBinding.editPasswd.text.toString()
                val adminPwd = mBinding.editAdminPwd.text.toString()
                val enable = ssid.isNotEmpty() && (
                        (isSame && wifiPwd.isNotEmpty()) ||
                                (!isSame && adminPwd.isNotEmpty()))

                // Strength is rated only for the admin password, and the indicator stays hidden
                // while the passwords are synced.
                val passwd = adminPwd

                mBinding.btnNext.isEnabled = enable
                mBinding.layoutStrong.visible(!isSame && passwd.isNotEmpty())
                // The first matching rule wins: medium is tested before strong, and a password
                // matching neither shows as weak.
                val src = if (RegexUtil.isMiddlePasswd(passwd, 8)) {
                    R.mipmap.ic_passwd_medium
                } else if (RegexUtil.isStrongPasswd(passwd, 8)) {
                    R.mipmap.ic_passwd_strong
                } else {
                    R.mipmap.ic_passwd_weak
                }
                mBinding.imageStrong.setImageResource(src)
            }

        arrayOf<android.view.View>(mBinding.btnNext, mBinding.pageTitle.btnBack).setOnClick {
            // Back returns normally on an expander; otherwise it opens the type chooser.
            if (it == mBinding.pageTitle.btnBack) {
                if (isExpander) {
                    onBackPressed()
                } else {
                    toNextActivity(GuideTypeChooseActivity::class.java, Bundle().apply {
                        putString("suggest", mSuggest)
                    })
                }
            } else if (it == mBinding.btnNext) {
                mSSID = mBinding.editSsid.text.toString()
                mPasswd = mBinding.editPasswd.text.toString()
                // When synced, the Wi-Fi password also serves as the admin password.
                mAdminPwd = if (isSame) mPasswd else mBinding.editAdminPwd.text.toString()
                if (mSSID.startsWith(" ")) {
                    TToast.showToastWarning(R.string.error_ssid_no_begin_space)
                } else if (mPasswd.isNotEmpty() && mPasswd.length !in 8 until 64) { //WiFi密码 8-63位
                    val msg = getString(R.string.error_wifi_pwd, 8, 32)
                    TToast.showToastWarning(msg)
                } else if (RouterUtil.verifyAdminPwd(mAdminPwd)) { //路由器登录密码
                    showMsgDialog(R.string.common_saving_configs)
                    mViewModel.setAdminPasswd(mAdminPwd)
                }
            }
        }
    }

    private fun setDataObserve() {
        //Wi-Fi设置
        mViewModel.mWiFiConfig.observe(this) {
            mWiFiConfig = it
            // The first band's SSID prefills the field, and the list size decides band support;
            // for example, three entries set both double and triple support.
            mBinding.editSsid.setText(mWiFiConfig!!.wifi_basic.wifi_info[0].ssid)
            val list = mWiFiConfig!!.wifi_basic.wifi_info
            isSupportDouble = list.size > 1
            isSupportTriple = list.size > 2
            isDouble = mWiFiConfig!!.wifi_basic.double_band == 1
            isTriple = mWiFiConfig!!.wifi_basic.triple_band == 1
        }
        mViewModel.mWorkMode.observe(this) {
            // A true work-mode result continues on to the Wi-Fi save.
            if (it) saveWiFiSetting()
        }
        //系统设置结果
        mViewModel.mSysSetting.observe(this) {
            hideDialog()
            // On a false result the dialog is hidden and the chain stops here.
            if (it) {

                if (mWorkMode != -1) {
                    mViewModel.setWorkMode(mRepeatCfg!!)
                } else {
                    saveWiFiSetting()
                }
            }
        }
        //Wi-Fi设置结果
        mViewModel.mWiFiSetting.observe(this) {
            hideDialog()
            TToast.showToastSuccess(R.string.common_save_success)
            // Passes the saved credentials to the done page.
            toNextActivity(GuideDoneActivity::class.java, Bundle().apply {
                putString("ssid", mSSID)
                putString("passwd", mPasswd)
                putString("admin", mAdminPwd)
            })
        }
    }

    /**
     * 保存Wi-Fi设置
     */
    private fun saveWiFiSetting() {
        // Collects only the entries it rewrites, then replaces wifi_info with that list, so only
        // the supported bands remain.
        val configs = arrayListOf<WiFiInfo>()
        //2.4G
        mWiFiConfig!!.wifi_basic.wifi_info[0].apply {
            ssid = mSSID
            passwd = mPasswd
            // An empty password makes the band open ("NONE"); otherwise it uses WPA2-PSK.
            security = if (mPasswd.isEmpty()) "NONE" else "WPA2-PSK"
            configs.add(this)
        }
        //5G
        if (isSupportDouble) {
            mWiFiConfig!!.wifi_basic.wifi_info[1].apply {
                // Bands share one SSID when combined and get a suffix otherwise; for example,
                // "Home" with neither flag becomes "Home_5G", and the third band becomes "Home_6G"
                // unless triple band is on.
                ssid = if (isDouble || isTriple) mSSID else "${mSSID}_5G"
                passwd = mPasswd
                security = if (mPasswd.isEmpty()) "NONE" else "WPA2-PSK"
                configs.add(this)
            }
        }
        //6G
        if (isSupportTriple) {
            mWiFiConfig!!.wifi_basic.wifi_info[2].apply {
                ssid = if (isTriple) mSSID else "${mSSID}_6G"
                passwd = mPasswd
                security = if (mPasswd.isEmpty()) "NONE" else "WPA2-PSK"
                configs.add(this)
            }
        }
        mWiFiConfig!!.wifi_basic.wifi_info = configs

        // Sends a new WiFiConfig built from the existing bridge_wifi_chkHz, or -1, and the
        // rewritten wifi_basic.
        mViewModel.setWiFiBasic(
            WiFiConfig(
                mWiFiConfig?.bridge_wifi_chkHz ?: -1,
                mWiFiConfig!!.wifi_basic
            )
        )
    }
}
