/*
 * Groups SnBody entries for an upgrade, with the scene defaulting to "common".
 */
package com.obrelor.base.bean.router.mqtt

data class UpgradeData(
    var sn_group: List<SnBody>,
    var upgrade_scene: String = "common"
)
