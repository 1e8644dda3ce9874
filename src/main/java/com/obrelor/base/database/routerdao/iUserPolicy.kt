package com.obrelor.base.database.routerdao

import androidx.room.Dao
import androidx.room.Query
import com.obrelor.base.database.BaseDao
import com.obrelor.base.database.bean.UserPolicy

/**
 * Written from iUserPolicy_Impl and its callers: the privacy policy link of each domain.
 */
@Dao
interface iUserPolicy : BaseDao<UserPolicy> {
    @Query("SELECT * FROM TABLE_POLICY where urlDomain =:urlDomain")
    fun queryPolicyData(urlDomain: String): UserPolicy?
}
