/*
 * Loads the device's Wi-Fi band settings (2.4G, 5G and, when a third band is reported, 6G) into
 * one form, lets the user edit names, passwords, security and per-band switches, and sends the
 * result back through WiFiSettingViewModel. The mWiFiConfig observer fills the fields and keeps
 * the shared mWiFiInfo model. The security menu, the advanced screen's result and the save path
 * all change that model in place. The double and triple switches merge bands, so on save the
 * merged bands take the 2.4G name and password. mWiFiType records which band a menu or advanced
 * screen was opened for, and each click handler sets it before opening one.
 */
package com.obrelor.router.wifi

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.addFilter
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnCheck
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.setTextNoFilter
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.WiFiBasic
import com.obrelor.base.bean.router.mqtt.WiFiConfig
import com.obrelor.base.bean.router.mqtt.WiFiInfo
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityWifiSettingBinding

/**
 * Wi-Fi设置界面
 */

class WiFiSettingActivity : BaseVMActivity<ActivityWifiSettingBinding, WiFiSettingViewModel>() {

    /**
     * Band index into wifi_info. The security menu's callback reads it to decide which band to
     * update, and the advanced screen receives it as "wifi_range".
     */
    private var mWiFiType = 0               //0:2.4G、1:5G、2:6G
    /**
     * Raw security value reported for 2.4G, not the translated label. setBtnEnable compares it
     * with "NONE" to decide whether a password is required.
     */
    private var mWep24G = ""
    private var mWep5G = ""
    private var mWep6G = ""
    /**
     * Set in the config observer when wifi_info has more than two entries. It controls whether 6G
     * is validated, shown and saved.
     */
    private var mTripleSupport = false      //是否三频Wi-Fi
    /**
     * Shared editable model. It stays null until the config observer or an advanced-screen result
     * sets it, and the security and advanced rows ignore clicks while it is null. The save path
     * dereferences it with !!.
     */
    private var mWiFiInfo : WiFiBasic? = null
    /**
     * Copied from the loaded config. It is passed unchanged to the advanced screen and sent back
     * inside WiFiConfig on save.
     */
    private var mBridgeChkHz = 0
    /**
     * Read from the "work_mode" extra, defaulting to 0, and forwarded to the advanced screen.
     */
    private var mWorkMode = 0

    /**
     * Merge flags. Each switch listener clears the other flag when its own switch is checked, so
     * at most one of them is set after a user toggle.
     */
    private var isDouble = false
    private var isTriple = false
    /**
     * Sets the 2.4G name limit: 29 bytes for a router, 25 otherwise, both in the input filter and
     * in the save check.
     */
    private var isRouter = true
    private var isExtender = false
    /**
     * Registered in setPageViewAction during initValues. Launchers must be registered before the
     * activity reaches STARTED.
     */
    private lateinit var mActivityLaunch : ActivityResultLauncher<Intent>

    override fun viewModelClass(): Class<WiFiSettingViewModel> {
        return WiFiSettingViewModel::class.java
    }

