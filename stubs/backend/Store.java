// Stand-in for the app's backend: the in-memory data behind the loopback server.
package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Users, sessions, verify codes, contacts, groups, rooms and wallets, all in memory. */
class Store {
    static final long CODE_TTL_MS = 10 * 60 * 1000L;

    final SecureRandom random = new SecureRandom();
    final Map<String, U> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> thirdAccounts = new HashMap<>();
    final Map<String, FileItem> files = new HashMap<>();
    final Map<String, G> groups = new LinkedHashMap<>();
    final List<Apply> applies = new ArrayList<>();
    final List<Map<String, Object>> complaints = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final Map<String, Object> invites = new HashMap<>();
    /** Short URL ids and the long URLs they stand for. */
    final Map<String, String> shortUrls = new HashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<String> startPictures = new ArrayList<>();
    /** Live-verification ids handed out, with the user each is for. */
    final Map<String, String> liveAuthBiz = new HashMap<>();
    int nextYogoId = 10000001;
    int nextId = 1;
    String version;
    int versionType = -1;
    String versionUrl;
    String versionContent;

    /** A sent verify code and when it stops being valid. */
    static class Code {
        String code;
        long expires;
    }

    /** An uploaded file, served back at /yogoapi/file/<id>. */
    static class FileItem {
        final String name, filename, type;
        final byte[] bytes;

        FileItem(String name, String filename, String type, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** An account. */
    static class U {
        String userId, yogoId, mobile, password, nickname, imToken;
        Integer gender;
        Long birthday;
        Object position;
        final List<String> avatars = new ArrayList<>();
        long registryTime;
        boolean firstLoginPending = true, cancelApplied, robot, liveAuth;
        final Set<String> friends = YogoBackend.newSet();
        final Set<String> blocked = YogoBackend.newSet();
        final Map<String, String> notes = new HashMap<>();
        final Map<String, Integer> verifyStates = new HashMap<>();
        final Set<String> visits = YogoBackend.newSet();
        final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
        final Map<String, String> pushDevice = new HashMap<>();
        String lastSignInDay;
        int consecutiveDays;
        final Map<String, Long> driving = new HashMap<>();
        long coins, coupons, income;
        final List<Map<String, Object>> records = new ArrayList<>();
        final Map<String, Object> payAccounts = new LinkedHashMap<>();
    }

    /** A friend request from one user to another; passed once accepted. */
    static class Apply {
        String from, to, verifyContent;
        long time;
        boolean passed;
    }

    /** A chat group. */
    static class G {
        String id, name, avatar, ownerId;
        final List<String> members = new ArrayList<>();
        final Map<String, Integer> saved = new HashMap<>();
    }

    /** A chat room / live room with its mic seats, members and received gifts. */
    static class Room {
        String id, name, ownerId, notice, introduce, avatar, background;
        int type;
        boolean live, micFree;
        long createTime, goldCoins;
        /** The current live session: its id, start, coins at the start and who came. */
        int liveRecordId;
        long liveStart, liveCoinsAtStart;
        final Set<String> liveVisitors = YogoBackend.newSet();
        /** Everyone who ever entered. */
        final Set<String> visitors = YogoBackend.newSet();
        final List<String> seats = new ArrayList<>();
        final Set<String> online = YogoBackend.newSet();
        final Set<String> managers = YogoBackend.newSet();
        /** Muted / kept-out users and until when (ms; Long.MAX_VALUE for good). */
        final Map<String, Long> muted = new HashMap<>();
        final Map<String, Long> blocked = new HashMap<>();
        final Set<String> micOff = YogoBackend.newSet();
        final Set<String> collectors = YogoBackend.newSet();
        final Map<String, Long> collectedAt = new HashMap<>();
        final List<String> micApplies = new ArrayList<>();
        /** Users invited to a seat, with the seat number. */
        final Map<String, Integer> micInvites = new HashMap<>();
        final Map<String, Long> giftsBySender = new LinkedHashMap<>();
        /** Gifts received in this room, newest last: giftName, giftCount, giftPrice, createTime, receiver. */
        final List<Map<String, Object>> gifts = new ArrayList<>();
    }

    /** A wallet order: a purchase, an exchange or a withdraw. */
    static class Order {
        String orderNo, userId, payAccount;
        int orderType, payMethod, status;
        long amount, time;
    }

    U user(String userId) {
        U u = users.get(userId);
        if (u == null) throw YogoBackend.ApiError.of("2002", "[用户]不存在");
        return u;
    }

    U byMobile(String mobile) {
        if (mobile == null) return null;
        for (U u : users.values()) {
            if (mobile.equals(u.mobile)) return u;
        }
        return null;
    }

    /** Creates an account for a phone number; its id is an md5 hex string, as the app expects. */
    U createUser(String mobile) {
        U u = new U();
        u.userId = md5(mobile + ":" + UUID.randomUUID());
        u.yogoId = String.valueOf(nextYogoId++);
        u.mobile = mobile;
        u.registryTime = System.currentTimeMillis();
        users.put(u.userId, u);
        return u;
    }

    /** Opens a session for the user and returns its token. */
    String openSession(U u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.userId);
        return token;
    }

    void closeSessions(U u) {
        sessions.values().removeIf(u.userId::equals);
    }

    /**
     * The caller's user: from a session token sent as a field (token, sessionToken, authToken,
     * refreshToken) or header (token, Authorization: Bearer), else from a userId field naming a
     * user who has an open session.
     */
    U session(YogoBackend.Req r) {
        List<String> tokens = new ArrayList<>();
        for (String k : new String[]{"token", "sessionToken", "authToken", "refreshToken"}) {
            if (r.params.get(k) != null) tokens.add(r.params.get(k));
        }
        if (r.headers.get("token") != null) tokens.add(r.headers.get("token"));
        String auth = r.headers.get("authorization");
        if (auth != null) tokens.add(auth.replaceFirst("^Bearer\\s+", ""));
        for (String t : tokens) {
            String id = sessions.get(t);
            if (id != null) return users.get(id);
        }
        String id = r.params.get("userId");
        if (tokens.isEmpty() && id != null && sessions.containsValue(id)) return users.get(id);
        return null;
    }

    /** Stores a new 4-digit code for the phone number (the app checks for four digits). */
    String sendCode(String mobile) {
        Code c = new Code();
        c.code = String.format("%04d", random.nextInt(10000));
        c.expires = System.currentTimeMillis() + CODE_TTL_MS;
        codes.put(mobile, c);
        return c.code;
    }

    /** Refuses a wrong or expired code with VERIFY_CODE_ERROR (1006). */
    void checkCode(String mobile, String code) {
        Code c = codes.get(mobile);
        if (c == null || code == null || !c.code.equals(code) || c.expires < System.currentTimeMillis()) {
            throw YogoBackend.ApiError.of("1006", "验证码错误或过期");
        }
    }

    /** Saves an uploaded file and returns the URL it is served at. */
    String saveFile(String base, FileItem f) {
        String id = "f" + (nextId++) + "-" + Long.toHexString(random.nextLong() & 0xffffffL);
        files.put(id, f);
        return base + "/yogoapi/file/" + id;
    }

    String newId(String prefix) {
        return prefix + (nextId++);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
