package com.obrelor.base.database.routerdao

import androidx.room.Dao
import androidx.room.Query
import com.obrelor.base.database.BaseDao
import com.obrelor.base.database.bean.SpeedHistory

/**
 * Written from iSpeedHistoryDao_Impl and its callers: the speed test history of each router (sn).
 */
@Dao
interface iSpeedHistoryDao : BaseDao<SpeedHistory> {
    @Query("DELETE FROM TABLE_SPEED")
    fun deleteAllData()

    @Query("DELETE FROM TABLE_SPEED where testTime =:time")
    fun deleteOneData(time: Long)

    @Query("SELECT * FROM TABLE_SPEED where sn =:sn ORDER BY testTime DESC")
    fun queryAllData(sn: String): List<SpeedHistory>
}
