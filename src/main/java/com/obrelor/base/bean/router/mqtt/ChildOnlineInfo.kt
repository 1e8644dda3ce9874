package com.obrelor.base.bean.router.mqtt

/**
 * 孩子信息，单个或列表
 */
data class ChildOnlineInfo(
    var enable: Int,//是否总开关打开，  0:总开关关闭,所有孩子均不生效   1:总开关打开，有的孩子生效,有的不生效
    var child_list: MutableList<ChildRule>
)
