package com.obrelor.old.router.Anew.EasyMesh.SpeedTest;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stand-in written from its callers (SpeedTestActivity, HistoryAdapter, TestHistoryActivity,
 * RealmDatabase, DatabaseMigration): one speed test record of a router (sn), keyed by its time.
 * Field names are the Realm column names of DatabaseMigration.
 */
public class SpeedBean extends RealmObject {
    @PrimaryKey
    private long test_time;
    private String app_upload;
    private String app_download;
    private String net_upload;
    private String net_download;
    private String sn;
    private int net_delay;
    private int app_delay;
    private int is_app;

    public SpeedBean() {
    }

    public SpeedBean(long test_time, String app_upload, String app_download, int app_delay, String net_upload,
                     String net_download, int net_delay, String sn, int is_app) {
        this.test_time = test_time;
        this.app_upload = app_upload;
        this.app_download = app_download;
        this.app_delay = app_delay;
        this.net_upload = net_upload;
        this.net_download = net_download;
        this.net_delay = net_delay;
        this.sn = sn;
        this.is_app = is_app;
    }

    public long getTest_time() {
        return test_time;
    }

    public String getApp_upload() {
        return app_upload;
    }

    public String getApp_download() {
        return app_download;
    }

    public String getNet_upload() {
        return net_upload;
    }

    public String getNet_download() {
        return net_download;
    }

    public int getNet_delay() {
        return net_delay;
    }

    public int getApp_delay() {
        return app_delay;
    }

    public int getIs_app() {
        return is_app;
    }
}
