/*
 * Reads the saved current session card rows from the local database through one lazily created
 * shared instance; a read failure is logged and returned as null.
 */
package app.manager;

import ai.obneren.yogo.greendao.bean.SessionCardCache;

import app.db.DatabaseManager;

import java.util.List;

import timber.log.Timber;

/**
 * 当前会话卡片缓存（上次退出时居中的会话）
 */
public class SessionCardCacheImpl {
    public static SessionCardCacheImpl instance;

    public static synchronized SessionCardCacheImpl getInstance() {
        // This is created once; because the method is synchronized, threads racing on the first
        // call share the same instance.
        if (instance == null) {
            instance = new SessionCardCacheImpl();
        }
        return instance;
    }

    /**
     * 按保存顺序读出；数据库未打开时为 null
     */
    public List<SessionCardCache> getCurrentSessionCache() {
        try {
            return DatabaseManager.getInstance().daoSession.sessionCardCacheDao.loadAll();
        } catch (Exception ex) {
            // Any exception thrown by the DAO lookup ends here, and callers get null, not an empty
            // list.
            Timber.d(ex);
            return null;
        }
    }
}
