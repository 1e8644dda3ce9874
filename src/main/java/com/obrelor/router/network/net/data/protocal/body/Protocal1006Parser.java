/*
 * Wraps one priority message, dev_pri, with a getter and setter; the field stays null until
 * setDev_pri stores a value.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlHost;

/**
 * 手动设置优先级
 */

public class Protocal1006Parser extends BaseProtoBufParser {

    private UcMOlHost.dev_pri dev_pri;

    public UcMOlHost.dev_pri getDev_pri() {
        return dev_pri;
    }

    public void setDev_pri(UcMOlHost.dev_pri dev_pri) {
        this.dev_pri = dev_pri;
    }
}
