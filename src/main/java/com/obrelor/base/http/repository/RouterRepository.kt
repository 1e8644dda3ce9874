/*
 * Gives callers one shared object for a long set of suspend remote calls. Each public method takes
 * its arguments as given, puts the matching request call in a block and hands that block to
 * doRequest from BaseRepository. Whatever doRequest does around a call, such as its result type or
 * how it treats failures, therefore applies the same way to all of them. No method here holds
 * state of its own. The only state is the single RouterRepository kept in the companion, which is
 * built on the first use of getInstant or instant.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseRepository
import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.APPAccessResp
import com.obrelor.base.bean.router.AcceptShare
import com.obrelor.base.bean.router.AccountBind
import com.obrelor.base.bean.router.AccountCheck
import com.obrelor.base.bean.router.AccountCheckResp
import com.obrelor.base.bean.router.AccountClose
import com.obrelor.base.bean.router.AccountInvite
import com.obrelor.base.bean.router.AddNoDisturbDevice
import com.obrelor.base.bean.router.AlexaAppInfo
import com.obrelor.base.bean.router.AlexaBindInfo
import com.obrelor.base.bean.router.AppAuthorizeAlexa
import com.obrelor.base.bean.router.AppVersion
import com.obrelor.base.bean.router.BindAccountResp
import com.obrelor.base.bean.router.BindCheckResp
import com.obrelor.base.bean.router.BindInfoResp
import com.obrelor.base.bean.router.BindMqttDev
import com.obrelor.base.bean.router.ChangePassword
import com.obrelor.base.bean.router.ClearMark
import com.obrelor.base.bean.router.CloudDeviceResp
import com.obrelor.base.bean.router.CodeCheck
import com.obrelor.base.bean.router.CodeGet
import com.obrelor.base.bean.router.CodeResp
import com.obrelor.base.bean.router.DeviceBindInfo
import com.obrelor.base.bean.router.DeviceFirmware
import com.obrelor.base.bean.router.DevicePermission
import com.obrelor.base.bean.router.DoMainReq
import com.obrelor.base.bean.router.FirmwareOldQuery
import com.obrelor.base.bean.router.FirmwareQuery
import com.obrelor.base.bean.router.FirmwareResult
import com.obrelor.base.bean.router.HelpAndFeedback
import com.obrelor.base.bean.router.HelpDetail
import com.obrelor.base.bean.router.HelpReq
import com.obrelor.base.bean.router.HelpRes
import com.obrelor.base.bean.router.Language
import com.obrelor.base.bean.router.LoginAccount
import com.obrelor.base.bean.router.LoginCode
import com.obrelor.base.bean.router.LoginResp
import com.obrelor.base.bean.router.LoginThird
import com.obrelor.base.bean.router.Message
import com.obrelor.base.bean.router.MonthlyReport
import com.obrelor.base.bean.router.MsgGroup
import com.obrelor.base.bean.router.MsgGroupList
import com.obrelor.base.bean.router.MsgNotifySwitch
import com.obrelor.base.bean.router.MyAccept
import com.obrelor.base.bean.router.MyFeedback
import com.obrelor.base.bean.router.MyShare
import com.obrelor.base.bean.router.NoDisturbConfig
import com.obrelor.base.bean.router.OSSToken
import com.obrelor.base.bean.router.Push
import com.obrelor.base.bean.router.QuestBindAccount
import com.obrelor.base.bean.router.QuestionClassify
import com.obrelor.base.bean.router.QuitShare
import com.obrelor.base.bean.router.ReadMsg
import com.obrelor.base.bean.router.ResetPasswd
import com.obrelor.base.bean.router.Revoke
import com.obrelor.base.bean.router.RouterTypeSupport
import com.obrelor.base.bean.router.ThirdBind
import com.obrelor.base.bean.router.TokenRefresh
import com.obrelor.base.bean.router.UpdateAlexaDevice
import com.obrelor.base.bean.router.UpgradeInfo
import com.obrelor.base.bean.router.UserInfo
import com.obrelor.base.bean.router.UserInfoResp
import com.obrelor.base.bean.router.UserPrivacy
import com.obrelor.base.bean.router.UserProtocol

import java.util.HashMap

/**
 * The constructor is private, so outside code cannot make a second instance. The companion's
 * routerInstant getter is the only place one is built. Extending BaseRepository is what makes
 * doRequest callable here without qualification.
 */
