// Stand-in for the app's backend: account, login, profile and start-up endpoints.
package backend;

import backend.Store.U;
import backend.YogoBackend.ApiError;
import backend.YogoBackend.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.YogoBackend.map;

/** Verify codes, logins, registration, profile, IM token, splash pictures, version, sign-in. */
class Accounts {
    static final String[] MOBILE = {"mobile", "loginAccount", "phone"};
    static final String[] CODE = {"verifyCode", "code", "smsCode", "authCode"};
    static final String[] PASSWORD = {"loginPassword", "password"};
    static final String[] CERTIFICATES = {"实名认证", "驾驶证认证", "行驶证认证"};
    static final String[] SIGN_IN_REWARDS = {"10金币", "20金币", "30金币", "40金币", "50金币", "60金币", "100金币"};

    static void register(YogoBackend b) {
        Store s = b.store;
        b.on("/yogoapi/sms/send", r -> {
            s.sendCode(phone(r));
            return null;
        });
        b.on("/yogoapi/sms/sendVerifyCode", r -> {
            U me = r.me();
            if (me.mobile == null) throw ApiError.of("2002", "[手机号]不存在");
            s.sendCode(me.mobile);
            return null;
        });
        b.on("/yogoapi/user/login/withVerifyCode", r -> codeLogin(b, r));
        b.on("/yogoapi/user/login/withVerifyCode2", r -> {
            String mobile = phone(r);
            loginCode(s, mobile, r);
            U u = s.byMobile(mobile);
            if (u == null) u = s.createUser(mobile);
            if (u.cancelApplied) throw ApiError.of("1100", "您的账号已经申请注销");
            applyProfile(r, u);
            for (Store.FileItem f : r.files) setAvatar(b, u, f);
            return login(b, u, true);
        });
        b.on("/yogoapi/user/login/withPassword", r -> {
            U u = s.byMobile(phone(r));
            String password = r.need("密码", PASSWORD);
            if (u == null) throw ApiError.of("2002", "[账号]不存在");
            if (u.password == null || !u.password.equals(password)) throw ApiError.of("2001", "[密码]不匹配");
            return login(b, u, true);
        });
        b.on("/yogoapi/user/registry/withMobile", r -> {
            String mobile = phone(r);
            String password = r.need("密码", PASSWORD);
            s.checkCode(mobile, r.need("验证码", CODE));
            if (s.byMobile(mobile) != null) throw ApiError.of("4006", "[手机号]已经存在");
            s.createUser(mobile).password = password;
            return null;
        });
        b.on("/yogoapi/user/forget/password/new", r -> {
            String mobile = phone(r);
            String password = r.need("新密码", "newPassword", "loginPassword", "password");
            s.checkCode(mobile, r.need("验证码", CODE));
            U u = s.byMobile(mobile);
            if (u == null) throw ApiError.of("2002", "[账号]不存在");
            if (password.equals(u.password)) throw ApiError.of("2006", "修改后的[密码]不能与原来一致");
            u.password = password;
            return null;
        });
        b.on("/yogoapi/user/logout", r -> {
            U me = r.me();
            s.closeSessions(me);
            YogoBackend.imTokens.values().remove(me.userId);
            return null;
        });
        b.on("/yogoapi/user/applyCancel", r -> {
            U me = r.me();
            me.cancelApplied = true;
            s.closeSessions(me);
            YogoBackend.imTokens.values().remove(me.userId);
            return null;
        });
        b.on("/yogoapi/user/revokeCancel", r -> {
            U u = s.byMobile(phone(r));
            if (u == null) throw ApiError.of("2002", "[账号]不存在");
            u.cancelApplied = false;
            return null;
        });
        b.on("/yogoapi/user/login/imtoken/update", r -> map("imserverToken", imToken(r.me()), "userId", r.me().userId));
        b.on("/yogoapi/user/detail", r -> {
            U me = r.me();
            U other = r.str("userId") == null ? me : s.users.get(r.str("userId"));
            if (other == null) throw ApiError.of("2002", "[用户]不存在");
            return userJson(s, other, me);
        });
        b.on("/yogoapi/contacts/detail", r -> {
            U me = r.me();
            return userJson(s, s.user(r.need("用户", "contactUserId", "userId")), me);
        });
        b.on("/yogoapi/user/update", r -> {
            U me = r.me();
            applyProfile(r, me);
            return userJson(s, me, me);
        });
        b.on("/yogoapi/user/avatar/upload", r -> {
            U me = r.me();
            if (r.files.isEmpty()) throw ApiError.of("2000", "[头像]不能为空");
            setAvatar(b, me, r.files.get(0));
            return userJson(s, me, me);
        });
        b.on("/yogoapi/user/thirdlogin/wechat/callback", r -> thirdLogin(b, r, "wechat:" + r.need("code", "code")));
        b.on("/yogoapi/user/thirdlogin/qq/callback", r -> thirdLogin(b, r, "qq:" + r.need("openId", "openId", "openid")));
        b.on("/yogoapi/user/thirdlogin/weibo/callback", r -> thirdLogin(b, r, "weibo:" + r.need("uid", "uid")));
        b.on("/yogoapi/user/thirdlogin/binding/mobile", r -> {
            String authUserId = r.need("authUserId", "authUserId", "authId");
            String mobile = phone(r);
            s.checkCode(mobile, r.need("验证码", CODE));
            String key = s.thirdAccounts.get("auth:" + authUserId);
            if (key == null) throw ApiError.of("2002", "[第三方账号]不存在");
            U u = s.byMobile(mobile);
            if (u == null) u = s.createUser(mobile);
            if (u.cancelApplied) throw ApiError.of("1100", "您的账号已经申请注销");
            s.thirdAccounts.put(key, u.userId);
            return map("authLoginResponse", login(b, u, true));
        });
        b.on("/yogoapi/user/pushDevice/bind", r -> {
            r.me().pushDevice.putAll(r.params);
            return null;
        });
        b.on("/yogoapi/user/h5Menu", r -> {
            List<Object> links = new ArrayList<>();
            for (String key : new String[]{"task_center", "shop", "invite_info", "invite_code", "device_specification", "device_qa", "novice_video"}) {
                links.add(map("key", key, "value", b.baseUrl() + "/h5/" + key));
            }
            return links;
        });
        b.on("/yogoapi/user/bizInfo", r -> map("fillInInviteCode", r.me().registryTime > System.currentTimeMillis() - 7L * 86400000L));
        b.on("/yogoapi/user/certificate/stateList", r -> {
            U me = r.me();
            List<Object> states = new ArrayList<>();
            for (int type = 1; type <= 3; type++) {
                int result = me.verifyStates.getOrDefault(String.valueOf(type), -1);
                states.add(map("type", type, "id", type, "certificateName", CERTIFICATES[type - 1], "result", result,
                        "resultMsg", result == 0 ? "审核中" : result == -1 ? "未认证" : ""));
            }
            return states;
        });
        b.on("/yogoapi/user/certificate/upload", r -> {
            U me = r.me();
            String type = r.need("认证类型", "type", "cardType");
            if (r.files.size() < 2) throw ApiError.of("2000", "[证件照片]不能为空");
            for (Store.FileItem f : r.files) s.saveFile(b.baseUrl(), f);
            me.verifyStates.put(type, 0);
            return null;
        });
        b.on("/yogoapi/user/feedback", r -> {
            s.feedback.add(map("userId", r.me().userId, "content", r.need("内容", "feedbackDesc", "content", "feedback", "text"), "contact", r.str("contact"), "time", System.currentTimeMillis()));
            return null;
        });
        b.on("/yogoapi/user/visit/first", r -> map("first", r.me().visits.add(String.valueOf(r.str("type", "visitType")))));
        b.on("/yogoapi/permissions/check", r -> {
            r.me();
            int dataType = r.num("dataType", 4);
            return map("permissions", List.of(map("dataType", dataType, "permission", true)));
        });
        b.on("/yogoapi/common/home/pic", r -> {
            if (s.startPictures.isEmpty()) s.startPictures.add(s.saveFile(b.baseUrl(), splashPicture()));
            return map("picList", s.startPictures);
        });
        b.on("/yogoapi/appVersion/check", r -> {
            String client = r.str("version", "appVersion", "versionName", "app_version");
            boolean newer = s.version != null && (client == null || compareVersions(s.version, client) > 0);
            return map("type", newer ? s.versionType : -1, "version", newer ? s.version : client,
                    "appUrl", newer ? s.versionUrl : null, "content", newer ? s.versionContent : null);
        });
        b.on("/yogoapi/task/user/signIn", r -> {
            U me = r.me();
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
            boolean already = today.equals(me.lastSignInDay);
            if (!already) {
                me.consecutiveDays = yesterday.equals(me.lastSignInDay) ? me.consecutiveDays % 7 + 1 : 1;
                me.lastSignInDay = today;
                long reward = Long.parseLong(SIGN_IN_REWARDS[me.consecutiveDays - 1].replace("金币", ""));
                me.coins += reward;
                Wallet.record(me, 1, 1, "签到奖励", reward, null);
            }
            List<Object> days = new ArrayList<>();
            for (int i = 0; i < SIGN_IN_REWARDS.length; i++) {
                days.add(map("fieldCode", String.valueOf(i + 1), "fieldName", SIGN_IN_REWARDS[i]));
            }
            return map("consecutiveDays", me.consecutiveDays, "currDaySignIn", already ? 1 : 0, "signInDays", days);
        });
        b.on("/yogoapi/task/accumulateds", r -> {
            U me = r.me();
            // The driving counters of the last report period (JSON under "content"), added to the user's totals.
            Map<?, ?> counters = YogoBackend.gson.fromJson(r.need("内容", "content"), Map.class);
            counters.forEach((k, v) -> me.driving.merge((String) k, ((Number) v).longValue(), Long::sum));
            return String.valueOf(me.driving.getOrDefault("driving_mileage", 0L));
        });
        b.on("/yogoapi/hardware/bind", r -> {
            U me = r.me();
            String mac = r.need("设备", "duDeviceId", "mac", "deviceId", "address", "deviceMac");
            me.devices.put(mac, new java.util.LinkedHashMap<>(r.params));
            return null;
        });
        b.on("/yogoapi/hardware/update", r -> {
            U me = r.me();
            String mac = r.need("设备", "duDeviceId", "mac", "deviceId", "address", "deviceMac");
            me.devices.computeIfAbsent(mac, k -> new java.util.LinkedHashMap<>()).putAll(r.params);
            return null;
        });
        b.on("/yogoapi/user/mobile/update", r -> {
            U me = r.me();
            String mobile = phone(r);
            U other = s.byMobile(mobile);
            if (other != null && other != me) throw ApiError.of("4006", "[手机号]已经存在");
            me.mobile = mobile;
            return null;
        });
        b.on("/yogoapi/hardware/unbind", r -> {
            U me = r.me();
            me.devices.remove(r.need("设备", "duDeviceId", "mac", "deviceId", "address", "deviceMac"));
            return null;
        });
        b.on("/yogoapi/hardware/connectionLog/add", r -> {
            U me = r.me();
            // The button's last connection span, kept with the device.
            me.devices.computeIfAbsent(r.need("设备", "duDeviceId"), k -> new java.util.LinkedHashMap<>())
                    .put("connectionLog", r.need("开始时间", "beginTime") + " ~ " + r.need("结束时间", "endTime"));
            return null;
        });
        b.on("/yogoapi/robot/info", r -> {
            U me = r.me();
            return userJson(s, robot(b), me);
        });
        b.on("/yogoapi/robot/register", r -> {
            // init 1: the user has no chat with the robot yet; either way the robot becomes a friend.
            U me = r.me();
            U robot = robot(b);
            me.friends.add(robot.userId);
            robot.friends.add(me.userId);
            return null;
        });
        b.on("/yogoapi/robot/user/msgPush", r -> {
            r.me();
            return null;
        });
    }

