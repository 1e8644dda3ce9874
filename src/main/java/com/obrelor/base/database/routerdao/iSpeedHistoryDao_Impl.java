/*
 * Keeps SpeedHistory records in table_speed and reads them back for one sn, using the RoomDatabase
 * given to the constructor. Each record has the long testTime as its key for delete and update,
 * two nullable strings, and two rate lists that a FloatConverter turns into strings on write and
 * back into objects on read. Every write method opens its own transaction and commits only if its
 * statement runs without throwing. Insert, delete and update work through entity adapters, while
 * deleteAllData and deleteOneData run pooled raw statements whose compiled form is reused between
 * calls.
 */
package com.obrelor.base.database.routerdao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrelor.base.database.bean.SpeedHistory;
import com.obrelor.base.database.converter.FloatConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class iSpeedHistoryDao_Impl implements iSpeedHistoryDao {
  /**
   * The one converter shared by both rate-list columns. It is used in the insert and update
   * binders and again when rows are read in queryAllData.
   */
  private final FloatConverter __floatConverter = new FloatConverter();

  private final RoomDatabase db;

  /**
   * INSERT OR REPLACE means a record whose key matches a stored one overwrites that row. For
   * example, two inserts with testTime 100 leave only the second.
   */
  private final EntityInsertionAdapter<SpeedHistory> insertionAdapterOfSpeedHistory;

  /**
   * Matches rows by testTime alone, so any row with that time is removed, whatever its sn or
   * account.
   */
  private final EntityDeletionOrUpdateAdapter<SpeedHistory> deletionAdapterOfSpeedHistory;

  /**
   * testTime is bound as slot 1 for the new value and slot 6 for the WHERE key, so the key itself
   * never changes. OR ABORT makes a constraint violation throw.
   */
  private final EntityDeletionOrUpdateAdapter<SpeedHistory> updateAdapterOfSpeedHistory;

  private final SharedSQLiteStatement deleteAllDataStatement;

  private final SharedSQLiteStatement deleteOneDataStatement;

  public iSpeedHistoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfSpeedHistory = new EntityInsertionAdapter<SpeedHistory>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `table_speed` (`testTime`,`sn`,`account`,`appRateList`,`routerRateList`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SpeedHistory value) {
        stmt.bindLong(1, value.getTestTime());
        if (value.getSn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSn());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccount());
        }
        final String _tmp;
        // Reads the appRateList field directly rather than through a getter. A null string from
        // the converter is stored as SQL NULL.
        _tmp = __floatConverter.objectToString(value.appRateList);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __floatConverter.objectToString(value.routerRateList);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.deletionAdapterOfSpeedHistory = new EntityDeletionOrUpdateAdapter<SpeedHistory>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `table_speed` WHERE `testTime` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SpeedHistory value) {
        stmt.bindLong(1, value.getTestTime());
      }
    };
    this.updateAdapterOfSpeedHistory = new EntityDeletionOrUpdateAdapter<SpeedHistory>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `table_speed` SET `testTime` = ?,`sn` = ?,`account` = ?,`appRateList` = ?,`routerRateList` = ? WHERE `testTime` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SpeedHistory value) {
        stmt.bindLong(1, value.getTestTime());
        if (value.getSn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSn());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccount());
        }
        final String _tmp;
        _tmp = __floatConverter.objectToString(value.appRateList);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __floatConverter.objectToString(value.routerRateList);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getTestTime());
      }
    };
    // Removes every row in the table, for every sn, in one statement.
    this.deleteAllDataStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_SPEED";
        return _query;
      }
    };
    // Deletes by raw time, doing the same as the delete adapter but without needing a SpeedHistory
    // object.
    this.deleteOneDataStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_SPEED where testTime =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(SpeedHistory item) {
    // Fails fast if called inside a suspending transaction, before the blocking transaction
    // starts.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfSpeedHistory.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so one failing row rolls back every row in the
   * call.
   */
  @Override
  public void insert(List<? extends SpeedHistory> item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfSpeedHistory.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed. This is 0 when no row has the item's testTime.
   */
  @Override
  public int delete(SpeedHistory item) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      _total +=deletionAdapterOfSpeedHistory.handle(item);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The affected-row count is dropped, so an update of a testTime that is not stored passes
   * silently.
   */
  @Override
  public void update(SpeedHistory item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfSpeedHistory.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released in the outer finally, so it goes
   * back to the pool even if the delete or the commit throws.
   */
  @Override
  public void deleteAllData() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllDataStatement.acquire();
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      deleteAllDataStatement.release(_stmt);
    }
  }

  @Override
  public void deleteOneData(long time) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteOneDataStatement.acquire();
    int _argIndex = 1;
    // The time is bound before the try, so the same pooled statement is rebound on every call. It
    // carries no value over from an earlier call.
    _stmt.bindLong(_argIndex, time);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      deleteOneDataStatement.release(_stmt);
    }
  }

  /**
   * Returns every record for the given sn, newest first. For stored testTimes 100, 300 and 200,
   * the list comes back as 300, 200, 100.
   */
  @Override
  public List<SpeedHistory> queryAllData(String sn) {
    final String _sql = "SELECT * FROM TABLE_SPEED where sn =? ORDER BY testTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sn binds NULL. No row can match `sn = NULL`, so the result is an empty list, not
    // null.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfAppRateList = CursorUtil.getColumnIndexOrThrow(_cursor, "appRateList");
      final int _cursorIndexOfRouterRateList = CursorUtil.getColumnIndexOrThrow(_cursor, "routerRateList");
      // Presizing with getCount avoids growing the list while rows are copied in.
      final List<SpeedHistory> _result = new ArrayList<SpeedHistory>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty cursor skips the loop and returns the
      // empty list.
      while(_cursor.moveToNext()) {
        final SpeedHistory _item;
        _item = new SpeedHistory();
        final long _tmpTestTime;
        _tmpTestTime = _cursor.getLong(_cursorIndexOfTestTime);
        _item.setTestTime(_tmpTestTime);
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        _item.setSn(_tmpSn);
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        _item.setAccount(_tmpAccount);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAppRateList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAppRateList);
        }
        // A NULL column hands null to the converter. What comes back for null depends on
        // FloatConverter.
        _item.appRateList = __floatConverter.stringToObject(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRouterRateList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRouterRateList);
        }
        _item.routerRateList = __floatConverter.stringToObject(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, so the pooled query is not reused while its
      // results are still being read.
      _statement.release();
    }
  }

  /**
   * Empty because FloatConverter is created in a field of this class, so no converter instance has
   * to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