class RouterRepository private constructor() : BaseRepository() {

    /**
     * 获取隐私政策
     * @param lan 语言
     * @param ver 协议版本
     */
    suspend fun getUserPrivacy(lan: String, ver: String) = doRequest {
        // Nothing here checks lan or ver, so any value, blank included, is passed to the request
        // unchanged.
        getUserPrivacyRequest(lan,ver)
    }

    /**
     * 获取用户协议
     * @param lan 语言
     * @param ver 协议版本
     */
    suspend fun getUserProtocol(lan: String, ver: String) = doRequest {
        // Same shape as getUserPrivacy; the two differ only in which request function runs inside
        // the block.
        getUserProtocolRequest(lan, ver)
    }

    /**
     * 获取APP code
     */
    suspend fun getAppCode(body: AppAuthorizeAlexa) = doRequest {
        getAppCodeRequest(body)
    }

    /**
     * 更新Alexa设备
     */
    suspend fun updateAlexDevice(map: UpdateAlexaDevice) = doRequest {
        // The parameter is named map but is an UpdateAlexaDevice object, and it is passed whole.
        updateAlexDeviceRequest(map)
    }

    /**
     * 解绑Alexa
     */
    suspend fun unlinkAlexa(map: Map<String, String>) = doRequest {
        // The keys are not fixed by this method. Whatever the caller puts in the map is what the
        // request receives, so key names must match what unlinkAlexaRequest expects.
        unlinkAlexaRequest(map)
    }

    /**
     * 上传Alexa code
     */
    suspend fun uploadAlexaCode(map: Map<String, String>) = doRequest {
        // As with unlinkAlexa, the map is forwarded untouched, with no key or value checks.
        uploadAlexaCodeRequest(map)
    }

    /**
     * 获取Alexa APP链接
     */
    suspend fun getAlexaAppUrl(map: Map<String,String>) = doRequest {
        getAlexaAppUrlRequest(map)
    }

    /**
     * 获取当前设备是否绑定了Alexa以及绑定用户
     */
    suspend fun getBindAlexaPermission(uuid: String) = doRequest {
        // Only the uuid string crosses this layer; any lookup by it happens inside the request.
        getBindAlexaPermissionRequest(uuid)
    }

    /**
     * 获取设备月度报告日期
     */
    suspend fun getDeviceReportDate(sn: String) = doRequest {
        getDeviceReportDateRequest(sn)
    }

    /**
     * 推送token同步到云平台
     */
    suspend fun updatePushToken(body: Push) = doRequest {
        updatePushTokenRequest(body)
    }

    /**
     * 获取月度报告
     */
    suspend fun getMonthlyReport(sn: String, date: String) = doRequest {
        // sn and date are both String and passed in that order. Swapping them still compiles, so
        // call sites must keep the order themselves.
        getMonthlyReportRequest(sn, date)
    }

    /**
     * 管理设备权限
     */
    suspend fun manageDevicePermission(body: DevicePermission) = doRequest {
        manageDevicePermissionRequest(body)
    }

    /**
     * 设备被分享账号，主动退出分享
     */
    suspend fun quitShare(body: QuitShare) = doRequest {
        quitShareRequest(body)
    }

    /**
     * 撤销被分享帐号
     */
    suspend fun revoke(body: Revoke) = doRequest {
        revokeRequest(body)
    }

    /**
     * 邀请帐号分享
     */
    suspend fun accountInvite(body: AccountInvite) = doRequest {
        accountInviteRequest(body)
    }

    /**
     * 我被分享的帐号（所有被分享的设备）
     */
    suspend fun myAcceptanceAccountList(uuid: String) = doRequest {
        myAcceptanceAccountListRequest(uuid)
    }

    /**
     * 需要分享设备的帐号
     */
    suspend fun myShareAccountList(uuid: String) = doRequest {
        myShareAccountListRequest(uuid)
    }

