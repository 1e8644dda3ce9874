/*
 * Hosts one WAN setup form, chosen by the incoming net_type, and sends the result to the router
 * through ConfigNetworkViewModel. initValues reads the intent extras and picks the title, MTU and
 * fragment, then wires the clicks and observers. Next needs the current WanBasicCfg from
 * mWanBasic. The selected fragment fills in the basic WAN detail, the activity adds area, ISP name
 * and MTU, and the view model writes it and polls the connection. The mConnectStatus result moves
 * the user to GuideWiFiActivity on code 1, or to GuideTroubleActivity for any other code.
 */
package com.obrelor.wizard.confignet

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.mqtt.WanBasicCfg
import com.obrelor.base.bean.router.mqtt.WanBasicDetail
import com.obrelor.resource.R
import com.obrelor.wizard.GuideTroubleActivity
import com.obrelor.wizard.GuideTypeChooseActivity
import com.obrelor.wizard.databinding.ActivityConfigNetworkBinding
import com.obrelor.wizard.wifisetting.GuideWiFiActivity

class ConfigNetworkActivity : BaseVMActivity<ActivityConfigNetworkBinding, ConfigNetworkViewModel>() {

    /**
     * Set when Next is pressed before mWanInfo has arrived; the mWanBasic observer then clears it
     * and presses Next again.
     */
    private var isErrorTry = false
    private var mBaseFragment: Fragment? = null

    /**
     * Index into the ISP name list built in initValues; the values 3, 4 and 5 also decide whether
     * mArea is sent.
     */
    private var mISPType = 0
    private var mNetType = 0
    private var mRussiaType = 0
    /**
     * Latest config from mWanBasic; it stays null until the first fetch posts a value, and Next
     * cannot send anything until then.
     */
    private var mWanInfo: WanBasicCfg? = null
    private var mArea = ""
    private var mSuggest = ""
    private var mMtu = ""
    private var mISPModel = "normal"

