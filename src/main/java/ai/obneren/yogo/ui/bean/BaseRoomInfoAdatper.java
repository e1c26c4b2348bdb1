/*
 * Gson TypeAdapter that reads one room JSON object into a BaseRoomInfo whose runtime class depends
 * on the numeric type field, and writes such objects back out. read collects every known key into
 * locals, handing nested users to readUsers/readUser and their avatar arrays to
 * readAvatars/readAvatar. Only after endObject does it build a ChatRoomInfo for type 1, a
 * LiveRoomInfo for type 2 or a plain BaseRoomInfo otherwise. write emits the shared keys, then the
 * subclass keys chosen by instanceof, and uses writeUser so nested users carry the keys readUser
 * accepts. The adapter holds no fields.
 */
package ai.obneren.yogo.ui.bean;

import ai.obneren.yogo.greendao.bean.Avatar;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 房间信息解析器，按 type 生成对应的房间类型
 */
public class BaseRoomInfoAdatper extends TypeAdapter<BaseRoomInfo> {

    /**
     * Consumes an explicit JSON null and returns Java null, since nextString alone would throw on
     * a null token. Only readUser's string fields use it, so room-level strings and avatar URLs do
     * not accept null.
     */
    private String readStringOrNull(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return reader.nextString();
    }

    /**
     * Unknown keys are skipped. A missing orderNo stays 0 and a missing avatar stays null, but an
     * explicit null avatar makes nextString throw. Example: {"avatar":"a.png","x":5} yields avatar
     * a.png, orderNo 0.
     */
    private Avatar readAvatar(JsonReader reader) throws IOException {
        reader.beginObject();
        String avatar = null;
        int orderNo = 0;
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "avatar":
                    avatar = reader.nextString();
                    break;
                case "orderNo":
                    orderNo = reader.nextInt();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        Avatar avt = new Avatar();
        avt.avatar = avatar;
        avt.orderNo = orderNo;
        return avt;
    }

