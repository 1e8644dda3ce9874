package com.obrelor.router.network.net.cloud;

import com.obrelor.router.network.net.data.protocal.BaseResult;

/**
 * Result holder with two int flags that start at 1 and 0 respectively.
 */
public class CmdNotificatonResult extends BaseResult {
    public int notificationEnable = 1;
    public int notificationTimeEnable = 0;
}