    /** The assistant robot's account, made on first use. */
    static U robot(YogoBackend b) {
        Store s = b.store;
        for (U u : s.users.values()) {
            if (u.robot) return u;
        }
        U robot = s.createUser(null);
        robot.robot = true;
        robot.nickname = "嘟嘟助手";
        robot.gender = 0;
        // A picture, as every account the app signs up has.
        setAvatar(b, robot, new Store.FileItem("avatar", "robot.png", "image/png", splashPicture().bytes));
        return robot;
    }

    /** The phone number of a request, refused unless it is 11 digits starting with 1. */
    static String phone(Req r) {
        String mobile = r.need("手机号", MOBILE);
        if (!mobile.matches("1\\d{10}")) throw ApiError.of("2001", "[手机号]不匹配");
        return mobile;
    }

    /** The code of a verify-code login; a wrong or expired one is NOT_MATCH (2001), which the login screen shows as such. */
    static void loginCode(Store s, String mobile, Req r) {
        try {
            s.checkCode(mobile, r.need("验证码", CODE));
        } catch (ApiError e) {
            throw "1006".equals(e.code) ? ApiError.of("2001", "[验证码]不匹配") : e;
        }
    }

    /** Verify-code login: a new phone number gets a new account (firstRegistry 1). */
    static Object codeLogin(YogoBackend b, Req r) {
        String mobile = phone(r);
        loginCode(b.store, mobile, r);
        U u = b.store.byMobile(mobile);
        if (u == null) u = b.store.createUser(mobile);
        return login(b, u, true);
    }

