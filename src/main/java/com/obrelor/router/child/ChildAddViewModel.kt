/*
 * Fetches the child rule list over MQTT on every resume and keeps the MACs it contains. It then
 * fetches the host list, flags matching terminals as guarded, sorts them, and posts them to
 * mTerminalConfig. The host request starts only from inside the rule callback, so flagging uses
 * the newest guard list available. A failed or incomplete rule reply leaves the previous
 * mGuardList in place. Host failures and unreadable replies post an empty list, so the observer
 * always gets a value to end its loading state.
 */
package com.obrelor.router.child

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.ChildOnlineResp
import com.obrelor.base.bean.router.mqtt.TerminalInfo
import com.obrelor.base.bean.router.mqtt.TerminalList
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import java.util.Collections
import java.util.Comparator

class ChildAddViewModel : BaseViewModel() {
    //上次拉取到的防护列表
    private var mGuardList: List<String> = ArrayList<String>()

    /**
     * The event is created lazily and exposed read-only through mTerminalConfig.
     */
    private val _terminalConfig: SingleLiveEvent<List<TerminalInfo>> by lazy {
        SingleLiveEvent<List<TerminalInfo>>()
    }
    val mTerminalConfig: LiveData<List<TerminalInfo>> get() = _terminalConfig

    override fun onResume() {
        super.onResume()
        getChildControlList()
    }

    private fun getTerminalList(){
        MqttRequestManager.get().getHostList(object :IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val terminalList = baseMsg.resp_data?.convert(TerminalList::class.java)
                if (terminalList == null) {
                    // An empty list is still posted so the screen stops loading and shows its
                    // empty state.
                    _terminalConfig.postValue(ArrayList())
                    return
                }
                val hostList = terminalList.hosts_list
                if(mGuardList.isNotEmpty()){
                    for(terminal in hostList){
                        if(mGuardList.contains(terminal.mac)){
                            terminal.isGuard = true
                        }
                    }
                }
                // The hosts_list from the reply is sorted in place and then posted as is.
                Collections.sort(hostList, mTerminalComparator)
                _terminalConfig.postValue(hostList)
            }

            override fun onMessageFailed(errCode: Int) {
                _terminalConfig.postValue(ArrayList())
            }
        })
    }

    //未防护的设备排在前面，同类设备按上线时间升序
    private var mTerminalComparator:Comparator<TerminalInfo> = Comparator { t1, t2 ->
        if(t1.isGuard && t2.isGuard || !t1.isGuard && !t2.isGuard){
            (t1.online_time - t2.online_time).toInt()
        }else{
            // In the mixed case the guarded terminal goes last. If t1 is guarded and t2 is not,
            // the result is 1; if t2 is guarded, the result is -1.
            if(t1.isGuard){
                1
            }else{
                -1
            }
        }
    }

    private fun getChildControlList(){
        MqttRequestManager.get().getChildRule(object :IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val responseInfo = baseMsg.resp_data?.convert(ChildOnlineResp::class.java)
                // mGuardList is replaced only when child_online_info is present.
                if(responseInfo?.child_online_info !=null){
                    val childList = responseInfo.child_online_info!!.child_list
                    val macList = ArrayList<String>()
                    for(child in childList){
                        macList.add(child.mac)
                    }
                    mGuardList = macList
                }
                // The host list is requested on both success and failure, so a rule error never
                // blocks the terminal list.
                getTerminalList()
            }

            override fun onMessageFailed(errCode: Int) {
                getTerminalList()
            }
        })
    }
}
