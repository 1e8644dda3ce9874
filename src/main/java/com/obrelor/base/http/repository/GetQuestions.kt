/*
 * Passes the HelpAndFeedback body unchanged to routerCloudImp's questions call and suspends until
 * it returns.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.bean.router.HelpAndFeedback
import com.obrelor.base.http.RetrofitManager

suspend fun getQuestionsRequest(body: HelpAndFeedback) = RetrofitManager.routerCloudImp.getQuestions(body)
