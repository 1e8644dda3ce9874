/*
 * Drives firmware upgrades for the user's cloud-registered devices. At construction it fetches the
 * cloud device list, then asks which of those serial numbers have new firmware, and publishes the
 * matches to mFirmwareData or to the BackUpListener. doUpgradeDevice queues the chosen serials,
 * and a main-looper Handler then upgrades them one at a time, choosing a socket path for old
 * devices and an MQTT path for the rest. Every path finishes by posting mMsgWhat to that Handler,
 * which moves on to the next serial, so each device must post exactly once to keep the queue
 * moving. The counters, retry values and meshUpgradeT are shared by all devices and reset at fixed
 * points in this cycle.
 */
package com.obrelor.home.upgrade

import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.DeviceFirmware
import com.obrelor.base.bean.router.FirmwareQuery
import com.obrelor.base.bean.router.TendaDevice
import com.obrelor.base.bean.router.mqtt.SnBody
import com.obrelor.base.bean.router.mqtt.UpgradeData
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttClient
import com.obrelor.base.mqtt.MqttConfig
import com.obrelor.base.mqtt.MqttController
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.ErrorHandle
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils
import com.obrelor.router.network.net.NetWorkUtils
import com.obrelor.router.network.net.constants.Constants
import com.obrelor.router.network.net.data.AccountBean
import com.obrelor.router.network.net.data.DevicesICompletionListener
import com.obrelor.router.network.net.data.ICompletionListener
import com.obrelor.router.network.net.data.protocal.BaseResult
import com.obrelor.router.network.net.data.protocal.body.Protocal0001Parser
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser
import com.obrelor.router.network.net.data.protocal.body.Protocal1706Parser
import com.obrelor.router.network.net.data.protocal.body.Protocal2906Parser
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade.fw_mesh_device_info_t
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade.fw_multi_upgrade_info_t
import com.obrelor.router.network.net.socket.RequestManager
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer
import com.obrelor.router.network.net.util.LocalDataUtils
import com.obrelor.router.network.net.util.SharedPreferencesUtils

import java.util.Locale

/**
 * Holds the whole upgrade run. Callers must wait for mFirmwareData, or the listener, before
 * calling doUpgradeDevice, because the Handler looks each serial up in mUpgradeList.
 */
class DeviceUpgradeViewModel : BaseViewModel() {

    //all device number
    private var mAllUpgradeCount = 0

    //failed device count
    private var mFailedCount = 0

    /**
     * Counts 0x13 retries while polling the current device. The Handler resets it to 0 for each
     * device, and the easy-mesh, mesh and router pollers all share it.
     */
    private var mRouterRetry = 0
    /**
     * Counts bind retries in connectSocketDevice. It is reset to 0 when a bind succeeds or after
     * the final failure.
     */
    private var mAuthRetry = 0

    /**
     * This receives the upgrade list in place of LiveData when isVisibleUser is false.
     */
    interface BackUpListener {
        /**
         * Receives the same mutable mUpgradeList instance that mFirmwareData would have carried.
         */
        fun onUpgradeInfo(firmwareList: List<DeviceFirmware>)
    }

    /**
     * Optional receiver, used by queryDeviceFirmware only when isVisibleUser is false.
     */
    internal var mBackUp: BackUpListener? = null

    /**
     * The what code for every Handler message. Each message means "current device done, take the
     * next".
     */
    private val mMsgWhat = 0x80

    //save all sn code
    internal var mAllSn: MutableList<String> = arrayListOf()

    //upgrade sn code
    private var mUpgradeSn: MutableList<String> = arrayListOf()

    /**
     * A SingleLiveEvent, so observers get each firmware result once rather than on every
     * re-subscription.
     */
    private val _firmwareData = SingleLiveEvent<List<DeviceFirmware>>()
    val mFirmwareData: LiveData<List<DeviceFirmware>> = _firmwareData

    /**
     * Set only when the queue empties: 0 when the failures equal the device count, 2 otherwise.
     */
    private val _upgradeStatus = MutableLiveData<Int>()
    val mUpgradeStatus: LiveData<Int> = _upgradeStatus

