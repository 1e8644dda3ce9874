/*
 * Holds one Advance.StaticRouterList. It is null until setStaticRouterList assigns it, and
 * getStaticRouterList returns whatever reference was last assigned, including null.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * description ： 获取静态路由列表
 */

public class Protocal2317Parser extends BaseProtoBufParser {
    Advance.StaticRouterList staticRouterList;

    public Advance.StaticRouterList getStaticRouterList() {
        return staticRouterList;
    }

    public void setStaticRouterList(Advance.StaticRouterList staticRouterList) {
        this.staticRouterList = staticRouterList;
    }
}