    /**
     * Needs the reader at an array and keeps element order. An empty array gives an empty list,
     * and a JSON null here fails at beginArray.
     */
    private List<Avatar> readAvatars(JsonReader reader) throws IOException {
        List<Avatar> avatars = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            Avatar avatar = readAvatar(reader);
            avatars.add(avatar);
        }
        reader.endArray();
        return avatars;
    }

    /**
     * Sets only the fields whose keys appear, so absent keys leave RoomUser's defaults. A repeated
     * key overwrites the earlier value. onlineStatus, mute and avatars must hold real values,
     * unlike the null-tolerant strings.
     */
    private RoomUser readUser(JsonReader reader) throws IOException {
        reader.beginObject();
        RoomUser roomUser = new RoomUser();
        while (reader.hasNext()) {
            String name = reader.nextName();

            switch (name) {
                case "userId":
                    roomUser.setUserId(readStringOrNull(reader));
                    break;
                case "loginAccount":
                    roomUser.setLoginAccount(readStringOrNull(reader));
                    break;
                case "mobile":
                    roomUser.setMobile(readStringOrNull(reader));
                    break;
                case "nickname":
                    roomUser.setNickname(readStringOrNull(reader));
                    break;
                case "avatars":
                    List<Avatar> avatars = readAvatars(reader);
                    roomUser.setAvatars(avatars);
                    break;
                case "onlineStatus":
                    roomUser.setOnlineStatus(reader.nextInt());
                    break;
                case "mute":
                    roomUser.setMute(reader.nextBoolean());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return roomUser;
    }

    /**
     * Same array pattern as readAvatars, with each element parsed by readUser.
     */
    private List<RoomUser> readUsers(JsonReader reader) throws IOException {
        List<RoomUser> users = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            RoomUser roomUser = readUser(reader);
            users.add(roomUser);
        }
        reader.endArray();
        return users;
    }

    /** Writes one user with the keys readUser reads. */
    private void writeUser(JsonWriter out, RoomUser user) throws IOException {
        // The avatars key is omitted when the list is null, and readUser treats that like an
        // absent key, so avatars stay unset after a round trip.
        out.beginObject();
        out.name("userId").value(user.userId);
        out.name("loginAccount").value(user.loginAccount);
        out.name("mobile").value(user.mobile);
        out.name("nickname").value(user.nickname);
        if (user.avatars != null) {
            out.name("avatars").beginArray();
            for (Avatar avatar : user.avatars) {
                out.beginObject().name("avatar").value(avatar.avatar).name("orderNo").value(avatar.orderNo).endObject();
            }
            out.endArray();
        }
        out.name("onlineStatus").value(user.onlineStatus);
        out.name("mute").value(user.mute);
        out.endObject();
    }

    /**
     * Each local starts at null, 0 or false and is overwritten when its key appears, so key order
     * does not matter. Room-level strings use nextString, so a JSON null for id, name, avatar,
     * notice or background makes Gson throw. The coin total uses the key totalGlodCoin, the same
     * spelling write emits.
     */
    @Override
    public BaseRoomInfo read(JsonReader jsonReader) throws IOException {
        String id = null;
        String name = null;
        String avatar = null;
        String notice = null;
        int type = 0;
        int active = 0;
        int total = 0;
        String background = null;
        int online = 0;
        int roleTag = 0;
        long totalGoldCoin = 0;
        RoomUser ownerUser = null;
        boolean isCollect = false;
        List<RoomUser> users = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "id":
                    id = jsonReader.nextString();
                    break;
                case "name":
                    name = jsonReader.nextString();
                    break;
                case "avatar":
                    avatar = jsonReader.nextString();
                    break;
                case "notice":
                    notice = jsonReader.nextString();
                    break;
                case "type":
                    type = jsonReader.nextInt();
                    break;
                case "active":
                    active = jsonReader.nextInt();
                    break;
                case "total":
                    total = jsonReader.nextInt();
                    break;
                case "users":
                    users = readUsers(jsonReader);
                    break;
                case "background":
                    background = jsonReader.nextString();
                    break;
                case "online":
                    online = jsonReader.nextInt();
                    break;
                case "roleTag":
                    roleTag = jsonReader.nextInt();
                    break;
                case "totalGlodCoin":
                    totalGoldCoin = jsonReader.nextLong();
                    break;
                case "ownerUser":
                    ownerUser = readUser(jsonReader);
                    break;
                case "isCollect":
                    isCollect = jsonReader.nextBoolean();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The class is chosen only after the whole object is read, so type may come after the
        // fields it governs. Type 1 keeps total and users, and type 2 keeps the live fields. Any
        // other value, including a missing type (0), keeps only the shared fields. Example:
        // {"type":2,"users":[…]} gives a LiveRoomInfo with users dropped.
        if (type == 1) {
            ChatRoomInfo roomInfo = new ChatRoomInfo();
            roomInfo.setId(id);
            roomInfo.setAvatar(avatar);
            roomInfo.setName(name);
            roomInfo.setActive(active);
            roomInfo.setNotice(notice);
            roomInfo.setType(type);
            roomInfo.setTotal(total);
            roomInfo.setUsers(users);
            return roomInfo;
        } else if (type == 2) {
            LiveRoomInfo roomInfo = new LiveRoomInfo();
            roomInfo.setId(id);
            roomInfo.setAvatar(avatar);
            roomInfo.setName(name);
            roomInfo.setActive(active);
            roomInfo.setNotice(notice);
            roomInfo.setType(type);
            roomInfo.setBackground(background);
            roomInfo.setOnline(online);
            roomInfo.setRoleTag(roleTag);
            roomInfo.setTotalGoldCoin(totalGoldCoin);
            roomInfo.setOwnerUser(ownerUser);
            roomInfo.setCollect(isCollect);
            return roomInfo;
        } else {
            BaseRoomInfo roomInfo = new BaseRoomInfo();
            roomInfo.setId(id);
            roomInfo.setAvatar(avatar);
            roomInfo.setName(name);
            roomInfo.setActive(active);
            roomInfo.setNotice(notice);
            roomInfo.setType(type);
            return roomInfo;
        }
    }

    /**
     * The extra keys are picked by the object's class, while read picks the class by the type
     * value written here, so the two must agree. A ChatRoomInfo with type 2 would be read back as
     * a LiveRoomInfo without its users. Null strings go through JsonWriter.value(String), which
     * writes null or drops the pair depending on serializeNulls.
     */
    @Override
    public void write(JsonWriter out, BaseRoomInfo value) throws IOException {
        out.beginObject();

        out.name("id").value(value.id);
        out.name("name").value(value.name);
        out.name("avatar").value(value.avatar);
        out.name("notice").value(value.notice);
        out.name("type").value(value.type);
        out.name("active").value(value.active);
        // users is written only when non-null, so read leaves it null in the same case.
        if (value instanceof ChatRoomInfo) {
            out.name("total").value(((ChatRoomInfo) value).getTotal());
            if (((ChatRoomInfo) value).getUsers() != null) {
                out.name("users").beginArray();
                for (RoomUser user : ((ChatRoomInfo) value).getUsers()) writeUser(out, user);
                out.endArray();
            }
        }
        // This check runs independently of the ChatRoomInfo one. The owner is written only when
        // present, and read otherwise leaves it null.
        if (value instanceof LiveRoomInfo) {
            out.name("background").value(((LiveRoomInfo) value).getBackground());
            out.name("online").value(((LiveRoomInfo) value).getOnline());
            out.name("roleTag").value(((LiveRoomInfo) value).getRoleTag());
            out.name("totalGlodCoin").value(((LiveRoomInfo) value).getTotalGoldCoin());
            out.name("isCollect").value(((LiveRoomInfo) value).isCollect());
            if (((LiveRoomInfo) value).getOwnerUser() != null) {
                out.name("ownerUser");
                writeUser(out, ((LiveRoomInfo) value).getOwnerUser());
            }
        }
        out.endObject();
    }
}
