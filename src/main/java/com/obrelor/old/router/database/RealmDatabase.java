/*
 * Keeps one Realm instance, opened from the default configuration, behind a lazily created
 * singleton, and uses it to store, read and delete SpeedBean speed-test records. Reads are
 * synchronous, filtered by sn and sorted newest first. Writes run as asynchronous transactions.
 * close releases the Realm and drops the singleton, so the next getInstance opens a new one.
 */
package com.obrelor.old.router.database;

import com.obrelor.old.router.Anew.EasyMesh.SpeedTest.SpeedBean;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class RealmDatabase {
    /**
     * volatile is needed for the double-checked locking in getInstance to publish a fully built
     * object.
     */
    private static volatile RealmDatabase instance;
    private Realm realm;

    private RealmDatabase() {
        initRealm();
    }

    public static RealmDatabase getInstance() {
        if (instance == null) {
            synchronized (RealmDatabase.class) {
                if (instance == null) {
                    instance = new RealmDatabase();
                }
            }
        }
        return instance;
    }

    private void initRealm() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
    }

    /**
     * 不需要再使用realm
     */
    public void close() {
        instance = null;
        if (realm != null) {
            //移除所有监听
            realm.removeAllChangeListeners();
            // 使用完后及时关闭Realm发布的实例
            realm.close();
            realm = null;
        }
    }

    public RealmResults<SpeedBean> querySpeedHistory(String sn) {
        return realm.where(SpeedBean.class).equalTo("sn", sn).sort("test_time", Sort.DESCENDING).findAll();
    }


    /**
     * 插入或更新数据
     */
    public void insertOrUpdateSpeedHistory(final SpeedBean speedBean) {
        // 在一个新的事务中添加一条数据
        realm.executeTransactionAsync(iRealm -> {
            iRealm.copyToRealmOrUpdate(speedBean);
            RealmResults<SpeedBean> results = iRealm.where(SpeedBean.class).sort("test_time", Sort.DESCENDING).findAll();
            if(results.size()>30){
                // The count covers rows for all sn values, not just this one, and only the item at
                // index 30 is deleted, the 31st newest. With exactly 31 rows that is the oldest.
                results.deleteFromRealm(30);
            }
        });
    }

    public void clearSpeedHistory(String sn){
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<SpeedBean> historyLog = realm.where(SpeedBean.class).equalTo("sn",sn).findAll();
                if (historyLog != null) {
                    historyLog.deleteAllFromRealm();
                }
            }
        });
    }



}
