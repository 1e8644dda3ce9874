/*
 * Drives the router home screen: it reads the online flag and any offline device record from the
 * launching intent, binds three grid lists to shared mutable lists, and then renders from LiveData
 * in RouterMainViewModel. The mBasicInfo observer is the gate; it fills the function lists and
 * calls showInitData, which fixes isRepeater and picks the gateway or repeater layout. mPageData,
 * mExpanderInfo, mHostList and mFirmwareData then update fields and views, and page updates end in
 * showPageByData, which turns the fields into visibility and text. Navigation and dialogs hang off
 * item clicks and setPageViewAction, and the loading popup task is cancelled once basic info
 * resolves or the user goes back.
 */
package com.obrelor.router

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.isVisible
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.TendaDevice
import com.obrelor.base.bean.router.mqtt.PageDeviceInfo
import com.obrelor.base.bean.router.mqtt.PageWiFi
import com.obrelor.base.bean.router.mqtt.TerminalInfo
import com.obrelor.base.bean.router.mqtt.UsualFunction
import com.obrelor.base.mqtt.MqttController
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.DisplayUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.utils.WifiUtil
import com.obrelor.base.widget.PopupSafeDialog
import com.obrelor.base.widget.TToast
import com.obrelor.router.accountauthorize.AccountAuthorizeActivity
import com.obrelor.router.admin.AdminPasswdActivity
import com.obrelor.router.databinding.ActivityRouterMainBinding
import com.obrelor.router.databinding.ItemExampleTerminalBinding
import com.obrelor.router.databinding.ItemUsualFunctionBinding
import com.obrelor.router.diagnose.DiagnoseActivity
import com.obrelor.router.inner.InnerNetworkActivity
import com.obrelor.router.led.LedActivity
import com.obrelor.router.morefunc.MoreFunctionActivity
import com.obrelor.router.moreinfo.DeviceMoreInfoActivity
import com.obrelor.router.network.NetworkTypeActivity
import com.obrelor.router.parent.ParentListActivity
import com.obrelor.router.speed.SpeedPrepareActivity
import com.obrelor.router.system.SystemTimeActivity
import com.obrelor.router.terminal.TerminalDetailActivity
import com.obrelor.router.terminal.TerminalListActivity
import com.obrelor.router.timewifi.TimeWiFiActivity
import com.obrelor.router.topology.NodeTopologyActivity
import com.obrelor.router.upgrade.UpgradeDeviceActivity
import com.obrelor.router.wifi.WiFiSettingActivity
import com.obrelor.router.workmode.WorkModeActivity
import com.obrelor.router.wps.WPSActivity
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import kotlinx.coroutines.Job
import razerdp.basepopup.BasePopupWindow

/**
 * Same text as the literal "sn" key that the more-function button puts in its Bundle; this class
 * writes the literal rather than the constant.
 */
const val KEY_SN = "sn"

/**
 * Same text as the literal key under which the inner-network item passes isExtenderOk; this class
 * writes the literal rather than the constant.
 */
const val KEY_EXTENDER_STATUS = "extender_status"

/**
 * 描述：路由器首页
 */
class RouterMainActivity : BaseVMActivity<ActivityRouterMainBinding, RouterMainViewModel>() {
    /**
     * Job returned by showSafeLoading; cancelled when mBasicInfo delivers either a value or null,
     * and in onBackPressed, so the pending popup task stops.
     */
    private var mPopTask: Job? = null
    /**
     * Popup created inside that task and kept so the basic-info observer can dismiss it; null
     * until the task has run.
     */
    private var mPopSafe: BasePopupWindow? = null
    /**
     * Reset to false on every firmware emission and set to true when any returned entry has
     * is_new.
     */
    private var isNewVersion = false//是否有升级版本
    /**
     * Assigned only in showInitData: true when mWorkMode is 1, 2 or 3. It chooses the repeater
     * panel and list over the gateway ones and is passed to the more-info and upgrade screens.
     */
    private var isRepeater = false//是否当前为中继模式
    /**
     * Preference key of the form sn_softwareVersion for the first new firmware entry; the firmware
     * dialog's trailing callback stores true under it so the prompt is not repeated for that
     * version.
     */
    private var deviceVer: String? = null

    /**
     * From the node_online extra, defaulting to true. When false the page skips the loading popup,
     * renders offline data at once and shows layoutStateOffline instead of groupOnline.
     */
    private var isOnline = true//当前节点是否在线
    /**
     * Offline record from the offline_data extra; when present, showInitData takes name, type,
     * model and sn from it instead of the router basic info.
     */
    private var mOfflineInfo: TendaDevice? = null//离线管理节点数据
    /**
     * device_info of the latest page data, forwarded as page_data to the more-info screen.
     */
    private var mDeviceInfo: PageDeviceInfo? = null//详情
    /**
     * Signal strength from page data; it stays 0 until the first update, which falls in the good
     * band of showPageByData.
     */
    private var mRssi = 0
    private var mUpRate = 0
    private var mDownRate = 0
    /**
     * Both defaults describe a working network with WiFi on, so before page data arrives
     * showPageByData shows groupNormal.
     */
    private var isNetNormal = true//网络是否正常
    private var isWiFiClose = false//WiFi是否关闭
    private var pageWifi: PageWiFi? = null
    /**
     * 0 by default; showInitData maps the basic-info workmode text to 1 for ap, 2 for apclient and
     * 3 for wisp, and each page update replaces it with devicePage.workmode. It is passed as
     * work_mode to several screens and selects the repeater tips and link-type labels.
     */
    private var mWorkMode = 0//当前model 工作模式
    /**
     * Set by the expander observer, true only when isConnected is 1. It gates the link-type panel
     * in the page-data observer and chooses the solid or dashed line.
     */
    private var isExtenderOk = false//中继是否连接成功

    /**
     * These lists are handed to the grid adapters by reference, so entries appended by
     * setFunctionPanel and tips changed by setUsualFuncTip or setRepeatFuncTip appear once
     * setModels or notifyDataSetChanged runs.
     */
    private val mUsualFuncList = mutableListOf<UsualFunction>()//设备管理常用功能
    private val mRepeatFuncList = mutableListOf<UsualFunction>()//中继模式下常用功能
    /**
     * Replaced with a new list, not mutated, by the host-list observer, which then passes that
     * list to listExample.
     */
    private var mExTerminalList = mutableListOf<TerminalInfo>()//首页展示的在线终端

