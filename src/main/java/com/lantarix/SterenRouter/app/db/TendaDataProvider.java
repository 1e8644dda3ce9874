/*
 * Serves one SQLite table of router credentials (router id, encrypted password, product) through
 * the ContentProvider interface. A static UriMatcher maps the authority from ITendaData plus the
 * table path to a single code, and query, getType, insert, delete and update all switch on that
 * code, throwing for any other URI. The nested DbHelper creates the table on first open. Each
 * write notifies the content resolver for the given URI, so cursors returned by query, which
 * register that URI, are told to refresh.
 */
package com.lantarix.SterenRouter.app.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BaseColumns;

public class TendaDataProvider extends ContentProvider {
    private static final String TAG = TendaDataProvider.class.getSimpleName();
    private static final String DB_NAME = "steren.db";

    private static final String TABLE_ROUTER_AUTH_INFO = "router_auth_info";

    private static final int MATCH_ROUTER_AUTH_INFO = 1;
    private static final int DB_VERSION = 1;

    /**
     * Set in onCreate; the helper opens the database only on the first getReadableDatabase or
     * getWritableDatabase call.
     */
    private DbHelper mDBHelper;

    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Only the exact path router_auth_info matches, so a URI with an appended row id, such as
        // the one insert returns, gets NO_MATCH.
        sUriMatcher.addURI(ITendaData.AUTHORITY, TABLE_ROUTER_AUTH_INFO, MATCH_ROUTER_AUTH_INFO);
    }

    class DbHelper extends SQLiteOpenHelper {
        Context context;

        public DbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // ROUTER_ID is UNIQUE, which lets insert's CONFLICT_REPLACE swap out an existing row
            // for the same router instead of adding a second one.
            db.execSQL("CREATE TABLE "
                    + TABLE_ROUTER_AUTH_INFO
                    + " ("
                    + BaseColumns._ID + " INTEGER PRIMARY KEY"
                    + ", " + ITendaData.RouterAuthInfoColumns.ROUTER_ID + " TEXT"
                    + ", " + ITendaData.RouterAuthInfoColumns.ENCRYPTED_PASSWORD + " TEXT"
                    + ", " + ITendaData.RouterAuthInfoColumns.ROUTER_PRODUCT + " TEXT"
                    + ", UNIQUE (" + ITendaData.RouterAuthInfoColumns.ROUTER_ID + ") "
                    + ")");

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // A version bump drops the table and recreates it empty, so stored rows are lost on
            // upgrade.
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

    @Override
    public boolean onCreate() {
        mDBHelper = new DbHelper(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor;
        switch (sUriMatcher.match(uri)) {
            case MATCH_ROUTER_AUTH_INFO: {
                cursor = mDBHelper.getReadableDatabase().query(TABLE_ROUTER_AUTH_INFO, projection, selection, selectionArgs, null, null, sortOrder);
                // Registering the URI on the cursor ties it to the notifyChange calls made by
                // insert, delete and update.
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                return cursor;
            }
            default: {
                throw new IllegalArgumentException("query() - Unknown uri: " + uri);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        switch (sUriMatcher.match(uri)) {
            case MATCH_ROUTER_AUTH_INFO: {
                return ITendaData.RouterAuthInfo.CONTENT_TYPE;
            }
            default: {
                throw new IllegalArgumentException("getType() - Unknown uri: " + uri);
            }
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id;
        final SQLiteDatabase db = mDBHelper.getWritableDatabase();
        switch (sUriMatcher.match(uri)) {
            case MATCH_ROUTER_AUTH_INFO: {
                // With CONFLICT_REPLACE, values whose router_id already exists replace the old row
                // with a new one, and the new row's id is returned; for example id 7 gives
                // router_auth_info/7. On failure insertWithOnConflict returns -1, which is
                // appended the same way.
                id = db.insertWithOnConflict(TABLE_ROUTER_AUTH_INFO, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                getContext().getContentResolver().notifyChange(uri, null);
                return Uri.withAppendedPath(uri, String.valueOf(id));
            }
            default: {
                throw new UnsupportedOperationException("Can't insert into uri: " + uri);
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = mDBHelper.getWritableDatabase();
        int deleteCnt;
        switch (sUriMatcher.match(uri)) {
            case MATCH_ROUTER_AUTH_INFO: {
                // A null selection deletes every row; the count is the number of rows removed, and
                // notifyChange runs even when it is zero.
                deleteCnt = db.delete(TABLE_ROUTER_AUTH_INFO, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            }
            default: {
                throw new UnsupportedOperationException("Can't delete uri: " + uri);
            }
        }
        return deleteCnt;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int updateCnt;
        switch (sUriMatcher.match(uri)) {
            case MATCH_ROUTER_AUTH_INFO: {
                // CONFLICT_NONE means an update that would give two rows the same router_id fails
                // instead of replacing the other row.
                updateCnt = mDBHelper.getWritableDatabase().updateWithOnConflict(TABLE_ROUTER_AUTH_INFO, values, selection, selectionArgs, SQLiteDatabase.CONFLICT_NONE);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            }
            default: {
                throw new UnsupportedOperationException("Can't update uri: " + uri);
            }
        }
        return updateCnt;
    }
}
