/*
 * Maps SessionCardCache objects to rows of the SessionCardCache table for greenDAO. Each row has
 * five columns: the Long id in _id, then sessionId, sessionType, sessionName and sessionSide.
 * There is no time column, unlike the other session cache DAOs here. Entities are written into
 * insert and update statements by position. They are rebuilt or refilled from a cursor starting at
 * a given offset. Every field is an object type, so NULL round-trips as null in both directions.
 */
package ai.obneren.yogo.greendao.dao;

import ai.obneren.yogo.greendao.bean.SessionCardCache;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SessionCardCacheDao extends AbstractDao {

    public static final String TABLENAME = "SessionCardCache";

    public SessionCardCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Parameters in order: 1 id, 2 sessionId, 3 sessionType, 4 sessionName, 5 sessionSide.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, Object o) {
        SessionCardCache entity = (SessionCardCache) o;
        // Clearing is needed because the statement is reused; otherwise a field skipped as null
        // could keep an earlier entity's value instead of becoming NULL.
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
    }

    /**
     * Mirror of the SQLiteStatement overload via greenDAO's wrapper; indices and fields must match
     * it exactly.
     */
    @Override
    public void bindValues(DatabaseStatement db, Object o) {
        SessionCardCache entity = (SessionCardCache) o;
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
    }

    /**
     * Reads five consecutive columns from offset, turning each NULL into null. For example, with
     * offset 2 the id is column 2 and sessionSide is column 6.
     */
    @Override
    public SessionCardCache readEntity(Cursor cursor, int offset) {
        SessionCardCache entity = new SessionCardCache(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sessionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sessionType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sessionName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // sessionSide
        );
        return entity;
    }

    /**
     * Fills an existing entity from the same columns, in the same order, as the reader above.
     */
    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        SessionCardCache entity = (SessionCardCache) o;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSessionType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSessionName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSessionSide(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /**
     * True lets greenDAO write into entities, for example the id assigned on insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }


    /**
     * Stores the new row id as the entity's id and returns it as the key.
     */
    @Override
    public Object updateKeyAfterInsert(Object o, long rowId) {
        ((SessionCardCache) o).setId(rowId);
        return rowId;
    }

    /**
     * Reads the key column alone, at the offset readEntity uses for the id.
     */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Null for a null entity or one whose id has not been set.
     */
    @Override
    public Object getKey(Object obj) {
        SessionCardCache entity = (SessionCardCache) obj;
        return entity != null ? entity.getId() : null;
    }

    /**
     * Requires a non-null entity, since it is cast and dereferenced directly.
     */
    @Override
    public boolean hasKey(Object obj) {
        return ((SessionCardCache) obj).getId() != null;
    }


       /** Properties of entity SessionCardCache. */
    public static class Properties{
        /**
         * Ordinals 0 to 4 match the cursor offsets above; Id is the primary key and lives in
         * column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SessionId = new Property(1, String.class, "sessionId", false, "sessionId");
        public final static Property SessionType = new Property(2, String.class, "sessionType", false, "sessionType");
        public final static Property SessionName = new Property(3, String.class, "sessionName", false, "sessionName");
        public final static Property SessionSide = new Property(4, String.class, "sessionSide", false, "sessionSide");
    }

}
