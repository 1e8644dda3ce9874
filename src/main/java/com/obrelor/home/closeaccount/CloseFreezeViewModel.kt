/*
 * Requests account closure by building an AccountClose from the stored device id and sending it
 * through RouterRepository inside launch, without reading the response.
 */
package com.obrelor.home.closeaccount

import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.bean.router.AccountClose
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.SPUtil

class CloseFreezeViewModel:BaseViewModel(){

    fun doCloseAccount(){
        val close = AccountClose(SPUtil.get().deviceId)
        launch {
            RouterRepository.instant.closeAccount(close)
        }
    }

}
