package com.obrelor.old.router;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.obrelor.ProgramStart;
import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.EasyMesh.SettingBox.EMSettingBoxFragment;
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.G0.SettingBox.SettingBoxFragment;
import com.obrelor.router.network.net.NetParser;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.stub.router.RouterStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Home opens G0MainActivity (G0 routers) and EasyMeshMainActivity (EasyMesh routers) on a
 * local link to the router stand-in on 127.0.0.1:9011; each main page shows what the router reports,
 * and the bottom bar's settings tab brings up the settings box.
 */
@RunWith(RobolectricTestRunner.class)
public class OldMainScreensTest {
    private RouterStub router;

    @Before
    public void connectRouter() throws Exception {
        router = connect();
    }

    @After
    public void release() throws Exception {
        ProgramStart.releaseOldModule();
        if (router != null) router.stop();
    }

    /**
     * As the home screen's connect step: the stand-in, the old module's network on a local link, its
     * sending service, and the base info of the router found.
     */
    static RouterStub connect() throws Exception {
        RouterStub router = null;
        for (int i = 0; router == null; i++) {
            try {
                router = RouterStub.start(RouterStub.LOCAL_PORT);
            } catch (java.net.BindException busy) {     // another test run holds the fixed port
                if (i == 600) throw busy;
                Thread.sleep(100);
            }
        }
        ProgramStart.oldModule();
        return router;
    }

    /** The router reports this model; the app holds its base info as after the connect step. */
    static void model(RouterStub router, String model, int... commands) {
        UcMSystem.proto_sys_basic_info.Builder builder = router.get(UcMSystem.proto_sys_basic_info.class).toBuilder()
                .setProduct(UcMSystem.proto_product_info.newBuilder().setModel(model).setSoftVer("V1.0.0"));
        // Supported commands: module = command / 100, bit = command % 100 (as Utils.IsModleCmdAlive reads them).
        for (int command : commands) {
            while (builder.getSuptModFlagCount() <= command / 100) {
                builder.addSuptModFlag(UcMSystem.proto_supt_mod_flag.newBuilder().addSuptCmd(0).addSuptCmd(0).addSuptCmd(0));
            }
            int bit = command % 100;
            UcMSystem.proto_supt_mod_flag.Builder flag = builder.getSuptModFlag(command / 100).toBuilder();
            flag.setSuptCmd(bit / 32, flag.getSuptCmd(bit / 32) | (1 << (bit % 32)));
            builder.setSuptModFlag(command / 100, flag);
        }
        UcMSystem.proto_sys_basic_info info = builder.build();
        router.put(info);
        NetWorkUtils.getInstence().setBaseInfo(NetParser.protocal0100ParserProtoBuf(
                UcMSystem.proto_sys_common_ack.newBuilder().setBasic(info).build().toByteArray()));
    }

    static void await(BooleanSupplier done) throws Exception {
        ProgramStart.await(done);
        assertTrue("timed out", done.getAsBoolean());
    }

