/*
 * Holds privacy policy address, version and update flag; all three are required.
 */
package com.obrelor.base.bean.router

data class UserPrivacy(
    var need_update: Boolean,           //是否需要更新
    var privacy_url: String,            //隐私政策地址
    var privacy_version: String         //隐私政策版本
)
