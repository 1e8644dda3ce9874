/*
 * Declares the content-provider authority, the column names and the URIs for the router
 * authentication table that the provider in this package serves.
 */
package com.obrelor.old.router.db;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract of the Tenda data provider.
 */
public interface ITendaData {

    /**
     * Both the table URI and the provider's UriMatcher are built from this authority.
     */
    String AUTHORITY = "com.obrelor.old.router.provider";

    interface RouterAuthInfoColumns extends BaseColumns {

        String ROUTER_ID = "router_id";
        String ENCRYPTED_PASSWORD = "encrypted_password";
        /**
         * 路由器型号
         */
        String ROUTER_PRODUCT = "router_product";

    }

    class RouterAuthInfo implements RouterAuthInfoColumns {
        /**
         * The path segment router_auth_info is the only one the provider matches.
         */
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/router_auth_info");
        /**
         * The item type is for a single row and the dir type for a set of rows. getType only ever
         * returns the dir type.
         */
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.obrelor.old.router.provider.router_auth_info";
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.obrelor.old.router.provider.router_auth_info";
    }


}
