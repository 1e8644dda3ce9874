/*
 * Shows a two-column grid of the devices published by the parent HomeFragment's view model, and
 * turns taps on a card into the matching next screen or connection attempt. lazyInit builds the
 * grid binder and pull-to-refresh, then setDataObserve subscribes to mDeviceList; each emission is
 * deduplicated by sn into mAllDevice and, on the "all" and "router" pages while no unbind popup or
 * dialog is open, pushed to the grid before the state layout is redrawn. showDeviceList, called on
 * every resume and after new data, chooses between the error, login, empty and content states.
 * Every `as HomeFragment` cast requires the parent fragment to be a HomeFragment, otherwise it
 * throws.
 */
package com.obrelor.home.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.FastClickListener
import com.obrelor.base.base.gone
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.TendaDevice
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.DisplayUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.RefreshHeaderView
import com.obrelor.base.widget.TToast
import com.obrelor.home.R
import com.obrelor.home.TendaMainActivity
import com.obrelor.home.UnbindOldActivity
import com.obrelor.home.databinding.FragmentDeviceBinding
import com.obrelor.home.databinding.ItemHomeDeviceLayoutBinding
import com.obrelor.home.help.SearchDeviceActivity
import com.obrelor.home.manual.WizardSelectActivity
import com.obrelor.router.network.net.cloud.CmdWhereRouteAResult
import com.obrelor.router.network.net.data.RouterData
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.widget.QuickPopup

/**
 * Argument key written by newInstance and read back in onCreate to choose the page type.
 */
private const val PAGE_TYPE = "page_name"

class DeviceFragment : BaseFragment<FragmentDeviceBinding>() {

    /**
     * Created in lazyInit and rebuilt on each list emission; showDeviceList reads it, so it relies
     * on lazyInit having run before onResume.
     */
    private lateinit var mAllDevice: MutableList<TendaDevice>
    /**
     * Whether this popup or the confirm dialog below is showing decides both whether list updates
     * reach the grid and whether a card's unbind button may open a new popup.
     */
    private var mPop: QuickPopup? = null
    private var modifyDeviceNameDialog: CustomDialog? = null
    private var unbindDeviceConfirmDialog: CustomDialog? = null

