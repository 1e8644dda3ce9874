package com.obrelor.base.bean.router.mqtt

/** 有线客户端 */
const val WIRED = 0
/** 无线2.4G客户端 */
const val WIRELESS_24G = 1
/** 无线5G客户端 */
const val WIRELESS_5G = 2
/** 无线2.4G访客客户端 */
const val GUEST_24G = 3
/** 无线5G访客客户端 */
const val GUEST_5G = 4
