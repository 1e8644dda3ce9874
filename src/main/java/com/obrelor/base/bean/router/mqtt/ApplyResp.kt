/*
 * Serializable wrapper around one FilterTotal; serializing it succeeds only if FilterTotal is
 * serializable too.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class ApplyResp(
    var applyfilter: FilterTotal
): Serializable
