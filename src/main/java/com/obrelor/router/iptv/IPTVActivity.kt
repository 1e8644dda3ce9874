/*
 * Edits the router's IPTV settings: the STB switch, the IGMP switch, the STB VLAN id and the port
 * the set-top box is bound to. View-model LiveData fills the fields below, and the WAN basic info
 * triggers refreshViewLayout, which copies the stored config into the widgets and locks controls
 * for some ISP types. refreshViewLayout reads whatever mIPTVInfo, mLastSTB and mLastVlan hold at
 * that moment, so it shows the loaded values only if the config arrived first. The title menu
 * validates the VLAN, writes the widget states into mIPTVInfo and sends it. The save-result
 * observer then compares the widgets with the values recorded at load.
 */
package com.obrelor.router.iptv

import android.os.Bundle
import android.text.InputType
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.safeToInt
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.IPTVConfig
import com.obrelor.base.bean.router.mqtt.PortDetail
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.PopupEditDialog
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityIptvBinding

import razerdp.basepopup.BasePopupWindow

/**
 * IPTV设置界面
 * */
class IPTVActivity : BaseVMActivity<ActivityIptvBinding, IPTVViewModel>() {

    /**
     * Filled by the mIPTVConfig observer and edited in place by the save action before it is sent
     * back.
     */
    private var mIPTVInfo: IPTVConfig? = null

    /**
     * STB state as loaded. The save-result observer compares it with the switch to decide whether
     * to show the reboot prompt.
     */
    private var mLastSTB = false
    /**
     * Parallel to mEnableList, with the same index per row. The port menu turns a chosen row
     * position into port number position + 1.
     */
    private val mPortList = mutableListOf<String>()
    private val mEnableList = mutableListOf<Boolean>()

    /**
     * Set from the WAN basic info. "unifi", "maxis" and "manual" change the layout, and together
     * with mArea it picks the internet VLAN id that the STB VLAN may not reuse.
     */
    private var mIspType = "normal"
    private var mArea = ""

    /**
     * Port number currently chosen, kept as a string. mLastWan holds the loaded value for the
     * change check after saving.
     */
    private var mPortIndex = ""
    private var mLastVlan = ""
    private var mLastWan = ""
    private var portInfos: List<PortDetail> = mutableListOf()

