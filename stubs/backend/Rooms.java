// Stand-in for the app's backend: chat rooms / live rooms, mic seats, favourites and gifts.
package backend;

import backend.Store.Room;
import backend.Store.U;
import backend.YogoBackend.ApiError;
import backend.YogoBackend.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Accounts.userJson;
import static backend.YogoBackend.map;
import static backend.YogoBackend.page;

/** Rooms with seats and members; a gift moves gold coins from the sender to the anchor's coupons. */
class Rooms {
    static final int SEATS = 8;
    /** Gift catalogue: id, name, price in gold coins. */
    static final Object[][] GIFTS = {{1, "玫瑰", 1}, {2, "咖啡", 10}, {3, "跑车", 100}, {4, "火箭", 500}};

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
            return map("id", room.id, "name", room.name, "notice", room.notice, "introduce", room.introduce);
        });
        b.on("/yogoapi/chatroom/join", r -> {
            U me = r.me();
            Room room = room(s, r);
            if (room.blocked.contains(me.userId)) throw ApiError.of("1007", "[进入房间]失败，您没有操作权限");
            room.online.add(me.userId);
            return map("liveRecordId", room.createTime % 100000, "joinTime", System.currentTimeMillis(),
                    "muteTime", room.muted.contains(me.userId) ? "永久" : null);
        });
        b.on("/yogoapi/chatroom/quit", r -> {
            U me = r.me();
            Room room = room(s, r);
            room.online.remove(me.userId);
            room.seats.replaceAll(id -> me.userId.equals(id) ? null : id);
            return null;
        });
        YogoBackend.Handler list = r -> {
            U me = r.me();
            List<Object> rooms = new ArrayList<>();
            for (Room room : s.rooms.values()) {
                if (room.live) rooms.add(info(s, room, me));
            }
            return page(rooms, r);
        };
        b.on("/yogoapi/chatroom/list", list);
        b.on("/yogoapi/chatroom/recommend", r -> map("list", ((Map<?, ?>) list.handle(r)).get("list")));
        b.on("/yogoapi/chatroom/members", r -> {
            U me = r.me();
            Room room = room(s, r);
            List<Object> managers = new ArrayList<>(), members = new ArrayList<>();
            for (String id : room.online) {
                if (id.equals(room.ownerId)) continue;
                (room.managers.contains(id) ? managers : members).add(member(s, room, id, me));
            }
            return map("owner", member(s, room, room.ownerId, me), "managers", managers, "members", members);
        });
        b.on("/yogoapi/chatroom/member/detail", r -> {
            U me = r.me();
            Room room = room(s, r);
            return member(s, room, r.need("用户", "userId", "targetUserId"), me);
        });
        b.on("/yogoapi/chatroom/collect", r -> {
            room(s, r).collectors.add(r.me().userId);
            return null;
        });
        b.on("/yogoapi/chatroom/cancelCollect", r -> {
            room(s, r).collectors.remove(r.me().userId);
            return null;
        });
        b.on("/yogoapi/chatroom/liveMicrophone/ownerApprove", r -> {
            U me = r.me();
            Room room = room(s, r);
            if (!canManage(room, me)) throw ApiError.of("1007", "[上麦]失败，您没有操作权限");
            String who = s.user(r.need("用户", "userId", "targetUserId")).userId;
            if (!room.online.contains(who)) throw ApiError.of("6001", "用户不在聊天室");
            int seq = r.num("seq", room.seats.indexOf(null) + 1);
            if (seq < 1) throw ApiError.of("6000", "麦位已满");
            if (seq > SEATS) throw ApiError.of("2001", "[麦位]不匹配");
            if (room.seats.get(seq - 1) != null) throw ApiError.of("6003", "麦位被占");
            room.seats.replaceAll(id -> who.equals(id) ? null : id);
            room.seats.set(seq - 1, who);
            room.micApplies.remove(who);
            return null;
        });
        b.on("/yogoapi/chatroom/liveMicrophone/down", r -> {
            U me = r.me();
            Room room = room(s, r);
            String target = r.str("userId");
            if (target != null && !target.equals(me.userId) && !canManage(room, me)) throw ApiError.of("1007", "[下麦]失败，您没有操作权限");
            String who = target == null ? me.userId : target;
            room.seats.replaceAll(id -> who.equals(id) ? null : id);
            return null;
        });
        b.on("/yogoapi/chatroom/live/freeMicrophone", r -> {
            U me = r.me();
            Room room = room(s, r);
            if (!canManage(room, me)) throw ApiError.of("1007", "[空麦]失败，您没有操作权限");
            int seq = r.num("seq", -1);
            if (seq < 1 || seq > SEATS) throw ApiError.of("2001", "[麦位]不匹配");
            room.seats.set(seq - 1, null);
            return null;
        });
        b.on("/yogoapi/chatroom/live/gifts", r -> {
            r.me();
            List<Object> gifts = new ArrayList<>();
            for (Object[] g : GIFTS) gifts.add(map("id", g[0], "giftId", g[0], "name", g[1], "goldCoin", g[2]));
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
            Wallet.record(me, 1, 3, "送出" + gift[1], -price, room.id);
            Wallet.record(anchor, 2, 4, "收到" + gift[1], price, room.id);
            return null;
        });
        b.on("/yogoapi/chatroom/live/myLiveData", r -> {
            U me = r.me();
            Room mine = null;
            long coins = 0;
            for (Room room : s.rooms.values()) {
                if (room.ownerId.equals(me.userId)) {
                    mine = room;
                    coins += room.goldCoins;
                }
            }
            return map("chatRoomId", mine == null ? null : mine.id, "totalGoldCoin", coins, "fans", mine == null ? 0 : mine.collectors.size());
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

    /** A room member as RoomUser/RoomMember: the user plus onMic, mute, onlineStatus, roleTag. */
    static Map<String, Object> member(Store s, Room room, String userId, U viewer) {
        Map<String, Object> json = userJson(s, s.user(userId), viewer);
        json.put("onMic", room.seats.contains(userId));
        json.put("mute", room.muted.contains(userId));
        json.put("onlineStatus", room.online.contains(userId) ? 1 : 0);
        json.put("roleTag", role(room, userId));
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
                m.put("microphone", i + 1);
                mics.add(m);
            }
        }
        return map("id", room.id, "name", room.name, "avatar", room.avatar, "notice", room.notice, "type", room.type,
                "active", room.live, "total", room.online.size(), "online", room.online.size(), "microphone", room.seats.size(),
                "freeMicrophone", free, "isCollect", room.collectors.contains(viewer.userId), "roleTag", role(room, viewer.userId),
                "owner", member(s, room, room.ownerId, viewer), "userMicrophones", mics, "totalGlodCoin", room.goldCoins);
    }
}
