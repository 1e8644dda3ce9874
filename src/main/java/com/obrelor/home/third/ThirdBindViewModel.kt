/*
 * Keeps the user's third-party account bindings in step with the server for one screen. Each
 * resume reloads the bound list into mIdentMap, keyed by third_type, and posts that map through
 * mBindStatus. Binding starts in getThirdPartInfo: the ShareSDK callback passes the platform user
 * to checkThirdBind. That method either posts the user through mCheckBind when the server reports
 * it already bound, or goes on to doBindThird. A successful bind or unbind reloads the list.
 */
package com.obrelor.home.third

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import com.blankj.utilcode.util.GsonUtils
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.BindInfoResp
import com.obrelor.base.bean.router.ThirdBind
import com.obrelor.base.bean.router.UserInfo
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import java.util.HashMap

class ThirdBindViewModel: BaseViewModel() {
    /**
     * Holds the binds from the last successful load, keyed by third_type; doUnbindThird reads the
     * third_ident from here, so unbinding depends on a completed load.
     */
    private var mIdentMap = ArrayMap<String, BindInfoResp>()
    private val _bindStatus = SingleLiveEvent<ArrayMap<String, BindInfoResp>>()
    var mBindStatus :LiveData<ArrayMap<String, BindInfoResp>> = _bindStatus
    private val _checkBind = SingleLiveEvent<ThirdBind>()
    val mCheckBind :LiveData<ThirdBind> = _checkBind
    override fun onResume() {
        super.onResume()
        getThirdBind()
    }

    private fun getThirdBind(){
        showLoadDialog()
        launch {
            val response = RouterRepository.instant.getThirdBind()
            if (response.code == 0){
                // Null data posts null instead of a map and leaves mIdentMap unchanged; a non-zero
                // code posts nothing at all.
                response.data?.let {
                    mIdentMap.clear()
                    updateBind(it)
                }?:_bindStatus.postValue(null)
            }
            // Runs whatever the response code, so the dialog opened at the start of the load
            // closes in every case.
            hideLoadDialog()
            response
        }
    }

    private fun updateBind(bindList:List<BindInfoResp>){
        // An empty list still posts the map that was just cleared, so observers receive an empty
        // map rather than no update.
        if (bindList.isNotEmpty()) {
            bindList.forEach {
                mIdentMap[it.third_type]=it
            }
        }
        _bindStatus.postValue(mIdentMap)
    }

    fun doUnbindThird(thirdType: String){
        showLoadDialog()
        // A type with no cached bind closes the dialog and returns before any request is sent.
        val resp = mIdentMap[thirdType]?:run { hideLoadDialog(); return }
        val bind = ThirdBind(resp.third_ident,thirdType)
        launch {
            val response = RouterRepository.instant.doUnbindThird(bind)
            if (response.code == 0){
                // After a successful unbind the stored last login type is set to an empty string;
                // getThirdBind then reloads the list and hides the dialog.
                SPUtil.get().saveLastLoginType("")
                TToast.showToastSuccess(R.string.personal_third_unbind_success)
                getThirdBind()
            }else{
                hideLoadDialog()
                showToastTip(response.code)
            }
            response
        }
    }

    fun getThirdPartInfo(platformName: String,type:String){
        val platform = ShareSDK.getPlatform(platformName)
        // Dropping the cached account makes showUser ask for authorization again rather than reuse
        // an earlier login.
        platform.removeAccount(true) // 删除之前登录的用户

        platform.SSOSetting(false);  //设置false表示使用SSO授权方式
        platform.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
                // The platform user id fills both the ident and the final ThirdBind argument,
                // which checkThirdBind reads as open_id.
                val user = platform!!.getDb()
                val thirdBind =
                    ThirdBind(user.getUserId(), type, user.getUserName(), user.getUserIcon(), user.getUserId())
                checkThirdBind(thirdBind)
                XLog.i("ThirdBindViewModel third bind info: ${GsonUtils.toJson(thirdBind)}")
            }

            override fun onError(platform: Platform?, action: Int, t: Throwable?) {
                TToast.showToastError(R.string.error_third_refuse)
            }

            override fun onCancel(platform: Platform?, action: Int) {
                TToast.showToastWarning(R.string.warning_third_cancel)
            }
        })
        platform.showUser(null)
    }

    fun checkThirdBind(thirdBind: ThirdBind){
        showLoadDialog()
        // When judgeNet returns true, the check ends here without sending a request.
        if (judgeNet()) return
        val info = UserInfo(third_ident = thirdBind.third_ident,
            third_type = thirdBind.third_type, open_id = thirdBind.open_id ?: "")
        launch {
            val response = RouterRepository.instant.doCheckBind(info)
            if (response.code == 0){
                // A null data and a bind of false are treated alike: both go on to doBindThird.
                // Only an explicit true posts to mCheckBind.
                if (response.data?.bind == true){
                    hideLoadDialog()
                    _checkBind.postValue(thirdBind)
                }else{
                    doBindThird(thirdBind)
                }

            }else{
                hideLoadDialog()
                showToastTip(response.code)
            }
            response
        }
    }

    private fun doBindThird(thirdBind: ThirdBind){
        showLoadDialog()
        launch {
            val response = RouterRepository.instant.doBindThird(thirdBind)
            if (response.code == 0){
                TToast.showToastSuccess(R.string.add_device_admin_connect_success)
                getThirdBind()
            }else{
                showToastTip(response.code)
            }
            hideLoadDialog()
            response
        }
    }
}
