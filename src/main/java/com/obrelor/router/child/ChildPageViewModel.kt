/*
 * Fetches and changes child internet-control rules over MQTT through MqttRequestManager, posting
 * each result to a LiveData for the screen to observe. onResume loads the rule list and the
 * application filter. Every request except the filter fetch shows the loading dialog and hides it
 * in both callbacks. Failed requests post a fallback value: an empty ChildOnlineInfo, an empty
 * nickname, or false. A successful rule change triggers a fresh list fetch before it reports true.
 */
package com.obrelor.router.child

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.ApplyResp
import com.obrelor.base.bean.router.mqtt.ChildOnlineInfo
import com.obrelor.base.bean.router.mqtt.ChildOnlineResp
import com.obrelor.base.bean.router.mqtt.FilterTotal
import com.obrelor.base.bean.router.mqtt.TerminalNick
import com.obrelor.base.bean.router.mqtt.TerminalNickBody
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

/**
 * @Desc 儿童上网控制页
 */
class ChildPageViewModel : BaseViewModel() {

    /**
     * Both a failure and a response without child_online_info post ChildOnlineInfo(0, empty list),
     * so observers still get a value to render as empty.
     */
    private val _childInfo = SingleLiveEvent<ChildOnlineInfo>()
    val mChildInfo: LiveData<ChildOnlineInfo> = _childInfo

    private val _ruleSet = MutableLiveData<Boolean>()
    val mRuleSet: LiveData<Boolean> = _ruleSet

    private val _filterInfo = MutableLiveData<FilterTotal>()
    val mFilterInfo: LiveData<FilterTotal> = _filterInfo

    private val _nameSet = MutableLiveData<String>()
    val mNameSet: LiveData<String> = _nameSet

    /**
     * The list fetch shows the loading dialog, but the filter fetch runs alongside it without one.
     */
    override fun onResume() {
        super.onResume()
        getChildControlList()
        getApplyFilter()
    }

    /**
     * 获取儿童上网控制列表
     */
    private fun getChildControlList() {
        showLoadDialog()
        MqttRequestManager.get().getChildRule(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val childResp = baseMsg.resp_data?.convert(ChildOnlineResp::class.java) as ChildOnlineResp
                // A missing child_online_info is handled the same way as a failed request.
                if (childResp.child_online_info == null) {
                    _childInfo.postValue(
                        ChildOnlineInfo(
                            0,
                            ArrayList()
                        )
                    )
                } else {
                    _childInfo.postValue(childResp.child_online_info!!)
                }
                hideLoadDialog()
            }

            override fun onMessageFailed(errCode: Int) {
                _childInfo.postValue(
                    ChildOnlineInfo(
                        0,
                        ArrayList()
                    )
                )
                hideLoadDialog()
            }
        })
    }

    fun getApplyFilter() {
        MqttRequestManager.get().getApplyFilter(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val applyResp = baseMsg.resp_data?.convert(ApplyResp::class.java) as ApplyResp
                _filterInfo.postValue(applyResp.applyfilter)
            }

            // A failure posts nothing, so mFilterInfo keeps whatever value it held before.
            override fun onMessageFailed(errCode: Int) {}
        })
    }

    /**
     * 编辑终端名称
     */
    fun setHostNick(terminalNick: TerminalNick) {
        showLoadDialog()
        // The single TerminalNick is wrapped in a one-element list, which is the body
        // setTerminalNick accepts.
        val terminals = TerminalNickBody(mutableListOf(terminalNick))
        MqttRequestManager.get().setTerminalNick(terminals, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // On success, the requested nickname is posted back. On failure, an empty string
                // is posted instead.
                _nameSet.postValue(terminalNick.nickname)
                hideLoadDialog()
            }

            override fun onMessageFailed(errCode: Int) {
                _nameSet.postValue("")
                hideLoadDialog()
            }
        })
    }

    /**
     * 设置儿童上网控制
     */
    fun setChildControl(body: ChildOnlineInfo) {
        showLoadDialog()
        MqttRequestManager.get().setChildRule(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // After the router accepts the rule, the list is requested again so the page
                // reflects the change, and then true is posted to mRuleSet.
                getChildControlList()
                _ruleSet.postValue(true)
                hideLoadDialog()
            }

            override fun onMessageFailed(errCode: Int) {
                _ruleSet.postValue(false)
                hideLoadDialog()
            }
        })
    }
}
