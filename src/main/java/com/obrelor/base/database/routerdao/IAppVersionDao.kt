package com.obrelor.base.database.routerdao

import androidx.room.Dao
import androidx.room.Query
import com.obrelor.base.database.BaseDao
import com.obrelor.base.database.bean.AppVersion

/**
 * Written from IAppVersionDao_Impl and its callers: the version records of app updates.
 */
@Dao
interface IAppVersionDao : BaseDao<AppVersion> {
    @Query("SELECT * FROM TABLE_APP_VERSION WHERE versionName = :versionName")
    fun getVersion(versionName: String): AppVersion?
}
