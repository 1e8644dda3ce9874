/*
 * Callbacks for a received BaseMessage, which may throw IOException, or for a failure code.
 */
package com.obrelor.base.mqtt

import java.io.IOException

interface IMqttMsgListener {
    @Throws(IOException::class)
    fun onMessageReceived(baseMsg: BaseMessage)
    fun onMessageFailed(errCode: Int)
}
