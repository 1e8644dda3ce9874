/*
 * Forwards a language switch to the router cloud service and returns its response, whose map
 * values may be null.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.Language
import com.obrelor.base.http.RetrofitManager

suspend fun switchLanguageRequest(language: Language): BaseResponse<MutableMap<String, String?>?> =
        RetrofitManager.routerCloudImp.switchLanguage(language)
