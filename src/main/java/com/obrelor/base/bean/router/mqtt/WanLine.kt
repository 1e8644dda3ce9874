package com.obrelor.base.bean.router.mqtt

/**
 * @describe 网线连接状态
 */

data class WanLine(var lineup_status:Int )