    override fun viewModelClass(): Class<IPTVViewModel> {
        return IPTVViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.mesh_iptv_title)
        setPageViewAction()
        setDataObserver()
    }

    private fun setDataObserver() {
        mViewModel.mIPTVSet.observe(this) {
            hideDialog()
            if (it) {
                TToast.showToastSuccess(R.string.common_save_success)
                // The reboot prompt appears only when the STB state, the VLAN text or the bound
                // port differs from the loaded value. A change to IGMP alone is saved without the
                // prompt.
                if (mLastSTB != mBinding.btnStb.isChecked || mLastVlan != mBinding.textVlan.text || mLastWan != mPortIndex) {
                    showRebootDialog()
                }
            } else {
                TToast.showToastError(R.string.common_save_failed)
            }
        }
        // 获取IPTV设置信息
        mViewModel.mIPTVConfig.observe(this) {
            mIPTVInfo = it
            mPortIndex = it.portBind
            mLastWan = it.portBind
            mLastSTB = it.stbEn == 1
            // A "default" VLAN type is shown as the localized default label. Every later check
            // treats that label text as meaning default.
            mLastVlan = if (it.vlanType == "default") getString(R.string.common_default) else it.vlanId
        }
        mViewModel.mPortList.observe(this) {
            portInfos = it.port_info_list
            for (i in portInfos.indices) {
                val portInfo = portInfos[i]
                // Type 1 rows are WAN ports, labelled with a WAN suffix and selectable only when
                // status is 0. All other ports are always selectable.
                if (portInfo.type == 1) {
                    mEnableList.add(portInfo.status == 0)
                    mPortList.add(getString(R.string.tw_iptv_port_format, portInfo.index) + "(" + getString(R.string.manage_details_port_wan) + ")")
                } else {
                    mEnableList.add(true)
                    mPortList.add(getString(R.string.tw_iptv_port_format, portInfo.index))
                }
            }
            // When the config names no bound port, the last listed port is used and is also
            // recorded as the loaded value, so it does not count as a change. For example, ports 1
            // to 4 give "4".
            if (mPortIndex.isBlank()) {
                mPortIndex = portInfos.last().index.toString()
                mLastWan = portInfos.last().index.toString()
            }
            mBinding.textWan.text = getString(R.string.tw_iptv_port_format, mPortIndex.toInt())
        }
        mViewModel.mWanBasicInfo.observe(this) {
            // Both values are asserted non-null before refreshViewLayout runs.
            mIspType = it.ispType!!
            mArea = it.area!!
            refreshViewLayout()
        }
    }

    private fun setPageViewAction() {
        // STB开关监听
        mBinding.btnStb.setOnCheckedChangeListener { _, isChecked ->
            mBinding.layoutVlan.visible(isChecked && mIspType != "unifi" && mIspType != "maxis")
        }
        setOnClick(mBinding.pageTitle.btnBack, mBinding.pageTitle.titleMenu, mBinding.layoutVlan, mBinding.textWan) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> onBackPressed()
                com.obrelor.base.R.id.title_menu -> {
                    val vLan = mBinding.textVlan.text.toString()
                    // VLAN checks run only when STB is on and the text is not the default label.
                    // For example, "1" and "4095" fail the range check. For celcom east-home,
                    // "101" is refused because it equals the internet VLAN.
                    if (mBinding.btnStb.isChecked && vLan != getString(R.string.common_default)) {
                        // With STB on and a VLAN other than the default label, the VLAN must be an
                        // integer from 2 to 4094.
                        if (StringUtils.isTrimEmpty(vLan) || (vLan.safeToInt() !in 2..4094)) {
                            TToast.showToastWarning(getString(R.string.wanError_malausia_id_error, 2, 4094))
                            return@setOnClick
                        }
                        if (vLan != "default" && vLan.toInt() == getInternetVlanId(mIspType, mArea)) {
                            TToast.showToastWarning(R.string.internet_vlan_id_same)
                            return@setOnClick
                        }
                    }
                    // Everything below overwrites the loaded config with the widget states before
                    // it is sent.
                    mIPTVInfo!!.stbEn = if (mBinding.btnStb.isChecked) 1 else 0
                    mIPTVInfo!!.igmpEn = if (mBinding.btnIgmp.isChecked) 1 else 0
                    mIPTVInfo!!.portBind = mPortIndex
                    // The default label is sent as vlanType "default" with an empty vlanId.
                    // Any other text is sent as a manual id.
                    mIPTVInfo!!.vlanType = if (vLan == getString(R.string.common_default)) "default" else "manual"
                    mIPTVInfo!!.vlanId = if (vLan == getString(R.string.common_default)) "" else vLan
                    mViewModel.setIPTVConfig(mIPTVInfo!!)
                    showMsgDialog(R.string.common_save_ing)
                }
                com.obrelor.router.R.id.layout_vlan -> showEditDialog()
                com.obrelor.router.R.id.text_wan -> showWanChoiceDialog()
            }
        }
    }

    /**
     * isManual covers "maxis" and "manual", so maxis also gets the unifi-style VLAN-row rule.
     */
    private fun refreshViewLayout() {
        val isUnifi = mIspType == "unifi"
        val isMaxis = mIspType == "maxis"
        val isManual = (mIspType == "maxis" || mIspType == "manual")
        mBinding.run {
            // IGMP is checked only when a config is loaded and its igmpEn is 1.
            btnIgmp.isChecked = mIPTVInfo != null && mIPTVInfo!!.igmpEn == 1
            btnStb.isChecked = mLastSTB
            textVlan.text = mLastVlan
            // For maxis and manual, the save menu is hidden, the IGMP row is hidden, and the STB
            // switch, IGMP switch and VLAN text are disabled, so these values stay as loaded.
            pageTitle.titleMenu.visible(!isManual)
            layoutVlan.visible(!(isUnifi || isMaxis) && btnStb.isChecked)
            if (isUnifi) layoutIgmp.gone()
            if (isManual) {
                layoutIgmp.gone()
                btnStb.run {
                    isEnabled = false
                    alpha = 0.5f
                }
                btnIgmp.isEnabled = false
                textVlan.isEnabled = false
            }
        }
    }

    /**
     * Returns the VLAN id used by the internet service for an ISP and area. Unknown pairs give 0,
     * which lies outside 2..4094, so no accepted entry can clash with it.
     */
    private fun getInternetVlanId(isp: String, area: String): Int {
        return when (isp) {
            "unifi" -> 500
            "celcom" -> {
                when (area) {
                    "east-biz" -> 601
                    "west-biz" -> 626
                    "east-home" -> 101
                    "west-home" -> 623
                    else -> 0
                }
            }
            "digi" -> {
                when (area) {
                    "digi" -> 1001
                    "digi-tm" -> 629
                    "digi-ct" -> 150
                    "digi-tnb" -> 1400
                    else -> 0
                }
            }
            "maxis" -> {
                when (area) {
                    "maxis" -> 621
                    "maxis-special" -> 11
                    else -> 0
                }
            }
            else -> 0
        }
    }

    /*****
     * 设置成功后弹出重启提示
     */
    private fun showRebootDialog() {
        // The dialog's button listener does nothing.
        DialogUtil.showNormalRebootDialog { _, _ -> }.show()
    }

    /*****
     * 端口选择界面
     */
    private fun showWanChoiceDialog() {
        // Rows flagged false in mEnableList are still listed. Tapping one shows a "port used"
        // warning and changes nothing.
        BottomMenu(this, enableList = mEnableList)
                .setTitle(getString(R.string.tw_iptv_port_title))
                .setMenu(mPortList)
                .setSelection(mPortIndex.safeToInt() - 1)
                .setSingleClick(object : BottomMenu.SingleItemClick {
                    override fun onItemClick(view: View, position: Int, enable: Boolean) {
                        if (enable) {
                            mPortIndex = (position + 1).toString()
                            mBinding.textWan.text = getString(R.string.tw_iptv_port_format, position + 1)
                        } else {
                            TToast.showToastWarning(R.string.tw_iptv_port_used)
                        }
                    }
                }
                ).showMenu()
    }

    private fun showVlanDialog() {
        val vlan = mBinding.textVlan.text.toString()
        val mVlanChoice = mutableListOf(getString(R.string.common_default), getString(R.string.internet_advance_custom))
        // Text other than the default label selects the last (custom) row, and that text is
        // prefilled as the custom value.
        var selectIndex = mVlanChoice.indexOf(vlan)
        if (selectIndex == -1) selectIndex = mVlanChoice.size - 1
        BottomMenu(this)
                .setTitle(getString(R.string.em_iptv_vlan_title))
                .setMenu(mVlanChoice)
                .setSelection(selectIndex)
                .setCustom(if (selectIndex != mVlanChoice.size - 1) "" else vlan)
                .setSingleClick(object : BottomMenu.SingleItemClick {
                    override fun onItemClick(view: View, position: Int, enable: Boolean) {
                        // Any row after the first opens the numeric editor. The first row stores
                        // the default label.
                        if (position > 0) {
                            showEditDialog()
                        } else {
                            mBinding.textVlan.text = mVlanChoice[position]
                        }
                    }
                }
                ).showMenu()
    }

    /*****
     * 显示VLAN设置弹窗
     */
    private fun showEditDialog() {
        val isTablet = PhoneUtil.isPad()
        val tip = getString(R.string.common_range_format, 2, 4094)
        PopupEditDialog(this, if (isTablet) 16 else 80)
                .setTitle(getString(R.string.tw_iptv_stb_vlan_id_pop_title), getString(R.string.common_cancel), getString(R.string.common_save), tip, content = mBinding.textVlan.text.toString())
                .setInputFilter(ByteLenFilter(4))
                .setKeyboardType(InputType.TYPE_CLASS_NUMBER)
                .setEditListener(object : PopupEditDialog.EditListener {
                    override fun showContent(dialog: BasePopupWindow, content: String) {
                        // Uses the same rules as the save action. On any error the dialog stays
                        // open with a warning, and only an accepted value closes it and is written
                        // to the VLAN text.
                        if (StringUtils.isTrimEmpty(content) || content.toInt() !in 2..4094) {
                            TToast.showToastWarning(tip)
                        } else {
                            if (content != "default" && content.toInt() == getInternetVlanId(mIspType, mArea)) {
                                TToast.showToastWarning(R.string.internet_vlan_id_same)
                            } else {
                                dialog.dismiss()
                                mBinding.textVlan.text = content
                            }
                        }
                    }
                }
                )
                .showPopupWindow()
    }
}
