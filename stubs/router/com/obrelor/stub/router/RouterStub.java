// Stand-in for an older router's local control socket (not the device; its firmware is not rebuilt): a TCP
// server on loopback that reads the ProtocolHeader-framed protobuf requests SocketManagerLocal sends and
// answers each protocol number of RouterProtocols with the message NetParser reads. A set request's body is
// kept (one message per type) and filled into later answers; login checks the admin password held here; an
// unknown number gets the failure header (message type 1) whose code ErrorHandle reads as 9011 + code.
// It also answers NetworkObserver's discovery broadcast (UDP ports 12005 and 11112 on loopback) with its TLVs.
// Point the app at it: SocketManagerLocal.getInstance().setLocalHost("127.0.0.1") (the port, 9011, is fixed).
package com.obrelor.stub.router;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.ProtocolHeader;
import com.obrelor.router.network.net.mesh.udp.MeshUdpHeader;
import com.obrelor.router.network.net.mesh.udp.TlvMeshUdp;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Device;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcDev;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMLogin;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RouterStub {
    /** SocketManagerLocal.getSocketPort(). */
    public static final int LOCAL_PORT = 9011;
    /** The UDP ports NetworkObserver broadcasts its discovery to (SEND_PORT, SEND_PORT_OLD). */
    private static final int[] DISCOVERY_PORTS = {12005, 11112};
    /** err_code of a login or password change with a wrong password. */
    public static final int ERR_PASSWORD = 1;
    private static final short DIRECT = 0xd5;
    private static final short FAILURE = 1;
    /** From this number on an answer is a 4-byte little-endian code followed by the message. */
    private static final int MESH_FIRST = 0x1000;

    private final ServerSocket server;
    private final List<DatagramSocket> discovery = new ArrayList<>();
    /** Sends the discovery answers from the router's own address. */
    private final DatagramSocket reply;
    private final Map<String, Message> state = new HashMap<>();
    private final List<Integer> requests = new ArrayList<>();
    private String adminPassword = "admin";

    private RouterStub(ServerSocket server) throws IOException {
        this.server = server;
        reply = new DatagramSocket(0, server.getInetAddress());
        UcMSystem.proto_sys_basic_info.Builder basic = UcMSystem.proto_sys_basic_info.newBuilder().setSn("ROUTERSTUB0001")
                .setProduct(UcMSystem.proto_product_info.newBuilder().setModel("AC-STUB").setSoftVer("V1.0.0"))
                .setInit(UcMSystem.proto_init_info.newBuilder().setGuideDone(1));
        // The commands it answers, as supt_mod_flag reports them: module number >> 8, bit number & 0xff (0xA05 as played() reports it).
        int[][] cmd = new int[MESH_FIRST >> 8][3];
        for (int number : RouterProtocols.ROWS.keySet()) {
            if (number < MESH_FIRST && (number & 0xff) < 96) cmd[number >> 8][(number & 0xff) / 32] |= 1 << (number & 31);
        }
        for (int[] bits : cmd) {
            basic.addSuptModFlag(UcMSystem.proto_supt_mod_flag.newBuilder().addSuptCmd(bits[0]).addSuptCmd(bits[1]).addSuptCmd(bits[2]));
        }
        put(basic.build());
        put(UcMWifi.proto_wifi_basic.newBuilder().addWifiDetail(UcMWifi.proto_wifi_detail.newBuilder()
                .setType(UcMWifi.WIFI_TYPE.WIFI_2G).setEnable(1).setSsid("Stub-WiFi")).build());
    }

    /** Listens on 127.0.0.1:port (0 picks a free port; the app only connects to LOCAL_PORT). */
    public static RouterStub start(int port) throws IOException {
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        RouterStub stub = new RouterStub(server);
        Thread accept = new Thread(stub::accept, "router-stub");
        accept.setDaemon(true);
        accept.start();
        for (int number : DISCOVERY_PORTS) {
            DatagramSocket udp = new DatagramSocket(null);
            udp.setReuseAddress(true);
            udp.bind(new InetSocketAddress(InetAddress.getByName("127.255.255.255"), number));  // loopback's broadcast
            stub.discovery.add(udp);
            Thread answer = new Thread(() -> stub.discovery(udp), "router-stub-discovery");
            answer.setDaemon(true);
            answer.start();
        }
        return stub;
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
        discovery.forEach(DatagramSocket::close);
        reply.close();
    }

    /** Sets the state a later get answers with (replacing what a set stored for that type). */
    public synchronized void put(Message message) {
        state.put(message.getDescriptorForType().getFullName(), message);
    }

    /** The message of this type last set by the app or put, or null. */
    @SuppressWarnings("unchecked")
    public synchronized <T extends Message> T get(Class<T> type) {
        return (T) state.get(defaultOf(type).getDescriptorForType().getFullName());
    }

    /** The guest Wi-Fi (0x1302/0x1303) is a Wlan.WlanCfgAll kept apart from the main one under this key. */
    public static final String GUEST_WLAN = RouterProtocols.GUEST_WLAN;

    /** As put/get, for a message kept under its own key (GUEST_WLAN). */
    public synchronized void put(String key, Message message) {
        state.put(key, message);
    }

    public synchronized <T extends Message> T get(String key, Class<T> type) {
        return type.cast(state.get(key));
    }

    public synchronized void setAdminPassword(String password) {
        adminPassword = password;
    }

    public synchronized String adminPassword() {
        return adminPassword;
    }

    /** The protocol numbers received so far, in order. */
    public synchronized List<Integer> requests() {
        return new ArrayList<>(requests);
    }

    /**
     * Answers each discovery broadcast NetworkObserver sends (MeshUdpHeader to SEND_PORT and SEND_PORT_OLD) as a
     * router does, to the port it came from: a MeshUdpHeader, then TLVs (TlvMeshUdp): its LAN IP,
     * the serial and model of the stored basic info, and the SSID of the stored Wi-Fi's 2.4 GHz detail.
     */
    private void discovery(DatagramSocket udp) {
        byte[] buffer = new byte[1024];
        while (!udp.isClosed()) {
            try {
                DatagramPacket asked = new DatagramPacket(buffer, buffer.length);
                udp.receive(asked);
                UcMSystem.proto_sys_basic_info info = get(UcMSystem.proto_sys_basic_info.class);
                ByteArrayOutputStream packet = new ByteArrayOutputStream();
                packet.writeBytes(new MeshUdpHeader().toByteArray());
                tlv(packet, TlvMeshUdp.TlvType.TYPE_LANIP, server.getInetAddress().getAddress());
                tlv(packet, TlvMeshUdp.TlvType.TYPE_SN, info.getSn().getBytes(StandardCharsets.UTF_8));
                tlv(packet, TlvMeshUdp.TlvType.TYPE_MODEL, info.getProduct().getModel().getBytes(StandardCharsets.UTF_8));
                for (UcMWifi.proto_wifi_detail wifi : get(UcMWifi.proto_wifi_basic.class).getWifiDetailList()) {
                    if (wifi.getType() == UcMWifi.WIFI_TYPE.WIFI_2G) tlv(packet, TlvMeshUdp.TlvType.TYPE_DEVSSID, wifi.getSsid().getBytes(StandardCharsets.UTF_8));
                }
                reply.send(new DatagramPacket(packet.toByteArray(), packet.size(), asked.getSocketAddress()));
            } catch (IOException e) {
                return; // stopped
            }
        }
    }

    private static void tlv(ByteArrayOutputStream packet, TlvMeshUdp.TlvType type, byte[] value) {
        packet.writeBytes(new TlvMeshUdp(type, value).toTlvByteArray());
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket), "router-stub-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return; // stopped
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                byte[] head = new byte[ProtocolHeader.HEADER_LENGTH];
                in.readFully(head);
                ProtocolHeader header = new ProtocolHeader(head);
                byte[] body = new byte[header.getBodyLength()];
                in.readFully(body);
                out.write(answer(header, body));
                out.flush();
            }
        } catch (IOException e) {
            // the app or stop() closed the connection
        }
    }

    private synchronized byte[] answer(ProtocolHeader header, byte[] body) {
        int number = header.getRequestType() & 0xffff;
        requests.add(number);
        RouterProtocols.Row row = RouterProtocols.ROWS.get(number);
        if (row == null) {
            return frame(header, FAILURE, Constants.ResponseCode.ERR_UNSUPPORT_VER.ordinal(), new byte[0]);
        }
        int code = 0;
        if (row.request != null && body.length > 0) {
            code = take(row, parse(row, body));
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        if (number >= MESH_FIRST) {
            answer.write(code);
            answer.write(code >> 8);
            answer.write(code >> 16);
            answer.write(code >> 24);
            if (row.answer != null && code == 0) {
                Message stored = state.get(key(row, row.answer));
                answer.writeBytes((stored != null ? stored : defaultOf(row.answer)).toByteArray());
            }
        } else if (row.answer != null) {
            answer.writeBytes(ack(row.answer, code).toByteArray());
        }
        return frame(header, DIRECT, 0, answer.toByteArray());
    }

    /** Login and password change check the password; any other set is kept, a nickname also as the alias of the held host with that MAC. */
    private int take(RouterProtocols.Row row, Message msg) {
        if (msg instanceof UcMLogin.login) {
            return ((UcMLogin.login) msg).getPassword().equals(adminPassword) ? 0 : ERR_PASSWORD;
        }
        if (msg instanceof Device.LoginMsg) {
            return ((Device.LoginMsg) msg).getQrmsg().equals(adminPassword) ? 0 : ERR_PASSWORD;
        }
        if (msg instanceof UcMLogin.update_pwd) {
            UcMLogin.update_pwd change = (UcMLogin.update_pwd) msg;
            if (!change.getOldPwd().equals(adminPassword)) return ERR_PASSWORD;
            adminPassword = change.getNewPwd();
            return 0;
        }
        if (msg instanceof UcDev.nickname_info_t && get(UcMOlHost.ol_host_list.class) != null) {
            UcMOlHost.ol_host_list.Builder hosts = get(UcMOlHost.ol_host_list.class).toBuilder();
            for (UcDev.name_pair_t pair : ((UcDev.nickname_info_t) msg).getNamePairsList()) {
                for (UcMOlHost.host_basic_info_t.Builder host : hosts.getHostBuilderList()) {
                    if (host.getMac().equals(pair.getId())) host.setHostAlias(pair.getNickname());
                }
            }
            put(hosts.build());
        }
        state.put(key(row, row.request), msg);
        return 0;
    }

    /**
     * The answer message: the stored one of that type if any, else the type with err_code and every
     * message field whose type is stored filled in (as the modules' *_common_ack carry their data).
     */
    private Message ack(Class<? extends Message> type, int code) {
        Message stored = state.get(defaultOf(type).getDescriptorForType().getFullName());
        if (stored != null && code == 0) return stored;
        Message.Builder ack = defaultOf(type).newBuilderForType();
        for (Descriptors.FieldDescriptor field : ack.getDescriptorForType().getFields()) {
            if (field.getName().equals("err_code") && field.getJavaType() == Descriptors.FieldDescriptor.JavaType.INT) {
                ack.setField(field, code);
            } else if (field.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE && code == 0) {
                Message value = state.get(field.getMessageType().getFullName());
                if (value == null) continue;
                if (value instanceof UcMSystem.proto_sys_basic_info) value = played((UcMSystem.proto_sys_basic_info) value);
                if (field.isRepeated()) ack.addRepeatedField(field, value);
                else ack.setField(field, value);
            }
        }
        return ack.buildPartial();
    }

    /**
     * The basic info as the router of the held model reports it: 1005 (0xA05, the EasyMesh host list) only on an
     * EasyMesh router (a model EMUtils counts as one), so a plain or 4G router's screens read 1000 / 1001.
     */
    private static UcMSystem.proto_sys_basic_info played(UcMSystem.proto_sys_basic_info info) {
        int module = 0xA05 >> 8, bit = 0xA05 & 0xff;
        if (EMUtils.isEasyMesh(info.getProduct().getModel()) || info.getSuptModFlagCount() <= module) return info;
        UcMSystem.proto_supt_mod_flag.Builder flag = info.getSuptModFlag(module).toBuilder();
        flag.setSuptCmd(bit / 32, flag.getSuptCmd(bit / 32) & ~(1 << (bit & 31)));
        return info.toBuilder().setSuptModFlag(module, flag).build();
    }

    private Message parse(RouterProtocols.Row row, byte[] body) {
        Message type = defaultOf(row.request);
        boolean time = row.timePrefix || type.getDescriptorForType().findFieldByName("timestamp") != null;
        byte[] bytes = time && body.length >= 8 ? Arrays.copyOfRange(body, 8, body.length) : body;
        try {
            return type.newBuilderForType().mergeFrom(bytes).buildPartial();
        } catch (IOException e) {
            throw new IllegalStateException("0x" + Integer.toHexString(row.number) + ": body is no " + row.request.getSimpleName(), e);
        }
    }

    private static String key(RouterProtocols.Row row, Class<? extends Message> type) {
        return row.key != null ? row.key : defaultOf(type).getDescriptorForType().getFullName();
    }

    private static Message defaultOf(Class<? extends Message> type) {
        try {
            return (Message) type.getMethod("getDefaultInstance").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
    }

    /** Header as the app reads it: its id and protocol number, the given message type and code. */
    private static byte[] frame(ProtocolHeader req, short msgType, int respCode, byte[] body) {
        byte[] head = new ProtocolHeader((byte) 0, (byte) 0, req.getId(), msgType,
                (short) body.length, req.getRequestType()).toByteArray();
        head[10] = (byte) (respCode >> 8);
        head[11] = (byte) respCode;
        byte[] all = Arrays.copyOf(head, head.length + body.length);
        System.arraycopy(body, 0, all, head.length, body.length);
        return all;
    }
}
