/*
 * Backs the help-and-feedback screen. It loads the question categories for the stored language as
 * soon as it is created. uploadImagesOrLog compresses the chosen images to JPEG bytes and can add
 * a zip of the log folder. It uploads those bytes through OssUtil, then fills MyFeedback with the
 * returned paths and submits it through goFeedback. Each result is posted once to a
 * SingleLiveEvent, and the loading dialog is hidden when a request ends.
 */
package com.obrelor.home.helpandfeedback

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.elvishew.xlog.XLog
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.obrelor.base.base.BaseApplication
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.HelpAndFeedback
import com.obrelor.base.bean.router.MyFeedback
import com.obrelor.base.bean.router.OSSToken
import com.obrelor.base.bean.router.QuestionClassify
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.ErrorHandle
import com.obrelor.base.utils.FileUtil
import com.obrelor.base.utils.ImageUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.ZipUtils
import com.obrelor.home.OssUtil
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File

class FeedbackViewModel : BaseViewModel() {

    private val _feedbackClassify = SingleLiveEvent<List<QuestionClassify>>()
    val mFeedbackClassify: LiveData<List<QuestionClassify>> = _feedbackClassify//反馈问题分类

    private val _ossToken = SingleLiveEvent<OSSToken>()
    val mOssToken: LiveData<OSSToken> = _ossToken//ossToken

    private val _feedback = SingleLiveEvent<Boolean>()
    val mFeedback: LiveData<Boolean> = _feedback//反馈问题

    /**
     * Carries an error code only on upload failure: 5002 when a client exception is reported,
     * otherwise 100001.
     */
    private val _uploadFile = SingleLiveEvent<Int>()
    val mUploadFile: LiveData<Int> = _uploadFile//文件上传

    private val mImageUtil: ImageUtil by lazy { ImageUtil() }

    /**
     * Runs during construction, so observers of mFeedbackClassify get the categories without
     * asking for them.
     */
    init {
        getFeedbackClassifyList()
    }

    /**
     * 获取帮助反馈分类
     */
    private fun getFeedbackClassifyList() {
        // When judgeNet() returns true, the request is skipped and no categories are posted.
        if (judgeNet())
            return
        // Falls back to "zh" when no language has been saved.
        val language = SPUtil.get().language ?: "zh"
        val ossBean = HelpAndFeedback("FEEDBACK", language)
        launch {
            val result = RouterRepository.instant.getQuestions(ossBean)
            // Code 0 means success; any other code goes to ErrorHandle and nothing is posted.
            if (result.code == 0) {
                XLog.d("反馈分类 " + result.data)
                _feedbackClassify.postValue(result.data)
            } else {
                ErrorHandle.handleErrorCode(result.code)
            }
        }
    }

    /**
     * 反馈问题
     */
    fun goFeedback(myFeedback: MyFeedback) {
        launch {
            val result = RouterRepository.instant.goFeedback(myFeedback)
            if (result.code == 0) {
                //提交成功
                _feedback.postValue(true)
            } else {
                _feedback.postValue(false)
                ErrorHandle.handleErrorCode(result.code)
            }
            // Runs after both outcomes, so the dialog closes whether the submit succeeds or fails.
            hideLoadDialog()
        }
    }

    /**
     * OSS文件上传
     */
    fun uploadImagesOrLog(
        ossUtil: OssUtil,
        choicePics: ArrayList<String>,
        myFeedback: MyFeedback,
        isUploadLog: Boolean,
    ) {
        val imagesList = ArrayList<String>() //所有待上传文件路径
        imagesList.addAll(choicePics)
        // ArrayList.remove(Object) drops only the first empty entry, so a second "" would still be
        // compressed.
        imagesList.remove("")
        viewModelScope.launch {
            val fileByte = ArrayList<ByteArray>().apply {
                // Iterates over a snapshot because failed items are removed from imagesList inside
                // the loop. Dropping them also keeps fileByte and imagesList index-aligned, which
                // the upload relies on.
                imagesList.toList().forEach { item ->
                    val bytes = compressImage(item)
                    XLog.d("图片大小  " + bytes?.size)
                    if (bytes == null) { // 压缩失败
                        choicePics.remove(item)
                        imagesList.remove(item)
                    } else {
                        add(bytes)
                    }
                }
                // The log zip is appended last, and only when zipping succeeds and its bytes are
                // non-null, so both lists stay the same length.
                if (isUploadLog) { //压缩日志目录并一同上传
                    val logFolder = BaseApplication.get().getExternalFilesDir("Log")!!.absolutePath
                    val file = File(logFolder).path
                    val filePath = mZipPath + File.separator + "log.zip"
                    if (ZipUtils.ZipFolder(file, filePath)) {
                        val logBytes = FileUtil.fileToBytes(filePath)
                        XLog.d("日志大小  " + logBytes?.size) //文件大小
                        logBytes?.run {
                            add(this)
                            imagesList.add(filePath)
                        }
                    }
                }
            }
            // Sends each byte array together with the path at the same index in imagesList.
            ossUtil.uploadByteArray(fileByte, imagesList, object : OssUtil.OSSUploadHelperCallback {
                override fun onSuccess(allPath: List<String>?) {
                    //这里调用后台接口
                    XLog.d("成功路径 : $allPath")
                    imagesList.clear()
                    // A returned path containing "zip" becomes log_addr, and every other path
                    // becomes an image URL. For example, [a.jpg, log.zip] gives img_url [a.jpg]
                    // and log_addr log.zip.
                    allPath?.forEach {
                        if (it.contains("zip"))
                            myFeedback.log_addr = it
                        else imagesList.add(it)
                    }
                    myFeedback.img_url = imagesList.toTypedArray()
                    // Submission happens only here, after the upload succeeds; goFeedback then
                    // closes the dialog.
                    goFeedback(myFeedback)
                    imagesList.clear()
                    fileByte.clear()
                }

                override fun onProgres(progress: Int) {}

                override fun onFailure(
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    hideLoadDialog()
                    _uploadFile.postValue(if (clientException != null) 5002 else 100001)
                }

                override fun onSuccess(allPathMap: MutableMap<String, String>?) {}

                override fun onSuccessben(allossbean: MutableList<OssUtil.OssAddBean>?) {}
            })
        }
    }

    /**
     * 获取Oss
     */
    fun getOssToken() {
        launch {
            val result = RouterRepository.instant.getOSSToken()
            if (result.code == 0) {
                _ossToken.postValue(result.data)
            } else {
                // The dialog is hidden only on failure; on success it stays open while the caller
                // goes on to upload.
                hideLoadDialog()
                ErrorHandle.handleErrorCode(result.code)
            }
        }
    }

    /**
     * 压缩图片
     */
    private fun compressImage(path: String): ByteArray? {
        // Returns null when ImageUtil cannot produce a bitmap, and uploadImagesOrLog then drops
        // that image.
        val bitmap = mImageUtil.compressImage(path) ?: return null
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        var options = 90
        // Integer division in KB means anything up to 1,049,599 bytes passes. A 2.5 MB result at
        // quality 100 is redone at 90, then 80, and so on, until it fits.
        while (byteArrayOutputStream.toByteArray().size / 1024 > 1024) {
            // 超过1MB时逐步降低质量重新压缩
            byteArrayOutputStream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream)
            options -= 10
        }
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * Resolved once at construction, this is where log.zip is written before upload.
     */
    private val mZipPath: String =
        BaseApplication.get().getExternalFilesDir("ZipLog")!!.absolutePath.let { File(it).path }

}
