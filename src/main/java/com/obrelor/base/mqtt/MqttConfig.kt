/*
 * Holds the settings for one MQTT client: its address, port, client id and a Paho option set whose
 * credentials come from the constructor arguments.
 */
package com.obrelor.base.mqtt

import android.content.Context

import org.eclipse.paho.client.mqttv3.MqttConnectOptions

class MqttConfig(account: String = "tenda_mqtt", passwd: String = "<MQTT_PASSWORD>") {
    var mContext: Context? = null
    var ipAddr: String = ""
    var clientId = ""
    var port: Int = 1883
    var mOption = MqttConnectOptions()

    init {
        mOption.apply {
            mqttVersion = 4
            connectionTimeout = 10
            keepAliveInterval = 60
            userName = account
            password = passwd.toCharArray()
            // Paho will not reconnect on its own, and each connect starts a clean session.
            isAutomaticReconnect = false
            isCleanSession = true
        }
    }
}