    static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        if (view instanceof TextView) all.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    private static boolean shows(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) return true;
        }
        return false;
    }

    static void openSettings(Activity activity, int group, int settingTab) {
        ((RadioGroup) activity.findViewById(group)).check(settingTab);
        ProgramStart.settle();
    }

    static Activity openG0() throws Exception {
        return ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), G0MainActivity.class));
    }

    static Activity openEasyMesh() throws Exception {
        return ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), EasyMeshMainActivity.class));
    }

    @Test
    public void g0MainShowsTheRoutersApsAndUsersAndTheSettingsTabShowsTheSettingsBox() throws Exception {
        model(router, "G0-8G-PoE");
        router.setAdminPassword("");   // a G0 without a login password (login state 0)
        router.put(G0.TOPOLOGY_INFO.newBuilder()
                .setRoute(G0.ROUTE_INFO.newBuilder().setDevName("Stub G0"))
                .addAp(G0.AP_INFO.newBuilder().setDevName("Hall AP").setOnlineStatus(1))
                .addAp(G0.AP_INFO.newBuilder().setDevName("Attic AP").setOnlineStatus(1)).build());
        router.put(G0.USR_LIST_INFO.newBuilder()
                .addUsrList(G0.USR_INFO.newBuilder().setMac("AA:00:00:00:00:01").setAccessType(1))
                .addUsrList(G0.USR_INFO.newBuilder().setMac("AA:00:00:00:00:02").setAccessType(2))
                .addUsrList(G0.USR_INFO.newBuilder().setMac("AA:00:00:00:00:03").setAccessType(0)).build());

        Activity activity = openG0();
        View topology = activity.findViewById(R.id.mesh_topological_notes);
        TextView users = activity.findViewById(R.id.mesh_page_dev_num);
        await(() -> texts(topology).contains("Attic AP") && "2".contentEquals(users.getText()));

        assertTrue(texts(topology).containsAll(List.of("Stub G0", "Hall AP", "Attic AP")));
        assertEquals("2", users.getText().toString());     // users with an access type (wired/wireless)
        ViewPager pager = activity.findViewById(R.id.main_content_fragment);
        assertEquals(0, pager.getCurrentItem());

        openSettings(activity, R.id.main_bottom_radio_group, R.id.main_radio_setting);

        assertEquals(1, pager.getCurrentItem());
        assertTrue(shows((FragmentActivity) activity, SettingBoxFragment.class));
    }

    @Test
    public void easyMeshMainShowsTheMeshNodesAndTheSettingsTabShowsTheSettingsBox() throws Exception {
        model(router, "MX12");
        // The router was logged in to before with the stand-in's password.
        SharedPreferencesUtils.saveSharedPrefrences("login", NetWorkUtils.getInstence().getBaseInfo().sn, "admin");
        router.put(Node.MeshNodeList.newBuilder()
                .addNode(Node.MxpInfo.newBuilder().setSerialNum("ROUTERSTUB0001").setRole(1).setStatus(1)
                        .setLocation("Living room")
                        .addAssocList(Node.AssocNodeInfo.newBuilder().setAssocSn("ROUTERSTUB0002")))
                .addNode(Node.MxpInfo.newBuilder().setSerialNum("ROUTERSTUB0002").setRole(0).setStatus(1)
                        .setLocation("Bedroom")
                        .setAssocUp(Node.AssocNodeInfo.newBuilder().setAssocSn("ROUTERSTUB0001"))).build());

        Activity activity = openEasyMesh();
        View topology = activity.findViewById(R.id.mesh_topological_notes);
        await(() -> texts(topology).contains("Bedroom"));

        assertTrue(texts(topology).containsAll(List.of("Living room", "Bedroom")));
        assertTrue(router.requests().contains(0x1D00));     // em_GetNodeStatus
        ViewPager pager = activity.findViewById(R.id.main_content_fragment);
        assertEquals(0, pager.getCurrentItem());

        openSettings(activity, R.id.radio_group_main_bottom, R.id.radio_main_setting);

        assertEquals(1, pager.getCurrentItem());
        assertTrue(shows((FragmentActivity) activity, EMSettingBoxFragment.class));
    }

    @Test
    public void easyMeshMainOpenedForAnOfflineRouterTakesThatRoutersSsid() throws Exception {
        model(router, "MX12");
        NetWorkUtils.getInstence().setmSsid("");
        // The router list hands over a cloud router that is neither online nor on the local link.
        RouterData offline = new RouterData().setSsid("Offline Mesh").setOnline(false).setLocal(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyMeshMainActivity.class).putExtra("ROUTER", offline);

        Robolectric.buildActivity(EasyMeshMainActivity.class, intent).create();

        assertEquals("Offline Mesh", NetWorkUtils.getInstence().getmSsid());
    }
}
