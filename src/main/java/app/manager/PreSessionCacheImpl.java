/*
 * Reads the saved previous-session list from the local database through one shared instance that
 * is created on first use; any failure is logged and becomes null.
 */
package app.manager;

import ai.obneren.yogo.greendao.bean.PreSessionCache;

import app.db.DatabaseManager;

import java.util.List;

import timber.log.Timber;

/**
 * 左侧会话栈缓存（上次退出时的上一个会话们）
 */
public class PreSessionCacheImpl {
    public static PreSessionCacheImpl instance;

    public static synchronized PreSessionCacheImpl getInstance() {
        // The instance is created on the first call, and synchronized keeps concurrent first calls
        // from creating two.
        if (instance == null) {
            instance = new PreSessionCacheImpl();
        }
        return instance;
    }

    /**
     * 按保存顺序读出；数据库未打开时为 null
     */
    public List<PreSessionCache> getPreSessionCache() {
        try {
            return DatabaseManager.getInstance().daoSession.preSessionCacheDao.loadAll();
        } catch (Exception ex) {
            // The exception is logged only at debug level and then swallowed, so a null result is
            // the only sign that the read failed.
            Timber.d(ex);
            return null;
        }
    }
}
