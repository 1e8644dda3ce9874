/*
 * Stores and reads user policy records in the table_policy SQLite table through Room, with one row
 * per policy holding urlDomain, version and policyLink strings. The constructor builds three
 * reusable statement adapters (insert, delete, update) on the given database, and each write
 * method runs its adapter inside its own transaction. The lookup method builds a one-argument
 * query, reads at most the first matching row into a UserPolicy, and releases the cursor and the
 * pooled query in every case. All columns are plain strings, so no type converters take part.
 */
package com.obrelor.base.database.routerdao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrelor.base.database.bean.UserPolicy;

import java.util.Collections;
import java.util.List;

/**
 * 用户政策实现
 */

public final class iUserPolicy_Impl implements iUserPolicy {
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by every call, so the SQL for each write is fixed for
   * the life of this object.
   */
  private final EntityInsertionAdapter<UserPolicy> __insertionAdapterOfUserPolicy;

  private final EntityDeletionOrUpdateAdapter<UserPolicy> __deletionAdapterOfUserPolicy;

  private final EntityDeletionOrUpdateAdapter<UserPolicy> __updateAdapterOfUserPolicy;

  public iUserPolicy_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUserPolicy = new EntityInsertionAdapter<UserPolicy>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE turns a clash on a unique key into an overwrite of the old row rather
        // than an error, so inserting the same record twice keeps one row with the newer values.
        return "INSERT OR REPLACE INTO `table_policy` (`urlDomain`,`version`,`policyLink`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull UserPolicy value) {
        // Each nullable getter is checked first because a null field must go in as SQL NULL, which
        // bindNull does and bindString does not accept.
        if (value.getUrlDomain() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUrlDomain());
        }
        if (value.getVersion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getVersion());
        }
        if (value.getPolicyLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPolicyLink());
        }
      }
    };
    this.__deletionAdapterOfUserPolicy = new EntityDeletionOrUpdateAdapter<UserPolicy>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched only by urlDomain, so the version and policyLink of the passed object
        // play no part in which row is removed.
        return "DELETE FROM `table_policy` WHERE `urlDomain` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull UserPolicy value) {
        if (value.getUrlDomain() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUrlDomain());
        }
      }
    };
    this.__updateAdapterOfUserPolicy = new EntityDeletionOrUpdateAdapter<UserPolicy>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE slot is filled with the same urlDomain that is written into SET, so an update
        // rewrites version and policyLink of the matching row but cannot move a row to a new
        // domain; if no row matches, nothing changes.
        return "UPDATE OR ABORT `table_policy` SET `urlDomain` = ?,`version` = ?,`policyLink` = ? WHERE `urlDomain` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull UserPolicy value) {
        if (value.getUrlDomain() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUrlDomain());
        }
        if (value.getVersion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getVersion());
        }
        if (value.getPolicyLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPolicyLink());
        }
        // Placeholder 4 belongs to the WHERE clause and is bound to the same urlDomain as
        // placeholder 1.
        if (value.getUrlDomain() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUrlDomain());
        }
      }
    };
  }

  @Override
  public void insert(final UserPolicy item) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    // The transaction ends in finally; if the adapter throws, setTransactionSuccessful is skipped
    // and the work is rolled back.
    db.beginTransaction();
    try {
      __insertionAdapterOfUserPolicy.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserPolicy> list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows go in under one transaction, so a failure on any item rolls back the rows already
      // written from the same list.
      __insertionAdapterOfUserPolicy.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int delete(final UserPolicy item) {
    db.assertNotSuspendingTransaction();
    // Counts rows removed: 0 when no row had this urlDomain, otherwise the number of matching
    // rows.
    int _result=0;
    db.beginTransaction();
    try {
      _result += __deletionAdapterOfUserPolicy.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public void update(final UserPolicy item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The row count returned by handle is dropped, so callers cannot tell whether any row
      // matched.
      __updateAdapterOfUserPolicy.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public UserPolicy queryPolicyData(final String urlDomain) {
    // SQLite table names ignore case, so TABLE_POLICY names the same table the adapters write to.
    final String _sql = "SELECT * FROM TABLE_POLICY where urlDomain =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null domain binds NULL, and "urlDomain = NULL" is never true in SQL, so a null argument
    // always yields a null result.
    if (urlDomain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urlDomain);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Each lookup throws if the result set lacks the column, rather than reading the wrong
      // index.
      final int _cursorIndexOfUrlDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "urlDomain");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfPolicyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "policyLink");
      final UserPolicy _result;
      // Only the first row is read; when the query matches nothing the method returns null instead
      // of an empty object.
      if (_cursor.moveToFirst()) {
        final String _tmpUrlDomain;
        if (_cursor.isNull(_cursorIndexOfUrlDomain)) {
          _tmpUrlDomain = null;
        } else {
          _tmpUrlDomain = _cursor.getString(_cursorIndexOfUrlDomain);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpPolicyLink;
        if (_cursor.isNull(_cursorIndexOfPolicyLink)) {
          _tmpPolicyLink = null;
        } else {
          _tmpPolicyLink = _cursor.getString(_cursorIndexOfPolicyLink);
        }
        _result = new UserPolicy(_tmpUrlDomain,_tmpVersion,_tmpPolicyLink);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading a row throws, so the
      // query object can be reused.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps straight to a String.
    return Collections.emptyList();
  }
}
