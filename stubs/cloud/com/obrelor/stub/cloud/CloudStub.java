// Stand-in for the vendor's cloud service (not the real one; a server that commands routers is not rebuilt):
// a plain HTTP server on loopback (JDK com.sun.net.httpserver + Gson) that answers the endpoints the app
// calls through RetrofitManager (paths of com.obrelor.base.http.repository.ICloudApi and the router
// module's IRouterCloudApi), in the app's envelope {"code":0,"msg":"","data":...}, from the in-memory
// state of CloudState. Verification codes it "sends" are written to its log (standard output).
// Point the app at it with SPUtil.get().saveTestBusinessUrl("http://127.0.0.1:<port>").
// Start: java -cp <gson.jar>:<classes> com.obrelor.stub.cloud.CloudStub [port]   (default 8780)
package com.obrelor.stub.cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class CloudStub {
    private static final String USER = "/td/td-user-api/internal/";
    private static final String AGGR = "/tdwifi/tdwifi-app-aggr-api/";
    private static final String DEV = "/td/td-device-api/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final CloudState state = new CloudState();

    private CloudStub(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on 127.0.0.1:port (0 picks a free port). */
    public static CloudStub start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        CloudStub stub = new CloudStub(server);
        server.createContext("/", stub::handle);
        server.start();
        log("listening on http://127.0.0.1:" + stub.port());
        return stub;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8780);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** The verification code last sent to an account (the one printed in the log), or null. */
    public synchronized String lastCode(String account) {
        return state.lastCode(account);
    }

    /** How long a verification code stays valid; 0 makes every code expire at once. */
    public synchronized void setCodeTtlSeconds(long seconds) {
        state.codeTtlMillis = seconds * 1000;
    }

    /** Minimum time between two codes for one account. */
    public synchronized void setCodeIntervalSeconds(long seconds) {
        state.codeIntervalMillis = seconds * 1000;
    }

    /** The last feedback the app committed (its JSON body, with uid and time), or null. */
    public synchronized String lastFeedback() {
        return state.feedback.isEmpty() ? null : state.feedback.get(state.feedback.size() - 1).toString();
    }

    /** Publishes a firmware version for a product model; devices reporting another version see it as new. */
    public synchronized void publishFirmware(String model, String version, String changeLog) {
        state.firmware.put(model, new String[]{version, changeLog, CloudState.date(System.currentTimeMillis())});
    }

    /** The running firmware version a bound router reports to the cloud. */
    public synchronized void reportFirmware(String sn, String version) {
        state.devices.get(sn).version = version;
    }

    /** Holds a router's monthly report (its JSON, the fields of the app's MonthlyReport) for month "yyyy-MM". */
    public synchronized void holdMonthlyReport(String sn, String month, String json) {
        state.holdReport(sn, month, CloudState.parse(json));
    }

    /** The loopback port where bound routers' device server (the router stand-in's MQTT broker) answers; 1883 by default. */
    public synchronized void setDeviceServerPort(int port) {
        state.devServerPort = port;
    }

    /** Publishes an app release; clients asking with another version are told to update. */
    public synchronized void publishApp(String version, String notes) {
        state.appRelease = new String[]{version, notes, CloudState.date(System.currentTimeMillis())};
    }

    static void log(String line) {
        System.out.println("[cloud-stub] " + line);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.startsWith("/doc/")) {
                document(ex, path);
                return;
            }
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String body = read(ex.getRequestBody());
            log(ex.getRequestMethod() + " " + path + (query.isEmpty() ? "" : " " + query) + (body.isEmpty() ? "" : " " + body));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            String host = ex.getRequestHeaders().getFirst("Host");
            JsonObject reply = new JsonObject();
            synchronized (this) {
                try {
                    JsonElement data = route(path, CloudState.parse(body), query, token, host);
                    if (data == null) {
                        send(ex, 404, "{\"code\":404,\"msg\":\"no such endpoint\"}");
                        return;
                    }
                    reply.addProperty("code", CloudState.OK);
                    reply.addProperty("msg", "success");
                    reply.add("data", data);
                } catch (CloudState.CloudError e) {
                    reply.addProperty("code", e.code);
                    reply.addProperty("msg", e.getMessage());
                } catch (RuntimeException e) {
                    reply.addProperty("code", CloudState.BAD_REQUEST);
                    reply.addProperty("msg", "bad request: " + e);
                }
            }
            String json = GSON.toJson(reply);
            log("  -> " + json);
            send(ex, 200, json);
        } finally {
            ex.close();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type",
                body.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void document(HttpExchange ex, String path) throws IOException {
        String kind = path.contains("privacy") ? "privacy" : "protocol";
        String version = "privacy".equals(kind) ? state.privacyVersion : state.protocolVersion;
        send(ex, 200, "<html><body><h1>" + ("privacy".equals(kind) ? "Privacy policy" : "User agreement")
                + "</h1><p>Version " + version + " (stand-in text of the cloud stand-in).</p></body></html>");
    }

    private static JsonObject ok() {
        return new JsonObject();
    }

    private static JsonArray list(JsonObject b) {
        JsonElement e = b.get("list");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---------------------------------------------------------------- endpoints

    private JsonElement route(String p, JsonObject b, Map<String, String> q, String token, String host)
            throws CloudState.CloudError {
        CloudState s = state;
        switch (p) {
            // dispatch: the business server is this one
            case "/td/td-app-disp/app_access/get/v1": {
                String h = host == null ? "127.0.0.1:" + port() : host;
                JsonObject o = new JsonObject();
                o.addProperty("domain", h.contains(":") ? h.substring(0, h.lastIndexOf(':')) : h);
                o.addProperty("port", h.contains(":") ? h.substring(h.lastIndexOf(':') + 1) : String.valueOf(port()));
                return o;
            }
            // account
            case USER + "code/send/v1": return s.sendCode(b);
            case USER + "code/check/v1": return s.checkCode(b);
            case USER + "register/v1": return s.register(b);
            case USER + "login/password/v1": return s.loginPassword(b, false);
            case USER + "login/confirm/v1": return s.loginPassword(b, true);
            case USER + "login/code/v1": return s.loginCode(b);
            case USER + "login/forget/v1": return s.forget(b);
            case USER + "login/grant/v1": return s.thirdLogin(b);
            case USER + "index/check/v1": return s.checkAccount(b);
            case USER + "index/refresh/v1": return s.refresh(b);
            case USER + "user/bind/checkAccount/v1": return s.bindCheck(b);
            case USER + "old-account/third-id/v1": return ok();

            // open to anyone: documents, releases, help, device look-ups
            case DEV + "account/get/v1": return s.boundAccount(b);
            case DEV + "device-bind-info/get/v1": return s.bindInfo(q.getOrDefault("sn_or_mac", ""));
            case DEV + "product/icon/get/v1": return ok();
            case AGGR + "device-common-image-model/info/v1": {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"models", "models_vert", "models_mesh", "models_mesh_vert"}) o.add(k, new JsonArray());
                return o;
            }
            case AGGR + "help/category/list/v1": return s.categories();
            case AGGR + "help/list/v1": return s.helpList(b);
            case AGGR + "help/info/v1": return s.article(Long.parseLong(q.getOrDefault("id", "0")), false);
            case AGGR + "help/scan/v1": s.article(Long.parseLong(q.getOrDefault("id", "0")), true); return ok();
            case AGGR + "app-upgrade/info/v1":
                return s.appVersion(q.getOrDefault("version", ""), q.getOrDefault("platform", "Android"));
            case AGGR + "user-privacy/info/v1":
                return s.document("privacy", q.getOrDefault("privacy_version", ""), "http://" + host);
            case AGGR + "user-protocol/info/v1":
                return s.document("protocol", q.getOrDefault("protocol_version", ""), "http://" + host);
            default: break;
        }
        CloudState.Account a = s.user(token);
        switch (p) {
            case USER + "user/logout/v1": s.sessions.remove(token); return ok();
            case USER + "user/info/v1": return s.userInfo(a);
            case USER + "user/edit/v1": s.editUser(a, b); return ok();
            case USER + "user/cancel/notice/v1": {
                JsonObject o = new JsonObject();
                o.addProperty("cancel_time", 0L);
                return o;
            }
            case USER + "user/edit/pw/v1":
            case USER + "user/password/edit/v1":
                s.changePassword(a, CloudState.str(b, "old_password"), CloudState.str(b, "new_password"),
                        CloudState.str(b, "confirm_password"));
                return ok();
            case USER + "user/check/pw/v1": s.verifyPassword(a, q.getOrDefault("password", "")); return ok();
            case USER + "user/init/pw/v1":
                s.initPassword(a, q.getOrDefault("password", ""), q.getOrDefault("encrypt_mode", ""));
                return ok();
            case USER + "user/cancel/v1": s.closeAccount(a); return ok();
            case USER + "user/bindAccount/v1": s.bindAccount(a, b); return ok();
            case USER + "user/bind/v1": s.bindThird(a, b); return ok();
            case USER + "user/unbind/v1": s.unbindThird(a, b); return ok();
            case USER + "user/bind/list/v1": return s.thirdList(a);

            // devices
            case DEV + "device-list/get/v1": return s.deviceList(a);
            case DEV + "account/bind/v1": s.bind(a, b); return ok();
            case DEV + "account/unbind/v1": s.unbind(a, b); return ok();
            case DEV + "device/config/v1": s.configDevice(a, b); return ok();

            // sharing
            case DEV + "shared-manage/invite/send/v1": s.invite(a, b); return ok();
            case DEV + "shared-manage/invite/feedback/v1": s.answerInvite(a, b); return ok();
            case DEV + "shared-manage/invite/undo/v1": s.revoke(a, b); return ok();
            case DEV + "shared-manage/main/get/v1": return s.myShares(a);
            case DEV + "shared-manage/share/get/v1": return s.acceptedShares(a);
            case DEV + "shared-manage/share/remove/v1": s.quitShare(a, b); return ok();
            case DEV + "shared-manage/permission/update/v1": s.permission(a, b); return ok();
            case DEV + "new-shared-account/list/v1": return s.authorizedList(CloudState.str(b, "sn"));
            case DEV + "new-shared-account/add/v1": s.authorize(a, b, true); return ok();
            case DEV + "new-shared-account/del/v1": s.authorize(a, b, false); return ok();
            case DEV + "shared-account/list/v1": return s.authorizedList(q.getOrDefault("mesh_id", ""));
            case DEV + "shared-account/add/v1": s.authorize(a, b, true); return ok();
            case DEV + "shared-account/del/v1": s.authorize(a, b, false); return ok();

            // messages
            case AGGR + "app-msg/list/get/v1": return s.groups(a);
            case AGGR + "app-msg/list-by-group/get/v1": return s.groupMessages(a, b);
            case AGGR + "app-msg/new-msg-count/get/v1": {
                JsonObject o = new JsonObject();
                o.addProperty("new_msg_count", s.unread(a));
                return o;
            }
            case AGGR + "app-msg/mark-read/v1": s.markRead(a, b.getAsJsonArray("msg_ids")); return ok();
            case AGGR + "app-msg/mark-read-all/v1":
                s.markAllRead(a, b.has("group_type") ? b.get("group_type").getAsLong() : 0);
                return ok();
            case AGGR + "app-msg/delete/v1": s.delete(a, b.getAsJsonArray("msg_ids")); return ok();
            case AGGR + "app-msg/no-disturb/get/v1": return s.noDisturb(a);
            case AGGR + "app-msg/no-disturb/set/v1": s.setNoDisturb(a, b); return ok();
            case AGGR + "app-msg/no-disturb-device/set/v1": s.setNoDisturbDevices(a, b); return ok();
            case AGGR + "app-msg/switch/get/v1": return s.notifySwitch(a);
            case AGGR + "app-msg/switch/set/v1": s.setNotifySwitch(a, b); return ok();
            case AGGR + "app-msg/user-push-token/update/v1": a.pushToken = CloudState.str(b, "push_token"); return ok();
            case AGGR + "app-msg/user-lang/update/v1": a.lang = CloudState.str(b, "lang"); return ok();
            case AGGR + "app-msg/allow/push/model/v1": {
                JsonObject o = new JsonObject();
                JsonArray models = new JsonArray();
                s.devices.values().stream().map(d -> d.product).filter(m -> !m.isEmpty()).distinct().forEach(models::add);
                o.add("allow_push_model", models);
                return o;
            }
            case AGGR + "monthly-report/show/dates/v1": return s.reportDates(a, q.getOrDefault("sn", ""));
            case AGGR + "monthly-report/show/v1": return s.report(a, q.getOrDefault("sn", ""), q.getOrDefault("date", ""));
            case AGGR + "app-msg/alexa-account/status/v1": return s.alexaStatus(a);
            case AGGR + "app-msg/alexa-account/link/v1": return s.alexaLink(a);
            case AGGR + "app-msg/alexa-account/code/v1": s.alexaCode(a, b); return ok();
            case AGGR + "app-msg/alexa-account/unlink/v1": a.alexaLinkedAt = 0; return ok();

            // help and feedback
            case AGGR + "feedback/commit/v1": s.feedback(a, b); return new com.google.gson.JsonPrimitive(true);
            case AGGR + "oss-bridge/sts-token/v1": return s.ossToken();

            // releases and documents
            case AGGR + "upgrade/batch/v1": return s.firmwareBatch(b.getAsJsonArray("sn_list"));
            case AGGR + "upgrade/single/v2": return s.firmware(q.getOrDefault("sn", ""));
            case AGGR + "upgrade/batch/new/v1": return s.firmwareOld(list(b));
            default: return null;
        }
    }
}