    /**
     * 接收分享
     */
    suspend fun acceptShare(body: AcceptShare) = doRequest {
        acceptShareRequest(body)
    }

    /**
     * 添加免打扰设备
     */
    suspend fun addNoDisturbDevice(body: AddNoDisturbDevice) = doRequest {
        addNoDisturbDeviceRequest(body)
    }

    /**
     * 设置免打扰时间和设备uuid
     */
    suspend fun setNoDisturbConfig(body: NoDisturbConfig) = doRequest {
        setNoDisturbConfigRequest(body)
    }

    /**
     * 获取用户免打扰设备和时间表
     */
    suspend fun getNoDisturbConfig() = doRequest {
        // Takes no arguments, so any user scoping must come from state outside this method.
        getNoDisturbConfigRequest()
    }

    /**
     * 设置消息开关
     */
    suspend fun setMsgNotifySwitch(body: MsgNotifySwitch) = doRequest {
        setMsgNotifySwitchRequest(body)
    }

    /**
     * 获取消息开关
     */
    suspend fun getMsgNotifySwitch() = doRequest {
        getMsgNotifySwitchRequest()
    }

    /**
     * 删除消息
     */
    suspend fun deleteMessage(body: Map<String,Array<String>>) = doRequest {
        // The map's values are arrays, not lists. A caller holding a List must convert it with
        // toTypedArray() before calling.
        deleteMessageRequest(body)
    }

    /**
     * 查询升级进度
     */
    suspend fun getUpgradeProcess(body: List<String>) = doRequest {
        // An empty list is forwarded as is; this method neither rejects it nor skips the call.
        getUpgradeProcessRequest(body)
    }

    /**
     * 查询版本(需要SN，返回升级时间)
     */
    suspend fun queryOldFirmware(body: List<FirmwareOldQuery>) = doRequest {
        // Takes a list, so several FirmwareOldQuery entries go in one call, unlike
        // queryNewFirmware, which takes a single FirmwareQuery.
        queryOldFirmwareRequest(body)
    }

    /**
     * 查询版本(仅返回版本)
     */
    suspend fun queryNewFirmware(body: FirmwareQuery) = doRequest {
        queryNewFirmwareRequest(body)
    }

    /**
     * 查询单个版本信息
     */
    suspend fun queryNewFirmwareSingle(sn: String) = doRequest {
        // Takes one sn string instead of a FirmwareQuery body, for looking up a single device.
        queryNewFirmwareSingleRequest(sn)
    }

    /**
     * 获取二级消息列表
     */
    suspend fun getMsgListByGroup(body: MsgGroup) = doRequest {
        getMsgListByGroupRequest(body)
    }

    /**
     * 将消息置为已读
     */
    suspend fun markRead(body: ReadMsg) = doRequest {
        markReadRequest(body)
    }

    /**
     * 全部置为已读，一件清空
     */
    suspend fun markAllRead(body: ClearMark) = doRequest {
        markAllReadRequest(body)
    }

    suspend fun switchLanguage(language: Language) = doRequest {
        // The Language object is passed whole. Any local change of language is left to the caller.
        switchLanguageRequest(language)
    }

    suspend fun getMessageList() = doRequest {
        getMessageListRequest()
    }

    suspend fun getUnreadMessage() = doRequest {
        // Like getMessageList, this takes no arguments and only forwards to its request.
        getUnreadMessageRequest()
    }

    suspend fun goFeedback(body: MyFeedback) = doRequest {
        goFeedbackRequest(body)
    }

    suspend fun scanMsg(msgId: Long) = doRequest {
        // msgId is a Long, matching getHelpDetail's id. Ids held as strings must be parsed before
        // calling.
        scanMsgRequest(msgId)
    }

    suspend fun getHelpDetail(id: Long, lang: String) = doRequest {
        // id and lang are passed in that order. The lang string is not checked here.
        getHelpDetailRequest(id, lang)
    }

    suspend fun getHelpList(body: HelpReq) = doRequest {
        getHelpListRequest(body)
    }

