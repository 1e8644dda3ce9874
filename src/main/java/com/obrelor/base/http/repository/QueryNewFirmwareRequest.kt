/*
 * Suspends while passing a FirmwareQuery body to routerCloudImp.queryDeviceFirmware, returning its
 * result unchanged.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.bean.router.FirmwareQuery
import com.obrelor.base.http.RetrofitManager

suspend fun queryNewFirmwareRequest(
    body: FirmwareQuery
) = RetrofitManager.routerCloudImp.queryDeviceFirmware(body)
