/*
 * Passes the sn string straight to routerCloudImp.queryDeviceFirmwareSingle, returning its result.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.http.RetrofitManager

suspend fun queryNewFirmwareSingleRequest(sn: String) = RetrofitManager.routerCloudImp.queryDeviceFirmwareSingle(sn)
