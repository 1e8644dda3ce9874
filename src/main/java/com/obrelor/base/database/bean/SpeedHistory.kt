/*
 * Room entity for table_speed, keyed by testTime, holding account and sn text plus two lists of
 * floats that FloatConverter turns into TEXT columns.
 */
package com.obrelor.base.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.obrelor.base.database.converter.FloatConverter
import java.io.Serializable

@Entity(tableName = "table_speed")
class SpeedHistory : Serializable{
    /**
     * The key is not generated, so two results stored with the same testTime clash on insert.
     */
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "testTime", typeAffinity = ColumnInfo.INTEGER)
    var testTime:Long=0

    @ColumnInfo(name = "account", typeAffinity = ColumnInfo.TEXT)
    var account:String=""

    @ColumnInfo(name = "sn", typeAffinity = ColumnInfo.TEXT)
    var sn:String=""

    /**
     * lateinit, so reading either list before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    @TypeConverters(FloatConverter::class)
    @ColumnInfo(name = "routerRateList", typeAffinity = ColumnInfo.TEXT)
    lateinit var routerRateList:List<Float>

    @TypeConverters(FloatConverter::class)
    @ColumnInfo(name = "appRateList", typeAffinity = ColumnInfo.TEXT)
    lateinit var appRateList:List<Float>

}