    /** Opens a session and answers the logged-in user with token and IM token. */
    static Object login(YogoBackend b, U u, boolean refuseCancelled) {
        if (refuseCancelled && u.cancelApplied) throw ApiError.of("1100", "您的账号已经申请注销");
        Map<String, Object> json = userJson(b.store, u, u);
        json.put("token", b.store.openSession(u));
        json.put("imServerToken", imToken(u));
        json.put("firstRegistry", u.firstLoginPending ? 1 : 0);
        u.firstLoginPending = false;
        return json;
    }

    /** A third-party login: a bound account logs in (status 1); otherwise an authUserId to bind. */
    static Object thirdLogin(YogoBackend b, Req r, String key) {
        String userId = b.store.thirdAccounts.get(key);
        if (userId != null) {
            U u = b.store.user(userId);
            if (u.cancelApplied) {
                ApiError e = ApiError.of("1100", "您的账号已经申请注销");
                e.data = map("authLoginStatus", 0, "mobile", u.mobile);
                throw e;
            }
            return map("authLoginStatus", 1, "mobile", u.mobile, "authLoginResponse", login(b, u, true));
        }
        String authUserId = Store.md5(key);
        b.store.thirdAccounts.put("auth:" + authUserId, key);
        return map("authLoginStatus", 0, "authUserId", authUserId);
    }

