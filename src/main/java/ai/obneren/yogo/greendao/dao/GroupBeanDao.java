/*
 * Maps GroupBean objects to rows of the Group_info table for greenDAO. The two bindValues
 * overloads write an entity's fields into positional statement parameters. The two readEntity
 * overloads build a new entity from cursor columns or refill an existing one. The key methods
 * expose the Long id kept in column _id. Bind parameter n, cursor column offset+n-1 and Property
 * ordinal n-1 name the same field, so all three must move together when a column is added or
 * reordered.
 */
package ai.obneren.yogo.greendao.dao;

import ai.obneren.yogo.greendao.bean.GroupBean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GroupBeanDao extends AbstractDao {

    public static final String TABLENAME = "Group_info";

    public GroupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Parameters are 1-based and in table order: 1 id, 2 groupId, 3 groupName, 4 avatar, 5
     * memberNum.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, Object o) {
        GroupBean entity = (GroupBean) o;
        // A statement keeps its bindings between uses, so they are cleared first. Any field
        // skipped below as null is then written as SQL NULL instead of a value left from an
        // earlier entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        // memberNum is a primitive int, so it is always bound and this method never writes NULL to
        // that column.
        stmt.bindLong(5, entity.getMemberNum());
    }

    /**
     * Same bindings as the overload above, for greenDAO's DatabaseStatement wrapper; keep the two
     * identical.
     */
    @Override
    public void bindValues(DatabaseStatement db, Object o) {
        GroupBean entity = (GroupBean) o;
        db.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            db.bindLong(1, id);
        }
        String groupId = entity.getGroupId();
        if (groupId != null) {
            db.bindString(2, groupId);
        }
        String groupName = entity.getGroupName();
        if (groupName != null) {
            db.bindString(3, groupName);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            db.bindString(4, avatar);
        }
        db.bindLong(5, entity.getMemberNum());
    }

    /**
     * The id is read at column offset and the other fields from the next four columns. For
     * example, with offset 2 the id is column 2 and memberNum is column 6. Null string or id
     * columns become null, but memberNum is read with getInt and has no null check.
     */
    @Override
    public GroupBean readEntity(Cursor cursor, int offset) {
        GroupBean entity = new GroupBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 0 + 1) ? null : cursor.getString(offset + 0 + 1), // groupId
                cursor.isNull(offset + 0 + 2) ? null : cursor.getString(offset + 0 + 2), // groupName
                cursor.isNull(offset + 0 + 3) ? null : cursor.getString(offset + 0 + 3), // avatar
                cursor.getInt(offset + 0 + 4) // memberNum
        );
        return entity;
    }

    /**
     * Fills an existing entity from the same columns, in the same order, as the reader above.
     */
    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        GroupBean entity = (GroupBean) o;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 0 + 1) ? null : cursor.getString(offset + 0 + 1));
        entity.setGroupName(cursor.isNull(offset + 0 + 2) ? null : cursor.getString(offset + 0 + 2));
        entity.setAvatar(cursor.isNull(offset + 0 + 3) ? null : cursor.getString(offset + 0 + 3));
        entity.setMemberNum(cursor.getInt(offset + 0 + 4));
    }

    /**
     * Returning true lets greenDAO write into entities, such as setting the id after an insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }


    /**
     * Copies the SQLite row id from the insert into the entity and returns it as the key.
     */
    @Override
    public Object updateKeyAfterInsert(Object o, long rowId) {
        ((GroupBean) o).setId(rowId);
        return rowId;
    }

    @Override
    public Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Object getKey(Object obj) {
        GroupBean entity = (GroupBean) obj;
        return entity != null ? entity.getId() : null;
    }

    /**
     * The entity is cast and dereferenced, so it must be non-null; the result is true only once an
     * id has been set.
     */
    @Override
    public boolean hasKey(Object obj) {
        return ((GroupBean) obj).getId() != null;
    }

    /** Properties of entity GroupBean. */
    public static class Properties {
        /**
         * Ordinals equal the cursor offsets used above. Id is flagged as primary key and stored in
         * column _id rather than id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "groupId");
        public final static Property GroupName = new Property(2, String.class, "groupName", false, "groupName");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "avatar");
        public final static Property MemberNum = new Property(4, int.class, "memberNum", false, "memberNum");

    }
}
