/*
 * Provides a single repository instance through getInstant. Each shared-account method forwards to
 * the matching IRouterCloudApi call inside BaseRepository's doRequest and returns its
 * BaseResponse.
 */
package com.obrelor.router.http

import com.obrelor.base.base.BaseRepository
import com.obrelor.base.base.BaseResponse
import com.obrelor.base.http.RetrofitManager
import com.obrelor.router.bean.SharedAccountBean
import com.obrelor.router.bean.SharedOption

/**
 * Description: 仓库类
 */
class RouterRepository private constructor() : BaseRepository() {
    companion object {
        /**
         * The custom getter creates the instance on first read, so the !! in getInstant never sees
         * null.
         */
        private var routerInstant: RouterRepository? = null
            get() {
                if (null == field) {
                    field = RouterRepository()
                }
                return field
            }

        /**
         * Synchronized on the companion, so two threads cannot both find the field null and build
         * separate instances.
         */
        @Synchronized
        fun getInstant(): RouterRepository {
            return routerInstant!!
        }
    }

    /**
     * 获取共享账号列表
     */
    suspend fun getSharedAccount(params: Map<String, String>) : BaseResponse<SharedAccountBean> {
        return doRequest {
            // The service is looked up from RetrofitManager on each call rather than kept in a
            // field.
            RetrofitManager.getServiceImp(IRouterCloudApi::class.java).getSharedAccount(params)
        }
    }

    /**
     * 增加共享账号
     */
    suspend fun addSharedAccount(option: SharedOption) : BaseResponse<Any> {
        return doRequest {
            RetrofitManager.getServiceImp(IRouterCloudApi::class.java).addSharedAccount(option)
        }
    }

    /**
     * 删除共享账号
     */
    suspend fun delSharedAccount(option: SharedOption) : BaseResponse<Any> {
        return doRequest {
            RetrofitManager.getServiceImp(IRouterCloudApi::class.java).delSharedAccount(option)
        }
    }

}
