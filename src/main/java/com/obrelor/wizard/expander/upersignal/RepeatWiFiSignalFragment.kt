/*
 * Lets the user pick the upstream Wi-Fi network a repeater should join, for the page band given by
 * page_type, in a wizard hosted by RepeatWizardActivity. Scan results arrive through the
 * activity's view model, are filtered and sorted by signal strength, and are shown in a list. An
 * open network is chosen with one tap; a secured one is chosen only after a password of valid
 * length is entered. A network can also come back from the manual-entry screen. The choice is
 * handed to the activity's setRepeatWiFi; when is_expander is false, it goes to GuideWiFiActivity
 * instead.
 */
package com.obrelor.wizard.expander.upersignal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatTextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.RepeatWiFi
import com.obrelor.base.bean.router.mqtt.ScanInfo
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.widget.PopupPasswdDialog
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.FragmentRepeatWifiSignalBinding
import com.obrelor.wizard.databinding.ItemWifiInfoLayoutBinding
import com.obrelor.wizard.wifisetting.GuideWiFiActivity
import razerdp.basepopup.BasePopupWindow
import java.util.Collections

class RepeatWiFiSignalFragment : BaseFragment<FragmentRepeatWifiSignalBinding>() {

    //拓展单次中继用到的字段
    private var isExpander: Boolean = false             //是否拓展单次中继

    //通用的字段
    private var mPageIndex: Int = 0                     //tab下标
    /**
     * Position in mScanWiFiList of the row that shows the check mark, or -1 when no row is marked;
     * onBind compares it with each row's position.
     */
    private var mSelected: Int = -1                     //自身选中下标
    private var isShowSearch: Boolean = true            //是否显示搜索页面
    private var TYPE_24G = 0
    private val TYPE_5G = 1
    /**
     * Set only when the choice comes from a scanned row, and cleared after a manual entry, so the
     * weak-signal check runs only for scanned networks.
     */
    private var mScanInfo: ScanInfo? = null             //自动搜索到的WiFi
    private var mRepeatWiFi: RepeatWiFi? = null         //当前选中的中继WiFi
    /**
     * Networks already chosen for the repeater, read from the activity on each onResume.
     */
    private var mUpperList: List<RepeatWiFi>? = null
    private val mScanWiFiList = mutableListOf<ScanInfo>()
    /**
     * Last network returned by the manual-entry screen; it is sent back to that screen the next
     * time it opens.
     */
    private var mManualRepeatWiFi: RepeatWiFi? = null


