/*
 * Drives the PPPoE step of the network setup wizard: it reads the ISP type from the host
 * ConfigNetworkActivity, shows the manual VLAN fields only for type 6, and keeps the activity's
 * Next button in step with the required inputs. Saved WAN settings from the activity's view model
 * prefill the fields. getNetworkConfig then checks the inputs, shows a toast on the first failure
 * and writes valid values into the caller's WanBasicDetail.
 */
package com.obrelor.wizard.confignet

import android.widget.EditText
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.addFilter
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.WanBasicCfg
import com.obrelor.base.bean.router.mqtt.WanBasicDetail
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.MASCIIFilter
import com.obrelor.base.utils.RouterUtil
import com.obrelor.base.utils.SpannableText
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.FragmentGuidePppoeBinding
import com.obrelor.wizard.pwdimport.ImportAdslActivity

class FragmentGuidePPPoE : BaseFragment<FragmentGuidePppoeBinding>() {
    /**
     * Set once in lazyInit; the value 6 turns on manual mode, which shows the VLAN layout and adds
     * the VLAN checks in getNetworkConfig.
     */
    private var mISPType = 0

    override fun lazyInit() {
        mISPType = (activity as ConfigNetworkActivity).getIspType()
        mBinding!!.run {
            layoutPppoeManual.visible(mISPType == 6)
            // Limits the account to characters MASCIIFilter accepts and to at most 128 bytes.
            editPppoeAccount.addFilter(MASCIIFilter, ByteLenFilter(128))
            SpannableText(requireContext(), false, R.color.red_ff9b29)//设置颜色
                .setClickParam(
                    getString(R.string.internet_pppoe_pwd_forget),
                    getString(R.string.internet_pppoe_pwd_forget_push)
                )
                .setTextView(textImport)
                .setClickListener(object : SpannableText.ITextListener {
                    override fun onClickText(position: Int) {
                        // Tapping the clickable part of the text opens the import screen.
                        toNextActivity(ImportAdslActivity::class.java)
                    }
                })
            //输入框文本改变回调
            arrayOf<EditText>(editInternet, editPppoeAccount, editPppoePwd).addAfterTextChanged {
                (activity as ConfigNetworkActivity).setNextBtnEnable(
                    (if (mISPType == 6) {//手动选择时,拨号Vlan字段不能为空
                        // Outside manual mode this operand is true, so only the account and
                        // password decide whether Next is enabled.
                        mBinding!!.editInternet.text.toString().length > 0
                    } else true)
                            && mBinding!!.editPppoeAccount.text!!.length > 0//宽带账号不能为空
                            && mBinding!!.editPppoePwd.text!!.length > 0//宽带密码不能为空
                )
            }
        }
        // The observer is added after the text listeners, so prefilled setText calls also refresh
        // the Next button.
        setDataObserve()
    }

    /**
     * 设置数据观察
     */
    private fun setDataObserve() {
        (activity as ConfigNetworkActivity).mViewModel.mWanBasic.observe(
            this@FragmentGuidePPPoE
        ) { cfg: WanBasicCfg? ->
            mBinding!!.run {
                // A null config leaves whatever the user has already typed.
                if (cfg != null) {
                    editPppoeAccount.setText(cfg.wanBasicCfg.wanPPPoEUser)
                    editPppoePwd.setText(cfg.wanBasicCfg.wanPPPoEPwd)
                    editIptv.setText(cfg.wanBasicCfg.iptvVlanId)
                    editInternet.setText(cfg.wanBasicCfg.vlanId)

                }
            }
        }
    }

    /**
     * 获取填写的宽带账号信息并校验
     * @return 校验成功获取到的结果，失败则为null
     */
    fun getNetworkConfig(basicWan: WanBasicDetail): WanBasicDetail? {
        val wanDnsAuto = basicWan.wanDnsAuto
        val account = mBinding!!.editPppoeAccount.text!!.toString()//宽带账号
        val pppoePwd = mBinding!!.editPppoePwd.text!!.toString()//宽带密码
        // A blank internet VLAN becomes "0", which fails the 2..4094 check in manual mode, so it
        // is rejected there.
        val vlanId = mBinding!!.editInternet.text!!.toString().ifBlank { "0" }//上网vlanID
        // "-1" marks the IPTV VLAN as unset, and the range check below skips it.
        val iptv = mBinding!!.editIptv.text!!.toString().ifBlank { "-1" }//IPTV-VlanID
        if (mISPType == 6) {
            if (!(vlanId.toInt() in 2..4094)) {
                TToast.showToastWarning(
                    getString(R.string.em_netset_isp_vlan_id) +
                            getString(R.string.common_range_format, 2, 4094)
                )
                return null
            }
            if (iptv != "-1" && (!(iptv.toInt() in 2..4094))) {
                TToast.showToastWarning(
                    getString(R.string.em_netset_isp_iptv_id) +
                            getString(R.string.common_range_format, 2, 4094)
                )
                return null
            }
            // For example, internet VLAN 10 and IPTV VLAN 10 are rejected, while an unset IPTV
            // VLAN (-1) never matches.
            if (vlanId.toInt() == iptv.toInt() && vlanId != "0" && iptv != "0") {
                TToast.showToastWarning(R.string.internet_vlan_id_same)
                return null
            }
            // VLAN fields are written only in manual mode; in any other mode basicWan keeps its
            // incoming values.
            basicWan.vlanId = vlanId
            basicWan.iptvVlanId = iptv

        }
        // The account is checked before the password. In manual mode the VLAN fields of basicWan
        // are already changed even if null is returned here.
        if (!RouterUtil.verifyPPPOE(account)) {
            TToast.showToastWarning(R.string.tw_ipv6_invalid_pppoe_user)
            return null
        }
        if (!RouterUtil.verifyPPPOE(pppoePwd)) {
            TToast.showToastWarning(R.string.tw_ipv6_invalid_pppoe_spwd)
            return null
        }
        // 2: PPPoE
        basicWan.wanType = 2
        basicWan.wanPPPoEUser = account
        basicWan.wanPPPoEPwd = pppoePwd
        basicWan.wanDnsAuto = wanDnsAuto
        // Returns the same instance the caller passed in.
        return basicWan
    }
}
