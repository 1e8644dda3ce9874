/*
 * Shows the quick-setup screen where the user picks how the router's WAN connects: dynamic, static
 * or PPPoE, or PPPoE, PPTP or L2TP in the Russia layout. It marks the detected and the currently
 * configured type, then forwards the choice and the ISP and area settings to
 * ConfigNetworkActivity. Data arrives through two LiveData on GuideTypeViewModel: mWanBasic fills
 * the ISP type, the current WAN type, the ISP menu and the area list, and mWanType sets the
 * suggested type and stops the refresh spinner. Both observers end in pageShowByData, which
 * redraws every label and visibility from the shared fields.
 */
package com.obrelor.wizard

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.activityContext
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.visible
import com.obrelor.base.widget.BottomMenu
import com.obrelor.resource.R as ResR
import com.obrelor.wizard.check.SetupWizardActivity
import com.obrelor.wizard.confignet.ConfigNetworkActivity
import com.obrelor.wizard.databinding.ActivityGuideTypeChooseBinding

class GuideTypeChooseActivity : BaseVMActivity<ActivityGuideTypeChooseBinding, GuideTypeViewModel>() {

    /**
     * Read from the "check_type" extra. When true, a "disabled" WAN type reported by the view
     * model sends the user to SetupWizardActivity.
     */
    private var isCheckType = true
    /**
     * Recomputed from mISPType == 1 on every redraw and on every ISP pick. It switches between the
     * normal layout and the Russia layout.
     */
    private var isRussia = false
    /**
     * If extras exist but lack "suggest", this becomes "". That hides the refresh row and shows
     * the generic choose text until a WAN type arrives.
     */
    private var mSuggest = "detecting" //detecting dhcp static pppoe pptp l2tp pppoe2
    /**
     * Codes 3, 4 and 5 are the only ones that show the area row and get area lists in setISPArea.
     */
    private var mISPType = 0 //0normal 1russia 2unifi 3maxis 4celcom 5digi 6manual
    /**
     * The type already set on the router, taken from wanType. A row shows the "current" label only
     * when it is not also the suggested type.
     */
    private var mCurrent = ""
    /**
     * This list and mISPCodes are filled together, so menu position i maps to code i. For example,
     * if only normal and maxis are supported, the codes are [0, 3], and picking position 1 sets
     * mISPType to 3.
     */
    private var mISPArr = mutableListOf<String>()
    private val mISPCodes = mutableListOf<Int>()
    /**
     * The area key passed on as the "area" extra. It is cleared to "" whenever the ISP type has no
     * areas.
     */
    private var mArea = ""
    /**
     * This index points into both mAreaArr (shown labels) and mSendArea (keys sent on). setISPArea
     * always builds those two lists with equal length.
     */
    private var mAreaIndex = 0
    private var mAreaArr = mutableListOf<String>()
    private var mSendArea = mutableListOf<String>()
    /**
     * Stays null until the first refresh. While it runs, further refresh clicks are ignored.
     */
    private var mAnimator: ObjectAnimator? = null

    override fun viewModelClass(): Class<GuideTypeViewModel> {
        return GuideTypeViewModel::class.java
    }

