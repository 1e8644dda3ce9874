package com.obrelor.base.bean.router.mqtt

/**
 * 黑名单设备
 */
data class BlackDevice(
    var black_list: List<TerminalBlack>
)
