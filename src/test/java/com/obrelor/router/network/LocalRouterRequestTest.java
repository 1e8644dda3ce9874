package com.obrelor.router.network;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.obrelor.resource.R;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetParser;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.netutil.BaseRequestData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.ProtocolHeader;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.router.network.net.socket.SocketManagerLocal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A router request goes RequestManager -> NetWorkUtils.mRequestDeque -> SocketManagerLocal, framed
 * by ProtocolHeader, to a loopback router stand-in; its answer is read back by MessageParser and
 * NetParser. The deque's consumer (old/router/service/JobConnectionService) is outside the build, so
 * the test takes the request off the deque and does its local-send step. SocketManagerLocal names
 * port 9011 itself (no setter), so the stand-in listens on 127.0.0.1:9011; the host is given
 * through setLocalHost.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalRouterRequestTest {
    private ServerSocket server;
    private volatile ProtocolHeader received;
    private Object result;

    @Before
    public void pointAtRouter() {
        Application app = RuntimeEnvironment.getApplication();
        // As TendaMainActivity.initOldModuleInfo does before starting the connection service.
        NetWorkUtils.getInstence().bindApplication(app);
        SocketManagerLocal.getInstance().setLocalHost("127.0.0.1");
    }

    @After
    public void stop() throws Exception {
        SocketManagerLocal.getInstance().resetSocket();
        NetWorkUtils.getInstence().bindApplication(null);    // later tests' applications are found anew
        if (server != null) server.close();
    }

    /** Answers each request with answer(request header). */
    private void router(Function<ProtocolHeader, byte[]> answer) throws Exception {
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
                    received = new ProtocolHeader(head);
                    in.readFully(new byte[received.getBodyLength()]);
                    out.write(answer.apply(received));
                    out.flush();
                }
            } catch (Exception ignored) {
                // closed by the test
            }
        });
        t.setDaemon(true);
        t.start();
    }

    private static byte[] frame(ProtocolHeader req, short msgType, int respCode, byte[] body) {
        byte[] head = new ProtocolHeader((byte) 0, (byte) 0, req.getId(), msgType,
                (short) body.length, req.getRequestType()).toByteArray();
        head[10] = (byte) (respCode >> 8);
        head[11] = (byte) respCode;
        byte[] all = new byte[head.length + body.length];
        System.arraycopy(head, 0, all, 0, head.length);
        System.arraycopy(body, 0, all, head.length, body.length);
        return all;
    }

    private void getWifiBasicAndWait() throws Exception {
        NetWorkUtils.getInstence().getmRequestManager().getWifiBasic(new ICompletionListener() {
            @Override
            public void onFailure(int statusCode) {
                result = statusCode;
            }

            @Override
            public void onSuccess(BaseResult bs) {
                result = bs;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // JobConnectionService.sendMessageLocalServer's step, on a sender thread as there.
        BaseRequestData req = NetWorkUtils.mRequestDeque.poll(5, TimeUnit.SECONDS);
        SocketManagerLocal local = SocketManagerLocal.getInstance();
        Thread sender = new Thread(() -> {
            if (local.connect()) {
                req.setId(NetWorkUtils.mIdQueue.poll());
                NetWorkUtils.putListener(req);
                local.send(req);
            }
        });
        sender.start();
        sender.join(5000);
        for (int i = 0; i < 400 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void wifiBasicRequestIsFramedSentAndItsAnswerParsed() throws Exception {
        UcMWifi.proto_wifi_common_ack ack = UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(0)
                .setBasic(UcMWifi.proto_wifi_basic.newBuilder()
                        .addWifiDetail(UcMWifi.proto_wifi_detail.newBuilder()
                                .setType(UcMWifi.WIFI_TYPE.WIFI_5G).setSsid("Home-5G")
                                .setPasswd("secret99").setEnable(1).setChannel(36))
                        .addSecOptions("psk2"))
                .build();
        router(req -> frame(req, req.getMessageType(), 0, ack.toByteArray()));

        getWifiBasicAndWait();

        assertEquals(0xd5, received.getMessageType());
        assertEquals(0x501, received.getRequestType());
        Protocal0501Parser wifi = (Protocal0501Parser) result;
        assertEquals(1, wifi.wifiDetail.length);
        assertEquals(UcMWifi.WIFI_TYPE.WIFI_5G, wifi.wifiDetail[0].type);
        assertEquals("Home-5G", wifi.wifiDetail[0].ssid);
        assertEquals("secret99", wifi.wifiDetail[0].passwd);
        assertTrue(wifi.wifiDetail[0].isEnable());
        assertEquals(36, wifi.wifiDetail[0].channel);
        assertEquals("psk2", wifi.secOptions.get(0));
    }

    @Test
    public void errorAnswerReachesErrorHandleAsResponseCode() throws Exception {
        int locked = Constants.ResponseCode.ERR_ROUTER_AUTH_LOCKED.ordinal();
        router(req -> frame(req, (short) 1, locked, new byte[0]));

        getWifiBasicAndWait();

        // A header of message type 1 is a failure: its code arrives offset by 9011, the numbering
        // ErrorHandle.handleRespCode reads, which screens pass it to (e.g. LedActivity).
        assertEquals(9011 + locked, result);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(ErrorHandle.handleRespCode(screen, (Integer) result));
        shadowOf(Looper.getMainLooper()).idle();
        TextView tip = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.error_tip_router_locked), tip.getText().toString());
    }

    @Test
    public void qosRuleListKeepsShareModeAndPolicyModeApart() {
        byte[] reply = UcMHandQos.hand_qos_common_ack.newBuilder().setErrCode(0)
                .setInfo(UcMHandQos.hand_qos_info.newBuilder().addRule(UcMHandQos.hand_qos_rule.newBuilder()
                        .setMacAddr("aa:bb:cc:dd:ee:01").setDevName("Phone").setShareMode(1).setPolicyMode(2)))
                .build().toByteArray();

        OlHostDev rule = NetParser.protocal0b00ParserProtoBuf(reply).QosDevArray.get(0);

        assertEquals(1, rule.Qos_share_mode);
        assertEquals(2, rule.Qos_policy_mode);
    }
}
