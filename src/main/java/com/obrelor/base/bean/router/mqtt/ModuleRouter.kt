package com.obrelor.base.bean.router.mqtt

/** 节点状态-正在添加 */
const val NODE_STATUS_ADDING = "adding"
/** 节点状态-添加成功 */
const val NODE_STATUS_SUCCESS = "success"
/** 节点状态-添加错误 */
const val NODE_STATUS_ERR = "error"
