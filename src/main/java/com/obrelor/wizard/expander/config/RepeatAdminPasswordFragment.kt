/*
 * Collects the admin password on the page that RepeatConfigActivity adds after a Wi-Fi
 * configuration has been chosen. The password is either typed twice or copied from the Wi-Fi
 * password when the "same" switch is on. One text watcher keeps the confirm button's enabled state
 * and the strength icon in step with both fields. On confirm, the password is validated, hashed
 * with MD5 in upper case and passed to the activity's view model through setAdminPasswd. The
 * activity then observes the result and continues. The host must set submitWiFiConfig before this
 * page initialises, because the setup reads it.
 */
package com.obrelor.wizard.expander.config

import android.view.View
import android.widget.EditText
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.addFilter
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.AdminPasswd
import com.obrelor.base.bean.router.mqtt.WiFiConfig
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.RouterUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.utils.WifiUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.FragmentRepeatAdminPasswordBinding
import java.util.Locale

class RepeatAdminPasswordFragment : BaseFragment<FragmentRepeatAdminPasswordBinding>() {

    /**
     * 密码
     * @return 密码字符串
     */
    var password: String = ""
        /**
         * Assigned when confirm is tapped, before validation runs.
         */
        private set

    override fun lazyInit() {

        // Work mode 2 shows the wireless relay title, and any other mode shows the cable title.
        mBinding!!.pageTitle.textTitle.text =
            when ((activity as RepeatConfigActivity).getWorkMode()) {
                2 -> getString(R.string.manage_wireless_relay)
                else -> getString(R.string.add_device_repeater_model_cable)
            }

        setPageViewAction()
    }

    private fun setPageViewAction() {

        val mWiFiConfig = (activity as RepeatConfigActivity).submitWiFiConfig

        // This is empty when neither Wi-Fi entry has a password, and in that case the switch below
        // refuses to turn on.
        val wifiPwd = getWifiPWd(mWiFiConfig!!) ?: ""

        mBinding?.apply {

            // Both fields use the shared space filter while text is entered.
            editPasswd.addFilter(Utils.spaceFilter()!!)
            editConfirm.addFilter(Utils.spaceFilter()!!)

            // The watcher is shared by both fields. With the switch on, the confirm field is
            // hidden, so only the first field must be non-empty; with it off, both must be.
            arrayOf<EditText>(editPasswd, editConfirm).addAfterTextChanged {
                btnConfirm.isEnabled = if (btnCloseSame.isChecked) {
                    editPasswd.text.toString().isNotEmpty()
                } else {
                    editPasswd.text.toString()
                        .isNotEmpty() && editConfirm.text.toString().isNotEmpty()
                }

                val passwd = editPasswd.text!!.toString()
                layoutStrong.visible(passwd.isNotEmpty())
                // The medium rule is tested before the strong rule, so a password that passes both
                // shows the medium icon.
                imageStrong.setImageResource(
                    if (RegexUtil.isMiddlePasswd(passwd, 8)) R.mipmap.ic_passwd_medium
                    else if (RegexUtil.isStrongPasswd(passwd, 8)) R.mipmap.ic_passwd_strong
                    else R.mipmap.ic_passwd_weak
                )
            }

            // Turning the switch on copies the Wi-Fi password into the first field and hides the
            // confirm field. Turning it off clears both fields and shows the confirm field again.
            btnCloseSame.setOnCheckedChangeListener { _, isChecked ->

                if (isChecked && wifiPwd.isEmpty()) {
                    // Unchecking here fires this listener again with isChecked false, which clears
                    // the fields before the warning appears.
                    btnCloseSame.isChecked = false
                    TToast.showToastWarning(R.string.quick_wifi_manage_password_empty)
                    return@setOnCheckedChangeListener
                }

                editPasswd.setText(if (!isChecked) "" else wifiPwd)

                editConfirm.visible(!isChecked)
                if (isChecked) {
                    // Moves the cursor to the end of the copied password.
                    editPasswd.setSelection(editPasswd.text.toString().length)
                } else {
                    editConfirm.setText("")
                }

            }
            arrayOf<View>(pageTitle.btnBack, btnConfirm).setOnClick {
                when (it) {
                    pageTitle.btnBack -> (activity as RepeatConfigActivity).onBackPressed()
                    btnConfirm -> {
                        password = editPasswd.text.toString()
                        val isConfirm = editConfirm.text.toString()
                        // When verifyAdminPwd rejects the password, the tap does nothing further
                        // and shows no message.
                        if (RouterUtil.verifyAdminPwd(password)) {
                            if (!RegexUtil.isNoSpaceStr(password)) {
                                TToast.showToastWarning(R.string.add_device_admin_pwd_not_empty)
                                return@setOnClick
                            }
                            // The match check is skipped with the switch on, because the confirm
                            // field is then hidden and empty.
                            if (!btnCloseSame.isChecked) {
                                if (password != isConfirm) {
                                    TToast.showToastWarning(R.string.em_password_confirm_not_same)
                                    return@setOnClick
                                }
                            }
                            (activity as RepeatConfigActivity).showMsgDialog(
                                R.string.quick_wifi_manage_extending
                            )
                            // Locale.ROOT keeps the upper-casing independent of the device
                            // language. The second argument is always empty here.
                            val mPasswd = AdminPasswd(
                                EncryptUtil.md5Encrypt(password).uppercase(Locale.ROOT),
                                ""
                            )
                            XLog.i("RepeatAdminPasswordFragment mViewModel.setAdminPasswd")
                            XLog.i("RepeatAdminPasswordFragment connect wifi: ${WifiUtil.getInstance().getWifiSSID()}")
                            (activity as RepeatConfigActivity).mViewModel.setAdminPasswd(mPasswd)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the first entry's password when it is non-empty, otherwise the second entry's, which
     * may be null. For example, entries "" and "abc" yield "abc".
     */
    private fun getWifiPWd(mWiFiConfig: WiFiConfig): String? {
        val passwd = mWiFiConfig.wifi_basic.wifi_info[0]?.passwd
        return if (!passwd.isNullOrEmpty()) {
            passwd
        } else {
            mWiFiConfig.wifi_basic.wifi_info[1]?.passwd
        }
    }
}
