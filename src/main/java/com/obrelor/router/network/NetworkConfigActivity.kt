/*
 * Hosts the WAN setup form for one connection type and saves it through NetworkConfigViewModel.
 * initValues reads the type, ISP, area and current WanBasicCfg from the launching intent. It then
 * picks the matching fragment and title, and wires the clicks and the save observer. On Next, the
 * shown fragment builds the config, the activity stamps ISP, area, action and WAN type on it, and
 * hands it to the view model. A true result closes the screen with a success toast; false keeps it
 * open with a warning.
 */
package com.obrelor.router.network

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.mqtt.WanBasicCfg
import com.obrelor.base.widget.TToast
import com.obrelor.router.R
import com.obrelor.router.databinding.ActivityNetworkConfigBinding

class NetworkConfigActivity : BaseVMActivity<ActivityNetworkConfigBinding, NetworkConfigViewModel>() {
    private var mBaseFragment: Fragment? = null
    /**
     * Selects both the fragment created in initValues and the cast used on Next, so the two when
     * blocks must stay in step.
     */
    private var mNetType = 0
    /**
     * When extras exist this default is replaced, and a missing key yields an empty string rather
     * than normal.
     */
    private var mISPType = "normal"
    private var mArea = ""

    private lateinit var mWanCfg: WanBasicCfg

    override fun viewModelClass(): Class<NetworkConfigViewModel> = NetworkConfigViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        intent.extras?.let {
            mNetType = it.getInt("net_type")
            mISPType = it.getString("isp_type", "")
            mArea = it.getString("area", "")
            // Must be set before the when below, since every branch passes it to a fragment
            // factory.
            mWanCfg = it.getSerializable("wan_config") as WanBasicCfg
        }
        // Net types: 0 dynamic IP, 1 static, 2 PPPoE, 3 Russia PPTP, 4 Russia L2TP, otherwise Russia PPPoE
        when (mNetType) {
            0 -> {
                mBinding.pageTitle.textTitle.setText(com.obrelor.resource.R.string.internet_type_dynamic_ip)
                mBaseFragment = FragmentNetworkAuto.newInstance(mWanCfg)
            }

            1 -> {
                mBinding.pageTitle.textTitle.setText(com.obrelor.resource.R.string.internet_static)
                mBaseFragment = FragmentNetworkStatic.newInstance(mWanCfg)
            }

            2 -> {
                mBinding.pageTitle.textTitle.setText(com.obrelor.resource.R.string.internet_pppoe)
                mBaseFragment = FragmentNetworkPPPoE.newInstance(mWanCfg)
            }

            else -> {
                // Types 3, 4 and any other value all use FragmentNetworkRussia and differ only in
                // title; for example, 5 shows the Russia PPPoE title.
                mBinding.pageTitle.textTitle.text = when (mNetType) {
                    3 -> getString(com.obrelor.resource.R.string.em_netset_net_type_russia_pptp)
                    4 -> getString(com.obrelor.resource.R.string.em_netset_net_type_russia_l2tp)
                    else -> getString(com.obrelor.resource.R.string.em_netset_net_type_russia_pppoe)
                }
                mBaseFragment = FragmentNetworkRussia.newInstance(mWanCfg)
            }
        }
        // The not-null assertion holds because every branch above assigns mBaseFragment.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_content, mBaseFragment!!)
            .commitAllowingStateLoss()
        setPageViewAction()
        setDataObserver()
    }

    private fun setDataObserver() {
        mViewModel.mConfigSet.observe(this) {
            hideDialog()
            if (it) {
                TToast.showToastSuccess(com.obrelor.resource.R.string.common_save_success)
                this@NetworkConfigActivity.onBackPressed()
                // The flag is set only on a successful save; a failure leaves it untouched.
                NetworkTypeActivity.isNeedFresh = true
            } else {
                TToast.showToastWarning(com.obrelor.resource.R.string.common_save_failed)
            }
        }
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.pageTitle.btnBack, mBinding.btnOther, mBinding.btnNext) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back, R.id.btn_other -> this@NetworkConfigActivity.onBackPressed()
                R.id.btn_next -> {
                    val mNetConfig = when (mNetType) {
                        // Each cast relies on the fragment chosen for the same mNetType in
                        // initValues. A null config ends the click before the saving dialog
                        // appears.
                        0 -> (mBaseFragment as FragmentNetworkAuto).getNetworkConfig()
                        1 -> (mBaseFragment as FragmentNetworkStatic).getNetworkConfig()
                        2 -> (mBaseFragment as FragmentNetworkPPPoE).getNetworkConfig()
                        else -> (mBaseFragment as FragmentNetworkRussia).getNetworkConfig()
                    } ?: return@setOnClick
                    XLog.d("mNetConfig === $mNetConfig")
                    showMsgDialog(com.obrelor.resource.R.string.common_save_ing)
                    mNetConfig.run {
                        // Area is kept only for maxis, celcom and digi; any other ISP, such as
                        // normal, sends an empty area.
                        if (mISPType == "maxis" || mISPType == "celcom" || mISPType == "digi") {
                            wanBasicCfg.area = mArea
                        } else wanBasicCfg.area = ""
                        wanBasicCfg.ispType = mISPType
                        wanBasicCfg.action = "connected"
                        // wanType carries mNetType unchanged, so 3, 4 and 5 reach the router as
                        // distinct values even though they share one fragment.
                        wanAdvCfg.wanType = mNetType
                        mViewModel.setWanBasic(this)
                    }
                }
            }
        }
    }

    fun setNextBtnEnable(enable: Boolean) {
        mBinding.btnNext.isEnabled = enable
    }

    fun getIspType(): String = mISPType
    fun getNetType(): Int = mNetType
}
