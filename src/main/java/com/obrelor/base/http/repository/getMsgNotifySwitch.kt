/*
 * Takes no arguments, calls routerCloudImp for the MsgNotifySwitch response and returns it without
 * inspecting it.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.MsgNotifySwitch
import com.obrelor.base.http.RetrofitManager

suspend fun RouterRepository.getMsgNotifySwitchRequest():BaseResponse<MsgNotifySwitch> {
    return  RetrofitManager.routerCloudImp.getMsgNotifySwitch()
}
