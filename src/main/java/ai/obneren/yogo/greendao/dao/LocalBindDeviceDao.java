package ai.obneren.yogo.greendao.dao;

import ai.obneren.yogo.greendao.bean.LocalBindDevice;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import u.b.b.a_2;

/**
 * Maps LocalBindDevice in the column order id, autoConnect, address, name. The bind slot is the
 * column index plus one; for example, address at column 2 binds at slot 3.
 */
public class LocalBindDeviceDao extends a_2 {

    public static final String TABLENAME = "LocalBindDevice";

    public LocalBindDeviceDao(u.b.b.i.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void a(SQLiteStatement stmt, Object o) {
        LocalBindDevice entity = (LocalBindDevice) o;
        // Clearing lets the skipped null fields bind as NULL rather than keep values from an
        // earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // The boolean is stored as 1 or 0 and is never left unbound.
        stmt.bindLong(2, entity.getAutoConnect()?1L:0L);

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    /**
     * Keep in step with the SQLiteStatement overload above.
     */
    @Override
    public void a(u.b.b.g.c db, Object o) {
        LocalBindDevice entity = (LocalBindDevice) o;
        db.a.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            db.a.bindLong(1, id);
        }

        db.a.bindLong(2, entity.getAutoConnect()?1L:0L);

        String address = entity.getAddress();
        if (address != null) {
            db.a.bindString(3, address);
        }

        String name = entity.getName();
        if (name != null) {
            db.a.bindString(4, name);
        }
    }

    @Override
    public LocalBindDevice a(Cursor cursor, int offset) {
        // autoConnect is read with getShort != 0, so any nonzero value is true and NULL reads as
        // false.
        LocalBindDevice entity = new LocalBindDevice(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // autoConnect
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // name
        );
        return entity;
    }

    @Override
    public Object a(Object o, long rowId) {
        ((LocalBindDevice) o).setId(rowId);
        return rowId;
    }

    @Override
    public Object b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Returns null for a null entity or one with no id yet.
     */
    @Override
    public Object c(Object obj) {
        LocalBindDevice entity = (LocalBindDevice) obj;
        return entity != null ? entity.getId() : null;
    }

    /**
     * obj must be non-null, unlike in c.
     */
    @Override
    public boolean d(Object obj) {
        return ((LocalBindDevice) obj).getId() != null;
    }


       /** Properties of entity LocalBindDevice. */
    public static class Properties{
        public final static u.b.b.f Id = new u.b.b.f(0, Long.class, "id", true, "_id");
        public final static u.b.b.f AutoConnect = new u.b.b.f(1, boolean.class, "autoConnect", false, "autoConnect");
        public final static u.b.b.f Address = new u.b.b.f(2, String.class, "address", false, "address");
        public final static u.b.b.f Name = new u.b.b.f(3, String.class, "name", false, "name");
    }

}
