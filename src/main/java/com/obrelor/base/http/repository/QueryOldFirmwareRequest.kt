/*
 * Sends the whole FirmwareOldQuery list as one body to routerCloudImp.queryOldFirmware, returning
 * its result.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.bean.router.FirmwareOldQuery
import com.obrelor.base.http.RetrofitManager

suspend fun queryOldFirmwareRequest(
    body: List<FirmwareOldQuery>
) = RetrofitManager.routerCloudImp.queryOldFirmware(body)
