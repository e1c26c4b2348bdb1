package ai.obneren.yogo.greendao.dao;

import ai.obneren.yogo.greendao.bean.PreSessionCache;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import u.b.b.a_2;

/**
 * Same column layout as NextSessionCacheDao: id, sessionId, sessionType, sessionName, sessionSide,
 * time. None of them is primitive, so each may be NULL.
 */
public class PreSessionCacheDao extends a_2 {

    public static final String TABLENAME = "PreSessionCache";

    public PreSessionCacheDao(u.b.b.i.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void a(SQLiteStatement stmt, Object o) {
        PreSessionCache entity = (PreSessionCache) o;
        // Skipped nulls depend on this clear to end up as NULL.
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

        // A null time leaves slot 6 unbound and reads back as null.
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(6, time);
        }
    }

    /**
     * Keep these binds identical to the SQLiteStatement overload.
     */
    @Override
    public void a(u.b.b.g.c db, Object o) {
        PreSessionCache entity = (PreSessionCache) o;
        db.a.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            db.a.bindLong(1, id);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            db.a.bindString(2, sessionId);
        }

        String sessionType = entity.getSessionType();
        if (sessionType != null) {
            db.a.bindString(3, sessionType);
        }

        String sessionName = entity.getSessionName();
        if (sessionName != null) {
            db.a.bindString(4, sessionName);
        }

        String sessionSide = entity.getSessionSide();
        if (sessionSide != null) {
            db.a.bindString(5, sessionSide);
        }

        Long time = entity.getTime();
        if (time != null) {
            db.a.bindLong(6, time);
        }
    }

    @Override
    public PreSessionCache a(Cursor cursor, int offset) {
        // Every read is guarded by isNull. time sits at offset + 5, one less than its bind slot.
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
     * Copies rowId into the entity's id and returns it.
     */
    @Override
    public Object a(Object o, long rowId) {
        ((PreSessionCache) o).setId(rowId);
        return rowId;
    }

    /**
     * Reads the key alone from the first column at offset.
     */
    @Override
    public Object b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Gives null if the entity is null or has no id.
     */
    @Override
    public Object c(Object obj) {
        PreSessionCache entity = (PreSessionCache) obj;
        return entity != null ? entity.getId() : null;
    }

    /**
     * No null guard, so obj must be non-null.
     */
    @Override
    public boolean d(Object obj) {
        return ((PreSessionCache) obj).getId() != null;
    }


       /** Properties of entity PreSessionCache. */
    public static class Properties{
        public final static u.b.b.f Id = new u.b.b.f(0, Long.class, "id", true, "_id");
        public final static u.b.b.f SessionId = new u.b.b.f(1, String.class, "sessionId", false, "sessionId");
        public final static u.b.b.f SessionType = new u.b.b.f(2, String.class, "sessionType", false, "sessionType");
        public final static u.b.b.f SessionName = new u.b.b.f(3, String.class, "sessionName", false, "sessionName");
        public final static u.b.b.f SessionSide = new u.b.b.f(4, String.class, "sessionSide", false, "sessionSide");
        public final static u.b.b.f Time = new u.b.b.f(5, Long.class, "time", false, "time");
    }

}
