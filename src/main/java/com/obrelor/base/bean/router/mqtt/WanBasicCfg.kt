/*
 * Pairs a WanBasicDetail with a WanAdvCfg; serializing it needs both parts serializable.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class WanBasicCfg(var wanBasicCfg: WanBasicDetail,
                       var wanAdvCfg:WanAdvCfg):Serializable
