/*
 * Holds one Advance.WorkMode in a private field. It starts null, setWorkMode replaces it, and
 * getWorkMode returns the current reference.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * description ： 获取工作模式
 */

public class Protocal2343Parser extends BaseProtoBufParser {

    private Advance.WorkMode workMode;

    public Advance.WorkMode getWorkMode() {
        return workMode;
    }

    public void setWorkMode(Advance.WorkMode workMode) {
        this.workMode = workMode;
    }
}
