package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.ChangePassword
import com.obrelor.base.http.RetrofitManager

/**
 * 修改密码
 * @param password [ChangePassword]
 * @return [BaseResponse]
 */
internal  suspend fun changePasswdRequest(password: ChangePassword) = RetrofitManager.routerCloudImp.changePasswd(password)
