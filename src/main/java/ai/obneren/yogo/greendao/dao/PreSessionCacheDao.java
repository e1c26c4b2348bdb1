/*
 * Maps PreSessionCache objects to rows of the PreSessionCache table for greenDAO. Each entity has
 * six columns: the Long id in _id, four nullable session strings and a nullable Long time. The
 * column layout is the same as NextSessionCacheDao, column for column. Entities are bound into
 * statements by position and rebuilt or refilled from a cursor starting at a given offset. Bind
 * parameter n, cursor column offset+n-1 and Property ordinal n-1 name the same field.
 */
package ai.obneren.yogo.greendao.dao;

import ai.obneren.yogo.greendao.bean.PreSessionCache;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PreSessionCacheDao extends AbstractDao {

    public static final String TABLENAME = "PreSessionCache";

    public PreSessionCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Parameters in order: 1 id, 2 sessionId, 3 sessionType, 4 sessionName, 5 sessionSide, 6 time.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, Object o) {
        PreSessionCache entity = (PreSessionCache) o;
        // A reused statement keeps its old bindings. Clearing them first ensures that a field
        // skipped below as null is written as SQL NULL, not an earlier entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }

        String sessionType = entity.getSessionType();
        if (sessionType != null) {
            stmt.bindString(3, sessionType);
        }

        String sessionName = entity.getSessionName();
        if (sessionName != null) {
            stmt.bindString(4, sessionName);
        }

        String sessionSide = entity.getSessionSide();
        if (sessionSide != null) {
            stmt.bindString(5, sessionSide);
        }

        // time is a boxed Long, so a null time is left unbound and stored as NULL.
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(6, time);
        }
    }

    /**
     * Same field order and indices as the SQLiteStatement overload; the two must change together.
     */
    @Override
    public void bindValues(DatabaseStatement db, Object o) {
        PreSessionCache entity = (PreSessionCache) o;
        db.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            db.bindLong(1, id);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            db.bindString(2, sessionId);
        }

        String sessionType = entity.getSessionType();
        if (sessionType != null) {
            db.bindString(3, sessionType);
        }

        String sessionName = entity.getSessionName();
        if (sessionName != null) {
            db.bindString(4, sessionName);
        }

        String sessionSide = entity.getSessionSide();
        if (sessionSide != null) {
            db.bindString(5, sessionSide);
        }

        Long time = entity.getTime();
        if (time != null) {
            db.bindLong(6, time);
        }
    }

    /**
     * Each of the six columns from offset onward is checked for NULL before it is read, so every
     * field of the result may be null. For example, with offset 3 the id comes from column 3 and
     * time from column 8.
     */
    @Override
    public PreSessionCache readEntity(Cursor cursor, int offset) {
        PreSessionCache entity = new PreSessionCache(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sessionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sessionType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sessionName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sessionSide
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // time
        );
        return entity;
    }

    /**
     * Fills an existing entity from the same columns, in the same order, as the reader above.
     */
    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        PreSessionCache entity = (PreSessionCache) o;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSessionType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSessionName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSessionSide(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    /**
     * True lets greenDAO update entity objects, for instance writing the key after insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }


    /**
     * Puts the new row id into the entity's id and returns it as the key.
     */
    @Override
    public Object updateKeyAfterInsert(Object o, long rowId) {
        ((PreSessionCache) o).setId(rowId);
        return rowId;
    }

    /**
     * Reads the id column alone, at the same offset readEntity uses.
     */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Yields null when the entity is null or has no id yet.
     */
    @Override
    public Object getKey(Object obj) {
        PreSessionCache entity = (PreSessionCache) obj;
        return entity != null ? entity.getId() : null;
    }

    /**
     * Casts and dereferences without a null check, so a non-null entity is required.
     */
    @Override
    public boolean hasKey(Object obj) {
        return ((PreSessionCache) obj).getId() != null;
    }


       /** Properties of entity PreSessionCache. */
    public static class Properties{
        /**
         * Ordinals 0 to 5 line up with the cursor offsets above, and Id is the primary key in
         * column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SessionId = new Property(1, String.class, "sessionId", false, "sessionId");
        public final static Property SessionType = new Property(2, String.class, "sessionType", false, "sessionType");
        public final static Property SessionName = new Property(3, String.class, "sessionName", false, "sessionName");
        public final static Property SessionSide = new Property(4, String.class, "sessionSide", false, "sessionSide");
        public final static Property Time = new Property(5, Long.class, "time", false, "time");
    }

}