    /**
     * Cloud devices whose state is not 0. It is filled once by getCloudList and is the source of
     * mesh id, IP and port for each firmware entry.
     */
    internal val mCloudList: MutableList<TendaDevice> = arrayListOf()

    // device upgrade available to user
    internal val mUpgradeList: MutableList<DeviceFirmware> = arrayListOf()

    /**
     * The single-device upgrade request that queryMeshUpdate sends. parseRouterUpgrade must build
     * it before any mesh query runs.
     */
    private var meshUpgradeT: fw_multi_upgrade_info_t? = null

    /**
     * Created in init on the main looper, so queue advancement and status posts run on the main
     * thread.
     */
    private var mUpgradeHandler: Handler? = null

    fun setBackUpListener(listener: BackUpListener) {
        mBackUp = listener
    }

    /**
     * Sends all known serials with the flag true. It keeps only items marked is_new that also
     * match a cloud device by serial, copying that device's mesh id and server address onto the
     * item.
     */
    fun queryDeviceFirmware() {
        val info = FirmwareQuery(true, mAllSn)

        launch {
            val response = RouterRepository.instant.queryNewFirmware(info)
            if (response.code == 0) {
                // Clears only on success, so a failed query leaves the previous list untouched.
                mUpgradeList.clear()
                val firmware = response.data?.list
                if (!firmware.isNullOrEmpty()) {
                    firmware.forEach { item ->
                        if (item.is_new) {
                            // Stops at the first cloud device with the same serial. A firmware
                            // item whose serial is not in mCloudList is dropped.
                            for (device in mCloudList) {
                                if (item.sn == device.sn) {
                                    item.meshId = device.mesh_id
                                    item.ipaddr = device.devserver_ip
                                    val portS = device.devserver_port
                                    // A null or blank port becomes 0, for example "" gives 0 and
                                    // "8080" gives 8080. The socket path later maps 0 to 11822.
                                    item.port = if (portS.isNullOrBlank()) 0 else portS.toInt()
                                    mUpgradeList.add(item)
                                    break
                                }
                            }
                        }
                    }
                }

                // When isVisibleUser is false, the result goes to the BackUpListener instead of
                // LiveData. Both receive the same mutable list instance.
                if (!isVisibleUser) {
                    mBackUp?.onUpgradeInfo(mUpgradeList)
                } else {
                    _firmwareData.postValue(mUpgradeList)
                }

            } else {
                ErrorHandle.handleErrorCode(response.code)
            }
            response
        }
    }

    /**
     * Loads the user's devices for Utils.getUid() from four categories into mCloudList and mAllSn.
     */
    private fun getCloudList() {
        val uuid = Utils.getUid()
        launch {
            val response = RouterRepository.instant.getCloudDevs(uuid)
            if (response.code == 0) {
                // Each category is added only when non-empty, and only devices whose state is not
                // 0 are kept.
                if (!response.data?.mesh_devs.isNullOrEmpty()) {
                    mCloudList.addAll(response.data?.mesh_devs!!.filter { item -> item.state != 0 })
                }

                if (!response.data?.router_devs.isNullOrEmpty()) {
                    mCloudList.addAll(response.data?.router_devs!!.filter { item -> item.state != 0 })
                }

                if (!response.data?.extender_devs.isNullOrEmpty()) {
                    mCloudList.addAll(response.data?.extender_devs!!.filter { item -> item.state != 0 })
                }

                if (!response.data?.shared_devs.isNullOrEmpty()) {
                    mCloudList.addAll(response.data?.shared_devs!!.filter { item -> item.state != 0 })
                }
                // Takes serials from every kept device, so a device listed in two categories
                // contributes its serial twice.
                mAllSn.addAll(mCloudList.map { item -> item.sn })
            }

            // Runs even when the cloud request fails. In that case it queries with whatever mAllSn
            // already holds, which is empty at construction.
            queryDeviceFirmware()
            response
        }
    }

