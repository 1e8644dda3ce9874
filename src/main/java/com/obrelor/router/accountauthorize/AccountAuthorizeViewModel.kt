/*
 * Loads, adds and deletes the accounts shared on the current router, and publishes the loaded list
 * to observers. Each request reads sn and meshid from Utils.getRouterBasic() and the device type
 * from Utils.getCurrentManageDevice(), and does nothing when the router basic is null. The list is
 * fetched once at construction and again after each successful add or delete, so observers of
 * mAccountAuthorizeList get the refreshed list without asking. Failures are reported by toast, and
 * only a failed fetch changes the published value, setting it to null.
 */
package com.obrelor.router.accountauthorize

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrelor.base.base.BaseApplication
import com.obrelor.base.base.BaseResponse
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.bean.SharedAccountBean
import com.obrelor.router.bean.SharedOption
import com.obrelor.router.http.RouterRepository

/**
 * Description:授权账号视图模型
 */
class AccountAuthorizeViewModel() : BaseViewModel() {
    /**
     * Backing field that only this class writes. Every write is a postValue call, because the
     * writes happen inside launch blocks.
     */
    private val _accountAuthorizeList = MutableLiveData<SharedAccountBean?>()
    val mAccountAuthorizeList: LiveData<SharedAccountBean?>
        get() = _accountAuthorizeList

    /**
     * Starts the first load, so an observer that subscribes right after construction gets the list
     * once the request returns.
     */
    init {
        if(Utils.getRouterBasic()!=null)
            getSharedAccount()
    }

    /**
     * 获取授权账号
     */
    private fun getSharedAccount() {
        if(Utils.getRouterBasic()!=null){
            launch(true) {
                // LinkedHashMap keeps the parameters in insertion order: sn, mesh_id, then
                // dev_type.
                val param: MutableMap<String, String> = LinkedHashMap()
                param["sn"] = Utils.getRouterBasic()!!.sn
                param["mesh_id"] = Utils.getRouterBasic()!!.meshid
                param["dev_type"] = Utils.getCurrentManageDevice()?.dev_type!!
                val response: BaseResponse<SharedAccountBean> =
                    RouterRepository.getInstant().getSharedAccount(param)
                if (response.code == 0) {
                    _accountAuthorizeList.postValue(response.data)
                } else {
                    // Null tells observers the fetch failed, and it replaces any list posted
                    // before.
                    _accountAuthorizeList.postValue(null)
                    showToastTip(response.code)
                }
            }
        }


    }

    /**
     * 添加授权账号
     * @param account 添加的账号
     */
    fun addSharedAccount(account: String) {
        if(Utils.getRouterBasic()!=null){
            launch(true) {
                val param = SharedOption()
                param.account = account
                param.sn = Utils.getRouterBasic()!!.sn
                param.mesh_id = Utils.getRouterBasic()!!.meshid
                // Add and delete also send the stored account id as uuid, which the fetch does not
                // send.
                param.uuid = SPUtil.get().accountId
                param.dev_type = Utils.getCurrentManageDevice()?.dev_type
                val response: BaseResponse<Any> =
                    RouterRepository.getInstant().addSharedAccount(param)
                // Codes 101010, 101018 and 101004 each show their own warning string. Only code 0
                // reloads the list, and any other code goes to the shared showToastTip.
                when (response.code) {
                    0 -> {
                        val success =
                            BaseApplication.get().getString(R.string.mesh_setting_share_accounts_add_success)
                        TToast.showToastSuccess(success)
                        // The reload checks the router basic again and posts the new list.
                        getSharedAccount()
                    }
                    101010 -> {
                        val warning =
                            BaseApplication.get().getString(R.string.mesh_share_account_had_permission)
                        TToast.showToastWarning(warning)
                    }
                    101018 -> {
                        //您添加的是路由器的原账号，不能进行共享
                        val outTimeToast =
                            BaseApplication.get().getString(R.string.tw_device_share_old_account)

                        TToast.showToastWarning(outTimeToast)

                    }
                    101004 -> {
                        val warning =
                            BaseApplication.get().getString(R.string.mesh_setting_account_not_exist)
                        TToast.showToastWarning(warning)
                    }
                    else -> showToastTip(response.code)
                }
            }
        }

    }

    /**
     * 删除授权账号
     * @param account 删除的账号
     */
    fun delSharedAccount(account: String) {
        if(Utils.getRouterBasic()!=null){
            launch(true) {
                val param = SharedOption()
                param.account = account
                param.sn = Utils.getRouterBasic()!!.sn
                param.mesh_id = Utils.getRouterBasic()!!.meshid
                param.uuid = SPUtil.get().accountId
                param.dev_type = Utils.getCurrentManageDevice()?.dev_type
                val response = RouterRepository.getInstant().delSharedAccount(param)
                if (response.code == 0) {
                    val delete = BaseApplication.get().getString(R.string.common_delete_successfully)
                    TToast.showToastSuccess(delete)
                    // Same reload as after an add, so the deleted account drops out of the
                    // observers' list.
                    getSharedAccount()
                } else {
                    showToastTip(response.code)
                }
            }
        }

    }

}
