/*
 * Maps User objects to rows of the "User" table for greenDAO's AbstractDao, and maps rows back to
 * User objects. Writes go through the two bindValues overloads, which fill 1-based statement slots
 * 1 to 23. Reads go through readEntity and readKey, which use 0-based cursor columns starting at
 * the given offset. Each Properties ordinal n pairs with slot n+1 and cursor column offset+n, so
 * the property list, both writers and both readers must change together. The avatar list and the
 * position are stored as JSON text through JsonUtil and parsed back when read. After an insert,
 * updateKeyAfterInsert copies the row id into the entity.
 */
package ai.obneren.yogo.greendao.dao;

import ai.obneren.yogo.greendao.bean.Avatar;
import ai.obneren.yogo.greendao.bean.Position;
import ai.obneren.yogo.greendao.bean.User;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;
import app.data.misc.EmptyRecord;
import app.data.misc.EmptyStub;

import common.util.json.JsonUtil;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 用户基本信息 DAO .
 */
public class UserDao extends AbstractDao {

    public static final String TABLENAME = "User";

    public final EmptyRecord avatarsConverter = new EmptyRecord();

    public final EmptyStub positionConverter = new EmptyStub();

    /**
     * Column metadata for each property: ordinal, Java type, property name, whether it is the
     * primary key, and column name. Only Id is the key, and it is stored in the column "_id". For
     * example, Gender has ordinal 4, so it is bound to slot 5 and read from cursor column offset +
     * 4.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property UserId = new Property(1, String.class, "userId", false, "userId");
        /**
         * Avatars and Position are declared as String because their columns hold JSON text, not
         * the Java objects themselves.
         */
        public static final Property Avatars = new Property(2, String.class, "avatars", false, "avatars");
        public static final Property Nickname = new Property(3, String.class, "nickname", false, "nickname");
        public static final Property Gender = new Property(4, Integer.class, "gender", false, "gender");
        public static final Property Position = new Property(5, String.class, "position", false, "position");
        public static final Property ImServerToken = new Property(6, String.class, "imServerToken", false, "imServerToken");
        public static final Property Token = new Property(7, String.class, "token", false, "token");
        /**
         * Properties with a primitive type (status, applyStatus, registryTime, firstRegistry,
         * friendDeleteStatus) are always bound on write and are read back without a null check.
         */
        public static final Property Status = new Property(8, int.class, "status", false, "status");
        public static final Property LoginAccount = new Property(9, String.class, "loginAccount", false, "loginAccount");
        public static final Property Mobile = new Property(10, String.class, "mobile", false, "mobile");
        public static final Property Birthday = new Property(11, Long.class, "birthday", false, "birthday");
        public static final Property ApplyStatus = new Property(12, int.class, "applyStatus", false, "applyStatus");
        public static final Property RegistryTime = new Property(13, long.class, "registryTime", false, "registryTime");
        public static final Property YogoId = new Property(14, String.class, "yogoId", false, "yogoId");
        public static final Property FriendStatus = new Property(15, Integer.class, "friendStatus", false, "friendStatus");
        public static final Property BlacklistStatus = new Property(16, Integer.class, "blacklistStatus", false, "blacklistStatus");
        public static final Property VerifyContent = new Property(17, String.class, "verifyContent", false, "verifyContent");
        public static final Property NoteName = new Property(18, String.class, "noteName", false, "noteName");
        public static final Property FirstRegistry = new Property(19, int.class, "firstRegistry", false, "firstRegistry");
        public static final Property ApplyStartTime = new Property(20, Long.class, "applyStartTime", false, "applyStartTime");
        public static final Property MobileNoteName = new Property(21, String.class, "mobileNoteName", false, "mobileNoteName");
        public static final Property FriendDeleteStatus = new Property(22, int.class, "friendDeleteStatus", false, "friendDeleteStatus");
    }


    /**
     * The config and session go straight to the base class, and this subclass keeps no reference
     * to them.
     */
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Writes one User into a statement backed by Android's SQLiteStatement. The DatabaseStatement
     * overload below does the same work, and the two must stay identical.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, Object object) {
        User entity = (User) object;
        // Clearing comes first because nullable fields are skipped rather than bound. Without it,
        // a reused statement would keep the previous entity's value in a skipped slot; after
        // clearing, that slot is NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, and after an insert the row id is copied back into the
        // entity by updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // userId is bound with no null check, so it must be set before saving; Android's
        // bindString rejects null with an IllegalArgumentException.
        stmt.bindString(2, entity.getUserId());

        List<Avatar> avatars = entity.getAvatars();
        if (avatars != null) {
            // The list is stored as a JSON string that readEntity turns back into a list with
            // JsonUtil.fromJsonList; a null list leaves the column NULL.
            stmt.bindString(3, JsonUtil.toJson(avatars));
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }

        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(5, gender);
        }

        Position position = entity.getPosition();
        if (position != null) {
            // Position is stored the same way, as JSON, and read back with fromJson for
            // Position.class.
            stmt.bindString(6, JsonUtil.toJson(position));
        }

        String imServerToken = entity.getImServerToken();
        if (imServerToken != null) {
            stmt.bindString(7, imServerToken);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(8, token);
        }
        // status is a primitive int, so it is always bound, widened to long by bindLong.
        stmt.bindLong(9, entity.getStatus());

        String loginAccount = entity.getLoginAccount();
        if (loginAccount != null) {
            stmt.bindString(10, loginAccount);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(11, mobile);
        }

        Long birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(12, birthday);
        }
        stmt.bindLong(13, entity.getApplyStatus());
        // registryTime is a primitive long and is always bound, like applyStatus above.
        stmt.bindLong(14, entity.getRegistryTime());

        String yogoId = entity.getYogoId();
        if (yogoId != null) {
            stmt.bindString(15, yogoId);
        }

        Integer friendStatus = entity.getFriendStatus();
        if (friendStatus != null) {
            stmt.bindLong(16, friendStatus);
        }

        Integer blacklistStatus = entity.getBlacklistStatus();
        if (blacklistStatus != null) {
            stmt.bindLong(17, blacklistStatus);
        }

        String verifyContent = entity.getVerifyContent();
        if (verifyContent != null) {
            stmt.bindString(18, verifyContent);
        }

        String noteName = entity.getNoteName();
        if (noteName != null) {
            stmt.bindString(19, noteName);
        }
        stmt.bindLong(20, entity.getFirstRegistry());

        Long applyStartTime = entity.getApplyStartTime();
        if (applyStartTime != null) {
            stmt.bindLong(21, applyStartTime);
        }

        String mobileNoteName = entity.getMobileNoteName();
        if (mobileNoteName != null) {
            stmt.bindString(22, mobileNoteName);
        }
        // Slot 23 is the last one and matches ordinal 22, FriendDeleteStatus.
        stmt.bindLong(23, entity.getFriendDeleteStatus());
    }

    @Override
    public Object readKey(Cursor cursor, int offset) {
        // Reads only the id column at offset + 0, and returns null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Returns the entity's id, or null for a null entity instead of throwing.
     */
    @Override
    public Object getKey(Object object) {
        User entity = (User) object;
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this casts and dereferences without a null check, so a null argument throws
     * NullPointerException. An entity counts as keyed once its id is set.
     */
    @Override
    public boolean hasKey(Object object) {
        return ((User) object).getId() != null;
    }

    /**
     * Uses the same slot layout and null handling as the SQLiteStatement overload above, but for
     * greenDAO's DatabaseStatement wrapper; any edit to one must be copied to the other.
     */
    @Override
    public void bindValues(DatabaseStatement stmt, Object object) {
        User entity = (User) object;
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // As in the overload above, userId is bound without a null check.
        stmt.bindString(2, entity.getUserId());

        List<Avatar> avatars = entity.getAvatars();
        if (avatars != null) {
            stmt.bindString(3, JsonUtil.toJson(avatars));
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }

        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(5, gender);
        }

        Position position = entity.getPosition();
        if (position != null) {
            stmt.bindString(6, JsonUtil.toJson(position));
        }

        String imServerToken = entity.getImServerToken();
        if (imServerToken != null) {
            stmt.bindString(7, imServerToken);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(8, token);
        }
        stmt.bindLong(9, entity.getStatus());

        String loginAccount = entity.getLoginAccount();
        if (loginAccount != null) {
            stmt.bindString(10, loginAccount);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(11, mobile);
        }

        Long birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(12, birthday);
        }
        stmt.bindLong(13, entity.getApplyStatus());
        stmt.bindLong(14, entity.getRegistryTime());

        String yogoId = entity.getYogoId();
        if (yogoId != null) {
            stmt.bindString(15, yogoId);
        }

        Integer friendStatus = entity.getFriendStatus();
        if (friendStatus != null) {
            stmt.bindLong(16, friendStatus);
        }

        Integer blacklistStatus = entity.getBlacklistStatus();
        if (blacklistStatus != null) {
            stmt.bindLong(17, blacklistStatus);
        }

        String verifyContent = entity.getVerifyContent();
        if (verifyContent != null) {
            stmt.bindString(18, verifyContent);
        }

        String noteName = entity.getNoteName();
        if (noteName != null) {
            stmt.bindString(19, noteName);
        }
        stmt.bindLong(20, entity.getFirstRegistry());

        Long applyStartTime = entity.getApplyStartTime();
        if (applyStartTime != null) {
            stmt.bindLong(21, applyStartTime);
        }

        String mobileNoteName = entity.getMobileNoteName();
        if (mobileNoteName != null) {
            stmt.bindString(22, mobileNoteName);
        }
        stmt.bindLong(23, entity.getFriendDeleteStatus());
    }

    /**
     * Stores the database row id in the entity, so that hasKey and getKey then treat it as
     * persisted, and returns the same id boxed as a Long.
     */
    @Override
    public Object updateKeyAfterInsert(Object entity, long rowId) {
        ((User) entity).setId(rowId);
        return rowId;
    }

    /**
     * Builds a new User from one cursor row. The 23 constructor arguments follow column order, so
     * they must match the User constructor's parameter order exactly. Nullable columns are checked
     * with isNull and become null, while primitive columns are read directly.
     */
    @Override
    public Object readEntity(Cursor cursor, int offset) {
        // The avatars and position columns are parsed from JSON only when they are not NULL,
        // mirroring how bindValues wrote them.
        User entity = new User( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : JsonUtil.fromJsonList(cursor.getString(offset + 2), Avatar.class), // avatars
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // gender
                cursor.isNull(offset + 5) ? null : JsonUtil.fromJson(cursor.getString(offset + 5), Position.class), // position
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // imServerToken
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // token
                cursor.getInt(offset + 8), // status
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // loginAccount
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // mobile
                cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // birthday
                cursor.getInt(offset + 12), // applyStatus
                cursor.getLong(offset + 13), // registryTime
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // yogoId
                cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // friendStatus
                cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // blacklistStatus
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // verifyContent
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // noteName
                cursor.getInt(offset + 19), // firstRegistry
                cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // applyStartTime
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // mobileNoteName
                cursor.getInt(offset + 22) // friendDeleteStatus
        );
        return entity;
    }

    /**
     * Fills an existing entity from the same columns, in the same order, as the reader above.
     */
    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        // Uses the same column offsets as the constructor call above, so each setter receives the
        // value for its matching ordinal.
        User entity = (User) o;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getString(offset + 1));
        // A NULL avatars or position column sets the field to null, which clears any earlier value
        // held by the reused entity.
        entity.setAvatars(cursor.isNull(offset + 2) ? null : JsonUtil.fromJsonList(cursor.getString(offset + 2), Avatar.class));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPosition(cursor.isNull(offset + 5) ? null : JsonUtil.fromJson(cursor.getString(offset + 5), Position.class));
        entity.setImServerToken(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setToken(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setLoginAccount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMobile(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBirthday(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setApplyStatus(cursor.getInt(offset + 12));
        entity.setRegistryTime(cursor.getLong(offset + 13));
        entity.setYogoId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFriendStatus(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setBlacklistStatus(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setVerifyContent(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setNoteName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFirstRegistry(cursor.getInt(offset + 19));
        entity.setApplyStartTime(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setMobileNoteName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // All 23 fields are overwritten, so after this call the entity holds only what the row
        // contains.
        entity.setFriendDeleteStatus(cursor.getInt(offset + 22));
    }

    /**
     * Returning true tells the base class that User instances may be written back into, as
     * updateKeyAfterInsert does with the id.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }


}
