/*
 * Room entity for table_app_version, keyed by versionName, with a remindCount that starts at zero.
 */
package com.obrelor.base.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "table_app_version")
class AppVersion : Serializable{
    /**
     * autoGenerate is off, so callers must set versionName themselves, and two rows with the same
     * name clash on the key.
     */
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "versionName", typeAffinity = ColumnInfo.TEXT)
    var versionName:String=""

    @ColumnInfo(name = "remindCount", typeAffinity = ColumnInfo.INTEGER)
    var remindCount:Int=0

}
