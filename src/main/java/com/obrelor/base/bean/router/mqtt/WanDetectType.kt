/*
 * Carries a single required detection type string, which WanDetection nests.
 */
package com.obrelor.base.bean.router.mqtt

data class WanDetectType(
    var detectionType : String,
)