    static String imToken(U u) {
        u.imToken = "imtoken-" + u.userId;
        YogoBackend.imTokens.put(u.imToken, u.userId);
        return u.imToken;
    }

    static void applyProfile(Req r, U u) {
        String nickname = r.str("nickname", "nickName");
        if (nickname != null) u.nickname = nickname;
        String gender = r.str("gender");
        if (gender != null && gender.matches("-?\\d+")) u.gender = Integer.parseInt(gender);
        String birthday = r.str("birthday");
        if (birthday != null) {
            try {
                u.birthday = birthday.matches("\\d+") ? Long.valueOf(birthday) : new SimpleDateFormat("yyyy-MM-dd").parse(birthday).getTime();
            } catch (java.text.ParseException e) {
                throw ApiError.of("2001", "[生日]不匹配");
            }
        }
        String position = r.str("position");
        if (position != null) {
            try {
                u.position = YogoBackend.gson.fromJson(position, Object.class);
            } catch (RuntimeException e) {
                u.position = map("city", position);
            }
        }
    }

    static void setAvatar(YogoBackend b, U u, Store.FileItem f) {
        u.avatars.clear();
        u.avatars.add(b.store.saveFile(b.baseUrl(), f));
    }

    /**
     * A user as the viewer sees them (User bean field names): friendStatus 1 friend, 0 request
     * pending, -1 none; blacklistStatus -1 none, 2 viewer blocked them, 1 they blocked the viewer,
     * 0 both.
     */
    static Map<String, Object> userJson(Store s, U u, U viewer) {
        List<Object> avatars = new ArrayList<>();
        for (int i = 0; i < u.avatars.size(); i++) avatars.add(map("avatar", u.avatars.get(i), "orderNo", i + 1));
        Map<String, Object> json = map("userId", u.userId, "yogoId", u.yogoId, "nickname", u.nickname,
                "avatars", avatars, "gender", u.gender, "birthday", u.birthday, "position", u.position,
                "status", 0, "registryTime", u.registryTime, "isGroupType", u.robot,
                "needBaseInfo", u.nickname == null || u.gender == null ? 1 : 0);
        if (viewer == u) {
            json.put("mobile", u.mobile);
            json.put("loginAccount", u.mobile);
        }
        boolean pending = false;
        for (Store.Apply a : s.applies) {
            if (!a.passed && a.from.equals(viewer.userId) && a.to.equals(u.userId)) pending = true;
        }
        boolean friend = viewer.friends.contains(u.userId);
        json.put("friendStatus", friend ? 1 : pending ? 0 : -1);
        boolean mine = viewer.blocked.contains(u.userId), theirs = u.blocked.contains(viewer.userId);
        json.put("blacklistStatus", mine && theirs ? 0 : mine ? 2 : theirs ? 1 : -1);
        json.put("noteName", viewer.notes.get(u.userId));
        if (friend) json.put("mobile", u.mobile);
        return json;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int parse(String s) {
        String digits = s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** A small generated PNG for the splash screen. */
    static Store.FileItem splashPicture() {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(36, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 36; x++) img.setRGB(x, y, 0x2060a0 + (y * 2 << 8));
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new Store.FileItem("splash", "splash.png", "image/png", out.toByteArray());
    }
}