    suspend fun getQuestions(body: HelpAndFeedback) = doRequest {
        getQuestionsRequest(body)
    }

    /**
     * 获取系统版本号
     */
    suspend fun getVersionNumbers(version: String) = doRequest {
        getVersionNumbersRequest(version)
    }

    suspend fun getBindAccount(body: QuestBindAccount) = doRequest {
        // QuestBindAccount is forwarded whole.
        getBindAccountRequest(body)
    }

    suspend fun unbindMqttDev(body: BindMqttDev) = doRequest {
        // unbindMqttDev and bindMqttDev take the same BindMqttDev type, so one object can serve
        // both. Only the request function differs.
        unbindMqttDevRequest(body)
    }

    suspend fun bindMqttDev(body: BindMqttDev) = doRequest {
        bindMqttDevRequest(body)
    }

    suspend fun getCloudDevs(uuid: String) = doRequest {
        // Only the uuid string is sent; the result type comes from doRequest.
        getCloudDevsRequest(uuid)
    }

    suspend fun setFirstPwd(map: HashMap<String, Any>) = doRequest {
        // HashMap here is java.util.HashMap from the import, and Kotlin's HashMap is an alias for
        // the same class. Values are typed Any, so nothing checks their types before the request.
        setFirstPwdRequest(map)
    }

    suspend fun changePasswd(body: ChangePassword) = doRequest {
        changePasswdRequest(body)
    }

    suspend fun doVerifyPwd(pwd: String) = doRequest {
        // The password goes through as a plain String argument, with no change made by this
        // method.
        doVerifyPwdRequest(pwd)
    }

    suspend fun doBindAccount(body: AccountBind) = doRequest {
        doBindAccountRequest(body)
    }

    suspend fun doCheckBind(body: UserInfo) = doRequest {
        // Takes a UserInfo, the same type editUserInfo uses. Which fields matter for the check
        // depends on doCheckBindRequest.
        doCheckBindRequest(body)
    }

    /**
     * 上传文件时，显示使用
     */
    suspend fun getOSSToken() = doRequest {
        getOSSTokenRequest()
    }

    /**
     * 退出登录
     */
    suspend fun doLoginOut() = doRequest {
        doLoginOutRequest()
    }


    suspend fun getAppAccess(map: HashMap<String, Any>) = doRequest {
        // As with setFirstPwd, the map is untyped on values and forwarded without checks.
        getAppAccessRequest(map)
    }

    /**
     * 账号注销
     */
    suspend fun closeAccount(body: AccountClose) = doRequest {
        closeAccountRequest(body)
    }

    /**
     * 重置密码
     */
    suspend fun resetPasswd(body: ResetPasswd) = doRequest {
        resetPasswdRequest(body)
    }

    suspend fun doUnbindThird(body: ThirdBind) = doRequest {
        // doUnbindThird and doBindThird share the ThirdBind type, so the same object shape drives
        // both directions.
        doUnbindThirdRequest(body)
    }

    suspend fun doBindThird(body: ThirdBind) = doRequest {
        doBindThirdRequest(body)
    }

    /**
     * 获取绑定记录
     */
    suspend fun getThirdBind() = doRequest {
        getThirdBindRequest()
    }

    /**
     * 修改用户信息
     */
    suspend fun editUserInfo(body: UserInfo) = doRequest {
        editUserInfoRequest(body)
    }

    suspend fun getUserInfo(loginStyle: String? = "") = doRequest {
        // loginStyle defaults to an empty string, not null. A caller can still pass null
        // explicitly, and that null is handed to getUserInfoRequest as is.
        getUserInfoRequest(loginStyle)
    }

    suspend fun doTokenRefresh(body: TokenRefresh) = doRequest {
        // The TokenRefresh body is forwarded whole. Storing any returned token is left to the
        // caller.
        doTokenRefreshRequest(body)
    }

    suspend fun doForgetPwd(body: LoginAccount) = doRequest {
        doForgetPwdRequest(body)
    }

    suspend fun doCheckCode(body: CodeCheck) = doRequest {
        doCheckCodeRequest(body)
    }

