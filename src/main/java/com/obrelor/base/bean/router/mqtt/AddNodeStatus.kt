package com.obrelor.base.bean.router.mqtt

/**
-- 网络异常
add_node_status:"net_erro"
--已开启
add_node_status:"already_open"
--网络正常
add_node_status:"net_ok"
--入网失败
add_node_status："add_node_erro"
* */
data class AddNodeStatus(
    var add_node_status: String
)
