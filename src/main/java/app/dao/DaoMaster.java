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

/**
 * Schema version 11 appears in both DevOpenHelper and the constructor; the two must stay equal.
 */
public class DaoMaster extends u.b.b.b {
    
    /**
     * Creates seven tables. With ifNotExists false, an existing table makes its CREATE statement
     * fail; with true, existing tables are left unchanged even if their columns differ.
     */
    public static void createAllTables(u.b.b.g.b db, boolean ifNotExists) {
        // Quoted identifiers are taken literally; AUTOINCREMENT keeps deleted _id values from
        // being reused.
        db.a.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"RouteId\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"name\" TEXT,\"address\" TEXT,\"icon\" INTEGER NOT NULL ,\"latitude\" REAL NOT NULL ,\"longitude\" REAL NOT NULL ,\"poiId\" TEXT);");
        db.a.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"PreSessionCache\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"sessionId\" TEXT,\"sessionType\" TEXT,\"sessionName\" TEXT,\"sessionSide\" TEXT,\"time\" INTEGER);");
        db.a.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"Group_info\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"groupId\" TEXT,\"groupName\" TEXT,\"avatar\" TEXT,\"memberNum\" INTEGER NOT NULL );");
        // userId is the only NOT NULL text column, so inserting a User without it fails.
        db.a.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"User\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"userId\" TEXT NOT NULL ,\"avatars\" TEXT,\"nickname\" TEXT,\"gender\" INTEGER,\"position\" TEXT,\"imServerToken\" TEXT,\"token\" TEXT,\"status\" INTEGER NOT NULL ,\"loginAccount\" TEXT,\"mobile\" TEXT,\"birthday\" INTEGER,\"applyStatus\" INTEGER NOT NULL ,\"registryTime\" INTEGER NOT NULL ,\"yogoId\" TEXT,\"friendStatus\" INTEGER,\"blacklistStatus\" INTEGER,\"verifyContent\" TEXT,\"noteName\" TEXT,\"firstRegistry\" INTEGER NOT NULL ,\"applyStartTime\" INTEGER,\"mobileNoteName\" TEXT,\"friendDeleteStatus\" INTEGER NOT NULL );");
        db.a.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"NextSessionCache\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"sessionId\" TEXT,\"sessionType\" TEXT,\"sessionName\" TEXT,\"sessionSide\" TEXT,\"time\" INTEGER);");
        db.a.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"LocalBindDevice\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"autoConnect\" INTEGER NOT NULL ,\"address\" TEXT,\"name\" TEXT);");
        db.a.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"SessionCardCache\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"sessionId\" TEXT,\"sessionType\" TEXT,\"sessionName\" TEXT,\"sessionSide\" TEXT);");
    }
    
    public static abstract class DevOpenHelper extends u.b.b.g.a_2 {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // Keep this 11 equal to the version in the DaoMaster constructor.
            super(context, name, factory, 11);
        }
    }
    
    public DaoMaster(u.b.b.g.b db) {
        // DaoSession looks up each of these seven DAO classes, so every one must be registered
        // here.
        super(db, 11);
        // register a config for each DAO class
        b.put(RoutePlanBeanDao.class, new u.b.b.i.a_2(a, RoutePlanBeanDao.class));
        b.put(PreSessionCacheDao.class, new u.b.b.i.a_2(a, PreSessionCacheDao.class));
        b.put(GroupBeanDao.class, new u.b.b.i.a_2(a, GroupBeanDao.class));
        b.put(UserDao.class, new u.b.b.i.a_2(a, UserDao.class));
        b.put(NextSessionCacheDao.class, new u.b.b.i.a_2(a, NextSessionCacheDao.class));
        b.put(LocalBindDeviceDao.class, new u.b.b.i.a_2(a, LocalBindDeviceDao.class));
        b.put(SessionCardCacheDao.class, new u.b.b.i.a_2(a, SessionCardCacheDao.class));
    }
}
