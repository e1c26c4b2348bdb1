/*
 * Maps LocalBindDevice objects to rows of the LocalBindDevice table for greenDAO. Entities are
 * bound into insert and update statements by position. They are rebuilt or refilled from a cursor
 * starting at a given column offset. The Long id in column _id serves as the key. The autoConnect
 * flag is stored as an integer and converted both ways. Bind parameter n, cursor column offset+n-1
 * and Property ordinal n-1 must stay in step.
 */
package ai.obneren.yogo.greendao.dao;

import ai.obneren.yogo.greendao.bean.LocalBindDevice;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LocalBindDeviceDao extends AbstractDao {

    public static final String TABLENAME = "LocalBindDevice";

    public LocalBindDeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Parameters in order: 1 id, 2 autoConnect, 3 address, 4 name.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, Object o) {
        LocalBindDevice entity = (LocalBindDevice) o;
        // Clearing matters because the statement is reused: a null address or name must go in as
        // SQL NULL, not the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // The boolean is always bound, as 1 for true and 0 for false, so this column never gets
        // NULL from here.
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
     * Mirrors the SQLiteStatement overload through greenDAO's wrapper; a change to one needs the
     * same change in the other.
     */
    @Override
    public void bindValues(DatabaseStatement db, Object o) {
        LocalBindDevice entity = (LocalBindDevice) o;
        db.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            db.bindLong(1, id);
        }

        db.bindLong(2, entity.getAutoConnect()?1L:0L);

        String address = entity.getAddress();
        if (address != null) {
            db.bindString(3, address);
        }

        String name = entity.getName();
        if (name != null) {
            db.bindString(4, name);
        }
    }

    /**
     * autoConnect is read as getShort(...) != 0, so any nonzero value reads as true. For example,
     * a stored 1 gives true and 0 gives false. It is read without a null check, unlike the id,
     * address and name columns.
     */
    @Override
    public LocalBindDevice readEntity(Cursor cursor, int offset) {
        LocalBindDevice entity = new LocalBindDevice(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // autoConnect
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // name
        );
        return entity;
    }

    /**
     * Fills an existing entity from the same columns, in the same order, as the reader above.
     */
    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        LocalBindDevice entity = (LocalBindDevice) o;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAutoConnect(cursor.getShort(offset + 1) != 0);
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * True tells greenDAO it may write into these entities, such as the id assigned on insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }


    /**
     * Sets the entity's id to the new row id and returns that id as the key.
     */
    @Override
    public Object updateKeyAfterInsert(Object o, long rowId) {
        ((LocalBindDevice) o).setId(rowId);
        return rowId;
    }

    @Override
    public Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Object getKey(Object obj) {
        LocalBindDevice entity = (LocalBindDevice) obj;
        return entity != null ? entity.getId() : null;
    }

    /**
     * Requires a non-null entity because it is cast and dereferenced; it is false until an id is
     * assigned.
     */
    @Override
    public boolean hasKey(Object obj) {
        return ((LocalBindDevice) obj).getId() != null;
    }


       /** Properties of entity LocalBindDevice. */
    public static class Properties{
        /**
         * Ordinal 1 holds the boolean flag, which matches the integer column bound and read above.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AutoConnect = new Property(1, boolean.class, "autoConnect", false, "autoConnect");
        public final static Property Address = new Property(2, String.class, "address", false, "address");
        public final static Property Name = new Property(3, String.class, "name", false, "name");
    }

}
