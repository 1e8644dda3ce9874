/*
 * Shows the Wi-Fi details set in the setup wizard once it has succeeded, and then ends the wizard.
 * initValues reads ssid, passwd and admin from the launching intent, fills the labelled fields,
 * hides the title back button and wires the buttons. Back presses are swallowed, so only the two
 * buttons lead on. Copy reuses the labels initValues set. Done closes the MQTT client for the
 * current client id and then routes to the home page.
 */
package com.obrelor.wizard

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.invisible
import com.obrelor.base.base.setOnClick
import com.obrelor.base.mqtt.MqttController
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.wizard.databinding.ActivityGuideDoneBinding

class GuideDoneActivity : BaseActivity<ActivityGuideDoneBinding>() {

    /**
     * Each defaults to empty, so a missing bundle or key still leaves strings that can be shown.
     */
    private var mSsid: String = ""
    private var mPasswd: String = ""
    private var mAdmin: String = ""


    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text =
            getString(com.obrelor.resource.R.string.quick_wifi_success_title)
        val btnBack = mBinding.pageTitle.btnBack
        btnBack.invisible()

        val bundle = intent.extras
        if (bundle != null) {
            mSsid = bundle.getString("ssid", "")
            mPasswd = bundle.getString("passwd", "")
            mAdmin = bundle.getString("admin", "")
        }
        // An empty password is replaced by a warning string. That string then shows in textPwd and
        // is also what the copy button puts on the clipboard.
        mPasswd = if (mPasswd.isEmpty()) {
            getString(com.obrelor.resource.R.string.add_repeater_wifi_empty_warning_title)
        } else {
            mPasswd
        }
        mBinding.run {
            textSsidTitle.text = "${getString(com.obrelor.resource.R.string.quick_wifi_name)}:"
            textSsid.text = mSsid
            // The 5 GHz name is built here, not passed in: ssid "Home" shows as "Home_5G".
            textSsid5g.text = "${mSsid}_5G"
            textPwdTitle.text = "${getString(com.obrelor.resource.R.string.quick_wifi_pwd)}:"
            textPwd.text = mPasswd
            textAdminTitle.text = "${getString(com.obrelor.resource.R.string.quick_wifi_manage)}:"
            textAdmin.text = mAdmin
        }
        setPageViewAction()
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this page
    }


    private fun setPageViewAction() {
        setOnClick(mBinding.btnCopy, mBinding.btnDone) {
            when (it.id) {
                R.id.btn_copy -> {
                    val itemSSidTitle = mBinding.textSsidTitle.text.toString()
                    val itemPwdTitle = mBinding.textPwdTitle.text.toString()
                    val itemAdminTitle = mBinding.textAdminTitle.text.toString()
                    // Six lines, each label followed by its value. The labels already end in the
                    // colon added in initValues, and only the plain SSID is copied, without the
                    // _5G suffix.
                    val complete = "$itemSSidTitle\n$mSsid\n$itemPwdTitle\n$mPasswd\n$itemAdminTitle\n$mAdmin"
                    Utils.copyTextClipboard(complete)

                    TToast.showToastSuccess(com.obrelor.resource.R.string.quick_wifi_success_info_copy_tip)
                }
                R.id.btn_done -> {
                    //关闭连接 进入主页
                    val clientId = Utils.getClientId()
                    MqttController.get().close(clientId)
                    ARouter.getInstance().build("/home/module/main").navigation()

                }
            }
        }
    }

}
