package com.obrelor.base.database.routerdao

import androidx.room.Dao
import androidx.room.Query
import com.obrelor.base.database.BaseDao
import com.obrelor.base.database.bean.UserAgreement

/**
 * Written from iUserAgreement_Impl and its callers: the user agreement link of each domain.
 */
@Dao
interface iUserAgreement : BaseDao<UserAgreement> {
    @Query("SELECT * FROM TABLE_AGREEMENT where urlDomain =:domain")
    fun queryAgreementData(domain: String): UserAgreement?
}
