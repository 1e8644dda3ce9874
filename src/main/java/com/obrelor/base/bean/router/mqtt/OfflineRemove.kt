/*
 * Carries a single mutable list of MAC address strings.
 */
package com.obrelor.base.bean.router.mqtt

data class OfflineRemove (
    var mac_list:List<String>
        )
