/*
 * Maps NextSessionCache objects to rows of the NextSessionCache table for greenDAO. Each entity
 * has six columns: the Long id in _id, four nullable strings describing a session, and a nullable
 * Long time. The bindValues overloads turn an entity into statement parameters. The readEntity
 * overloads turn a cursor row, starting at an offset, back into a new or existing entity. The key
 * methods let greenDAO track entities by that id. Every field here is an object type, so each one
 * can be stored as NULL and read back as null.
 */
package ai.obneren.yogo.greendao.dao;

import ai.obneren.yogo.greendao.bean.NextSessionCache;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class NextSessionCacheDao extends AbstractDao {

    public static final String TABLENAME = "NextSessionCache";

    public NextSessionCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Parameters in order: 1 id, 2 sessionId, 3 sessionType, 4 sessionName, 5 sessionSide, 6 time.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, Object o) {
        NextSessionCache entity = (NextSessionCache) o;
        // The statement is reused between entities, so it is cleared first. Each null field below
        // is then left unbound and written as SQL NULL.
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

        // time is a boxed Long, unlike primitive columns in other DAOs, so a null time is stored
        // as NULL rather than 0.
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(6, time);
        }
    }

    /**
     * Identical bindings through greenDAO's DatabaseStatement wrapper; both overloads must list
     * the same fields at the same indices.
     */
    @Override
    public void bindValues(DatabaseStatement db, Object o) {
        NextSessionCache entity = (NextSessionCache) o;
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
     * Reads six consecutive columns starting at offset, each mapped to null when the column is
     * NULL. For example, with offset 0 the id is column 0 and time is column 5; with offset 4 they
     * are columns 4 and 9.
     */
    @Override
    public NextSessionCache readEntity(Cursor cursor, int offset) {
        NextSessionCache entity = new NextSessionCache(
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
        NextSessionCache entity = (NextSessionCache) o;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSessionType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSessionName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSessionSide(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    /**
     * True lets greenDAO write back into entities, such as the id after an insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }


    /**
     * Writes the SQLite row id into the entity and returns it, so the caller's object carries its
     * new key.
     */
    @Override
    public Object updateKeyAfterInsert(Object o, long rowId) {
        ((NextSessionCache) o).setId(rowId);
        return rowId;
    }

    /**
     * Reads only the key column, at the same offset as readEntity uses for the id.
     */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Returns null both for a null entity and for one not yet inserted.
     */
    @Override
    public Object getKey(Object obj) {
        NextSessionCache entity = (NextSessionCache) obj;
        return entity != null ? entity.getId() : null;
    }

    /**
     * Requires a non-null entity, since it is cast and dereferenced without a check.
     */
    @Override
    public boolean hasKey(Object obj) {
        return ((NextSessionCache) obj).getId() != null;
    }


       /** Properties of entity NextSessionCache. */
    public static class Properties{
        /**
         * Ordinals 0 to 5 match the cursor offsets above, and Id is the primary key stored in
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
