/*
 * Maps RoutePlanBean objects to rows of the RouteId table for greenDAO. Each row has seven
 * columns: the Long id in _id, name, address, a boolean icon stored as an integer, latitude and
 * longitude as doubles, and poiId. The bindValues overloads write an entity into statement
 * parameters. The readEntity overloads build a new bean or overwrite an existing one from a cursor
 * starting at an offset. Bind parameter n, cursor column offset+n-1 and Property ordinal n-1 must
 * stay aligned.
 */
package ai.obneren.yogo.greendao.dao;

import ai.obneren.yogo.ui.bean.RoutePlanBean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RoutePlanBeanDao extends AbstractDao {

    public static final String TABLENAME = "RouteId";

    public RoutePlanBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Parameters in order: 1 id, 2 name, 3 address, 4 icon, 5 latitude, 6 longitude, 7 poiId.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, Object o) {
        RoutePlanBean entity = (RoutePlanBean) o;
        // The statement is reused, so bindings are cleared; null strings and a null id are skipped
        // below and end up as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }

        // icon is always bound, as 1 for true and 0 for false.
        stmt.bindLong(4, entity.getIcon()?1L:0L);

        // latitude and longitude are primitive doubles, so they are always bound and never stored
        // as NULL by this method.
        stmt.bindDouble(5, entity.getLatitude());

        stmt.bindDouble(6, entity.getLongitude());

        String poiId = entity.getPoiId();
        if (poiId != null) {
            stmt.bindString(7, poiId);
        }
    }

    /**
     * Same bindings through greenDAO's wrapper; keep both overloads identical.
     */
    @Override
    public void bindValues(DatabaseStatement db, Object o) {
        RoutePlanBean entity = (RoutePlanBean) o;
        db.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            db.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            db.bindString(2, name);
        }

        String address = entity.getAddress();
        if (address != null) {
            db.bindString(3, address);
        }

        db.bindLong(4, entity.getIcon()?1L:0L);

        db.bindDouble(5, entity.getLatitude());

        db.bindDouble(6, entity.getLongitude());

        String poiId = entity.getPoiId();
        if (poiId != null) {
            db.bindString(7, poiId);
        }
    }

    /**
     * icon is read as getShort(...) != 0, so 1 gives true and 0 gives false. The two doubles are
     * read with no null check. For example, with offset 0 latitude is column 4 and poiId column 6.
     */
    @Override
    public RoutePlanBean readEntity(Cursor cursor, int offset) {
        RoutePlanBean entity = new RoutePlanBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
            cursor.getShort(offset + 3) != 0, // icon
            cursor.getDouble(offset + 4), // latitude
            cursor.getDouble(offset + 5), // longitude
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // poiId
        );
        return entity;
    }

    /**
     * Fills an existing entity from the same columns, in the same order, as the reader above.
     */
    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        // Unlike the other DAOs here, this overload assigns the bean's fields directly instead of
        // calling setters, so any setter code is not run on refresh.
        RoutePlanBean entity = (RoutePlanBean) o;
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.address = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.icon = cursor.getShort(offset + 3) != 0;
        entity.latitude = cursor.getDouble(offset + 4);
        entity.longitude = cursor.getDouble(offset + 5);
        entity.poiId = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
    }

    /**
     * True tells greenDAO it may write into these beans, such as setting the id after insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }


    /**
     * Copies the insert's row id into the bean and returns it as the key.
     */
    @Override
    public Object updateKeyAfterInsert(Object o, long rowId) {
        ((RoutePlanBean) o).setId(rowId);
        return rowId;
    }

    @Override
    public Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Object getKey(Object obj) {
        RoutePlanBean entity = (RoutePlanBean) obj;
        return entity != null ? entity.getId() : null;
    }

    /**
     * The bean must be non-null, as it is cast and dereferenced; the result is true once an id is
     * set.
     */
    @Override
    public boolean hasKey(Object obj) {
        return ((RoutePlanBean) obj).getId() != null;
    }


       /** Properties of entity RoutePlanBean. */
    public static class Properties{
        /**
         * Ordinals 0 to 6 match the cursor offsets above; Icon is declared boolean to match the
         * 1/0 integer column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property Address = new Property(2, String.class, "address", false, "address");
        public final static Property Icon = new Property(3, boolean.class, "icon", false, "icon");
        public final static Property Latitude = new Property(4, double.class, "latitude", false, "latitude");
        public final static Property Longitude = new Property(5, double.class, "longitude", false, "longitude");
        public final static Property PoiId = new Property(6, String.class, "poiId", false, "poiId");
    }

}
