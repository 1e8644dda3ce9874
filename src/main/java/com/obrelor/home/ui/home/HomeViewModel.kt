/*
 * Builds the home screen's device list by searching the local network for routers, polling the
 * account's cloud device list, and merging the two into one sorted list for the UI. Each local
 * search result goes into mJudgeList, and mBindHandler works through it one device at a time on
 * the main looper, checking bind status. When the list is empty, combineDeviceDatum merges
 * mLocalFind with mCloudDevice and schedules the next search. The class also connects to a chosen
 * device, either over the socket path (socketConnectRouter, for is_old devices) or over MQTT
 * (doConnectMqtt), each with retry counters, and reports results as single-shot LiveData events.
 * Receivers and observers registered in init are released in onCleared, and the polling jobs are
 * cancelled in onPause.
 */
package com.obrelor.home.ui.home

import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.elvishew.xlog.XLog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrelor.base.base.BaseApplication
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.LocaleChangeReceiver
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.deepCopy
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.BindMqttDev
import com.obrelor.base.bean.router.ExtenderSetPwd
import com.obrelor.base.bean.router.QuestBindAccount
import com.obrelor.base.bean.router.RouterTypeSupport
import com.obrelor.base.bean.router.TendaDevice
import com.obrelor.base.bean.router.mqtt.AdminLogin
import com.obrelor.base.bean.router.mqtt.SysBasicInfo
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttClient
import com.obrelor.base.mqtt.MqttConfig
import com.obrelor.base.mqtt.MqttController
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.utils.handleErrorCode
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils
import com.obrelor.old.router.broadcast.NetworkSwitchReceiver
import com.obrelor.router.network.net.AuthDeviceServerManager
import com.obrelor.router.network.net.NetWorkUtils
import com.obrelor.router.network.net.constants.Constants
import com.obrelor.router.network.net.data.AccountBean
import com.obrelor.router.network.net.data.DevicesICompletionListener
import com.obrelor.router.network.net.data.ICompletionListener
import com.obrelor.router.network.net.data.RouterData
import com.obrelor.router.network.net.data.protocal.BaseResult
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser
import com.obrelor.router.network.net.socket.RequestManager
import com.obrelor.router.network.net.socket.SocketManagerAssignServer
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer
import com.obrelor.router.network.net.socket.SocketManagerLocal
import com.obrelor.router.network.net.util.LocalDataUtils
import com.obrelor.router.network.net.util.LogUtil
import com.obrelor.router.network.net.util.MainPresenterUtils
import com.obrelor.router.network.net.util.SharedPreferencesUtils
import kotlinx.coroutines.Job
import rx.Observable
import rx.Subscriber
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.TimeUnit

class HomeViewModel: BaseViewModel() {
    /*是否已作为常驻界面初始化过*/
    var isFirstShow: Boolean = true
    /*刷新云端列表后是否直接连接mSn对应的设备*/
    var isNotify = false
    /**
     * Timeout for the online probe: if the probe callback has not cancelled it within 2000 ms and
     * the screen is visible, isAccessInternet is reset and checkNetLink runs again.
     */
    private var checkTimeout: Job? = null
    /**
     * Last result of NetworkUtil.isNetworkOnline. While it is true, checkNetLink skips the probe,
     * and getDeviceBindAccount asks the cloud only when it is true.
     */
    private var isAccessInternet: Boolean = false
    /**
     * Counts code-19 retries in unbindOldRouter. It is reset to 0 at the start and on every final
     * result.
     */
    private var sendNumber: Int = 0
    /**
     * Attempt counter shared by doConnectMqtt and getBasicInfo, each of which gives up once it
     * reaches 3. It is reset to 0 on every success.
     */
    var tryConnectNewDeviceCount = 0
    /**
     * Attempt counter shared by socketConnectRouterRetry, which gives up at 10, and
     * parseRouterToPage, which gives up at 3.
     */
    var tryConnectOldDeviceCount = 0
    /**
     * Each polling job is cancelled before it is replaced, so at most one of each is pending. All
     * three are cancelled in onPause.
     */
    private var mNetTask: Job? = null
    private var mLocalTask: Job? = null
    private var mCloudTask: Job? = null
    /**
     * Set by doConnectMqtt's caller. getAdminPasswd and doLoginDevice read it later to decide
     * which event to post and with what value.
     */
    private var isManage = true
    /**
     * Message code for mBindHandler. removeMessages uses it to drop pending drain messages before
     * a new drain starts.
     */
    val mMsgWhat = 24
    /*本地可管理设备sn列表*/
    private var mLocalSn = mutableListOf<String>()
    /*首页最新展示的设备列表*/
    private var renderDeviceList = mutableListOf<TendaDevice>()
    /*首页搜索到的路由器列表*/
    var mLocalFind = mutableListOf<TendaDevice>()
    /*新搜索到的可绑定设备*/
    private var mLocalNew = mutableListOf<TendaDevice>()
    /*待判断绑定状态的本地设备*/
    var mJudgeList = mutableListOf<RouterData>()
    /*云端返回的设备、App分享的设备集合*/
    var mCloudDevice = mutableListOf<TendaDevice>()
    //当前操作设备的sn
    var mSn = ""
    /*新发现的设备*/
    private val _findDevice = SingleLiveEvent<List<TendaDevice>>()
    /**
     * Receives mLocalNew from combineDeviceDatum, which is posted before the list is sorted.
     */
    val mFindDevice: LiveData<List<TendaDevice>> = _findDevice
    /*需要展示到首页的最新设备列表*/
    private val _deviceList = MutableLiveData<List<TendaDevice>>()
    /**
     * Receives renderDeviceList after combineDeviceDatum has sorted it with mDeviceComparator.
     */
    val mDeviceList: LiveData<List<TendaDevice>> = _deviceList

