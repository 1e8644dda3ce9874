/*
 * Sends router requests over MQTT, one method per router feature. Every method looks up a client
 * through MqttController.get().getClient(mDeviceId), builds the topic with publishTopic, and calls
 * publishMsg with the listener. Read-style calls send only the topic, while write-style calls also
 * send their body object serialized to JSON by Moshi. All callers share the instance returned by
 * get(), and mDeviceId is the only state the methods share: getSysBasic always overwrites it from
 * Utils.getClientId(), doDevUpgrade fills it only when blank, and every other method reuses
 * whatever it holds, so any method run before those two passes an empty string to getClient. When
 * getClient yields null the ?. operator skips publishMsg, so nothing is sent and the listener is
 * never handed over.
 */
package com.obrelor.base.mqtt

import com.squareup.moshi.Moshi
import com.obrelor.base.bean.router.mqtt.AdminLogin
import com.obrelor.base.bean.router.mqtt.AdminPasswd
import com.obrelor.base.bean.router.mqtt.BlackDevice
import com.obrelor.base.bean.router.mqtt.CareSet
import com.obrelor.base.bean.router.mqtt.ChildOnlineInfo
import com.obrelor.base.bean.router.mqtt.DhcpConfig
import com.obrelor.base.bean.router.mqtt.DiagnoseStart
import com.obrelor.base.bean.router.mqtt.GuestConfig
import com.obrelor.base.bean.router.mqtt.IPTVConfig
import com.obrelor.base.bean.router.mqtt.IPV6Config
import com.obrelor.base.bean.router.mqtt.LedConfig
import com.obrelor.base.bean.router.mqtt.LedSet
import com.obrelor.base.bean.router.mqtt.MeshBtn
import com.obrelor.base.bean.router.mqtt.NodeLocation
import com.obrelor.base.bean.router.mqtt.NodeNick
import com.obrelor.base.bean.router.mqtt.OfflineRemove
import com.obrelor.base.bean.router.mqtt.ParentControlSet
import com.obrelor.base.bean.router.mqtt.RateLimit
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.SignalConfig
import com.obrelor.base.bean.router.mqtt.SnBody
import com.obrelor.base.bean.router.mqtt.SpeedPrepare
import com.obrelor.base.bean.router.mqtt.SpeedResult
import com.obrelor.base.bean.router.mqtt.SysMaintenance
import com.obrelor.base.bean.router.mqtt.SysTimeZone
import com.obrelor.base.bean.router.mqtt.SystemTime
import com.obrelor.base.bean.router.mqtt.TerminalNickBody
import com.obrelor.base.bean.router.mqtt.UpgradeData
import com.obrelor.base.bean.router.mqtt.WanBasicCfg
import com.obrelor.base.bean.router.mqtt.WiFiConfig
import com.obrelor.base.bean.router.mqtt.WiFiTime
import com.obrelor.base.bean.router.mqtt.WiFiWpsList
import com.obrelor.base.utils.Utils

/**
 * The private constructor leaves get() as the only way to obtain an instance, so every caller
 * works with the same object and the same mDeviceId.
 */
class MqttRequestManager private constructor() {

    /**
     * Client key read by every request method. It starts empty and keeps the last id assigned, so
     * after the current client id changes, other requests keep going to the old key until
     * getSysBasic runs again.
     */
    private var mDeviceId:String=""
    companion object {
        /**
         * Null until the first get() call. Nothing in this class sets it back to null, so later
         * calls reuse that one instance.
         */
        private var mMqttManager: MqttRequestManager? = null
        /**
         * Does no locking of its own. It is reached only through get(), which holds the companion
         * lock, so two threads cannot both see null and build two instances.
         */
        private fun getMMqttManager(): MqttRequestManager {
            if (mMqttManager == null) {
                mMqttManager = MqttRequestManager()
            }
            // The non-null assertion holds because the branch above assigned a new instance
            // whenever the field was null.
            return mMqttManager!!
        }

        fun get(): MqttRequestManager {
            // Locks on the companion object itself, so every get() call takes the lock, not only
            // the first one.
            synchronized(this) {
                return getMMqttManager()
            }
        }
    }


