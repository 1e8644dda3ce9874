package com.obrelor.base;

import com.obrelor.base.database.TendaDatabase;
import com.obrelor.base.database.bean.AppVersion;
import com.obrelor.base.database.bean.SpeedHistory;
import com.obrelor.base.database.bean.UserAgreement;
import com.obrelor.base.database.bean.UserPolicy;
import com.obrelor.base.database.routerdao.IAppVersionDao;
import com.obrelor.base.database.routerdao.iSpeedHistoryDao;
import com.obrelor.base.database.routerdao.iUserPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The local records through TendaDatabase.getInstance and its DAOs, in Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class TendaDatabaseTest {
    private TendaDatabase db;

    @Before
    public void open() {
        db = TendaDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
        // The singleton outlives the test's application; the next test opens its own file.
        TendaDatabase.Companion.setDatabase(null);
    }

    @Test
    public void appVersionIsRecordedOnceAndItsRemindCountReplaced() {
        IAppVersionDao dao = db.getAppVersionDao();
        assertNull(dao.getVersion("V2.0.1"));
        dao.insert(version("V2.0.1", 0));
        // The update dialog's "later" inserts the same version with the count raised.
        dao.insert(version("V2.0.1", dao.getVersion("V2.0.1").getRemindCount() + 1));
        assertEquals(1, dao.getVersion("V2.0.1").getRemindCount());
    }

    @Test
    public void speedHistoryIsReadPerRouterNewestFirstAndDeleted() {
        iSpeedHistoryDao dao = db.getSpeedHistoryDao();
        dao.insert(Arrays.asList(speed(1000, "SN1", 10f), speed(3000, "SN1", 30f), speed(2000, "SN2", 20f)));
        List<SpeedHistory> rows = dao.queryAllData("SN1");
        assertEquals(2, rows.size());
        assertEquals(3000, rows.get(0).getTestTime());
        assertEquals(Arrays.asList(30f, 30.5f), rows.get(0).routerRateList);
        assertEquals(Arrays.asList(1.5f), rows.get(0).appRateList);

        dao.deleteOneData(3000);
        assertEquals(1000, dao.queryAllData("SN1").get(0).getTestTime());
        dao.deleteAllData();
        assertTrue(dao.queryAllData("SN1").isEmpty());
        assertTrue(dao.queryAllData("SN2").isEmpty());
    }

    @Test
    public void agreementAndPolicyAreKeptPerDomain() {
        iUserPolicy policies = db.getUserPolicyDao();
        policies.insert(new UserPolicy("https://cloud.test", "1", "https://cloud.test/policy1"));
        policies.insert(new UserPolicy("https://cloud.test", "2", "https://cloud.test/policy2"));
        assertEquals(new UserPolicy("https://cloud.test", "2", "https://cloud.test/policy2"),
                policies.queryPolicyData("https://cloud.test"));
        assertNull(policies.queryPolicyData("https://other.test"));

        db.getUserAgreementDao().insert(new UserAgreement("https://cloud.test", "3", "https://cloud.test/agreement"));
        assertEquals(new UserAgreement("https://cloud.test", "3", "https://cloud.test/agreement"),
                db.getUserAgreementDao().queryAgreementData("https://cloud.test"));
    }

    private static AppVersion version(String name, int remindCount) {
        AppVersion version = new AppVersion();
        version.setVersionName(name);
        version.setRemindCount(remindCount);
        return version;
    }

    private static SpeedHistory speed(long time, String sn, float rate) {
        SpeedHistory history = new SpeedHistory();
        history.setTestTime(time);
        history.setSn(sn);
        history.setAccount("user@example.com");
        history.routerRateList = Arrays.asList(rate, rate + 0.5f);
        history.appRateList = Arrays.asList(1.5f);
        return history;
    }
}