    override fun viewModelClass(): Class<ConfigNetworkViewModel> = ConfigNetworkViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {

        intent.extras?.let {
            mArea = it.getString("area", "")
            mSuggest = it.getString("suggest", "")
            mNetType = it.getInt("net_type")
            mISPType = it.getInt("isp_type")
            mRussiaType = it.getInt("russia_type")
        }

        // Maps the ISP index to the name sent as ispType, e.g. 3 gives "maxis" and 6 gives
        // "manual".
        mISPModel = arrayOf(
            "normal",
            "russia",
            "unifi",
            "maxis",
            "celcom",
            "digi",
            "manual"
        )[mISPType]

        // Each net type sets the MTU sent later, the page title and the form fragment. The Next
        // handler casts mBaseFragment using the same mNetType values, so both when blocks must
        // stay matched.
        when (mNetType) {
            0 -> { //dynamic IP
                mMtu = "1500"
                mBinding.pageTitle.textTitle.setText(R.string.internet_type_dynamic_ip)
                mBaseFragment = FragmentGuideAuto.newInstance(mISPType)
            }
            1 -> { //static IP
                mMtu = "1500"
                mBinding.pageTitle.textTitle.setText(R.string.internet_static)
                mBaseFragment = FragmentGuideStatic()
            }
            2 -> { //PPPoE
                mMtu = "1480"
                mBinding.pageTitle.textTitle.setText(R.string.internet_pppoe)
                mBaseFragment = FragmentGuidePPPoE()
            }
            else -> { //Russia: PPTP, L2TP & PPPoE
                mBinding.pageTitle.textTitle.setText(
                    when (mRussiaType) {
                        // Inside the Russia branch, 3 and 4 use MTU 1400, while any other
                        // mRussiaType falls back to PPPoE with 1480.
                        3 -> {
                            mMtu = "1400"
                            R.string.em_netset_net_type_russia_pptp
                        }
                        4 -> {
                            mMtu = "1400"
                            R.string.em_netset_net_type_russia_l2tp
                        }
                        else -> {
                            mMtu = "1480"
                            R.string.em_netset_net_type_russia_pppoe
                        }
                    }
                )
                mBaseFragment = FragmentGuideRussia.newInstance(mRussiaType)
            }
        }

        // commitAllowingStateLoss lets the fragment swap go ahead even if the activity state has
        // already been saved.
        supportFragmentManager.beginTransaction().replace(com.obrelor.wizard.R.id.fragment_content, mBaseFragment!!).commitAllowingStateLoss()

        setPageViewAction()
        setDataObserve()
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.pageTitle.btnBack, mBinding.btnOther, mBinding.btnNext) {
            when (it.id) {
                // Back and Other both return to the type chooser and pass the suggest value on.
                com.obrelor.base.R.id.btn_back, com.obrelor.wizard.R.id.btn_other -> {
                    Bundle().apply {
                        putString("suggest", mSuggest)
                        toNextActivity(GuideTypeChooseActivity::class.java, this)
                    }
                }
                com.obrelor.wizard.R.id.btn_next -> {
                    if (mWanInfo != null) { //wan info already fetched
                        // Each fragment checks its form and returns the filled detail or null. The
                        // dialog is shown only for a non-null result, and null ends the click with
                        // nothing sent.
                        val wanInfo: WanBasicDetail? = when (mNetType) {
                            0 -> {
                                (mBaseFragment as FragmentGuideAuto).getNetworkConfig(mWanInfo!!.wanBasicCfg).apply {
                                    if (this != null) showMsgDialog(R.string.internet_connect, 60000)
                                }
                            }
                            1 -> {
                                (mBaseFragment as FragmentGuideStatic).getNetworkConfig(mWanInfo!!.wanBasicCfg).apply {
                                    if (this != null) showMsgDialog(R.string.internet_connect, 60000)
                                }
                            }
                            2 -> {
                                (mBaseFragment as FragmentGuidePPPoE).getNetworkConfig(mWanInfo!!.wanBasicCfg).apply {
                                    if (this != null) showMsgDialog(R.string.internet_dialing, 60000)
                                }
                            }
                            else -> { //Russia: PPTP, L2TP & PPPoE
                                (mBaseFragment as FragmentGuideRussia).getNetworkConfig(mWanInfo!!.wanBasicCfg).apply {
                                    if (this != null) showMsgDialog(R.string.internet_dialing, 60000)
                                }
                            }
                        }
                        if (wanInfo == null) return@setOnClick
                        // Area is sent only for ISP indexes 3, 4 and 5; every other ISP sends an
                        // empty area.
                        wanInfo.area = when (mISPType) {
                            3, 4, 5 -> mArea //maxis, celcom, digi
                            else -> ""
                        }
                        wanInfo.ispType = mISPModel
                        // The fetched advanced config is updated in place with this page's MTU and
                        // the wan type the fragment chose, then wrapped with the new basic detail;
                        // e.g. PPPoE sends MTU 1480.
                        mWanInfo!!.wanAdvCfg.apply {
                            wanMTU = mMtu
                            wanType = wanInfo.wanType
                        }.run {
                            mViewModel.setWanBasic(WanBasicCfg(wanInfo, this)) //wan status is polled once the config is set
                        }
                    } else {
                        // No config yet, so request it; the mWanBasic observer repeats this click
                        // once the config arrives.
                        isErrorTry = true
                        mViewModel.getWanBasic()
                    }
                }
            }
        }
    }

    fun getIspType() = mISPType

    private fun setDataObserve() {
        // Every fetched config replaces mWanInfo, including the one the view model requests when
        // it is created.
        mViewModel.mWanBasic.observe(this) { info ->
            mWanInfo = info
            if (isErrorTry) {
                isErrorTry = false
                mBinding.btnNext.performClick()
            }
        }

        // Closes the dialog opened on Next; code 1 leads to Wi-Fi setup, and any other code goes
        // to the trouble page with that code.
        mViewModel.mConnectStatus.observe(this) { code ->
            hideDialog()
            if (code != null && code == 1) {
                Bundle().apply {
                    putInt("net_type", mNetType)
                    putString("suggest", mSuggest)
                    toNextActivity(GuideWiFiActivity::class.java, this)
                }
            } else {
                Bundle().apply {
                    putInt("status_code", code!!)
                    toNextActivity(GuideTroubleActivity::class.java, this)
                }
            }
        }
    }

    /**
     * Called by the form fragments; e.g. FragmentGuideAuto keeps Next disabled in manual mode
     * until an internet VLAN ID is typed.
     */
    fun setNextBtnEnable(enable: Boolean) {
        mBinding.btnNext.isEnabled = enable
    }
}