    /**
     * Sends /sys/basic/get with isShowError = false. By overwriting mDeviceId it is the one call
     * that always binds the manager to the current client, so call it before the other requests
     * and again whenever the client changes.
     */
    fun getSysBasic(listener: IMqttMsgListener) {
        // Target the currently connected client from here on
        mDeviceId=Utils.getClientId()
        // getClient is called on each request instead of being stored, so the result depends on
        // MqttController's state at the moment of the call.
        MqttController.get().getClient(mDeviceId)?.
               publishMsg(publishTopic("/sys/basic/get"),listener,isShowError = false)

    }

    fun getWanType(listener: IMqttMsgListener) {
        MqttController.get().getClient(mDeviceId)?.
         publishMsg(publishTopic("/wan/detect_type/get"),listener)

    }

    /**
     * Passes a named timeOut of 20000 where most requests leave publishMsg's default. The other
     * explicit values here are 15000, 30*1000 and 3000, all written in the same unit.
     */
    fun getWanLine(listener: IMqttMsgListener) {
        MqttController.get().getClient(mDeviceId)?.
         publishMsg(publishTopic("/wan/lineup/get"),listener,timeOut = 20000)

    }

    fun getWanStatus(listener: IMqttMsgListener) {
        MqttController.get().getClient(mDeviceId)?.
         publishMsg(publishTopic("/wan/status/get"),listener)

    }

    fun getWanBasic(listener: IMqttMsgListener) {
        MqttController.get().getClient(mDeviceId)?.
         publishMsg(publishTopic("/wan/basic/get"),listener)

    }

    /**
     * Pattern used by every method that takes a body: a new Moshi instance and an adapter for the
     * body's class are built on each call, the body is turned into a JSON string, and that string
     * goes to publishMsg as the third argument after the topic and listener. Nothing is cached, so
     * adapter setup is repeated per request.
     */
    fun setWanBasic(body: WanBasicCfg,listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
         publishMsg(publishTopic("/wan/basic/set"),listener,
            Moshi.Builder().build().adapter(WanBasicCfg::class.java)
              .toJson(body))
    }

    fun getWiFiBasic(listener: IMqttMsgListener) {
        MqttController.get().getClient(mDeviceId)?.
         publishMsg(publishTopic("/wifi/basic/get"),listener)

    }

    /**
     * Same shape as setWanBasic; only the topic and the adapter's class differ.
     */
    fun setWiFiBasic(body: WiFiConfig,listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
         publishMsg(publishTopic("/wifi/basic/set"),listener,
            Moshi.Builder().build().adapter(WiFiConfig::class.java)
              .toJson(body))
    }

    fun setSysTimeZone(body: SysTimeZone,listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
         publishMsg(publishTopic("/sys/time_zone/set"),listener,
            Moshi.Builder().build().adapter(SysTimeZone::class.java)
              .toJson(body))
    }

