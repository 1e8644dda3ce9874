package com.obrelor.old.router;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrelor.ProgramStart;
import com.obrelor.old.router.Anew.MobileInternet.MobileInternetActivity;
import com.obrelor.old.router.Anew.SimPin.SimPinActivity;
import com.obrelor.old.router.service.JobConnectionService;
import com.obrelor.router.network.net.data.protocal.ProtocolHeader;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.socket.SocketManagerLocal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import static com.obrelor.ProgramStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Old router job (4G: the SIM PIN and mobile internet screens), in its own class so that it runs in its own JVM:
 * OldRouterJobsTest's old main screen keeps asking its router on a timer, and those requests would reach this test's router on 9011.
 * Each screen is opened as the old main screen's tool list opens it, on a local link, its requests going
 * RequestManager -> JobConnectionService -> SocketManagerLocal to a router stand-in on 127.0.0.1:9011.
 */
@RunWith(RobolectricTestRunner.class)
public class OldRouter4gJobTest {
    private ServerSocket server;
    private final List<ProtocolHeader> heads = new CopyOnWriteArrayList<>();
    private final List<byte[]> bodies = new CopyOnWriteArrayList<>();

    @Before
    public void connectOldRouter() {
        ProgramStart.oldModule();
    }

    @After
    public void stop() throws Exception {
        ProgramStart.releaseOldModule();
        if (server != null) server.close();
    }

    /** Router stand-in: answers each request (header, body) with answer's bytes. */
    private void router(Function<Integer, byte[]> answer) throws Exception {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress("127.0.0.1", 9011));
        Thread t = new Thread(() -> {
            try (Socket s = server.accept()) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                OutputStream out = s.getOutputStream();
                while (true) {
                    byte[] head = new byte[ProtocolHeader.HEADER_LENGTH];
                    in.readFully(head);
                    ProtocolHeader req = new ProtocolHeader(head);
                    byte[] body = new byte[req.getBodyLength()];
                    in.readFully(body);
                    heads.add(req);
                    bodies.add(body);
                    byte[] ack = answer.apply(heads.size() - 1);
                    byte[] h = new ProtocolHeader((byte) 0, (byte) 0, req.getId(), req.getMessageType(),
                            (short) ack.length, req.getRequestType()).toByteArray();
                    out.write(h);
                    out.write(ack);
                    out.flush();
                }
            } catch (Exception ignored) {
                // closed by the test
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /**
     * The mobile internet screen of a router whose internet info (0x10D) holds no profile entries: one dynamic WAN (0x601),
     * every other request answered with an empty ack.
     */
    private MobileInternetActivity mobileInternetWithoutProfiles() throws Exception {
        router(i -> {
            int request = heads.get(i).getRequestType() & 0xffff;
            if (request == 0x601) {
                return UcMWan.proto_wan_common_ack.newBuilder().setErrCode(0).setBasicInfo(UcMWan.proto_wan_basic_info.newBuilder()
                        .addWan(UcMWan.proto_wan_basic_detail.newBuilder().setType(UcMWan.NETWORKTYPE.DYNAMIC))).build().toByteArray();
            }
            UcMSystem.proto_sys_common_ack.Builder ack = UcMSystem.proto_sys_common_ack.newBuilder().setErrCode(0);
            if (request == 0x10D) {
                ack.setInternetInfo(UcMSystem.proto_internet_info.newBuilder().setMobileDataSta(1).setStatus(1));
            }
            return ack.build().toByteArray();
        });
        MobileInternetActivity internet = Robolectric.buildActivity(MobileInternetActivity.class).setup().get();
        await(() -> !internet.isShowLoading);
        return internet;
    }

    @Test
    public void simPukRequiredIsAskedAgainWithOpOneAndShowsThePukEntry() throws Exception {
        // Status 4 (PUK required) answered to op 0 makes the presenter ask again with op 1.
        router(i -> UcMSystem.proto_sys_common_ack.newBuilder().setErrCode(0)
                .setSimErrNum(UcMSystem.proto_sim_err_num.newBuilder().setSimSta(4).setErrNum(7).setOp(i == 0 ? 0 : 1))
                .build().toByteArray());
        SimPinActivity pin = Robolectric.buildActivity(SimPinActivity.class).setup().get();
        TextView status = pin.findViewById(R.id.tv_sim_card_status);
        await(() -> "PUK required".contentEquals(status.getText()));

        assertEquals(2, heads.size());
        assertEquals(0, UcMSystem.proto_sim_err_num.parseFrom(bodies.get(0)).getOp());
        assertEquals(1, UcMSystem.proto_sim_err_num.parseFrom(bodies.get(1)).getOp());
        assertEquals(View.VISIBLE, pin.findViewById(R.id.card_puk_status_layout).getVisibility());
        assertEquals(View.GONE, pin.findViewById(R.id.sim_pin_lock_switch_layout).getVisibility());
        assertEquals(pin.getString(R.string.pin_set_attempt, 7),
                ((TextView) pin.findViewById(R.id.tv_sim_card_attempts_left)).getText().toString());
    }

    @Test
    public void mobileInternetWithoutProfilesShowsNoProfile() throws Exception {
        MobileInternetActivity internet = mobileInternetWithoutProfiles();

        assertEquals("N/A", ((TextView) internet.findViewById(R.id.tv_mobile_data_profile)).getText().toString());
        assertNull(ShadowToast.getLatestToast());     // no "failed to get data"
    }

    @Test
    public void newProfileNameIsCutTo32Bytes() throws Exception {
        MobileInternetActivity internet = mobileInternetWithoutProfiles();
        internet.findViewById(R.id.mobile_data_profile_name_layout).performClick();     // no profile: the create screen
        Activity create = ProgramStart.open(shadowOf(internet).getNextStartedActivity());
        EditText name = create.findViewById(R.id.et_profile_name);

        name.setText("abcdefghij".repeat(4));

        assertEquals("abcdefghij".repeat(3) + "ab", name.getText().toString());
    }
}
