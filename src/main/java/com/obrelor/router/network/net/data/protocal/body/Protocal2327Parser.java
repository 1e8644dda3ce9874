/*
 * Holds one Advance.Tr069Cfg message. It starts null, setTr069Cfg replaces it, and getTr069Cfg
 * returns the current reference.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * description ： 获取tr069配置
 */

public class Protocal2327Parser extends BaseProtoBufParser {
    Advance.Tr069Cfg tr069Cfg;

    public Advance.Tr069Cfg getTr069Cfg() {
        return tr069Cfg;
    }

    public void setTr069Cfg(Advance.Tr069Cfg tr069Cfg) {
        this.tr069Cfg = tr069Cfg;
    }
}
