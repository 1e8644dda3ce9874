package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.AccountInvite
import com.obrelor.base.http.RetrofitManager

/**
 * 账号邀请
 * @param invite [AccountInvite]
 * @return [BaseResponse]
 */
internal  suspend fun accountInviteRequest(invite: AccountInvite) = RetrofitManager.routerCloudImp.accountInvite(invite)
