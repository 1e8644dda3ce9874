/*
 * Shows the admin password page of the bind flow, with the current Wi-Fi state, and starts device
 * login from the host activity. Wi-Fi state is read once directly and then follows the activity
 * view model's mWiFiCnnt. Pressing bind hashes the typed password with MD5, uppercases the result
 * and passes it with needBindLogin = false. The page therefore never asks for binding straight
 * after login itself, and the login result is handled outside this fragment.
 */
package com.obrelor.home.bind

import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.utils.WifiUtil
import com.obrelor.home.databinding.FragmentBindLoginBinding
import com.obrelor.resource.R

/**
 * 设备绑定登录页，直接展示wifi状况并进行设备验证
 */
class FragmentBindLogin : BaseFragment<FragmentBindLoginBinding>() {

    /**
     * Holds the last submitted hash rather than the typed text, stays empty until bind is pressed,
     * and can only be set inside this class.
     */
    var passwd = ""
        private set

    override fun lazyInit() {
        // The cast throws if this fragment is hosted by any activity other than
        // BindRouterActivity.
        val isBind = (activity as BindRouterActivity).isBind
        val model = Utils.getRouterBasic()?.model
        val sn = Utils.getRouterBasic()?.sn

        mBinding!!.apply {
            pageTitle.textTitle.setText(R.string.quick_wifi_manage)
            // The same button reads as "bind now" when binding and as "OK" otherwise.
            btnBind.setText(if (isBind) R.string.common_bind_rightnow else R.string.common_ok)
            btnForget.text = "${getString(R.string.add_device_admin_forget)}？"
            textDeviceName.text = Utils.getRouterBasic()?.alias
            // The model!! and sn!! throw when no router basic is stored.
            imageIcon.setImageResource(
                Utils.getDeviceIcon(Utils.getMageDevType(), model!!, sn!!)
            )
        }

        // mWiFiCnnt has no value until the first network change is posted, so the initial state is
        // read directly here.
        showWiFiInfo(NetworkUtil.isWifiConnected())
        setDataObserve()
        setPageViewAction()
    }

    private fun setDataObserve() {
        (activity as BindRouterActivity).mViewModel.mWiFiCnnt.observe(this) { isCnnt ->
            showWiFiInfo(isCnnt)
        }
    }

    private fun setPageViewAction() {
        mBinding!!.apply {
            // Bind is enabled only while the field is non-empty, so the !! on the text at submit
            // is not reached with an empty password.
            addAfterTextChanged(editPasswd) {
                //有内容才允许点击绑定
                btnBind.isEnabled = it.isNotEmpty()
            }

            setOnClick(pageTitle.btnBack, btnForget, btnBind) { view ->
                when (view) {
                    pageTitle.btnBack -> {
                        //返回页导航返回
                        (activity as BindRouterActivity).onBackPressed()
                    }

                    btnForget -> {
                        //弹窗提示忘记密码
                        showForgetDialog()
                    }

                    btnBind -> {
                        //提交验证
                        passwd = EncryptUtil.md5Encrypt(editPasswd.text!!.toString()).uppercase()

                        //发送登录MQTT消息
                        (activity as BindRouterActivity).doLoginDevice(
                            Utils.getRouterBasic()?.sn!!,
                            passwd,
                            needBindLogin = false
                        )
                    }
                }
            }
        }
    }

    private fun showWiFiInfo(isCnnt: Boolean) {
        // Only one of the two labels is visible at a time; when connected, the SSID is filled into
        // the connected-Wi-Fi string.
        if (isCnnt) {
            val ssid = WifiUtil.getInstance().wifiSSID
            mBinding!!.textNoWifi.gone()
            mBinding!!.textWifiName.apply {
                visible()
                text = getString(
                    R.string.add_device_connected_wifi,
                    ssid
                )
            }
        } else {
            mBinding!!.textNoWifi.visible()
            mBinding!!.textWifiName.gone()
        }
    }

    /**显示忘记密码时弹窗*/
    private fun showForgetDialog() {
        val title = getString(R.string.add_device_admin_forget)
        val content = getString(R.string.add_device_forget_passwd_content)
        val btnText = getString(R.string.common_knowned)
        DialogUtil.buildSingleDialog(title, content, btnText).show()
    }
}
