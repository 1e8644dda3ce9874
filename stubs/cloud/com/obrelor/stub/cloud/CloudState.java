// Stand-in for the vendor's cloud service (not the real one; a server that commands routers is not rebuilt):
// the working state behind CloudStub, kept in memory. Accounts, sessions, verification codes, bound
// devices, sharing, messages, monthly reports, Alexa linking, help and feedback, firmware and app releases;
// a bound router's device server is the router stand-in's MQTT broker on loopback. Every answer is computed
// from this state; the JSON shapes follow the app's beans (com.obrelor.base.bean.router).
package com.obrelor.stub.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class CloudState {
    // Error codes, as the app's ErrorHandle.handleErrorCode and its view models tell them apart.
    static final int OK = 0;
    static final int BAD_REQUEST = 100001;        // not told apart by the app: generic failure
    static final int TOKEN_INVALID = 100417;      // session gone: the app logs out
    static final int TOKEN_UNKNOWN = 100418;
    static final int ALREADY_REGISTERED = 100428; // the register page warns "already registered"
    static final int NOT_REGISTERED = 100421;
    static final int WRONG_PASSWORD = 100422;
    static final int CODE_EXPIRED = 100424;
    static final int CODE_WRONG = 100425;
    static final int SAME_PASSWORD = 100430;
    static final int CODE_TOO_SOON = 100439;
    static final int CODE_COUNT_LIMIT = 100445;
    static final int THIRD_NOT_BOUND = 100451;
    static final int ACCOUNT_NOT_EXIST = 101004;
    static final int ALREADY_MEMBER = 101010;
    static final int INVITE_NOT_PENDING = 101016;
    static final int SHARE_LIMIT = 101017;
    static final int OWNER_ACCOUNT = 101018;

    static final long GROUP_SYSTEM = 1, GROUP_DEVICE = 2, GROUP_REPORT = 3;
    static final long MSG_INVITE = 113, MSG_SHARE_RESULT = 114, MSG_BIND = 201, MSG_REPORT = 301;
    static final int SHARE_PENDING = 1, SHARE_ACCEPTED = 2;
    static final int MAX_FAMILIES = 5, MAX_AUTHORIZED = 3, MAX_CODES = 10;

    static final class CloudError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        CloudError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Account {
        String uid, phone = "", email = "", phoneCode = "", countryCode = "", password = "", encryptMode = "";
        String name = "", avatar = "", pushToken = "", lang = "", alexaState = "";
        long createdAt, alexaLinkedAt;
        final List<JsonObject> thirds = new ArrayList<>();
        JsonObject noDisturb, notifySwitch;

        String id() {
            return phone.isEmpty() ? email : phone;
        }
    }

    static final class Code {
        String account, type, code, rand;
        long sentAt, expiresAt;
    }

    static final class Device {
        String sn, devType = "router", product = "", meshId = "", mark = "", location = "", owner, version = "";
        boolean old;
        long bindTime;
    }

    static final class Share {
        String main, member;
        int status;
        long createdAt;
        final Set<String> devices = new LinkedHashSet<>();
    }

    static final class Msg {
        String id, uid, title, content, ext = "", params = "";
        long group, type, time;
        boolean read;
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();     // by phone / lower-case email
    final Map<String, Account> byUid = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();            // access token -> uid
    final Map<String, Code> codes = new HashMap<>();                 // rand code -> code
    final Map<String, Long> verified = new HashMap<>();              // type|account -> until
    final Map<String, List<Long>> codeSends = new HashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();       // by sn
    final List<Share> shares = new ArrayList<>();
    final List<Msg> messages = new ArrayList<>();
    final Map<String, List<String>> authorized = new HashMap<>();    // sn or mesh id -> accounts
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> categories = new ArrayList<>();
    final List<JsonObject> articles = new ArrayList<>();
    final Map<String, String[]> firmware = new HashMap<>();          // model -> {version, change log, date}
    final Map<String, java.util.TreeMap<String, JsonObject>> reports = new HashMap<>(); // sn -> month -> report
    int devServerPort = 1883;                                        // bound routers' device server on loopback
    String[] appRelease;                                             // {version, notes, date}
    String privacyVersion = "1", protocolVersion = "1";
    long codeTtlMillis = 5 * 60_000L, codeIntervalMillis = 60_000L;
    private final SecureRandom random = new SecureRandom();
    private long seq = 1000;

    CloudState() {
        String[][] cats = {{"1", "Internet connection"}, {"2", "Wi-Fi"}, {"3", "App and account"}};
        for (String[] c : cats) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Long.parseLong(c[0]));
            o.addProperty("name", c[1]);
            o.addProperty("icon", "");
            o.addProperty("frequency", "");
            categories.add(o);
            JsonObject a = new JsonObject();
            a.addProperty("id", Long.parseLong(c[0]) * 100 + 1);
            a.addProperty("category_id", Long.parseLong(c[0]));
            a.addProperty("category_name", c[1]);
            a.addProperty("title", "About " + c[1].toLowerCase(Locale.ROOT));
            a.addProperty("programme", "<p>Help on " + c[1].toLowerCase(Locale.ROOT) + " (stand-in text).</p>");
            a.addProperty("scan", 0L);
            a.addProperty("created_at", System.currentTimeMillis() / 1000);
            articles.add(a);
        }
    }

    // ---------------------------------------------------------------- helpers

    String newId(String prefix) {
        return prefix + (++seq) + Long.toHexString(random.nextLong() & 0xffffffL);
    }

    static String key(String phone, String email) {
        if (phone != null && !phone.trim().isEmpty()) return phone.trim();
        if (email != null && !email.trim().isEmpty()) return email.trim().toLowerCase(Locale.ROOT);
        return null;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int integer(JsonObject o, String name, int def) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    Account account(String k) throws CloudError {
        Account a = k == null ? null : accounts.get(k);
        if (a == null) throw new CloudError(NOT_REGISTERED, "account not registered");
        return a;
    }

    Account user(String token) throws CloudError {
        String uid = token == null ? null : sessions.get(token);
        Account a = uid == null ? null : byUid.get(uid);
        if (a == null) throw new CloudError(TOKEN_INVALID, "login expired");
        return a;
    }

    JsonObject login(Account a) {
        String token = newId("at");
        sessions.put(token, a.uid);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("expire_time", System.currentTimeMillis() / 1000 + 30 * 24 * 3600);
        o.addProperty("cloud_token", newId("ct"));
        o.addProperty("uid", a.uid);
        o.addProperty("app_version", "");
        return o;
    }

    // ---------------------------------------------------------------- account

    JsonObject sendCode(JsonObject b) throws CloudError {
        String k = key(str(b, "phone"), str(b, "email"));
        String type = str(b, "code_type");
        if (k == null || type.isEmpty()) throw new CloudError(BAD_REQUEST, "account and code_type required");
        boolean exists = accounts.containsKey(k);
        if (("LOGIN".equals(type) || "FORGET".equals(type)) && !exists) {
            throw new CloudError(NOT_REGISTERED, "account not registered");
        }
        if (("REGISTER".equals(type) || "BIND".equals(type)) && exists) {
            throw new CloudError(ALREADY_REGISTERED, "account already registered");
        }
        long now = System.currentTimeMillis();
        List<Long> sends = codeSends.computeIfAbsent(k, x -> new ArrayList<>());
        sends.removeIf(t -> now - t > 3600_000L);
        if (!sends.isEmpty() && now - sends.get(sends.size() - 1) < codeIntervalMillis) {
            throw new CloudError(CODE_TOO_SOON, "code sent less than a minute ago");
        }
        if (sends.size() >= MAX_CODES) throw new CloudError(CODE_COUNT_LIMIT, "too many codes this hour");
        sends.add(now);
        Code c = new Code();
        c.account = k;
        c.type = type;
        c.code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        c.rand = newId("rc");
        c.sentAt = now;
        c.expiresAt = now + codeTtlMillis;
        codes.put(c.rand, c);
        CloudStub.log("verification code for " + k + " (" + type + "): " + c.code);
        JsonObject o = new JsonObject();
        o.addProperty("verify_code", "");
        o.addProperty("rand_code", c.rand);
        return o;
    }

    /** The latest code sent to an account (what the log shows), or null. */
    String lastCode(String account) {
        Code last = null;
        for (Code c : codes.values()) {
            if (c.account.equalsIgnoreCase(account) && (last == null || c.sentAt >= last.sentAt)) last = c;
        }
        return last == null ? null : last.code;
    }

    private Code useCode(String k, String rand, String given) throws CloudError {
        Code c = codes.get(rand);
        if (c == null || !c.account.equals(k) || !c.code.equals(given)) {
            throw new CloudError(CODE_WRONG, "verification code wrong");
        }
        if (System.currentTimeMillis() >= c.expiresAt) throw new CloudError(CODE_EXPIRED, "verification code expired");
        codes.remove(rand);
        return c;
    }

    JsonObject checkCode(JsonObject b) throws CloudError {
        String k = key(str(b, "phone"), str(b, "email"));
        Code c = useCode(k, str(b, "rand_code"), str(b, "verify_code"));
        verified.put(c.type + "|" + k, System.currentTimeMillis() + 10 * 60_000L);
        return new JsonObject();
    }

    private void requireVerified(String type, String k) throws CloudError {
        Long until = verified.get(type + "|" + k);
        if (until == null) throw new CloudError(CODE_WRONG, "verification code not checked");
        if (System.currentTimeMillis() > until) throw new CloudError(CODE_EXPIRED, "verification expired");
    }

    JsonObject register(JsonObject b) throws CloudError {
        String k = key(str(b, "phone"), str(b, "email"));
        if (k == null || str(b, "password").isEmpty()) throw new CloudError(BAD_REQUEST, "account and password required");
        if (accounts.containsKey(k)) throw new CloudError(ALREADY_REGISTERED, "account already registered");
        requireVerified("REGISTER", k);
        verified.remove("REGISTER|" + k);
        Account a = new Account();
        a.uid = newId("u");
        a.phone = str(b, "phone").trim();
        a.email = a.phone.isEmpty() ? k : "";
        a.password = str(b, "password");
        a.encryptMode = str(b, "encrypt_mode").isEmpty() ? (a.phone.isEmpty() ? "ENCRYPT_EMAIL" : "ENCRYPT_PHONE") : str(b, "encrypt_mode");
        a.countryCode = str(b, "country_code");
        a.phoneCode = str(b, "phone_code");
        a.pushToken = str(b, "push_token");
        a.lang = str(b, "language");
        a.createdAt = System.currentTimeMillis();
        accounts.put(k, a);
        byUid.put(a.uid, a);
        CloudStub.log("registered " + k + " as " + a.uid);
        return login(a);
    }

    JsonObject loginPassword(JsonObject b, boolean confirmCountry) throws CloudError {
        Account a = account(key(str(b, "phone"), str(b, "email")));
        if (!a.password.equals(str(b, "password"))) throw new CloudError(WRONG_PASSWORD, "wrong password");
        if (confirmCountry && !str(b, "country_code").isEmpty()) a.countryCode = str(b, "country_code");
        if (!str(b, "push_token").isEmpty()) a.pushToken = str(b, "push_token");
        return login(a);
    }

    JsonObject loginCode(JsonObject b) throws CloudError {
        String k = key(str(b, "phone"), str(b, "email"));
        Account a = account(k);
        useCode(k, str(b, "rand_code"), str(b, "verify_code"));
        return login(a);
    }

    JsonObject forget(JsonObject b) throws CloudError {
        String k = key(str(b, "phone"), str(b, "email"));
        Account a = account(k);
        requireVerified("FORGET", k);
        verified.remove("FORGET|" + k);
        a.password = str(b, "password");
        if (!str(b, "encrypt_mode").isEmpty()) a.encryptMode = str(b, "encrypt_mode");
        sessions.values().removeIf(a.uid::equals);
        return login(a);
    }

    JsonObject thirdLogin(JsonObject b) throws CloudError {
        String type = str(b, "third_type"), ident = str(b, "third_ident");
        for (Account a : accounts.values()) {
            for (JsonObject t : a.thirds) {
                if (type.equals(str(t, "third_type")) && ident.equals(str(t, "third_ident"))) return login(a);
            }
        }
        String k = key(str(b, "phone"), str(b, "email"));
        if (k == null) throw new CloudError(THIRD_NOT_BOUND, "third-party account not bound");
        Account a = account(k);
        if (!a.password.equals(str(b, "password"))) throw new CloudError(WRONG_PASSWORD, "wrong password");
        bindThird(a, b);
        return login(a);
    }

    JsonObject checkAccount(JsonObject b) throws CloudError {
        Account a = account(key(str(b, "phone"), str(b, "email")));
        JsonObject o = new JsonObject();
        o.addProperty("uid", a.uid);
        o.addProperty("name", a.name);
        o.addProperty("avatar", a.avatar);
        o.addProperty("phone", a.phone);
        o.addProperty("email", a.email);
        o.addProperty("create_at", a.createdAt / 1000);
        o.addProperty("encrypt_mode", a.encryptMode);
        o.addProperty("country_code", a.countryCode);
        o.addProperty("phone_code", a.phoneCode);
        return o;
    }

    JsonObject refresh(JsonObject b) throws CloudError {
        String uid = sessions.remove(str(b, "access_token"));
        Account a = uid == null ? null : byUid.get(uid);
        if (a == null) throw new CloudError(TOKEN_UNKNOWN, "unknown token");
        return login(a);
    }

    JsonObject userInfo(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", a.uid);
        o.addProperty("name", a.name);
        o.addProperty("avatar", a.avatar);
        o.addProperty("phone", a.phone);
        o.addProperty("email", a.email);
        o.addProperty("create_at", date(a.createdAt));
        o.addProperty("enabled", true);
        o.addProperty("password", a.password);
        o.addProperty("encrypt_mode", a.encryptMode);
        o.addProperty("country_code", a.countryCode);
        o.addProperty("phone_code", a.phoneCode);
        return o;
    }

    void editUser(Account a, JsonObject b) {
        if (!str(b, "name").isEmpty()) a.name = str(b, "name");
        if (!str(b, "avatar").isEmpty()) a.avatar = str(b, "avatar");
    }

    void changePassword(Account a, String oldPw, String newPw, String confirm) throws CloudError {
        if (!a.password.equals(oldPw)) throw new CloudError(WRONG_PASSWORD, "wrong password");
        if (newPw.isEmpty() || (!confirm.isEmpty() && !confirm.equals(newPw))) throw new CloudError(BAD_REQUEST, "passwords differ");
        if (newPw.equals(oldPw)) throw new CloudError(SAME_PASSWORD, "new password is the old one");
        a.password = newPw;
    }

    void verifyPassword(Account a, String pw) throws CloudError {
        if (!a.password.equals(pw)) throw new CloudError(WRONG_PASSWORD, "wrong password");
    }

    void initPassword(Account a, String pw, String mode) throws CloudError {
        if (pw.isEmpty()) throw new CloudError(BAD_REQUEST, "password required");
        a.password = pw;
        if (!mode.isEmpty()) a.encryptMode = mode;
    }

    void closeAccount(Account a) {
        accounts.values().remove(a);
        byUid.remove(a.uid);
        sessions.values().removeIf(a.uid::equals);
        devices.values().removeIf(d -> a.uid.equals(d.owner));
        shares.removeIf(s -> a.uid.equals(s.main) || a.uid.equals(s.member));
        messages.removeIf(m -> a.uid.equals(m.uid));
        CloudStub.log("closed account " + a.id());
    }

    JsonObject bindCheck(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("bind", accounts.containsKey(key(str(b, "phone"), str(b, "email"))));
        return o;
    }

    void bindAccount(Account a, JsonObject b) throws CloudError {
        String k = key(str(b, "phone"), str(b, "email"));
        if (k == null) throw new CloudError(BAD_REQUEST, "phone or email required");
        if (accounts.containsKey(k)) throw new CloudError(ALREADY_REGISTERED, "account already registered");
        requireVerified("BIND", k);
        verified.remove("BIND|" + k);
        accounts.values().remove(a);
        if (!str(b, "phone").isEmpty()) a.phone = str(b, "phone").trim();
        else a.email = k;
        if (!str(b, "password").isEmpty()) a.password = str(b, "password");
        if (!str(b, "encrypt_mode").isEmpty()) a.encryptMode = str(b, "encrypt_mode");
        if (!str(b, "country_code").isEmpty()) a.countryCode = str(b, "country_code");
        if (!str(b, "phone_code").isEmpty()) a.phoneCode = str(b, "phone_code");
        accounts.put(a.id(), a);
    }

    void bindThird(Account a, JsonObject b) {
        unbindThird(a, b);
        JsonObject t = new JsonObject();
        t.addProperty("uid", a.uid);
        t.addProperty("third_ident", str(b, "third_ident"));
        t.addProperty("third_type", str(b, "third_type"));
        t.addProperty("create_at", date(System.currentTimeMillis()));
        t.addProperty("third_name", str(b, b.has("third_name") ? "third_name" : "name"));
        t.addProperty("third_avatar", str(b, b.has("third_avatar") ? "third_avatar" : "avatar"));
        a.thirds.add(t);
    }

    void unbindThird(Account a, JsonObject b) {
        a.thirds.removeIf(t -> str(t, "third_type").equals(str(b, "third_type")));
    }

    // Alexa account linking: link hands out the sign-in page with a state, code takes the grant for that state.
    JsonObject alexaLink(Account a) {
        a.alexaState = newId("st");
        String q = "?response_type=code&scope=alexa::skills:account_linking&redirect_uri=https://auth.cloud.example/alexa&state=" + a.alexaState;
        JsonObject o = new JsonObject();
        o.addProperty("alexa_app_url", "https://alexa.amazon.com/spa/skill-account-linking-consent" + q);
        o.addProperty("lwa_url", "https://www.amazon.com/ap/oa" + q);
        return o;
    }

    void alexaCode(Account a, JsonObject b) throws CloudError {
        if (a.alexaState.isEmpty() || !a.alexaState.equals(str(b, "state")) || str(b, "authorization_code").isEmpty()) {
            throw new CloudError(BAD_REQUEST, "no grant for this state");
        }
        a.alexaState = "";
        a.alexaLinkedAt = System.currentTimeMillis();
    }

    JsonObject alexaStatus(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("is_linking", a.alexaLinkedAt > 0);
        o.addProperty("date_time", a.alexaLinkedAt / 1000);
        JsonArray list = new JsonArray();
        for (Device d : devices.values()) {
            if (a.alexaLinkedAt == 0 || !a.uid.equals(d.owner)) continue;
            JsonObject dev = new JsonObject();
            dev.addProperty("sn", d.sn);
            dev.addProperty("mesh_id", d.meshId);
            dev.addProperty("mark", d.mark);
            dev.addProperty("product", d.product);
            dev.addProperty("work_alexa", 1);
            list.add(dev);
        }
        o.add("devices", list);
        return o;
    }

    JsonArray thirdList(Account a) {
        JsonArray arr = new JsonArray();
        a.thirds.forEach(arr::add);
        return arr;
    }

    // ---------------------------------------------------------------- devices

    private JsonObject device(Device d) {
        JsonObject o = new JsonObject();
        o.addProperty("dev_type", d.devType);
        o.addProperty("sn", d.sn);
        o.addProperty("product", d.product);
        o.addProperty("mark", d.mark);
        o.addProperty("location", d.location);
        o.addProperty("state", 1);
        o.addProperty("bindtime", d.bindTime / 1000);
        o.addProperty("icon", "");
        o.addProperty("mesh_id", d.meshId);
        o.addProperty("devserver_ip", com.obrelor.stub.router.RouterMqtt.HOST);
        o.addProperty("devserver_port", String.valueOf(devServerPort));
        o.addProperty("devserver_ipv6", "");
        o.addProperty("is_old", d.old);
        return o;
    }

    JsonObject deviceList(Account a) {
        JsonArray routers = new JsonArray(), mesh = new JsonArray(), extenders = new JsonArray(), shared = new JsonArray();
        for (Device d : devices.values()) {
            if (!a.uid.equals(d.owner)) continue;
            if ("extender".equals(d.devType)) extenders.add(device(d));
            else if ("mesh".equals(d.devType)) mesh.add(device(d));
            else routers.add(device(d));
        }
        for (Share s : shares) {
            if (!a.uid.equals(s.member) || s.status != SHARE_ACCEPTED) continue;
            for (String sn : s.devices) {
                Device d = devices.get(sn);
                if (d != null && s.main.equals(d.owner)) shared.add(device(d));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("dev_count", routers.size() + mesh.size() + extenders.size() + shared.size());
        o.add("router_devs", routers);
        o.add("mesh_devs", mesh);
        o.add("extender_devs", extenders);
        o.add("shared_devs", shared);
        return o;
    }

    void bind(Account a, JsonObject b) throws CloudError {
        String sn = str(b, "sn");
        if (sn.isEmpty()) throw new CloudError(BAD_REQUEST, "sn required");
        Device d = devices.get(sn);
        if (d != null && !a.uid.equals(d.owner)) {
            // The router's admin rebinds it: the old owner and the families he shared it with lose it.
            for (Share s : shares) s.devices.remove(sn);
            d = null;
        }
        if (d == null) {
            d = new Device();
            d.sn = sn;
            d.bindTime = System.currentTimeMillis();
            devices.put(sn, d);
        }
        d.owner = a.uid;
        if (!str(b, "dev_type").isEmpty()) d.devType = str(b, "dev_type");
        d.meshId = str(b, "mesh_id");
        if (!str(b, "product").isEmpty()) d.product = str(b, "product");
        if (d.mark.isEmpty()) d.mark = d.product;
        message(a.uid, GROUP_DEVICE, MSG_BIND, "Device bound", d.product + " (" + sn + ") is bound to your account.", "");
        CloudStub.log("bound " + sn + " to " + a.id());
    }

    void unbind(Account a, JsonObject b) {
        Device d = devices.get(str(b, "sn"));
        if (d != null && a.uid.equals(d.owner)) {
            devices.remove(d.sn);
            for (Share s : shares) s.devices.remove(d.sn);
            CloudStub.log("unbound " + d.sn);
        }
    }

    JsonObject boundAccount(JsonObject b) {
        Device d = devices.get(str(b, "sn"));
        Account owner = d == null ? null : byUid.get(d.owner);
        JsonObject o = new JsonObject();
        o.addProperty("account", owner == null ? "" : owner.id());
        o.addProperty("uuid", owner == null ? "" : owner.uid);
        return o;
    }

    JsonObject bindInfo(String snOrMac) {
        Device d = devices.get(snOrMac);
        Account owner = d == null ? null : byUid.get(d.owner);
        JsonObject o = new JsonObject(), dev = new JsonObject(), acc = new JsonObject();
        dev.addProperty("is_exist", owner != null);
        acc.addProperty("phone", owner == null ? "" : owner.phone);
        acc.addProperty("email", owner == null ? "" : owner.email);
        JsonArray thirds = new JsonArray();
        if (owner != null) owner.thirds.forEach(t -> thirds.add(str(t, "third_type")));
        acc.add("third_list", thirds);
        o.add("device", dev);
        o.add("account", acc);
        return o;
    }

    void configDevice(Account a, JsonObject b) throws CloudError {
        Device d = devices.get(str(b, "sn"));
        if (d == null || !a.uid.equals(d.owner)) throw new CloudError(BAD_REQUEST, "device not bound to this account");
        JsonObject c = b.getAsJsonObject("config");
        if (c != null) {
            if (c.has("mark")) d.mark = str(c, "mark");
            if (c.has("location")) d.location = str(c, "location");
        }
    }

    // ---------------------------------------------------------------- sharing

    private Share share(String main, String member) {
        for (Share s : shares) if (s.main.equals(main) && s.member.equals(member)) return s;
        return null;
    }

    private void self(Account a, String uid) throws CloudError {
        if (!a.uid.equals(uid)) throw new CloudError(BAD_REQUEST, "not this account's share");
    }

    void invite(Account a, JsonObject b) throws CloudError {
        self(a, str(b, "main_uuid"));
        String target = str(b, "share_account").trim();
        Account m = accounts.get(target.contains("@") ? target.toLowerCase(Locale.ROOT) : target);
        if (m == null) throw new CloudError(ACCOUNT_NOT_EXIST, "account does not exist");
        if (m == a || share(a.uid, m.uid) != null) throw new CloudError(ALREADY_MEMBER, "already a member");
        Share s = new Share();
        s.main = a.uid;
        s.member = m.uid;
        s.status = SHARE_PENDING;
        s.createdAt = System.currentTimeMillis();
        shares.add(s);
        message(m.uid, GROUP_SYSTEM, MSG_INVITE, "Family invitation",
                (a.name.isEmpty() ? a.id() : a.name) + " invites you to share the home network.", inviteExt(s, 0));
        CloudStub.log(a.id() + " invites " + m.id());
    }

    private static String inviteExt(Share s, int result) {
        JsonObject e = new JsonObject();
        e.addProperty("group_type", GROUP_SYSTEM);
        e.addProperty("main_uuid", s.main);
        e.addProperty("share_uuid", s.member);
        e.addProperty("type", MSG_INVITE);
        e.addProperty("result", result);
        return e.toString();
    }

    /** Marks the invitation message of a share with its outcome (1 accepted, 2 rejected, 4 invalid). */
    private void inviteResult(Share s, int result) {
        for (Msg m : messages) {
            if (m.type == MSG_INVITE && m.uid.equals(s.member) && m.ext.contains("\"" + s.main + "\"")) {
                m.ext = inviteExt(s, result);
            }
        }
    }

    /** result 2 accepts, 1 rejects (as the share list and the message list send them), 3 joins by QR code. */
    void answerInvite(Account a, JsonObject b) throws CloudError {
        self(a, str(b, "share_uuid"));
        String main = str(b, "main_uuid");
        int result = integer(b, "result", -1);
        if (main.equals(a.uid)) throw new CloudError(ALREADY_MEMBER, "cannot share with yourself");
        if (!byUid.containsKey(main)) throw new CloudError(ACCOUNT_NOT_EXIST, "account does not exist");
        Share s = share(main, a.uid);
        if (result == 3) {
            if (s != null && s.status == SHARE_ACCEPTED) throw new CloudError(ALREADY_MEMBER, "already a member");
            if (s == null) {
                s = new Share();
                s.main = main;
                s.member = a.uid;
                s.createdAt = System.currentTimeMillis();
                shares.add(s);
            }
            result = 2;
        } else if (s == null || s.status != SHARE_PENDING) {
            throw new CloudError(INVITE_NOT_PENDING, "no pending invitation");
        }
        if (result == 2) {
            long families = shares.stream().filter(x -> x.member.equals(a.uid) && x.status == SHARE_ACCEPTED).count();
            if (families >= MAX_FAMILIES) throw new CloudError(SHARE_LIMIT, "member of too many families");
            s.status = SHARE_ACCEPTED;
            inviteResult(s, 1);
        } else if (result == 1) {
            shares.remove(s);
            inviteResult(s, 2);
        } else {
            throw new CloudError(BAD_REQUEST, "unknown result");
        }
        message(main, GROUP_SYSTEM, MSG_SHARE_RESULT, "Family invitation",
                a.id() + (result == 2 ? " accepted" : " declined") + " your invitation.", "");
    }

    private JsonArray devList(String owner, Share s, boolean sharedOnly) {
        JsonArray arr = new JsonArray();
        for (Device d : devices.values()) {
            if (!owner.equals(d.owner)) continue;
            boolean on = s != null && s.devices.contains(d.sn);
            if (sharedOnly && !on) continue;
            JsonObject o = new JsonObject();
            o.addProperty("sn", d.sn);
            o.addProperty("mark", d.mark);
            o.addProperty("state", on ? 2 : 1);
            o.addProperty("dev_icon", "");
            o.addProperty("mesh_id", d.meshId);
            o.addProperty("dev_type", d.devType);
            o.addProperty("is_old", d.old);
            o.addProperty("product", d.product);
            arr.add(o);
        }
        return arr;
    }

    JsonObject myShares(Account a) {
        JsonArray list = new JsonArray();
        for (Share s : shares) {
            if (!s.main.equals(a.uid)) continue;
            Account m = byUid.get(s.member);
            JsonObject o = new JsonObject();
            o.addProperty("share_uuid", s.member);
            o.addProperty("share_name", m == null ? "" : m.name);
            o.addProperty("is_temporary", s.status);
            o.addProperty("share_id", m == null ? "" : m.id());
            o.addProperty("share_icon", m == null ? "" : m.avatar);
            o.addProperty("bindtime", s.createdAt / 1000);
            o.add("dev_list", devList(a.uid, s, false));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("shared_count", list.size());
        o.addProperty("main_uuid", a.uid);
        o.addProperty("main_name", a.name);
        o.addProperty("main_id", a.id());
        o.addProperty("main_icon", a.avatar);
        o.add("shared_list", list);
        return o;
    }

    JsonObject acceptedShares(Account a) {
        JsonArray list = new JsonArray();
        for (Share s : shares) {
            Account main = byUid.get(s.main);
            if (!s.member.equals(a.uid) || main == null) continue;
            JsonArray devs = devList(s.main, s, true);
            JsonObject o = new JsonObject();
            o.addProperty("main_uuid", main.uid);
            o.addProperty("main_name", main.name);
            o.addProperty("main_id", main.id());
            o.addProperty("main_icon", main.avatar);
            o.addProperty("is_temporary", s.status);
            o.addProperty("devs_count", devs.size());
            o.add("dev_list", devs);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("main_count", list.size());
        o.add("main_list", list);
        return o;
    }

    /** operation 1: the owner removes a member; 2: the member leaves. */
    void quitShare(Account a, JsonObject b) throws CloudError {
        Share s = share(str(b, "main_uuid"), str(b, "share_uuid"));
        if (s == null) throw new CloudError(INVITE_NOT_PENDING, "no such share");
        if (!a.uid.equals(s.main) && !a.uid.equals(s.member)) throw new CloudError(BAD_REQUEST, "not this account's share");
        shares.remove(s);
    }

    void revoke(Account a, JsonObject b) throws CloudError {
        self(a, str(b, "main_uuid"));
        Share s = share(a.uid, str(b, "share_uuid"));
        if (s == null || s.status != SHARE_PENDING) throw new CloudError(INVITE_NOT_PENDING, "no pending invitation");
        shares.remove(s);
        inviteResult(s, 4);
    }

    /** operation is the device's state before the switch: 1 (not shared) grants it, 2 takes it back. */
    void permission(Account a, JsonObject b) throws CloudError {
        self(a, str(b, "main_uuid"));
        Share s = share(a.uid, str(b, "share_uuid"));
        Device d = devices.get(str(b, "sn"));
        if (s == null || d == null || !a.uid.equals(d.owner)) throw new CloudError(BAD_REQUEST, "no such share or device");
        if (integer(b, "operation", 0) == 1) s.devices.add(d.sn);
        else s.devices.remove(d.sn);
    }

    // Accounts that may manage one router (router module's authorised accounts, old module's mesh share accounts).
    JsonObject authorizedList(String id) {
        JsonObject o = new JsonObject();
        JsonArray arr = new JsonArray();
        authorized.getOrDefault(id, new ArrayList<>()).forEach(arr::add);
        o.add("accounts", arr);
        return o;
    }

    void authorize(Account a, JsonObject b, boolean add) throws CloudError {
        String id = str(b, "sn").isEmpty() ? str(b, "mesh_id") : str(b, "sn");
        String target = str(b, "account").trim();
        List<String> list = authorized.computeIfAbsent(id, x -> new ArrayList<>());
        if (!add) {
            list.removeIf(target::equalsIgnoreCase);
            return;
        }
        Account m = accounts.get(target.contains("@") ? target.toLowerCase(Locale.ROOT) : target);
        if (m == null) throw new CloudError(ACCOUNT_NOT_EXIST, "account does not exist");
        Device d = devices.get(str(b, "sn"));
        if (m == a || (d != null && m.uid.equals(d.owner))) throw new CloudError(OWNER_ACCOUNT, "the router's own account");
        if (list.contains(m.id())) throw new CloudError(ALREADY_MEMBER, "already authorized");
        if (list.size() >= MAX_AUTHORIZED) throw new CloudError(BAD_REQUEST, "too many accounts");
        list.add(m.id());
    }

    // ---------------------------------------------------------------- messages

    void message(String uid, long group, long type, String title, String content, String ext) {
        Msg m = new Msg();
        m.id = newId("m");
        m.uid = uid;
        m.group = group;
        m.type = type;
        m.title = title;
        m.content = content;
        m.ext = ext;
        m.time = System.currentTimeMillis() / 1000;
        messages.add(m);
    }

    private JsonObject msg(Msg m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("title", m.title);
        o.addProperty("msg_type", m.type);
        o.addProperty("content", m.content);
        o.addProperty("content_ext", m.ext);
        o.addProperty("template_params", m.params);
        o.addProperty("create_time", m.time);
        return o;
    }

    JsonArray groups(Account a) {
        JsonArray arr = new JsonArray();
        String[] names = {"System messages", "Device messages", "Monthly reports"};
        for (long g = GROUP_SYSTEM; g <= GROUP_REPORT; g++) {
            Msg latest = null;
            int unread = 0;
            for (Msg m : messages) {
                if (!m.uid.equals(a.uid) || m.group != g) continue;
                latest = m;
                if (!m.read) unread++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("group_type", g);
            o.addProperty("group_name", names[(int) g - 1]);
            o.addProperty("new_msg_count", unread);
            o.addProperty("group_desc", latest == null ? "" : latest.content);
            if (latest != null) {
                JsonObject l = msg(latest);
                l.remove("title");
                l.remove("create_time");
                o.add("latest_msg", l);
            }
            arr.add(o);
        }
        return arr;
    }

    JsonArray groupMessages(Account a, JsonObject b) {
        long g = b.has("group_type") ? b.get("group_type").getAsLong() : GROUP_SYSTEM;
        String after = str(b, "last_msg_id");
        int limit = integer(b, "limit", 50);
        List<Msg> mine = new ArrayList<>();
        for (Msg m : messages) if (m.uid.equals(a.uid) && m.group == g) mine.add(0, m);
        JsonArray arr = new JsonArray();
        boolean started = after.isEmpty();
        for (Msg m : mine) {
            if (started && arr.size() < limit) arr.add(msg(m));
            if (m.id.equals(after)) started = true;
        }
        return arr;
    }

    int unread(Account a) {
        int n = 0;
        for (Msg m : messages) if (m.uid.equals(a.uid) && !m.read) n++;
        return n;
    }

    void markRead(Account a, JsonArray ids) {
        Set<String> set = new LinkedHashSet<>();
        if (ids != null) ids.forEach(e -> set.add(e.getAsString()));
        for (Msg m : messages) if (m.uid.equals(a.uid) && set.contains(m.id)) m.read = true;
    }

    void markAllRead(Account a, long group) {
        for (Msg m : messages) if (m.uid.equals(a.uid) && (group == 0 || m.group == group)) m.read = true;
    }

    void delete(Account a, JsonArray ids) {
        Set<String> set = new LinkedHashSet<>();
        if (ids != null) ids.forEach(e -> set.add(e.getAsString()));
        for (Iterator<Msg> it = messages.iterator(); it.hasNext(); ) {
            Msg m = it.next();
            if (m.uid.equals(a.uid) && set.contains(m.id)) it.remove();
        }
    }

    /** A router's monthly report: held for its month and announced to the router's owner. */
    void holdReport(String sn, String month, JsonObject r) {
        r.addProperty("month", month);
        r.addProperty("sn", sn);
        reports.computeIfAbsent(sn, x -> new java.util.TreeMap<>()).put(month, r);
        Device d = devices.get(sn);
        JsonObject e = new JsonObject();
        e.addProperty("group_type", GROUP_REPORT);
        e.addProperty("month", month);
        e.addProperty("sn", sn);
        if (d != null) message(d.owner, GROUP_REPORT, MSG_REPORT, "Monthly report", d.mark + ": the report of " + month + " is ready.", e.toString());
    }

    private java.util.TreeMap<String, JsonObject> reportsOf(Account a, String sn) {
        Device d = devices.get(sn);
        return d != null && a.uid.equals(d.owner) ? reports.getOrDefault(sn, new java.util.TreeMap<>()) : new java.util.TreeMap<>();
    }

    JsonArray reportDates(Account a, String sn) {
        JsonArray arr = new JsonArray();
        reportsOf(a, sn).keySet().forEach(arr::add);
        return arr;
    }

    JsonObject report(Account a, String sn, String month) throws CloudError {
        JsonObject r = reportsOf(a, sn).get(month);
        if (r == null) throw new CloudError(BAD_REQUEST, "no report for this month");
        return r;
    }

    JsonObject noDisturb(Account a) {
        if (a.noDisturb == null) {
            a.noDisturb = new JsonObject();
            a.noDisturb.addProperty("no_disturb", 0);
            a.noDisturb.addProperty("start_time", "22:00");
            a.noDisturb.addProperty("end_time", "07:00");
            a.noDisturb.addProperty("week_days", "1,1,1,1,1,1,1");
            a.noDisturb.addProperty("time_zone", "");
        }
        JsonObject o = a.noDisturb.deepCopy();
        JsonArray list = new JsonArray();
        JsonArray quiet = a.noDisturb.has("devices") ? a.noDisturb.getAsJsonArray("devices") : new JsonArray();
        for (Device d : devices.values()) {
            if (!a.uid.equals(d.owner)) continue;
            JsonObject dev = new JsonObject();
            dev.addProperty("sn", d.sn);
            dev.addProperty("mark", d.mark);
            dev.addProperty("location", d.location);
            dev.addProperty("no_disturb", quiet.contains(new com.google.gson.JsonPrimitive(d.sn)) ? 1 : 0);
            dev.addProperty("icon", "");
            list.add(dev);
        }
        o.remove("devices");
        o.add("device_list", list);
        return o;
    }

    void setNoDisturb(Account a, JsonObject b) {
        noDisturb(a);
        for (String k : new String[]{"no_disturb", "start_time", "end_time", "week_days", "time_zone"}) {
            if (b.has(k)) a.noDisturb.add(k, b.get(k));
        }
    }

    void setNoDisturbDevices(Account a, JsonObject b) {
        noDisturb(a);
        JsonArray quiet = a.noDisturb.has("devices") ? a.noDisturb.getAsJsonArray("devices") : new JsonArray();
        boolean on = integer(b, "no_disturb", 0) == 1;
        JsonArray sns = b.has("device_list") && b.get("device_list").isJsonArray() ? b.getAsJsonArray("device_list") : new JsonArray();
        for (JsonElement sn : sns) {
            quiet.remove(sn);
            if (on) quiet.add(sn);
        }
        a.noDisturb.add("devices", quiet);
    }

    JsonObject notifySwitch(Account a) {
        if (a.notifySwitch == null) {
            a.notifySwitch = new JsonObject();
            for (String k : new String[]{"notice_switch", "dev_access", "system_notice", "no_disturb", "monthly_report"}) {
                a.notifySwitch.addProperty(k, 1);
            }
        }
        return a.notifySwitch;
    }

    void setNotifySwitch(Account a, JsonObject b) {
        JsonObject s = notifySwitch(a);
        for (String k : b.keySet()) if (s.has(k)) s.add(k, b.get(k));
    }

    // ---------------------------------------------------------------- help, feedback, releases

    JsonArray categories() {
        JsonArray arr = new JsonArray();
        categories.forEach(arr::add);
        return arr;
    }

    JsonObject helpList(JsonObject b) {
        long cat = b.has("category_id") ? b.get("category_id").getAsLong() : 0;
        int num = Math.max(1, integer(b, "page_num", 1)), size = Math.max(1, integer(b, "page_size", 20));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : articles) if (cat == 0 || a.get("category_id").getAsLong() == cat) found.add(a);
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(found.size(), num * size); i++) {
            JsonObject o = found.get(i).deepCopy();
            o.remove("programme");
            list.add(o);
        }
        JsonObject page = new JsonObject();
        page.addProperty("page_count", (found.size() + size - 1) / size);
        page.addProperty("page_num", num);
        page.addProperty("page_size", size);
        page.addProperty("total", found.size());
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("page", page);
        return o;
    }

    JsonObject article(long id, boolean count) throws CloudError {
        for (JsonObject a : articles) {
            if (a.get("id").getAsLong() != id) continue;
            if (count) a.addProperty("scan", a.get("scan").getAsLong() + 1);
            JsonObject o = a.deepCopy();
            o.addProperty("created_at", date(a.get("created_at").getAsLong() * 1000));
            return o;
        }
        throw new CloudError(BAD_REQUEST, "no such article");
    }

    void feedback(Account a, JsonObject b) {
        JsonObject f = b.deepCopy();
        f.addProperty("uid", a.uid);
        f.addProperty("time", date(System.currentTimeMillis()));
        feedback.add(f);
        CloudStub.log("feedback from " + a.id() + ": " + str(b, "desc"));
    }

    JsonObject ossToken() {
        JsonObject o = new JsonObject();
        o.addProperty("access_key_id", newId("STS."));
        o.addProperty("access_key_secret", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
        o.addProperty("security_token", newId("tok"));
        o.addProperty("expiration", date(System.currentTimeMillis() + 3600_000L));
        return o;
    }

    JsonObject appVersion(String current, String platform) {
        String[] r = appRelease;
        String latest = r == null ? current : r[0];
        JsonObject o = new JsonObject();
        o.addProperty("software_version", latest);
        o.addProperty("platform", platform);
        o.addProperty("force_upgrade", 0);
        o.addProperty("author_description", r == null ? "" : r[1]);
        o.addProperty("file_url", "");
        o.addProperty("file_hash", "");
        o.addProperty("version_type", "release");
        o.addProperty("created_at", r == null ? "" : r[2]);
        o.addProperty("updated_at", r == null ? "" : r[2]);
        o.addProperty("dev_log", r == null ? "" : r[1]);
        o.addProperty("isNeedUpdate", !latest.equals(current));
        return o;
    }

    JsonObject document(String kind, String version, String base) {
        String current = "privacy".equals(kind) ? privacyVersion : protocolVersion;
        JsonObject o = new JsonObject();
        o.addProperty("need_update", !current.equals(version));
        o.addProperty(kind + "_url", base + "/doc/" + kind + ".html");
        o.addProperty(kind + "_version", current);
        return o;
    }

    private JsonObject firmwareOf(String sn, String model, String current, String devType) {
        String[] latest = firmware.get(model);
        boolean isNew = latest != null && !current.isEmpty() && !latest[0].equals(current);
        JsonObject o = new JsonObject();
        o.add("child_nodes", new JsonArray());
        o.addProperty("model", model);
        o.addProperty("software_version", latest == null ? current : latest[0]);
        o.addProperty("hardware_version", "");
        o.addProperty("enterprise_name", "");
        o.addProperty("version_type", "release");
        o.addProperty("sn", sn);
        o.addProperty("current_version", current);
        o.addProperty("is_being_upgrade", false);
        o.addProperty("is_new", isNew);
        o.addProperty("is_old_dev", false);
        o.addProperty("updated_at", latest == null ? "" : latest[2]);
        o.addProperty("language", "en");
        o.addProperty("node_type", "");
        o.addProperty("node_name", "");
        o.addProperty("dev_type", devType);
        JsonArray descp = new JsonArray();
        if (latest != null) {
            JsonObject d = new JsonObject();
            d.addProperty("language", "en");
            d.addProperty("change_log", latest[1]);
            d.addProperty("new_func", latest[1]);
            d.addProperty("optimization", "");
            d.addProperty("memo", "");
            d.addProperty("firmware_info_id", Math.abs(model.hashCode() % 100000));
            d.addProperty("created_at", latest[2]);
            d.addProperty("update_at", latest[2]);
            descp.add(d);
        }
        o.add("descp", descp);
        o.addProperty("is_failed", false);
        o.addProperty("meshId", "");
        o.addProperty("ipaddr", "");
        o.addProperty("port", 0);
        return o;
    }

    JsonObject firmware(String sn) {
        Device d = devices.get(sn);
        return d == null ? firmwareOf(sn, "", "", "") : firmwareOf(sn, d.product, d.version, d.devType);
    }

    JsonObject firmwareBatch(JsonArray sns) {
        JsonArray list = new JsonArray();
        if (sns != null) sns.forEach(sn -> list.add(firmware(sn.getAsString())));
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** The old query carries each device's running version, which is kept for later queries. */
    JsonObject firmwareOld(JsonArray items) {
        JsonArray list = new JsonArray();
        if (items != null) {
            for (JsonElement e : items) {
                JsonObject q = e.getAsJsonObject();
                Device d = devices.get(str(q, "sn"));
                if (d != null && !str(q, "software_version").isEmpty()) d.version = str(q, "software_version");
                JsonObject f = firmwareOf(str(q, "sn"), str(q, "model"), str(q, "software_version"), str(q, "dev_type"));
                f.addProperty("node_type", str(q, "node_type"));
                f.addProperty("node_name", str(q, "node_name"));
                f.addProperty("is_old_dev", true);
                list.add(f);
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    static JsonObject parse(String body) {
        if (body == null || body.trim().isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(body);
        if (e.isJsonObject()) return e.getAsJsonObject();
        JsonObject o = new JsonObject();
        o.add("list", e);
        return o;
    }
}
