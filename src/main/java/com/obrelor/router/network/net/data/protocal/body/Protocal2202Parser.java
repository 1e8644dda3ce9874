package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

/**
 * Stand-in written from NetParser and its callers: the reply body of this command.
 */

public class Protocal2202Parser extends BaseProtoBufParser {

    public Family.UserGroup userGroup;

    public Family.UserGroup getUserGroup() {
        return userGroup;
    }

    public void setUserGroup(Family.UserGroup userGroup) {
        this.userGroup = userGroup;
    }
}
