// Stand-in for the app's backend: contacts, friend requests, blacklist, complaints and groups.
package backend;

import backend.Store.G;
import backend.Store.U;
import backend.YogoBackend.ApiError;
import backend.YogoBackend.Req;

import io.rong.imlib.model.Conversation;
import io.rong.message.GroupNotificationMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.Accounts.userJson;
import static backend.YogoBackend.command;
import static backend.YogoBackend.map;
import static backend.YogoBackend.page;

/** Friends (requests, notes, delete, blacklist), stranger search, complaints and chat groups. */
class Social {

    static void register(YogoBackend b) {
        Store s = b.store;
        b.on("/yogoapi/contacts/search", r -> {
            U me = r.me();
            String kw = r.str("keywords", "keyword");
            List<Object> list = new ArrayList<>();
            for (String id : me.friends) {
                U u = s.users.get(id);
                if (u != null && matches(u, kw, me)) list.add(userJson(s, u, me));
            }
            return page(list, r);
        });
        b.on("/yogoapi/contacts/search/stranger", r -> {
            U me = r.me();
            String kw = r.need("关键字", "keywords", "keyword");
            List<Object> list = new ArrayList<>();
            for (U u : s.users.values()) {
                if (u != me && !u.robot && (kw.equals(u.mobile) || kw.equals(u.yogoId) || (u.nickname != null && u.nickname.contains(kw)))) {
                    list.add(userJson(s, u, me));
                }
            }
            return page(list, r);
        });
        b.on("/yogoapi/contacts/apply", r -> {
            U me = r.me();
            U to = s.user(r.need("用户", "contactUserId"));
            if (to == me) throw ApiError.of("2001", "[用户]不匹配");
            if (to.blocked.contains(me.userId)) throw ApiError.of("1007", "[添加好友]失败，您没有操作权限");
            Store.Apply reverse = pending(s, to.userId, me.userId);
            if (me.friends.contains(to.userId) || reverse != null) {
                befriend(me, to);
                if (reverse != null) reverse.passed = true;
                return map("processStatus", 0);
            }
            Store.Apply a = pending(s, me.userId, to.userId);
            if (a == null) {
                a = new Store.Apply();
                a.from = me.userId;
                a.to = to.userId;
                s.applies.add(a);
            }
            a.verifyContent = r.str("verifyContent");
            a.time = System.currentTimeMillis();
            command(r, me.userId, to.userId, "friendApply", map());
            return map("processStatus", 1);
        });
        b.on("/yogoapi/contacts/apply/list", r -> {
            U me = r.me();
            List<Object> list = new ArrayList<>();
            for (int i = s.applies.size() - 1; i >= 0; i--) {
                Store.Apply a = s.applies.get(i);
                if (!a.to.equals(me.userId)) continue;
                Map<String, Object> json = userJson(s, s.user(a.from), me);
                json.put("verifyContent", a.verifyContent);
                json.put("applyStartTime", a.time);
                json.put("applyStatus", a.passed ? 1 : 0);
                list.add(json);
            }
            return page(list, r);
        });
        b.on("/yogoapi/contacts/apply/pass", r -> {
            U me = r.me();
            U from = s.user(r.need("用户", "contactUserId"));
            Store.Apply a = pending(s, from.userId, me.userId);
            if (a == null && !me.friends.contains(from.userId)) throw ApiError.of("2002", "[好友申请]不存在");
            if (a != null) a.passed = true;
            befriend(me, from);
            command(r, me.userId, from.userId, "passApply", map());
            return true;
        });
        b.on("/yogoapi/contacts/apply/mobile/list", r -> {
            U me = r.me();
            List<Object> list = new ArrayList<>();
            List<?> mobiles = YogoBackend.gson.fromJson(r.need("手机号", "mobiles"), List.class);
            for (Object o : mobiles) {
                Map<?, ?> m = (Map<?, ?>) o;
                String mobile = String.valueOf(m.get("mobile")).replaceAll("[^\\d]", "");
                U u = s.byMobile(mobile.length() > 11 ? mobile.substring(mobile.length() - 11) : mobile);
                Map<String, Object> json = u == null || u == me ? map("mobile", mobile) : userJson(s, u, me);
                json.put("mobile", mobile);
                json.put("mobileNoteName", m.get("mobileNoteName"));
                list.add(json);
            }
            return map("contactList", list);
        });
        b.on("/yogoapi/contacts/note", r -> {
            U me = r.me();
            String id = s.user(r.need("用户", "contactUserId")).userId;
            String note = r.str("noteName", "note");
            if (note == null) me.notes.remove(id); else me.notes.put(id, note);
            return null;
        });
        b.on("/yogoapi/contacts/delete", r -> {
            U me = r.me();
            U other = s.user(r.need("用户", "contactUserId"));
            me.friends.remove(other.userId);
            other.friends.remove(me.userId);
            me.notes.remove(other.userId);
            s.applies.removeIf(a -> a.from.equals(me.userId) && a.to.equals(other.userId) || a.from.equals(other.userId) && a.to.equals(me.userId));
            command(r, me.userId, other.userId, "friendDelete", map());
            return null;
        });
        b.on("/yogoapi/contacts/blacklist/set", r -> {
            U me = r.me();
            String id = s.user(r.need("用户", "contactUserId")).userId;
            if (r.num("enabled", 1) == 1) me.blocked.add(id); else me.blocked.remove(id);
            return null;
        });
        b.on("/yogoapi/user/blacklist/list", r -> {
            U me = r.me();
            List<Object> users = new ArrayList<>();
            for (String id : me.blocked) users.add(userJson(s, s.user(id), me));
            return map("users", users);
        });
        b.on("/yogoapi/contacts/complain", r -> {
            U me = r.me();
            List<String> pictures = new ArrayList<>();
            for (Store.FileItem f : r.files) pictures.add(s.saveFile(b.baseUrl(), f));
            String id = s.newId("complaint-");
            s.complaints.add(map("id", id, "userId", me.userId, "params", new java.util.HashMap<>(r.params), "pictures", pictures));
            return id;
        });
        b.on("/yogoapi/invite", r -> {
            U me = r.me();
            String id = Store.md5(me.userId + ":" + r.str("type") + ":" + r.str("groupId", "targetId")).substring(0, 12);
            s.invites.put(id, map("type", r.str("type"), "targetId", r.str("groupId", "targetId"), "userId", me.userId));
            return id;
        });
        b.on("/s/get", r -> {
            // longUrl: make (or reuse) a short URL for it; id: the long URL behind a short id or URL.
            String longUrl = r.str("longUrl");
            if (longUrl != null) {
                String id = Store.md5(longUrl).substring(0, 8);
                s.shortUrls.put(id, longUrl);
                return map("shotUrl", b.baseUrl() + "/s/go?id=" + id, "longUrl", longUrl);
            }
            String id = r.need("短链接", "id");
            if (id.contains("id=")) id = id.substring(id.indexOf("id=") + 3);
            String target = s.shortUrls.get(id);
            if (target == null) throw ApiError.of("2002", "[短链接]不存在");
            return map("shotUrl", b.baseUrl() + "/s/go?id=" + id, "longUrl", target);
        });
        b.on("/yogoapi/contacts/group/list", r -> {
            U me = r.me();
            List<Object> list = new ArrayList<>();
            for (G g : s.groups.values()) {
                if (g.members.contains(me.userId)) list.add(groupJson(g));
            }
            return page(list, r);
        });
        b.on("/yogoapi/group/create", r -> {
            U me = r.me();
            G g = new G();
            g.id = s.newId("group");
            g.ownerId = me.userId;
            g.members.add(me.userId);
            for (String id : YogoBackend.ids(r.str("contactUserIds"))) {
                if (!g.members.contains(id)) g.members.add(s.user(id).userId);
            }
            g.name = r.str("name");
            if (g.name == null) g.name = defaultName(s, g);
            s.groups.put(g.id, g);
            return groupJson(g);
        });
        b.on("/yogoapi/group/detail", r -> {
            r.me();
            return groupJson(group(s, r));
        });
        b.on("/yogoapi/group/member/list", r -> {
            U me = r.me();
            G g = group(s, r);
            // Only members see the members; a scanner who isn't one is sent to the join page.
            if (!g.members.contains(me.userId)) throw ApiError.of("1007", "[群成员]失败，您没有操作权限");
            List<Object> list = new ArrayList<>();
            for (String id : g.members) list.add(userJson(s, s.user(id), me));
            return map("memberList", page(list, r), "selfAdminTag", me.userId.equals(g.ownerId) ? 1 : 0);
        });
        b.on("/yogoapi/group/member/exist", r -> {
            U me = r.me();
            G g = s.groups.get(r.need("群组", "groupId"));
            return map("exist", g != null && g.members.contains(me.userId));
        });
        b.on("/yogoapi/group/member/add", r -> {
            U me = r.me();
            G g = group(s, r);
            List<String> ids = YogoBackend.ids(r.str("contactUserIds", "contactUserId"));
            boolean self = ids.size() == 1 && ids.get(0).equals(me.userId);
            if (!self && !g.members.contains(me.userId)) throw ApiError.of("1007", "[邀请入群]失败，您没有操作权限");
            for (String id : ids) {
                if (!g.members.contains(id)) g.members.add(s.user(id).userId);
            }
            groupNotice(r, me.userId, g.id, "Add", targets(ids));
            return true;
        });
        b.on("/yogoapi/group/member/remove", r -> {
            U me = r.me();
            G g = group(s, r);
            if (!me.userId.equals(g.ownerId)) throw ApiError.of("1007", "[移出群成员]失败，您没有操作权限");
            List<String> ids = YogoBackend.ids(r.str("contactUserIds", "contactUserId"));
            ids.remove(g.ownerId);
            // Sent while they are still members, so the removed users get it too.
            groupNotice(r, me.userId, g.id, "Kicked", targets(ids));
            r.outbox.add(() -> {
                synchronized (s) {
                    g.members.removeAll(ids);
                }
            });
            return true;
        });
        b.on("/yogoapi/group/member/quit", r -> {
            U me = r.me();
            G g = group(s, r);
            if (!g.members.contains(me.userId)) throw ApiError.of("2002", "[群成员]不存在");
            groupNotice(r, me.userId, g.id, "Quit", targets(Collections.singletonList(me.userId)));
            r.outbox.add(() -> {
                synchronized (s) {
                    g.members.remove(me.userId);
                    if (g.members.isEmpty()) s.groups.remove(g.id);
                    else if (me.userId.equals(g.ownerId)) g.ownerId = g.members.get(0);
                }
            });
            return true;
        });
        b.on("/yogoapi/group/update", r -> {
            U me = r.me();
            G g = group(s, r);
            if (!g.members.contains(me.userId)) throw ApiError.of("1007", "[修改群信息]失败，您没有操作权限");
            String name = r.str("name");
            if (name != null) {
                g.name = name;
                groupNotice(r, me.userId, g.id, "Rename", YogoBackend.gson.toJson(map("targetGroupName", name)));
            }
            return true;
        });
        b.on("/yogoapi/msg/group/setting/detail", r -> {
            U me = r.me();
            G g = group(s, r);
            return map("msgGroupSettingId", settingId(s, g), "saved2contacts", g.saved.getOrDefault(me.userId, 0));
        });
        b.on("/yogoapi/msg/group/setting/update", r -> {
            U me = r.me();
            G g = group(s, r);
            g.saved.put(me.userId, r.num("saved2contacts", g.saved.getOrDefault(me.userId, 0)) == 0 ? 0 : 1);
            return true;
        });
    }

