/*
 * Loads, over MQTT, the data for choosing group devices, and saves a group. getControlledList
 * fetches all parental-control groups and splits their devices into those of the group being
 * edited and those of the other groups. It always goes on to getHostList, on success or failure.
 * getHostList posts the router's hosts and adds current-group devices that are no longer among
 * them. The loading dialog shown by getControlledList is hidden only when the host-list request
 * answers.
 */
package com.obrelor.router.parent

import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.ParentControlGet
import com.obrelor.base.bean.router.mqtt.ParentControlSet
import com.obrelor.base.bean.router.mqtt.ParentDevInfo
import com.obrelor.base.bean.router.mqtt.TerminalInfo
import com.obrelor.base.bean.router.mqtt.TerminalList
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

class ParentDeviceViewModel : BaseViewModel() {

    private val hostList = SingleLiveEvent<MutableList<TerminalInfo>>()

    private val parentControlledList = SingleLiveEvent<MutableList<ParentDevInfo>>()
    /**
     * Filled by getControlledList and read by getHostList; it is never cleared, so repeated calls
     * append again, though getHostList adds each MAC only once.
     */
    private val currentControlledList = mutableListOf<ParentDevInfo>()

    val hosts: SingleLiveEvent<MutableList<TerminalInfo>>
        get() = hostList

    val controlledHosts: SingleLiveEvent<MutableList<ParentDevInfo>>
        get() = parentControlledList
    /**
     * 获取分组设备列表
     * @param infoId String 分组id
     */
    fun getControlledList(infoId: String) {
        // Hidden in getHostList's callbacks, not here.
        showLoadDialog()
        //获取所有分组
        MqttRequestManager.get().getParentControl(object :IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // If the response is missing or doesn't convert, no controlled list is posted, but
                // the host list is still requested.
                baseMsg.resp_data?.convert(ParentControlGet::class.java)?.let { data ->
                    data.parentControlList?.let {
                        // The current group maps to null and is dropped, and the other groups'
                        // lists are flattened: with groups "1" [x, y] and "2" [z] and infoId "1",
                        // this posts [z] and keeps [x, y] as current; with an empty infoId it
                        // posts [x, y, z].
                        parentControlledList.postValue(it.mapNotNull { info ->
                            if (info.id == infoId && infoId.isNotEmpty()) {
                                //如果是当前分组，所有成员都展示
                                currentControlledList.addAll(info.deviceList)
                                null
                            } else {
                                //其它分组成员，全部不能修改
                                info.deviceList
                            }
                        }.flatten().toMutableList())
                    }
                }
                //获取host_list列表
                getHostList()
            }

            // The controlled list stays unposted in this case.
            override fun onMessageFailed(errCode: Int) {
                //获取分组失败，直接获取终端列表
                getHostList()
            }
        })
    }
    /**
     * 获取设备列表(按online_time升序)
     * */
    fun getHostList() {
        // No dialog is shown here; the hide calls below close the one opened by getControlledList.
        MqttRequestManager.get().getHostList(object :IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                hideLoadDialog()
                baseMsg.resp_data?.convert(TerminalList::class.java)?.let { data ->
                    data.hosts_list?.let{ list ->
                        hostList.postValue(list.sortedBy { it.online_time }.toMutableList().apply {
                            //添加当前分组中已不在终端列表里的设备
                            currentControlledList.forEach { controlledHost->
                                if (any { it.mac == controlledHost.mac }) {
                                    return@forEach
                                }
                                // Only mac, manufacturer and name are copied; the other
                                // TerminalInfo fields keep their defaults.
                                add(TerminalInfo().apply {
                                    mac = controlledHost.mac
                                    manufactory_desc = controlledHost.manufacturer
                                    host_name = controlledHost.hostname
                                })
                            }
                        })
                    }
                }
            }

            override fun onMessageFailed(errCode: Int) {
                hideLoadDialog()
                // An empty list is posted so the observer still clears and redraws the rows.
                hostList.postValue(mutableListOf())
            }
        })

    }
    /**
     * 保存分组数据
     * @param body ParentControlSet
     */
    fun setParentControl(body:ParentControlSet,onSuccess:()-> Unit,onFailed:(Int)-> Unit) {
        showLoadDialog()
        MqttRequestManager.get().setParentControl(body,object :IMqttMsgListener{
            // Any reply counts as success; its content is not inspected.
            override fun onMessageReceived(baseMsg: BaseMessage) {
                hideLoadDialog()
                onSuccess()
            }

            override fun onMessageFailed(errCode: Int) {
                hideLoadDialog()
                onFailed(errCode)
            }
        })

    }
}
