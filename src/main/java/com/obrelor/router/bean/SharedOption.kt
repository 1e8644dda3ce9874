package com.obrelor.router.bean

/**
 * Rebuilt (missing from the first commit): body of IRouterCloudApi.addSharedAccount and
 * delSharedAccount, the account to authorise or remove on one router; unset fields stay null.
 */
class SharedOption {
    var account: String? = null
    var sn: String? = null
    var mesh_id: String? = null
    var uuid: String? = null
    var dev_type: String? = null
}
