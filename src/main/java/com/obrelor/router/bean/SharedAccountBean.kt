package com.obrelor.router.bean

/**
 * Rebuilt (missing from the first commit): data of the cloud's authorised-account list of one router
 * (IRouterCloudApi.getSharedAccount), the account strings.
 */
data class SharedAccountBean(
    var accounts: List<String>? = null
)
