package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.BindMqttDev
import com.obrelor.base.http.RetrofitManager

/**
 * 绑定 MQTT 设备
 * @param dev [BindMqttDev]
 * @return [BaseResponse]
 */
internal suspend fun bindMqttDevRequest(dev: BindMqttDev) = RetrofitManager.routerCloudImp.bindMqttDev(dev)
