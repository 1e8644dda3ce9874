/*
 * Holds one UcMOlUpgrade.fw_multi_upgrade_info_t message in a public field with the same name as
 * its type. Java resolves each use by context, so the qualified type name and the field coexist
 * without conflict.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

/**
 * description ： 多级联机升级信息
 */

public class Protocal2906Parser extends BaseProtoBufParser {

    public UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info_t;

    public UcMOlUpgrade.fw_multi_upgrade_info_t getFw_multi_upgrade_info_t() {
        return fw_multi_upgrade_info_t;
    }

    public void setFw_multi_upgrade_info_t(UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info_t) {
        this.fw_multi_upgrade_info_t = fw_multi_upgrade_info_t;
    }
}
