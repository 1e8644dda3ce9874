/*
 * Asks the router cloud service to unbind an MQTT device and returns a response with untyped,
 * nullable data.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.BindMqttDev
import com.obrelor.base.http.RetrofitManager

suspend fun unbindMqttDevRequest(dev: BindMqttDev): BaseResponse<Any?> =
        RetrofitManager.routerCloudImp.unbindMqttDev(dev)
