/*
 * Two integer constants, 0 and 1, named for local and cloud MQTT.
 */
package com.obrelor.base.utils

const val MQTT_LOCAL = 0
const val MQTT_CLOUD = 1
