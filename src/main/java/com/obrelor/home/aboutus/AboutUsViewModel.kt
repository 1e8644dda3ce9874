/*
 * Fetches the app version record once, when the view model is created, and publishes it through a
 * read-only LiveData that AboutUsActivity observes.
 */
package com.obrelor.home.aboutus

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.AppVersion
import com.obrelor.base.http.repository.RouterRepository

class AboutUsViewModel : BaseViewModel() {
    private val _appVersion = SingleLiveEvent<AppVersion>()
    val mAppVersion: LiveData<AppVersion> = _appVersion
    private fun getVersionNumbers() {
        launch {
            val response =
                RouterRepository.instant.getVersionNumbers("V1.2.2(8)")
            // Only a zero code with data posts the record; any other response posts null, which
            // the activity treats as failure and answers with the fixed version.
            if (response.code == 0
                && response.data != null
            ) {
                _appVersion.postValue(response.data!!)
            } else {
                _appVersion.postValue(null)
            }
        }
    }

    init {
        getVersionNumbers()
    }
}
