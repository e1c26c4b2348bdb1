/*
 * Defines a greenDAO schema at version 11 for seven SQLite tables. createAllTables runs one CREATE
 * TABLE statement per table, DevOpenHelper calls it when a new database file is created, and the
 * DaoMaster constructor registers the seven matching DAO classes into daoConfigMap. newSession
 * hands that map to a DaoSession, which builds the DAOs themselves. A new table therefore needs
 * its DAO registered here and constructed in DaoSession.
 */
package app.dao;

import ai.obneren.yogo.greendao.dao.GroupBeanDao;
import ai.obneren.yogo.greendao.dao.LocalBindDeviceDao;
import ai.obneren.yogo.greendao.dao.NextSessionCacheDao;
import ai.obneren.yogo.greendao.dao.PreSessionCacheDao;
import ai.obneren.yogo.greendao.dao.RoutePlanBeanDao;
import ai.obneren.yogo.greendao.dao.SessionCardCacheDao;
import ai.obneren.yogo.greendao.dao.UserDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoMaster extends AbstractDaoMaster {
    
    /**
     * With ifNotExists true each statement gets IF NOT EXISTS, so tables that already exist are
     * skipped. With false, any existing table makes its statement fail, and tables created by
     * earlier statements stay created.
     */
    public static void createAllTables(StandardDatabase db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"RouteId\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"name\" TEXT,\"address\" TEXT,\"icon\" INTEGER NOT NULL ,\"latitude\" REAL NOT NULL ,\"longitude\" REAL NOT NULL ,\"poiId\" TEXT);");
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"PreSessionCache\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"sessionId\" TEXT,\"sessionType\" TEXT,\"sessionName\" TEXT,\"sessionSide\" TEXT,\"time\" INTEGER);");
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"Group_info\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"groupId\" TEXT,\"groupName\" TEXT,\"avatar\" TEXT,\"memberNum\" INTEGER NOT NULL );");
        // In User, userId, status, applyStatus, registryTime, firstRegistry and friendDeleteStatus
        // are NOT NULL. Other integer columns such as gender and birthday accept NULL.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"User\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"userId\" TEXT NOT NULL ,\"avatars\" TEXT,\"nickname\" TEXT,\"gender\" INTEGER,\"position\" TEXT,\"imServerToken\" TEXT,\"token\" TEXT,\"status\" INTEGER NOT NULL ,\"loginAccount\" TEXT,\"mobile\" TEXT,\"birthday\" INTEGER,\"applyStatus\" INTEGER NOT NULL ,\"registryTime\" INTEGER NOT NULL ,\"yogoId\" TEXT,\"friendStatus\" INTEGER,\"blacklistStatus\" INTEGER,\"verifyContent\" TEXT,\"noteName\" TEXT,\"firstRegistry\" INTEGER NOT NULL ,\"applyStartTime\" INTEGER,\"mobileNoteName\" TEXT,\"friendDeleteStatus\" INTEGER NOT NULL );");
        // Same columns as PreSessionCache above; SessionCardCache below lacks only the time
        // column.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"NextSessionCache\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"sessionId\" TEXT,\"sessionType\" TEXT,\"sessionName\" TEXT,\"sessionSide\" TEXT,\"time\" INTEGER);");
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"LocalBindDevice\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"autoConnect\" INTEGER NOT NULL ,\"address\" TEXT,\"name\" TEXT);");
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"SessionCardCache\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"sessionId\" TEXT,\"sessionType\" TEXT,\"sessionName\" TEXT,\"sessionSide\" TEXT);");
    }
    
    public static abstract class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // SQLiteOpenHelper compares 11 with the version stored in the file to choose between
            // onCreate and onUpgrade; the DaoMaster constructor passes the same number.
            super(context, name, factory, 11);
        }

        /** A new database file gets all tables. */
        @Override
        public void onCreate(Database db) {
            // The cast assumes the helper passes a StandardDatabase. False is used because a newly
            // created file has no tables yet.
            createAllTables((StandardDatabase) db, false);
        }
    }
    
    public DaoMaster(StandardDatabase db) {
        // registerDaoClass builds each DaoConfig from this db. DaoSession later looks each config
        // up by DAO class, so every DAO it constructs must be registered below.
        super(db, 11);
        // register a config for each DAO class
        registerDaoClass((Class) RoutePlanBeanDao.class);
        registerDaoClass((Class) PreSessionCacheDao.class);
        registerDaoClass((Class) GroupBeanDao.class);
        registerDaoClass((Class) UserDao.class);
        registerDaoClass((Class) NextSessionCacheDao.class);
        registerDaoClass((Class) LocalBindDeviceDao.class);
        registerDaoClass((Class) SessionCardCacheDao.class);
    }

    /** A new session whose DAOs keep one cached object per key (session identity scope). */
    public DaoSession newSession() {
        // Each call builds a separate DaoSession with configs copied from daoConfigMap, so
        // sessions do not share cached objects.
        return new DaoSession((StandardDatabase) db, IdentityScopeType.Session, daoConfigMap);
    }

    /** A new session with the given identity scope. */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession((StandardDatabase) db, type, daoConfigMap);
    }
}
