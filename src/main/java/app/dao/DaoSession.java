/*
 * Builds one DAO per entity type for a single session on top of the configs DaoMaster registered.
 * For each of the seven DAO classes, the constructor copies the registered DaoConfig and gives the
 * copy an identity scope of the requested type. It then constructs the DAO with that copy and this
 * session, and registers the DAO under its entity class. The order matters: a DAO needs its
 * initialized config, and registerDao needs the DAO. clear() empties all seven identity scopes
 * through the config fields.
 */
package app.dao;

import ai.obneren.yogo.greendao.bean.GroupBean;
import ai.obneren.yogo.greendao.bean.LocalBindDevice;
import ai.obneren.yogo.greendao.bean.NextSessionCache;
import ai.obneren.yogo.greendao.bean.PreSessionCache;
import ai.obneren.yogo.greendao.bean.SessionCardCache;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.greendao.dao.GroupBeanDao;
import ai.obneren.yogo.greendao.dao.LocalBindDeviceDao;
import ai.obneren.yogo.greendao.dao.NextSessionCacheDao;
import ai.obneren.yogo.greendao.dao.PreSessionCacheDao;
import ai.obneren.yogo.greendao.dao.RoutePlanBeanDao;
import ai.obneren.yogo.greendao.dao.SessionCardCacheDao;
import ai.obneren.yogo.greendao.dao.UserDao;
import ai.obneren.yogo.ui.bean.RoutePlanBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    
    /**
     * Kept as fields because clear() reaches each identity scope through its config.
     */
    public final DaoConfig routePlanBeanConfig;
    public final DaoConfig preSessionCacheConfig;
    public final DaoConfig groupBeanConfig;
    public final DaoConfig userConfig;
    public final DaoConfig nextSessionCacheConfig;
    public final DaoConfig localBindDeviceConfig;
    public final DaoConfig sessionCardCacheConfig;

    /**
     * Public, so callers can use a specific DAO directly rather than going through the
     * entity-class registry.
     */
    public final RoutePlanBeanDao routePlanBeanDao;
    public final PreSessionCacheDao preSessionCacheDao;
    public final GroupBeanDao groupBeanDao;
    public final UserDao userDao;
    public final NextSessionCacheDao nextSessionCacheDao;
    public final LocalBindDeviceDao localBindDeviceDao;
    public final SessionCardCacheDao sessionCardCacheDao;
    
    /**
     * daoConfigMap must contain every one of the seven DAO classes; a missing entry gives a null
     * source for the DaoConfig copy.
     */
    public DaoSession(StandardDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // each DAO gets its own copy of the registered config
        routePlanBeanConfig = new DaoConfig(daoConfigMap.get(RoutePlanBeanDao.class));
        // With IdentityScopeType.Session, repeated loads of the same key in this session return
        // the same cached object. With None, nothing is cached and no scope is kept.
        routePlanBeanConfig.initIdentityScope(type);

        preSessionCacheConfig = new DaoConfig(daoConfigMap.get(PreSessionCacheDao.class));
        preSessionCacheConfig.initIdentityScope(type);

        groupBeanConfig = new DaoConfig(daoConfigMap.get(GroupBeanDao.class));
        groupBeanConfig.initIdentityScope(type);

        userConfig = new DaoConfig(daoConfigMap.get(UserDao.class));
        userConfig.initIdentityScope(type);

        nextSessionCacheConfig = new DaoConfig(daoConfigMap.get(NextSessionCacheDao.class));
        nextSessionCacheConfig.initIdentityScope(type);

        localBindDeviceConfig = new DaoConfig(daoConfigMap.get(LocalBindDeviceDao.class));
        localBindDeviceConfig.initIdentityScope(type);

        sessionCardCacheConfig = new DaoConfig(daoConfigMap.get(SessionCardCacheDao.class));
        sessionCardCacheConfig.initIdentityScope(type);

        // Each DAO is built with its config already scoped above and a reference back to this
        // session.
        routePlanBeanDao = new RoutePlanBeanDao(routePlanBeanConfig, this);
        preSessionCacheDao = new PreSessionCacheDao(preSessionCacheConfig, this);
        groupBeanDao = new GroupBeanDao(groupBeanConfig, this);
        userDao = new UserDao(userConfig, this);
        nextSessionCacheDao = new NextSessionCacheDao(nextSessionCacheConfig, this);
        localBindDeviceDao = new LocalBindDeviceDao(localBindDeviceConfig, this);
        sessionCardCacheDao = new SessionCardCacheDao(sessionCardCacheConfig, this);
        
        // Maps each entity class to its DAO, so AbstractDaoSession's generic calls such as insert
        // or load, which take an entity or entity class, find the right DAO.
        registerDao(RoutePlanBean.class, routePlanBeanDao);
        registerDao(PreSessionCache.class, preSessionCacheDao);
        registerDao(GroupBean.class, groupBeanDao);
        registerDao(User.class, userDao);
        registerDao(NextSessionCache.class, nextSessionCacheDao);
        registerDao(LocalBindDevice.class, localBindDeviceDao);
        registerDao(SessionCardCache.class, sessionCardCacheDao);
    }

    /** Drops the objects each DAO has cached, so the next reads come from the database. */
    public void clear() {
        // After clearing, a later load of a key whose object a caller still holds builds a new
        // instance, so the caller's object is no longer the cached one.
        routePlanBeanConfig.clearIdentityScope();
        preSessionCacheConfig.clearIdentityScope();
        groupBeanConfig.clearIdentityScope();
        userConfig.clearIdentityScope();
        nextSessionCacheConfig.clearIdentityScope();
        localBindDeviceConfig.clearIdentityScope();
        sessionCardCacheConfig.clearIdentityScope();
    }
    
}