    private val _thirdBind = SingleLiveEvent<Boolean>()
    val mThirdBind: LiveData<Boolean> = _thirdBind
    //mqtt连接结果
    private val _mqttCnt = SingleLiveEvent<Boolean>()
    /**
     * False after a failed MQTT connect, failed basic-info request or failed admin-password
     * request. True when basic info reports a non-zero quickset_flag.
     */
    val mMqttCnt: LiveData<Boolean> = _mqttCnt
    //设备登录成功
    private val _deviceLogin = SingleLiveEvent<Boolean>()
    /**
     * True after an MQTT login succeeds in manage mode, or directly after connecting when the MQTT
     * link is not local.
     */
    val mDeviceLogin: LiveData<Boolean> = _deviceLogin
    //登录成功后管理
    private val _actionManage = SingleLiveEvent<Boolean>()
    val mActionManage: LiveData<Boolean> = _actionManage
    //连接老设备结果 -1 失败 0 路由器 1 mesh 2 主页 3 EasyMesh，其他为云管理错误码
    private val _connectOld = SingleLiveEvent<Int>()
    /**
     * Besides the page codes, it also carries the raw cloud response code once
     * socketConnectRouterRetry has failed ten times.
     */
    val mConnectOld: LiveData<Int> = _connectOld
    //网络状态变化
    private val _netLink = SingleLiveEvent<Boolean>()
    /**
     * Posted on every checkNetLink run and reflects only whether 4G or WiFi is up, not the result
     * of the online probe.
     */
    val mNetLink: LiveData<Boolean> = _netLink
    //wifi连接状态变化
    private val _wifiCnnt = SingleLiveEvent<Boolean>()
    val mWiFiCnnt: LiveData<Boolean> = _wifiCnnt
    //删除sn list：成功sn 失败 ""；
    internal val _unbind = SingleLiveEvent<String>()
    /**
     * Posted by both unbind paths: the device sn on success, or an empty string on failure.
     */
    val mUnbind : LiveData<String> = _unbind
    //扩展器跳转设置密码
    private val _setExtendPwd = SingleLiveEvent<Pair<String, Boolean>>()
    val mSetExtendPwd: LiveData<Pair<String, Boolean>> = _setExtendPwd
    //修改设备名称
    internal val _modifyDeviceName = SingleLiveEvent<Boolean>()
    /**
     * Posted only when the rename call returns code 0. Other codes go to showToastTip instead.
     */
    val modifyDeviceName: LiveData<Boolean> = _modifyDeviceName

    //引到设置扩展器默认密码页面
    private val _setPasswd = SingleLiveEvent<Boolean>()
    /**
     * Carries isManage from getAdminPasswd when the device still reports a default password, or a
     * value from doLoginDevice for extenders whose passwd_type is not 1.
     */
    val mSetPasswd: LiveData<Boolean> = _setPasswd

    /**
     * Uses the same test as the connectivity post in checkNetLink, but reads the current state
     * each time it is accessed.
     */
    val netLinkStatus: Boolean get() = NetworkUtil.is4GOpen() || NetworkUtil.isWifiConnected()

    /**
     * Runs on the main looper. Each message handles one queued device, so bind-status checks run
     * one after another and never in parallel.
     */
    private lateinit var mBindHandler: Handler
    private lateinit var netSwitchReceiver: NetworkSwitchReceiver
    private lateinit var localeReceiver: LocaleChangeReceiver
    /**
     * Kept as a field so onCleared can remove the exact observer instance that init registered
     * with observeForever.
     */
    private val mRefreshObserver: Observer<String>
    /**
     * Incremented on every local search result or error. getDeviceBindAccount captures it before
     * its network call and throws away the answer if a newer search has started meanwhile.
     */
    private var mJudgeRound = 0

