/*
 * Lets the user type an upstream network by hand: its SSID, security mode and password, for the
 * band given by "page_type". Extras set the page, whether the device is an expander, and an
 * optional earlier entry under KEY_CHOICE_WIFI that prefills the form. On save the input is
 * checked. For an expander, the new RepeatWiFi is returned to the caller as a result. Otherwise it
 * is sent straight to the view model as a work mode, and the mModeSet observer then closes the
 * progress dialog and offers a reboot. mSecurityTypes and mSecurityArray are parallel lists: one
 * index gives both the value sent and its label.
 */
package com.obrelor.router.workmode.wireless

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.RepeatWiFi
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityExpanderManualBinding
import com.obrelor.router.workmode.WorkModeViewModel

class ExpanderManualActivity : BaseVMActivity<ActivityExpanderManualBinding, WorkModeViewModel>() {

    /**
     * When true, the entry is returned to the caller instead of being applied here, and page 0
     * offers no WPA3 options.
     */
    private var isExpander = false
    private var mPageIndex = 0
    private var mRepeatWiFi: RepeatWiFi? = null
    /**
     * This is the security value that gets sent. It keeps this default unless a prefilled entry or
     * the security menu changes it.
     */
    private var mSecurityMode = "WPA2-PSK"
    /**
     * Holds the last SSID that passed the byte limit. The text watcher puts it back when an edit
     * goes over mNameMax.
     */
    private var mSsid = ""
    private var mPasswd = ""
    /**
     * This limit is counted in UTF-8 bytes, not characters.
     */
    private var mNameMax = 32
    private var mSecurityArray = mutableListOf<String>()
    private var mSecurityTypes = mutableListOf<String>()

    override fun viewModelClass(): Class<WorkModeViewModel> {
        return WorkModeViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding?.pageTitle?.textTitle?.text = getString(R.string.add_device_repeater_wifi_handle)

        // Missing extras leave the defaults: page 0, not an expander, and no prefill.
        intent.extras?.run {
            mPageIndex = getInt("page_type")
            isExpander = getBoolean("device_type")
            getSerializable(KEY_CHOICE_WIFI)?.let {
                mRepeatWiFi = it as RepeatWiFi
            }
        }

        setPageViewAction()

        setDataObserve()
    }

    private fun setDataObserve() {
        // Only the non-expander save path calls setWorkMode, so this fires after that save and
        // hides the progress dialog opened there.
        mViewModel.mModeSet.observe(this) {
            hideDialog()
            showRebootDialog()
        }
    }

