/*
 * A single shared controller keeps one MqttClient and its config per client id, and routes replies
 * to the listeners waiting for them. A caller registers a listener with addCallback under a topic
 * key. The key is turned into a reply topic through the map taken from the client's getTopics, and
 * a timer job is started. dispatch takes an incoming topic and payload, removes the oldest waiting
 * entry for that topic, stops its timer and parses the payload as a BaseMessage. Only access to
 * mCallbackArr is locked, on the class object. getClient returns nothing for an id until
 * setMqttOptions has stored its config.
 */
package com.obrelor.base.mqtt

import androidx.collection.ArrayMap

import com.elvishew.xlog.XLog
import com.squareup.moshi.Moshi
import com.obrelor.base.base.timeFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class MqttController private constructor() {

    companion object {
        private var mController: MqttController? = null
        /**
         * Creates the instance lazily; only get() is synchronized, so creation is single only when
         * callers go through it.
         */
        private fun getMController() = mController ?: MqttController().also { mController = it }

        @Synchronized
        fun get() = getMController()
    }

    private val mOptionArr = ArrayMap<String, MqttConfig>()
    private val mClientArr = ArrayMap<String, MqttClient>()
    /**
     * For each client, the pending waits in the order added: reply topic, whether a failure shows
     * a toast, and the listener with its timer job.
     */
    private var mCallbackArr: MutableMap<MqttClient, MutableList<Triple<String, Boolean, Pair<IMqttMsgListener, Job>>>> = mutableMapOf()
    /**
     * Maps a caller's topic key to the topic that replies arrive on. It is replaced by whichever
     * client was last set up or fetched, so it is shared by all clients.
     */
    private var mTopicMap = ArrayMap<String, String>()
    private var mLinkHost = ""

    val host: String
        get() {
            return mLinkHost
        }

    /**
     * If a connected client already exists for this id, the listener is told at once and nothing
     * is replaced. Otherwise the old client is closed, its pending waits are dropped and a new
     * client is created.
     */
    fun setMqttOptions(config: MqttConfig, listener: MqttClient.IMqttConnectListener) {
        mLinkHost = config.ipAddr
        mClientArr[config.clientId]?.let {
            if (it.isConnected()) {
                listener.onConnected()
                return
            }
            it.close()
            synchronized(MqttController::class.java) { mCallbackArr.remove(it) }
        }
        mOptionArr[config.clientId] = config
        mClientArr[config.clientId] = MqttClient(this, config, listener).apply {
            mTopicMap = getTopics()
        }.also {
            synchronized(MqttController::class.java) { mCallbackArr[it] = mutableListOf() }
        }
    }

    fun getClient(clientId: String): MqttClient? {
        val config = mOptionArr[clientId] ?: return null
        var client = mClientArr[clientId].run {
            // A client bound to another address is dropped and recreated
            if (this != null && getIpaddr() != config.ipAddr) {
                mClientArr.remove(clientId)
                this.close()
                synchronized(MqttController::class.java) { mCallbackArr.remove(this) }
                return@run null
            }
            this
        }
        // A client created here gets no connect listener.
        client ?: let {
            client = MqttClient(this, config).also {
                mClientArr[clientId] = it
                synchronized(MqttController::class.java) { mCallbackArr[it] = mutableListOf() }
            }
        }
        mTopicMap = client!!.getTopics()
        return client
    }

    /**
     * The config is removed as well, so getClient returns null for this id until setMqttOptions is
     * called again.
     */
    fun close(clientId: String) {
        XLog.i("===========> Mqtt begin close...")
        mClientArr.containsKey(clientId).apply {
            if (!this) return
            mOptionArr.remove(clientId)
            mClientArr.remove(clientId).also {
                it?.close()
            }?.let {
                synchronized(MqttController::class.java) { mCallbackArr.remove(it) }
            }
        }
    }

    /**
     * Removes and returns the first entry whose topic matches, so each wait is answered once and
     * duplicate waits on one topic are served oldest first. The lock is reentrant, so dispatch can
     * call this while holding it.
     */
    private fun getCallback(mClient: MqttClient, topic: String): Triple<String, Boolean, Pair<IMqttMsgListener, Job>>? {
        synchronized(MqttController::class.java) {
            mCallbackArr[mClient].apply {
                if (isNullOrEmpty())
                    return@getCallback null
                val iterator = iterator()
                while (iterator.hasNext()) {
                    iterator.next().also {
                        if (it.first == topic) {
                            iterator.remove()
                            return@getCallback it
                        }
                    }
                }
            }
            return@getCallback null
        }
    }

    fun addCallback(mClient: MqttClient, topic: String, msgListener: IMqttMsgListener, isNeed: Boolean, timeout: Long) {
        synchronized(MqttController::class.java) {
            // A topic key missing from mTopicMap registers nothing, and the listener is never
            // called.
            mTopicMap[topic]?.let { tmpTopic ->
                val job = CoroutineScope(Dispatchers.IO + Job()).timeFlow(timeout) {
                    getCallback(mClient, tmpTopic)?.also {
                        it.second.apply { if (this) MqttErrorHandle.handleErrorMsg(5002) }
                        it.third.first.onMessageFailed(5002)
                    }
                }
                // A list is created here for a client that has none yet.
                if (mCallbackArr[mClient] == null) {
                    mCallbackArr[mClient] = mutableListOf(Triple(tmpTopic, isNeed, Pair(msgListener, job)))
                } else {
                    mCallbackArr[mClient]!!.add(Triple(tmpTopic, isNeed, Pair(msgListener, job)))
                }
            }
        }

    }

    fun dispatch(mClient: MqttClient, topic: String, result: String) {
        XLog.i("==========> received topic: $topic\n==========> payload: $result")
        synchronized(MqttController::class.java) {
            // A message with no waiting entry is only logged.
            getCallback(mClient, topic)?.also {
                //停止计时timeFlow
                it.third.second.cancel()
                val callback = it.third.first
                when {
                    result.isBlank() -> {
                        it.run { second.apply { if (this) MqttErrorHandle.handleErrorMsg(5000) } }.also {
                            callback.onMessageFailed(5000)
                        }
                    }
                    else -> {
                        try {
                            // A null parse result or malformed JSON throws, and the error is
                            // reported as 5000. Unlike the blank case, no toast is shown here
                            // whatever the flag says.
                            val msg = Moshi.Builder().build().adapter(BaseMessage::class.java).fromJson(result)!!
                            callback.takeIf { it != null }?.apply {
                                // err_code 0 is success. Any other value is passed on as the
                                // failure code, so err_code 3 calls onMessageFailed(3).
                                if (msg.err_code == 0) {
                                    onMessageReceived(msg)
                                } else {
                                    onMessageFailed(msg.err_code)
                                }
                            }
                        } catch (ex: Exception) {
                            XLog.i("==========>$ex")
                            callback.onMessageFailed(5000)
                        }
                    }
                }
            }
        }
    }
}
