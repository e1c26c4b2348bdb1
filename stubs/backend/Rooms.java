// Stand-in for the app's backend: chat rooms / live rooms, mic seats, favourites and gifts.
package backend;

import backend.Store.Room;
import backend.Store.U;
import backend.YogoBackend.ApiError;
import backend.YogoBackend.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Accounts.userJson;
import static backend.YogoBackend.map;
import static backend.YogoBackend.page;

/**
 * Rooms with seats and members; a gift moves gold coins from the sender to the anchor's coupons.
 * Every change the other members must see goes into the room as a command message (MSG:*).
 */
class Rooms {
    /** Guest seats (seq 1..3) beside the owner's seat 0: the room screen shows four (MicroSeatComponent). */
    static final int SEATS = 3;
    /** Gift catalogue: id, name, price in gold coins. */
    static final Object[][] GIFTS = {{1, "玫瑰", 1}, {2, "咖啡", 10}, {3, "跑车", 100}, {4, "火箭", 500}};
    /** Mute / block durations offered, in minutes, with their labels. */
    static final Object[][] TIME_OPTIONS = {{10, "10分钟"}, {60, "1小时"}, {1440, "1天"}};
    /** Media offered for rooms: type 1 backgrounds, type 2 sound effects. */
    static final String[][] MEDIA = {{"1", "bg1", "蓝色背景"}, {"1", "bg2", "夜空背景"}, {"2", "fx1", "掌声"}, {"2", "fx2", "欢呼"}};