    /**
     * Compared against "all", "router" and "security"; any other value gets neither grid updates
     * nor the security-only empty state.
     */
    private var mPageName: String = "all"
    /**
     * True until the first showDeviceList finishes, which keeps the add-device panel hidden in the
     * empty state on the first display only.
     */
    private var isFirstLoad: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // An argument bundle without the key yields "", which matches none of the page
            // branches in setDataObserve.
            mPageName = it.getString(PAGE_TYPE, "")
        }
    }

    override fun lazyInit() {
        mAllDevice = mutableListOf()
        // Grid of two columns with 12dp gaps; each TendaDevice model is bound to
        // item_home_device_layout.
        mBinding!!.listHomeDevice.divider {
            setDivider(DisplayUtil.dpTopx(requireContext(), 12f), false)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.grid(2).setup {
            addType<TendaDevice> { R.layout.item_home_device_layout }

            onBind {
                val data = getModel<TendaDevice>()
                // A state of 0 is treated as offline and any other value as online.
                val isOnline = data.state != 0
                val isShare = data.isShard

                // showBind is true only for an unbound device (bindstatus 0) while a user is
                // logged in; it swaps the status and location labels for the bind prompt and top
                // tag.
                var bindState = data.bindstatus != 0
                val bindBoolean = !bindState
                val deviceBinding = ItemHomeDeviceLayoutBinding.bind(itemView)

                val isLogin = SPUtil.get().isLogin
                var showBind = bindBoolean && isLogin

                // Tapping the card records the device's share flag, then dispatches with isManage
                // left at its default of true.
                deviceBinding.rootDevice.setOnClickListener(object : FastClickListener() {
                    override fun onFastClick(v: View) {
                        Utils.setShared(data.isShard)
                        dispatchDeviceToMain(data)
                    }
                })

                // The bind prompt dispatches with isManage false, which only changes the call made
                // on the MQTT path of dispatchDeviceToMain.
                deviceBinding.textBind.setOnClickListener(object : FastClickListener() {
                    override fun onFastClick(v: View) {
                        dispatchDeviceToMain(data, false)
                    }
                })

                deviceBinding.imageIcon.apply {
                    // Offline devices draw the icon, name and location at half opacity.
                    alpha = if (isOnline) 1f else 0.5f
                    Utils.getDeviceIcon(data.dev_type, data.product, data.sn, data.is_old)
                        .let { setImageResource(it) }

                }

                deviceBinding.textNick.run {
                    text = BusinessUtil.getDeviceDisPlayName(data)
                    alpha = if (isOnline) 1f else 0.5f
                }

                deviceBinding.textStatus.run {
                    // The online/offline label is hidden for local devices and for cards showing
                    // the bind prompt.
                    visibility = if (data.isLocal || showBind) View.GONE else View.VISIBLE
                    setBackgroundResource(if (isOnline) com.obrelor.base.R.drawable.shape_device_online else R.drawable.shape_device_offline)
                    setTextColor(resources.getColor(if (isOnline) com.obrelor.resource.R.color.green_0de097 else com.obrelor.resource.R.color.yellow_ffb01f))
                    text = getString(if (isOnline) com.obrelor.resource.R.string.home_page_device_status_online else com.obrelor.resource.R.string.home_page_device_status_offline)
                }

                deviceBinding.textPlace.run {
                    // The location is shown only when it is not blank and the card is neither a
                    // bind prompt, an old device nor in quick-set.
                    visibility =
                        if (data.location.isNotBlank() && !showBind && !data.is_old && !data.isQuickSet) View.VISIBLE else View.GONE
                    text = data.location
                    alpha = if (isOnline) 1f else 0.5f
                }

                deviceBinding.textBind.run {
                    visibility =
                        if (showBind && !data.is_old && !data.isQuickSet) View.VISIBLE else View.GONE
                    text =
                        getString(com.obrelor.resource.R.string.personal_bind_first_set) + ">>"
                }

                deviceBinding.textTop.run {
                    // Quick-set wins over not-bound: isQuickSet true with bindstatus 0 shows "not
                    // set up". When the tag is visible one of the first two branches always
                    // applies, because showBind requires bindstatus 0, so the empty text appears
                    // only on hidden tags.
                    visibility =
                        if (showBind || data.isQuickSet) View.VISIBLE else View.GONE
                    val tips = if (data.isQuickSet) {
                        setBackgroundResource(R.drawable.shape_device_right_top_warning)
                        setTextColor(resources.getColor(com.obrelor.resource.R.color.yellow_ffb01f))
                        getString(com.obrelor.resource.R.string.home_page_device_status_not_setup)
                    } else if (data.bindstatus == 0) {
                        setBackgroundResource(R.drawable.shape_device_right_top_warning)
                        setTextColor(resources.getColor(com.obrelor.resource.R.color.yellow_ffb01f))
                        getString(com.obrelor.resource.R.string.home_page_device_status_not_bind)
                    } else {
                        ""
                    }
                    text = tips
                }

                // The share badge needs a shared, online, non-local device.
                deviceBinding.textShare.visibility =
                    if (isShare && isOnline && !data.isLocal) View.VISIBLE else View.GONE

                // Unlike bindState above, which treats any non-zero bindstatus as bound, this
                // button requires bindstatus to be exactly 1.
                deviceBinding.flUnbind.run {
                    //旧设备、已绑定、非快速设置、非本地设备时显示解绑并修改名称按钮
                    visibility = if (data.is_old && !showBind && !data.isQuickSet && data.bindstatus == 1 && !data.isLocal
                    ) View.VISIBLE else View.GONE
                    // unBindNow stops a second popup from opening for the same device while a
                    // popup or the confirm dialog is showing.
                    setOnClickListener { view ->
                        if (!data.unBindNow || (mPop?.isShowing != true && unbindDeviceConfirmDialog?.isShow != true)) {
                            // The flag is cleared only by the logged-out branch of the popup and
                            // the cancel button of the confirm dialog; a popup closed by tapping
                            // outside leaves it set, and the second half of the check above then
                            // lets the next tap through.
                            data.unBindNow = true
                            showUnbindPop(view, data)
                        }
                    }
                }
            }
        }

        // Pull-to-refresh only ends its animation after 2000 ms; it does not reload the device
        // list.
        mBinding!!.layoutState.setRefreshHeader(RefreshHeaderView(requireContext()))
        mBinding!!.layoutState.setOnRefreshListener {
            mBinding!!.layoutState.finishRefresh(2000)
        }
        // The observer is registered once per lazyInit, tied to this fragment's lifecycle.
        setDataObserve()
    }

    override fun onResume() {
        super.onResume()
        // Redraws the state layout on every resume so that login and network changes made
        // elsewhere show up.
        showDeviceList()
    }

    private fun showDeviceList() {
        // When the parent reports no network link the error state is shown, whatever the list
        // holds.
        val netLinkStatus = (parentFragment as HomeFragment).viewModel.netLinkStatus
        if (!netLinkStatus) {
            mBinding!!.layoutState.showError(null, true)
        } else {
            if (mAllDevice.isEmpty()) {
                // Logged out with no devices: the loading slot hosts a login button that navigates
                // to the login route.
                if (!SPUtil.get().isLogin) {
                    mBinding!!.layoutState.onLoading { layoutContainer, _ ->
                        layoutContainer.findViewById<AppCompatButton>(R.id.btn_login)
                            .setOnClickListener(object : FastClickListener() {
                                override fun onFastClick(v: View) {
                                    ARouter.getInstance().build("/login/module/main").navigation()
                                }
                            })
                    }.showLoading()
                } else {
                    // Logged in with no devices: the add panel is hidden on the first load, and
                    // the add button is hidden on the security page.
                    mBinding!!.layoutState.onEmpty { layoutContainer, _ ->
                        layoutContainer.findViewById<ConstraintLayout>(R.id.cl_add_device)
                            .visible(!isFirstLoad)

                        layoutContainer.findViewById<AppCompatButton>(R.id.btn_add).run {
                            visible(mPageName != "security")
                            setOnClickListener(object : FastClickListener() {
                                override fun onFastClick(v: View) {
                                    (parentFragment as HomeFragment).doEmptyAddAction()
                                }
                            })
                        }

                        layoutContainer.findViewById<AppCompatTextView>(R.id.tv_find_no_dev)
                            .setOnClickListener(object : FastClickListener() {
                                override fun onFastClick(v: View) {
                                    toNextActivity(SearchDeviceActivity::class.java)
                                }
                            })
                    }.showEmpty(null)
                    // The same isFirstLoad rule is applied to the add panel found in the state
                    // layout after showEmpty.
                    mBinding!!.layoutState.findViewById<View>(R.id.cl_add_device)
                        .visible(!isFirstLoad)
                }
            } else {
                // With devices present, the security page still shows the empty state with its add
                // button hidden; only other pages switch to content.
                if (mPageName == "security") mBinding!!.layoutState.onEmpty { layoutContainer, _ ->
                    layoutContainer.findViewById<ConstraintLayout>(R.id.cl_add_device)
                        .visible(!isFirstLoad)

                    layoutContainer.findViewById<AppCompatButton>(R.id.btn_add).run {
                        gone()
                        setOnClickListener(object : FastClickListener() {
                            override fun onFastClick(v: View) {
                                (parentFragment as HomeFragment).doEmptyAddAction()
                            }
                        })
                    }
                }.showEmpty(null)
                else mBinding!!.layoutState.showContent()
            }
        }

        // Cleared after the first pass, so later empty states show the add panel.
        isFirstLoad = false
    }

    private fun setDataObserve() {
        val viewModel = (parentFragment as HomeFragment).viewModel
        viewModel.mDeviceList.observe(this) {
            //全量设备
            mAllDevice.clear()
            it.forEach { newDev ->
                var exit = false
                for (existDev in mAllDevice) {
                    if (existDev.sn == newDev.sn) {
                        exit = true
                        break
                    }
                }
                if (!exit) {
                    mAllDevice.add(newDev)
                }
            }

            // Only "all" and "router" push models to the grid; the "security" branch does nothing,
            // so that page's grid is never filled here.
            when (mPageName) {
                "all", "router" -> {
                    // 弹窗显示中不刷新列表
                    if (mPop?.isShowing != true && unbindDeviceConfirmDialog?.isShow != true) {
                        mBinding!!.listHomeDevice.setModels(mAllDevice)

                        // While hidden, the state is left alone; onResume redraws it when the page
                        // shows again.
                        if (isVisibleUser) showDeviceList()
                    }
                }

                "security" -> {

                }

            }

            (parentFragment as HomeFragment).showLoginGuide(it.isEmpty())
        }
    }

    /**
     * Routing by device kind and state: old offline opens UnbindOldActivity; old online shows a 30
     * s wait dialog and connects by socket; new offline opens the router main route with
     * node_online false; new online quick-set routers open WizardSelectActivity; any other new
     * online device shows the wait dialog and connects over MQTT with isManage.
     */
    fun dispatchDeviceToMain(
        tendaDevice: TendaDevice,
        isManage: Boolean = true
    ) {
        // Cached router basics are cleared and this device is made current before branching, and
        // both retry counters are reset, so each connection attempt starts fresh.
        Utils.setRouterBasic(null)
        Utils.setCurrentManageDevice(tendaDevice)
        (parentFragment as HomeFragment).viewModel.tryConnectOldDeviceCount = 0
        (parentFragment as HomeFragment).viewModel.tryConnectNewDeviceCount = 0
        if (tendaDevice.is_old) {

            if (tendaDevice.state == 0) {
                val bundle = Bundle().also {
                    it.putSerializable("node", tendaDevice)
                }
                toNextActivity(UnbindOldActivity::class.java, bundle)

            } else {
                (activity as TendaMainActivity).showMsgDialog(
                    "", 30000L
                )
                (parentFragment as HomeFragment).viewModel.socketConnectRouter(tendaDevice)
            }
        } else {
            if (tendaDevice.state == 0) {
                Utils.setMageDevType(tendaDevice.dev_type)
                Utils.setRequestLink(1)
                Utils.setRouterBasic(null)
                ARouter.getInstance().build("/new/router/main").withBoolean("node_online", false)
                    .withSerializable("offline_data", tendaDevice)
                    .navigation()
            } else {
                // Only quick-set devices whose dev_type is "router" go to the wizard; quick-set
                // devices of other types take the MQTT path.
                if (tendaDevice.isQuickSet && tendaDevice.dev_type == "router") {
                    val routerData = RouterData().apply {
                        this.sn = tendaDevice.sn
                        mesh = tendaDevice.mesh_id
                        firm = tendaDevice.product
                        productType = 1
                        setMqttSupport(1)
                        setQuickSet(1)
                        with(tendaDevice) {
                            // devserver_port must be non-null and numeric: a null throws from !!
                            // and a non-numeric value throws NumberFormatException from parseInt.
                            addr = CmdWhereRouteAResult(
                                this.devserver_ip, Integer.parseInt(this.devserver_port!!)
                            )
                        }
                    }
                    val bundle = Bundle().also {
                        it.putSerializable("node", routerData)
                    }
                    toNextActivity(WizardSelectActivity::class.java, bundle)
                } else {
                    (activity as TendaMainActivity).showMsgDialog(
                        "", 30000L
                    )
                    (parentFragment as HomeFragment).setCurrentType(tendaDevice.dev_type)
                    (parentFragment as HomeFragment).viewModel.doConnectMqtt(tendaDevice, isManage)
                }
            }
        }
    }

    /**
     * The popup opens below the tapped button, shifted 80dp left and 20dp up, on a fully
     * transparent background.
     */
    private fun showUnbindPop(view: View, device: TendaDevice) {
        mPop = QuickPopupBuilder.with(this).contentView(R.layout.pop_unbind_device_layout)
            .config(
                QuickPopupConfig().gravity(Gravity.BOTTOM).offsetX(ConvertUtils.dp2px(-80f))
                    .offsetY(ConvertUtils.dp2px(-20f))
                    .backgroundColor(Color.parseColor("#00000000"))
                    .withClick(R.id.btn_unbind, object : FastClickListener() {
                        // The popup is dismissed before either branch; when logged out, the
                        // device's unBindNow flag is cleared so the card can open the popup again.
                        override fun onFastClick(v: View) {
                            mPop?.dismiss()
                            if (SPUtil.get().isLogin) {
                                showUnbindDeviceConfirmDialog(device)
                            } else {
                                device.unBindNow = false
                                TToast.showToastWarning(com.obrelor.resource.R.string.common_account_not_login)
                            }

                        }
                    })
                    .withClick(
                        R.id.btn_modify_device_name,
                        object : FastClickListener() {
                            // When logged out nothing is shown here, and unBindNow stays set until
                            // the card's guard lets a new tap through.
                            override fun onFastClick(v: View) {
                                mPop?.dismiss()
                                if (SPUtil.get().isLogin) {
                                    showModifyDeviceNameDialog(device)
                                }
                            }
                        })
            ).show(view)

        // Rename is hidden for shared devices; this is done after show so the content view exists.
        mPop!!.contentView.findViewById<AppCompatTextView>(R.id.btn_modify_device_name)!!
            .visible(!device.isShard)
    }

    /**
     * Confirm hands the device to HomeFragment.unbindDevice without clearing unBindNow; only
     * cancel clears it.
     */
    private fun showUnbindDeviceConfirmDialog(device: TendaDevice) {
        unbindDeviceConfirmDialog = DialogUtil.buildNormalDialog(
            getString(com.obrelor.resource.R.string.em_home_dev_move_pop_title),
            getString(com.obrelor.resource.R.string.manage_unbind_tips),
            getString(com.obrelor.resource.R.string.common_cancel),
            getString(com.obrelor.resource.R.string.common_ok),
            false,
            false,
            confirmClick = {
                (parentFragment as HomeFragment).unbindDevice(device)
            },
            cancelClick = {
                device.unBindNow = false
            }
        ).show()
    }

    /**
     * Blank or whitespace-only input only shows a warning and keeps the dialog open; otherwise it
     * closes and HomeFragment.modifyDeviceName receives the text. The field starts with the
     * current display name, which must be non-null because of the !!.
     */
    private fun showModifyDeviceNameDialog(device: TendaDevice) {
        modifyDeviceNameDialog = DialogUtil.showNormalEditDialog(
            getString(com.obrelor.resource.R.string.manage_modify_device_name),
            getString(com.obrelor.resource.R.string.em_static_ip_device_name_hint),
            getString(com.obrelor.resource.R.string.common_cancel),
            getString(com.obrelor.resource.R.string.common_ok),
            confirmClick = { nickName ->
                if (StringUtils.isTrimEmpty(nickName)) TToast.showToastWarning(com.obrelor.resource.R.string.em_static_ip_device_name_hint)
                else {
                    modifyDeviceNameDialog?.dismiss()
                    (parentFragment as HomeFragment).modifyDeviceName(
                        device, nickName
                    )
                }
            },
            cancelClick = {},
            editDefault = BusinessUtil.getDeviceDisPlayName(device)!!
        ).show()
    }

    companion object {
        @JvmStatic
        fun newInstance(pageType: String) =
            DeviceFragment().apply {
                // The page type travels in the arguments bundle, so it is restored in onCreate
                // when the system recreates the fragment.
                arguments = Bundle().apply {
                    putString(PAGE_TYPE, pageType)
                }
            }
    }
}
