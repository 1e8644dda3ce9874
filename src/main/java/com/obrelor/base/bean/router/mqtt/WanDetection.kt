/*
 * Wraps one required WanDetectType under the field named wanDetection.
 */
package com.obrelor.base.bean.router.mqtt

data class WanDetection(
    var wanDetection : WanDetectType
)
