/*
 * Asks for a new admin password twice and, once both fields are filled, validates it, checks that
 * the two entries match and passes an uppercased MD5 digest to the hosting BindRouterActivity to
 * be saved. The back button closes the MQTT connection for this client before leaving.
 */
package com.obrelor.home.bind

import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.setOnClick
import com.obrelor.base.mqtt.MqttController
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.RouterUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.FragmentRepeatAdminBinding
import com.obrelor.base.bean.router.mqtt.AdminPasswd
import com.obrelor.resource.R
import java.util.Locale

class RepeatAdminFragment :BaseFragment<FragmentRepeatAdminBinding>() {
    override fun lazyInit() {

        mBinding!!.pageTitle.textTitle.setText(R.string.add_device_repeater_set_admin_tip)

        setPageViewAction()
    }

    private fun setPageViewAction() {

        mBinding?.apply {

           addAfterTextChanged(mBinding!!.editPasswd, mBinding!!.editConfirm) {

                // The button only checks that both fields are non-empty; the format and match
                // checks wait until it is tapped.
                val enable = mBinding!!.editPasswd.text.toString().isNotEmpty()
                        && mBinding!!.editConfirm.text.toString().isNotEmpty()

               mBinding!!.btnConfirm.isEnabled = enable

            }

            setOnClick(mBinding!!.pageTitle.btnBack,mBinding!!.btnConfirm){view->

                when(view){

                    mBinding!!.pageTitle.btnBack->{

                        val clientId = Utils.getClientId()
                        // The connection keyed by Utils.getClientId() is closed before going back.
                        MqttController.get().close(clientId)

                        (activity as BindRouterActivity).onBackPressed()
                    }

                    mBinding!!.btnConfirm->{

                        val passwd = mBinding!!.editPasswd.text.toString()

                        val confirm = mBinding!!.editConfirm.text.toString()

                        // When verifyAdminPwd rejects the password, this handler shows nothing and
                        // sends nothing.
                        if (RouterUtil.verifyAdminPwd(passwd)) {

                            if (passwd != confirm) {
                                TToast.showToastWarning(R.string.em_password_confirm_not_same)
                                // Leaves the click handler, so no saving dialog opens and no
                                // request is made.
                                return@setOnClick
                            }

                            (activity as BindRouterActivity).showMsgDialog(R.string.common_save_ing)

                            //密码md5加密
                            val md5Encode =
                                EncryptUtil.md5Encrypt(passwd).uppercase(Locale.ROOT)

                            val adminPwd = AdminPasswd(new_password = md5Encode, old_password = "")

                            //设置密码
                            (activity as BindRouterActivity).setAdminPasswd(adminPwd)
                        }

                    }
                }
            }
        }

    }

}
