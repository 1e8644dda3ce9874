/*
 * Wraps routerCloudImp's online customer service setting call as a suspend function and returns
 * its result.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.http.RetrofitManager

suspend fun getOnlineCustomerServiceSettingRequest() = RetrofitManager.routerCloudImp.getOnlineCustomerServiceSetting()
