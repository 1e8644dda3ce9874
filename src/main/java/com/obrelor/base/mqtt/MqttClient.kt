/*
 * Keeps one MQTT connection to a TCP broker: it connects as soon as it is built, subscribes to the
 * topic list, and sends AES-encrypted messages whose replies go back through the shared
 * MqttController. The constructor sets up the client, and the connect result arrives in
 * MyCallback.connectComplete, which subscribes and then resends messages queued while offline. A
 * subscribe success ends the connect timeout and reports onConnected on a first connect, or stops
 * the retry loop after a reconnect. A lost connection starts a main-looper loop that retries every
 * DELAY_TIME while Wi-Fi is up, until close(true) sets isCloseSelf.
 */
package com.obrelor.base.mqtt

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.collection.ArrayMap

import com.blankj.utilcode.util.GsonUtils
import com.elvishew.xlog.XLog
import com.obrelor.base.base.timeFlow
import com.obrelor.base.mqtt.service.MqttAndroidClient
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.LocalExecutors
import com.obrelor.base.utils.NetworkUtil

import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage

class MqttClient(
  private val mDispatcher: MqttController,
  var config: MqttConfig,
  var cntListener: IMqttConnectListener? = null
) {
  
  /**
   * Set only by close(true); it makes the retry loop stop itself and stops connectionLost from
   * starting a new one.
   */
  private var isCloseSelf = false
  /**
   * True while the retry loop runs; subscribe and doConnect use it to tell a reconnect from the
   * first connect.
   */
  private var isNeedReCnct = false
  /**
   * Guards connectionLost so repeated loss events start only one retry loop; stopConnect clears
   * it.
   */
  private var isReCncting = false
  
  
  private var mqttClient: MqttAndroidClient? = null
  private val myCallback: MqttCallbackExtended by lazy { MyCallback() }
  
  internal var mIpaddr = ""
  
  private var port = 1883
  
  private var mqttOption: MqttConnectOptions? = null
  
  private var mContext: Context? = null
  
  private var mTopicMap: ArrayMap<String, String> = ArrayMap()
  /**
   * The values of mTopicMap, which are subscribed again on every connectComplete.
   */
  private var mScribeArr: Array<String> = arrayOf()
  private var mRunnable: Runnable? = null
  private var mConnectTask: Job? = null
  
  // Messages published while disconnected, resent after the next connect
  private var needResendData: Queue<Triple<String, ByteArray, String>> = ConcurrentLinkedQueue()
  private var mHandler: Handler? = null
  
  init {
    // Reading the topics first means mScribeArr is ready before initMqttClient starts connecting.
    mTopicMap = getTopicMap()
    mScribeArr = mTopicMap.values.toTypedArray()
    
    
    // Throws if the config has no context, so the client cannot be built without one.
    mContext = config.mContext!!
    
    mIpaddr = config.ipAddr
    port = config.port
    mqttOption = config.mOption
    
    // Runs before mHandler is assigned, so the first connect starts before the retry handler
    // exists.
    initMqttClient(config.clientId)
    mHandler = object : Handler(Looper.getMainLooper()) {
      override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
      }
    }
  }
  
  private fun initMqttClient(clientId: String) {
    val uri = "tcp://$mIpaddr:$port"
    val client = MqttAndroidClient(mContext?.applicationContext, uri, clientId)
    client.setCallback(myCallback)
    mqttClient = client
    XLog.i("===========> Mqtt connect start: $uri")
    XLog.i("===========> Mqtt connect client id: $clientId")
    XLog.i("===========> Mqtt connect account: ${config.mOption.userName}")
    XLog.i("===========> Mqtt connect passwd: ******")
    doConnect()
  }
  
  fun doConnect() {
    // Locks on the class object, so every MqttClient instance shares this lock with
    // startReconnect.
    synchronized(MqttClient::class.java) {
      if (isConnected()) return
      // The connect timeout is armed only for a first connect, so retries never call
      // onConnectFailed.
      if (!isNeedReCnct) setConnectTimeout()
      LocalExecutors.get().schedule()!!.execute {
        runCatching {
          mqttClient?.connect(mqttOption, null, object : IMqttActionListener {
            // Success is left empty because connectComplete in MyCallback does the follow-up work.
            override fun onSuccess(asyncActionToken: IMqttToken) {
            }
            
            override fun onFailure(syncActionToken: IMqttToken?, exception: Throwable?) {
              XLog.e("===========> Mqtt connect exception | server = $mIpaddr | exception: ${exception}")
            }
          })
        }.onFailure {
          it.printStackTrace()
          XLog.i("===========> Mqtt error connect | server = $mIpaddr | error: ${it.message}")
        }
      }
    }
  }
  
  fun isConnected(): Boolean {
    return mqttClient?.isConnected ?: false
  }
  
  private fun setConnectTimeout() {
    // The job is kept so that a subscribe success or close can cancel it before the timeout of
    // DEFAULT_TIMEOUT (10000 ms) reports onConnectFailed.
    mConnectTask = CoroutineScope(Dispatchers.IO + Job()).timeFlow(DEFAULT_TIMEOUT) {
      cntListener?.onConnectFailed()
    }
  }
  
  private fun subscribe(topics: Array<String>) {
    runCatching {
      XLog.i("===========> Mqtt 主题订阅 | server = $mIpaddr")
      // Builds one QoS entry per topic, so three topics give [0, 0, 0].
      mqttClient?.subscribe(topics, topics.map { QOS }.toIntArray(),
        null, object : IMqttActionListener {
          override fun onSuccess(asyncActionToken: IMqttToken) {
            XLog.i("===========> Mqtt 订阅成功 | server = $mIpaddr")
            mConnectTask?.cancel()
            // Only the first connection is reported to the listener; after a reconnect the retry
            // loop is stopped instead.
            if (!isNeedReCnct) cntListener?.onConnected()
            if (isNeedReCnct) stopConnect()
          }
          
          override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
            XLog.i("===========> Mqtt 主题订阅失败 | server = $mIpaddr ============")
            if (!isNeedReCnct) cntListener?.onConnectFailed()
          }
        }
      )
    }.onFailure {
      XLog.i("===========> Mqtt 主题订阅异常 | server = $mIpaddr ============")
      it.printStackTrace()
      if (!isNeedReCnct) cntListener?.onConnectFailed()
    }
  }
  
  fun publishMsg(
    topic: String, iMqttMsgListener: IMqttMsgListener, msg: String = "",   isShowError: Boolean = true,
    timeOut: Long = DEFAULT_TIMEOUT,
  ) {
    // The reply callback is registered before sending, so a reply that comes back fast still finds
    // its listener.
    mDispatcher.addCallback(this, topic, iMqttMsgListener, isShowError, timeOut)
    val encMsg =
      if (msg.isBlank()) msg else EncryptUtil.aesEncrypt(msg, KEY)
    publishMsg(topic, encMsg.toByteArray(), msg)
  }
  
  private fun publishMsg(
    topic: String,
    msg: ByteArray,
    plaintext: String,
    isResend: Boolean = false
  ) {
    // Runs on the executor, so the connection state is checked when the task runs, not when it is
    // queued.
    LocalExecutors.get().schedule()!!.execute {
      if (isConnected()) {
        runCatching {
          MqttMessage().let {
            it.qos = QOS
            it.payload = msg
            mqttClient!!.publish(topic, it).actionCallback = object : IMqttActionListener {
              override fun onSuccess(asyncActionToken: IMqttToken) {
                XLog.i("===========> Mqtt 消息发送成功 | server = $mIpaddr | topic = $topic\n Mqtt msg = $plaintext")
              }
              
              override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                XLog.i("===========> Mqtt 消息发送失败 | server = $mIpaddr | topic = $topic")
                XLog.i("===========> error = ${exception?.message}")
              }
            }
          }
        }.onFailure {
          XLog.i("===========> Mqtt 消息发送失败 | server = $mIpaddr | topic = $topic")
        }
      } else {
        XLog.i("===========> 连接断开 | server = $mIpaddr | topic = $topic")
        // A resend that fails again is not queued a second time; the waiting listener gets an
        // empty answer on the reply topic, for example topic "cmd" dispatches to "cmd_reply".
        if (isResend) mDispatcher.dispatch(this, topic + SUFFIX_TOPIC, "")
        else needResendData.offer(Triple(topic, msg, plaintext))
      }
    }
  }
  
  /**
   * Caches one Runnable so that removeCallbacks in stopConnect and close can find the posted
   * instance.
   */
  private fun getRunnable(): Runnable {
    if (mRunnable != null) {
      return mRunnable!!
    }
    val runnable = Runnable {
      if (isCloseSelf) {
        stopConnect()
      } else if (isNeedReCnct && NetworkUtil.isWifiConnected()) {
        XLog.i("===========> Mqtt reconnecting... | server = $mIpaddr")
        doConnect()
      } else {
        XLog.i("===========> Mqtt reconnect | server = $mIpaddr : 条件不符，等待重新检测")
      }
      // Each pass posts itself again DELAY_TIME (2000 ms) later, so the loop runs until it is
      // removed from the handler.
      mHandler?.postDelayed(mRunnable!!, DELAY_TIME)
    }
    mRunnable = runnable
    return runnable
  }
  
  private fun startReconnect() {
    synchronized(MqttClient::class.java) {
      mRunnable = getRunnable()
      // The flag is set before posting, so the first pass already sees that a reconnect is wanted.
      isNeedReCnct = true
      mHandler?.postDelayed(mRunnable!!, DELAY_TIME)
    }
  }
  
  private fun stopConnect() {
    isNeedReCnct = false
    isReCncting = false
    mHandler?.removeCallbacks(mRunnable!!)
    mRunnable = null
  }
  
  /**
   * With isHandle true it shuts down for good: it cancels the timeout, blocks reconnects, closes
   * the client and ends the retry loop. With false it only disconnects and keeps the callback.
   */
  fun close(isHandle:Boolean = true) {
    if (mqttClient == null) return
    if (isHandle) {
      mConnectTask?.cancel()
      isCloseSelf = true
      mqttClient?.close()
      if (mRunnable != null && mHandler != null) {
        mHandler?.removeCallbacks(mRunnable!!)
        mHandler = null
        mRunnable = null
      }
    }
    XLog.i("===========> Mqtt 开始关闭连接 | server = $mIpaddr | isHandle = $isHandle")
    runCatching {
      mqttClient?.disconnect()
    }.onSuccess {
      if (isHandle) {
        XLog.i("===========> Mqtt 关闭连接成功(*^▽^*) | server = $mIpaddr")
        // The callback is detached only after a full close, so a plain disconnect still gets
        // events.
        mqttClient?.setCallback(null)
      }
    }.onFailure {
      XLog.i("===========> Mqtt 关闭连接异常(⊙︿⊙) | server = $mIpaddr | error = $it")
      it.printStackTrace()
    }
  }
  
  companion object {
    const val maxCount: Int = 3
    /**
     * QoS 0 is MQTT at-most-once delivery, with no broker acknowledgement for published messages.
     */
    const val QOS = 0
    const val DEFAULT_TIMEOUT = 10000L
    const val DELAY_TIME = 2000L
    const val SUFFIX_TOPIC: String = "_reply"
    private const val KEY = "AES_KEY_PLACEHLD"
  }
  
  fun getTopics() = mTopicMap
  
  fun getIpaddr() = mIpaddr
  
  interface IMqttConnectListener {
    fun onConnected()
    fun onConnectFailed()
  }
  
  inner class MyCallback : MqttCallbackExtended {
    override fun connectionLost(cause: Throwable?) {
      XLog.i("===========> Mqtt connect lost | server = $mIpaddr | case : ${cause}")
      // Skips a close the client started itself and any loss that comes while a retry loop is
      // already running.
      if (!isReCncting && !isCloseSelf) {
        startReconnect()
        isReCncting = true
      }
    }
    
    override fun messageArrived(topic: String?, message: MqttMessage) {
      val msg = message.payload
      val result = EncryptUtil.aesDecrypt(msg, KEY)
      val msgLog = GsonUtils.toJson(result)
      XLog.i("===========> Mqtt messageArrived | server = $mIpaddr | topic = $topic \n Mqtt msg = : $msgLog")
      // A blank or failed decryption becomes an empty success body, so the dispatcher always gets
      // JSON to parse.
      val str =
        if (result.isNullOrBlank()) {
          "{\"err_code\":0,\"resp_data\":{}}"
        } else {
          result
        }
      mDispatcher.dispatch(this@MqttClient, topic!!, str)
    }
    
    override fun connectComplete(reconnect: Boolean, serverURI: String?) {
      XLog.i("===========> Mqtt connect success is reconnect | server = $mIpaddr | reconnect = $reconnect")
      // Subscribes on every connect, both first and reconnect, because this is where subscribe
      // success ends the timeout or the retry loop.
      subscribe(mScribeArr)
      CoroutineScope(Dispatchers.IO + Job()).timeFlow(1000L) {
        // After the delay given to timeFlow, drains the offline queue as resends, so any message
        // that still cannot be sent is answered empty and not queued again.
        while (!needResendData.isNullOrEmpty()) {
          needResendData.poll()?.let { data ->
            publishMsg(data.first, data.second, data.third, true)
          }
        }
      }
    }
    
    override fun deliveryComplete(token: IMqttDeliveryToken?) {
    }
  }
}
