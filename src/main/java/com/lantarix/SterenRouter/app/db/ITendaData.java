/*
 * Declares the contract for stored router credentials: the AUTHORITY that TendaDataProvider
 * registers with its UriMatcher, the column names it uses to build its router_auth_info table
 * alongside the BaseColumns _ID, and the URI and MIME type strings, of which getType returns
 * CONTENT_TYPE.
 */
package com.lantarix.SterenRouter.app.db;

import android.net.Uri;
import android.provider.BaseColumns;

public interface ITendaData {
    String AUTHORITY = "com.lantarix.SterenRouter.app.provider";

   interface RouterAuthInfoColumns extends BaseColumns {

        String ROUTER_ID = "router_id";
        String ENCRYPTED_PASSWORD = "encrypted_password";
        String ROUTER_PRODUCT = "router_product";
    }

   class RouterAuthInfo implements RouterAuthInfoColumns {

        public static final Uri CONTENT_URI = Uri.parse("content://com.obrelor.router.app.provider/router_auth_info");
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.lantarix.SterenRouter.app.provider.router_auth_info";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.obrelor.router.app.provider.router_auth_info";

    }

}
