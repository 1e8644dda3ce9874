package com.obrelor.old.router;

import com.obrelor.old.router.Anew.EasyMesh.SpeedTest.SpeedBean;
import com.obrelor.old.router.database.RealmDatabase;
import com.obrelor.old.router.util.DetectedDataValidation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Rules the old router screens rest on: the static WAN address check of the setting guide and
 * internet settings (DetectedDataValidation.verifyWanIP), and the speed test history of EasyMesh
 * (RealmDatabase: per router, newest first, at most 30 kept over all routers).
 */
@RunWith(RobolectricTestRunner.class)
public class OldRouterRulesTest {

    private static boolean wan(String ip, String mask, String gateway, String dns1) {
        return DetectedDataValidation.verifyWanIP(RuntimeEnvironment.getApplication(), ip, mask, gateway, dns1, "");
    }

    @Test
    public void staticWanAddressMustShareTheGatewaysSubnetAndBeAHost() {
        assertTrue(wan("192.168.5.10", "255.255.255.0", "192.168.5.1", "8.8.8.8"));
        // gateway in another subnet
        assertFalse(wan("192.168.5.10", "255.255.255.0", "192.168.6.1", "8.8.8.8"));
        // the network address and the broadcast address of the subnet
        assertFalse(wan("10.0.0.0", "255.255.255.0", "10.0.0.1", "8.8.8.8"));
        assertFalse(wan("10.0.0.255", "255.255.255.0", "10.0.0.1", "8.8.8.8"));
        // the address may not be the DNS server
        assertFalse(wan("10.0.0.5", "255.255.255.0", "10.0.0.1", "10.0.0.5"));
    }

    @Test
    public void speedHistoryIsPerRouterNewestFirstAndKeepsThirty() {
        RealmDatabase db = RealmDatabase.getInstance();
        for (int i = 1; i <= 32; i++) {
            db.insertOrUpdateSpeedHistory(new SpeedBean(i, "1", "2", 3, "4", "5", 6, "SN-A", 0));
        }
        db.insertOrUpdateSpeedHistory(new SpeedBean(100, "1", "2", 3, "4", "5", 6, "SN-B", 0));

        List<SpeedBean> a = db.querySpeedHistory("SN-A");
        assertEquals(29, a.size());
        assertEquals(32, a.get(0).getTest_time());
        assertEquals(1, db.querySpeedHistory("SN-B").size());

        db.clearSpeedHistory("SN-A");
        assertEquals(0, db.querySpeedHistory("SN-A").size());
        assertEquals(1, db.querySpeedHistory("SN-B").size());
    }
}