    /** A group notice the IM server sends to the group's members. */
    static void groupNotice(Req r, String from, String groupId, String operation, String data) {
        YogoBackend.route(r, from, Conversation.ConversationType.GROUP, groupId,
                GroupNotificationMessage.obtain(from, operation, data, ""));
    }

    static String targets(List<String> ids) {
        return YogoBackend.gson.toJson(map("targetUserIds", ids));
    }

    static boolean matches(U u, String kw, U me) {
        if (kw == null) return true;
        String note = me.notes.get(u.userId);
        return kw.equals(u.mobile) || kw.equals(u.yogoId) || (u.nickname != null && u.nickname.contains(kw)) || (note != null && note.contains(kw));
    }

    static Store.Apply pending(Store s, String from, String to) {
        for (Store.Apply a : s.applies) {
            if (!a.passed && a.from.equals(from) && a.to.equals(to)) return a;
        }
        return null;
    }

    static void befriend(U a, U b) {
        a.friends.add(b.userId);
        b.friends.add(a.userId);
    }

    /** The group named by groupId, refused if it is gone. */
    static G group(Store s, Req r) {
        G g = s.groups.get(r.need("群组", "groupId"));
        if (g == null) throw ApiError.of("2002", "[群组]不存在");
        return g;
    }

    static int settingId(Store s, G g) {
        return Integer.parseInt(g.id.replaceAll("\\D", ""));
    }

    static String defaultName(Store s, G g) {
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < g.members.size() && i < 3; i++) {
            String nick = s.user(g.members.get(i)).nickname;
            name.append(i > 0 ? "、" : "").append(nick == null ? s.user(g.members.get(i)).yogoId : nick);
        }
        return name.toString();
    }

    static Map<String, Object> groupJson(G g) {
        return map("id", g.id, "name", g.name, "avatar", g.avatar, "memberNum", g.members.size());
    }
}
