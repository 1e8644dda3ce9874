/*
 * Implements the Room database for four tables: speed test history, policy links, agreement links
 * and app version reminder counts. createOpenHelper gives Room a delegate at schema version 4 that
 * creates, drops and validates these tables and records a schema hash in room_master_table, so an
 * opened database whose schema differs from this code is reported. onOpen stores the database and
 * starts the invalidation tracker, which watches the same four tables. clearAllTables empties them
 * in one transaction, and each of the four DAO getters creates its DAO on first use and then
 * returns the same instance, passing this database to it.
 */
package com.obrelor.base.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obrelor.base.database.routerdao.IAppVersionDao;
import com.obrelor.base.database.routerdao.IAppVersionDao_Impl;
import com.obrelor.base.database.routerdao.iSpeedHistoryDao;
import com.obrelor.base.database.routerdao.iSpeedHistoryDao_Impl;
import com.obrelor.base.database.routerdao.iUserAgreement;
import com.obrelor.base.database.routerdao.iUserAgreement_Impl;
import com.obrelor.base.database.routerdao.iUserPolicy;
import com.obrelor.base.database.routerdao.iUserPolicy_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TendaDatabase_Impl extends TendaDatabase {
  /**
   * Volatile so that the unlocked read in the getter sees a fully built DAO once another thread
   * has stored one.
   */
  private volatile iUserAgreement _iUserAgreement;

  private volatile iUserPolicy _iUserPolicy;

  private volatile iSpeedHistoryDao _iSpeedHistoryDao;

  private volatile IAppVersionDao _iAppVersionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 4; RoomOpenHelper uses it when an existing database has another version, and
    // checks the two strings after the delegate against the hash stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, and rows are keyed by testTime alone, so two records with the
        // same testTime share one key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_speed` (`testTime` INTEGER NOT NULL, `sn` TEXT NOT NULL, `account` TEXT NOT NULL, `appRateList` TEXT NOT NULL, `routerRateList` TEXT NOT NULL, PRIMARY KEY(`testTime`))");
        // One row per urlDomain, holding the policy version and link; the agreement table below
        // has the same shape with agreementLink.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_policy` (`urlDomain` TEXT NOT NULL, `version` TEXT NOT NULL, `policyLink` TEXT NOT NULL, PRIMARY KEY(`urlDomain`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_agreement` (`urlDomain` TEXT NOT NULL, `version` TEXT NOT NULL, `agreementLink` TEXT NOT NULL, PRIMARY KEY(`urlDomain`))");
        // One row per versionName, with an integer remind count.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_app_version` (`versionName` TEXT NOT NULL, `remindCount` INTEGER NOT NULL, PRIMARY KEY(`versionName`))");
        // room_master_table holds a single row under a fixed id with the schema hash; INSERT OR
        // REPLACE keeps it to that one row when tables are created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b2699d2a7f833a8c8fcc6c60246669c')");
      }

      // Drops only the four entity tables, not room_master_table, then tells every registered
      // callback that a destructive migration happened.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `table_speed`");
        _db.execSQL("DROP TABLE IF EXISTS `table_policy`");
        _db.execSQL("DROP TABLE IF EXISTS `table_agreement`");
        _db.execSQL("DROP TABLE IF EXISTS `table_app_version`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new database, only to notify the registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before the callbacks run, so
        // a callback that queries finds both in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is done after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables in the order speed, policy, agreement, app version. For each, it builds
      // the expected TableInfo, reads the real one with TableInfo.read and compares them. The
      // first mismatch returns false with a message naming the table, its entity class and both
      // layouts, so later tables are not checked; only when all four match is the result valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTableSpeed = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, type affinity, not-null, primary-key position and default
        // value: testTime is INTEGER, required, position 1 of the key, with no default; the other
        // columns use position 0, meaning they are not part of the key.
        _columnsTableSpeed.put("testTime", new TableInfo.Column("testTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSpeed.put("sn", new TableInfo.Column("sn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSpeed.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSpeed.put("appRateList", new TableInfo.Column("appRateList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSpeed.put("routerRateList", new TableInfo.Column("routerRateList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an existing table that has either fails the
        // comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSpeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableSpeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSpeed = new TableInfo("table_speed", _columnsTableSpeed, _foreignKeysTableSpeed, _indicesTableSpeed);
        final TableInfo _existingTableSpeed = TableInfo.read(_db, "table_speed");
        if (! _infoTableSpeed.equals(_existingTableSpeed)) {
          return new RoomOpenHelper.ValidationResult(false, "table_speed(com.obrelor.base.database.bean.SpeedHistory).\n"
                  + " Expected:\n" + _infoTableSpeed + "\n"
                  + " Found:\n" + _existingTableSpeed);
        }
        final HashMap<String, TableInfo.Column> _columnsTablePolicy = new HashMap<String, TableInfo.Column>(3);
        _columnsTablePolicy.put("urlDomain", new TableInfo.Column("urlDomain", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePolicy.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePolicy.put("policyLink", new TableInfo.Column("policyLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePolicy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePolicy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePolicy = new TableInfo("table_policy", _columnsTablePolicy, _foreignKeysTablePolicy, _indicesTablePolicy);
        final TableInfo _existingTablePolicy = TableInfo.read(_db, "table_policy");
        if (! _infoTablePolicy.equals(_existingTablePolicy)) {
          return new RoomOpenHelper.ValidationResult(false, "table_policy(com.obrelor.base.database.bean.UserPolicy).\n"
                  + " Expected:\n" + _infoTablePolicy + "\n"
                  + " Found:\n" + _existingTablePolicy);
        }
        final HashMap<String, TableInfo.Column> _columnsTableAgreement = new HashMap<String, TableInfo.Column>(3);
        _columnsTableAgreement.put("urlDomain", new TableInfo.Column("urlDomain", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAgreement.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAgreement.put("agreementLink", new TableInfo.Column("agreementLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableAgreement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableAgreement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableAgreement = new TableInfo("table_agreement", _columnsTableAgreement, _foreignKeysTableAgreement, _indicesTableAgreement);
        final TableInfo _existingTableAgreement = TableInfo.read(_db, "table_agreement");
        if (! _infoTableAgreement.equals(_existingTableAgreement)) {
          return new RoomOpenHelper.ValidationResult(false, "table_agreement(com.obrelor.base.database.bean.UserAgreement).\n"
                  + " Expected:\n" + _infoTableAgreement + "\n"
                  + " Found:\n" + _existingTableAgreement);
        }
        // Only two columns, with versionName as the key.
        final HashMap<String, TableInfo.Column> _columnsTableAppVersion = new HashMap<String, TableInfo.Column>(2);
        _columnsTableAppVersion.put("versionName", new TableInfo.Column("versionName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAppVersion.put("remindCount", new TableInfo.Column("remindCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableAppVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableAppVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableAppVersion = new TableInfo("table_app_version", _columnsTableAppVersion, _foreignKeysTableAppVersion, _indicesTableAppVersion);
        final TableInfo _existingTableAppVersion = TableInfo.read(_db, "table_app_version");
        if (! _infoTableAppVersion.equals(_existingTableAppVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "table_app_version(com.obrelor.base.database.bean.AppVersion).\n"
                  + " Expected:\n" + _infoTableAppVersion + "\n"
                  + " Found:\n" + _existingTableAppVersion);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b2699d2a7f833a8c8fcc6c60246669c", "01f3b09ea125dfb9da07ae30f2a3d3ee");
    // The helper is built from Room's configuration (its context, the database name and the
    // callback above) through the factory that configuration holds.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so only writes to the four named tables are
    // reported to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_speed","table_policy","table_agreement","table_app_version");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs run in one transaction, so if one fails none of them take effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_speed`");
      _db.execSQL("DELETE FROM `table_policy`");
      _db.execSQL("DELETE FROM `table_agreement`");
      _db.execSQL("DELETE FROM `table_app_version`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not it succeeded, then forces a full WAL checkpoint.
      // VACUUM, which shrinks the file, runs only when no outer transaction is still open, because
      // SQLite refuses VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation reports needing, so
    // that Room can match them against the converters it was given.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(iUserAgreement.class, iUserAgreement_Impl.getRequiredConverters());
    _typeConvertersMap.put(iUserPolicy.class, iUserPolicy_Impl.getRequiredConverters());
    _typeConvertersMap.put(iSpeedHistoryDao.class, iSpeedHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IAppVersionDao.class, IAppVersionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations: the list is always empty and the spec map is not read.
    return new ArrayList<Migration>();
  }

  @Override
  public iUserAgreement getUserAgreementDao() {
    // Double-checked locking: the first check skips the lock once the DAO exists, and the second,
    // inside synchronized(this), stops two threads that both saw null from building two instances.
    // Example: A and B both see null; A takes the lock and builds the DAO; B then enters, finds it
    // set and returns A's instance.
    if (_iUserAgreement != null) {
      return _iUserAgreement;
    } else {
      synchronized(this) {
        if(_iUserAgreement == null) {
          _iUserAgreement = new iUserAgreement_Impl(this);
        }
        return _iUserAgreement;
      }
    }
  }

  @Override
  public iUserPolicy getUserPolicyDao() {
    // Same lazy pattern as getUserAgreementDao, holding one iUserPolicy_Impl.
    if (_iUserPolicy != null) {
      return _iUserPolicy;
    } else {
      synchronized(this) {
        if(_iUserPolicy == null) {
          _iUserPolicy = new iUserPolicy_Impl(this);
        }
        return _iUserPolicy;
      }
    }
  }

  @Override
  public iSpeedHistoryDao getSpeedHistoryDao() {
    // Same pattern, with one iSpeedHistoryDao_Impl per database.
    if (_iSpeedHistoryDao != null) {
      return _iSpeedHistoryDao;
    } else {
      synchronized(this) {
        if(_iSpeedHistoryDao == null) {
          _iSpeedHistoryDao = new iSpeedHistoryDao_Impl(this);
        }
        return _iSpeedHistoryDao;
      }
    }
  }

  @Override
  public IAppVersionDao getAppVersionDao() {
    // Same pattern, with one IAppVersionDao_Impl per database.
    if (_iAppVersionDao != null) {
      return _iAppVersionDao;
    } else {
      synchronized(this) {
        if(_iAppVersionDao == null) {
          _iAppVersionDao = new IAppVersionDao_Impl(this);
        }
        return _iAppVersionDao;
      }
    }
  }
}