    private var mDeviceWiFi = ""
    private var mDeviceName = ""
    /**
     * Compared with "extender" to pick the first panel layout and to leave out the sharing
     * function.
     */
    private var mDevType = "router"//默认都是路由器

    /**
     * Lays the content under a light status bar and pads the title by the status bar height so the
     * title is not covered.
     */
    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this).fitWindow(false).light(true).apply()
        //当前页面上移，row_title高度动态设置成statusBarHeight值
        UltimateBarX.addStatusBarTopPadding(mBinding.pageTitle.root)
    }

    override fun viewModelClass(): Class<RouterMainViewModel> {
        return RouterMainViewModel::class.java
    }

    /**
     * Order matters: extras are read first so isOnline and mOfflineInfo are known, then the
     * adapters are bound to the shared lists, then click handlers are set, then showPageByData
     * renders the defaults, and only then are observers registered so later data overwrites those
     * defaults.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        // A missing extras Bundle leaves isOnline true and mOfflineInfo null; the offline_data
        // cast throws if the extra holds some other Serializable type.
        intent.extras?.let {
            isOnline = it.getBoolean("node_online", true)//当前节点是否在线，默认在线
            it.getSerializable("offline_data")?.let {
                mOfflineInfo = it as TendaDevice//离线管理节点数据
            }
        }
        mDeviceName = Utils.getManageName()//默认管理名称
        mDevType = Utils.getMageDevType()//设备类别 默认是路由器
        mDeviceWiFi = WifiUtil.getInstance().wifiSSID//当前连接的WiFi名称

        // The loading popup is only started for an online node reached over a non-local MQTT link;
        // offline nodes and local links show no popup.
        if (isOnline && !Utils.isMqttLocal()) {
            showSafeLoading()//展示缓冲弹窗
        }
        // Kept disabled until showInitData runs, so the more-info screen cannot open before name,
        // mode and offline data are set.
        mBinding.pageTitle.titleMenu.isEnabled = false//路由信息加载前禁用右上角菜单
        // First guess from the device type alone; showInitData later sets both panels from
        // isRepeater instead.
        mBinding.layoutExpand.visible(mDevType == "extender")
        mBinding.layoutNetInfo.visible(mDevType != "extender")
        // An offline node gets no fresh basic info, so its stored data is shown at once; an online
        // node waits for the mBasicInfo observer to call showInitData.
        if (!isOnline) {
            //如果设备离线 显示离线数据
            showInitData()
        }else{
            // For an online node only the icon is set here, from the current managed device, and
            // nothing happens when there is none; product must be non-null or the call throws.
            Utils.getCurrentManageDevice()?.let {
                mBinding.ivNetRight.setImageResource(
                    Utils.getDeviceIcon(
                        it.dev_type,
                        it.product!!,Utils.getCurrentManageDevice()!!.sn
                    )
                )
            }
        }


        // Terminal preview grid of four columns that does not scroll itself, with vertical
        // dividers between items only, none before the first or after the last.
        mBinding.listExample.divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(8, true)
            startVisible = false
            endVisible = false
        }.grid(4, scrollEnabled = false).setup {
            addType<TerminalInfo>(R.layout.item_example_terminal)
            // A tile click opens the terminal detail with its TerminalInfo under the terminal key,
            // but only while Utils.getRouterBasic returns a value; otherwise the click does
            // nothing.
            onClick(R.id.layout_example) {
                val item = getModel<TerminalInfo>()//当前点击的数据
                val bundle = Bundle()
                bundle.putSerializable("terminal", item)//终端详情
                //进入终端详情
                Utils.getRouterBasic()?.let {
                    toNextActivity(TerminalDetailActivity::class.java, bundle)
                }
            }
            onBind {
                val item = getModel<TerminalInfo>()//当前绑定的数据
                // Icon comes from the terminal's manufactory_desc and the label from host_name.
                val itemBinding = ItemExampleTerminalBinding.bind(itemView)
                itemBinding.imageTerminal.setImageResource(Utils.getPhoneRes(item.manufactory_desc))
                itemBinding.textTerminalName.text = item.host_name
            }
        }.setModels(mExTerminalList)


        //设备管理常用功能
        mBinding.listFunction.grid(3, scrollEnabled = false).setup {
            // Gateway function grid of three columns; each item shows an icon, a name and a tip
            // that the page-data observer fills in.
            addType<UsualFunction>(R.layout.item_usual_function)
            onBind {
                val item = getModel<UsualFunction>()
                val itemBinding = ItemUsualFunctionBinding.bind(itemView)
                itemBinding.imageFunction.setImageResource(item.resId)
                itemBinding.textFuncName.text = item.funcName
                itemBinding.textFuncTip.text = item.funcTip
            }
            // Dispatch compares the displayed name with the same string resources used in
            // setFunctionPanel, so an item whose name matches none of these branches does nothing.
            onClick(R.id.layout_func) {
                val item = getModel<UsualFunction>()
                when (item.funcName) {
                    getString(com.obrelor.resource.R.string.quick_wifi_set) -> {
                        //快速wiFi设置
                        toNextActivity(WiFiSettingActivity::class.java)
                    }
                    getString(com.obrelor.resource.R.string.manage_function_net_set) -> {
                        //上网设置
                        toNextActivity(NetworkTypeActivity::class.java)
                    }
                    getString(com.obrelor.resource.R.string.em_menu_parent_control) -> {
                        //上网时间管控
                        toNextActivity(ParentListActivity::class.java)
                    }
                    getString(com.obrelor.resource.R.string.manage_function_net_check) -> {
                        //网络检测诊断功能
                        toNextActivity(DiagnoseActivity::class.java)
                    }
                    getString(com.obrelor.resource.R.string.manage_function_speed_test) -> {
                        //测速
                        toNextActivity(SpeedPrepareActivity::class.java)
                    }
                    getString(com.obrelor.resource.R.string.node_opetation_reboot) -> {
                        //重启
                        showRebootTip()
                    }
                    getString(com.obrelor.resource.R.string.mesh_setting_share_accounts) -> {
                        //分享共管
                        toNextActivity(AccountAuthorizeActivity::class.java)
                    }
                }
            }
        }.setModels(mUsualFuncList)
        //中继模式常用功能
        mBinding.listRepeatFunction.grid(3).setup {
            // Repeater function grid; unlike the gateway grid it also shows the new label that the
            // firmware observer sets on the upgrade item.
            addType<UsualFunction>(R.layout.item_usual_function)
            onBind {
                val item = getModel<UsualFunction>()
                val itemBinding = ItemUsualFunctionBinding.bind(itemView)
                itemBinding.imageFunction.setImageResource(item.resId)
                itemBinding.textFuncName.text = item.funcName
                itemBinding.textFuncTip.text = item.funcTip
                itemBinding.textNewLabel.visible(item.isNewLabel)
            }
            onClick(R.id.layout_func) {
                val item = getModel<UsualFunction>()
                when (item.funcName) {
                    getString(com.obrelor.resource.R.string.quick_wifi_set) -> {
                        //快速wiFi设置
                        val bundle = Bundle()
                        // Repeater screens receive the current mWorkMode under work_mode.
                        bundle.putInt("work_mode", mWorkMode)
                        toNextActivity(WiFiSettingActivity::class.java, bundle)
                    }
                    getString(com.obrelor.resource.R.string.manage_function_intr_config) -> {
                        //内网设置
                        val bundle = Bundle()
                        // The inner-network screen also gets whether the relay link is up, as last
                        // set by the expander observer.
                        bundle.putBoolean("extender_status", isExtenderOk)//中继模式的连接状态
                        bundle.putInt("work_mode", mWorkMode)
                        toNextActivity(InnerNetworkActivity::class.java, bundle)
                    }
                    getString(com.obrelor.resource.R.string.manage_function_work_mode) -> {
                        //工作模式
                        val bundle = Bundle()
                        bundle.putInt("work_mode", mWorkMode)
                        toNextActivity(WorkModeActivity::class.java, bundle)
                    }
                    getString(com.obrelor.resource.R.string.em_menu_wps) -> {
                        //wps设置
                        toNextActivity(WPSActivity::class.java)
                    }
                    // The LED screen is not opened here: the view model fetches the LED config and
                    // the mLedStatus observer opens LedActivity with the result.
                    getString(com.obrelor.resource.R.string.manage_function_led) -> {
                        //指示灯
                        mViewModel.getSmartLed()
                    }
                    getString(com.obrelor.resource.R.string.node_opetation_reboot) -> {
                        //重启
                        showRebootTip()
                    }
                    getString(com.obrelor.resource.R.string.quick_wifi_manage) -> {
                        //路由器管理密码
                        toNextActivity(AdminPasswdActivity::class.java)
                    }
                    getString(com.obrelor.resource.R.string.manage_function_time) -> {
                        //系统时间
                        toNextActivity(SystemTimeActivity::class.java)
                    }
                    getString(com.obrelor.resource.R.string.mine_functionname_device_upgrade) -> {
                        //固件升级
                        val bundle = Bundle()
                        // The upgrade screen is told whether this node is a repeater; the
                        // new-firmware dialog opens the same screen without this flag.
                        bundle.putBoolean("repeater", isRepeater)
                        toNextActivity(UpgradeDeviceActivity::class.java, bundle)
                    }
                    getString(com.obrelor.resource.R.string.mesh_setting_share_accounts) -> {
                        //分享共管
                        toNextActivity(AccountAuthorizeActivity::class.java)
                    }
                }
            }
        }.setModels(mRepeatFuncList)

        //设置页面view事件监听
        setPageViewAction()
        //判断当前设备是否在线更新页面
        showPageByData()

        // Registered after the first render, so every observer works on adapters and lists that
        // already exist.
        setDataObserver()
    }

    /**
     * 设置下面快捷功能相关数据
     */
    private fun setFunctionPanel() {
        // The topology link shows only when the device reports support for /node/list/get. Each
        // call appends to both lists without clearing them, and the mBasicInfo observer calls it
        // for every non-null value.
        mBinding.textTology.visible(Utils.judgeSupportFunction("/node/list/get"))
        //设备管理常用功能
        mUsualFuncList.add(
            UsualFunction(
                com.obrelor.resource.R.mipmap.ic_func_wifi,
                getString(com.obrelor.resource.R.string.quick_wifi_set)
            )
        )//快速wiFi设置
        mUsualFuncList.add(
            UsualFunction(
                com.obrelor.resource.R.mipmap.ic_func_internet,
                getString(com.obrelor.resource.R.string.manage_function_net_set)
            )
        )//上网设置
        mUsualFuncList.add(
            UsualFunction(
                com.obrelor.resource.R.mipmap.ic_func_child,
                getString(com.obrelor.resource.R.string.em_menu_parent_control)
            )
        )//上网时间管控
        // Optional items are added only when Utils.judgeSupportFunction accepts the given path.
        // For example, a device supporting /syschk/get but not /spdtst/get ends with five gateway
        // items: WiFi, network setting, parent control, diagnosis and reboot.
        if (Utils.judgeSupportFunction("/syschk/get")) {
            mUsualFuncList.add(
                UsualFunction(
                    com.obrelor.resource.R.mipmap.ic_func_diagnosis,
                    getString(com.obrelor.resource.R.string.manage_function_net_check)
                )
            )//诊断检测
        }
        if (Utils.judgeSupportFunction("/spdtst/get")) {
            mUsualFuncList.add(
                UsualFunction(
                    com.obrelor.resource.R.mipmap.ic_func_speed,
                    getString(com.obrelor.resource.R.string.manage_function_speed_test)
                )
            )//测速
        }
        mUsualFuncList.add(
            UsualFunction(
                com.obrelor.resource.R.mipmap.ic_func_reboot,
                getString(com.obrelor.resource.R.string.node_opetation_reboot)
            )
        )//重启

        //中继模式常用功能
        mRepeatFuncList.add(
            UsualFunction(
                com.obrelor.resource.R.mipmap.ic_func_wifi,
                getString(com.obrelor.resource.R.string.quick_wifi_set)
            )
        )//快速wiFi设置
        // The repeater list always holds WiFi, LED, reboot and upgrade; LAN, work mode, WPS, admin
        // password and time depend on support checks, and sharing depends on the device check
        // below.
        if (Utils.judgeSupportFunction("/lan/dhcp_server/get")) {
            mRepeatFuncList.add(
                UsualFunction(
                    com.obrelor.resource.R.mipmap.ic_repeat_lan,
                    getString(com.obrelor.resource.R.string.manage_function_intr_config)
                )
            )//内网设置
        }
        if (Utils.judgeSupportFunction("/sys/workmode/get")) {
            mRepeatFuncList.add(
                UsualFunction(
                    com.obrelor.resource.R.mipmap.ic_repeat_work,
                    getString(com.obrelor.resource.R.string.manage_function_work_mode)
                )
            )//工作模式
        }
        if (Utils.judgeSupportFunction("/wps/get")) {
            mRepeatFuncList.add(
                UsualFunction(
                    com.obrelor.resource.R.mipmap.ic_repeat_wps,
                    getString(com.obrelor.resource.R.string.em_menu_wps)
                )
            )//wps设置
        }
        mRepeatFuncList.add(
            UsualFunction(
                com.obrelor.resource.R.mipmap.ic_repeat_led,
                getString(com.obrelor.resource.R.string.manage_function_led)
            )
        )//指示灯
        mRepeatFuncList.add(
            UsualFunction(
                com.obrelor.resource.R.mipmap.ic_func_reboot,
                getString(com.obrelor.resource.R.string.node_opetation_reboot)
            )
        )//重启


        if (Utils.judgeSupportFunction("/login/pwd/set")) {
            mRepeatFuncList.add(
                UsualFunction(
                    com.obrelor.resource.R.mipmap.ic_repeat_admin,
                    getString(com.obrelor.resource.R.string.quick_wifi_manage)
                )
            )//路由器管理密码
        }
        if (Utils.judgeSupportFunction("/sys/time/get")) {
            mRepeatFuncList.add(
                UsualFunction(
                    com.obrelor.resource.R.mipmap.ic_repeat_time,
                    getString(com.obrelor.resource.R.string.manage_function_time)
                )
            )//系统时间
        }



        mRepeatFuncList.add(
            UsualFunction(
                com.obrelor.resource.R.mipmap.ic_repeat_upgrade,
                getString(com.obrelor.resource.R.string.mine_functionname_device_upgrade)
            )
        )//固件升级

        if (Utils.getCurrentManageDevice() != null && !Utils.getCurrentManageDevice()!!.isShard && !Utils.isMqttLocal() && mDevType != "extender") {
            //非共享设备、非本地连接且不是扩展器时显示设备分享
            mRepeatFuncList.add(
                UsualFunction(
                    com.obrelor.resource.R.mipmap.ic_account_authorize_100,
                    getString(com.obrelor.resource.R.string.mesh_setting_share_accounts)
                )
            )//分享共管
        }

    }

    /**
     * 先根据当前设备是否在线赋值数据
     */
    private fun showInitData() {
        // With an offline record only the name is taken from it and mWorkMode keeps its current
        // value; otherwise the workmode text of the router basic info sets mWorkMode, and a null
        // basic info or workmode throws.
        if (mOfflineInfo != null) {
            mDeviceName = mOfflineInfo?.mark!!//离线节点数据管理名称
        } else {
            //展示在线数据
            mWorkMode = when (Utils.getRouterBasic()?.workmode!!) {
                "ap" -> 1
                "apclient" -> 2
                "wisp" -> 3
                else -> 0
            }
        }
        // Example: workmode "apclient" gives mWorkMode 2 and isRepeater true; any text other than
        // ap, apclient or wisp gives 0 and the gateway layout.
        isRepeater = mWorkMode == 1 || mWorkMode == 2 || mWorkMode == 3

        // Online nodes take type, model and sn from the live sources, offline ones from
        // mOfflineInfo; each value is forced non-null, so a missing field throws here.
        val productType = if (isOnline) Utils.getMageDevType() else mOfflineInfo?.dev_type!!
        val productModel = (if (isOnline) Utils.getRouterBasic()?.model else mOfflineInfo?.product)!!
        val sn = (if (isOnline) Utils.getRouterBasic()?.sn else mOfflineInfo?.sn)!!
        val ic = Utils.getDeviceIcon(productType, productModel, sn)

        // The icon goes to the repeater node image only in repeater mode, and always to the
        // network and offline images.
        if (isRepeater) {
            mBinding.imageRepeatNode.setImageResource(ic)
        }
        mBinding.ivNetRight.setImageResource(ic)
        mBinding.imageOffline.setImageResource(ic)

        with(mBinding) {
            pageTitle.titleMenu.setImageResource(com.obrelor.resource.R.mipmap.ic_menu_more)
            pageTitle.titleMenu.isEnabled = true//信息加载了之后才能点击右面菜单
            // The work-mode row appears only for wisp, mode 3; the following lines swap the
            // gateway network panel and function list for the repeater panel and list according to
            // isRepeater.
            val isShow = mWorkMode == 3
            layoutWorkMode.visible(isShow)//工作模式为wisp
            imageOffline.setImageResource(ic)
            layoutNetInfo.visible(!isRepeater)//网关展示网络信息
            layoutExpand.visible(isRepeater)//中继展示连接信息
            textMoreFunction.visible(!isRepeater)
            listRepeatFunction.visible(isRepeater)
            listFunction.visible(!isRepeater)
            // Model text under the node; an offline node uses its stored product.
            textDownNode.text = if (isOnline) Utils.getRouterBasic()?.model else mOfflineInfo?.product!!
            // The terminal count reads 0 until the host-list observer supplies the online count.
            textTerminal.text = getString(com.obrelor.resource.R.string.manage_terminal_count_format, 0)
        }
    }

    /**
     * 根据数据显示页面内容
     *
     */
    private fun showPageByData() {
        // Renders from fields only and fetches nothing, so it can run with defaults at start and
        // again after each page update.
        with(mBinding) {
            pageTitle.textTitle.text = mDeviceName
            groupOnline.visible(isOnline)
            layoutStateOffline.visible(!isOnline)

            // Exactly one status group is visible: error when the network is down, closed when the
            // network is up but WiFi is off, normal otherwise. Example: isNetNormal true and
            // isWiFiClose true show groupClose, hide both rates and use the solid divider.
            groupNormal.visible(isNetNormal && !isWiFiClose)
            groupError.visible(!isNetNormal)
            groupClose.visible(isNetNormal && isWiFiClose)
            // A null pageWifi counts as time 0, so the timed-open hint stays hidden until page
            // data arrives.
            textTimeOpen.visible(isWiFiClose && (pageWifi?.time ?: 0) > 0)//WiFi关闭且设置了定时开启时显示
            // The network error layout is never shown in repeater mode.
            layoutNetError.visible(!isNetNormal && !isRepeater)
            textNetUp.visible(isNetNormal && !isWiFiClose)
            textNetDown.visible(isNetNormal && !isWiFiClose)
            // The error icon needs a down network with WiFi on; the solid divider shows when the
            // network is up or WiFi is off, the dashed one otherwise.
            ivNetError.visible(!isNetNormal && !isWiFiClose)
            netSolidDivideLine.visible(isNetNormal || isWiFiClose)
            netDashDivideLine.visible(!(isNetNormal || isWiFiClose))

            // Signal bands: -65 or stronger is good, -75 down to -66 is normal, anything weaker is
            // bad. Example: mRssi -70 fails the first test and passes the second, giving the
            // normal text, yellow color, normal icon and background.
            textNetStatus.run {
                when {
                    mRssi >= -65 -> {
                        text = getString(com.obrelor.resource.R.string.manage_dev_rssi_good)
                        setTextColor(resources.getColor(com.obrelor.resource.R.color.green_0de097))
                        setCompoundDrawablesWithIntrinsicBounds(
                            com.obrelor.resource.R.mipmap.ic_wifi_good,
                            0,
                            0,
                            0
                        )
                        setBackgroundResource(R.drawable.shape_wifi_state_good)
                    }
                    mRssi >= -75 -> {
                        text = getString(com.obrelor.resource.R.string.manage_dev_rssi_normal)
                        setTextColor(resources.getColor(com.obrelor.resource.R.color.yellow_ffb01f))
                        setCompoundDrawablesWithIntrinsicBounds(
                            com.obrelor.resource.R.mipmap.ic_wifi_normal,
                            0,
                            0,
                            0
                        )
                        setBackgroundResource(R.drawable.shape_wifi_state_normal)
                    }
                    else -> {
                        text = getString(com.obrelor.resource.R.string.manage_dev_rssi_bad)
                        setTextColor(resources.getColor(com.obrelor.resource.R.color.red_ff5638))
                        setCompoundDrawablesWithIntrinsicBounds(
                            com.obrelor.resource.R.mipmap.ic_wifi_bad,
                            0,
                            0,
                            0
                        )
                        setBackgroundResource(R.drawable.shape_wifi_state_bad)
                    }
                }
            }
            // Rates are passed to DisplayUtil.formatSpeedKB as decimal strings.
            textNetUp.text = DisplayUtil.formatSpeedKB(mUpRate.toString())
            textNetDown.text = DisplayUtil.formatSpeedKB(mDownRate.toString())
        }

        // Only the list visible in the current mode is re-bound, which makes it pick up tip and
        // label changes made in the list entries.
        if (isRepeater) {
            mBinding.listRepeatFunction.setModels(mRepeatFuncList)
        } else {
            mBinding.listFunction.setModels(mUsualFuncList)
        }
    }

    private fun setDataObserver() {
        //获取到设备基础信息之后展示数据
        mViewModel.mBasicInfo.observe(this) {
            // Non-null basic info builds the function lists, draws the mode-specific layout and
            // clears the loading popup and the timeout view; null leaves the old content but shows
            // layoutTimeout, and btnRefresh can request basic info again.
            if (it != null) {
                setFunctionPanel() //设置功能面板
                showInitData()//展示初始页面内容
                mPopTask?.cancel()//关闭弹窗
                mPopSafe?.dismiss()
                mBinding.layoutTimeout.gone()
            } else {
                //页面数据加载异常，展示异常页面
                mPopTask?.cancel()
                mPopSafe?.dismiss()
                mBinding.layoutTimeout.visible()
            }
        }

        //指示灯配置
        mViewModel.mLedStatus.observe(this) {
            // Each LED config emission opens LedActivity with it under led_config.
            val bundle = Bundle()
            bundle.putSerializable("led_config", it)
            toNextActivity(LedActivity::class.java, bundle)
        }

        //中继连接信息
        mViewModel.mExpanderInfo.observe(this) {
            with(mBinding) {
                // Null means no relay info: both status views are hidden and the link is treated
                // as down.
                if (it != null) {
                    //实际连接的中继模式信息
                    imageExpanderStatus.visible()
                    // The status text view stays hidden but its text is still set below, because
                    // the click handlers compare that text with the failure string.
                    textExpanderStatus.gone()
                    imageExpanderStatus.setImageDrawable(null)
                    // isConnected 0 means connecting, 1 connected and any other value failed. The
                    // image is cleared first, so the connected branch leaves it empty.
                    when (it.isConnected) {
                        0 -> {
                            //连接中
                            isExtenderOk = false
                            imageExpanderStatus.setImageResource(com.obrelor.resource.R.mipmap.ic_expander_loading)
                            textExpanderStatus.text = getString(com.obrelor.resource.R.string.manage_relay_extending)
                            textExpanderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                            llExtenderType.visible(false)
                            llExtenderTypeBottom.visible(false)
                        }
                        1 -> {
                            isExtenderOk = true
                            //连接成功
                            textExpanderStatus.text =
                                getString(com.obrelor.resource.R.string.repeater_extendor_state_finished)
                            textExpanderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                        else -> {
                            //连接失败
                            isExtenderOk = false
                            imageExpanderStatus.setImageResource(com.obrelor.resource.R.mipmap.ic_toast_error)
                            textExpanderStatus.text = getString(com.obrelor.resource.R.string.manage_relay_extend_faild)
                            textExpanderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            // Failure also writes the failure string into textExpanderType, which
                            // is what the image click handler checks before opening the failure
                            // dialog.
                            textExpanderType.text = getString(com.obrelor.resource.R.string.manage_relay_extend_faild)
                            llExtenderType.visible(false)
                            llExtenderTypeBottom.visible(false)
                        }
                    }
                } else {
                    //无中继连接信息时隐藏状态
                    isExtenderOk = false
                    imageExpanderStatus.gone()
                    textExpanderStatus.gone()
                }
                // Solid line for a live relay link, dashed otherwise.
                solidLine.visible(isExtenderOk)
                dashLine.visible(!isExtenderOk)
            }
        }

        //是否有更新版本
        mViewModel.mFirmwareData.observe(this) {
            // Recomputed on every emission; a null list leaves isNewVersion false and skips the
            // grid refresh.
            isNewVersion = false
           it?.let {
               isNewVersion = it.any { it.is_new }
               if(isNewVersion){
                   // Only the first new entry builds the key, e.g. sn ABC and software_version 1.2
                   // give ABC_1.2; the dialog shows only if that key has not been stored as true.
                   val firmware =  it.firstOrNull { it.is_new}!!
                   deviceVer = "${firmware.sn}_${firmware.software_version}"//版本记录
                   if (!SPUtil.get().getBoolValue(deviceVer!!)) {
                       showNewFirmwareDialog()
                   }
                   //有新版本时固件升级功能显示新标签
                   getRepeatFun(getString(com.obrelor.resource.R.string.mine_functionname_device_upgrade))?.isNewLabel = isNewVersion
               }
               // Refreshes the repeater grid so the label change is drawn.
               mBinding.listRepeatFunction.adapter?.notifyDataSetChanged()
           }
        }

        //更新页面上的数据
        mViewModel.mPageData.observe(this) { devicePage ->

            //中继连接方式展示
            if (isExtenderOk) {
                // Link-type panel only while the relay link is up. Priority: mesh mode shows the
                // mesh label, else mWorkMode 1 shows cable, else link_type 2 shows both bands with
                // their percentages, 0 shows 2.4G only and any other value 5G only. mWorkMode here
                // still holds the earlier value; it is replaced from devicePage further down.
                mBinding.llExtenderType.visible(true)
                if(Utils.isMeshMode()){
                    mBinding.textExpanderTypePercentBottom.visible(false)
                    mBinding.textExpanderTypePercent.text =""
                    mBinding.textExpanderType.text = getString(com.obrelor.resource.R.string.add_device_repeater_model_mesh)

                }else if (mWorkMode == 1) {
                    mBinding.textExpanderTypePercentBottom.visible(false)
                    mBinding.textExpanderTypePercent.text = ""
                    //连接类型为有线链接
                    mBinding.textExpanderType.text = getString(com.obrelor.resource.R.string.add_device_repeater_model_cable)
                } else {
                    if (devicePage.link_type == 2) {
                        mBinding.llExtenderTypeBottom.visible(true)
                        mBinding.textExpanderType.text = getString(com.obrelor.resource.R.string.common_access_24g)
                        mBinding.textExpanderTypeBottom.text = getString(com.obrelor.resource.R.string.common_access_5g)
                        mBinding.textExpanderTypePercent.text =
                            devicePage.network.rssi_percent.toString() + "%"
                        mBinding.textExpanderTypePercentBottom.text =
                            devicePage.network.rssi_percent_5g.toString() + "%"
                    } else if (devicePage.link_type == 0) {
                        mBinding.llExtenderTypeBottom.visible(false)
                        mBinding.textExpanderType.text = getString(com.obrelor.resource.R.string.common_access_24g)
                        mBinding.textExpanderTypePercent.text =
                            devicePage.network.rssi_percent.toString() + "%"
                    } else {
                        mBinding.llExtenderTypeBottom.visible(false)
                        mBinding.textExpanderType.text = getString(com.obrelor.resource.R.string.common_access_5g)
                        mBinding.textExpanderTypePercent.text =
                            devicePage.network.rssi_percent_5g.toString() + "%"
                    }
                }
            }else{
                mBinding.llExtenderType.visible(false)
                mBinding.llExtenderTypeBottom.visible(false)
            }
            // The up-arrow icon is placed on both type labels only in mode 2 with a live link;
            // otherwise it is removed.
            mBinding.textExpanderType.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (mWorkMode == 2 && isExtenderOk) com.obrelor.resource.R.mipmap.ic_wifi_up else 0,0)
            mBinding.textExpanderTypeBottom.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (mWorkMode == 2 && isExtenderOk) com.obrelor.resource.R.mipmap.ic_wifi_up else 0,0)

            //页面信息展示 无论那种模式都需要展示
            pageWifi = devicePage.wifi
            mDeviceInfo = devicePage.device_info
            // net_status 3 counts as a normal network and any other value as abnormal; WiFi status
            // 0 counts as closed.
            isNetNormal = devicePage.network.net_status == 3
            mRssi = devicePage.network.rssi
            mUpRate = devicePage.network.upload_speed
            mDownRate = devicePage.network.download_speed
            isWiFiClose = devicePage.wifi.status == 0
            // Each update replaces the title name taken from Utils at start with the device's own
            // name.
            mDeviceName = devicePage.device_info.device_name
            mWorkMode = devicePage.workmode
            // The timed-open text is built from wifi.time even when it is 0; showPageByData keeps
            // it hidden unless WiFi is closed and time is positive.
            mBinding.textTimeOpen.text =
                getString(
                    com.obrelor.resource.R.string.manage_wifi_open_format,
                    StrUtil.getOnlineTimeNew(devicePage.wifi.time.toLong(), true)
                )

            // Formatted WiFi count, reused as the WiFi item tip in both lists.
            val wiFiCount = getString(com.obrelor.resource.R.string.manage_wifi_set_format, devicePage.wifi.counts)

            val childTip = getString(com.obrelor.resource.R.string.manage_function_child_net)
            // The tip is the online child count when it is positive and an empty string otherwise.
            setUsualFuncTip(childTip, if(devicePage.child_online.counts>0) getString(com.obrelor.resource.R.string.manage_child_net_format, devicePage.child_online.counts) else "")

            //快速wiFi设置
            val quickWiFiSet = getString(com.obrelor.resource.R.string.quick_wifi_set)
            setUsualFuncTip(quickWiFiSet, wiFiCount)

            //上网设置
            val tipNet = getString(com.obrelor.resource.R.string.manage_function_net_set)
            // The network item's tip follows the same net_status check as the status groups.
            val netStatusCount =
                getString(if (isNetNormal) com.obrelor.resource.R.string.manage_network_normal else com.obrelor.resource.R.string.manage_net_abnormal_title)
            setUsualFuncTip(tipNet, netStatusCount)

            //快速wiFi设置
            val repeatWiFiSet = getString(com.obrelor.resource.R.string.quick_wifi_set)
            setRepeatFuncTip(repeatWiFiSet, wiFiCount)

            //工作模式
            val tipWork = getString(com.obrelor.resource.R.string.manage_function_work_mode)
            // The work-mode tip says cable for mode 1 and wireless relay for every other mode.
            val workTip =
                getString(if (mWorkMode == 1) com.obrelor.resource.R.string.add_device_repeater_model_cable else com.obrelor.resource.R.string.manage_wireless_relay)
            setRepeatFuncTip(tipWork, workTip)

            //指示灯
            val tipLed = getString(com.obrelor.resource.R.string.manage_function_led)
            // The LED tip reads off for led 0 and on for any other value.
            val ledTip =
                getString(if (devicePage.led == 0) com.obrelor.resource.R.string.topology_led_status_off else com.obrelor.resource.R.string.topology_led_status_on)
            setRepeatFuncTip(tipLed, ledTip)
            // Fields and list entries are set first; this call then redraws the page and re-binds
            // the visible function list.
            showPageByData()
        }

        //终端列表信息
        mViewModel.mHostList.observe(this) {
            var onlineCount = 0
            // The filter both keeps online hosts, those with online not 0, and counts them;
            // hosts_list must be an ArrayList or the cast throws.
            mExTerminalList = (it.hosts_list as ArrayList<TerminalInfo>).filter {
                if (it.online != 0) onlineCount++
                it.online != 0
            }.toMutableList()
            // At most four terminals are shown: a list of five or more is cut to its first four,
            // while the count text still uses every online host. Example: seven online hosts give
            // four tiles and a count of 7.
            if (mExTerminalList.size >= 5) {
                mExTerminalList = mExTerminalList.subList(0, 4)//只需要展示4个终端
            }
            with(mBinding) {
                // The empty text and the grid are shown exclusively of each other.
                textTerminalEmpty.visible(mExTerminalList.isEmpty())
                listExample.setModels(mExTerminalList)
                listExample.visible(mExTerminalList.isNotEmpty())
                textTerminal.text = getString(com.obrelor.resource.R.string.manage_terminal_count_format, onlineCount)
            }
        }

        //重启
        mViewModel.mRebootStatus.observe(this) {
            // Only a true reboot result opens the reboot progress dialog; false is ignored.
            if (it) {
                showRebootDialog()
            }
        }

        //弹窗校验结果
        mViewModel.mConnectStatus.observe(this) {
            // Codes from the WAN check: 2 is a WAN port error, 9 a service name error, 7 and 8 a
            // user name or password error, and any other value a general connection failure.
            hideDialog()//校验结果返回后隐藏加载弹窗
            when (it) {
                2 -> {
                    val title = getString(com.obrelor.resource.R.string.internet_pppoe_fail_wan_tip)
                    val content = getString(com.obrelor.resource.R.string.internet_pppoe_fail_wan)
                    showWanStatusDialog(title, content)//WAN口错误
                }
                9 -> {//客户服务名称
                    val title = getString(com.obrelor.resource.R.string.internet_pppoe_fail_service_tip)
                    val content = getString(com.obrelor.resource.R.string.internet_pppoe_fail_service)
                    showWanStatusDialog(title, content)//服务名称错误
                }
                8, 7 -> {
                    val title = getString(com.obrelor.resource.R.string.internet_pppoe_fail_pwd_tip)
                    val content = getString(com.obrelor.resource.R.string.internet_pppoe_fail_pwd)
                    showWanStatusDialog(title, content)//用户名或密码错误

                }
                else -> {
                    val title = getString(com.obrelor.resource.R.string.internet_pppoe_wan_error)
                    val content = getString(com.obrelor.resource.R.string.internet_pppoe_fail_connect_tip)
                    showWanStatusDialog(title, content)//连接失败
                }
            }
        }
    }

    /**
     * 更新功能提示语信息
     *
     * @param funcName
     * @param tip
     */
    private fun setUsualFuncTip(funcName: String, tip: String) {
        // Matches by display name and takes the first hit only; an unknown name changes nothing,
        // and the change appears once the list is re-bound.
        mUsualFuncList.firstOrNull {
            it.funcName == funcName
        }?.funcTip = tip
    }

    /**
     * 更新中继模式下功能提示语信息
     *
     * @param funcName
     * @param tip
     */
    private fun setRepeatFuncTip(funcName: String, tip: String) {
        // Same lookup and update on the repeater list.
        mRepeatFuncList.firstOrNull {
            it.funcName == funcName
        }?.funcTip = tip
    }

    /**
     * 获取中继模式下功能数据
     *
     * @param funcName
     * @return
     */
    private fun getRepeatFun(funcName: String):UsualFunction?{
        // Returns null when no repeater item has that name.
        return mRepeatFuncList.firstOrNull {
            it.funcName == funcName
        }
    }

    /**
     * 设置页面任务事件
     */
    private fun setPageViewAction() {
        mBinding.run {
            // One listener serves all these views and dispatches on the view id; the back and menu
            // ids come from the base module's resources, the rest from this module.
            arrayOf<View>(
                pageTitle.btnBack,
                pageTitle.titleMenu,
                textGoSet,
                textCheck,
                textSetting,
                textTology,
                textAllTerminal,
                textMoreFunction,
                textExpanderStatus,
                textExpanderType,
                imageExpanderStatus,
                btnRefresh,
                layoutNetInfoChild
            ).setOnClick {
                when (it.id) {
                    com.obrelor.base.R.id.btn_back -> onBackPressed()
                    // More info receives the online flag, the repeater flag, the current
                    // device_info and the offline record; the last two may be null.
                    com.obrelor.base.R.id.title_menu -> {
                        //更多信息
                        val bundle = Bundle()
                        bundle.putBoolean("node_online", isOnline)//当前节点数据
                        bundle.putBoolean("repeater", isRepeater)//是否是中继设备
                        bundle.putSerializable("page_data", mDeviceInfo)
                        bundle.putSerializable("offline_data", mOfflineInfo)
                        toNextActivity(DeviceMoreInfoActivity::class.java, bundle)
                    }
                    R.id.text_go_set -> {
                        //上网设置
                        toNextActivity(NetworkTypeActivity::class.java)
                    }
                    R.id.text_check -> {
                        //检测诊断
                        toNextActivity(DiagnoseActivity::class.java)
                    }
                    R.id.text_setting -> {
                        // Does nothing before page data supplies pageWifi. A positive timer time
                        // opens the timed WiFi screen, otherwise the WiFi settings screen opens.
                        pageWifi?.let {
                            if (it.time > 0) {
                                //wiFi 定时关闭
                                toNextActivity(TimeWiFiActivity::class.java)
                            } else {
                                toNextActivity(WiFiSettingActivity::class.java)
                            }
                        }
                    }
                    R.id.text_tology -> {
                        //节点拓扑
                        toNextActivity(NodeTopologyActivity::class.java)
                    }
                    R.id.text_all_terminal -> {
                        //终端列表
                        val bundle = Bundle()
                        bundle.putInt("work_mode", mWorkMode)
                        toNextActivity(TerminalListActivity::class.java, bundle)
                    }
                    R.id.text_more_function -> {
                        //更多功能
                        val bundle = Bundle()
                        // sn comes from the offline record when it has a non-empty one, else from
                        // the router basic info, and may still be null.
                        bundle.putString(
                            "sn",
                            if (mOfflineInfo?.sn.isNullOrEmpty()) Utils.getRouterBasic()?.sn else mOfflineInfo?.sn
                        )
                        toNextActivity(MoreFunctionActivity::class.java, bundle)
                    }
                    R.id.text_expander_status -> {
                        // Failure is detected from the displayed text, which the expander observer
                        // sets to the failure string only in its failed branch.
                        if (textExpanderStatus.text == getString(com.obrelor.resource.R.string.manage_relay_extend_faild)) {
                            //中继连接失败 展示弹窗
                            showExpanderDialog()
                        }
                    }
                    R.id.text_expander_type -> {
                        if (textExpanderType.text == getString(com.obrelor.resource.R.string.manage_relay_extend_faild)) {
                            //中继连接失败 展示弹窗
                            showExpanderDialog()
                        }
                    }
                    R.id.image_expander_status -> {
                        // The image click checks textExpanderType, not the status text.
                        if (textExpanderType.text == getString(com.obrelor.resource.R.string.manage_relay_extend_faild)) {
                            //中继连接失败 展示弹窗
                            showExpanderDialog()
                        }
                    }
                    // Refresh shows the loading popup again and re-requests basic info, whose
                    // observer then runs setFunctionPanel and showInitData again.
                    R.id.btn_refresh -> {
                        //刷新
                        showSafeLoading()//展示缓冲弹窗
                        mViewModel.getRouterBasic()//重新请求接口数据
                    }
                    R.id.layout_net_info_child -> {
                        //网络异常时点击网络信息 手动刷新外网状态
                        if (mBinding.groupError.isVisible()) {
                            // Reacts only while the error group is visible; the message dialog
                            // opened here is hidden by the mConnectStatus observer once
                            // getWanStatus reports.
                            showMsgDialog("", 60 * 1000L, false)
                            mViewModel.getWanStatus()
                        }
                    }
                }
            }
        }
    }

    /**
     * 中继连接失败弹窗
     *
     */
    private fun showExpanderDialog() {
        val title = getString(com.obrelor.resource.R.string.manage_relay_extend_faild)
        val content = getString(com.obrelor.resource.R.string.manage_extend_faild_pop_detail)
        val cancelStr = getString(com.obrelor.resource.R.string.common_knowned)
        // Single-button dialog with the relay failure title and details.
        DialogUtil.buildSingleDialog(
            title,
            content,
            cancelStr
        ).show()
    }

    /**
     * 新版本提示
     *
     */
    private fun showNewFirmwareDialog() {
        val title = getString(com.obrelor.resource.R.string.mine_functionname_device_upgrade)
        val content = getString(com.obrelor.resource.R.string.device_upgrade_check_new)
        val cancelStr = getString(com.obrelor.resource.R.string.tw_app_version_later)
        val confirmStr = getString(com.obrelor.resource.R.string.device_upgrade_check_new_go)
        // Confirm opens the upgrade screen without the repeater flag; the trailing callback stores
        // deviceVer as true, which the firmware observer checks before showing this dialog again,
        // so deviceVer must be set before this runs.
        DialogUtil.showPermissionDialog(com.obrelor.resource.R.mipmap.ic_windows_upgrade, title, content, cancelStr, confirmStr, true, {
            toNextActivity(UpgradeDeviceActivity::class.java)
        }){
            SPUtil.get().encode(deviceVer!!,true)
        }.show()
    }


    /**
     * 重启当前设备弹窗提示
     */
    private fun showRebootTip() {
        val title = getString(com.obrelor.resource.R.string.node_opetation_reboot)
        val text = getString(com.obrelor.resource.R.string.topology_whole_network_restart_pop_text)
        val cancelStr = getString(com.obrelor.resource.R.string.common_cancel)
        val confirmStr = getString(com.obrelor.resource.R.string.node_opetation_reboot)
        // The reboot request is sent only from the confirm callback; the mRebootStatus observer
        // then opens the progress dialog.
        DialogUtil.buildNormalDialog(title, text, cancelStr, confirmStr, false, false, {
            mViewModel.doRebootDevice()
        }).show()
    }

    /**
     * 重启弹窗回调
     */
    private fun showRebootDialog() {
        // A success toast appears only when the dialog reports success.
        DialogUtil.showNormalRebootDialog { _, success ->
            if (success) TToast.showToastSuccess(com.obrelor.resource.R.string.node_reboot_success)
        }.show()
    }

    /**
     * 缓冲弹窗
     */
    private fun showSafeLoading() {
        // Passes 3 * 100 = 300 and a block to timeFlow and keeps the returned Job so the
        // basic-info observer and onBackPressed can cancel it. The block anchors the popup to the
        // title bar and records it in mPopSafe for dismissal.
        mPopTask = lifecycleScope.timeFlow(3 * 100L) {
            val popupSafeDialog = PopupSafeDialog(this)
            popupSafeDialog.showPopupWindow(mBinding.pageTitle.root)
            mPopSafe = popupSafeDialog
        }
    }

    /**
     * WAN错误弹窗
     */
    private fun showWanStatusDialog(title: String, content: String) {
        val cancelStr = getString(com.obrelor.resource.R.string.common_knowned)
        DialogUtil.buildSingleDialog(title, content, cancelStr, true
        ).show()
    }

    /**
     * 执行返回操作
     *
     */
    override fun onBackPressed() {
        // Stops the pending loading popup task and closes the MQTT client for Utils.getClientId
        // before the normal back handling finishes the screen.
        mPopTask?.let {
            it.cancel()
        }
        MqttController.get().close(Utils.getClientId())
        super.onBackPressed()
    }
}
