/*
 * Upgrades the Realm schema from the stored version. From version 0 it creates the SpeedBean class
 * with its ten fields; any other starting version makes no schema change.
 */
package com.obrelor.old.router.database;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * 数据库版本升级
 */
public class DatabaseMigration implements RealmMigration {
    /**
     * 数据库版本升级方法
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        if(oldVersion == 0){
            // test_time becomes the primary key, so two results with the same timestamp map to a
            // single row and copyToRealmOrUpdate replaces the older one.
            schema.create("SpeedBean")
                    .addField("test_time", long.class)
                    .addPrimaryKey("test_time")
                    .addField("app_upload", String.class)
                    .addField("app_download", String.class)
                    .addField("net_upload", String.class)
                    .addField("net_download", String.class)
                    .addField("sn", String.class)
                    .addField("net_delay", int.class)
                    .addField("app_delay", int.class)
                    .addField("is_app",int.class)
            ;
        }
    }
}