    static void register(YogoBackend b) {
        Store s = b.store;
        b.on("/yogoapi/chatroom/create", r -> {
            U me = r.me();
            Room room = new Room();
            room.id = s.newId("room");
            room.ownerId = me.userId;
            room.name = r.str("name", "roomName");
            if (room.name == null) room.name = (me.nickname == null ? me.yogoId : me.nickname) + "的房间";
            room.type = r.num("type", 1);
            room.notice = r.str("notice");
            room.introduce = r.str("introduce");
            room.avatar = me.avatars.isEmpty() ? null : me.avatars.get(0); // the owner's picture until the room gets its own
            room.live = true;
            room.createTime = System.currentTimeMillis();
            for (int i = 0; i < SEATS; i++) room.seats.add(null);
            s.rooms.put(room.id, room);
            return map("chatRoomId", room.id);
        });
        b.on("/yogoapi/chatroom/info", r -> info(s, room(s, r), r.me()));
        b.on("/yogoapi/chatroom/baseInfo", r -> {
            r.me();
            Room room = room(s, r);
            return map("id", room.id, "name", room.name, "avatar", room.avatar, "ownerUserId", room.ownerId,
                    "notice", room.notice, "introduce", room.introduce);
        });
        b.on("/yogoapi/chatroom/join", r -> {
            U me = r.me();
            Room room = room(s, r);
            if (active(room.blocked, me.userId)) throw ApiError.of("1007", "[进入房间]失败，您没有操作权限");
            room.online.add(me.userId);
            room.liveVisitors.add(me.userId);
            room.visitors.add(me.userId);
            signal(r, room, me.userId, "MSG:joinRoom", "userInfo", pub(s, me.userId));
            signal(r, room, me.userId, "MSG:TotalCount", "totalCount", room.online.size());
            Long muted = room.muted.get(me.userId);
            return map("liveRecordId", room.liveRecordId, "joinTime", System.currentTimeMillis(),
                    "muteTime", active(room.muted, me.userId) ? label(muted) : null,
                    "muteTimeSecond", active(room.muted, me.userId) ? seconds(muted) : 0);
        });
        b.on("/yogoapi/chatroom/quit", r -> {
            U me = r.me();
            Room room = room(s, r);
            leave(r, s, room, me.userId, me.userId);
            signal(r, room, me.userId, "MSG:TotalCount", "totalCount", room.online.size());
            return null;
        });
        b.on("/yogoapi/chatroom/dismiss", r -> {
            U me = r.me();
            Room room = room(s, r);
            if (!me.userId.equals(room.ownerId)) throw ApiError.of("1007", "[解散房间]失败，您没有操作权限");
            signal(r, room, me.userId, "MSG:ChatDestroy");
            s.rooms.remove(room.id);
            return null;
        });
        YogoBackend.Handler roomList = r -> {
            U me = r.me();
            List<Object> rooms = new ArrayList<>();
            for (Room room : s.rooms.values()) {
                // Tabs: 1 topic and 2 live rooms of that type, 3 collected, 4 visited, 5 own; 0 all.
                int type = r.num("type", 0);
                boolean shown = type == 1 || type == 2 ? room.type == type : type == 3 ? room.collectors.contains(me.userId)
                        : type == 4 ? room.visitors.contains(me.userId) : type != 5 || room.ownerId.equals(me.userId);
                if (room.live && shown && !room.id.equals(r.str("chatRoomId"))) rooms.add(info(s, room, me));
            }
            return page(rooms, r);
        };
        b.on("/yogoapi/chatroom/list", roomList);
        b.on("/yogoapi/chatroom/recommend", r -> map("condition", null, "list", ((Map<?, ?>) roomList.handle(r)).get("list")));
        b.on("/yogoapi/chatroom/list_v2", r -> {
            r.me();
            List<Object> rooms = new ArrayList<>();
            for (Room room : s.rooms.values()) {
                if (!room.live) continue;
                List<Object> users = new ArrayList<>();
                for (String id : room.online) {
                    Map<String, Object> u = pub(s, id);
                    users.add(map("userId", id, "nickname", u.get("nickname"), "avatars", u.get("avatars")));
                }
                rooms.add(map("id", room.id, "name", room.name, "avatar", room.avatar, "introduce", room.introduce,
                        "total", room.online.size(), "notice", room.notice, "users", users, "msgHis", new ArrayList<>()));
            }
            Map<?, ?> page = (Map<?, ?>) page(rooms, r).get("page");
            int index = (int) page.get("index"), length = (int) page.get("length");
            return map("pageNum", index, "pageSize", length, "total", rooms.size(),
                    "hasNextPage", index * length < rooms.size(), "list", page(rooms, r).get("list"));
        });
        b.on("/yogoapi/chatroom/members", r -> {
            U me = r.me();
            Room room = room(s, r);
            List<Object> managers = new ArrayList<>(), members = new ArrayList<>();
            for (String id : room.online) {
                if (id.equals(room.ownerId)) continue;
                (room.managers.contains(id) ? managers : members).add(member(s, room, id, me));
            }
            return map("owner", member(s, room, room.ownerId, me), "totalCount", room.online.size(), "managers", managers,
                    "members", members);
        });
        b.on("/yogoapi/chatroom/member/list", r -> { // the members with a role (ManagerViewModel): owner, then managers
            U me = r.me();
            Room room = room(s, r);
            List<Object> list = members(s, room, room.managers, me);
            list.add(0, member(s, room, room.ownerId, me));
            return list;
        });
        b.on("/yogoapi/chatroom/member/online", r -> {
            U me = r.me();
            Room room = room(s, r);
            return map("online", page(members(s, room, room.online, me), r).get("list"));
        });
        b.on("/yogoapi/chatroom/member/managers", r -> {
            U me = r.me();
            Room room = room(s, r);
            return map("managers", members(s, room, room.managers, me));
        });
        b.on("/yogoapi/chatroom/member/ownerAndManagers", r -> {
            U me = r.me();
            Room room = room(s, r);
            List<Object> list = members(s, room, room.managers, me);
            list.add(0, member(s, room, room.ownerId, me));
            return list;
        });
        b.on("/yogoapi/chatroom/member/muteList", r -> {
            U me = r.me();
            Room room = room(s, r);
            List<String> ids = new ArrayList<>();
            for (String id : new ArrayList<>(room.muted.keySet())) {
                if (active(room.muted, id)) ids.add(id);
            }
            return members(s, room, ids, me);
        });
        b.on("/yogoapi/chatroom/member/detail", r -> {
            U me = r.me();
            Room room = room(s, r);
            return member(s, room, r.need("用户", "userId", "targetUserId"), me);
        });
        b.on("/yogoapi/chatroom/member/setRole", r -> {
            U me = r.me();
            Room room = room(s, r);
            if (!me.userId.equals(room.ownerId)) throw ApiError.of("1007", "[设置管理员]失败，您没有操作权限");
            String who = s.user(r.need("用户", "userId")).userId;
            if (who.equals(room.ownerId)) throw ApiError.of("1007", "[设置管理员]失败，您没有操作权限");
            int roleTag = r.num("roleTag", 3);
            if (roleTag == 2) {
                room.managers.add(who);
                signal(r, room, me.userId, "MSG:managerAdd", "user", member(s, room, who, s.user(who)));
            } else {
                room.managers.remove(who);
                signal(r, room, me.userId, "MSG:managerRemove", "user", member(s, room, who, s.user(who)));
            }
            return null;
        });
        b.on("/yogoapi/chatroom/member/muteAdd", r -> {
            U me = r.me();
            Room room = room(s, r);
            String who = target(s, room, me, r, "[禁言]");
            long until = until(r.num("minute", 0));
            room.muted.put(who, until);
            signal(r, room, me.userId, "MSG:chatMuteV2", "chatRoomId", room.id, "muteTime", label(until),
                    "muteTimeSecond", seconds(until), "operatorUser", pub(s, me.userId), "targetUser", pub(s, who));
            return null;
        });
        b.on("/yogoapi/chatroom/member/muteRemove", r -> {
            U me = r.me();
            Room room = room(s, r);
            String who = target(s, room, me, r, "[解除禁言]");
            room.muted.remove(who);
            signal(r, room, me.userId, "MSG:chatMuteV2", "chatRoomId", room.id, "muteTime", null,
                    "muteTimeSecond", 0, "operatorUser", pub(s, me.userId), "targetUser", pub(s, who));
            return null;
        });
        b.on("/yogoapi/chatroom/member/blockAdd", r -> {
            U me = r.me();
            Room room = room(s, r);
            String who = target(s, room, me, r, "[踢出房间]");
            long until = until(r.num("minute", 0));
            room.blocked.put(who, until);
            signal(r, room, me.userId, "MSG:chatBlockV2", "chatRoomId", room.id, "blockTime", label(until),
                    "blockTimeSecond", seconds(until), "operatorUser", pub(s, me.userId), "targetUser", pub(s, who));
            leave(r, s, room, who, me.userId);
            // The kicked user's own notice, which their room screen and drive mode act on.
            YogoBackend.command(r, me.userId, who, "chatBlock", map("chatRoomId", room.id, "action", "add",
                    "blockTime", label(until), "blockTimeSecond", seconds(until)));
            signal(r, room, me.userId, "MSG:TotalCount", "totalCount", room.online.size());
            return null;
        });
        b.on("/yogoapi/chatroom/timeOptions", r -> {
            r.me();
            List<Object> list = new ArrayList<>();
            for (Object[] o : TIME_OPTIONS) list.add(map("configKey", String.valueOf(o[0]), "configValue", o[1]));
            return list;
        });
        b.on("/yogoapi/chatroom/collect", r -> {
            U me = r.me();
            Room room = room(s, r);
            if (room.collectors.add(me.userId)) {
                room.collectedAt.put(me.userId, System.currentTimeMillis());
                signal(r, room, me.userId, "MSG:chatCollect", "userInfo", pub(s, me.userId));
            }
            return null;
        });
        b.on("/yogoapi/chatroom/cancelCollect", r -> {
            Room room = room(s, r);
            room.collectors.remove(r.me().userId);
            room.collectedAt.remove(r.me().userId);
            return null;
        });
        b.on("/yogoapi/chatroom/live/fans", r -> {
            U me = r.me();
            Room room = room(s, r);
            return page(members(s, room, room.collectors, me), r);
        });
        b.on("/yogoapi/chatroom/live/goldCoinRank", r -> {
            U me = r.me();
            Room room = room(s, r);
            List<Map.Entry<String, Long>> senders = new ArrayList<>(room.giftsBySender.entrySet());
            senders.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Long> e : senders) {
                Map<String, Object> m = member(s, room, e.getKey(), me);
                m.put("goldCoin", e.getValue());
                list.add(m);
            }
            return page(list, r);
        });
        b.on("/yogoapi/chatroom/media/chatFiles", r -> {
            r.me();
            String type = r.str("type");
            List<Object> list = new ArrayList<>();
            for (String[] m : MEDIA) {
                if (type != null && !type.equals(m[0])) continue;
                String url = b.baseUrl() + "/yogoapi/file/" + m[1];
                if (!s.files.containsKey(m[1])) {
                    s.files.put(m[1], "1".equals(m[0]) ? Accounts.splashPicture() : tone(m[1]));
                }
                list.add(map("id", m[1], "name", m[2], "url", url, "iconUrl", "1".equals(m[0]) ? url : null));
            }
            return page(list, r);
        });
        b.on("/yogoapi/chatroom/liveMicrophone/applyList", r -> {
            U me = r.me();
            Room room = room(s, r);
            return map("list", page(members(s, room, room.micApplies, me), r).get("list"));
        });
        b.on("/yogoapi/chatroom/liveMicrophone/apply", r -> {
            U me = r.me();
            Room room = room(s, r);
            if (!room.online.contains(me.userId)) throw ApiError.of("6001", "用户不在聊天室");
            int seq = r.num("seq", 0);
            if (room.micFree || canManage(room, me)) {
                seat(r, s, room, me.userId, seq, me.userId);
                return null;
            }
            if (!room.micApplies.contains(me.userId)) room.micApplies.add(me.userId);
            signal(r, room, me.userId, "MSG:micApply", "seq", seq, "userInfo", pub(s, me.userId));
            throw ApiError.of("6004", "等待房主同意");
        });
        b.on("/yogoapi/chatroom/liveMicrophone/cancel", r -> {
            U me = r.me();
            Room room = room(s, r);
            String who = r.str("userId") == null ? me.userId : r.str("userId");
            if (!who.equals(me.userId) && !canManage(room, me)) throw ApiError.of("1007", "[下麦]失败，您没有操作权限");
            room.micApplies.remove(who);
            unseat(r, s, room, who, me.userId);
            return null;
        });
        b.on("/yogoapi/chatroom/liveMicrophone/invite", r -> {
            U me = r.me();
            Room room = room(s, r);
            if (!canManage(room, me)) throw ApiError.of("1007", "[邀请上麦]失败，您没有操作权限");
            String who = s.user(r.need("用户", "userId")).userId;
            if (!room.online.contains(who)) throw ApiError.of("6001", "用户不在聊天室");
            int seq = r.num("seq", 0);
            room.micInvites.put(who, seq);
            signal(r, room, me.userId, "MSG:micInvite", "operatorUser", pub(s, me.userId), "seq", seq, "userInfo", pub(s, who));
            return null;
        });
        b.on("/yogoapi/chatroom/liveMicrophone/replyInvite", r -> {
            U me = r.me();
            Room room = room(s, r);
            Integer seq = room.micInvites.remove(me.userId);
            if (seq == null) throw ApiError.of("2002", "[上麦邀请]不存在");
            if ("agree".equals(r.str("result"))) {
                seat(r, s, room, me.userId, seq, room.ownerId); // told by the host's side, so the invitee hears it too
            } else {
                signal(r, room, me.userId, "MSG:micReject", "userInfo", pub(s, me.userId));
            }
            return null;
        });
        b.on("/yogoapi/chatroom/liveMicrophone/switch", r -> {
            U me = r.me();
            Room room = room(s, r);
            boolean off = r.num("type", 1) == 0; // the app sends 1 when it switches the mic on
            if (off) room.micOff.add(me.userId); else room.micOff.remove(me.userId);
            signal(r, room, me.userId, off ? "MSG:voiceMicrophoneDisable" : "MSG:voiceMicrophoneEnable", "userId", me.userId);
            return null;
        });
        b.on("/yogoapi/chatroom/liveMicrophone/ownerApprove", r -> {
            U me = r.me();
            Room room = room(s, r);
            if (!canManage(room, me)) throw ApiError.of("1007", "[上麦]失败，您没有操作权限");
            String who = s.user(r.need("用户", "userId", "targetUserId")).userId;
            if (r.num("agree", 1) == 0) {
                room.micApplies.remove(who);
                signal(r, room, me.userId, "MSG:micReject", "userInfo", pub(s, who));
                return null;
            }
            if (!room.online.contains(who)) throw ApiError.of("6001", "用户不在聊天室");
            seat(r, s, room, who, r.num("seq", 0), me.userId);
            return null;
        });
        b.on("/yogoapi/chatroom/liveMicrophone/down", r -> {
            U me = r.me();
            Room room = room(s, r);
            String target = r.str("userId");
            if (target != null && !target.equals(me.userId) && !canManage(room, me)) throw ApiError.of("1007", "[下麦]失败，您没有操作权限");
            unseat(r, s, room, target == null ? me.userId : target, me.userId);
            return null;
        });
        b.on("/yogoapi/chatroom/live/freeMicrophone", r -> {
            U me = r.me();
            Room room = room(s, r);
            if (!canManage(room, me)) throw ApiError.of("1007", "[自由上麦]失败，您没有操作权限");
            room.micFree = r.num("freeMicrophone", 0) == 1;
            signal(r, room, me.userId, "MSG:micFree", "micFree", room.micFree ? 1 : 0);
            return null;
        });
        b.on("/yogoapi/chatroom/live/online", r -> {
            U me = r.me();
            Room room = room(s, r);
            if (!me.userId.equals(room.ownerId)) throw ApiError.of("1007", "[开播]失败，您没有操作权限");
            room.live = true;
            room.liveRecordId = s.nextId++;
            room.liveStart = System.currentTimeMillis();
            room.liveCoinsAtStart = room.goldCoins;
            room.liveVisitors.clear();
            room.liveVisitors.addAll(room.online);
            String stream = b.baseUrl() + "/yogoapi/live/" + room.liveRecordId;
            signal(r, room, me.userId, "MSG:voiceOnline", "downStreamUrl", stream + "/down", "liveRecordId", room.liveRecordId);
            return map("chatLiveRecordId", room.liveRecordId, "upStreamUrl", stream + "/up", "downStreamUrl", stream + "/down");
        });
        b.on("/yogoapi/chatroom/live/offline", r -> {
            U me = r.me();
            Room room = room(s, r);
            if (!me.userId.equals(room.ownerId)) throw ApiError.of("1007", "[下播]失败，您没有操作权限");
            long now = System.currentTimeMillis();
            int gifts = 0;
            for (Map<String, Object> g : room.gifts) {
                if ((long) g.get("createTime") >= room.liveStart) gifts++;
            }
            List<Map.Entry<String, Long>> senders = new ArrayList<>(room.giftsBySender.entrySet());
            senders.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
            List<Object> tops = new ArrayList<>();
            for (int i = 0; i < senders.size() && i < 3; i++) tops.add(member(s, room, senders.get(i).getKey(), me));
            Map<String, Object> result = map("msgCount", gifts, "sumGoldCoin", room.goldCoins - room.liveCoinsAtStart,
                    "userCount", room.liveVisitors.size(), "onlineTime", room.liveStart, "offlineTime", now,
                    "collectCount", room.collectors.size(), "tops", tops);
            room.live = false;
            signal(r, room, me.userId, "MSG:voiceOffline");
            return result;
        });
        b.on("/yogoapi/chatroom/live/getUserSig", r -> map("result", Store.md5("sig:" + r.me().userId + ":" + System.currentTimeMillis())));
        b.on("/yogoapi/chatroom/live/authUser", r -> map("isAuth", r.me().liveAuth));
        b.on("/yogoapi/chatroom/live/authToken", r -> {
            U me = r.me();
            String bizId = s.newId("biz");
            s.liveAuthBiz.put(bizId, me.userId);
            return map("bizId", bizId, "token", Store.md5(bizId + ":" + me.userId));
        });
        b.on("/yogoapi/chatroom/live/authResult", r -> {
            U me = r.me();
            if (!me.userId.equals(s.liveAuthBiz.get(r.need("认证", "bizId")))) throw ApiError.of("2002", "[认证]不存在");
            return me.liveAuth;
        });
        b.on("/yogoapi/chatroom/live/editRoom", r -> {
            U me = r.me();
            Room room = room(s, r);
            if (!canManage(room, me)) throw ApiError.of("1007", "[修改房间]失败，您没有操作权限");
            int type = r.num("type", 0);
            if (type == 4) {
                room.notice = r.str("notice");
                signal(r, room, me.userId, "MSG:ChangeNotice", "notice", room.notice, "ownerUserId", room.ownerId);
                return null;
            }
            if (type == 1) {
                room.name = r.need("名称", "name");
            } else if (type == 2) {
                if (r.files.isEmpty()) throw ApiError.of("2000", "[图片]不能为空");
                room.avatar = s.saveFile(b.baseUrl(), r.files.get(0));
            } else if (type == 3) {
                room.background = r.need("背景", "url");
            } else {
                throw ApiError.of("2001", "[类型]不匹配");
            }
            signal(r, room, me.userId, "MSG:roomInfo", "name", room.name, "avatar", room.avatar, "background", room.background);
            return null;
        });
        b.on("/yogoapi/chatroom/live/receivedGifts", r -> {
            U me = r.me();
            Room room = room(s, r);
            List<Object> list = new ArrayList<>();
            float total = 0;
            for (int i = room.gifts.size() - 1; i >= 0; i--) {
                Map<String, Object> g = room.gifts.get(i);
                if (!me.userId.equals(g.get("receiver"))) continue;
                total += (int) g.get("giftPrice") * (int) g.get("giftCount");
                list.add(map("giftName", g.get("giftName"), "giftCount", g.get("giftCount"), "giftPrice", g.get("giftPrice"),
                        "createTime", g.get("createTime")));
            }
            List<?> page = (List<?>) page(list, r).get("list");
            return map("totalIncome", total, "totalCash", me.coupons, "gifts", map("total", list.size(), "list", page));
        });
        b.on("/yogoapi/chatroom/live/gifts", r -> {
            r.me();
            List<Object> gifts = new ArrayList<>();
            for (Object[] g : GIFTS) gifts.add(map("id", String.valueOf(g[0]), "name", g[1], "price", g[2], "url", null, "iconUrl", null));
            return gifts;
        });
        b.on("/yogoapi/chatroom/live/gratuity", r -> {
            U me = r.me();
            Room room = room(s, r);
            int giftId = r.num("giftId", r.num("id", 0)), count = Math.max(1, r.num("count", r.num("num", 1)));
            Object[] gift = null;
            for (Object[] g : GIFTS) {
                if ((int) g[0] == giftId) gift = g;
            }
            if (gift == null) throw ApiError.of("2002", "[礼物]不存在");
            U anchor = s.user(r.str("receiveUserId", "targetUserId", "anchorId", "toUserId") == null ? room.ownerId
                    : r.str("receiveUserId", "targetUserId", "anchorId", "toUserId"));
            long price = (int) gift[2] * (long) count;
            if (me.coins < price) throw ApiError.of("5001", "余额不足");
            me.coins -= price;
            anchor.coupons += price;
            room.goldCoins += price;
            room.giftsBySender.merge(me.userId, price, Long::sum);
            room.gifts.add(map("giftName", gift[1], "giftCount", count, "giftPrice", gift[2],
                    "createTime", System.currentTimeMillis(), "receiver", anchor.userId));
            Wallet.record(me, 1, 3, "送出" + gift[1], -price, room.id);
            Wallet.record(anchor, 2, 4, "收到" + gift[1], price, room.id);
            Map<String, Object> sender = pub(s, me.userId);
            List<?> avatars = (List<?>) sender.get("avatars");
            signal(r, room, me.userId, "MSG:voiceGratuity", "userId", me.userId, "nickname", me.nickname,
                    "avatar", avatars.isEmpty() ? null : ((Map<?, ?>) avatars.get(0)).get("avatar"), "giftName", gift[1],
                    "giftPrice", gift[2], "giftCount", count, "giftIconUrl", null, "giftUrl", null);
            signal(r, room, me.userId, "MSG:totalGlodCoin", "totalGlodCoin", room.goldCoins);
            return null;
        });
        b.on("/yogoapi/chatroom/live/myLiveData", r -> {
            U me = r.me();
            Room mine = null;
            long coins = 0;
            int fans = 0, newFans = 0;
            long weekAgo = System.currentTimeMillis() - 7 * 24 * 3600 * 1000L;
            for (Room room : s.rooms.values()) {
                if (room.ownerId.equals(me.userId)) {
                    mine = room;
                    coins += room.goldCoins;
                    fans += room.collectors.size();
                    for (long at : room.collectedAt.values()) {
                        if (at >= weekAgo) newFans++;
                    }
                }
            }
            return map("isAnchor", mine != null, "chatRoomId", mine == null ? null : mine.id, "fansCount", fans,
                    "latelyNewFans", newFans, "income", coins);
        });
        b.on("/yogoapi/user/heartBeat", r -> {
            r.me();
            return null;
        });
    }

    static Room room(Store s, Req r) {
        Room room = s.rooms.get(r.need("房间", "chatRoomId", "roomId", "id"));
        if (room == null) throw ApiError.of("2002", "[房间]不存在");
        return room;
    }

    static boolean canManage(Room room, U u) {
        return u.userId.equals(room.ownerId) || room.managers.contains(u.userId);
    }

    static int role(Room room, String userId) {
        return userId.equals(room.ownerId) ? 1 : room.managers.contains(userId) ? 2 : 0;
    }

    /** The member a manager acts on (userId); the owner can't be acted on. */
    static String target(Store s, Room room, U me, Req r, String action) {
        if (!canManage(room, me)) throw ApiError.of("1007", action + "失败，您没有操作权限");
        String who = s.user(r.need("用户", "userId")).userId;
        if (who.equals(room.ownerId) || who.equals(me.userId)) throw ApiError.of("1007", action + "失败，您没有操作权限");
        return who;
    }

    /** True while the user's entry runs; an expired one is dropped. */
    static boolean active(Map<String, Long> until, String userId) {
        Long end = until.get(userId);
        if (end == null) return false;
        if (end < System.currentTimeMillis()) {
            until.remove(userId);
            return false;
        }
        return true;
    }

    /** The end of a time given in minutes; 0 or less is for good. */
    static long until(int minutes) {
        return minutes <= 0 ? Long.MAX_VALUE : System.currentTimeMillis() + minutes * 60_000L;
    }

    static String label(Long until) {
        if (until == null) return null;
        return until == Long.MAX_VALUE ? "永久" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(until));
    }

    static int seconds(Long until) {
        if (until == null) return 0;
        return until == Long.MAX_VALUE ? Integer.MAX_VALUE : (int) Math.max(0, (until - System.currentTimeMillis()) / 1000);
    }

    /** Puts the user on seat seq (0 = the first free one) and tells the room. */
    static void seat(Req r, Store s, Room room, String userId, int seq, String operator) {
        if (seq <= 0) seq = room.seats.indexOf(null) + 1;
        if (seq < 1) throw ApiError.of("6000", "麦位已满");
        if (seq > SEATS) throw ApiError.of("2001", "[麦位]不匹配");
        String holder = room.seats.get(seq - 1);
        if (holder != null && !holder.equals(userId)) throw ApiError.of("6003", "麦位被占");
        room.seats.replaceAll(id -> userId.equals(id) ? null : id);
        room.seats.set(seq - 1, userId);
        room.micApplies.remove(userId);
        room.micInvites.remove(userId);
        signal(r, room, operator, "MSG:micUp", "seq", seq, "userInfo", pub(s, userId));
    }

    /** Takes the user off their seat, if on one, and tells the room. */
    static void unseat(Req r, Store s, Room room, String userId, String operator) {
        int seq = room.seats.indexOf(userId) + 1;
        if (seq < 1) return;
        room.seats.set(seq - 1, null);
        room.micOff.remove(userId);
        signal(r, room, operator, "MSG:micDown", "seq", seq, "userInfo", pub(s, userId));
    }

    /** The user leaves the room: off the seat, out of the apply list, no longer online. */
    static void leave(Req r, Store s, Room room, String userId, String operator) {
        unseat(r, s, room, userId, operator);
        room.micApplies.remove(userId);
        room.micInvites.remove(userId);
        room.online.remove(userId);
    }

    /** A command message into the room (sent once the request is done). */
    static void signal(Req r, Room room, String from, String name, Object... kv) {
        YogoBackend.roomCommand(r, from, room.id, name, map(kv));
    }

    /** A user as everyone may see them (no phone number). */
    static Map<String, Object> pub(Store s, String userId) {
        U u = s.user(userId);
        Map<String, Object> json = userJson(s, u, u);
        json.remove("mobile");
        json.remove("loginAccount");
        return json;
    }

    static List<Object> members(Store s, Room room, java.util.Collection<String> ids, U viewer) {
        List<Object> list = new ArrayList<>();
        for (String id : ids) list.add(member(s, room, id, viewer));
        return list;
    }

    /**
     * A room member as RoomUser/RoomMember: the user plus onMic, mute, onlineStatus, roleTag,
     * isInChatRoom, isFriend, totalGoldCoin (sent here) and chatLiveMicrophone {seq, status 0 on a
     * seat with the mic on, 1 with it off, 5 applying}, absent when neither.
     */
    static Map<String, Object> member(Store s, Room room, String userId, U viewer) {
        Map<String, Object> json = userJson(s, s.user(userId), viewer);
        int seq = room.seats.indexOf(userId) + 1;
        json.put("onMic", seq > 0);
        json.put("mute", active(room.muted, userId));
        json.put("onlineStatus", room.online.contains(userId) ? 1 : 0);
        json.put("isInChatRoom", room.online.contains(userId));
        json.put("isFriend", viewer.friends.contains(userId) ? 1 : 0);
        json.put("roleTag", role(room, userId));
        json.put("totalGoldCoin", room.giftsBySender.getOrDefault(userId, 0L));
        json.put("chatLiveMicrophone", seq > 0 ? map("seq", seq, "status", room.micOff.contains(userId) ? 1 : 0)
                : room.micApplies.contains(userId) ? map("seq", 0, "status", 5) : null);
        return json;
    }

    /** A room in the LiveRoomInfo / BaseRoomInfo shape, seen by the viewer. */
    static Map<String, Object> info(Store s, Room room, U viewer) {
        List<Object> mics = new ArrayList<>();
        int free = 0;
        for (int i = 0; i < room.seats.size(); i++) {
            String id = room.seats.get(i);
            if (id == null) {
                free++;
            } else {
                Map<String, Object> m = member(s, room, id, viewer);
                m.put("seq", i + 1);
                m.put("status", 1); // seated, as MicSeatEventHandler.onUserMicUpCallBack binds it
                m.put("microphone", room.micOff.contains(id) ? 0 : 1);
                mics.add(m);
            }
        }
        return map("id", room.id, "name", room.name, "avatar", room.avatar, "notice", room.notice, "type", room.type,
                "active", room.live ? 1 : 0, "total", room.online.size(), "online", room.live ? 1 : 0, "microphone", room.seats.size(),
                "freeMicrophone", free, "micFree", room.micFree ? 1 : 0, "background", room.background,
                "isCollect", room.collectors.contains(viewer.userId), "roleTag", role(room, viewer.userId),
                "ownerUser", member(s, room, room.ownerId, viewer), "userMicrophones", mics, "totalGlodCoin", room.goldCoins,
                "sysNotice", ""); // no system notice is configured here
    }

    /** A short WAV tone (8 kHz, 16 bit, mono) for a sound effect. */
    static Store.FileItem tone(String id) {
        int samples = 1600;
        java.nio.ByteBuffer buf = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        buf.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) buf.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000.0)));
        return new Store.FileItem(id, id + ".wav", "audio/wav", buf.array());
    }
}
