// Stand-in for a current router's MQTT side (not the device; its firmware is not rebuilt): a Moquette broker
// on loopback and a peer on it that answers the request topics of LocalTopic.kt ("/tdwifi[/<product>/<sn>]<path>")
// on "<topic>_reply" with the app's envelope {"err_code":0,"resp_data":...}, encrypted as MqttClient reads it.
// A ".../set" body is kept per path and returned by the later ".../get"; "/login/info/post" and "/login/pwd/set"
// check the admin password held here. Point the app at it with MqttConfig ipAddr "127.0.0.1" and port port().
package com.obrelor.stub.router;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrelor.base.mqtt.LocalTopicKt;
import com.obrelor.base.utils.EncryptUtil;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class RouterMqtt {
    private static final String PREFIX = "/tdwifi";
    private static final String REPLY = "_reply";

    private final Server broker;
    private final int port;
    private final String key;
    private final Map<String, String> state = new HashMap<>();
    private MqttClient peer;
    private String adminPassword = "admin";

    private RouterMqtt(Server broker, int port) throws ReflectiveOperationException {
        this.broker = broker;
        this.port = port;
        // The key the app's MqttClient encrypts and decrypts payloads with.
        Field field = com.obrelor.base.mqtt.MqttClient.class.getDeclaredField("KEY");
        field.setAccessible(true);
        this.key = (String) field.get(null);
    }

    /** Starts the broker on 127.0.0.1:port (0 picks a free port) and the router's peer on it. */
    public static RouterMqtt start(int port) throws Exception {
        if (port == 0) {
            try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = probe.getLocalPort();
            }
        }
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", String.valueOf(port));
        props.setProperty("allow_anonymous", "true");
        props.setProperty("allow_zero_byte_client_id", "true"); // MQTT 3.1.1 allows it with a clean session
        props.setProperty("persistence_enabled", "false");
        props.setProperty("netty.epoll", "false");
        Server broker = new Server();
        broker.startServer(new MemoryConfig(props));
        RouterMqtt stub = new RouterMqtt(broker, port);
        stub.connectPeer();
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
    }

    /** Sets what ".../get" of this path answers, e.g. put("/wifi/basic", "{...}"). */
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
        peer = new MqttClient("tcp://127.0.0.1:" + port, "router-stub-peer", new MemoryPersistence());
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

    /** The LocalTopic path the topic ends with ("/tdwifi" and the product/serial levels dropped), or null. */
    private static String path(String topic) {
        String found = null;
        for (String path : LocalTopicKt.getMPublishArr()) {
            if (topic.endsWith(path) && (found == null || path.length() > found.length())) found = path;
        }
        return found;
    }

    private synchronized String answer(String path, String body) {
        int code = 0;
        String data = "{}";
        if (path.equals("/login/info/post")) {
            code = field(body, "password").equals(adminPassword) ? 0 : RouterStub.ERR_PASSWORD;
        } else if (path.equals("/login/pwd/set")) {
            if (field(body, "old_password").equals(adminPassword)) adminPassword = field(body, "new_password");
            else code = RouterStub.ERR_PASSWORD;
        } else if (path.endsWith("/set")) {
            if (!body.isEmpty()) state.put(path.substring(0, path.length() - 4), body);
        } else if (path.endsWith("/get")) {
            data = state.getOrDefault(path.substring(0, path.length() - 4), "{}");
        }
        return "{\"err_code\":" + code + ",\"resp_data\":" + data + "}";
    }

    private static String field(String json, String name) {
        try {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            return object.has(name) ? object.get(name).getAsString() : "";
        } catch (RuntimeException e) {
            return "";
        }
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
