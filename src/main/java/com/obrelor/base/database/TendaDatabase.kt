/*
 * Room database stored in tenda_room.db at schema version 2, reached through DAO accessors on one
 * shared instance. getInstance builds it lazily from the application context and returns that same
 * object on later calls. The builder registers the 1-to-2 migration and falls back to dropping and
 * recreating tables when no migration path exists.
 */
package com.obrelor.base.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obrelor.base.database.bean.AppVersion
import com.obrelor.base.database.routerdao.IAppVersionDao
import com.obrelor.base.database.routerdao.iSpeedHistoryDao
import com.obrelor.base.database.routerdao.iUserAgreement
import com.obrelor.base.database.routerdao.iUserPolicy

@Database(entities = [AppVersion::class], version = 2,exportSchema = false)
abstract class TendaDatabase : RoomDatabase(){
    abstract val appVersionDao: IAppVersionDao

    abstract val userAgreementDao: iUserAgreement

    abstract val userPolicyDao: iUserPolicy

    abstract fun getSpeedHistoryDao(): iSpeedHistoryDao

    /**
     * Kotlin property over getSpeedHistoryDao; the JvmName makes Java callers see
     * speedHistoryDao() instead of a getter name.
     */
    val speedHistoryDao: iSpeedHistoryDao @JvmName("speedHistoryDao") get() = getSpeedHistoryDao()

    companion object {
        // Volatile so that a thread reading it without the lock sees an instance fully assigned by
        // another thread.
        @Volatile
        var database: TendaDatabase? = null
        private const val DATA_BASE_NAME = "tenda_room.db"

        /**
         * 获取单例
         *
         * @param context 上下文
         * @return TendaDatabase
         */
        @JvmStatic
        fun getInstance(context: Context): TendaDatabase {
            if (database == null) {
                synchronized(TendaDatabase::class.java) {
                    // Checked again inside the lock because another thread may have built the
                    // database while this one waited.
                    if (database == null) {
                        database = createImsDatabase(context)
                    }
                }
            }

            return database!!
        }

        private fun createImsDatabase(context: Context): TendaDatabase {
            val applicationContext = context.applicationContext
            return Room.databaseBuilder(applicationContext, TendaDatabase::class.java, DATA_BASE_NAME)
                .allowMainThreadQueries()
                .addCallback(object :Callback(){
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                    }
                })
                .addMigrations(MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build()
        }

        // Creates table_app_version with columns matching AppVersion; Room checks the migrated
        // schema against the entity, so this SQL and the entity fields must change together.
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 在这里使用 SQL 语句来创建新的表
                database.execSQL("CREATE TABLE table_app_version(versionName TEXT PRIMARY KEY NOT NULL, remindCount INTEGER NOT NULL)")
            }
        }
    }
}