    /**
     * Extras override the field defaults first. Then the click handlers and observers are set up,
     * and only the WAN line is requested here.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.setText(ResR.string.quick_setup)
        intent.extras?.let {
            isCheckType = it.getBoolean("check_type")
            mSuggest = it.getString("suggest", "")
            mISPType = it.getInt("isp_type")
        }
        mBinding.imageRefresh.setColorFilter(ContextCompat.getColor(this, ResR.color.red_ff6905))
        setPageViewAction()
        setDataObserve()
        mViewModel.getWanLine()
    }

    /**
     * When the activity receives a new intent, both the WAN line and the WAN basic data are
     * fetched again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mViewModel.getWanLine()
        mViewModel.getWanBasic()
    }

    @SuppressLint("SetTextI18n")
    private fun pageShowByData() {
        isRussia = mISPType == 1
        val suggestLabel = activityContext.getString(ResR.string.internet_suggest)
        val currentLabel = activityContext.getString(ResR.string.internet_choose_current)
        mBinding.apply {
            // Only the maxis, celcom and digi codes (3, 4, 5) have areas to choose from.
            layoutForeignArea.visible(mISPType == 3 || mISPType == 4 || mISPType == 5)
            layoutRefresh.visible(mSuggest.isNotBlank())
            layoutNormal.visible(!isRussia)
            layoutRussia.visible(isRussia)

            // On each row the suggestion wins over the current type. With mSuggest "dhcp" and
            // mCurrent "pppoe", the auto row shows the suggest label and the PPPoE row shows the
            // current label.
            textAutoSuggest.text = when {
                mSuggest == "dhcp" -> suggestLabel
                mCurrent == "dhcp" -> currentLabel
                else -> ""
            }
            textPppoeSuggest.text = when {
                mSuggest == "pppoe" -> suggestLabel
                mCurrent == "pppoe" -> currentLabel
                else -> ""
            }
            textStaticSuggest.text = when {
                mSuggest == "static" -> suggestLabel
                mCurrent == "static" -> currentLabel
                else -> ""
            }
            textPppoe2Suggest.text = when {
                mSuggest == "pppoe2" -> suggestLabel
                mCurrent == "pppoe2" -> currentLabel
                else -> ""
            }
            textPptpSuggest.text = when {
                mSuggest == "pptp" -> suggestLabel
                mCurrent == "pptp" -> currentLabel
                else -> ""
            }
            textL2tpSuggest.text = when {
                mSuggest == "l2tp" -> suggestLabel
                mCurrent == "l2tp" -> currentLabel
                else -> ""
            }
            // Only dhcp, static and pppoe have display names. Any other suggestion is formatted
            // with an empty name.
            textDetectType.text = if (mSuggest.isNotBlank()) {
                getString(ResR.string.internet_check, when (mSuggest) {
                    "dhcp" -> getString(ResR.string.internet_dynamic)
                    "static" -> getString(ResR.string.internet_static)
                    "pppoe" -> getString(ResR.string.internet_pppoe)
                    else -> ""
                })
            } else {
                getString(ResR.string.internet_choose)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDataObserve() {
        // Both lists are cleared first so that repeated refreshes rebuild them without duplicate
        // entries.
        mViewModel.mWanBasic.observe(this) {
            mISPArr.clear()
            mISPCodes.clear()
            mArea = it.area!!
            // Any unrecognised ispType string falls back to 0 (normal).
            mISPType = when (it.ispType) {
                "russia" -> 1
                "unifi" -> 2
                "maxis" -> 3
                "celcom" -> 4
                "digi" -> 5
                "manual" -> 6
                else -> 0
            }
            // A wanType outside 0 to 5 yields "", so no row is marked as current.
            mCurrent = when (it.wanType) {
                0 -> "dhcp"
                1 -> "static"
                2 -> "pppoe"
                3 -> "pptp"
                4 -> "l2tp"
                5 -> "pppoe2"
                else -> ""
            }
            // Each non-null field adds one label and its code, always in the same fixed order. If
            // supportArea is null, both lists stay empty and the ISP button is hidden.
            it.supportArea?.run {
                normal?.let { mISPArr.add(getString(ResR.string.router_isp_type_normal)); mISPCodes.add(0) }
                russia?.let { mISPArr.add(getString(ResR.string.router_isp_type_russia)); mISPCodes.add(1) }
                unifi?.let { mISPArr.add(getString(ResR.string.router_isp_type_unifi)); mISPCodes.add(2) }
                maxis?.let { mISPArr.add(getString(ResR.string.router_isp_type_maxis)); mISPCodes.add(3) }
                celcom?.let { mISPArr.add(getString(ResR.string.router_isp_one_celcom)); mISPCodes.add(4) }
                digi?.let { mISPArr.add(getString(ResR.string.mesh_isp2_digi)); mISPCodes.add(5) }
                manual?.let { mISPArr.add(getString(ResR.string.router_isp_type_manual)); mISPCodes.add(6) }
            }
            mBinding.btnIsp.visible(mISPArr.isNotEmpty())
            // The area lists are rebuilt for the new ISP type before the page is redrawn.
            setISPArea()
            pageShowByData()
        }
        // Every result stops the spinner. Known types become the suggestion, "disabled" navigates
        // only when isCheckType is true, and any other value leaves mSuggest unchanged but still
        // triggers a redraw.
        mViewModel.mWanType.observe(this) {
            mAnimator?.cancel()
            when (it) {
                "dhcp", "static", "pppoe", "pptp", "l2tp", "pppoe2" -> {
                    mSuggest = it
                    mBinding.textDetectType.text = getString(ResR.string.internet_check, when (mSuggest) {
                        "dhcp" -> getString(ResR.string.internet_dynamic)
                        "static" -> getString(ResR.string.internet_static)
                        "pppoe" -> getString(ResR.string.internet_pppoe)
                        else -> ""
                    })
                }
                "disabled" -> if (isCheckType) toNextActivity(SetupWizardActivity::class.java)
            }
            pageShowByData()
        }
    }

    private fun setPageViewAction() {
        mBinding.apply {
            // One listener serves all these views and dispatches by view id. The back button's id
            // comes from the base module's R.
            setOnClick(arrayOf(pageTitle.btnBack,
                layoutRefresh,
                layoutAuto,
                layoutPppoe,
                layoutStatic,
                layoutRussiaPppoe,
                layoutRussiaPptp,
                layoutRussiaL2tp,
                layoutForeignArea,
                btnIsp)) {
                when (it.id) {
                    com.obrelor.base.R.id.btn_back -> onBackPressed()
                    // A refresh starts only when no spinner exists or the previous one has
                    // stopped.
                    R.id.layout_refresh -> if (mAnimator == null || !mAnimator!!.isRunning) onRefreshNet()
                    R.id.btn_isp -> showISPChoose()
                    R.id.layout_foreign_area -> clickArea()
                    // The net_type codes used are: 0 auto, 1 static, 2 PPPoE, 3 PPTP, 4 L2TP, 5
                    // Russia PPPoE. The Russia rows also pass russia_type equal to net_type.
                    R.id.layout_auto -> toNextActivity(ConfigNetworkActivity::class.java, Bundle().apply {
                        putInt("net_type", 0)
                        putInt("isp_type", mISPType)
                        putString("suggest", mSuggest)
                        putString("area", mArea)
                    })
                    R.id.layout_pppoe -> toNextActivity(ConfigNetworkActivity::class.java, Bundle().apply {
                        putInt("net_type", 2)
                        putInt("isp_type", mISPType)
                        putString("suggest", mSuggest)
                        putString("area", mArea)
                    })
                    R.id.layout_static -> toNextActivity(ConfigNetworkActivity::class.java, Bundle().apply {
                        putInt("net_type", 1)
                        putInt("isp_type", mISPType)
                        putString("suggest", mSuggest)
                        putString("area", mArea)
                    })
                    R.id.layout_russia_pptp -> toNextActivity(ConfigNetworkActivity::class.java, Bundle().apply {
                        putInt("net_type", 3)
                        putInt("russia_type", 3)
                        putInt("isp_type", mISPType)
                        putString("suggest", mSuggest)
                        putString("area", mArea)
                    })
                    R.id.layout_russia_pppoe -> toNextActivity(ConfigNetworkActivity::class.java, Bundle().apply {
                        putInt("net_type", 5)
                        putInt("russia_type", 5)
                        putInt("isp_type", mISPType)
                        putString("suggest", mSuggest)
                        putString("area", mArea)
                    })
                    R.id.layout_russia_l2tp -> toNextActivity(ConfigNetworkActivity::class.java, Bundle().apply {
                        putInt("net_type", 4)
                        putInt("russia_type", 4)
                        putInt("isp_type", mISPType)
                        putString("suggest", mSuggest)
                        putString("area", mArea)
                    })
                }
            }
        }
    }

    private fun onRefreshNet() {
        // The refresh icon turns one full circle every 1.5 s at a steady speed and repeats until
        // the mWanType observer cancels it.
        mAnimator = ObjectAnimator.ofFloat(mBinding.imageRefresh, "rotation", 0f, 360f).apply {
            duration = 1500
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }

        // query the WAN state again after a delay; the animation stops once the WAN type arrives
        timeFlow(lifecycleScope, 3000) {
            mViewModel.getWanBasic()
            mViewModel.getWanLine()
        }
    }

    private fun clickArea() {
        // The menu preselects mAreaIndex. A pick stores the index, takes the key from mSendArea
        // and the label from mAreaArr, which relies on both lists having the same length.
        BottomMenu(this).setTitle(getString(ResR.string.internet_isp_celcom_area)).setSelection(mAreaIndex).setMenu(mAreaArr).setSingleClick(object : BottomMenu.SingleItemClick {
            override fun onItemClick(view: View, position: Int, enable: Boolean) {
                mAreaIndex = position
                mArea = mSendArea[position]
                mBinding.textArea.text = mAreaArr[position]
            }
        }).showMenu()
    }

    private fun showISPChoose() {
        // The picked menu position is mapped to its ISP type code (0 normal … 6 manual).
        // The same code drives the Russia layout and the area lists.
        BottomMenu(this).setTitle(getString(ResR.string.internet_isp)).setMenu(mISPArr).setSelection(mISPCodes.indexOf(mISPType)).setSingleClick(object : BottomMenu.SingleItemClick {
            override fun onItemClick(view: View, position: Int, enable: Boolean) {
                // The redraw runs before setISPArea, so the area row's visibility and its label
                // are both brought up to date for the new type.
                mISPType = mISPCodes[position]
                isRussia = mISPType == 1
                pageShowByData()
                setISPArea()
            }
        }).showMenu()
    }

    /**
     * Chooses the label and key lists for mISPType, then reconciles mArea with them. An empty list
     * clears it, a blank area takes the first entry, a known key keeps its index, and an unknown
     * key falls back to the first entry. For example, switching from celcom with "west-home" to
     * digi gives indexOf −1, so mArea becomes "digi-tm".
     */
    private fun setISPArea() {
        val array = when (mISPType) {
            3 -> {
                mSendArea = mutableListOf("maxis", "maxis-special")
                mutableListOf(getString(ResR.string.router_isp_type_maxis), getString(ResR.string.internet_isp_maxis_special))
            }
            4 -> {
                mSendArea = mutableListOf("west-biz", "west-home", "east-biz", "east-home")
                mutableListOf(getString(ResR.string.internet_isp_celcom_wbiz),
                    getString(ResR.string.internet_isp_celcom_whome),
                    getString(ResR.string.internet_isp_celcom_ebiz),
                    getString(ResR.string.internet_isp_celcom_ehome))
            }
            5 -> {
                mSendArea = mutableListOf("digi-tm", "digi", "digi-ct", "digi-tnb")
                mutableListOf(getString(ResR.string.mesh_isp2_digi_tm), getString(ResR.string.mesh_isp2_digi), getString(ResR.string.router_isp_two_digi_ct), getString(ResR.string.mesh_isp2_digi_tnb))
            }
            else -> {
                mSendArea = mutableListOf()
                mutableListOf()
            }
        }
        mAreaArr = array
        mBinding.textArea.text = if (mAreaArr.isEmpty()) {
            mArea = ""
            ""
        } else {
            if (mArea.isBlank()) {
                mAreaIndex = 0
                mArea = mSendArea[0]
                mAreaArr[0]
            } else {
                mAreaIndex = mSendArea.indexOf(mArea)
                if (mAreaIndex == -1) {
                    mAreaIndex = 0
                    mArea = mSendArea[0]
                }
                mAreaArr[mAreaIndex]
            }
        }
    }

    override fun onBackPressed() {
        // Navigates through the router path to the wizard select screen instead of calling super.
        // This activity is therefore not finished here.
        ARouter.getInstance().build("/home/module/wizard/select").navigation()
    }

}
