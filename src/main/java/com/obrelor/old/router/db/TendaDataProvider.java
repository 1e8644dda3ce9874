/*
 * Serves the router_auth_info table through a ContentProvider backed by a single SQLite database.
 * A static UriMatcher accepts just the one table URI. Each operation either gets the database from
 * the inner helper and runs on the table, or throws for any other URI. Writes notify observers of
 * the URI, and query registers its cursor for those notifications, so open cursors learn of
 * changes. The table keeps router_id unique, which is why an insert replaces a row but an update
 * can fail.
 */
package com.obrelor.old.router.db;

import static com.obrelor.old.router.db.ITendaData.AUTHORITY;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrelor.old.router.db.ITendaData.RouterAuthInfo;

public class TendaDataProvider extends ContentProvider {

    private static final String TAG = "TendaDataProvider";

    private static final String DB_NAME = "tenda.db";
    /**
     * Raising this number makes the helper run onUpgrade on existing installs.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE_ROUTER_AUTH_INFO = "router_auth_info";
    private static final int MATCH_ROUTER_AUTH_INFO = 1;
    /**
     * NO_MATCH is the result for unregistered URIs, so they fall through to the throw in every
     * method.
     */
    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Only the table path is registered. A URI with a trailing row id, such as
        // .../router_auth_info/5, matches nothing.
        sUriMatcher.addURI(AUTHORITY, TABLE_ROUTER_AUTH_INFO, MATCH_ROUTER_AUTH_INFO);
    }

    private DbHelper mDBHelper;

    @Override
    public boolean onCreate() {
        // Creating the helper does not open the database. The file is created or opened on the
        // first getReadableDatabase or getWritableDatabase call.
        mDBHelper = new DbHelper(getContext());
        return false;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int matchCode = sUriMatcher.match(uri);
        if (matchCode == MATCH_ROUTER_AUTH_INFO) {
            SQLiteDatabase db = mDBHelper.getReadableDatabase();
            // Grouping and having are passed as null, so callers control only the columns, filter
            // and order.
            Cursor cursor = db.query(TABLE_ROUTER_AUTH_INFO, projection, selection, selectionArgs,
                    null, null, sortOrder);
            // Ties the cursor to this URI, so the notifyChange calls in insert, delete and update
            // signal its observers.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
            return cursor;
        }
        throw new IllegalArgumentException("query() - Unknown uri: " + uri);
    }

    @Override
    public String getType(@NonNull Uri uri) {
        int matchCode = sUriMatcher.match(uri);
        if (matchCode == MATCH_ROUTER_AUTH_INFO) {
            return RouterAuthInfo.CONTENT_TYPE;
        }
        throw new IllegalArgumentException("getType() - Unknown uri: " + uri);
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        // The writable database is opened before the URI is matched, so even an unknown URI opens
        // the database before the exception.
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        int matchCode = sUriMatcher.match(uri);
        if (matchCode == MATCH_ROUTER_AUTH_INFO) {
            // With UNIQUE(router_id), inserting an existing router_id deletes the old row and adds
            // a new one with a new _id. If the insert fails, rowId is -1 and the returned URI ends
            // in /-1.
            long rowId = db.insertWithOnConflict(TABLE_ROUTER_AUTH_INFO, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
            getContext().getContentResolver().notifyChange(uri, null);
            return Uri.withAppendedPath(uri, String.valueOf(rowId));
        }
        throw new UnsupportedOperationException("Can't insert into uri: " + uri);
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        int matchCode = sUriMatcher.match(uri);
        if (matchCode == MATCH_ROUTER_AUTH_INFO) {
            // A null selection deletes every row, and the count returned is the number of rows
            // removed.
            int deleteCnt = db.delete(TABLE_ROUTER_AUTH_INFO, selection, selectionArgs);
            getContext().getContentResolver().notifyChange(uri, null);
            return deleteCnt;
        }
        throw new UnsupportedOperationException("Can't delete uri: " + uri);
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int matchCode = sUriMatcher.match(uri);
        if (matchCode == MATCH_ROUTER_AUTH_INFO) {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            // CONFLICT_NONE applies SQLite's default conflict handling, so setting router_id to a
            // value another row holds fails on the unique constraint and does not replace that
            // row.
            int updateCnt = db.updateWithOnConflict(TABLE_ROUTER_AUTH_INFO, values, selection, selectionArgs,
                    SQLiteDatabase.CONFLICT_NONE);
            getContext().getContentResolver().notifyChange(uri, null);
            return updateCnt;
        }
        throw new UnsupportedOperationException("Can't update uri: " + uri);
    }

    /**
     * Non-static inner class, so each helper keeps a reference to its provider as well as the
     * context it stores.
     */
    class DbHelper extends SQLiteOpenHelper {
        Context context;

        public DbHelper(@Nullable Context context) {
            super(context, DB_NAME, null, DB_VERSION);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            StringBuilder builder = new StringBuilder();
            // _ID is an INTEGER PRIMARY KEY, so it aliases SQLite's rowid. The UNIQUE clause on
            // router_id is what makes insert's replace conflict handling apply.
            builder.append("CREATE TABLE ").append(TABLE_ROUTER_AUTH_INFO)
                    .append(" (")
                    .append(RouterAuthInfo._ID).append(" INTEGER PRIMARY KEY, ")
                    .append(RouterAuthInfo.ROUTER_ID).append(" TEXT, ")
                    .append(RouterAuthInfo.ENCRYPTED_PASSWORD).append(" TEXT, ")
                    .append(RouterAuthInfo.ROUTER_PRODUCT).append(" TEXT, ")
                    .append("UNIQUE (").append(RouterAuthInfo.ROUTER_ID).append(") ")
                    .append(")");
            db.execSQL(builder.toString());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade drops the table and builds it again, so every stored row is lost whenever
            // DB_VERSION rises.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_ROUTER_AUTH_INFO);
            onCreate(db);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
            if (!db.isReadOnly()) {
                // Enable foreign key constraints
                db.execSQL("PRAGMA foreign_keys=ON;");
            }
        }
    }
}