    /**
     * The receivers are registered first, then the handler is assigned, and the observer is
     * assigned before observeForever uses it.
     */
    init {
        setNetChange()
        setLocaleChange()
        mBindHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Takes the head of the queue. getDeviceBindAccount sends another message when it
                // finishes, so the chain repeats until the list is empty. For example, 3 found
                // devices give 3 checks and then a fourth message that merges.
                if (mJudgeList.isNotEmpty()) {
                    val localDate = mJudgeList.removeAt(0)
                    getDeviceBindAccount(localDate)
                    return
                }
                //合并展示的设备列表
                combineDeviceDatum(mCloudDevice)
            }
        }
        getCommonImageModels()

        // A refresh event sets isFirstShow so the next getCloudList also merges. It clears the
        // cloud list and merges local devices only, with resetFirstShow false so the flag stays
        // set.
        mRefreshObserver = Observer<String> {
            isFirstShow = true
            mCloudDevice.clear()
            combineDeviceDatum(mCloudDevice, false)
        }
        LiveEventBus.get("refresh_main_list", String::class.java).observeForever(mRefreshObserver)
    }

    /**
     * Reloads the remembered local sns, then starts the network check and local search. If logged
     * in it fetches the cloud list; otherwise it clears it, and on first show over mobile data it
     * merges right away.
     */
    override fun onResume() {
        super.onResume()
        mLocalSn = Utils.getLocalSnList()
        checkNetLink()
        doSearchLocal()
        if (SPUtil.get().isLogin()) {
            getCloudList()
        } else {
            mCloudDevice.clear()
            if (isFirstShow && NetworkUtils.isMobileData())
                combineDeviceDatum(mCloudDevice, false)
        }
    }

    /**
     * Stops the search, cloud and network polling. Callbacks that are already running still check
     * isVisibleUser before they schedule more work.
     */
    override fun onPause() {
        mLocalTask?.cancel()
        mCloudTask?.cancel()
        mNetTask?.cancel()

        super.onPause()
    }

    /**
     * Undoes each registration made in init and setNetChange, so the receivers and the bus
     * observer do not outlive the view model.
     */
    override fun onCleared() {
        NetworkUtil.unRegisterNetState()
        LiveEventBus.get("refresh_main_list", String::class.java).removeObserver(mRefreshObserver)
        BaseApplication.get().unregisterReceiver(netSwitchReceiver)
        BaseApplication.get().unregisterReceiver(localeReceiver)
        super.onCleared()
    }

    /**
     * Arms a 2000 ms timeout, posts the current connectivity, and probes for internet only if it
     * is not known to be online. The probe callback cancels the timeout, stores the result and
     * calls delayCheckNet. When isAccessInternet is already true, only the timeout calls back, and
     * it clears the flag so the next run probes again.
     */
    private fun checkNetLink() {
        checkTimeout?.cancel()
        checkTimeout = timeFlow(viewModelScope, 2000) {
            if (isVisibleUser) {
                isAccessInternet = false
                checkNetLink()
            }
        }
        val isConnect = NetworkUtil.is4GOpen() || NetworkUtil.isWifiConnected()
        _netLink.postValue(isConnect)
        if (!isAccessInternet)
            NetworkUtil.isNetworkOnline(object : NetworkUtil.NetConnectListener {
                override fun onNetConnect(isConnected: Boolean) {
                    checkTimeout?.cancel()
                    isAccessInternet = isConnected
                    delayCheckNet()
                }

            })
    }

    /**
     * Runs checkNetLink again after a 3000 ms job if the screen is visible, replacing any job
     * still pending.
     */
    private fun delayCheckNet() {
        mNetTask?.cancel()
        mNetTask = timeFlow(viewModelScope, 3000) {
            if (isVisibleUser) {
                checkNetLink()
            }
        }
    }

    /**
     * Sets the flag and sn that getCloudList reads. After its next fetch, getCloudList connects
     * the device with that sn and clears the flag. The fetch starts here only if sn is non-empty
     * and the user is logged in; otherwise the flag waits for the next poll.
     */
    fun notifySelect(isNotify: Boolean = true, sn: String) {
        this.isNotify = isNotify
        mSn = sn
        if (mSn.isNotEmpty() && SPUtil.get().isLogin()) {
            getCloudList()
        }
    }

    /**
     * Prepares the socket connection for an is_old device. It picks local or cloud link, copies
     * the model lists and the device into NetWorkUtils, stores account and device keys under
     * "cloud_login" and "login", resets the matching socket, and then starts the retry chain.
     */
    fun socketConnectRouter(device: TendaDevice) {
        val meshId = device.mesh_id
        mSn = device.sn
        // A device counts as local when it is not bound or is marked local. For example,
        // bindstatus 0 means local, and bindstatus 1 with isLocal false means cloud direct link.
        val isLocalLink: Boolean = device.bindstatus != 1 || device.isLocal
        NetWorkUtils.setmLinkType(
            if (isLocalLink) Constants.LinkType.LOCAL_LINK else Constants.LinkType.CLOUD_DIRECT_LINK
        )
        val common = SPUtil.get().getDeviceCommonModels()
        val net = NetWorkUtils.getInstence()
        net.setProductMode(BusinessUtil.getDeviceDisPlayName(device))
        net.setActualProductMode(device.product)
        net.setDeviceCommonModels(common.models)
        net.setDeviceCommonModelsVert(common.models_vert)
        net.setDeviceCommonModelsMesh(common.models_mesh)
        net.setDeviceCommonModelsMeshVert(common.models_mesh_vert)
        net.setShared(device.isShard)
        val currentDevice: RouterData = Utils.parseNewToOld(device)
        net.setCurrentManageDevice(currentDevice)
        val username = Utils.getUid()
        val password = SPUtil.get().getAccountPassword()
        XLog.d("Account = $username")
        LocalDataUtils.saveLoginUser(
            AccountBean(
                SPUtil.get().getAccountId(),
                SPUtil.get().getPhone(),
                SPUtil.get().getEmail()
            )
        )
        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", username)
        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", password)
        SharedPreferencesUtils.saveSharedPrefrences(
            "cloud_login", "cloudUrl", BusinessUtil.getServerUrl()
        )
        SharedPreferencesUtils.saveSharedPrefrences(
            "cloud_login",
            "device_id",
            SPUtil.get().getDeviceId()
        )
        SharedPreferencesUtils.saveSharedPrefrences(
            "cloud_login",
            "access_token",
            SPUtil.get().getAccessToken()
        )

        SharedPreferencesUtils.saveSharedPrefrences("login", "sn", device.sn)
        SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", device.mesh_id)
        SharedPreferencesUtils.saveSharedPrefrences("login", "last_ssid", device.mark)

        NetWorkUtils.getInstence().setDeviceId(SPUtil.get().getDeviceId())
        NetWorkUtils.getInstence().setLoginSuccess(SPUtil.get().isLogin())
        // A local link uses the device's devserver_ip as host. A cloud link gets its server
        // address and port from BusinessUtil.
        if (isLocalLink) {
            SocketManagerLocal.getInstance().resetSocket(device.devserver_ip, javaClass.simpleName)
            NetWorkUtils.getInstence().host = device.devserver_ip
        } else {
            val server_ip = BusinessUtil.getDeviceServerIp(device)
            val server_port = BusinessUtil.getDeviceServerPort(device)
            SocketManagerDevicesServer.getInstance().resetSocket(server_ip, server_port)
        }
        // Reset here so the retry chain below counts from 1.
        tryConnectOldDeviceCount = 0;
        socketConnectRouterRetry(meshId)
    }

    /**
     * Each call adds one attempt. A cloud link turns on auto login and sends a mesh or a plain
     * bind request; on success it moves to parseRouterToPage, and on failure it retries until the
     * counter reaches 10, then posts the response code. A local link skips the bind request.
     */
    private fun socketConnectRouterRetry(meshId: String?) {
        tryConnectOldDeviceCount++
        val service : RequestManager = RequestManager.getRequestManager()
        if (NetWorkUtils.getmLinkType() != Constants.LinkType.LOCAL_LINK) {
            AuthDeviceServerManager.getInstance().setAutoLogin()
            // A blank mesh id, or the literal string "meshId", is treated as no mesh id, so the
            // plain router request is used.
            if (meshId.isNullOrBlank() || meshId == "meshId") {
                service.getRequestService().cloudBindRouteQ(mSn, object : DevicesICompletionListener {
                    override fun onSuccess(result: BaseResult?) {
                        tryConnectOldDeviceCount = 0
                        parseRouterToPage(mSn, meshId)
                    }

                    override fun onFailure(responseCode: Int) {
                        XLog.d("---------> 路由设备云管理失败：SN = $mSn, error = $responseCode")
                        if (tryConnectOldDeviceCount >= 10) {
                            tryConnectOldDeviceCount = 0
                            _connectOld.postValue(responseCode)
                        } else
                            socketConnectRouterRetry(meshId)
                    }
                })
            } else service.getRequestService().cloudBindMeshRouteQ(meshId, mSn, object : DevicesICompletionListener {
                    override fun onSuccess(result: BaseResult?) {
                        tryConnectOldDeviceCount = 0
                        parseRouterToPage(mSn, meshId)
                    }

                    override fun onFailure(responseCode: Int) {
                        XLog.d("---------> mesh设备云管理失败：SN = $mSn, error = $responseCode")
                        if (tryConnectOldDeviceCount >= 10) {
                            tryConnectOldDeviceCount = 0
                            _connectOld.postValue(responseCode)
                        } else
                            socketConnectRouterRetry(meshId)
                    }
                })
        } else {
            // Reset so that parseRouterToPage's own attempt count starts at 1.
            tryConnectOldDeviceCount = 0
            parseRouterToPage(mSn, meshId)
        }
    }

    /**
     * Fetches system basic info and picks the page code in this order: 3 if EMUtils.goToEMMain, 2
     * if Utils.goToMain, 1 if there is a real mesh id or the parser reports a mesh device,
     * otherwise 0. A null result gives -1.
     */
    private fun parseRouterToPage(sn: String, meshId: String?) {
        tryConnectOldDeviceCount++
        RequestManager.getRequestManager().requestService.getSysBaisicInfo(object : ICompletionListener {
            override fun onSuccess(result: BaseResult?) {
                LogUtil.i("parseRouterToPage", "parseRouterToPage onSuccess")
                tryConnectOldDeviceCount = 0
                if (null != result) {
                    // The result is cast to Protocal0100Parser and stored as baseInfo before the
                    // page checks below run.
                    val protocal0100Parser = result as Protocal0100Parser
                    NetWorkUtils.getInstence().baseInfo = protocal0100Parser
                    if (EMUtils.goToEMMain()) {
                        _connectOld.postValue(3)
                    } else if (com.obrelor.router.network.net.util.Utils.goToMain()) {
                        _connectOld.postValue(2)
                    } else if ((!meshId.isNullOrBlank() && meshId != "meshId") || com.obrelor.router.network.net.util.Utils.isMeshDevices(protocal0100Parser)) {
                        _connectOld.postValue(1)
                    } else {
                        _connectOld.postValue(0)
                    }
                } else _connectOld.postValue(-1)
            }

            override fun onFailure(responseCode: Int) {
                LogUtil.i("parseRouterToPage", "parseRouterToPage onFailure responseCode：$responseCode")
                // The counter enters at 0, so the first two failures retry after a 500 ms job, and
                // the third failure posts -1.
                if (tryConnectOldDeviceCount >= 3) {
                    tryConnectOldDeviceCount = 0
                    _connectOld.postValue(-1)
                } else {
                    timeFlow(viewModelScope, 500) {
                        parseRouterToPage(sn, meshId)
                    }
                }
            }
        })
    }

    /**
     * Called at the end of every merge, so local searches repeat every 1500 ms while the screen is
     * visible. The previous pending search is cancelled first.
     */
    private fun doLoopSearch() {
        mLocalTask?.cancel()
        mLocalTask = timeFlow(viewModelScope, 1500) {
            if (isVisibleUser) {
                doSearchLocal()
            }
        }
    }

    /**
     * Called after each cloud fetch that did not return one of the two handled error codes, so the
     * cloud list is polled every 2000 ms while the screen is visible.
     */
    internal fun delayGetCloud() {
        mCloudTask?.cancel()
        mCloudTask = timeFlow(viewModelScope, 2000) {
            if (isVisibleUser) {
                getCloudList()
            }
        }
    }

    /**
     * Stores the device's details in Utils and builds a local or a cloud MQTT config from them.
     * Each call counts one attempt, and a failed connect calls this method again until the count
     * reaches 3.
     */
    fun doConnectMqtt(device: TendaDevice, isManage: Boolean = true) {
        Utils.setCurrentManageDevice(device)
        tryConnectNewDeviceCount++
        this.isManage = isManage
        val isLocal =
            device.bindstatus != 1 || device.isLocal
        Utils.setRequestLink(if (isLocal) 0 else 1)
        Utils.setManageSn(device.sn)
        Utils.setManageName(device.mark)
        Utils.setMageDevType(device.dev_type)
        Utils.setLocalDev(device.isLocalDev)
        Utils.setProduct(device.product)
        Utils.setMeshId(device.mesh_id)
        // The address is empty when there is no devserver_ip. Port 11832 is the fallback when
        // devserver_port is blank, and only the cloud config uses the port.
        val address = if (device.devserver_ip.isNullOrBlank()) ""
        else device.devserver_ip!!
        val port = if (device.devserver_port.isNullOrBlank()) 11832
        else device.devserver_port!!.toInt()

        val mqttId = Utils.getClientId()
        val config = if (isLocal) {
            MqttConfig().apply {
                mContext = Utils.getApp()
                clientId = mqttId
                ipAddr = address
            }
        } else {
            // For the cloud link, the credential is the MD5 of
            // "client_id=<clientId>&username=<deviceId>", uppercased, and passed to MqttConfig
            // with the client id.
            val encrypt = EncryptUtil.md5Encrypt("client_id=${mqttId}&username=${SPUtil.get().getDeviceId()}").uppercase()
            MqttConfig(mqttId, encrypt).apply {
                mContext = Utils.getApp()
                clientId = mqttId
                ipAddr = address
                this.port = port
            }
        }
        MqttController.get().setMqttOptions(
            config,
            object : MqttClient.IMqttConnectListener {
                // Does nothing unless the screen is visible. A local MQTT link first needs basic
                // info and a login; a cloud link reports login right away.
                override fun onConnected() {
                    tryConnectNewDeviceCount = 0
                    if (isVisibleUser) {
                        if (Utils.isMqttLocal()) {
                            getBasicInfo(device)
                        } else {
                            _deviceLogin.postValue(true)
                        }
                    }
                }

                override fun onConnectFailed() {
                    if (tryConnectNewDeviceCount >= 3) {
                        tryConnectNewDeviceCount = 0
                        // On the third failure the client for this id is closed before false is
                        // reported.
                        MqttController.get().close(mqttId)
                        _mqttCnt.postValue(false)
                    } else {
                        doConnectMqtt(device, isManage)
                    }
                }
            }
        )
    }

    /**
     * Shares the counter with doConnectMqtt, which was reset to 0 on connect, so there are up to 3
     * requests. isCntFinish makes sure false is posted at most once from this call.
     */
    private fun getBasicInfo(device: TendaDevice) {
        tryConnectNewDeviceCount++
        var isCntFinish = false
        MqttRequestManager.get().getSysBasic(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                tryConnectNewDeviceCount = 0
                isCntFinish = true
                val basic = baseMsg.resp_data?.convert(SysBasicInfo::class.java)
                if (basic == null) {
                    _mqttCnt.postValue(false)
                    return
                }
                mSn = basic.sn
                Utils.setRouterBasic(basic)
                // Only a quickset_flag of 0 leads to the login path; any other value posts
                // mMqttCnt true.
                if (basic.quickset_flag == 0) {
                    if (Utils.isMqttLocal()) {
                        // Extenders check their admin-password state before logging in.
                        if (device.dev_type == "extender") {
                            getAdminPasswd(device)
                        } else {
                            doLoginDevice(device)
                        }
                    }else
                        _deviceLogin.postValue(true)
                }else
                    _mqttCnt.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                if (tryConnectNewDeviceCount >= 3) {
                    tryConnectNewDeviceCount = 0
                    if (!isCntFinish) {
                        _mqttCnt.postValue(false)
                        isCntFinish = true
                    }
                } else getBasicInfo(device)
            }
        })
    }

    /**
     * If is_none is 0 it logs in with the stored password. Otherwise it deletes the stored
     * password for mSn and asks for the password page, passing isManage.
     */
    private fun getAdminPasswd(device: TendaDevice) {
        MqttRequestManager.get().getAdminPasswd(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val isEmpty = baseMsg.resp_data?.convert(ExtenderSetPwd::class.java) as ExtenderSetPwd
                if (isEmpty.is_none == 0) {
                    doLoginDevice(device)
                } else {
                    SPUtil.get().removeKey(mSn)
                    _setPasswd.postValue(isManage)
                }
            }

            override fun onMessageFailed(errCode: Int) {
                _mqttCnt.postValue(false)
            }
        })
    }

    /**
     * Uses the password stored under mSn, which getBasicInfo has just set from the device's
     * reported sn. A failed login deletes that stored password, and both outcomes choose between
     * manage and set-password events by device type and passwd_type.
     */
    private fun doLoginDevice(device: TendaDevice) {
        val password = SPUtil.get().getStrValue(mSn)
        val login = AdminLogin(password)
        MqttRequestManager.get().doAdminLogin(login, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // In manage mode a login reports success. Otherwise, non-extenders and extenders
                // with passwd_type 1 go to manage with false, and other extenders go to the
                // password page with false.
                if (isManage) {
                    _deviceLogin.postValue(true)
                } else {
                    if (device.dev_type != "extender") {
                        _actionManage.postValue(false)
                    } else {
                        if (device.passwd_type != 1)
                            _setPasswd.postValue(false)
                        else
                            _actionManage.postValue(false)
                    }
                }
            }

            override fun onMessageFailed(errCode: Int) {
                SPUtil.get().removeKey(mSn)
                if (device.dev_type != "extender") {
                    _actionManage.postValue(isManage)
                } else {
                    if (device.passwd_type != 1)
                        _setPasswd.postValue(isManage)
                    else
                        _actionManage.postValue(isManage)
                }
            }
        })
    }
    /**
     * Registers a receiver for the WiFi state-change action. On every change, the listener clears
     * all device lists and NetWorkUtils' cached IPs and routers, reconnects the local socket and
     * checks the network if connected and visible, and posts the new state.
     */
    private fun setNetChange() {
        netSwitchReceiver = NetworkSwitchReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.wifi.STATE_CHANGE")
        BaseApplication.get().registerReceiver(netSwitchReceiver, intentFilter)
        NetworkUtil.setWiFiChangeListener(object : NetworkUtil.NetChangeListener {
            override fun onNetChange(isConnected: Boolean) {
                renderDeviceList.clear()
                mCloudDevice.clear()
                mJudgeList.clear()
                mLocalFind.clear()
                NetWorkUtils.getInstence().clearLocalIp()
                NetWorkUtils.getInstence().clearRouters()
                if (isVisibleUser && isConnected) {
                    SocketManagerLocal.getInstance().resetSocket()
                    checkNetLink()
                }
                _wifiCnnt.postValue(isConnected)
                // On disconnect the cleared lists are merged, so the UI receives an empty device
                // list.
                if (!isConnected) {
                    combineDeviceDatum(mCloudDevice, false)
                }
            }
        })
    }

    /**
     * Registers LocaleChangeReceiver for locale changes. onCleared unregisters it.
     */
    private fun setLocaleChange() {
        localeReceiver = LocaleChangeReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_LOCALE_CHANGED)
        BaseApplication.get().registerReceiver(localeReceiver, filter)
    }

    /**
     * Returns at once if there is no uid. On code 0 it fills mCloudDevice with mesh, router,
     * extender and shared devices in that order, marks the shared ones with isShard, and saves
     * each by sn.
     */
    fun getCloudList() {
        val uuid = Utils.getUid()
        if (StringUtils.isTrimEmpty(uuid)) return
        launch {
            val deviceResp = RouterRepository.getInstant().getCloudDevs(uuid)
            // Cleared before the code is checked, so a failed response leaves an empty cloud list.
            mCloudDevice.clear()
            if (deviceResp.code == 0) {
                if (!deviceResp.data?.mesh_devs.isNullOrEmpty()) {
                    mCloudDevice.addAll(deviceResp.data?.mesh_devs!!)
                }
                if (!deviceResp.data?.router_devs.isNullOrEmpty()) {
                    mCloudDevice.addAll(deviceResp.data?.router_devs!!)
                }
                if (!deviceResp.data?.extender_devs.isNullOrEmpty()) {
                    mCloudDevice.addAll(deviceResp.data?.extender_devs!!)
                }
                if (!deviceResp.data?.shared_devs.isNullOrEmpty()) {
                    val sharelist = mutableListOf<TendaDevice>()
                    deviceResp.data?.shared_devs!!.forEach {
                        it.isShard = true
                        sharelist.add(it)
                    }
                    mCloudDevice.addAll(sharelist)
                }
                mCloudDevice.forEach {
                    Utils.saveDevice(it.sn, it)
                }
            }
            XLog.d("DeviceSearch|mCloudDevice:${GsonUtils.toJson(mCloudDevice)}")
            // These two codes go to handleErrorCode, and delayGetCloud is not called, which stops
            // the cloud polling.
            if (deviceResp.code == 100418 || deviceResp.code == 100417) {
                deviceResp.code.handleErrorCode()
            } else {
                // For example, after notifySelect(sn = "A"), the device with sn "A" is marked
                // bound and connected over the socket path if is_old, otherwise over MQTT. The
                // flag is then cleared even if no device matched.
                if (isNotify) {
                    val cloudDevice = mCloudDevice.find { it.sn == mSn }
                    cloudDevice?.bindstatus = 1
                    cloudDevice?.run {
                        if (is_old) {
                            socketConnectRouter(this)
                        } else {
                            doConnectMqtt(this)
                        }
                    }
                    isNotify = false
                }
                delayGetCloud()
            }
            // Once the first merge has run, isFirstShow is false. Later cloud updates reach the UI
            // only through the merges triggered by the local-search drain.
            if (isFirstShow) {
                combineDeviceDatum(mCloudDevice)
            }
        }

    }

    //合并本地及云端的设备列表
    private fun combineDeviceDatum(mCloudList: MutableList<TendaDevice>, resetFirstShow: Boolean = true) {
        // Merges the cloud list with local search results: cloud entries are marked bound,
        // matching local devices add local details, unmatched local devices are appended, new
        // bindable devices are collected, and the result is sorted and posted.
        XLog.d("DeviceSearch|combineDeviceDatum|mCloudList:${GsonUtils.toJson(mCloudList)}&mLocalFind:${GsonUtils.toJson(mLocalFind)}")
        // Works on a deep copy, so the flags changed below do not touch mCloudDevice. A null copy
        // is replaced by an empty list.
        var list = mCloudList.deepCopy()
        if (null == list) list = mutableListOf()
        if (resetFirstShow)
            isFirstShow = false
        renderDeviceList.clear()
        mLocalNew.clear()
        val isLogin = SPUtil.get().isLogin()
        val cloudList = mutableListOf<TendaDevice>()
        list.forEach {
            it.bindstatus = 1
            cloudList.add(it)
        }
        // Non-old local devices with no location get the default room name, and old devices get an
        // empty location.
        mLocalFind.forEach {
            if (!it.is_old && it.location.isEmpty()){
                it.location = Utils.getApp().getString(com.obrelor.resource.R.string.home_page_room_default)
            } else if (it.is_old){
                it.location = ""
            }
            var isMatch = false
            // Local and cloud entries match by equal sn, or by equal mesh ids when both are
            // non-empty. Only the first match is used.
            for (cloud in list) {
                /*用sn或mesh_id对比本地和云端的*/
                if (TextUtils.equals(it.sn, cloud.sn) || (!it.mesh_id.isNullOrEmpty()
                            && !cloud.mesh_id.isNullOrEmpty()
                            && TextUtils.equals(it.mesh_id, cloud.mesh_id))
                ) {
                    isMatch = true
                    // A cloud entry with state 0 takes the local device's address, names, flags
                    // and bind status and becomes state 1 and local. Any other state is only
                    // marked as a local device, with isLocal false.
                    if (cloud.state == 0) {
                        cloud.isLocalDev = true
                        cloud.isLocal = true
                        cloud.state = 1
                        cloud.mark = it.mark
                        cloud.location = it.location
                        cloud.devserver_ip = it.devserver_ip
                        cloud.devserver_port = it.devserver_port
                        cloud.is_old = it.is_old
                        cloud.isQuickSet = it.isQuickSet
                        cloud.bindstatus = it.bindstatus
                        cloud.ssid = it.ssid
                        cloud.passwd_type = it.passwd_type
                        if (
                            it.isQuickSet && !mLocalSn.contains(it.sn)
                        ) {
                            mLocalNew.add(it)
                        }
                    } else {
                        cloud.isLocalDev = true
                        cloud.isLocal = false
                    }
                    break
                }
            }
            // For example, when logged in, a local device with bindstatus 0 whose sn is not in
            // mLocalSn counts as new; with bindstatus -1 it does not, unless it is quick set.
            if (!mLocalNew.contains(it) && !mLocalSn.contains(it.sn) && (it.isQuickSet || ((isLogin && it.bindstatus == 0)))) {
                mLocalNew.add(it)
            }
            // Local devices with no cloud match are shown as they are and saved by sn.
            if (!isMatch) {//云端找不到的本地设备直接添加
                cloudList.add(it)
                Utils.saveDevice(it.sn, it)
            }
        }
        _findDevice.postValue(mLocalNew) //发现新设备
        val after = mutableListOf<TendaDevice>()
        after.addAll(cloudList)
        Log.i("00000000", GsonUtils.toJson(after))
        Collections.sort(after, mDeviceComparator)
        Log.i("00000000after", GsonUtils.toJson(after))
        renderDeviceList.addAll(after)
        _deviceList.postValue(renderDeviceList)//刷新展示设备
        // mLocalFind is emptied after each merge, so the next search starts fresh. doLoopSearch
        // schedules that next search.
        mLocalFind.clear()
        doLoopSearch()
    }

    /**
     * Sends the mesh UDP message, then after a 1000 ms job, if visible, asks for all local
     * routers. A result refills mJudgeList and restarts the handler drain; an error leaves the
     * queue empty, so the drain merges the cloud list only.
     */
    private fun doSearchLocal() {
        NetWorkUtils.getInstence().sendMeshUdpMessage()
        timeFlow(viewModelScope, 1000) {
            if (!isVisibleUser) {
                return@timeFlow
            }
            val searchLocalSub = object : Subscriber<List<RouterData>>() {
                override fun onNext(t: List<RouterData>) {
                    XLog.d("DeviceSearch666" + GsonUtils.toJson(t) + "\n")
                    val networkUtil = NetWorkUtils.getInstence()
                    networkUtil.localRouters = t.toCollection(ArrayList())
                    mJudgeRound++
                    mLocalFind.clear()
                    mJudgeList.clear()
                    mJudgeList.addAll(t)
                    // Drops any pending drain message, so only one chain runs for the new list.
                    // Checks still in flight from the previous round are discarded by the round
                    // check.
                    mBindHandler.removeMessages(mMsgWhat)
                    mBindHandler.sendEmptyMessage(mMsgWhat)
                }

                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    mJudgeRound++
                    mJudgeList.clear()
                    mBindHandler.removeMessages(mMsgWhat)
                    mBindHandler.sendEmptyMessage(mMsgWhat)
                }
            }
            MainPresenterUtils.getInstence().getAllLocalRouter(searchLocalSub)
        }

    }


    /**
     * Asks the cloud for the bind account only when logged in, the device is not quick set, and
     * the internet is reachable. Otherwise it keeps bindFlag, falling back to the rendered status
     * if that flag is -1. Either way the device is added to mLocalFind and the drain continues.
     */
    private fun getDeviceBindAccount(localDate: RouterData) {
        if (SPUtil.get().isLogin() && !localDate.isQuickSet && isAccessInternet) {
            XLog.d("DeviceSearch|getDeviceBindAccount: if")
            val round = mJudgeRound
            launch {
                val type = localDate.mqttDevType
                val old = !localDate.isMqttSupport
                val sn = localDate.sn
                val mesh = localDate.mesh
                val account = QuestBindAccount(type, old, sn, mesh)
                val bindAccount = RouterRepository.getInstant().getBindAccount(account)
                // A stale answer neither adds the device nor sends a message, so the drain of an
                // older round ends here.
                if (round != mJudgeRound) return@launch
                // For example, code 5002, a non-blank uuid, or a non-blank account each give -1,
                // and an empty answer gives 0.
                localDate.setBindFlag(
                    when {
                        bindAccount.code == 5002 ->
                            -1
                        !bindAccount.data?.uuid.isNullOrBlank() ->
                            -1
                        !bindAccount.data?.account.isNullOrBlank() ->
                            -1
                        else ->
                            0
                    }
                )

                // With code 5002 the previously rendered bind status replaces -1. Other -1 results
                // are kept.
                if (localDate.bindFlag == -1) {
                    if (bindAccount.code == 5002)
                        handleDeviceData(localDate, true)
                    else handleDeviceData(localDate, false)
                }
                mLocalFind.add(parseOldToNew(localDate))
                mBindHandler.sendEmptyMessage(mMsgWhat)
            }
        } else {
            XLog.d("DeviceSearch|getDeviceBindAccount: else")
            handleDeviceData(localDate, true)
            mLocalFind.add(parseOldToNew(localDate))
            mBindHandler.sendEmptyMessage(mMsgWhat)
        }
    }

    /**
     * Only when useLast is set and bindFlag is -1, it copies bindstatus from rendered entries with
     * the same sn or mesh id. The loop does not stop at the first match, so the last matching
     * entry wins.
     */
    internal fun handleDeviceData(localDate: RouterData, useLast : Boolean = false){
        if (useLast && localDate.bindFlag == -1){
            renderDeviceList.forEach { saved ->
                if (TextUtils.equals(saved.sn, localDate.sn) || (!localDate.mesh.isNullOrEmpty() && TextUtils.equals(saved.mesh_id, localDate.mesh))){
                    localDate.bindFlag = saved.bindstatus
                }
            }
        }
    }

    /**
     * Remembers the sn in memory and in storage, so combineDeviceDatum no longer reports this
     * device as new.
     */
    fun setLocalDevice(device: TendaDevice) {
        mLocalSn.add(device.sn)
        Utils.saveLocalSn(device.sn)
    }

    /**
     * Order: quick-set devices first, then (when logged in) bindstatus 0, then state 1 before
     * other states. Within state 1, two bound devices sort non-shared first, then newest bindtime.
     * Two -1 devices sort non-quick-set first, and a bound device goes before an unbound one.
     */
    private val mDeviceComparator: Comparator<TendaDevice> = object : Comparator<TendaDevice> {
        override fun compare(o1: TendaDevice, o2: TendaDevice): Int {
            if (o1.isQuickSet && !o2.isQuickSet) {
                return -1
            } else if (!o1.isQuickSet && o2.isQuickSet) {
                return 1
            } else if (SPUtil.get().isLogin() && o1.bindstatus == 0 && o2.bindstatus != 0) {
                return -1
            } else if (SPUtil
                    .get().isLogin() && o1.bindstatus != 0 && o2.bindstatus == 0
            ) {
                return 1
            } else {
                if (o1.state == 1 && o2.state == 1) {
                    if (o1.bindstatus == 1 && o2.bindstatus == 1) {
                        if (o1.isShard == o2.isShard) {
                            // bindtime is parsed as a Long, and empty or null counts as 0. For
                            // example, "200" sorts before "100".
                            val time1 = if (o1.bindtime.isNullOrEmpty()) 0L else o1.bindtime!!.toLong()
                            val time2 = if (o2.bindtime.isNullOrEmpty()) 0L else o2.bindtime!!.toLong()
                            return if (time1 > time2) {
                                -1
                            } else if (time1 < time2) {
                                1
                            } else {
                                0
                            }
                        } else if (o1.isShard) {
                            return 1
                        }
                    } else if (o1.bindstatus == -1 && o2.bindstatus == -1) {
                        return if (o1.isQuickSet == o2.isQuickSet) {
                            0
                        } else if (!o1.isQuickSet) {
                            -1
                        } else {
                            1
                        }
                    } else if (o1.bindstatus == 1) {
                        return -1
                    } else if (o2.bindstatus == 1) {
                        return 1
                    }
                    return -1
                } else if (o1.state == 0 && o2.state == 0) {
                    if (o1.isShard == o2.isShard) {
                        val time1 = if (o1.bindtime.isNullOrEmpty()) 0L else o1.bindtime!!.toLong()
                        val time2 = if (o2.bindtime.isNullOrEmpty()) 0L else o2.bindtime!!.toLong()
                        return if (time1 > time2) {
                            -1
                        } else if (time1 < time2) {
                            1
                        } else {
                            0
                        }
                    } else if (o1.isShard) {
                        return 1
                    }
                    return -1
                }

                return if (o1.state == 1) {
                    -1
                } else {
                    1
                }
            }
        }
    }

    /**
     * Converts a search result into the home list type: state 1, local, empty bindtime and icon,
     * old when MQTT is not supported, shared when deviceType is 2, and bind status taken from
     * bindFlag.
     */
    internal fun parseOldToNew(oldDevice: RouterData): TendaDevice {
        val type = oldDevice.mqttDevType
        val sn = oldDevice.sn
        val model = oldDevice.firm
        val mark = oldDevice.mark
        val room = oldDevice.location
        val mesh = oldDevice.mesh
        val ip = oldDevice.addr.ip
        val port = oldDevice.addr.port.toString()
        val old = !oldDevice.isMqttSupport
        val quickSet = oldDevice.isQuickSet
        val bindStatus = oldDevice.bindFlag
        val ssid = oldDevice.ssid
        val share = oldDevice.deviceType == 2
        val pwdType = oldDevice.passwdType
        return TendaDevice(
            type, sn, model, mark, room, 1, bindtime = "", icon = "", devserver_ipv6 = null, devserver_ip = ip,
            devserver_port = port, mesh_id = mesh, is_old = old, isLocalDev = true,
            isShard = share, isQuickSet = quickSet, bindstatus = bindStatus, ssid = ssid,
            isLocal = true, passwd_type = pwdType
        )
    }

    /**
     * Old devices are unbound through the socket cloud request. Others go through the repository,
     * which posts the sn on code 0 and an empty string otherwise.
     */
    fun doUnbindDevice(device: TendaDevice) {
        if (device.is_old) {
            sendNumber = 0
            unbindOldRouter(device)
        } else {
            val dev = BindMqttDev(Utils.getUid(), device.sn, device.mesh_id, device.dev_type, device.product)
            launch {
                val unbind = RouterRepository.getInstant().unbindMqttDev(dev)
                if (unbind.code == 0) {
                    _unbind.postValue(dev.sn)
                } else {
                    _unbind.postValue("")
                }
            }
        }
    }

    /**
     * Resets the assignment socket and saves the account. For mesh devices it also clears the
     * stored login sn and mesh id and the EasyMesh state, then clears the per-device login keys
     * before sending the delete request.
     */
    private fun unbindOldRouter(data: TendaDevice) {
        sendNumber = 0
        SocketManagerAssignServer.getInstance().resetSocket()
        val requestManager = RequestManager.getRequestManager().requestService
        val loginUser = AccountBean(SPUtil.get().getAccountId(), SPUtil.get().getPhone(), SPUtil.get().getEmail())
        LocalDataUtils.saveLoginUser(loginUser)
        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", Utils.getUid())
        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", SPUtil.get().getAccountPassword())
        if (!TextUtils.isEmpty(data.mesh_id)) {
            SharedPreferencesUtils.saveSharedPrefrences("login", "sn", "")
            SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", "")
            EMUtils.clearManagerEasyMesh()
        }
        SharedPreferencesUtils.saveSharedPrefrences("login", data.sn, "")
        if (!TextUtils.isEmpty(data.mesh_id)) {
            SharedPreferencesUtils.saveSharedPrefrences("login", data.mesh_id, "")
        }

        // Holds null when the device has no mesh id.
        val meshIds = arrayOfNulls<String>(1)
        if (!TextUtils.isEmpty(data.mesh_id)) {
            meshIds[0] = data.mesh_id
        }
        val snList = arrayOf(data.sn)

        val unbind = object : ICompletionListener {
            override fun onSuccess(result: BaseResult?) {
                sendNumber = 0
                _unbind.postValue(data.sn)
            }

            override fun onFailure(responseCode: Int) {
                // Code 19 resends after a 3000 ms timer and adds one to sendNumber. Counting from
                // 0, retries continue while sendNumber is at most 3, so up to four resends happen
                // before an empty string is posted.
                if (responseCode == 19 && sendNumber <= 3) { //retry
                    Observable.timer(3000, TimeUnit.MILLISECONDS)
                            .subscribe(
                                    {
                                        requestManager.cloudSnListDelQ(meshIds, snList, this)
                                        sendNumber++
                                    },
                                    { _ -> }
                            )
                } else if (responseCode == 4097) {
                    sendNumber = 0
                    _unbind.postValue("")
                } else {
                    _unbind.postValue("")
                    sendNumber = 0
                }
            }
        }
        requestManager.cloudSnListDelQ(meshIds, snList, unbind)
    }

    /**
     * Sends the sn, the mesh id (or empty), the account id, and a config holding the current
     * location with the new mark.
     */
    fun modifyDeviceName(device: TendaDevice, deviceName: String) {
        launch (true) {
            val params = buildMap {
                put("sn", device.sn)
                put("mesh_id", device.mesh_id ?: "")
                put("uuid", SPUtil.get().getAccountId())
                put("config", buildMap {
                    put("location", device.location)
                    put("mark", deviceName)
                })
            }
            val modifyDeviceName = RouterRepository.getInstant().modifyDeviceName(params)
            if (modifyDeviceName.code == 0) {
                _modifyDeviceName.postValue(true)
            } else {
                showToastTip(modifyDeviceName.code)
            }
        }
    }

    /**
     * On code 0 it saves the server's model lists, or the built-in lists if the data is null. On
     * any other code it saves the built-in lists and tries again after a 2000 ms job.
     * socketConnectRouter reads these lists from SPUtil.
     */
    fun getCommonImageModels(){
        launch {
            val imageModels = RouterRepository.getInstant().getCommonImageModels()
            if (imageModels.code == 0){
                var data = imageModels.data
                if (null == data) {
                    data = RouterTypeSupport().apply {
                        models = mutableListOf(
                            "RX27Pro",
                            "RX12Pro",
                            "MX15",
                            "AX12ProV2.0",
                            "RX12ProV2.0",
                            "TX12ProV2.0",
                            "AX9V3.0",
                            "RX12V1.0",
                            "TX12V1.0",
                            "AX12V3.0",
                            "AX2ProV1.0",
                            "RX2ProV1.0"
                        )
                        models_vert = mutableListOf(
                            "AX2LProV1.0",
                            "AX2LV1.0",
                            "AX12LProV1.0",
                            "AX12LV1.0",
                            "RX2LProV1.0",
                            "RX2LV1.0",
                            "RX12LProV1.0",
                            "RX12LV1.0"
                        )
                        models_mesh = mutableListOf(
                            "Mesh3X"
                        )
                        models_mesh_vert = mutableListOf()
                    }
                }
                SPUtil.get().saveDeviceCommonModels(data)
            } else {
                SPUtil.get().saveDeviceCommonModels(RouterTypeSupport().apply {
                    models = mutableListOf(
                        "RX27Pro",
                        "RX12Pro",
                        "MX15",
                        "AX12ProV2.0",
                        "RX12ProV2.0",
                        "TX12ProV2.0",
                        "AX9V3.0",
                        "RX12V1.0",
                        "TX12V1.0",
                        "AX12V3.0",
                        "AX2ProV1.0",
                        "RX2ProV1.0"
                    )
                    models_vert = mutableListOf(
                        "AX2LProV1.0",
                        "AX2LV1.0",
                        "AX12LProV1.0",
                        "AX12LV1.0",
                        "RX2LProV1.0",
                        "RX2LV1.0",
                        "RX12LProV1.0",
                        "RX12LV1.0"
                    )
                    models_mesh = mutableListOf(
                        "Mesh3X"
                    )
                    models_mesh_vert = mutableListOf()
                })
                // Each failed fetch schedules another one, so retries go on until a call returns
                // code 0.
                timeFlow(viewModelScope, 2000) {
                    getCommonImageModels()
                }
            }
        }
    }
}
