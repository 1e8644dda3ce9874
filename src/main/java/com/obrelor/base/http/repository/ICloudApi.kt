/*
 * Describes the app's cloud HTTP API as Retrofit suspend endpoints, covering account login and
 * registration, third-party binding, help and feedback, the in-app message centre and
 * do-not-disturb settings, push tokens, OSS credentials, Alexa linking, device binding and
 * sharing, monthly reports, firmware upgrades, and privacy and protocol texts. Retrofit builds the
 * implementation from the annotations, so every method here is a single request with no logic of
 * its own. Almost every call returns the decoded body wrapped in BaseResponse<T>. The exception is
 * getAdvertInfo, whose body is decoded straight into AdvertBean. Each path is under one of two
 * prefixes: td for user and device services, and tdwifi for the app aggregation service.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.APPAccessResp
import com.obrelor.base.bean.router.AcceptShare
import com.obrelor.base.bean.router.AccountBind
import com.obrelor.base.bean.router.AccountCheck
import com.obrelor.base.bean.router.AccountCheckResp
import com.obrelor.base.bean.router.AccountClose
import com.obrelor.base.bean.router.AccountInvite
import com.obrelor.base.bean.router.AddNoDisturbDevice
import com.obrelor.base.bean.router.AdvertBean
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ICloudApi {

    //登陆以及用户信息相关
    //  发送验证码
    @POST("/td/td-user-api/internal/code/send/v1")
    suspend fun getVerifyCode(@Body body: CodeGet): BaseResponse<CodeResp>

    //  校验验证码
    @POST("/td/td-user-api/internal/code/check/v1")
    suspend fun doCheckCode(@Body body: CodeCheck): BaseResponse<Any>

    //  注册账号/邮箱/手机
    @POST("/td/td-user-api/internal/register/v1")
    suspend fun doRegisterAccount(@Body body: LoginAccount): BaseResponse<LoginResp>

    //  登陆账号/邮箱/手机
    @POST("/td/td-user-api/internal/login/password/v1")
    suspend fun doLoginAccount(@Body body: LoginAccount): BaseResponse<LoginResp>

    //  验证码登录
    @POST("/td/td-user-api/internal/login/code/v1")
    suspend fun doCodeLogin(@Body body: LoginCode): BaseResponse<LoginResp>

    //  确认登录国家
    @POST("/td/td-user-api/internal/login/confirm/v1")
    suspend fun doConfirmCountryCode(@Body body: LoginAccount): BaseResponse<LoginResp>

    //  忘记密码
    @POST("/td/td-user-api/internal/login/forget/v1")
    suspend fun doForgetPwd(@Body body: LoginAccount): BaseResponse<LoginResp>

    //  登陆第三方
    @POST("/td/td-user-api/internal/login/grant/v1")
    suspend fun doThirdLogin(@Body body: LoginThird): BaseResponse<LoginResp>

    //  用户退出登陆
    @GET("/td/td-user-api/internal/user/logout/v1")
    suspend fun doLoginOut(): BaseResponse<Any>


    //  检查账户/邮箱/手机是否重复注册
    @POST("/td/td-user-api/internal/index/check/v1")
    suspend fun doCheckAccount(@Body body: AccountCheck): BaseResponse<AccountCheckResp>

    //  检查账号状态
    @POST("/td/td-user-api/internal/user/bind/checkAccount/v1")
    suspend fun doCheckBind(@Body body: UserInfo): BaseResponse<BindCheckResp>

    //  绑定账号
    @POST("/td/td-user-api/internal/user/bindAccount/v1")
    suspend fun doBindAccount(@Body body: AccountBind): BaseResponse<Any>

    //  刷新token(重登陆)
    @POST("/td/td-user-api/internal/index/refresh/v1")
    suspend fun doRefreshToken(@Body body: TokenRefresh): BaseResponse<LoginResp>

    //  绑定第三方
    @POST("/td/td-user-api/internal/user/bind/v1")
    suspend fun doBindThird(@Body body: ThirdBind): BaseResponse<Any>

    //  第三方解绑
    @POST("/td/td-user-api/internal/user/unbind/v1")
    suspend fun doUnbindThird(@Body body: ThirdBind): BaseResponse<Any>

    // 获取第三方绑定列表
    @GET("/td/td-user-api/internal/user/bind/list/v1")
    suspend fun getThirdBind(): BaseResponse<List<BindInfoResp>>

    //  修改用户信息
    @POST("/td/td-user-api/internal/user/edit/v1")
    suspend fun editUserInfo(@Body body: UserInfo): BaseResponse<Any>

    //  获取用户信息
    @GET("/td/td-user-api/internal/user/info/v1")
    suspend fun getUserInfo(@Query("login_style") style: String? = null): BaseResponse<UserInfoResp>

    //  获取注销通知
    @GET("/td/td-user-api/internal/user/cancel/notice/v1")
    suspend fun getCancelNotice(): BaseResponse<Map<String, Long>>

    //  修改密码
    @POST("/td/td-user-api/internal/user/edit/pw/v1")
    suspend fun changePasswd(@Body body: ChangePassword): BaseResponse<Any>

    //  重置密码
    @POST("/td/td-user-api/internal/user/password/edit/v1")
    suspend fun resetPasswd(@Body body: ResetPasswd): BaseResponse<Any>

    //  校验密码
    @GET("/td/td-user-api/internal/user/check/pw/v1")
    suspend fun doVerifyPwd(@Query("password") passwd: String): BaseResponse<Any>

    //设置密码
    @GET("/td/td-user-api/internal/user/init/pw/v1")
    suspend fun setFirstPasswd(@QueryMap map: HashMap<String, Any?>): BaseResponse<Any?>

    //  注销账号
    @POST("/td/td-user-api/internal/user/cancel/v1")
    suspend fun closeAccount(@Body body: AccountClose): BaseResponse<Any>


    //-------------------------------------------feedback----------------------------------
    //获取问题分类列表
    @POST("/tdwifi/tdwifi-app-aggr-api/help/category/list/v1")
    suspend fun getQuestions(@Body body: HelpAndFeedback): BaseResponse<List<QuestionClassify>>


    //-------------------------------------------帮助中心----------------------------------
    //帮助列表获取
    @POST("/tdwifi/tdwifi-app-aggr-api/help/list/v1")
    suspend fun getHelpList(@Body body: HelpReq): BaseResponse<HelpRes>

    //帮助详情获取
    @GET("/tdwifi/tdwifi-app-aggr-api/help/info/v1")
    suspend fun getHelpDetail(@Query("id") id: Long, @Query("lang") lang: String): BaseResponse<HelpDetail>

    //扫码记录
    @GET("/tdwifi/tdwifi-app-aggr-api/help/scan/v1")
    suspend fun scanMsg(@Query("id") id: Long): BaseResponse<Any>

    //提交反馈信息
    @POST("/tdwifi/tdwifi-app-aggr-api/feedback/commit/v1")
    suspend fun goFeedback(@Body body: MyFeedback): BaseResponse<Boolean>


    //-------------------------------------------消息中心in app----------------------------------

    //获取消息列表
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/list/get/v1")
    suspend fun getMessageList(): BaseResponse<List<Message>>

    //标记全部的消息
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/mark-read-all/v1")
    suspend fun markAllRead(@Body body: ClearMark): BaseResponse<Map<String, String>>

    //删除消息
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/delete/v1")
    suspend fun deleteMessage(@Body body: @JvmSuppressWildcards Map<String, Array<String>>): BaseResponse<Map<String, String>>

    //标记消息为已读
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/mark-read/v1")
    suspend fun markRead(@Body body: ReadMsg): BaseResponse<Any>

    //获取未读消息条数
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/new-msg-count/get/v1")
    suspend fun getUnreadMessage(): BaseResponse<Map<String, Int>>

    //-------------------------------------------消息免打扰----------------------------------
    //获取免打扰设置
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/no-disturb/get/v1")
    suspend fun getNoDisturbConfig(): BaseResponse<NoDisturbConfig>

    //设置免打扰
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/no-disturb/set/v1")
    suspend fun setNoDisturbConfig(@Body body: NoDisturbConfig): BaseResponse<Map<String, String>>

    //设置某个设备免打扰
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/no-disturb-device/set/v1")
    suspend fun addNoDisturbDevice(@Body body: AddNoDisturbDevice): BaseResponse<Map<String, String>>

    //获取消息各类型推送开关
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/switch/get/v1")
    suspend fun getMsgNotifySwitch(): BaseResponse<MsgNotifySwitch>

    //设置消息各类型推送开关
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/switch/set/v1")
    suspend fun setMsgNotifySwitch(@Body body: MsgNotifySwitch): BaseResponse<Map<String, String>>


    //-------------------------------------------APP消息有关----------------------------------
    //更新推送token
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/user-push-token/update/v1")
    suspend fun updatePushToken(@Body body: Push): BaseResponse<Map<String, String>>

    //-------------------------------------------OSS桥梁协议----------------------------------
    //获取OSS 临时秘钥
    @GET("/tdwifi/tdwifi-app-aggr-api/oss-bridge/sts-token/v1")
    suspend fun getOSSToken(): BaseResponse<OSSToken>

    //获取设备通用图片型号
    @GET("/tdwifi/tdwifi-app-aggr-api/device-common-image-model/info/v1")
    suspend fun getCommonImageModels(): BaseResponse<RouterTypeSupport>

    //根据cc 获取应纠正域名
    @Headers("urlType:domain")
    @POST("/td/td-app-disp/app_access/get/v1")
    suspend fun getDomainByCountryCode(@Body body: DoMainReq): BaseResponse<Map<String, String>>

    //获取Alexa跳转链接
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/alexa-account/link/v1")
    suspend fun getAlexaAppUrl(@Body map: MutableMap<String, String>): BaseResponse<AlexaAppInfo?>

    //更新Alexa设备 (path rebuilt: the first commit's ICloudApi lacks this call that UpdateAlexDevice.kt makes)
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/alexa-account/device/update/v1")
    suspend fun updateAlexDevice(@Body body: UpdateAlexaDevice): BaseResponse<MutableMap<String, String>?>

    //上传alexa code 到后台
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/alexa-account/code/v1")
    suspend fun uploadAlexaCode(@Body map: @JvmSuppressWildcards MutableMap<String, String>): BaseResponse<MutableMap<String, String>?>

    //去掉账号的授权
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/alexa-account/unlink/v1")
    suspend fun unlinkAlexa(@Body map: @JvmSuppressWildcards MutableMap<String, String>): BaseResponse<MutableMap<String, String>?>

    //获取Alexa绑定状态
    @GET("/tdwifi/tdwifi-app-aggr-api/app-msg/alexa-account/status/v1")
    suspend fun getBindAlexaPermission(@Query("uuid") uuid: String): BaseResponse<AlexaBindInfo?>

    //获取cloud接口使用权限
    @GET("/app_access")
    suspend fun getAppAccess(@QueryMap map: HashMap<String, Any?>): BaseResponse<APPAccessResp>

    //获取设备信息
    @GET("/td/td-device-api/device-list/get/v1")
    suspend fun getCloudDevices(@Query("uuid") uuid: String): BaseResponse<CloudDeviceResp>

    //将用户同意的设备生成临时授权 code
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/alexa-account/authorization/v1")
    suspend fun getAppCode(@Body body: AppAuthorizeAlexa): BaseResponse<MutableMap<String, String>>

    //更新设备信息
    @POST("td/td-device-api/device/config/v1")
    suspend fun modifyDeviceName(@Body params: @JvmSuppressWildcards MutableMap<String, Any?>): BaseResponse<Any?>

    //-------------------------------------------APP消息区----------------------------------
    //in_app 消息
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/list-by-group/get/v1")
    suspend fun getMsgListByGroup(@Body body: MsgGroup): BaseResponse<List<MsgGroupList>>

    //获取在线客服开关状态
    @GET("/tdwifi/tdwifi-app-aggr-api/customer-service/status/v1")
    suspend fun getOnlineCustomerServiceSetting(): BaseResponse<Map<String, Boolean?>?>

    //获取允许推送的设备型号
    @GET("/tdwifi/tdwifi-app-aggr-api/app-msg/allow/push/model/v1")
    suspend fun getPushModels(): BaseResponse<MutableMap<String, List<String>>>

//------------------------------------------新增接口---------------------------------------------

    //设备sn或者MAC 绑定
    @POST("/td/td-device-api/account/bind/v1")
    suspend fun bindMqttDev(@Body body: BindMqttDev): BaseResponse<Any?>


    //设备sn或者MAC解绑
    @POST("/td/td-device-api/account/unbind/v1")
    suspend fun unbindMqttDev(@Body body: BindMqttDev): BaseResponse<Any?>


    //设备接受分享
    @POST("/td/td-device-api/shared-manage/invite/feedback/v1")
    suspend fun acceptShare(@Body body: AcceptShare): BaseResponse<MutableMap<String, String>?>

//家庭账号
    //获取我的共享(我分享给别人的设备)
    @GET("/td/td-device-api/shared-manage/main/get/v1")
    suspend fun myShareAccountList(@Query("uuid") uuid: String): BaseResponse<MyShare>

    //获取给我的共享(别人共享给我的设备)
    @GET("/td/td-device-api/shared-manage/share/get/v1")
    suspend fun myAcceptanceAccountList(@Query("uuid") uuid: String): BaseResponse<MyAccept>

    //发送邀请
    @POST("/td/td-device-api/shared-manage/invite/send/v1")
    suspend fun accountInvite(@Body body: AccountInvite): BaseResponse<MutableMap<String?, String?>?>

    //退出共享
    @POST("/td/td-device-api/shared-manage/share/remove/v1")
    suspend fun quitShare(@Body body: QuitShare): BaseResponse<MutableMap<String?, String?>?>

    //通过邀请码获取绑定列表
    @POST("/td/td-device-api/account/get/v1")
    suspend fun getBindAccount(@Body body: QuestBindAccount): BaseResponse<BindAccountResp?>

    //设备权限管理
    @POST("/td/td-device-api/shared-manage/permission/update/v1")
    suspend fun manageDevicePermission(@Body body: DevicePermission): BaseResponse<MutableMap<String?, String?>?>

    //撤销邀请
    @POST("/td/td-device-api/shared-manage/invite/undo/v1")
    suspend fun revoke(@Body body: @JvmSuppressWildcards Revoke): BaseResponse<MutableMap<String, String?>?>

    //获取设备绑定信息
    @GET("/td/td-device-api/device-bind-info/get/v1")
    suspend fun getDeviceBindInfo(@Query("sn_or_mac") sn_or_mac: String): BaseResponse<DeviceBindInfo?>

//----------------------------------------------Month Report---------------------------------

    //获取可用月报日期
    @GET("/tdwifi/tdwifi-app-aggr-api/monthly-report/show/dates/v1")
    suspend fun getDeviceReportDate(@Query("sn") sn: String): BaseResponse<Array<String?>>

    //获取设备月报
    @GET("/tdwifi/tdwifi-app-aggr-api/monthly-report/show/v1")
    suspend fun getMonthlyReport(@Query("sn") sn: String, @Query("date") date: String): BaseResponse<MonthlyReport?>

//----------------------------------------------HTTP version Number---------------------------------

    //获取最新版本和升级日志
    @GET("/tdwifi/tdwifi-app-aggr-api/app-upgrade/info/v1")
    suspend fun getVersionNumbers(@Query("version") version: String, @Query("platform") platform: String = "Android"): BaseResponse<AppVersion?>

    //根据产品获取设备图片
    @POST("/td/td-device-api/product/icon/get/v1")
    suspend fun getDeviceImageByProducts(@Body body: @JvmSuppressWildcards Map<String, List<String>>): BaseResponse<MutableMap<String, Map<String, String>>?>

    //获取新路由器升级信息 - 组升级  (支持单个升级)
    @POST("/tdwifi/tdwifi-app-aggr-api/upgrade/batch/v1")
    suspend fun queryDeviceFirmware(@Body body: FirmwareQuery): BaseResponse<FirmwareResult?>

    //获取新路由器升级信息 - 单个升级
    @GET("/tdwifi/tdwifi-app-aggr-api/upgrade/single/v2")
    suspend fun queryDeviceFirmwareSingle(@Query("sn") sn: String): BaseResponse<DeviceFirmware?>

    //获取旧设备升级信息 - 组升级
    @POST("/tdwifi/tdwifi-app-aggr-api/upgrade/batch/new/v1")
    suspend fun queryOldFirmware(@Body body: List<FirmwareOldQuery>): BaseResponse<FirmwareResult?>

    //语言相关切换
    @POST("/tdwifi/tdwifi-app-aggr-api/app-msg/user-lang/update/v1")
    suspend fun switchLanguage(@Body body: Language): BaseResponse<MutableMap<String, String?>?>

    //升级进度
    @POST("/tdwifi/tdwifi-app-aggr-api/upgrade/process/v1")
    suspend fun getUpgradeProcess(@Body body: @JvmSuppressWildcards List<String>): BaseResponse<UpgradeInfo?>

    //根据旧账号获取第三方的openid
    @GET("/td/td-user-api/internal/old-account/third-id/v1")
    suspend fun getOldAccountThirdId(@Query("account") oldAccount: String): BaseResponse<MutableMap<String, String?>?>

    //获取隐私声明
    @GET("/tdwifi/tdwifi-app-aggr-api/user-privacy/info/v1")
    suspend fun getUserPrivacy(@Query("language") lang: String, @Query("privacy_version") version: String, @Query("platform") platform: String = "android"): BaseResponse<UserPrivacy?>

    //获取用户协议
    @GET("/tdwifi/tdwifi-app-aggr-api/user-protocol/info/v1")
    suspend fun getUserProtocol(@Query("language") lang: String, @Query("protocol_version") version: String, @Query("platform") platform: String = "android"): BaseResponse<UserProtocol?>

    //获取广告
    @POST("/app/GetAd")
    suspend fun getAdvertInfo(): AdvertBean
    //----------------------------------------APP使用END--------------------------------------------

}
