/*
 * Keeps UserAgreement rows in table_agreement, one row per urlDomain, through the RoomDatabase
 * passed to the constructor. The constructor prepares insert, delete and update adapters, and each
 * write method wraps its adapter call in its own transaction so that a failure rolls the write
 * back. queryAgreementData fetches the row for one domain and builds a UserAgreement from its
 * three string columns through the constructor, not through setters.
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

import com.obrelor.base.database.bean.UserAgreement;

import java.util.Collections;
import java.util.List;

public final class iUserAgreement_Impl implements iUserAgreement {
  private final RoomDatabase db;

  /**
   * All three columns are nullable strings and each null is bound as SQL NULL. OR REPLACE means a
   * conflicting row on a unique or primary key is overwritten.
   */
  private final EntityInsertionAdapter<UserAgreement> insertionAdapterOfUserAgreement;

  /**
   * Matches by urlDomain only. A null domain matches nothing, because `= NULL` is never true.
   */
  private final EntityDeletionOrUpdateAdapter<UserAgreement> deletionAdapterOfUserAgreement;

  /**
   * urlDomain is bound as slot 1 for the new value and slot 4 for the WHERE key, so the domain
   * cannot change through an update. OR ABORT throws on a constraint violation.
   */
  private final EntityDeletionOrUpdateAdapter<UserAgreement> updateAdapterOfUserAgreement;

  public iUserAgreement_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfUserAgreement = new EntityInsertionAdapter<UserAgreement>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `table_agreement` (`urlDomain`,`version`,`agreementLink`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserAgreement value) {
        if (value.getUrlDomain() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrlDomain());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersion());
        }
        if (value.getAgreementLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgreementLink());
        }
      }
    };
    this.deletionAdapterOfUserAgreement = new EntityDeletionOrUpdateAdapter<UserAgreement>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `table_agreement` WHERE `urlDomain` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserAgreement value) {
        if (value.getUrlDomain() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrlDomain());
        }
      }
    };
    this.updateAdapterOfUserAgreement = new EntityDeletionOrUpdateAdapter<UserAgreement>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `table_agreement` SET `urlDomain` = ?,`version` = ?,`agreementLink` = ? WHERE `urlDomain` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserAgreement value) {
        if (value.getUrlDomain() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrlDomain());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersion());
        }
        if (value.getAgreementLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgreementLink());
        }
        if (value.getUrlDomain() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrlDomain());
        }
      }
    };
  }

  @Override
  public void insert(UserAgreement item) {
    // Fails fast when called within a suspending transaction, before opening a blocking one.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfUserAgreement.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * A single transaction covers the whole list, so if any row fails, none of the list is kept.
   */
  @Override
  public void insert(List<? extends UserAgreement> item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfUserAgreement.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Gives the number of rows removed. This is 0 if no row has the item's urlDomain.
   */
  @Override
  public int delete(UserAgreement item) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      _total +=deletionAdapterOfUserAgreement.handle(item);
      db.setTransactionSuccessful();
      // The count is taken before the finally block commits and ends the transaction.
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The result of handle is ignored, so callers cannot tell whether a row with that domain
   * existed.
   */
  @Override
  public void update(UserAgreement item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfUserAgreement.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public UserAgreement queryAgreementData(String domain) {
    // TABLE_AGREEMENT resolves to table_agreement because SQLite table names are not
    // case-sensitive.
    final String _sql = "SELECT * FROM TABLE_AGREEMENT where urlDomain =?";
    // Taken from a shared pool and returned by release in the finally block, after the cursor has
    // been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null domain binds NULL, matches no row, and so the method returns null.
    if (domain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domain);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Each lookup throws if the result lacks that column, so a schema mismatch fails before any
      // value is read.
      final int _cursorIndexOfUrlDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "urlDomain");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfAgreementLink = CursorUtil.getColumnIndexOrThrow(_cursor, "agreementLink");
      final UserAgreement _result;
      // Only the first matching row is mapped. No match gives null rather than an exception.
      if(_cursor.moveToFirst()) {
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
        final String _tmpAgreementLink;
        if (_cursor.isNull(_cursorIndexOfAgreementLink)) {
          _tmpAgreementLink = null;
        } else {
          _tmpAgreementLink = _cursor.getString(_cursorIndexOfAgreementLink);
        }
        // Fields are passed by position as domain, version, link, so the constructor's parameter
        // order must stay the same.
        _result = new UserAgreement(_tmpUrlDomain,_tmpVersion,_tmpAgreementLink);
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
