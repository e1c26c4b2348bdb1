package ai.obneren.yogo.greendao.dao;

import ai.obneren.yogo.greendao.bean.NextSessionCache;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import u.b.b.a_2;

/**
 * Columns in order are id, sessionId, sessionType, sessionName, sessionSide, time. Every field is
 * boxed or a String, so any column may be left unbound and stored as NULL.
 */
public class NextSessionCacheDao extends a_2 {

    public static final String TABLENAME = "NextSessionCache";

    public NextSessionCacheDao(u.b.b.i.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void a(SQLiteStatement stmt, Object o) {
        NextSessionCache entity = (NextSessionCache) o;
        // Without this, a null field would keep whatever the previous entity bound in its slot.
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

        // time is a boxed Long. A null leaves slot 6 NULL, and the reader returns it as null
        // rather than 0.
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(6, time);
        }
    }

    /**
     * Mirrors the SQLiteStatement overload slot for slot; change both together.
     */
    @Override
    public void a(u.b.b.g.c db, Object o) {
        NextSessionCache entity = (NextSessionCache) o;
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
    public NextSessionCache a(Cursor cursor, int offset) {
        // Each column is null-checked before reading. offset lets these columns start partway
        // through a wider row; with offset 3, time is read at 8.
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
     * Writes rowId into the entity's id and returns it.
     */
    @Override
    public Object a(Object o, long rowId) {
        ((NextSessionCache) o).setId(rowId);
        return rowId;
    }

    /**
     * Reads only the key, from the column at offset.
     */
    @Override
    public Object b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Null for a null entity or a missing id.
     */
    @Override
    public Object c(Object obj) {
        NextSessionCache entity = (NextSessionCache) obj;
        return entity != null ? entity.getId() : null;
    }

    /**
     * Throws on a null obj; callers pass a real entity.
     */
    @Override
    public boolean d(Object obj) {
        return ((NextSessionCache) obj).getId() != null;
    }


       /** Properties of entity NextSessionCache. */
    public static class Properties{
        public final static u.b.b.f Id = new u.b.b.f(0, Long.class, "id", true, "_id");
        public final static u.b.b.f SessionId = new u.b.b.f(1, String.class, "sessionId", false, "sessionId");
        public final static u.b.b.f SessionType = new u.b.b.f(2, String.class, "sessionType", false, "sessionType");
        public final static u.b.b.f SessionName = new u.b.b.f(3, String.class, "sessionName", false, "sessionName");
        public final static u.b.b.f SessionSide = new u.b.b.f(4, String.class, "sessionSide", false, "sessionSide");
        public final static u.b.b.f Time = new u.b.b.f(5, Long.class, "time", false, "time");
    }

}
