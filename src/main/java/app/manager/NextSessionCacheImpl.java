/*
 * Reads the saved next-session list from the local database through one shared instance that is
 * created on first use; a failed read is logged and returned as null instead of throwing.
 */
package app.manager;

import ai.obneren.yogo.greendao.bean.NextSessionCache;

import app.db.DatabaseManager;

import java.util.List;

import timber.log.Timber;

/**
 * 右侧会话栈缓存（上次退出时的下一个会话们）
 */
public class NextSessionCacheImpl {
    public static NextSessionCacheImpl instance;

    public static synchronized NextSessionCacheImpl getInstance() {
        // The getter is synchronized, so concurrent first calls still create only one instance.
        if (instance == null) {
            instance = new NextSessionCacheImpl();
        }
        return instance;
    }

    /**
     * 按保存顺序读出；数据库未打开时为 null
     */
    public List<NextSessionCache> getNextSessionCache() {
        try {
            return DatabaseManager.getInstance().daoSession.nextSessionCacheDao.loadAll();
        } catch (Exception ex) {
            // Every exception is caught and logged at debug level, so callers must treat null as a
            // failed read, apart from an empty list.
            Timber.d(ex);
            return null;
        }
    }
}