    /**
     * Registered in onCreate because result launchers must exist before the fragment is started.
     */
    private lateinit var mActivityLaunch: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from newInstance; if they are missing, the field defaults stay: the page
        // index is 0, the search view is shown, and the fragment is not in expander mode.
        arguments?.run {
            mPageIndex = getInt("page_type")
            isShowSearch = getBoolean("show_search")
            isExpander = getBoolean("is_expander")
        }
        mActivityLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null && it.resultCode == Activity.RESULT_OK) {
                // The returned network becomes both the current choice and the remembered manual
                // entry.
                mRepeatWiFi = it.data?.getSerializableExtra("choice_wifi") as RepeatWiFi
                mManualRepeatWiFi = mRepeatWiFi
                // This reuses the Next handler rather than duplicating it. mScanInfo is cleared,
                // so a row tapped earlier does not drive the weak-signal check.
                mScanInfo = null
                // Runs the Next handler. Because mScanInfo is null here, the handler passes
                // mRepeatWiFi to the activity without the signal check.
                mBinding!!.btnNext.performClick()
            }
        }
    }

    /********************************************初始化********************************************/
    override fun lazyInit() {
        //1.设置页面标题头
        mBinding!!.pageTitle.textTitle.text = getString(R.string.manage_wireless_relay)
        mBinding!!.pageTitle.titleMenu.text = getString(R.string.manage_function_work_mode)
        //2.设置刷新图标颜色
        mBinding!!.imageRefresh.setColorFilter(ContextCompat.getColor(requireContext(), R.color.red_ff6905))
        //3.设置搜索界面的标题
        when (mPageIndex) {
            //24G
            PAGE_24G -> {
                // The search animation plays only while the search layout is shown; the list,
                // header and bottom bar are hidden until results arrive.
                if (isShowSearch) mBinding!!.viewLottie.playAnimation()
                mBinding!!.layoutSearch.visible(isShowSearch)
                mBinding!!.groupWifi.visible(!isShowSearch)
                mBinding!!.layoutHeader.visible(!isShowSearch)
                mBinding!!.layoutBottom.visible(!isShowSearch)
                mBinding!!.textWifiType.text = getString(if (isExpander) R.string.mesh_elink_switch_24G else R.string.tw_work_mode_ssid_title)
                mBinding!!.btnJump.run {
                    text = getString(R.string.add_device_repeater_jump_24g)
                    visible(isShowSearch)
                }
                // With search shown the button reads Next; without it, the page shows existing
                // results and the button reads Save.
                mBinding!!.btnNext.text = getString(if (isShowSearch) R.string.common_next else R.string.common_save)
            }
            //5G
            PAGE_5G -> {
                // The 5G page never starts on the search view and always shows the list.
                mBinding!!.layoutSearch.gone()
                mBinding!!.groupWifi.visible()
                mBinding!!.layoutHeader.visible()
                mBinding!!.layoutBottom.visible()
                mBinding!!.textWifiType.text = getString(R.string.mesh_elink_switch_5G)
                mBinding!!.btnJump.text = getString(R.string.add_device_repeater_jump_5g)
                mBinding!!.btnNext.text = getString(R.string.common_next)
            }
        }
        //4.设置recyclerView
        mBinding!!.listWifi.linear().setup {
            addType<ScanInfo>(com.obrelor.wizard.R.layout.item_wifi_info_layout)
            onClick(com.obrelor.wizard.R.id.layout_item_root) {
                // Tapping a row that is already marked runs the same logic again.
                val model = getModel<ScanInfo>()
                // A secured row is marked only once its password is accepted, so cancelling the
                // password dialog keeps the earlier choice.
                if (model.security == "NONE") {
                    mScanInfo = model
                    mSelected = modelPosition
                    // An open network is stored with an empty password.
                    mRepeatWiFi = RepeatWiFi(model.type, 0, model.ssid, model.mac, "", model.security, model.crypto)
                    // Rebinds every row so that the old mark is cleared and the new one shown.
                    notifyItemRangeChanged(0, itemCount)
                    mBinding!!.btnNext.isEnabled = true
                    // Below -75 dBm the user must confirm in the weak-signal dialog, whose "go on"
                    // action takes the same two branches as below.
                    if (model.rssi.toInt() < -75) showWeakSignalDialog()
                    else if (!isExpander) toGuideWiFi()
                    else (activity as RepeatWizardActivity).setRepeatWiFi(mPageIndex, mRepeatWiFi)
                } else showWiFiPasswdDialog(model)
            }
            onBind {
                val model = getModel<ScanInfo>()
                val itemBinding = ItemWifiInfoLayoutBinding.bind(itemView)
                itemBinding.imageChoice.setColorFilter(ContextCompat.getColor(context, R.color.red_ff6905))
                itemBinding.textSsid.text = model.ssid
                // The mark follows mSelected, which is why selection changes rebind all rows.
                itemBinding.imageChoice.visible(mSelected == modelPosition)
                // Rows whose type is neither band get an empty band label.
                itemBinding.textSignalType.text = if (model.type == TYPE_24G) getString(R.string.novaDevInfo_title_24G) else if (model.type == TYPE_5G) getString(R.string.novaDevInfo_title_5G) else ""
                // Signal icon thresholds: -65 or stronger is good, down to -75 is normal, weaker
                // is bad. For example, -70 shows the normal icon.
                val signalImageId = if (model.rssi.toInt() >= -65) R.mipmap.ic_wifi_signal_good else if (model.rssi.toInt() >= -75) R.mipmap.ic_wifi_signal_normal else R.mipmap.ic_wifi_signal_bad
                itemBinding.imageSignal.setImageResource(signalImageId)
                // The lock shows for every security value other than "NONE", matching the rule
                // that sends such rows to the password dialog.
                itemBinding.imageLock.visible(model.security != "NONE")
            }
        }
        setPageViewAction()
        setDataObserver()
    }

    /********************************************页面回显********************************************/
    override fun onResume() {
        super.onResume()
        mUpperList = (activity as RepeatWizardActivity).getUpperWiFi()
        setDataValue()
    }

    /********************************************信息监听********************************************/
    private fun setDataObserver() {
        (activity as RepeatWizardActivity).mViewModel.run {
            // Each emission rebuilds the list from scratch, so earlier results never accumulate.
            mWiFiInfo.observe(this@RepeatWiFiSignalFragment) { list ->
                mScanWiFiList.run {
                    clear()
                    // In expander mode only networks whose type equals this page's index are kept.
                    // Otherwise every band is listed. For example, on page 1 in expander mode,
                    // type-0 networks are dropped.
                    list.forEach { if (mPageIndex == it.type || !isExpander) add(it) }
                    Collections.sort(mScanWiFiList, mSignalCompare)
                    mBinding!!.listWifi.setModels(this)
                    // An empty result replaces the list with the empty-state view and its message.
                    if (isEmpty())
                        mBinding!!.layoutState.onEmpty {
                            findViewById<AppCompatTextView>(com.obrelor.base.R.id.tv_tips).setText(R.string.add_device_repeater_wifi_list_empty)
                        }.showEmpty()
                    else mBinding!!.layoutState.showContent()

                }
                // Any result, even an empty one, ends the search view; the bottom bar appears only
                // in expander mode.
                mBinding!!.viewLottie.pauseAnimation()
                mBinding!!.groupWifi.visible()
                mBinding!!.layoutBottom.visible(isExpander)
                mBinding!!.layoutSearch.gone()
                mBinding!!.layoutHeader.visible()
            }
        }
    }

    /********************************************页面事件********************************************/
    private fun setPageViewAction() {
        setOnClick(
            mBinding!!.pageTitle.btnBack, //返回按钮
            mBinding!!.pageTitle.titleMenu, //工作模式切换
            mBinding!!.textHandle, //手动输入
            mBinding!!.imageRefresh, //搜索刷新图标
            mBinding!!.btnNext, //下一步按钮
            mBinding!!.btnJump //跳过扫描
        ) {
            when (it) {
                mBinding!!.pageTitle.btnBack -> (activity as RepeatWizardActivity).onBackPressed()//返回按钮
                mBinding!!.pageTitle.titleMenu -> (activity as RepeatWizardActivity).showWorkModeDialog()//切换模式

                // Opens the manual-entry screen through the launcher, so its result goes to the
                // callback set up in onCreate.
                mBinding!!.textHandle -> { //转向手动输入页面
                    val bundle = Bundle()
                    bundle.putInt("page_type", mPageIndex)
                    bundle.putBoolean("is_expander", isExpander)
                    bundle.putSerializable("choice_wifi", mManualRepeatWiFi)
                    val intent = Intent(requireContext(), RepeatManualActivity::class.java)
                    intent.putExtras(bundle)
                    mActivityLaunch.launch(intent)
                }

                //触发刷新
                mBinding!!.imageRefresh -> {
                    // Puts the page back into search mode until the next mWiFiInfo emission.
                    mBinding!!.viewLottie.playAnimation()
                    mBinding!!.groupWifi.gone()
                    mBinding!!.layoutBottom.gone()
                    mBinding!!.layoutSearch.visible()
                    (activity as RepeatWizardActivity).mViewModel.getScanWiFi()
                    // Only the row mark is cleared. mRepeatWiFi and mScanInfo keep the earlier
                    // choice, so Next still submits it.
                    mSelected = -1
                }

                //触发下一步事件
                mBinding!!.btnNext -> {
                    // mRepeatWiFi may be null here; it is passed to the activity as is.
                    if (mScanInfo != null) {
                        if (mScanInfo?.rssi!!.toInt() < -75) showWeakSignalDialog()
                        else (activity as RepeatWizardActivity).setRepeatWiFi(mPageIndex, mRepeatWiFi)
                    } else (activity as RepeatWizardActivity).setRepeatWiFi(mPageIndex, mRepeatWiFi)
                }

                //跳过
                mBinding!!.btnJump -> {
                    // Skipping drops this page's choice and tells the activity that this band has
                    // no upstream network.
                    mSelected = -1
                    mRepeatWiFi = null
                    mBinding!!.listWifi.adapter?.notifyDataSetChanged()
                    (activity as RepeatWizardActivity).setRepeatWiFi(mPageIndex, null)
                }
            }
        }
    }

    /********************************************信号比较器********************************************/
    private val mSignalCompare = Comparator<ScanInfo> { o1, o2 ->
        if (o1.rssi != o2.rssi) return@Comparator o2.rssi.toInt() - o1.rssi.toInt()
        else return@Comparator 0
    }

    /********************************************Activity穿过来的WiFi回显********************************************/
    private fun setDataValue() {
        // Restores the choice from networks the activity already holds. Entries of type 0 belong
        // to the 2.4G page and entries of type 1 to the 5G page. If several entries match, the
        // last one wins.
        if (mUpperList.isNullOrEmpty().not()) {
            var isEnable = false

            mUpperList!!.forEach {
                if (it.type == 0) {
                    if (mPageIndex == PAGE_24G) mRepeatWiFi = it
                    // Records whether any type-0 entry exists, whatever the page.
                    isEnable = true
                }
                if (it.type == 1 && mPageIndex == PAGE_5G) mRepeatWiFi = it
            }
            // The mark is found again by MAC address in the current scan list; it stays -1 if the
            // list is empty or has no match.
            mSelected = -1
            mRepeatWiFi?.run {
                mSelected = mScanWiFiList.indexOfFirst { scanInfo -> mRepeatWiFi!!.mac == scanInfo.mac }
            }
            mBinding!!.listWifi.adapter?.notifyItemRangeChanged(0, mScanWiFiList.size)
            mBinding!!.btnNext.isEnabled = mRepeatWiFi != null
            // On the 5G page, Skip is offered only when a 2.4G upstream network is already set.
            if (mPageIndex == PAGE_5G) mBinding!!.btnJump.visible(isEnable)
        } else {
            mBinding!!.btnNext.isEnabled = mRepeatWiFi != null
            if (mPageIndex == PAGE_5G) mBinding!!.btnJump.gone()
        }
    }

    /********************************************切换到中继向导********************************************/
    private fun toGuideWiFi() {
        // Requires a current choice; every caller sets mRepeatWiFi just before calling this.
        val binding = mRepeatWiFi!!
        val list = mutableListOf(binding)
        // The chosen network is wrapped as a one-item list in the configuration sent to the guide
        // screen.
        val repeatConfig = RepeatModeConfig(2, list)
        val bundle = Bundle().apply {
            putBoolean("is_expander", true)
            putSerializable("repeat_config", repeatConfig)
        }
        toNextActivity(GuideWiFiActivity::class.java, bundle)
    }

    /********************************************弹窗********************************************/
    private fun showWeakSignalDialog() {
        // Both flags are passed as false; only the confirm action does anything, and cancel leaves
        // the selection as it is.
        DialogUtil.buildNormalDialog(
            getString(R.string.add_device_repeater_wifi_signal_weak_title),
            getString(R.string.add_device_repeater_wifi_signal_weak_detail),
            getString(R.string.add_device_repeater_button_cancel),
            getString(R.string.add_device_repeater_button_go_on),
            false,
            false,
            {
                //点击继续  切换到中继向导的页面
                if (!isExpander) toGuideWiFi()
                else (activity as RepeatWizardActivity).setRepeatWiFi(mPageIndex, mRepeatWiFi)
            },
            {  //点击取消
            }
        ).show()
    }

    /********************************************点击recyclerView子条目弹出密码********************************************/
    private fun showWiFiPasswdDialog(data: ScanInfo) {
        PopupPasswdDialog(requireContext()).run { //显示密码弹窗
            setTitle(
                data.ssid,
                getString(R.string.common_cancel),
                getString(R.string.common_save),
                getString(R.string.quick_wifi_pwd)
            ).setEditListener(object : PopupPasswdDialog.PasswdListener {
                override fun showContent(dialog: BasePopupWindow, content: String) {
                    // Accepts 8 to 63 characters inclusive. A 7-character entry keeps the dialog
                    // open and shows a warning built from the bounds 8 and 63.
                    if (content.length in 8..63) {
                        dialog.dismiss()
                        mScanInfo = data
                        // Found by equality in the list, so the mark lands on the tapped row.
                        mSelected = mScanWiFiList.indexOf(data)
                        mRepeatWiFi = RepeatWiFi(data.type, 0, data.ssid, data.mac, content, data.security, data.crypto)
                        // This rebind moves the row mark to this row.
                        mBinding!!.listWifi.adapter!!.notifyItemRangeChanged(0, mScanWiFiList.size)
                        mBinding!!.btnNext.isEnabled = true
                        if (!isExpander) {
                            if (data.rssi.toInt() < -75) showWeakSignalDialog()
                            else toGuideWiFi()
                        } else {
                            // mScanInfo was set to data just above, so this checks the tapped
                            // network's own signal.
                            if (mScanInfo != null && mScanInfo?.rssi!!.toInt() < -75) showWeakSignalDialog()
                            else (activity as RepeatWizardActivity).setRepeatWiFi(mPageIndex, mRepeatWiFi)
                        }
                    } else TToast.showToastWarning(getString(R.string.error_wifi_pwd, 8, 63))//密码长度验证
                }
            })
        }.showPopupWindow()
    }

    companion object {
        /**
         * Builds the fragment with the three arguments that onCreate reads back; isExpander
         * defaults to false.
         */
        @JvmStatic
        fun newInstance(pageIndex: Int, isSearch: Boolean, isExpander: Boolean = false) = RepeatWiFiSignalFragment().apply {
            arguments = Bundle().apply {
                putInt("page_type", pageIndex) //pageTab的下标
                putBoolean("show_search", isSearch)      //是否直接显示搜索
                putBoolean("is_expander", isExpander)   //是否拓展 单次中继用到
            }
        }
    }

}
