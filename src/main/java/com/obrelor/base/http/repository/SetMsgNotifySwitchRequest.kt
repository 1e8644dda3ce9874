/*
 * Forwards a MsgNotifySwitch body unchanged to routerCloudImp.setMsgNotifySwitch, suspending until
 * it returns.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.bean.router.MsgNotifySwitch
import com.obrelor.base.http.RetrofitManager

suspend fun setMsgNotifySwitchRequest(body: MsgNotifySwitch) =
    RetrofitManager.routerCloudImp.setMsgNotifySwitch(body)