    /**
     * Listeners are attached in setPageViewAction before observers are added in setDataObserver.
     * Programmatic isChecked changes made by the observer therefore reach the merge switch
     * listeners.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        bundle?.let {
            mWorkMode = it.getInt("work_mode",0)
        }
        // Any other device type leaves both flags false. That hides all three advanced rows and
        // uses the 25-byte limit.
        isRouter = Utils.getMageDevType() == "router"
        isExtender = Utils.getMageDevType() == "extender"
        mBinding.pageTitle.textTitle.text = getString(R.string.quick_wifi_set)
        // The 5G and 6G names are limited to 32 bytes, matching the 1..32 check on the 5G name at
        // save time.
        mBinding.editWifi.addFilter(ByteLenFilter(if (isRouter) 29 else 25))
        mBinding.editWifi5g.addFilter(ByteLenFilter(32))
        mBinding.editWifi6g.addFilter(ByteLenFilter(32))
        mBinding.textAdvance.visible(isRouter||isExtender) //路由和扩展器支持高级设置
        mBinding.textAdvance5g.visible(isRouter||isExtender)
        mBinding.textAdvance6g.visible(isRouter||isExtender)
        // In mesh mode setBtnEnable also keeps the save button disabled.
        mBinding.textMeshTip.visible(Utils.isMeshMode())
        setPageViewAction()
        setDataObserver()
    }

    /**
     * 设置界面按键点击、输入框监听、点击按钮等相关操作
     */
    private fun setPageViewAction() {
        // Only a RESULT_OK reply with data is used. The returned "wifi_config" object replaces the
        // whole model, so the next save sends the advanced screen's edits. The text fields are not
        // refilled from it.
        mActivityLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if(result.data == null || result.resultCode != RESULT_OK) return@registerForActivityResult
            val data = result.data!!
            mWiFiInfo = data.getSerializableExtra("wifi_config") as WiFiBasic
        }
        // Only the flags change here. showMargeView then syncs both switches from the flags, which
        // can fire the other switch's listener with false; that nested call just clears its flag
        // and runs showMargeView again.
        mBinding.btnDouble.setOnCheckedChangeListener { _, isChecked ->
            isDouble = isChecked
            if (isChecked) {
                isTriple = false
            }
            showMargeView()
        }
        mBinding.btnTriple.setOnCheckedChangeListener { _, isChecked ->
            isTriple = isChecked
            if (isChecked) {
                isDouble = false
            }
            showMargeView()
        }
        // Any edit to a name or password field re-evaluates whether saving is allowed.
        addAfterTextChanged(mBinding.editWifi, mBinding.editPasswd, mBinding.editWifi5g,
            mBinding.editPasswd5g, mBinding.editWifi6g, mBinding.editPasswd6g) {
            setBtnEnable()
        }
        setOnClick(mBinding.pageTitle.btnBack, mBinding.pageTitle.titleMenu, mBinding.textWep,
            mBinding.textWep5g, mBinding.textWep6g, mBinding.textAdvance, mBinding.textAdvance5g, mBinding.textAdvance6g){
            when(it){
                mBinding.pageTitle.btnBack -> onBackPressed()
                mBinding.pageTitle.titleMenu -> {
                    //保存配置
                    val ssid24G = mBinding.editWifi.text.toString()
                    val ssid5G = mBinding.editWifi5g.text.toString()
                    val ssid6G = mBinding.editWifi6g.text.toString()
                    // The 2.4G name is always checked for a leading space. 5G is checked only when
                    // not merged by double. 6G is checked only on triple-capable devices with
                    // neither merge on. For example, " Home" as the 2.4G name is rejected.
                    if (ssid24G.startsWith(" ") || (!isDouble && ssid5G.startsWith(" "))
                        || (!isDouble && mTripleSupport && !isTriple && (ssid5G.startsWith(" ") || ssid6G.startsWith(" ")))){
                        TToast.showToastWarning(R.string.error_ssid_no_begin_space)
                        return@setOnClick
                    }
                    //限制名称长度
                    val realWiFiLen = mBinding.editWifi.text.toString().toByteArray().size
                    val maxWiFiLength = if (isRouter) 29 else 25
                    if (realWiFiLen < 1 || realWiFiLen > maxWiFiLength) {
                        TToast.showToastWarning(getString(R.string.guest_twogname_length_tip, maxWiFiLength.toString()))
                        return@setOnClick
                    }
                    //limit name length
                    val real5GWiFiLen = mBinding.editWifi5g.text.toString().toByteArray().size
                    if (real5GWiFiLen < 1 || real5GWiFiLen >= 33) {
                        TToast.showToastWarning(getString(R.string.guest_fivegname_length_tip, "32"))
                        return@setOnClick
                    }
                    // Separate bands need distinct names. With double off, "Home" for both 2.4G
                    // and 5G is rejected. With triple support and neither merge on, all three
                    // pairs are compared.
                    if ((!isDouble && ssid24G == ssid5G) || (!isDouble && mTripleSupport && !isTriple && (ssid24G == ssid5G || ssid5G == ssid6G || ssid24G == ssid6G))){
                        TToast.showToastWarning(R.string.tw_wifi_duplicate_ssid)
                        return@setOnClick
                    }
                    // Nothing is written until the user confirms in this dialog.
                    showWiFiDialog()
                }
                mBinding.textWep -> {
                    val wiFiInfo =  mWiFiInfo ?: return@setOnClick
                    // mWiFiType is set before the menu opens because the menu's item callback
                    // reads it to choose which band to change.
                    PhoneUtil.hideSoftInput(this)
                    mWiFiType = 0
                    (lifecycleScope).timeFlow(100){
                        // The menu's options come from this band's own security_list.
                        showWepDialog(wiFiInfo.wifi_info[0])
                    }
                }
                mBinding.textWep5g -> {
                    val wiFiInfo =  mWiFiInfo ?: return@setOnClick
                    PhoneUtil.hideSoftInput(this)
                    mWiFiType = 1
                    (lifecycleScope).timeFlow(100){
                        showWepDialog(wiFiInfo.wifi_info[1])
                    }
                }
                mBinding.textWep6g -> {
                    val wiFiInfo =  mWiFiInfo ?: return@setOnClick
                    PhoneUtil.hideSoftInput(this)
                    mWiFiType = 2
                    (lifecycleScope).timeFlow(100){
                        showWepDialog(wiFiInfo.wifi_info[2])
                    }
                }
                // All three advanced rows build the same bundle and differ only in "wifi_range".
                // WiFiAdvanceActivity receives the current model, and its reply comes back through
                // mActivityLaunch.
                mBinding.textAdvance -> {
                    val wiFiInfo =  mWiFiInfo ?: return@setOnClick
                    mWiFiType = 0
                    val bundle =  Bundle()
                    bundle.putInt("wifi_range", mWiFiType)
                    bundle.putInt("upper_bridge", mBridgeChkHz)
                    bundle.putBoolean("advance_double", isDouble)
                    bundle.putBoolean("advance_triple", isTriple)
                    bundle.putSerializable("wifi_config", wiFiInfo)
                    bundle.putInt("work_mode",mWorkMode)
                    val itWiFiAdv = Intent(this, WiFiAdvanceActivity::class.java)
                    itWiFiAdv.putExtras(bundle)
                    mActivityLaunch.launch(itWiFiAdv)
                }
                mBinding.textAdvance5g -> {
                    val wiFiInfo =  mWiFiInfo ?: return@setOnClick
                    mWiFiType = 1
                    val bundle =  Bundle()
                    bundle.putInt("wifi_range", mWiFiType)
                    bundle.putInt("upper_bridge", mBridgeChkHz)
                    bundle.putBoolean("advance_double", isDouble)
                    bundle.putBoolean("advance_triple", isTriple)
                    bundle.putSerializable("wifi_config", wiFiInfo)
                    bundle.putInt("work_mode",mWorkMode)
                    val itWiFiAdv = Intent(this, WiFiAdvanceActivity::class.java)
                    itWiFiAdv.putExtras(bundle)
                    mActivityLaunch.launch(itWiFiAdv)
                }
                mBinding.textAdvance6g -> {
                    val wiFiInfo =  mWiFiInfo ?: return@setOnClick
                    mWiFiType = 2
                    val bundle =  Bundle()
                    bundle.putInt("wifi_range", mWiFiType)
                    bundle.putInt("upper_bridge", mBridgeChkHz)
                    bundle.putBoolean("advance_double", isDouble)
                    bundle.putBoolean("advance_triple", isTriple)
                    bundle.putSerializable("wifi_config", wiFiInfo)
                    bundle.putInt("work_mode",mWorkMode)
                    val itWiFiAdv = Intent(this, WiFiAdvanceActivity::class.java)
                    itWiFiAdv.putExtras(bundle)
                    mActivityLaunch.launch(itWiFiAdv)
                }
            }
        }
        // A band switch enables or disables that band's rows and dims them to 0.4 alpha. The
        // advanced row is only enabled or disabled, not dimmed. At save the switch state becomes
        // enable 1 or 0.
        setOnCheck(mBinding.btn24g, mBinding.btn5g, mBinding.btn6g){ btn, isChecked ->
            when(btn){
                mBinding.btn24g -> {
                    mBinding.editWifi.apply {
                        isEnabled = isChecked
                        alpha = if (isChecked) 1.0f else 0.4f
                    }
                    mBinding.tvSafeMode24g.apply {
                        isEnabled = isChecked
                        alpha = if (isChecked) 1.0f else 0.4f
                    }
                    mBinding.llSecurity.apply {
                        isEnabled = isChecked
                        alpha = if (isChecked) 1.0f else 0.4f
                    }
                    mBinding.textWep.apply {
                        isEnabled = isChecked
                        alpha = if (isChecked) 1.0f else 0.4f
                    }
                    mBinding.editPasswd.apply {
                        isEnabled = isChecked
                        alpha = if (isChecked) 1.0f else 0.4f
                    }
                    mBinding.textAdvance.apply {
                        isEnabled = isChecked
                    }
                }
                //5G
                mBinding.btn5g -> {
                    mBinding.editWifi5g.apply {
                        isEnabled = isChecked
                        alpha = if (isChecked) 1.0f else 0.4f
                    }
                    mBinding.tvSafeMode5g.apply {
                        isEnabled = isChecked
                        alpha = if (isChecked) 1.0f else 0.4f
                    }
                    mBinding.llSecurity5g.apply {
                        isEnabled = isChecked
                        alpha = if (isChecked) 1.0f else 0.4f
                    }
                    mBinding.textWep5g.apply {
                        isEnabled = isChecked
                        alpha = if (isChecked) 1.0f else 0.4f
                    }
                    mBinding.editPasswd5g.apply {
                        isEnabled = isChecked
                        alpha = if (isChecked) 1.0f else 0.4f
                    }
                    mBinding.textAdvance5g.apply {
                        isEnabled = isChecked
                    }
                }
                //6G
                mBinding.btn6g -> {
                    mBinding.editWifi6g.apply {
                        isEnabled = isChecked
                        alpha = if (isChecked) 1.0f else 0.4f
                    }
                    mBinding.tvSafeMode6g.apply {
                        isEnabled = isChecked
                        alpha = if (isChecked) 1.0f else 0.4f
                    }
                    mBinding.llSecurity6g.apply {
                        isEnabled = isChecked
                        alpha = if (isChecked) 1.0f else 0.4f
                    }
                    mBinding.textWep6g.apply {
                        isEnabled = isChecked
                        alpha = if (isChecked) 1.0f else 0.4f
                    }
                    mBinding.editPasswd6g.apply {
                        isEnabled = isChecked
                        alpha = if (isChecked) 1.0f else 0.4f
                    }
                    mBinding.textAdvance6g.apply {
                        isEnabled = isChecked
                    }
                }
            }
        }
    }

    /**
     * Saving requires a non-empty 2.4G and 5G name, and for each band either security "NONE" or a
     * password of at least 8 characters. 6G is required only on triple-capable devices. For
     * example, WPA2-PSK with "1234567" keeps the button disabled, while "12345678" enables it.
     * Password length counts characters, and the 6G name uses isNotBlank, so a name of only spaces
     * counts as empty there.
     */
    private fun setBtnEnable() {
        val wiFiNameHas = mBinding.editWifi.text.toString().isNotEmpty() //wifiName
        val wep24Get = mWep24G == "NONE"
        val pwdHas24 = mBinding.editPasswd.text.toString().length >= 8
        val wiFi24GOk = wep24Get || pwdHas24
        val wiFiNameHas5 = mBinding.editWifi5g.text.toString().isNotEmpty() //wifiName5G
        val wep5GGet = mWep5G == "NONE"
        val pwdHas5 = mBinding.editPasswd5g.text.toString().length >= 8
        val wiFi5GOk = wep5GGet || pwdHas5
        val wiFiNameHas6 = mBinding.editWifi6g.text.toString().isNotBlank() //wifiName6G
        val wep6GGet = mWep6G == "NONE"
        val pwdHas6 = mBinding.editPasswd6g.text.toString().length >= 8
        val wiFi6GOk = wep6GGet || pwdHas6
        val canClick = wiFiNameHas && wiFi24GOk && wiFiNameHas5 && wiFi5GOk && (!mTripleSupport || (wiFiNameHas6 && wiFi6GOk))
        // Mesh mode keeps saving disabled whatever the inputs are.
        mBinding.pageTitle.titleMenu.isEnabled = canClick && !Utils.isMeshMode()
    }

    private fun setDataObserver() {
        // Hides the progress dialog opened by saveWiFiConfig. Only true counts as success; false
        // or null shows the failure toast.
        mViewModel.mWiFiResult.observe(this){
            hideDialog()
            if(it == true){
                TToast.showToastSuccess(R.string.common_save_success)
                onDelayBackPressed()
            }else
                TToast.showToastError(R.string.common_save_failed)
        }
        // A null config disables saving and hides every band and merge layout.
        mViewModel.mWiFiConfig.observe(this) {
            mBinding.contentLayout.visible(true)
            if(it == null){
                mBinding.pageTitle.titleMenu.isEnabled = false
                mBinding.layoutDouble.gone()
                mBinding.layoutTriple.gone()
                mBinding.layout24g.gone()
                mBinding.layout5g.gone()
                mBinding.layout6g.gone()
                return@observe
            }
            //UI Value
            mWiFiInfo = it.wifi_basic
            mBridgeChkHz = it.bridge_wifi_chkHz
            mWiFiInfo?.let { wiFiInfo ->
                isDouble = wiFiInfo.double_band == 1
                isTriple = wiFiInfo.triple_band == 1
                mTripleSupport = wiFiInfo.wifi_info.size > 2 //是否三频
                // This runs before the band fields below are filled. If it changes the switch
                // state, its listener runs showMargeView with the current field text and copies
                // 2.4G security into wifi_info[1]. The 5G section then reloads 5G values over
                // those fields, but it reads the copied security.
                mBinding.btnDouble.isChecked = isDouble
            }
            //2.4G
            var wiFiInfo = mWiFiInfo!!.wifi_info[0]
            val is24Open = wiFiInfo.enable == 1
            mBinding.editWifi.apply {
                isEnabled = is24Open
                alpha = if (is24Open) 1.0f else 0.4f
            }
            mBinding.tvSafeMode24g.apply {
                isEnabled = is24Open
                alpha = if (is24Open) 1.0f else 0.4f
            }
            mBinding.llSecurity.apply {
                isEnabled = is24Open
                alpha = if (is24Open) 1.0f else 0.4f
            }
            mBinding.textWep.apply {
                isEnabled = is24Open
                alpha = if (is24Open) 1.0f else 0.4f
            }
            mBinding.editPasswd.apply {
                isEnabled = is24Open
                alpha = if (is24Open) 1.0f else 0.4f
            }
            mBinding.textAdvance.apply {
                isEnabled = is24Open
            }
            // A null enable hides the switch but leaves it checked, so saving writes enable 1.
            // Because is24Open is false for null, the fields above stay disabled and dimmed.
            mBinding.btn24g.visible(wiFiInfo.enable != null)
            mBinding.btn24g.isChecked = wiFiInfo.enable == 1 || wiFiInfo.enable == null
            mWep24G = wiFiInfo.security
            mBinding.editWifi.setTextNoFilter(wiFiInfo.ssid)
            // Only "NONE" is translated. Any other value is shown exactly as the device sends it.
            mBinding.textWep.text = if (mWep24G == "NONE") getString(R.string.tw_wifi_security_none) else mWep24G
            mBinding.editPasswd.setText(wiFiInfo.passwd)
            // Open networks hide the password row, and setBtnEnable then needs no password.
            mBinding.layoutPasswd.visible(mWep24G != "NONE")
            //5G
            if (mWiFiInfo!!.wifi_info.size > 1) {
                wiFiInfo = mWiFiInfo!!.wifi_info[1]
                val is5GOpen = wiFiInfo.enable == 1
                mBinding.editWifi5g.apply {
                    isEnabled = is5GOpen
                    alpha = if (is5GOpen) 1.0f else 0.4f
                }
                mBinding.tvSafeMode5g.apply {
                    isEnabled = is5GOpen
                    alpha = if (is5GOpen) 1.0f else 0.4f
                }
                mBinding.llSecurity5g.apply {
                    isEnabled = is5GOpen
                    alpha = if (is5GOpen) 1.0f else 0.4f
                }
                mBinding.textWep5g.apply {
                    isEnabled = is5GOpen
                    alpha = if (is5GOpen) 1.0f else 0.4f
                }
                mBinding.editPasswd5g.apply {
                    isEnabled = is5GOpen
                    alpha = if (is5GOpen) 1.0f else 0.4f
                }
                mBinding.textAdvance5g.apply {
                    isEnabled = is5GOpen
                }
                mBinding.btn5g.visible(wiFiInfo.enable != null)
                mBinding.btn5g.isChecked = wiFiInfo.enable == 1 || wiFiInfo.enable == null
                mWep5G = wiFiInfo.security
                mBinding.editWifi5g.setTextNoFilter(wiFiInfo.ssid)
                mBinding.textWep5g.text = if (mWep5G == "NONE") getString(R.string.tw_wifi_security_none) else mWep5G
                mBinding.editPasswd5g.setText(wiFiInfo.passwd)
                mBinding.layoutPasswd5g.visible(mWep5G != "NONE")
            }
            //6G
            if(mWiFiInfo!!.wifi_info.size > 2) {
                mBinding.btnTriple.isChecked = isTriple
                wiFiInfo = mWiFiInfo!!.wifi_info[2]
                val is6gEnable = wiFiInfo.enable == 1
                mBinding.editWifi6g.apply {
                    isEnabled = is6gEnable
                    alpha = if (is6gEnable) 1.0f else 0.4f
                }
                mBinding.tvSafeMode6g.apply {
                    isEnabled = is6gEnable
                    alpha = if (is6gEnable) 1.0f else 0.4f
                }
                mBinding.llSecurity6g.apply {
                    isEnabled = is6gEnable
                    alpha = if (is6gEnable) 1.0f else 0.4f
                }
                mBinding.textWep6g.apply {
                    isEnabled = is6gEnable
                    alpha = if (is6gEnable) 1.0f else 0.4f
                }
                mBinding.editPasswd6g.apply {
                    isEnabled = is6gEnable
                    alpha = if (is6gEnable) 1.0f else 0.4f
                }
                mBinding.textAdvance6g.apply {
                    isEnabled = is6gEnable
                }
                mBinding.btn6g.visible(wiFiInfo.enable != null)
                mBinding.btn6g.isChecked = wiFiInfo.enable == 1 || wiFiInfo.enable == null
                mWep6G = wiFiInfo.security
                mBinding.editWifi6g.setTextNoFilter(wiFiInfo.ssid)
                mBinding.textWep6g.text = if (mWep6G == "NONE") getString(R.string.tw_wifi_security_none) else mWep6G
                mBinding.editPasswd6g.setText(wiFiInfo.passwd)
                mBinding.layoutPasswd6g.visible(mWep6G != "NONE")
            }else {
               mBinding.layoutTriple.gone()
               mBinding.layout6g.gone()
            }
        }
    }

    /**
     * 单频切换到双频时 显示相关联布局 并设置相关联值
     */
    private fun showMargeView() {
        // Runs on every merge switch change, whether turning on or off. It overwrites the 5G name
        // with the 2.4G name plus a suffix, for example "Home" becomes "Home_5G", or "Home_5G_EXT"
        // on an extender. It also copies the 2.4G security label, model security, password and
        // switch state to 5G. Turning a merge off therefore leaves 5G values derived from 2.4G,
        // not the earlier 5G values. The 6G fields are shown or hidden but not rewritten.
        mBinding.layoutTriple.visible(mTripleSupport) //三频显示切换布局
        mBinding.textDoubleTitle.alpha = if (isTriple) 0.4f else 1.0f
        mBinding.textDoubleContent.alpha = if (isTriple) 0.4f else 1.0f
        mBinding.btnDouble.isChecked = isDouble
        mBinding.btnDouble.isEnabled = !isTriple //三频时不可切换为双频
        mBinding.btnDouble.alpha = if (isTriple) 0.4f else 1.0f
        if (mTripleSupport) {
            mBinding.textTripleTitle.alpha = if (isDouble) 0.4f else 1.0f
            mBinding.textTripleContent.alpha = if (isDouble) 0.4f else 1.0f
            mBinding.btnTriple.isChecked = isTriple
            mBinding.btnTriple.isEnabled = !isDouble //双频时不可切换为三频
            mBinding.btnTriple.alpha = if (isDouble) 0.4f else 1.0f
        }
        mBinding.textWifiTitle.visible(!isDouble && !isTriple)
        mBinding.layout5g.visible(!isDouble)
        var wiFiName5G = if (Utils.getMageDevType() == "extender") {
            "${mBinding.editWifi.text}_5G_EXT"
        }else{
            "${mBinding.editWifi.text}_5G"
        }
        mBinding.editWifi5g.setTextNoFilter(wiFiName5G)
        mBinding.textWep5g.text = mBinding.textWep.text
        mWiFiInfo?.wifi_info?.let {
            if (it.size > 1) { //是否双频
                // Changes the shared model so that the saved 5G security matches 2.4G. mWep5G is
                // updated so that setBtnEnable applies the same password rule.
                it[1].security = it[0].security //5G跟随2.4G频段
                mWep5G = it[1].security
                mBinding.layoutPasswd5g.visible(it[1].security != "NONE")
            }
        }
        mBinding.editPasswd5g.setText(mBinding.editPasswd.text)
        mBinding.btn5g.isChecked = mBinding.btn24g.isChecked
        mBinding.layout6g.visible(mTripleSupport && !isTriple)
    }

    /**
     * Only the three known security values get a label, and values outside them are skipped.
     */
    private fun showWepDialog(info :WiFiInfo) {
        //安全性选项
        val wepArr = ArrayList<String>()
        val securityList: List<String>? = info.security_list
        securityList?.forEach {
            when (it) {
                "NONE" -> wepArr.add(getString(R.string.tw_wifi_security_none))
                "WPA2-PSK" -> wepArr.add(getString(R.string.tw_wifi_security_wpa2_psk))
                "WPA3-SAE/WPA2-PSK" -> wepArr.add(getString(R.string.tw_wifi_security_wpa3_sae_wpa2_psk))
            }
        }
        // When info.security is not found in security_list, the first entry is preselected.
        val index = securityList?.indexOf(info.security) ?: -1
        // For example, with the list ["NONE","WPA2-PSK"] and security "WPA2-PSK", item 1 is
        // preselected.
        val curEventWepIndex = if (index < 0) 0 else index
        BottomMenu(this)
            .setTitle(getString(R.string.tw_wifi_security_title))
            .setMenu(wepArr)
            .setSelection(curEventWepIndex)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    // The chosen position indexes the band's security_list directly, and the value
                    // is written to both the mWep field and the model. For example, position 1 of
                    // ["NONE","WPA2-PSK"] stores "WPA2-PSK" and shows the password row. Any
                    // position other than 0 shows that row, and setBtnEnable re-runs under the new
                    // rule.
                    when (mWiFiType) {
                        0 -> { //2.4Ghz
                            mBinding.textWep.text = wepArr[position]
                            val wifiInfo = mWiFiInfo!!.wifi_info[0]
                            val value = (wifiInfo.security_list!!)[position]
                            mWep24G = value
                            mWiFiInfo!!.wifi_info[0].security = value
                            mBinding.layoutPasswd.visible(position != 0)
                            setBtnEnable()
                        }
                        1 -> { //5Ghz
                            mBinding.textWep5g.text = wepArr[position]
                            val wifiInfo = mWiFiInfo!!.wifi_info[1]
                            val value = (wifiInfo.security_list!!)[position]
                            mWep5G = value
                            mWiFiInfo!!.wifi_info[1].security = value
                            mBinding.layoutPasswd5g.visible(position != 0)
                            setBtnEnable()
                        }
                        2 -> { //6Ghz
                            mBinding.textWep6g.text = wepArr[position]
                            val wifiInfo = mWiFiInfo!!.wifi_info[2]
                            val value = (wifiInfo.security_list!!)[position]
                            mWep6G = value
                            mWiFiInfo!!.wifi_info[2].security = value
                            mBinding.layoutPasswd6g.visible(position != 0)
                            setBtnEnable()
                        }
                    }
                }
            }).showMenu()
    }

    private fun showWiFiDialog() {
        // The callback passed here runs saveWiFiConfig. The dialog itself sends nothing.
        DialogUtil.buildNormalDialog(
            getString(R.string.tw_wifi_pop_title),
            getString(R.string.tw_wifi_pop_text),
            getString(R.string.common_cancel),
            getString(R.string.common_save),
            false, false,
            {
                saveWiFiConfig()
            }).show()
    }

    /**
     * Copies the form into mWiFiInfo in place and posts it. The progress dialog opened here is
     * hidden by the mWiFiResult observer. wifi_info[1] is written unconditionally, so at least two
     * entries are assumed.
     */
    private fun saveWiFiConfig() {
        val wiFiName = mBinding.editWifi.text.toString()
        val wiFiName5 = mBinding.editWifi5g.text.toString() //5G单独名称
        val wiFiName6 = mBinding.editWifi6g.text.toString() //6G单独名称
        showMsgDialog(R.string.common_save_ing)
        //Modify wifi information
        val wifi2gPsd = mBinding.editPasswd.text.toString()
        val eb24G = if (mBinding.btn24g.isChecked) 1 else 0
        val wifiInfo = mWiFiInfo!!.wifi_info[0]
        wifiInfo.ssid = wiFiName //2.4Ghz 单名称
        wifiInfo.passwd = wifi2gPsd //2.4Ghz
        wifiInfo.enable = eb24G //2.4
        val wifi5gPsd = mBinding.editPasswd5g.text.toString() //5G
        val eb5G = if (mBinding.btn5g.isChecked) 1 else 0
        val wifiInfo1 = mWiFiInfo!!.wifi_info[1]
        // When double is on, the visible "Home_5G" text is ignored. With 2.4G "Home"/"pass1234",
        // 5G is saved as "Home"/"pass1234".
        wifiInfo1.ssid = if (isDouble) wiFiName else wiFiName5 //5Ghz 双名称可能与2.4一致
        wifiInfo1.passwd = if (isDouble) wifi2gPsd else wifi5gPsd
        wifiInfo1.enable = eb5G //5
        //三频 6G SSID独立
        if (mTripleSupport) {
            val wifi6gPsd = mBinding.editPasswd6g.text.toString() //6G
            val eb6G = if (mBinding.btn6g.isChecked) 1 else 0
            val wifiInfo2 = mWiFiInfo!!.wifi_info[2]
            wifiInfo2.ssid = if (isTriple) wiFiName else wiFiName6 //6Ghz 三名称可能与2.4、5G一致
            wifiInfo2.passwd = if (isTriple) wifi2gPsd else wifi6gPsd
            wifiInfo2.enable = eb6G //6
        }
        // The merge flags are written back as 1 or 0 so that the device stores the merge state
        // along with the band values.
        mWiFiInfo!!.double_band = if (isDouble) 1 else 0
        mWiFiInfo!!.triple_band = if (isTriple) 1 else 0
        mViewModel.setWiFiConfig(WiFiConfig(mBridgeChkHz, mWiFiInfo!!))
    }

}