    suspend fun getVerifyCode(body: CodeGet) = doRequest {
        getVerifyCodeRequest(body)
    }

    suspend fun doRegisterAccount(body: LoginAccount) = doRequest {
        doRegisterAccountRequest(body)
    }

    suspend fun doThirdLogin(body: LoginThird) = doRequest {
        doThirdLoginRequest(body)
    }

    suspend fun doCodeLogin(body: LoginCode) = doRequest {
        doCodeLoginRequest(body)
    }

    suspend fun getCancelNotice() = doRequest {
        getCancelNoticeRequest()
    }

    /**
     * 检测账号合法性
     * @param body AccountCheck 内参
     */
    suspend fun doCheckAccount(body: AccountCheck) = doRequest {
        doCheckAccountRequest(body)
    }

    suspend fun doLoginAccount(body: LoginAccount) = doRequest {
        doLoginAccountRequest(body)
    }

    /**
     * Uses the same LoginAccount type as doLoginAccount, doRegisterAccount and doForgetPwd, and
     * only the request function differs. Which fields must be filled is therefore set by each
     * request, not by the type.
     */
    suspend fun doConfirmCountryCode(body: LoginAccount) = doRequest {
        doConfirmCountryCodeRequest(body)
    }

    /**
     * 获取单独地区的域名
     */
    suspend fun getDomainByCountryCode(body: DoMainReq) = doRequest {
        // DoMainReq is forwarded whole. Any switch of base address based on the reply is left to
        // the caller.
        getDomainByCountryCodeRequest(body)
    }

    /**
     * 获取在线客服配置
     */
    suspend fun getOnlineCustomerServiceSetting() = doRequest {
        getOnlineCustomerServiceSettingRequest()
    }

    /**
     * 获取设备图片
     */
    suspend fun getDeviceImageByProducts(body: Map<String, List<String>>) = doRequest {
        // Each map value is a List of strings, unlike deleteMessage, which takes arrays.
        getDeviceImageByProductsRequest(body)
    }


    /**
     * 设置设备名称
     */
    suspend fun modifyDeviceName(params: Map<String, Any>) = doRequest {
        // Values are typed Any, so the map can mix strings and numbers. Nothing here checks them.
        modifyDeviceNameRequest(params)
    }

    /**
     * 获取配网固件
     */
    suspend fun getCommonImageModels() = doRequest {
        getCommonImageModelsRequest()
    }

    /**
     * 获取MQTT设备信息
     */
    suspend fun getPushModels() = doRequest {
        getPushModelsRequest()
    }


    /**
     * 查询设备绑定用户
     */
    suspend fun getDeviceBindInfo(sn_or_mac: String) = doRequest {
        // The single string parameter is forwarded as is, with no format check.
        getDeviceBindInfoRequest(sn_or_mac)
    }

    /**
     * 老用户绑定 新平台
     */
    suspend fun getOldAccountThirdId(oldAccount: String) = doRequest {
        // oldAccount is passed as a plain string to its request.
        getOldAccountThirdIdRequest(oldAccount)
    }

    /**
     * Holds the only shared state of the class: the one RouterRepository every caller receives.
     */
    companion object {
        // 懒加载单例
        private var routerInstant: RouterRepository? = null
            get() {
                // On the first read, field is null, so a RouterRepository is built and stored. On
                // the second and later reads, field is already set and the same object is
                // returned. This getter itself takes no lock; it is reached through getInstant,
                // which does.
                if (field == null) {
                    field = RouterRepository()
                }
                return field
            }

        /**
         * Synchronized on the companion, so the lazy getter below runs under this lock. Two
         * threads calling getInstant for the first time therefore cannot each build a separate
         * RouterRepository.
         */
        // Callers read it as a property too (RouterRepository.instant).
        @get:JvmName("instant")
        val instant: RouterRepository
            get() = getInstant()

        @Synchronized
        fun getInstant(): RouterRepository {
            // The !! cannot fail here, because reading routerInstant runs the getter above, which
            // assigns an instance before returning it. Without the JvmName on instant, that
            // property's getter would also compile to getInstant() and clash with this function.
            return routerInstant!!
        }
    }

}
