/*
 * Lets the user type in the upper Wi-Fi network to repeat for one band, instead of picking it from
 * a scan. It reads the band index, the expander flag and an optional preselected RepeatWiFi from
 * the intent extras, then fills the fields. It keeps mSsid, mPasswd and mSecurityMode in step with
 * the text edits and with a bottom-menu security picker. On confirm it checks the SSID byte length
 * and the password length and builds a RepeatWiFi. An expander gets it back as the activity
 * result; otherwise GuideWiFiActivity starts with a mode-2 RepeatModeConfig.
 */
package com.obrelor.wizard.expander.upersignal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.RepeatWiFi
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.ActivityRepeatManualBinding
import com.obrelor.wizard.wifisetting.GuideWiFiActivity

class RepeatManualActivity : BaseActivity<ActivityRepeatManualBinding>() {

    private var isExpander = false
    private var mPageIndex = 0
    private var mRepeatWiFi: RepeatWiFi? = null
    /**
     * Default mode until a preselected network or a menu choice replaces it.
     */
    private var mSecurityMode = "WPA2-PSK"
    private var mSsid = ""
    private var mPasswd = ""
    /**
     * Limit is checked against the encoded byte count of the SSID, not its character count.
     */
    private var mNameMax = 32
    /**
     * Display labels, parallel to mSecurityTypes: the same index names the same mode, and index 0
     * is always "NONE".
     */
    private var mSecurityArray = mutableListOf<String>()
    private var mSecurityTypes = mutableListOf<String>()


    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.add_device_repeater_wifi_handle)
        intent.extras?.apply {
            mPageIndex = getInt("page_type")
            isExpander = getBoolean("is_expander")
            getSerializable("choice_wifi")?.let { mRepeatWiFi = it as RepeatWiFi }
        }
        setPageViewAction()
    }

    private fun setPageViewAction() {
        // On an expander's 2.4 GHz page only the first four modes are offered, so both WPA3
        // entries are left out of both lists.
        mSecurityTypes = if (isExpander && mPageIndex == PAGE_24G){
            mutableListOf("NONE", "WPA-PSK", "WPA2-PSK", "WPA/WPA2-PSK")
        }else {
            mutableListOf("NONE", "WPA-PSK", "WPA2-PSK", "WPA/WPA2-PSK", "WPA3-SAE", "WPA3-SAE/WPA2-PSK")
        }
        mSecurityArray = if (isExpander && mPageIndex == PAGE_24G){
            mutableListOf(getString(R.string.tw_wifi_security_none), getString(R.string.tw_wifi_security_wpa_psk),
                    getString(R.string.tw_wifi_security_wpa2_psk), getString(R.string.wifi_sec_wpa_mixed))
        }else {
            mutableListOf(getString(R.string.tw_wifi_security_none), getString(R.string.tw_wifi_security_wpa_psk),
                    getString(R.string.tw_wifi_security_wpa2_psk), getString(R.string.wifi_sec_wpa_mixed),
                    getString(R.string.tw_wifi_security_wpa3_sae), getString(R.string.wifi_sec_wpa3_sae_mixed))
        }
        mBinding.textWifiTitle.text = if (mPageIndex == PAGE_24G) getString(R.string.guest_wifi_24_name) else getString(R.string.guest_wifi_5g_name)

        mRepeatWiFi?.let {
            mBinding.editSsid.setText(it.ssid)
            mBinding.editPasswd.setText(it.passwd)
            // A security string not found in the list, such as a WPA3 mode on the shorter list,
            // shows label 0, but mSecurityMode still keeps the original string and the password
            // fields stay as they were.
            val index = mSecurityTypes.indexOf(it.security)
            if (index != -1){
                mBinding.editPasswd.visible(index != 0)
                mBinding.textPasswdTitle.visible(index != 0)
                mBinding.textSecurity.text = mSecurityArray[index]
            }else{
                mBinding.textSecurity.text = mSecurityArray[0]
            }
            mSsid = it.ssid
            mPasswd = it.passwd
            mSecurityMode = it.security
        }

        // Any edit in either field re-reads both fields, so the two values always match the
        // current text.
        arrayOf<EditText>(mBinding.editSsid, mBinding.editPasswd).addAfterTextChanged {
            mSsid = mBinding.editSsid.text.toString()
            mPasswd = mBinding.editPasswd.text.toString()
        }

        arrayOf<View>(mBinding.pageTitle.btnBack,
                mBinding.pageTitle.titleMenu,
                mBinding.textSecurity).setOnClick {
            when (it){
                mBinding.pageTitle.btnBack -> {
                    onBackPressed()
                }
                mBinding.pageTitle.titleMenu -> {
                    // Kotlin's toByteArray encodes as UTF-8, so "café" counts as 5 bytes, not 4.
                    val bytes = mSsid.toByteArray()
                    val len = bytes.size
                    // Drops any password typed before switching to NONE, because the field is
                    // hidden but still holds text.
                    if (mSecurityMode == "NONE")  mPasswd = ""
                    val nLen = mPasswd.length
                    if (1 > len || len > mNameMax) {
                        val ssidError = getString(R.string.tw_wifi_ssid_tips, 1, mNameMax)
                        TToast.showToastWarning(ssidError)
                        return@setOnClick
                    }
                    // Password length is counted in characters and must be 8 to 63; for example,
                    // 64 characters is rejected.
                    if (mSecurityMode != "NONE" && (8 > nLen || nLen >= 64)) {
                        val pswError = getString(R.string.error_wifi_pwd, 8, 63)
                        TToast.showToastWarning(pswError)
                        return@setOnClick
                    }

                    // The page index is passed first; the other fixed values are sent unchanged
                    // for every manual entry.
                    val repeatWiFi =  RepeatWiFi(mPageIndex, 1, mSsid, "", mPasswd, mSecurityMode, "tkip+aes")
                    // The expander flow returns the network under "choice_wifi" to the screen that
                    // started this one.
                    if (isExpander){
                        val intent = Intent()
                        intent.putExtra("choice_wifi", repeatWiFi)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }else {
                        val bundle = Bundle()
                        bundle.putBoolean("is_expander", true)
                        // Wraps the single network in a mode-2 config, the same mode
                        // RepeatWizardActivity uses for its scanned-network path.
                        bundle.putSerializable("repeat_config", RepeatModeConfig(2, mutableListOf(repeatWiFi)))
                        toNextActivity(GuideWiFiActivity::class.java, bundle)
                    }
                }
                mBinding.textSecurity -> {
                    // Hides the keyboard so it does not cover the bottom menu.
                    PhoneUtil.hideSoftInput(this)
                    showSecurityDialog()
                }
            }
        }
    }

    private fun showSecurityDialog(){
        // Preselects by matching the shown label text; if no label matches, -1 is passed.
        val select = mSecurityArray.indexOf(mBinding.textSecurity.text.toString())
        BottomMenu(this).setTitle(getString(R.string.tw_wifi_security_title))
                .setSelection(select)
                .setMenu(mSecurityArray)
                .setSingleClick(object : BottomMenu.SingleItemClick{
                    override fun onItemClick(view: View, position: Int, enable: Boolean) {
                        // The tapped position indexes both parallel lists, so the label and the
                        // mode string stay paired; position 0 hides the password fields.
                        mBinding.textSecurity.text = mSecurityArray[position]
                        mSecurityMode = mSecurityTypes[position]
                        mBinding.editPasswd.visible(position != 0)
                        mBinding.textPasswdTitle.visible(position != 0)
                    }
                })
                .showMenu()
    }
}
