package com.obrelor.old.router;

import android.view.View;
import android.widget.TextView;

import com.obrelor.ProgramStart;
import com.obrelor.old.router.Anew.SimPin.SimPinActivity;
import com.obrelor.old.router.service.JobConnectionService;
import com.obrelor.router.network.net.data.protocal.ProtocolHeader;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.socket.SocketManagerLocal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

/**
 * Old router job O2 (4G: the SIM PIN screen), in its own class so that it runs in its own JVM: O1's old main
 * screen keeps asking its router on a timer, and those requests would reach this test's router on 9011.
 * The screen is opened as the old main screen's tool list opens it, on a local link, its requests going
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
}