    /**
     * Starts the fetch chain right away. The Handler is assigned after that launch is started.
     */
    init {
        getCloudList()
        mUpgradeHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Each device begins with a fresh 0x13 retry budget.
                mRouterRetry = 0
                // When no serials remain, the run is over. For example, 3 devices with 3 failures
                // post 0, and 3 devices with 1 failure post 2. An empty list gives 0 == 0 and
                // posts 0.
                if (mUpgradeSn.isNotEmpty()) {
                    // Consumes the caller's list in place, from the front.
                    val sn = mUpgradeSn.removeAt(0)
                    val firmware = mUpgradeList.find { item -> item.sn == sn }
                    // Old devices go through the local socket protocol. Others set the product,
                    // manage serial and request link in Utils first, then go to MQTT through
                    // timeFlow with 1000.
                    if (firmware!!.is_old_dev) {
                        connectSocketDevice(firmware)
                    } else {
                        Utils.setProduct(firmware.model)
                        Utils.setManageSn(firmware.sn)
                        Utils.setRequestLink(1)
                        timeFlow(viewModelScope, 1000) {
                            connectMqttDevice(firmware)
                        }
                    }
                } else if (mFailedCount == mAllUpgradeCount) {
                    //all upgrade failed
                    _upgradeStatus.postValue(0)
                } else {
                    //some successes
                    _upgradeStatus.postValue(2)
                }
            }
        }
    }

    /**
     * Starts a run. mFailedCount is reset and mAllUpgradeCount is fixed to the list size, and that
     * count is what the final status is judged against.
     */
    fun doUpgradeDevice(snList: MutableList<String>) {
        mFailedCount = 0
        mAllUpgradeCount = snList.size
        // Keeps the caller's list itself, not a copy, so the Handler drains it.
        mUpgradeSn = snList
        mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
    }

    /**
     * Prepares the shared network state and stored login data for a cloud direct link, resets the
     * device socket to the firmware's address, then binds. Serials without a mesh id use
     * cloudBindRouteQ, and the rest use cloudBindMeshRouteQ.
     */
    private fun connectSocketDevice(newDevice: DeviceFirmware) {

        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK)
        val username: String = Utils.getUid()
        val password = SPUtil.get().accountPassword
        LocalDataUtils.saveLoginUser(
            AccountBean(
                SPUtil.get().accountId,
                SPUtil.get().phone,
                SPUtil.get().email
            )
        )
        SharedPreferencesUtils.saveSharedPrefrences(
            "cloud_login", "username",
            username
        )
        SharedPreferencesUtils.saveSharedPrefrences(
            "cloud_login",
            "password", password
        )
        SharedPreferencesUtils.saveSharedPrefrences(
            "login",
            "sn", newDevice.sn
        )
        NetWorkUtils.getInstence().setDeviceId(SPUtil.get().deviceId)
        NetWorkUtils.getInstence().setLoginSuccess(SPUtil.get().isLogin)

        //local reset
        val ips = newDevice.ipaddr!!.ifBlank { "" }
        // A port of 0, which includes one that was blank in the cloud data, is replaced by 11822.
        val ports = if (newDevice.port == 0) 11822 else newDevice.port
        SocketManagerDevicesServer.getInstance().resetSocket(ips, ports)
        val meshId = newDevice.meshId
        val mSn = newDevice.sn
        val requestService = RequestManager.getRequestManager().requestService
        if (meshId.isNullOrBlank()) {
            requestService.cloudBindRouteQ(
                mSn, object :
                    DevicesICompletionListener {
                    override fun onSuccess(result: BaseResult?) {
                        parseRouterUpgrade(mSn, meshId, newDevice)
                    }

                    override fun onFailure(responseCode: Int) {
                        // Retries while mAuthRetry is below 3, so a device gets up to 4 bind
                        // attempts: the first plus 3 retries, each rerunning the whole setup.
                        if (mAuthRetry < 3) {
                            mAuthRetry++
                            connectSocketDevice(newDevice)
                        } else {
                            mAuthRetry = 0
                            // This path increments mFailedCount, as do the basic-info and MQTT
                            // connect failures and polling that gives up after its retries.
                            mFailedCount++
                            mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
                        }
                    }
                }
            )
        } else {
            requestService.cloudBindMeshRouteQ(
                meshId, mSn, object :
                    DevicesICompletionListener {
                    override fun onSuccess(result: BaseResult?) {
                        parseRouterUpgrade(mSn, meshId, newDevice)
                    }

                    override fun onFailure(responseCode: Int) {
                        if (mAuthRetry < 3) {
                            mAuthRetry++
                            connectSocketDevice(newDevice)
                        } else {
                            mAuthRetry = 0
                            mFailedCount++
                            mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
                        }
                    }
                }
            )
        }
    }

    /**
     * After a bind, reads the basic system info and then picks a polling route.
     * EMUtils.goToEMMain() selects easy-mesh multi-upgrade. Otherwise the router package's
     * Utils.goToMain() selects mesh multi-upgrade. Otherwise a blank meshId selects router status
     * polling and any other meshId selects mesh multi-upgrade.
     */
    private fun parseRouterUpgrade(
        mSn: String,
        meshId: String?,
        newDevice: DeviceFirmware
    ) {
        // A successful bind clears the retry count for the next device.
        mAuthRetry = 0
        val requestService = RequestManager.getRequestManager().requestService
        requestService.getSysBaisicInfo(object : ICompletionListener {
            override fun onSuccess(result: BaseResult?) {
                if (result != null) {
                    NetWorkUtils.getInstence().setBaseInfo(
                        result as Protocal0100Parser
                    )
                    if (EMUtils.goToEMMain()) {
                        // Each mesh route builds a request holding only this device's serial,
                        // model and current version, with op 0.
                        meshUpgradeT = fw_multi_upgrade_info_t.newBuilder().apply {
                            val oomInfo = fw_mesh_device_info_t.newBuilder().apply {
                                sn = mSn
                                product = newDevice.model
                                version = newDevice.current_version
                            }.build()
                            addAllOom(mutableListOf(oomInfo))
                            op = 0
                        }.build()
                        queryMeshUpdate(true)
                    } else if (com.obrelor.router.network.net.util.Utils.goToMain()) {
                        meshUpgradeT = fw_multi_upgrade_info_t.newBuilder().apply {
                            val oomInfo = fw_mesh_device_info_t.newBuilder().apply {
                                sn = mSn
                                product = newDevice.model
                                version = newDevice.current_version
                            }.build()
                            addAllOom(mutableListOf(oomInfo))
                            op = 0
                        }.build()
                        queryMeshUpdate()
                    } else {
                        if (meshId.isNullOrBlank()) {
                            queryRouterUpdate()
                        } else {
                            meshUpgradeT = fw_multi_upgrade_info_t.newBuilder().apply {
                                val oomInfo = fw_mesh_device_info_t.newBuilder().apply {
                                    sn = mSn
                                    product = newDevice.model
                                    version = newDevice.current_version
                                }.build()
                                addAllOom(mutableListOf(oomInfo))
                                op = 0
                            }.build()
                            queryMeshUpdate()
                        }
                    }
                }
            }

            // A failed basic-info read counts as a failed device and advances the queue.
            override fun onFailure(responseCode: Int) {
                mFailedCount++
                mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
            }
        })
    }

    /**
     * Sends meshUpgradeT. isEasyMesh picks em_MultiUpgrade with emListener, and the default picks
     * MultiUpgrade with meshListener.
     */
    fun queryMeshUpdate(isEasyMesh: Boolean = false) {
        if (isEasyMesh) {
            RequestManager.getRequestManager().requestService
                .em_MultiUpgrade(meshUpgradeT, emListener)
        } else {
            RequestManager.getRequestManager().requestService
                .MultiUpgrade(meshUpgradeT, meshListener)
        }
    }

    /**
     * Polls easy-mesh progress. While the reply's op is 0 or 1 it queries again through timeFlow
     * with 1000. Any other op, or a reply without data, advances the queue.
     */
    private val emListener = object : ICompletionListener {
        override fun onSuccess(result: BaseResult?) {
            if (result != null) {
                val data = (result as Protocal2906Parser).fw_multi_upgrade_info_t
                if (data != null) {
                    when (data.op) {
                        0, 1 -> {
                            timeFlow(viewModelScope, 1000) {
                                queryMeshUpdate(true)
                            }
                        }

                        else -> mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
                    }
                } else {
                    mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
                }
            }
        }

        override fun onFailure(responseCode: Int) {
            // Only 0x13 is retried, up to 12 times through timeFlow with 2000, before counting a
            // failure. Other codes advance without raising mFailedCount.
            if (responseCode == 0x13) {
                if (mRouterRetry < 12) {
                    timeFlow(viewModelScope, 2000) {
                        queryMeshUpdate(true)
                        mRouterRetry++
                    }
                } else {
                    mFailedCount++
                    mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
                }
            } else {
                mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
            }
        }
    }

    /**
     * Works the same way as emListener, but reads Protocal1706Parser and polls with the
     * non-easy-mesh query.
     */
    private val meshListener = object : ICompletionListener {
        override fun onSuccess(result: BaseResult?) {
            if (result != null) {
                val data = (result as Protocal1706Parser).fw_multi_upgrade_info_t
                if (data != null) {
                    when (data.op) {
                        0, 1 -> {
                            timeFlow(viewModelScope, 1000) {
                                queryMeshUpdate()
                            }
                        }

                        else -> mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
                    }
                } else {
                    mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
                }
            }
        }

        override fun onFailure(responseCode: Int) {
            if (responseCode == 0x13) {
                if (mRouterRetry < 12) {
                    timeFlow(viewModelScope, 2000) {
                        queryMeshUpdate()
                        mRouterRetry++
                    }
                } else {
                    mFailedCount++
                    mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
                }
            } else {
                mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
            }
        }
    }

    /**
     * Requests the router upgrade status, with mRouterListener handling the reply.
     */
    fun queryRouterUpdate() {
        RequestManager.getRequestManager().requestService.getUpdateStatus(mRouterListener)
    }

    private val mRouterListener = object : ICompletionListener {
        override fun onSuccess(result: BaseResult?) {
            if (result != null) {
                // Any status other than 3 queries again through timeFlow with 1000. Status 3
                // advances the queue.
                if ((result as Protocal0001Parser).status.toInt() != 3) timeFlow(viewModelScope, 1000) { queryRouterUpdate() } else mUpgradeHandler?.sendEmptyMessage(
                    mMsgWhat
                )
            }
        }

        // Applies the same 0x13 retry rule as the mesh pollers, with the same shared 12-retry
        // limit.
        override fun onFailure(responseCode: Int) {
            if (responseCode == 0x13) {
                if (mRouterRetry < 12) {
                    timeFlow(viewModelScope, 2000) {
                        queryRouterUpdate()
                        mRouterRetry++
                    }
                } else {
                    mFailedCount++
                    mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
                }
            } else {
                mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
            }
        }
    }

    /**
     * Connects an MQTT client straight to the device's IP and port, then asks it to upgrade its
     * own serial.
     */
    private fun connectMqttDevice(newDevice: DeviceFirmware) {
        val id = Utils.getClientId()
        // The login username joins the client id and the stored device id in the form
        // "client_id=...&username=...".
        val userName = "client_id=$id&username=${SPUtil.get().deviceId}"
        // The password is the uppercase MD5 hex of that username string.
        val password = EncryptUtil.md5Encrypt(userName).uppercase(Locale.ROOT)
        val options = MqttConfig(id, password)
        with(options) {
            mContext = Utils.getApp().applicationContext
            clientId = id
            ipAddr = newDevice.ipaddr!!
            port = newDevice.port
        }
        MqttController.get().setMqttOptions(options, object : MqttClient.IMqttConnectListener {
            override fun onConnected() {
                // Calls the single-serial overload, not the public list overload.
                doUpgradeDevice(newDevice.sn)
            }

            // Closes the client by the same id before counting the failure.
            override fun onConnectFailed() {
                MqttController.get().close(id)
                mFailedCount++
                mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
            }
        })
    }

    /**
     * Sends one upgrade request holding only this serial. Either outcome closes the client and
     * advances the queue, and neither outcome raises mFailedCount.
     */
    private fun doUpgradeDevice(sn: String) {
        val snList = mutableListOf(SnBody(sn))
        MqttRequestManager.get()
            .doDevUpgrade(UpgradeData(snList), object : IMqttMsgListener {
                override fun onMessageReceived(baseMsg: BaseMessage) {
                    MqttController.get().close(Utils.getClientId())
                    mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
                }

                override fun onMessageFailed(errCode: Int) {
                    MqttController.get().close(Utils.getClientId())
                    mUpgradeHandler?.sendEmptyMessage(mMsgWhat)
                }
            })
    }


}