    /**
     * The AdminPasswd fields are serialized as they are; nothing in this method encodes or checks
     * them before they are published.
     */
    fun setAdminPasswd(body: AdminPasswd,listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/login/pwd/set"),listener,
            Moshi.Builder().build().adapter(AdminPasswd::class.java)
              .toJson(body))
    }

    /**
     * Login goes through the same mDeviceId as every other request, so it reaches a device only
     * after getSysBasic or doDevUpgrade has set the id.
     */
    fun doAdminLogin(body:AdminLogin,listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/login/info/post"),listener,
            Moshi.Builder().build().adapter(AdminLogin::class.java)
              .toJson(body))
    }

    /**
     * Sends /login/pwd/get without a body and with publishMsg's default options.
     */
    fun getAdminPasswd(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
         publishMsg(publishTopic("/login/pwd/get"),listener)
    }

    /**
     * isShowError defaults to false here, whereas getHostList and getSmartLed default it to true.
     * In all three methods the caller's value is forwarded by name to publishMsg.
     */
    fun getRouterMain(listener: IMqttMsgListener,isShowError:Boolean=false){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/sys/home_page/get"),listener,isShowError = isShowError)
    }

    fun getHostList(listener: IMqttMsgListener,isShowError:Boolean=true){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/dev/info/get"),listener,isShowError = isShowError)
    }

    fun setTerminalNick(body: TerminalNickBody, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/dev/nickname/set"),listener,
            Moshi.Builder().build().adapter(TerminalNickBody::class.java)
                .toJson(body))
    }

    /**
     * Hard-codes isShowError = false, so unlike getRouterMain the caller cannot change it.
     * getSysAdvance, getNodeList, getNodeAddStatus and getExpanderStatus do the same.
     */
    fun getBlackList(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/dev/blacklist/get"),listener,isShowError = false)
    }

    /**
     * doBlackAdd and doBlackDelete serialize the same BlackDevice type; only the topic,
     * /dev/blacklist/add or /dev/blacklist/del, tells the two requests apart.
     */
    fun doBlackAdd(body: BlackDevice, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/dev/blacklist/add"),listener,
            Moshi.Builder().build().adapter(BlackDevice::class.java)
                .toJson(body))
    }

    fun doBlackDelete(body: BlackDevice, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/dev/blacklist/del"),listener,
            Moshi.Builder().build().adapter(BlackDevice::class.java)
                .toJson(body))
    }

    /**
     * Sends the OfflineRemove body on /dev/offline/del, a different topic from the blacklist
     * deletion above.
     */
    fun doOfflineDelete(body: OfflineRemove, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/dev/offline/del"),listener,
            Moshi.Builder().build().adapter(OfflineRemove::class.java)
                .toJson(body))
    }

    fun setRateLimit(body: RateLimit, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/dev/rate_limit/set"),listener,
            Moshi.Builder().build().adapter(RateLimit::class.java)
                .toJson(body))
    }

    fun setCareAbout(body: CareSet, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/dev/care/set"),listener,
            Moshi.Builder().build().adapter(CareSet::class.java)
                .toJson(body))
    }

    fun getPortList(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/sys/port_info/get"),listener)
    }

    fun getSysAdvance(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/sys/advance/get"),listener,isShowError = false)
    }

    fun getNodeList(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/node/list/get"),listener,isShowError = false)
    }

    /**
     * SnBody is the body type for doNodeAdd, doNodeDel, setNodeReset and doRebootNode, so one
     * serialized shape drives four different node actions that are distinguished only by topic.
     */
    fun doNodeAdd(body: SnBody,listener: IMqttMsgListener){
        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/node/add"),listener,
            Moshi.Builder().build().adapter(SnBody::class.java)
                .toJson(body))
    }

    fun doNodeDel(body: SnBody,listener: IMqttMsgListener){
        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/node/del"),listener,
            Moshi.Builder().build().adapter(SnBody::class.java)
                .toJson(body))
    }

    /**
     * Sends no body, so the request names no node; it carries only the topic and isShowError =
     * false.
     */
    fun getNodeAddStatus(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/node/add_status_get"),listener,isShowError = false)
    }

    /**
     * Passes named isShowError = false and timeOut = 15000 without a body, so both options reach
     * publishMsg by name while the JSON argument is left out.
     */
    fun doFreeScan(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/node/scan"),listener,isShowError = false,timeOut = 15000)
    }

    /**
     * setLedAll and setNodeLed below both send a LedSet; the topic, /node/led_set_all or
     * /node/led_set, selects the action.
     */
    fun setLedAll(body: LedSet, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/node/led_set_all"),listener,
            Moshi.Builder().build().adapter(LedSet::class.java)
                .toJson(body))
    }

    fun setNodeLed(body: LedSet, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/node/led_set"),listener,
            Moshi.Builder().build().adapter(LedSet::class.java)
                .toJson(body))
    }

    /**
     * NodeLocation is also sent by setSysLocation on /sys/location/set, so both methods produce
     * the same JSON shape for different topics.
     */
    fun setNodeLocation(body: NodeLocation, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/node/location_set"),listener,
            Moshi.Builder().build().adapter(NodeLocation::class.java)
                .toJson(body))
    }

    fun doNodeOptimize(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/node/optimize"),listener)
    }

    /**
     * NodeNick is shared with setSysAlias; this method publishes it on /node/alias_set instead of
     * /sys/alias/set.
     */
    fun setNodeAlias(body: NodeNick, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/node/alias_set"),listener,
            Moshi.Builder().build().adapter(NodeNick::class.java)
                .toJson(body))
    }

    fun setNodeReset(body: SnBody, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/node/reset"),listener,
            Moshi.Builder().build().adapter(SnBody::class.java).toJson(body))
    }

    fun doRebootNode(body: SnBody, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/node/reboot"),listener,
            Moshi.Builder().build().adapter(SnBody::class.java)
                .toJson(body))
    }

    /**
     * Takes no body, unlike doRebootNode, so nothing in the request selects a node.
     */
    fun doRebootAll(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/node/reboot_all"),listener)
    }

    fun getParentControl(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/parent_ctrl/get"),listener)
    }

    fun setParentControl(body: ParentControlSet, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/parent_ctrl/set"),listener,
            Moshi.Builder().build().adapter(ParentControlSet::class.java)
                .toJson(body))
    }

    fun getChildRule(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/child_online/get"),listener)
    }

    fun setChildRule(body: ChildOnlineInfo, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/child_online/set"),listener,
            Moshi.Builder().build().adapter(ChildOnlineInfo::class.java)
                .toJson(body))
    }

    fun getApplyFilter(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/applyfilter_list/get"),listener)
    }

    fun getWiFiGuest(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/wifi/guest/get"),listener)
    }

    fun setWiFiGuest(body: GuestConfig, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/wifi/guest/set"),listener,
            Moshi.Builder().build().adapter(GuestConfig::class.java)
                .toJson(body))
    }

    /**
     * doNetDiagnose sends a DiagnoseStart body on /syschk/set, while getNetDiagnose reads
     * /syschk/get with no body and default options.
     */
    fun doNetDiagnose(body: DiagnoseStart, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/syschk/set"),listener,
            Moshi.Builder().build().adapter(DiagnoseStart::class.java)
                .toJson(body))
    }

    fun getNetDiagnose(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/syschk/get"),listener)
    }

    fun setSysMaintenance(body: SysMaintenance, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/sys/auto_maintenance/set"),listener,
            Moshi.Builder().build().adapter(SysMaintenance::class.java)
                .toJson(body))
    }

    fun getSysMaintenance(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/sys/auto_maintenance/get"),listener)
    }

    fun setSmartLed(body: LedConfig, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/smart_manage/led/set"),listener,
            Moshi.Builder().build().adapter(LedConfig::class.java)
                .toJson(body))
    }

    /**
     * Defaults isShowError to true, unlike getRouterMain; the value is forwarded by name, so
     * callers can pass false per call.
     */
    fun getSmartLed(listener: IMqttMsgListener,isShowError:Boolean=true){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/smart_manage/led/get"),listener,isShowError = isShowError)
    }

    fun setSmartWiFiTime(body: WiFiTime, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/smart_manage/wifi/set"),listener,
            Moshi.Builder().build().adapter(WiFiTime::class.java)
                .toJson(body))
    }

    fun getSmartWiFiTime(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/smart_manage/wifi/get"),listener)
    }

    fun setSmartSignal(body: SignalConfig, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/smart_manage/signal/set"),listener,
            Moshi.Builder().build().adapter(SignalConfig::class.java)
                .toJson(body))
    }

    fun getSmartSignal(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/smart_manage/signal/get"),listener)
    }

    fun setSystemTime(body: SystemTime, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/sys/time/set"),listener,
            Moshi.Builder().build().adapter(SystemTime::class.java)
                .toJson(body))
    }

    fun getSystemTime(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/sys/time/get"),listener)
    }

    fun getIpConflict(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/sys/ip_conflict/get"),listener)
    }

    fun getDhcpConfig(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/lan/dhcp_server/get"),listener)
    }

    fun setDhcpConfig(body: DhcpConfig, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/lan/dhcp_server/set"),listener,
            Moshi.Builder().build().adapter(DhcpConfig::class.java)
                .toJson(body))
    }

    fun setIPV6Config(body: IPV6Config, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/wan/ipv6/set"),listener,
            Moshi.Builder().build().adapter(IPV6Config::class.java)
                .toJson(body))
    }

    fun getIPV6Config(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/wan/ipv6/get"),listener)
    }

    fun setIPTVConfig(body: IPTVConfig, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/iptv/set"),listener,
            Moshi.Builder().build().adapter(IPTVConfig::class.java)
                .toJson(body))
    }

    fun getIPTVConfig(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/iptv/get"),listener)
    }

    fun setMeshBtn(body: MeshBtn, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/mesh/button/set"),listener,
            Moshi.Builder().build().adapter(MeshBtn::class.java)
                .toJson(body))
    }

    fun getMeshBtn(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/mesh/button/get"),listener)
    }

    fun setWPSConfig(body: WiFiWpsList, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/wps/set"),listener,
            Moshi.Builder().build().adapter(WiFiWpsList::class.java)
                .toJson(body))
    }

    fun getWPSConfig(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/wps/get"),listener)
    }

    /**
     * setRepeatMode and getRepeatMode use /sys/workmode/set and /sys/workmode/get. getScanWiFi
     * shares the /sys/workmode prefix but carries its own timeOut.
     */
    fun setRepeatMode(body: RepeatModeConfig, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/sys/workmode/set"),listener,
            Moshi.Builder().build().adapter(RepeatModeConfig::class.java)
                .toJson(body))
    }

    fun getRepeatMode(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/sys/workmode/get"),listener)
    }

    /**
     * timeOut is 30*1000 = 30000, the largest here and 1.5 times the 20000 used by getWanLine.
     */
    fun getScanWiFi(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/sys/workmode/wifi_scan"),
            listener,timeOut = 30*1000)

    }

    /**
     * A read that still sends a body: the SpeedResult JSON goes with /spdtst/get, followed by a
     * positional false and timeOut = 15*1000 = 15000, the same value doFreeScan writes as 15000.
     */
    fun getSpdResult(body: SpeedResult, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/spdtst/get"),listener,
            Moshi.Builder().build().adapter(SpeedResult::class.java)
                .toJson(body),false,timeOut = 15*1000)
    }

    /**
     * Passes the positional false after the body like getSpdResult, but names no timeOut, so
     * publishMsg's default applies here.
     */
    fun setSpdStart(body: SpeedPrepare, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/spdtst/set"),listener,
            Moshi.Builder().build().adapter(SpeedPrepare::class.java)
                .toJson(body),false)
    }

    /**
     * Unlike getSysBasic, this keeps an id that is already set. It goes to the previously chosen
     * device and reads Utils.getClientId() only when mDeviceId is empty or whitespace-only.
     */
    fun doDevUpgrade(body: UpgradeData, listener: IMqttMsgListener){

        // Fall back to the current client when no device has been selected yet
        if(mDeviceId.isBlank()){
            mDeviceId=Utils.getClientId()
        }
        // timeOut = 3000 is the shortest explicit value here, one fifth of the 15000 used by
        // getSpdResult and doFreeScan. The positional false follows the body as in the speed-test
        // calls.
        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/app/device/upgrade"),listener,
            Moshi.Builder().build().adapter(UpgradeData::class.java)
                .toJson(body),false,timeOut = 3000)
    }

    fun getExpanderStatus(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/ap/status/get"),listener,isShowError = false)
    }

    /**
     * Sends no body and no options. It goes to whatever client mDeviceId names at that moment,
     * which after a client change without getSysBasic is still the previous one.
     */
    fun doSysReboot(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/sys/reboot/exec"),listener)
    }

    fun setSysAlias(body: NodeNick, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/sys/alias/set"),listener,
            Moshi.Builder().build().adapter(NodeNick::class.java).toJson(body))
    }

    /**
     * Shares NodeLocation with setNodeLocation; only the topic differs.
     */
    fun setSysLocation(body: NodeLocation, listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/sys/location/set"),listener,
            Moshi.Builder().build().adapter(NodeLocation::class.java).toJson(body))
    }

    /**
     * Same shape as doSysReboot but on /sys/reset/exec. It depends in the same way on mDeviceId
     * having been refreshed first.
     */
    fun doSysReset(listener: IMqttMsgListener){

        MqttController.get().getClient(mDeviceId)?.
          publishMsg(publishTopic("/sys/reset/exec"),listener)
    }
}
