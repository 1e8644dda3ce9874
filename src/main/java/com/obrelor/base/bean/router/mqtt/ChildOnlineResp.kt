/*
 * Holds a single nullable ChildOnlineInfo, so readers must handle its absence.
 */
package com.obrelor.base.bean.router.mqtt

data class ChildOnlineResp(var child_online_info: ChildOnlineInfo?)
