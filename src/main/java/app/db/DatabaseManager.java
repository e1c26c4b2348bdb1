/*
 * Owns the per-user greenDAO database. open builds, for one uid, the helper, the writable SQLite
 * handle, its wrapper, the DaoMaster and the DaoSession; close releases them. A state field gates
 * the calls: open works only from closed and close only from initialized, and any other call is
 * logged and ignored. Both methods synchronize on the instance, so another synchronized caller
 * never sees the initializing or releasing states. Other managers read daoSession directly, and it
 * is null while the database is closed.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.dao.DaoMaster;
import app.dao.DaoSession;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.query.QueryBuilder;

import timber.log.Timber;

public class DatabaseManager {
    public static DatabaseManager instance;

    private static final int STATE_CLOSED = 0;
    private static final int STATE_INITIALIZING = 2;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_RELEASING = 3;

    public DaoMaster.DevOpenHelper openHelper = null;
    public StandardDatabase database = null;
    public DaoMaster daoMaster = null;

    public DaoSession daoSession = null;
    public int state = STATE_CLOSED;

    // query builder debug flags
    static {
        // Turns on greenDAO logging of SQL and bound values for every query, process-wide, once
        // when the class loads.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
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

    public synchronized void open(Context context, String uid) {
        // One file per user; for example, uid 42 opens dudu_42.db.
        String userDatabaseName = "dudu_" + uid + ".db";

        if (state != STATE_CLOSED) {
            Timber.e("Open when %d", state);
            return ;
        }
        state = STATE_INITIALIZING;
        try {
            openHelper = new DevOpenHelper(context, userDatabaseName, null);
            SQLiteDatabase rawDatabase = openHelper.getWritableDatabase();
            database = new StandardDatabase(rawDatabase);
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
        } catch (RuntimeException e) {
            if (openHelper != null) {
                openHelper.close();
            }
            openHelper = null;
            database = null;
            daoMaster = null;
            daoSession = null;
            state = STATE_CLOSED;
            throw e;
        }
        Timber.d("open db %s %d %d", openHelper.getDatabaseName(), database.hashCode(), database.getRawDatabase().hashCode());
        Timber.d("  daoMaster:%d sessoin:%d", daoMaster.hashCode(), daoSession.hashCode());
        state = STATE_INITIALIZED;
    }

    public synchronized void close() {
        if (state != STATE_INITIALIZED) {
            Timber.e("Close when %d", state);
            return ;
        }
        state = STATE_RELEASING;
        Timber.d("close");
        daoSession.clear();
        daoSession = null;

        daoMaster = null;

        openHelper.close();
        openHelper = null;
        database = null;
        state = STATE_CLOSED;
    }
}
