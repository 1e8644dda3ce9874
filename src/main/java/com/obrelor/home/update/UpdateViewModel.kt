/*
 * Starts an app package download through APPDownloader and turns its callbacks into one-shot
 * LiveData events: whether a download started, its progress, and whether it finished or failed.
 * The listener is set in init and replaced with an empty one in onCleared, so callbacks that
 * arrive later no longer post into this view model.
 */
package com.obrelor.home.update

import androidx.lifecycle.MutableLiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.utils.APPDownloader
import com.obrelor.base.utils.Utils

class UpdateViewModel: BaseViewModel() {

    /**
     * Posts true when the downloader reports it is preparing, and false when downloadApk declines
     * to start.
     */
    private val _isDownLoad = SingleLiveEvent<Boolean>()
    public val mIsDownload: MutableLiveData<Boolean> = _isDownLoad

    /**
     * True on finish and false on failure, so one event carries either outcome.
     */
    private val _downLoadResult = SingleLiveEvent<Boolean>()
    public val mDownLoadResult: MutableLiveData<Boolean> = _downLoadResult

    private val _downLoadProgress = SingleLiveEvent<Int>()
    public val mDownLoadProgress: MutableLiveData<Int> = _downLoadProgress


    init {

        APPDownloader.get().setDownloadListener(object : APPDownloader.IDownloadListener{
            override fun onPrepare() {
                _isDownLoad.postValue(true)
            }

            override fun onDownProgress(pro: Int) {
                _downLoadProgress.postValue(pro)
            }

            override fun onDownFinish() {
                _downLoadResult.postValue(true)
            }

            override fun onDownFailed() {
                _downLoadResult.postValue(false)
            }

        })

    }

    /**
     * 下载安装包apk
     */
    public fun downloadApk(version: String, fileUrl: String) {
        // Both guards report the refusal as false through the same event that onPrepare sets to
        // true.
        if (judgeNet()) {
            _isDownLoad.postValue(false)
            return
        }
        if (fileUrl.isEmpty()) {
            _isDownLoad.postValue(false)
            return
        }
        APPDownloader.get().downLoad(Utils.getApp(), fileUrl)
    }

    /**
     * 取消更新
     */
    public fun cancelDownload(){
        APPDownloader.get().cancelDownload()
    }

    override fun onCleared() {
        super.onCleared()
        APPDownloader.get().setDownloadListener(object : APPDownloader.IDownloadListener{
            override fun onPrepare() {
            }

            override fun onDownProgress(pro: Int) {
            }

            override fun onDownFinish() {
            }

            override fun onDownFailed() {
            }

        })
    }

}
