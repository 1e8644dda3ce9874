/*
 * Shows the home screen: a greeting chosen by hour, a pager of device-list child fragments with a
 * tab indicator, and buttons for adding a device or logging in. HomeViewModel results reach the
 * screen through LiveData observers registered once in lazyInit; these hide the host activity's
 * progress dialog, then open an activity, follow a route or show a toast. Devices found on the
 * network go into mFindList and are shown one at a time in a find-device dialog, driven by a
 * main-thread Handler. Confirming the dialog starts a wizard, MQTT or socket flow, and cancelling
 * it asks for the next device. The activity is cast to TendaMainActivity throughout, so the
 * fragment must be hosted there.
 */
package com.obrelor.home.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.BaseVMFragment
import com.obrelor.base.base.FastClickListener
import com.obrelor.base.base.bindFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.TendaDevice
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.IndicatorAdapter
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.TendaMainActivity
import com.obrelor.home.bind.BindRouterActivity
import com.obrelor.home.databinding.FragmentHomeBinding
import com.obrelor.home.manual.WizardSelectActivity
import com.obrelor.home.scan.ScanAddActivity
import com.obrelor.home.search.AutoSearchActivity
import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity
import com.obrelor.old.router.Anew.Main.MainActivity
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity
import com.obrelor.resource.R
import com.obrelor.router.network.net.ActivityStackManager
import com.obrelor.router.network.net.NetWorkUtils
import com.obrelor.router.network.net.cloud.CmdWhereRouteAResult
import com.obrelor.router.network.net.constants.Constants
import com.obrelor.router.network.net.data.RouterData
import com.obrelor.router.network.net.util.LogUtil
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.widget.QuickPopup

/**
 *@Description 基本功能设备列表
 */