    private fun setPageViewAction() {
        // For an expander on page 0, the list stops at the mixed WPA/WPA2 option. Every other case
        // adds the two WPA3 modes. Both lists must keep the same length and order.
        mSecurityTypes = if (isExpander && mPageIndex == 0) {
            mutableListOf("NONE", "WPA-PSK", "WPA2-PSK", "WPA/WPA2-PSK")
        } else {
            mutableListOf("NONE", "WPA-PSK", "WPA2-PSK", "WPA/WPA2-PSK", "WPA3-SAE", "WPA3-SAE/WPA2-PSK")
        }
        mSecurityArray = if (isExpander && mPageIndex == 0) {
            mutableListOf(getString(R.string.tw_wifi_security_none),
                getString(R.string.tw_wifi_security_wpa_psk),
                getString(R.string.tw_wifi_security_wpa2_psk),
                getString(R.string.wifi_sec_wpa_mixed))
        } else {
            mutableListOf(getString(R.string.tw_wifi_security_none),
                getString(R.string.tw_wifi_security_wpa_psk),
                getString(R.string.tw_wifi_security_wpa2_psk),
                getString(R.string.wifi_sec_wpa_mixed),
                getString(R.string.tw_wifi_security_wpa3_sae),
                getString(R.string.wifi_sec_wpa3_sae_mixed))
        }

        mBinding?.also { binding ->
            binding.textWifiTitle.text = getString(if (mPageIndex == 0) R.string.guest_wifi_24_name else R.string.guest_wifi_5g_name)

            mRepeatWiFi?.also {
                binding.editSsid.setText(it.ssid)
                binding.editPasswd.setText(it.passwd)
                // Index 0 is NONE, which hides the password row. A security value not in the list
                // shows the first label, while mSecurityMode keeps that value and the password
                // fields keep their layout visibility.
                val index = mSecurityTypes.indexOf(it.security)
                if (index != -1) {
                    binding.editPasswd.visible(index != 0)
                    binding.textPasswdTitle.visible(index != 0)
                    binding.textSecurity.text = mSecurityArray[index]
                } else {
                    binding.textSecurity.text = mSecurityArray[0]
                }
                mSsid = it.ssid
                mPasswd = it.passwd
                mSecurityMode = it.security
            }

            addAfterTextChanged(binding.editSsid, binding.editPasswd) {
                val ssid = binding.editSsid.text.toString()
                if (ssid.isNotEmpty()) {
                    // Bytes are counted in UTF-8. For example, 11 characters of 3 bytes each give
                    // 33 bytes, which is over 32, so the edit is undone by restoring mSsid with
                    // the cursor at its end. An empty field is accepted here and rejected on save.
                    if (ssid.toByteArray().size > mNameMax) {
                        binding.editSsid.setText(mSsid)
                        binding.editSsid.setSelection(mSsid.length)
                    } else {
                        mSsid = binding.editSsid.text.toString()
                    }
                } else {
                    mSsid = binding.editSsid.text.toString()
                }
                // The password is stored as typed. Its length is checked only on save.
                mPasswd = binding.editPasswd.text.toString()
            }

            setOnClick(binding.pageTitle.btnBack, binding.pageTitle.titleMenu, binding.textSecurity) {
                when(it.id) {
                    com.obrelor.base.R.id.btn_back -> {
                        onBackPressed()
                    }

                    com.obrelor.base.R.id.title_menu -> {
                        val ssidLen = mSsid.toByteArray().size
                        // An open network never sends a password, even if one was typed before
                        // switching to NONE.
                        if (mSecurityMode == "NONE") mPasswd = ""

                        val passLen = mPasswd.length
                        // The SSID must be 1 to 32 UTF-8 bytes.
                        if (1 > ssidLen || ssidLen > mNameMax) {
                            val msg = getString(R.string.tw_wifi_ssid_tips, 1, mNameMax)
                            TToast.showToastWarning(msg)
                            return@setOnClick
                        }
                        if (mSecurityMode != "NONE") {
                            // Password length is counted in characters and must be 8 to 63. Both 7
                            // and 64 are rejected.
                            if (8 > passLen || passLen >= 64) {
                                val msg = getString(R.string.error_wifi_pwd, 8, 63)
                                TToast.showToastWarning(msg)
                                return@setOnClick
                            }
                        }

                        // The MAC is left empty because this network was not picked from a scan.
                        // The page index is used as the band type.
                        val wifiInfo = RepeatWiFi(mPageIndex, 1, mSsid, "", mPasswd, mSecurityMode, "tkip+aes")
                        // The caller reads the result under KEY_CHOICE_WIFI. Nothing is sent to
                        // the device from here in this case.
                        if (isExpander) {
                            val intent = Intent().apply {
                                putExtra(KEY_CHOICE_WIFI, wifiInfo)
                            }
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else {
                            showMsgDialog(getString(R.string.common_saving_configs))
                            //中继模式
                            mViewModel.setWorkMode(RepeatModeConfig(2, mutableListOf(wifiInfo)))
                        }
                    }
                    
                    com.obrelor.router.R.id.text_security -> {
                        PhoneUtil.hideSoftInput(this)
                        showSecurityDialog()
                    }
                }
            }
        }
    }

    //显示重启对话框
    private fun showRebootDialog() {
        // Confirming navigates to the main route. Declining only closes the dialog.
        DialogUtil.showNormalRebootDialog { _, isClick ->
            if (isClick) ARouter.getInstance().build("/home/module/main").navigation()
        }.show()
    }

    //显示安全模式选择框
    private fun showSecurityDialog() {
        // The current choice is found by matching the shown label, so the label text and
        // mSecurityArray must agree.
        val position = mSecurityArray.indexOf(mBinding?.textSecurity?.text.toString())
        BottomMenu(this).setTitle(getString(R.string.tw_wifi_security_title))
            .setSelection(position).setMenu(mSecurityArray)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(pView: View, pPosition: Int, pIsChecked: Boolean) {
                    mBinding?.textSecurity?.text = mSecurityArray[pPosition]
                    // The position indexes both lists, which keeps the label and the sent value in
                    // step. Position 0 hides the password row.
                    mSecurityMode = mSecurityTypes[pPosition]
                    mBinding?.editPasswd?.visibility = if (pPosition == 0) View.GONE else View.VISIBLE
                    mBinding?.textPasswdTitle?.visibility = if (pPosition == 0) View.GONE else View.VISIBLE
                }
            }).showMenu()
    }
}
