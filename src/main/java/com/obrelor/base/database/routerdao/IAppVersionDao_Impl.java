/*
 * Stores and reads AppVersion rows in table_app_version through the RoomDatabase passed to the
 * constructor. The constructor builds three statement adapters, for insert, delete and update, and
 * each write method runs its adapter inside its own transaction, so a failed write is rolled back.
 * Delete and update find a row by versionName, and getVersion looks up one row by that name and
 * copies its two columns onto a new AppVersion.
 */
package com.obrelor.base.database.routerdao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrelor.base.database.bean.AppVersion;

import java.util.Collections;
import java.util.List;

public final class IAppVersionDao_Impl implements IAppVersionDao {
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts with an existing one on a unique or primary
   * key replaces it instead of raising an error.
   */
  private final EntityInsertionAdapter<AppVersion> insertionAdapterOfAppVersion;

  /**
   * Binds only versionName. A null name binds NULL, and because `= NULL` is never true in SQL,
   * nothing is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<AppVersion> deletionAdapterOfAppVersion;

  /**
   * versionName is bound both as the new value and as the WHERE key, so a row is matched by its
   * own name and an update cannot rename it. OR ABORT makes a constraint violation throw and undo
   * this statement.
   */
  private final EntityDeletionOrUpdateAdapter<AppVersion> updateAdapterOfAppVersion;

  public IAppVersionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfAppVersion = new EntityInsertionAdapter<AppVersion>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `table_app_version` (`versionName`,`remindCount`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AppVersion value) {
        if (value.getVersionName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVersionName());
        }
        stmt.bindLong(2, value.getRemindCount());
      }
    };
    this.deletionAdapterOfAppVersion = new EntityDeletionOrUpdateAdapter<AppVersion>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `table_app_version` WHERE `versionName` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AppVersion value) {
        if (value.getVersionName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVersionName());
        }
      }
    };
    this.updateAdapterOfAppVersion = new EntityDeletionOrUpdateAdapter<AppVersion>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `table_app_version` SET `versionName` = ?,`remindCount` = ? WHERE `versionName` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AppVersion value) {
        if (value.getVersionName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVersionName());
        }
        stmt.bindLong(2, value.getRemindCount());
        if (value.getVersionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionName());
        }
      }
    };
  }

  @Override
  public void insert(AppVersion item) {
    // Fails fast when called from inside a suspending transaction, before this blocking
    // transaction is opened.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfAppVersion.insert(item);
      // Only a call that reaches this line commits. If insert throws, endTransaction in the
      // finally block rolls the insert back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Every item goes in under one transaction, so if one row fails the whole list is rolled back.
   * Each row still follows the OR REPLACE rule.
   */
  @Override
  public void insert(List<? extends AppVersion> item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfAppVersion.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns how many rows the delete removed. This is 0 when no row has the item's versionName or
   * when that name is null.
   */
  @Override
  public int delete(AppVersion item) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      _total +=deletionAdapterOfAppVersion.handle(item);
      db.setTransactionSuccessful();
      // The count is taken before the finally block ends the transaction, so the commit completes
      // before the caller gets the value.
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The row count from handle is discarded, so callers cannot tell whether any row matched the
   * item's versionName.
   */
  @Override
  public void update(AppVersion item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfAppVersion.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public AppVersion getVersion(String versionName) {
    // The uppercase table name still works because SQLite compares table names without regard to
    // case.
    final String _sql = "SELECT * FROM TABLE_APP_VERSION WHERE versionName = ?";
    // The query object is pooled and must be released once it is no longer used. That happens in
    // the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null versionName binds NULL, which matches no row, so the method then returns null.
    if (versionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, versionName);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Throws if the result lacks either column, so a schema mismatch fails loudly instead of
      // reading the wrong index.
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfRemindCount = CursorUtil.getColumnIndexOrThrow(_cursor, "remindCount");
      final AppVersion _result;
      // Only the first matching row is read. An empty result gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new AppVersion();
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _result.setVersionName(_tmpVersionName);
        final int _tmpRemindCount;
        _tmpRemindCount = _cursor.getInt(_cursorIndexOfRemindCount);
        _result.setRemindCount(_tmpRemindCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An empty list means no converter instance has to be supplied to this DAO from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
