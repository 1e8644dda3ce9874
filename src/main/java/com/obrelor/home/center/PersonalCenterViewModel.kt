/*
 * Backs a personal-center screen: each onResume call refreshes the user profile and the
 * third-party binding map, and results reach the view through single-shot LiveData events. Profile
 * fields from the server are also written into SPUtil storage. Avatar changes run as a chain:
 * getOssToken builds an OssUtil from temporary credentials, uploadIcon compresses the picture and
 * uploads it, and the upload callback calls editUserInfo with type 1, which posts the new avatar
 * URL. The load dialog is shown at the start of that chain and hidden on the failure branches or
 * when editUserInfo finishes.
 */
package com.obrelor.home.center

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.UserInfo
import com.obrelor.base.bean.router.UserInfoResp
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.ImageUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.OssUtil
import com.obrelor.resource.R
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream

class PersonalCenterViewModel : BaseViewModel() {

    /**
     * Each private SingleLiveEvent is posted only from this class, and the view observes it
     * through the read-only LiveData property declared next to it.
     */
    private val _logout = SingleLiveEvent<Boolean>()
    val mLogOut: LiveData<Boolean> = _logout

    private val _nickStatus = SingleLiveEvent<String>()
    val mNickStatus: LiveData<String> = _nickStatus

    private val _iconStatus = SingleLiveEvent<String>()
    val mIconStatus: LiveData<String> = _iconStatus

    private val _userInfo = SingleLiveEvent<UserInfoResp?>()
    val mUserInfo: LiveData<UserInfoResp?> = _userInfo

    private val _bindList = SingleLiveEvent<HashMap<String, Boolean>?>()
    val mBindList: LiveData<HashMap<String, Boolean>?> = _bindList


    /**
     * Created only on the first compressImage call.
     */
    private val mImageUtil: ImageUtil by lazy {
        ImageUtil()
    }

    override fun onResume() {
        super.onResume()
        getUserBasic()
        getThirdBindList()
    }

    fun doLoginOut() {
        showLoadDialog()
        // The stored uid is cleared before the logout request is sent, so it is already empty
        // while the request is in flight.
        Utils.setUid("")
        launch {
            val response = RouterRepository.instant.doLoginOut()
            // True is posted whatever the logout response holds, because the response is never
            // checked.
            _logout.postValue(true)
            hideLoadDialog()
            response
        }
    }


    private fun getUserBasic() {
        // An empty string is sent when no third-party type has been saved.
        val thirdType = SPUtil.get().thirdType ?: ""
        launch {
            val response = RouterRepository.instant.getUserInfo(thirdType)
            if (response.code == 0) {
                response.data?.let { data ->
                    SPUtil.get().run {
                        // Credentials and contact data are saved only when the response carries a
                        // uid, but the whole response data is still posted below either way.
                        data.uid?.let {
                            data.password.run {
                                saveAccountPassword(this)
                            }
                            data.encrypt_mode.run {
                                saveEncryptMode(this)
                            }
                            data.phone.run {
                                savePhone(this)
                            }
                            data.email.run {
                                saveEmail(this)
                            }
                            // Missing country or phone codes are saved as empty strings rather
                            // than skipped.
                            saveLoginCountryCode(response.data?.country_code ?: "")
                            saveLoginPhoneCode(response.data?.phone_code ?: "")
                        }

                    }
                }
                _userInfo.postValue(response.data)
            } else {
                // 5002 is passed as a list alongside the response code.
                showToastTip(response.code, mutableListOf(5002))
            }
            response
        }
    }