class HomeFragment : BaseVMFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Child pages for the ViewPager2, built in lazyInit; as a lateinit property it must not be
     * read before lazyInit has run.
     */
    private lateinit var mChildPage: ArrayList<Fragment>
    private var mPosition = 0
    /**
     * Message code that the find Handler reacts to; every sendEmptyMessage call here uses it to
     * ask for the next queued device.
     */
    private val mMsgWhat = 1
    /**
     * Queue of found devices waiting to be shown. The Handler takes devices from the front, and
     * each accepted mFindDevice value replaces the whole content.
     */
    private var mFindList = mutableListOf<TendaDevice>()
    private var mFindHandle: Handler? = null
    /**
     * True while a find-device dialog is open. It blocks new mFindDevice values and a second
     * dialog, and is cleared on confirm, on cancel or when a Wi-Fi change closes the dialog.
     */
    private var isShowDialog = false
    /**
     * Set in onResume and cleared in onPause, so a find dialog is only requested while the
     * fragment is resumed.
     */
    private var isUserVisible = false
    /**
     * Device type picked last, from the find dialog or from setCurrentType. The mMqttCnt observer
     * reads it to choose the wizard route after a connect succeeds.
     */
    private var mDeviceType = PAGE_ROUTER
    private var mFindDialog: CustomDialog? = null
    /**
     * SSID stored at the last accepted Wi-Fi change; it is compared with the current SSID to
     * detect a network switch.
     */
    private var mLinkWiFi = ""
    /**
     * Starts at construction time, so a Wi-Fi event within 500 ms of creation falls inside the
     * debounce and is ignored.
     */
    private var lastWifiChangeTime = System.currentTimeMillis()
    private var isWiFiCnted = false
    /**
     * Set each time showFindDevice accepts a device; a Wi-Fi change only closes the dialog once
     * 1500 ms have passed since this time.
     */
    private var lastShowBindDialogTime: Long = 0   //上次弹出绑定设备对话框的时间

    override fun viewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun lazyInit() {
        // One child page is created per title, taking the type at the same index in pageRes. With
        // a single title, only a DeviceFragment for PAGE_ALL is built.
        mChildPage = ArrayList()
        val pageRes = arrayListOf(PAGE_ALL, PAGE_ROUTER, PAGE_SECURITY)
        val pageTitle = arrayListOf(getString(R.string.home_page_all_device_tips))
        for (index in pageTitle.indices) {
            mChildPage.add(DeviceFragment.newInstance(pageRes[index]))
        }
        // The indicator below is bound to this same pager, so the tabs and the pages stay in step.
        mBinding!!.pageControl.bindFragment(childFragmentManager, lifecycle, mChildPage)
        // 绑定指示器
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = IndicatorAdapter(pageTitle, mBinding!!.pageControl)
        mBinding!!.pageTab.navigator = navigator
        //页面滚动监听
        setPageViewAction()
        //数据监听
        setDataObserve()
    }

    val viewModel: HomeViewModel
        get() = mViewModel

    override fun onResume() {
        super.onResume()
        showGreetTip()
        isUserVisible = true
        // The SN handed over by the activity is used once: the device is selected and the message
        // dialog shown, then the SN is reset to empty so a later resume does not repeat this.
        val notifySn = (activity as TendaMainActivity).getNotifySn()
        if (notifySn.isNotEmpty()) {
            viewModel.notifySelect(sn = notifySn)
            (activity as TendaMainActivity).let {
                it.showMsgDialog()
                it.setNotifySn("")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isUserVisible = false
    }


    /**
     * 页面滚动监听
     */
    private fun setPageViewAction() {
        mBinding!!.pageControl.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each pager callback is forwarded to the tab indicator so it follows swipes as
                // well as page changes.
                mPosition = position
                mBinding!!.pageTab.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBinding!!.pageTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mBinding!!.pageTab.onPageScrollStateChanged(state)
            }
        })

        // Both buttons share one listener and are told apart by view id.
        arrayOf<View>(mBinding!!.btnAdd, mBinding!!.btnLogin).setOnClick {
            when (it?.id) {
                com.obrelor.home.R.id.btn_add -> {
                    (activity as TendaMainActivity).requestLocationPermission {
                        if (NetworkUtil.isWifiConnected()) {
                            toNextActivity(AutoSearchActivity::class.java)
                        } else {
                            showNoWiFiDialog()
                        }
                    }
                }

                com.obrelor.home.R.id.btn_login -> {
                    //跳转登录模块
                    ARouter.getInstance().build("/login/module/main").navigation()
                }
            }
        }
    }

    /**
     * 获取当前时间，是 早上、上午、下午、晚上？然后设置 文本
     */
    private fun showGreetTip() {
        // Uses the local hour on a 24-hour clock: 6–7 gives morning, 8–11 forenoon, 12–13 noon,
        // 14–17 afternoon and 18–22 night. Any other hour, such as 23 or 3, falls to the
        // late-night texts.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        when (hour) {
            in 6..7 -> {
                mBinding!!.textGreet.setText(R.string.home_page_greetings_morning)
                mBinding!!.textCloud.setText(R.string.home_page_greetings_morning_detail)
            }

            in 8..11 -> {
                mBinding!!.textGreet.setText(R.string.home_page_greetings_forenoon)
                mBinding!!.textCloud.setText(R.string.home_page_greetings_forenoon_detail)
            }

            in 12..13 -> {
                mBinding!!.textGreet.setText(R.string.home_page_greetings_noon)
                mBinding!!.textCloud.setText(R.string.home_page_greetings_noon_detail)
            }

            in 14..17 -> {
                mBinding!!.textGreet.setText(R.string.home_page_greetings_afternoon)
                mBinding!!.textCloud.setText(R.string.home_page_greetings_afternoon_detail)
            }

            in 18..22 -> {
                mBinding!!.textGreet.setText(R.string.home_page_greetings_night)
                mBinding!!.textCloud.setText(R.string.home_page_greetings_night_detail)
            }

            else -> {
                mBinding!!.textGreet.setText(R.string.home_page_greetings_afternight)
                mBinding!!.textCloud.setText(R.string.home_page_greetings_afternight_detail)
            }
        }
    }

    private fun setDataObserve() {
        // Runs on the main looper so dialogs are built on the UI thread. Each message removes one
        // device from the front: with [A, B] queued, A is shown, and B waits for another message,
        // such as the one sent by cancel.
        mFindHandle = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // The empty check lets an extra message arrive without removeAt throwing on an
                // empty list.
                if (msg.what == mMsgWhat && mFindList.isNotEmpty()) { //空判断一下
                    val device = mFindList.removeAt(0)
                    showFindDevice(device)
                }
            }
        }
        viewModel.mNetLink.observe(this) {
            // The network tip is visible only while mNetLink is false.
            mBinding!!.textNetTip.visible(it.not())
        }
        viewModel.mWiFiCnnt.observe(this){
            isWiFiCnted = it
            val ssid = NetworkUtils.getSSID()
            if (isWiFiCnted) {
                LogUtil.d("WifiChange", "wifi changed|mLinkWiFi:$mLinkWiFi&currWiFi:$ssid")
                // Debounce: a connected event within 500 ms of the last accepted change is
                // dropped.
                if (System.currentTimeMillis()-lastWifiChangeTime>500) {
                    // A change is accepted when either SSID is blank or Android's "<unknown ssid>"
                    // placeholder, or when the two differ. For example, "HomeA" to "HomeA" is
                    // skipped, while "HomeA" to "HomeB" is accepted.
                    if (StringUtils.isTrimEmpty(mLinkWiFi) || "<unknown ssid>" == mLinkWiFi
                        || StringUtils.isTrimEmpty(ssid) || "<unknown ssid>" == ssid || mLinkWiFi != ssid) {
                        LogUtil.d("WifiChange", "wifi changed entry")
                        lastWifiChangeTime = System.currentTimeMillis()
                        mLinkWiFi = ssid
                        // The cached router data is swapped for an empty map, so results gathered
                        // on the previous network are dropped.
                        NetWorkUtils.getInstence().routerDatas = HashMap()
                        if (mFindDialog != null) {
                            if (mFindDialog!!.isShow()) {
                                // A dialog opened within the last 1500 ms is kept. An older one is
                                // closed, and the devices still queued are discarded.
                                if (System.currentTimeMillis() - lastShowBindDialogTime > 1500) {
                                    mFindList.clear()
                                    isShowDialog = false
                                    mFindDialog?.dismiss()
                                }
                            }
                        }
                    }
                }
            }
        }
        viewModel.mFindDevice.observe(this) {
            // While a dialog is open, or when the list is empty, the value is dropped entirely
            // rather than queued.
            if (isShowDialog || it.isEmpty()) {
                return@observe
            }
            mFindList.clear()
            mFindList.addAll(it)
            // When the fragment is not resumed, the devices stay in mFindList but no message is
            // sent, and onResume does not send one.
            if (isUserVisible) {
                mFindHandle?.sendEmptyMessage(mMsgWhat)
            }
        }
        viewModel.mMqttCnt.observe(this) {
            (activity as TendaMainActivity).hideDialog()
            if (!it) {
                val tip: Int =
                    if (Utils.isMqttLocal()) R.string.common_connect_device_failed else R.string.common_connect_failed
                TToast.showToastWarning(tip)
                return@observe
            }
            // Routing follows mDeviceType: router opens the start wizard, and extender opens the
            // signal page with show_search and is_expander set. Any other type navigates nowhere.
            when (mDeviceType) {
                PAGE_ROUTER -> ARouter.getInstance().build("/wizard/module/start").navigation()
                PAGE_EXTENDER -> ARouter.getInstance().build("/wizard/module/expander/signal").run {
                    val data = Bundle()
                    data.putBoolean("show_search", true)
                    data.putBoolean("is_expander", true)
                    this.withBundle("signal_spread", data)
                }.navigation()
            }
        }
        viewModel.mActionManage.observe(this) {
            (activity as TendaMainActivity).hideDialog()
            val data = Bundle()
            // bind_device carries the inverse of the observed Boolean.
            data.putBoolean("bind_device", !it)
            toNextActivity(BindRouterActivity::class.java, data)
        }
        viewModel.mSetPasswd.observe(this) {
            (activity as TendaMainActivity).hideDialog()
            val data = Bundle()
            data.putBoolean("bind_device", !it)
            // Same as mActionManage, with an extra flag telling BindRouterActivity to take the
            // set-password path.
            data.putBoolean("bind_device_set_pwd", true)
            toNextActivity(BindRouterActivity::class.java, data)
        }
        viewModel.mDeviceLogin.observe(this) {
            (activity as TendaMainActivity).hideDialog()
            // On false, only the progress dialog is hidden.
            if (!it) return@observe
            ARouter.getInstance().build("/new/router/main").navigation()
        }
        viewModel.mConnectOld.observe(this) {
            (activity as TendaMainActivity).hideDialog()
            // Codes 0 to 3 choose one of the old-style main activities. Any other code shows a
            // warning, and the local-link check comes first, so 9039 only gives its message on a
            // non-local link.
            when (it) {
                0 -> toNextActivity(MainActivity::class.java)//跳转老路由
                1 -> toNextActivity(MeshMainActivity::class.java)//老mesh
                2 -> toNextActivity(G0MainActivity::class.java)
                3 -> toNextActivity(EasyMeshMainActivity::class.java)
                else -> {
                    val tip = if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                        R.string.common_connect_device_failed
                    } else if (it == 9039) {
                        R.string.mesh_offline_other_account_managing
                    } else {
                        R.string.device_connect_cloud_error
                    }
                    TToast.showToastWarning(tip)
                }
            }
        }
        viewModel.mUnbind.observe(this) {
            (activity as TendaMainActivity).hideDialog()
            // A non-blank value is the unbound SN, which is then removed from local storage; a
            // blank value means the unbind failed.
            if (it.isNotBlank()) {
                TToast.showToastSuccess(R.string.cloud_list_unbind_sucess_ios)
                Utils.deleteLocalSN(it)
            } else {
                TToast.showToastWarning(R.string.personal_third_unbind_faild)
            }
        }
        viewModel.modifyDeviceName.observe(this) {
            TToast.showToastSuccess(R.string.common_save_success)
        }

        viewModel.mSetExtendPwd.observe(this){
            (activity as TendaMainActivity).hideDialog()
            // The pair's first value is sent as extender_set_pwd and its second, inverted, as
            // bind_device.
            ARouter.getInstance().build("/wizard/module/expander/admin")
                .withBoolean("bind_device", !it.second)
                .withString("extender_set_pwd", it.first)
                .navigation()
        }
    }

    /**
     * 弹出发现设备对话框
     */
    private fun showFindDevice(data: TendaDevice) {
        // While the activity's location permission dialog is showing, nothing is displayed. The
        // device already removed from mFindList is not put back, and isShowDialog is left
        // unchanged.
        if ((activity as TendaMainActivity).locationPermissionDialog != null && (activity as TendaMainActivity).locationPermissionDialog!!.isShow()) {
            return
        }
        val isQuickSet = data.isQuickSet

        // Only new devices or quick-set devices get a dialog. An old device without quick set is
        // skipped, and no further message is sent, so the rest of the queue waits.
        if (!data.is_old || isQuickSet) {
            // Extenders are labelled by dev_type. For others, a product starting with mx, mw or
            // mesh (case-insensitive) is labelled mesh, so "MW6" becomes "mw6" and gives mesh;
            // anything else is labelled router.
            val type = when (data.dev_type) {
                PAGE_EXTENDER -> getString(R.string.home_page_extender_device_type)
                else -> {
                    when {
                        data.product.lowercase().startsWith("mx") -> getString(R.string.home_page_mesh_device_type)
                        data.product.lowercase().startsWith("mw")->getString(R.string.home_page_mesh_device_type)
                        data.product.lowercase().startsWith("mesh")->getString(R.string.home_page_mesh_device_type)
                        else -> getString(R.string.home_page_router_device_type)
                    }
                }
            }

            // The timestamp is updated even when a dialog is already open and no new one is shown.
            lastShowBindDialogTime = System.currentTimeMillis()
            if (!isShowDialog) {
                isShowDialog = true
                // Title, cancel and confirm texts use bind wording for a device without quick set,
                // and setup wording for a quick-set device.
                mFindDialog = DialogUtil.showFindDeviceDialog(
                    com.obrelor.base.utils.Utils.getDeviceIcon(
                        data.dev_type,
                        data.product,
                        data.sn,
                        data.is_old
                    ),
                    getString(
                        if (!isQuickSet)R.string.home_page_find_not_bind_router_mesh
                        else R.string.home_page_find_router_mesh, type
                    ),
                    getString(
                        if (!isQuickSet)R.string.common_bind_not
                        else R.string.common_setup_not
                    ),
                    getString(
                        if (!isQuickSet)R.string.common_bind_rightnow
                        else R.string.common_setup_rightnow
                    ),
                    {
                        // Confirm runs on a new Main-dispatcher scope through timeFlow(200). The
                        // flag is cleared and the device recorded with setLocalDevice before the
                        // flow branches.
                        val timeScope = CoroutineScope(Dispatchers.Main + Job())
                        timeScope.timeFlow(200) {
                            isShowDialog = false
                            viewModel.setLocalDevice(data)
                            if (!data.is_old) {
                                Utils.setCurrentManageDevice(data)
                                mDeviceType = data.dev_type
                                // A quick-set router skips MQTT. A RouterData is built from the
                                // found device, with product type, MQTT support and quick-set all
                                // set to 1 and the device server address added, then passed as
                                // "node" to WizardSelectActivity.
                                if (data.isQuickSet && data.dev_type == PAGE_ROUTER) {
                                    val item = RouterData()
                                    item.sn = data.sn
                                    item.mesh = data.mesh_id
                                    item.firm = data.product
                                    item.setProductType(1)
                                    item.setMqttSupport(1)
                                    item.setQuickSet(1)
                                    val ip = data.devserver_ip
                                    // devserver_port must be non-null and a decimal integer;
                                    // otherwise !! or parseInt throws here.
                                    val port = Integer.parseInt(data.devserver_port!!)
                                    val addr = CmdWhereRouteAResult(ip, port)
                                    item.addr = addr
                                    val bundle = Bundle()
                                    bundle.putSerializable("node", item)
                                    toNextActivity(
                                        WizardSelectActivity::class.java,
                                        bundle
                                    )
                                } else {
                                    (activity as TendaMainActivity).showMsgDialog()
                                    // The result arrives at the mMqttCnt observer, which uses the
                                    // mDeviceType set just above.
                                    viewModel.doConnectMqtt(data,false)//跳转配置
                                }
                            } else {
                                (activity as TendaMainActivity).showMsgDialog()
                                // The result arrives at the mConnectOld observer as an integer
                                // code.
                                viewModel.socketConnectRouter(data)//连接老版本设备
                            }
                        }
                    }, {
                        // Cancel clears the flag, records the device and sends the next message,
                        // so the next queued device is shown.
                        isShowDialog = false
                        viewModel.setLocalDevice(data)
                        mFindHandle?.sendEmptyMessage(mMsgWhat)
                    },
                ).show()
            }
        }
    }

    /**
     * 无WIFI提示
     */
    private fun showNoWiFiDialog() {
        // The cancel button still opens the automatic search, while confirm opens the system
        // wireless settings.
        DialogUtil.buildNormalDialog(
            getString(R.string.home_page_no_connect_wifi_title),
            getString(R.string.home_page_no_connect_wifi_detail),
            getString(R.string.tw_app_version_later),
            getString(R.string.common_to_connect),
            false,
            confirmClick = {
                NetworkUtil.openWirelessSettings()
            }, cancelClick = {
                toNextActivity(AutoSearchActivity::class.java)
            }).show()
    }


    /**
     * Sets the type that the mMqttCnt observer uses to pick the wizard route.
     */
    fun setCurrentType(type: String) {
        mDeviceType = type
    }

    /**
     * Same Wi-Fi check as the add button, without first requesting location permission.
     */
    fun doEmptyAddAction() {
        if (NetworkUtil.isWifiConnected()) {
            toNextActivity(AutoSearchActivity::class.java)
        } else {
            showNoWiFiDialog()
        }
    }

    fun showLoginGuide(isEmpty: Boolean) {
        // The login guide is shown only when the user is not logged in and the device list is not
        // empty.
        mBinding!!.layoutLogin.visibility = if (SPUtil.get().isLogin() || isEmpty) View.GONE else View.VISIBLE
    }

    fun unbindDevice(device: TendaDevice) {
        (activity as TendaMainActivity).showMsgDialog(time = 10000)
        viewModel.doUnbindDevice(device)
    }

    fun modifyDeviceName(device: TendaDevice, deviceName: String) {
        viewModel.modifyDeviceName(device, deviceName)
    }

    private fun showTopPop() {
        // Popup anchored at btnAdd that slides in from the top; each button closes the popup
        // before acting.
        mPop = QuickPopupBuilder.with(this)
            .contentView(com.obrelor.home.R.layout.pop_add_device_layout)
            .config(
                QuickPopupConfig()
                    .gravity(Gravity.BOTTOM)
                    .withShowAnimation(
                        AnimationHelper.asAnimation()
                            .withTranslation(TranslationConfig().from(Direction.TOP)
                                .to(Direction.IDLE)).toShow()
                    )
                    .withClick(com.obrelor.home.R.id.btn_scan, object : FastClickListener() {
                        override fun onFastClick(v: View) {
                            mPop?.dismiss()
                            // Scanning needs a logged-in account and then the camera permission.
                            // Without the permission, an explanation dialog is shown and the scan
                            // is not opened from here.
                            if (SPUtil.get().isLogin()) {
                                if (!XXPermissions.isGranted(requireActivity(),  Permission.CAMERA)) {
                                    // 如果说没有摄像头权限，进行申请
                                    showCameraPermission()
                                    return
                                }
                                toNextActivity(ScanAddActivity::class.java)
                            } else {
                                TToast.showToastWarning(R.string.common_account_not_login)
                            }
                        }
                    })
                    .withClick(com.obrelor.home.R.id.btn_add, object : FastClickListener() {
                        override fun onFastClick(v: View) {
                            mPop?.dismiss()
                            if (NetworkUtil.isWifiConnected()) {
                                toNextActivity(AutoSearchActivity::class.java)
                            } else {
                                showNoWiFiDialog()
                            }
                        }
                    })
            ).show(mBinding!!.btnAdd)
    }

    private var mPop: QuickPopup? = null

    private fun showCameraPermission() {
        // Cancel calls ActivityStackManager.finish; confirm goes on to the system camera
        // permission request.
        DialogUtil.showPermissionDialog(
            R.mipmap.ic_permission_camera,
            getString(R.string.permission_camera_title),
            getString(R.string.permission_camera_content),
            getString(R.string.tw_app_version_later),
            getString(R.string.common_open),
            cancelClick = {
                ActivityStackManager.finish()
            }, confirmClick = {
                requirePermission()
            }
        ).show()
    }

    private fun requirePermission() {
        XXPermissions.with(this)
            .permission( Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    toNextActivity(ScanAddActivity::class.java)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // Only on a permanent denial are the app's permission settings opened through
                    // XXPermissions; a plain denial does nothing more.
                    if (never) XXPermissions.startPermissionActivity(this@HomeFragment, permissions)
                }
            })
    }

    companion object {
        /**
         * Page type values, passed to DeviceFragment.newInstance and compared with
         * TendaDevice.dev_type and mDeviceType.
         */
        const val PAGE_ALL = "all"
        const val PAGE_ROUTER = "router"
        const val PAGE_SECURITY = "security"
        const val PAGE_EXTENDER = "extender"
        const val PAGE_SMART = "smart"
        const val BIND_UNKNOWN = -1
        const val BIND_UNBIND = 0
        const val BIND_BIND = 1
    }

}
