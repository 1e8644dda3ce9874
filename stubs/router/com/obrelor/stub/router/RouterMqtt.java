// Stand-in for a current router's MQTT side (not the device; its firmware is not rebuilt): a Moquette broker
// on loopback and a peer on it that answers the request topics of LocalTopic.kt ("/tdwifi[/<product>/<sn>]<path>")
// on "<topic>_reply" with the app's envelope {"err_code":0,"resp_data":...}, encrypted as MqttClient reads it.
// It keeps a router's state per path in the shape the app's get reads: sets, adds and dels change it, the action
// topics answer from it, and the admin password is checked. Point the app at it with MqttConfig ipAddr HOST, port().
// Holding a /sys/basic sn, it answers NetworkObserver's LAN discovery broadcast (UDP 12005, 11112 on loopback) from it.
package com.obrelor.stub.router;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.obrelor.base.bean.router.mqtt.ModuleWANKt;
import com.obrelor.base.mqtt.LocalTopicKt;
import com.obrelor.base.utils.EncryptUtil;
import com.obrelor.router.network.net.mesh.udp.MeshUdpHeader;
import com.obrelor.router.network.net.mesh.udp.TlvMeshUdp;
import com.obrelor.router.network.net.mesh.udp.TlvMeshUdp.TlvType;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class RouterMqtt {
    /** The router's own LAN address (RouterStub, the Wi-Fi lease's gateway, is 127.0.0.1). */
    public static final String HOST = "127.0.0.2";
    private static final String PREFIX = "/tdwifi";
    private static final String REPLY = "_reply";
    /** What the app reads from these paths while the router holds nothing there: the empty lists. */
    private static final Map<String, String> EMPTY = Map.of("/dev/info", "{\"hosts_list\":[]}",
            "/dev/blacklist", "{\"black_list\":[]}", "/parent_ctrl", "{\"parentControlList\":[]}",
            "/wps", "{\"wifi_wps_list\":[]}", "/node/scan", "{\"free_node_list\":[]}",
            "/sys/workmode/wifi_scan", "{\"wifi_scan\":[]}", "/sys/port_info", "{\"port_info_list\":[]}",
            "/sys/ip_conflict", "{\"ip_conflict_list\":[]}");
    /** WanBasicDetail.wanType's numbers as WanStatus names them. */
    private static final String[] WAN_TYPES = {ModuleWANKt.WAN_DHCP, ModuleWANKt.WAN_STATIC, ModuleWANKt.WAN_PPPOE,
            ModuleWANKt.WAN_PPTP, ModuleWANKt.WAN_L2TP, ModuleWANKt.WAN_PPPOE2};

    private final Server broker;
    private final int port;
    private final String key;
    private final Map<String, String> state = new HashMap<>();
    private final List<DatagramSocket> discovery = new ArrayList<>();
    private MqttClient peer;
    private String adminPassword = "admin";
    private String wpsSn = "";
    private long wpsEnd;
    private String addingSn = "";

    private RouterMqtt(Server broker, int port) throws ReflectiveOperationException {
        this.broker = broker;
        this.port = port;
        // The key the app's MqttClient encrypts and decrypts payloads with.
        Field field = com.obrelor.base.mqtt.MqttClient.class.getDeclaredField("KEY");
        field.setAccessible(true);
        this.key = (String) field.get(null);
    }

    /** Starts the broker on HOST:port (0 picks a free port) and the router's peer on it. */
    public static RouterMqtt start(int port) throws Exception {
        if (port == 0) {
            try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName(HOST))) {
                port = probe.getLocalPort();
            }
        }
        Properties props = new Properties();
        props.setProperty("host", HOST);
        props.setProperty("port", String.valueOf(port));
        props.setProperty("allow_anonymous", "true");
        props.setProperty("allow_zero_byte_client_id", "true"); // MQTT 3.1.1 allows it with a clean session
        props.setProperty("persistence_enabled", "false");
        props.setProperty("netty.epoll", "false");
        Server broker = new Server();
        broker.startServer(new MemoryConfig(props));
        RouterMqtt stub = new RouterMqtt(broker, port);
        stub.connectPeer();
        for (int number : new int[]{12005, 11112}) stub.discovery(number);
        return stub;
    }

    public int port() {
        return port;
    }

    public void stop() {
        try {
            peer.disconnect();
            peer.close();
        } catch (MqttException ignored) {
            // the broker goes anyway
        }
        broker.stopServer();
        discovery.forEach(DatagramSocket::close);
    }

    /**
     * Sets the router's state of a path in the shape its get answers, e.g. put("/wifi/basic", "{...}"); for the action
     * topics what they answer from: "/sys/workmode/wifi_scan" the nearby networks ({"wifi_scan":[ScanInfo...]}),
     * "/node/scan" the free nodes ({"free_node_list":[FreeNode...]}), "/spdtst" the rates a speed test measures
     * ([SpeedResult...] of modes 3 and 4), "/wps" the devices ({"wifi_wps_list":[...]}, leftTime the WPS seconds).
     */
    public synchronized void put(String path, String json) {
        state.put(path, json);
    }

    /** The JSON last set on this path (e.g. "/wifi/basic") or put, or null. */
    public synchronized String get(String path) {
        return state.get(path);
    }

    public synchronized void setAdminPassword(String password) {
        adminPassword = password;
    }

    public synchronized String adminPassword() {
        return adminPassword;
    }

    private void connectPeer() throws MqttException {
        peer = new MqttClient("tcp://" + HOST + ":" + port, "router-stub-peer", new MemoryPersistence());
        peer.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                if (topic.endsWith(REPLY)) return;
                String path = path(topic);
                if (path == null) return;
                String reply = answer(path, text(message.getPayload()));
                // Answered from another thread: paho does not publish from inside its callback.
                new Thread(() -> publish(topic + REPLY, reply), "router-stub-reply").start();
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        peer.connect();
        peer.subscribe(PREFIX + "/#");
    }

    /** Answers each discovery broadcast to this port, from the router's address, while /sys/basic holds an sn. */
    private void discovery(int number) throws IOException {
        DatagramSocket udp = new DatagramSocket(null);
        udp.setReuseAddress(true);
        udp.bind(new InetSocketAddress(InetAddress.getByName("127.255.255.255"), number));  // loopback's broadcast
        discovery.add(udp);
        Thread answer = new Thread(() -> {
            try (DatagramSocket reply = new DatagramSocket(0, InetAddress.getByName(HOST))) {
                while (true) {
                    DatagramPacket asked = new DatagramPacket(new byte[1024], 1024);
                    udp.receive(asked);
                    byte[] found = found();
                    if (found != null) reply.send(new DatagramPacket(found, found.length, asked.getSocketAddress()));
                }
            } catch (IOException e) {
                // stopped
            }
        }, "router-mqtt-discovery");
        answer.setDaemon(true);
        answer.start();
    }

    /** A MeshUdpHeader, then TLVs as NetWorkUtils.addRouter reads them: a set-up or new router. */
    private synchronized byte[] found() throws IOException {
        JsonObject basic = held("/sys/basic");
        if (str(basic, "sn").isEmpty()) return null;
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        packet.writeBytes(new MeshUdpHeader().toByteArray());
        tlv(packet, TlvType.TYPE_LANIP, InetAddress.getByName(HOST).getAddress());
        tlv(packet, TlvType.TYPE_SN, str(basic, "sn").getBytes(StandardCharsets.UTF_8));
        tlv(packet, TlvType.TYPE_MODEL, str(basic, "model").getBytes(StandardCharsets.UTF_8));
        tlv(packet, TlvType.TYPE_DEVICE_NAME, str(basic, "alias").getBytes(StandardCharsets.UTF_8));
        tlv(packet, TlvType.TYPE_MQTT_SUPPORT, new byte[]{1});
        tlv(packet, TlvType.TYPE_QUICKSET, new byte[]{(byte) (basic.has("quickset_flag") ? basic.get("quickset_flag").getAsInt() : 0)});
        tlv(packet, TlvType.TYPE_PRODUCT, new byte[]{1});  // a router
        return packet.toByteArray();
    }

    private static void tlv(ByteArrayOutputStream packet, TlvType type, byte[] value) {
        packet.writeBytes(new TlvMeshUdp(type, value).toTlvByteArray());
    }

    /** The LocalTopic path the topic ends with ("/tdwifi" and the product/serial levels dropped), or null. */
    private static String path(String topic) {
        String found = null;
        for (String path : LocalTopicKt.getMPublishArr()) {
            if (topic.endsWith(path) && (found == null || path.length() > found.length())) found = path;
        }
        return found;
    }

    private synchronized String answer(String path, String body) {
        JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        JsonElement data = new JsonObject();
        int code = 0;
        switch (path) {
            case "/login/info/post" -> code = str(in, "password").equals(adminPassword) ? 0 : RouterStub.ERR_PASSWORD;
            case "/login/pwd/set" -> {
                if (str(in, "old_password").equals(adminPassword)) adminPassword = str(in, "new_password");
                else code = RouterStub.ERR_PASSWORD;
            }
            case "/login/pwd/get" -> data = JsonParser.parseString("{\"is_none\":" + (adminPassword.isEmpty() ? 1 : 0) + "}");
            case "/wifi/guest/set" -> keep("/wifi/guest", wrap("wifiGuest", in));
            case "/child_online/set" -> keep("/child_online", wrap("child_online_info", in));
            case "/parent_ctrl/set" -> {
                JsonObject held = held("/parent_ctrl"), op = in.getAsJsonObject("parentControlList");
                JsonArray groups = held.getAsJsonArray("parentControlList");
                for (JsonElement e : op.getAsJsonArray("list")) {
                    JsonObject group = e.getAsJsonObject();
                    String type = str(op, "operateType"), id = str(group, "id");
                    int at = groups.asList().indexOf(find(groups, "id", id));
                    if (type.equals("add")) {
                        for (int n = groups.size() + 1; id.isEmpty() || find(groups, "id", id) != null; n++) id = String.valueOf(n);
                        group.addProperty("id", id);
                        groups.add(group);
                    } else if (at >= 0 && type.equals("set")) {
                        groups.set(at, group);
                    } else if (at >= 0) {
                        groups.remove(at);
                    }
                }
                keep("/parent_ctrl", held);
            }
            case "/wan/basic/set" -> {
                keep("/wan/basic", in);
                JsonObject status = held("/wan/status");
                status.addProperty("connectStatus", ModuleWANKt.STATUS_CONNECTED);
                status.addProperty("connectCode", ModuleWANKt.CONNECT_CONNECTED);
                status.addProperty("wanType", WAN_TYPES[in.getAsJsonObject("wanBasicCfg").get("wanType").getAsInt()]);
                keep("/wan/status", status);
            }
            case "/dev/nickname/set", "/dev/care/set", "/dev/rate_limit/set", "/dev/offline/del", "/dev/blacklist/add",
                 "/dev/blacklist/del" -> hosts(path, in);
            case "/wps/set" -> { // the device sent starts WPS for its leftTime seconds
                JsonObject device = in.getAsJsonArray("wifi_wps_list").get(0).getAsJsonObject();
                wpsSn = str(device, "sn");
                wpsEnd = System.currentTimeMillis() + 1000L * Integer.parseInt(str(device, "leftTime"));
            }
            case "/wps/get" -> {
                JsonObject wps = held("/wps");
                long left = (wpsEnd - System.currentTimeMillis() + 999) / 1000;
                JsonObject device = find(wps.getAsJsonArray("wifi_wps_list"), "sn", wpsSn);
                if (device != null && left > 0) {
                    device.addProperty("wpsStatus_n", 0);
                    device.addProperty("leftTime", String.valueOf(left));
                }
                data = wps;
            }
            case "/spdtst/set" -> { } // the test starts; its phases are asked for on "/spdtst/get"
            case "/spdtst/get" -> { // each phase the app asks for ends with the rate held for its mode
                JsonObject result = in;
                for (JsonElement phase : JsonParser.parseString(state.getOrDefault("/spdtst", "[]")).getAsJsonArray()) {
                    if (phase.getAsJsonObject().get("spd_test_mode").equals(in.get("spd_test_mode"))) result = phase.getAsJsonObject();
                }
                result.addProperty("spd_test_status", 3);
                data = result;
            }
            case "/sys/workmode/wifi_scan" -> {
                JsonObject scan = held(path);
                scan.addProperty("number", scan.getAsJsonArray("wifi_scan").size());
                data = scan;
            }
            case "/node/scan" -> data = held(path);
            case "/node/add" -> {
                addingSn = str(in, "sn");
                JsonObject node = find(held("/node/scan").getAsJsonArray("free_node_list"), "sn", addingSn);
                keep("/node/add_status_get", wrap("add_node_status", new JsonPrimitive(node == null ? "error" : "adding")));
            }
            case "/node/add_status_get" -> { // a free node being added has joined the mesh by the next query
                data = held(path);
                if (str(held(path), "add_node_status").equals("adding")) {
                    JsonObject free = held("/node/scan"), nodes = held("/node/list");
                    JsonObject node = find(free.getAsJsonArray("free_node_list"), "sn", addingSn);
                    remove(free.getAsJsonArray("free_node_list"), "sn", addingSn);
                    children(nodes.getAsJsonObject("mesh_topo")).add(node(addingSn, str(node, "model"),
                            str(held("/sys/basic"), "firm"), str(node, "model"), "", "agent"));
                    keep("/node/scan", free);
                    keep("/node/list", nodes);
                    keep(path, wrap("add_node_status", new JsonPrimitive("success")));
                }
            }
            case "/node/del", "/node/reset", "/node/alias_set", "/node/location_set", "/node/led_set", "/node/led_set_all" -> {
                JsonObject nodes = held("/node/list");
                List<JsonObject> all = new ArrayList<>();
                tree(nodes.getAsJsonObject("mesh_topo"), all);
                String sn = str(in, "sn");
                for (JsonObject node : all) {
                    if (path.equals("/node/del") || path.equals("/node/reset")) remove(children(node), "sn", sn);
                    else if (path.equals("/node/led_set_all") || str(node, "sn").equals(sn)) {
                        if (path.equals("/node/alias_set")) node.add("nodeName", in.get("alias"));
                        else if (path.equals("/node/location_set")) node.add("location", in.get("location"));
                        else node.add("ledEn", in.get("sched_led_type"));
                    }
                }
                keep("/node/list", nodes);
            }
            case "/sys/alias/set", "/sys/location/set", "/sys/time_zone/set" -> {
                String target = path.equals("/sys/time_zone/set") ? "/sys/time" : "/sys/basic";
                JsonObject held = held(target);
                if (in.has("alias")) held.add("alias", in.get("alias"));
                if (in.has("location")) held.add("location", in.get("location"));
                if (in.has("timezone")) held.add("timeZone", in.get("timezone"));
                keep(target, held);
            }
            default -> {
                String base = path.substring(0, path.lastIndexOf('/'));
                if (path.endsWith("/set") && !body.isEmpty()) state.put(base, body);
                else if (path.endsWith("/get")) data = held(base);
            }
        }
        return "{\"err_code\":" + code + ",\"resp_data\":" + data + "}";
    }

    /** The connected devices and the black list: names, care, rate limits, removal, blocking. */
    private void hosts(String path, JsonObject in) {
        JsonObject info = held("/dev/info"), black = held("/dev/blacklist");
        JsonArray hosts = info.getAsJsonArray("hosts_list"), blocked = black.getAsJsonArray("black_list");
        switch (path) {
            case "/dev/nickname/set" -> in.getAsJsonArray("dev_list").forEach(e -> {
                JsonObject host = find(hosts, "mac", str(e.getAsJsonObject(), "identity"));
                if (host != null) host.add("host_name", e.getAsJsonObject().get("nickname"));
            });
            case "/dev/care/set", "/dev/rate_limit/set" -> {
                JsonObject host = find(hosts, "mac", str(in, in.has("mac") ? "mac" : "ethaddr"));
                if (host == null) break;
                if (in.has("status")) host.add("notify_enable", in.get("status"));
                if (in.has("uplimit")) host.add("up_limit", in.get("uplimit"));
                if (in.has("downlimit")) host.add("down_limit", in.get("downlimit"));
                if (in.has("limit_switch")) host.add("bw_limited", in.get("limit_switch"));
            }
            case "/dev/offline/del" -> in.getAsJsonArray("mac_list").forEach(mac -> remove(hosts, "mac", mac.getAsString()));
            case "/dev/blacklist/add" -> in.getAsJsonArray("black_list").forEach(e -> { // a blocked device is cut off
                remove(blocked, "dev_mac", str(e.getAsJsonObject(), "dev_mac"));
                remove(hosts, "mac", str(e.getAsJsonObject(), "dev_mac"));
                blocked.add(e);
            });
            default -> in.getAsJsonArray("black_list").forEach(e -> remove(blocked, "dev_mac", str(e.getAsJsonObject(), "dev_mac")));
        }
        keep("/dev/info", info);
        keep("/dev/blacklist", black);
    }

    /**
     * The state of a path as the app reads it: as held, else its empty form; the node list starts with this router,
     * the home page reports what it holds.
     */
    private JsonObject held(String path) {
        String json = state.get(path);
        if (json == null && path.equals("/node/list")) {
            JsonObject basic = held("/sys/basic"), self = node(str(basic, "sn"), str(basic, "model"), str(basic, "firm"),
                    str(basic, "alias").isEmpty() ? str(basic, "model") : str(basic, "alias"), str(basic, "location"), "controller");
            children(self);
            json = wrap("mesh_topo", self).toString();
        }
        if (json == null && path.equals("/sys/home_page")) json = homePage().toString();
        return JsonParser.parseString(json != null ? json : EMPTY.getOrDefault(path, "{}")).getAsJsonObject();
    }

    /** The dashboard (DevicePage) from what the router holds; what it holds nothing for is 0 or empty. */
    private JsonObject homePage() {
        JsonObject basic = held("/sys/basic"), wan = held("/wan/status"), bands = held("/wifi/basic").getAsJsonObject("wifi_basic");
        int enabled = 0, online = 0;
        for (JsonElement band : bands == null ? new JsonArray() : bands.getAsJsonArray("wifi_info")) {
            if (str(band.getAsJsonObject(), "enable").equals("1")) enabled++;
        }
        for (JsonElement host : held("/dev/info").getAsJsonArray("hosts_list")) {
            if (!str(host.getAsJsonObject(), "online").matches("0?")) online++;
        }
        JsonObject network = new JsonObject(), info = new JsonObject(), wifi = new JsonObject(), page = new JsonObject();
        network.addProperty("net_status", str(wan, "connectStatus").equals(ModuleWANKt.STATUS_CONNECTED) ? 3 : 0);
        network.addProperty("upload_speed", number(wan, "wanUpSpeed"));
        network.addProperty("download_speed", number(wan, "wanDownSpeed"));
        for (String rssi : new String[]{"rssi", "rssi_percent", "rssi_percent_5g"}) network.addProperty(rssi, 0);
        info.addProperty("manufactor", str(basic, "firm"));
        info.addProperty("device_name", str(basic, "alias").isEmpty() ? str(basic, "model") : str(basic, "alias"));
        wifi.addProperty("counts", enabled);
        wifi.addProperty("status", enabled > 0 ? 1 : 0);  // RouterMainActivity reads 0 as Wi-Fi closed
        for (String zero : new String[]{"wifi_sched_enable", "time"}) wifi.addProperty(zero, 0);
        page.add("network", network);
        page.addProperty("workmode", List.of("ap", "apclient", "wisp").indexOf(str(basic, "workmode")) + 1);  // as showInitData
        page.add("device_info", info);
        page.addProperty("led", number(held("/smart_manage/led"), "led_status"));
        page.add("wifi", wifi);
        page.add("child_online", wrap("counts", new JsonPrimitive(online)));
        page.addProperty("link_type", 0);
        return page;
    }

    /** A node of the list as a router reports it (MeshTopo): online (NodeListActivity draws 1 and 2 as weaker links), just connected, LED on. */
    private static JsonObject node(String sn, String model, String maker, String name, String location, String type) {
        JsonObject node = new JsonObject();
        node.addProperty("sn", sn);
        node.addProperty("devModel", model);
        node.addProperty("manufacturer", maker);
        node.addProperty("nodeName", name);
        node.addProperty("location", location);
        node.addProperty("nodeType", type);
        node.addProperty("connectStatus", 3);
        node.addProperty("connectTime", "0");
        node.addProperty("ledEn", 1);
        return node;
    }

    private void keep(String path, JsonElement json) {
        state.put(path, json.toString());
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static void remove(JsonArray list, String key, String value) {
        list.asList().removeIf(e -> str(e.getAsJsonObject(), key).equals(value));
    }

    private static JsonArray children(JsonObject node) {
        if (!node.has("childNode") || !node.get("childNode").isJsonArray()) node.add("childNode", new JsonArray());
        return node.getAsJsonArray("childNode");
    }

    private static void tree(JsonObject node, List<JsonObject> all) {
        all.add(node);
        for (JsonElement child : children(node)) tree(child.getAsJsonObject(), all);
    }

    private static String str(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    /** A whole number as held, in text or not; 0 when it holds none. */
    private static int number(JsonObject object, String name) {
        String value = str(object, name);
        return value.matches("\\d+") ? Integer.parseInt(value) : 0;
    }

    /** The request as the app wrote it: decrypted with its key, or as is when that gives nothing. */
    private String text(byte[] payload) {
        if (payload.length == 0) return "";
        String plain = EncryptUtil.aesDecrypt(payload, key);
        return plain.isEmpty() ? new String(payload, StandardCharsets.UTF_8) : plain;
    }

    private void publish(String topic, String json) {
        String encrypted = EncryptUtil.aesEncrypt(json, key, 16);
        byte[] payload = (encrypted.isEmpty() ? json : encrypted).getBytes(StandardCharsets.UTF_8);
        try {
            peer.publish(topic, payload, 0, false);
        } catch (MqttException e) {
            System.out.println("[router-mqtt] reply on " + topic + " failed: " + e);
        }
    }
}
