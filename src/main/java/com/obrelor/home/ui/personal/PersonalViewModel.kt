package com.obrelor.home.ui.personal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.bean.router.FirmwareQuery
import com.obrelor.base.bean.router.UserInfoResp
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils

/**
 * The "Me" page's data (written from PersonalFragment, its only user). Each resume of a logged-in
 * user reloads the user info, the unread message count, whether any of the account's routers has
 * new firmware, and the online customer service switch.
 */
class PersonalViewModel : BaseViewModel() {

    private val _userInfo = MutableLiveData<UserInfoResp?>()
    val mUserInfo: LiveData<UserInfoResp?> = _userInfo

    // Observed by the page; nothing in this version posts to it (the unread count goes to mUnreadMessage).
    private val _notifyNum = MutableLiveData<Int>()
    val mNotifyNum: LiveData<Int> = _notifyNum

    private val _devUpgrade = MutableLiveData<Boolean>()
    val mDevUpgrade: LiveData<Boolean> = _devUpgrade

    private val _unreadMessage = MutableLiveData<Int>()
    val mUnreadMessage: LiveData<Int> = _unreadMessage

    private val _onlineCustomerServiceSwitch = MutableLiveData<Boolean>()
    val mOnlineCustomerServiceSwitch: LiveData<Boolean> = _onlineCustomerServiceSwitch

    override fun onResume() {
        super.onResume()
        if (!SPUtil.get().isLogin) return
        launch {
            val user = RouterRepository.instant.getUserInfo()
            if (user.code == 0) _userInfo.postValue(user.data)
            val unread = RouterRepository.instant.getUnreadMessage()
            if (unread.code == 0) _unreadMessage.postValue(unread.data?.get("new_msg_count") ?: 0)
            val service = RouterRepository.instant.getOnlineCustomerServiceSetting()
            if (service.code == 0) _onlineCustomerServiceSwitch.postValue(service.data?.get("status") == true)
            val devs = RouterRepository.instant.getCloudDevs(Utils.getUid())
            val snList = devs.data?.run {
                listOfNotNull(router_devs, mesh_devs, extender_devs).flatten().map { it.sn }
            }
            if (devs.code == 0 && !snList.isNullOrEmpty()) {
                val firmware = RouterRepository.instant.queryNewFirmware(FirmwareQuery(true, snList))
                if (firmware.code == 0) _devUpgrade.postValue(firmware.data?.list?.any { it.is_new } == true)
            }
        }
    }
}