    private fun getThirdBindList() {
        // Every known platform starts as unbound, so the view gets an entry for each of the six
        // keys even when the server lists none.
        val hashMap = hashMapOf<String, Boolean>().apply {
            put("WECHAT", false)
            put("QQ", false)
            put("WEIBO", false)
            put("GOOGLE", false)
            put("FACEBOOK", false)
            put("TWITTER", false)
        }
        launch {
            val response = RouterRepository.instant.getThirdBind()
            if (response.code == 0) {
                if (response.data == null) {
                    _bindList.postValue(null)
                } else {
                    response.data?.forEach {
                        // Any third_type the server returns is set to true, including one outside
                        // the six defaults, which adds a new key.
                        hashMap[it.third_type] = true
                    }
                }
                _bindList.postValue(hashMap)
            } else {
                showToastTip(response.code, mutableListOf(5002))
            }
            response
        }
    }

    /**
     * Returns JPEG bytes, or null when ImageUtil cannot produce a bitmap from the path.
     */
    private fun compressImage(imagePath: String): ByteArray? {
        val bitmap = mImageUtil.compressImage(imagePath)
        if (bitmap == null) {
            return null
        }
        val output = ByteArrayOutputStream()
        //第一次压缩
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
        var quality = 90
        //当图片大于500K时 进行质量压缩
        while (output.toByteArray().size / 1024 > 500) {
            output.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
            quality -= 10
        }
        return output.toByteArray()
    }


    /**
     * 上传头像
     */
    private fun uploadIcon(ossUtil: OssUtil, iconPath: String, type: Int) {
        // Runs on viewModelScope directly, so compression happens inside this coroutine before the
        // upload starts.
        viewModelScope.launch {
            val byte = compressImage(iconPath)
            if (byte == null) {
                TToast.showToastError(R.string.common_save_failed)
                hideLoadDialog()
                return@launch
            }
            val callback = object : OssUtil.OSSUploadHelperCallback {
                override fun onSuccess(allPath: MutableList<String>?) {
                    XLog.d("上传图片路径 " + allPath!![0])
                    // Only the first uploaded path is used, and it becomes the avatar, passed on
                    // with the caller's type.
                    editUserInfo(type, UserInfo(avatar = allPath[0]))
                }

                override fun onSuccessben(allossbean: MutableList<OssUtil.OssAddBean>?) {

                }

                override fun onFailure(
                    request: ClientException,
                    result: ServiceException
                ) {
                    TToast.showToastError(R.string.common_save_failed)
                    hideLoadDialog()
                }

                override fun onProgres(prog: Int) {
                }

                override fun onSuccess(allPathMap: MutableMap<String, String>?) {
                    XLog.d("上传图片路径 " + allPathMap)
                }
            }
            // The local file path is handed to the upload along with the compressed bytes.
            ossUtil.uploadByteArray(
                byte,
                iconPath,
                callback
            )
        }

    }

    /**
     * 修改昵称或头像
     */
    fun editUserInfo(type: Int, userInfo: UserInfo) {
        showLoadDialog()
        launch {
            val response = RouterRepository.instant.editUserInfo(userInfo)
            when (response.code) {
                0 -> {
                    // Type 0 reports the new name and type 1 the new avatar. Any other type still
                    // saves on the server but posts no event.
                    when (type) {
                        0 -> _nickStatus.postValue(userInfo.name)
                        1 -> _iconStatus.postValue(userInfo.avatar)
                    }
                }
                else -> {
                    showToastTip(response.code)
                }
            }
            hideLoadDialog()
            response
        }
    }

    fun getOssToken(context: Context, url: String?) {
        showLoadDialog()
        launch {
            val response = RouterRepository.instant.getOSSToken()
            when (response.code) {
                0 -> {
                    response.data?.let {
                        // The OSS client is built from the temporary key id, secret and security
                        // token in the response.
                        val ossUtil = OssUtil(
                            context,
                            it.access_key_id,
                            it.access_key_secret,
                            it.security_token
                        )
                        XLog.d("mUrl === " + url)
                        // Passes type 1 so that editUserInfo later posts an avatar event. No
                        // upload starts when url is null.
                        url?.let { uploadIcon(ossUtil, it, 1) }
                    }
                }
                else -> {
                    showToastTip(response.code, mutableListOf(5002))
                    hideLoadDialog()
                }
            }
            response
        }
    }


}
