package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.dao.DaoMaster;
import app.dao.DaoSession;

import u.b.b.g.b;
import u.b.b.j.f;

import w.a.a_2;

/**
 * Keeps one open database per user. open moves the state CLOSED → INITIALIZING → INITIALIZED, and
 * close moves it INITIALIZED → RELEASING → CLOSED. Logged states are the raw values: 0 closed, 1
 * initialized, 2 initializing, 3 releasing.
 */
public class DatabaseManager {
    public static DatabaseManager instance;

    private static final int STATE_CLOSED = 0;
    private static final int STATE_INITIALIZING = 2;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_RELEASING = 3;

    public DaoMaster.DevOpenHelper openHelper = null;
    public b database = null;
    public DaoMaster daoMaster = null;

    public DaoSession daoSession = null;
    public int state = STATE_CLOSED;

    // query builder debug flags
    static {
        f.g = true;
        f.h = true;
    }

    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each uid gets its own file: uid "42" opens "dudu_42.db". A call in any state but CLOSED is
     * logged and ignored, so opening a second user without closing keeps the first user's
     * database.
     */
    public synchronized void open(Context context, String uid) {
        String userDatabaseName = "dudu_" + uid + ".db";

        if (state != STATE_CLOSED) {
            a_2.d.b("Open when %d", state);
            return ;
        }
        state = STATE_INITIALIZING;
        openHelper = new DevOpenHelper(context, userDatabaseName, null);
        SQLiteDatabase rawDatabase = openHelper.getWritableDatabase();
        database = new b(rawDatabase);
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
        a_2.d.a("open db %s %d %d", openHelper.getDatabaseName(), database.hashCode(), database.a.hashCode());
        a_2.d.a("  daoMaster:%d sessoin:%d", daoMaster.hashCode(), daoSession.hashCode());
        state = STATE_INITIALIZED;
    }

    /**
     * Only an INITIALIZED manager is closed. Afterwards daoSession is null, so manager calls that
     * read it fail until the next open.
     */
    public synchronized void close() {
        if (state != STATE_INITIALIZED) {
            a_2.d.b("Close when %d", state);
            return ;
        }
        state = STATE_RELEASING;
        a_2.d.a("close");
        daoSession.clear();
        daoSession = null;

        daoMaster = null;

        openHelper.close();
        openHelper = null;
        database = null;
        state = STATE_CLOSED;
    }
}
