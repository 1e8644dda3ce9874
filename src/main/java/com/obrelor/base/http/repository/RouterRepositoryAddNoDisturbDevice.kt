package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.AddNoDisturbDevice
import com.obrelor.base.http.RetrofitManager

/**
 * 添加免打扰设备
 * @param device [AddNoDisturbDevice]
 * @return [BaseResponse]
 */
internal suspend fun addNoDisturbDeviceRequest(device: AddNoDisturbDevice) = RetrofitManager.routerCloudImp.addNoDisturbDevice(device)
