package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

/**
 * Mesh网络拓扑数据类
 * @property nodeName 节点名称
 * @property sn 节点序列号
 * @property connectStatus 连接状态
 * @property clientNum 客户端数量
 * @property nodeType 节点类型
 * @property manufacturer 制造商
 * @property devModel 设备型号
 * @property connectTime 连接时间
 * @property connectType 连接类型
 * @property ledEn 状态灯开关
 * @property ip IP地址
 * @property mac MAC地址
 */
data class MeshTopo(
    /** 节点名称 */
    var nodeName: String = "",
    /** 节点位置 */
    var location: String?,
    /** 节点序列号 */
    var sn: String = "",
    /** 连接状态 */
    var connectStatus: Int = 0,
    /** 客户端数量 */
    var clientNum: Int = 0,
    /** 节点类型 */
    var nodeType: String = "",
    /** 制造商 */
    var manufacturer: String = "",
    /** 设备型号 */
    var devModel: String = "",
    /** 连接时间 */
    var connectTime: String = "",
    /** 连接类型 */
    var connectType: Int = 0,
    /** 状态灯开关 */
    var ledEn: Int = 0,
    //mesh ---- 信号相关
    /** wifi信号强度 */
    var signal: Int = 0,
    /** 当前版本号 */
    var currentVersion:String = "",
    /** 云端版本号 */
    var cloudVersion: String = "",
    //mesh ---- mac/ip相关
    /** IP地址 */
    var ip: String = "",
    /** MAC地址 */
    var mac: String = "",
    /** WAN口MAC地址 */
    var wanMac: String = "",
    /** 2.4G桥MAC地址 */
    var mac24g: String = "",
    /** 5G桥MAC地址 */
    var mac5g: String = "",
    /** 6G桥MAC地址 */
    var mac6g: String = "",
    /** 是否为新 */
    var isNew: Boolean = false,
    /** 子节点列表 */
    var childNode: List<MeshTopo>?
): Serializable
