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

import u.b.b.c;
import u.b.b.h.d;

/**
 * Holds one config and one DAO per entity; all fourteen fields are final and set only here.
 */
public class DaoSession extends c {
    
    public final u.b.b.i.a_2 routePlanBeanConfig;
    public final u.b.b.i.a_2 preSessionCacheConfig;
    public final u.b.b.i.a_2 groupBeanConfig;
    public final u.b.b.i.a_2 userConfig;
    public final u.b.b.i.a_2 nextSessionCacheConfig;
    public final u.b.b.i.a_2 localBindDeviceConfig;
    public final u.b.b.i.a_2 sessionCardCacheConfig;

    public final RoutePlanBeanDao routePlanBeanDao;
    public final PreSessionCacheDao preSessionCacheDao;
    public final GroupBeanDao groupBeanDao;
    public final UserDao userDao;
    public final NextSessionCacheDao nextSessionCacheDao;
    public final LocalBindDeviceDao localBindDeviceDao;
    public final SessionCardCacheDao sessionCardCacheDao;
    
    /**
     * daoConfigMap needs an entry for each of the seven DAO classes registered by DaoMaster.
     */
    public DaoSession(u.b.b.g.b db, d type, Map<Class<? extends u.b.b.a_2<?, ?>>, u.b.b.i.a_2> daoConfigMap) {
        super(db);
        // each DAO gets its own copy of the registered config
        routePlanBeanConfig = new u.b.b.i.a_2(daoConfigMap.get(RoutePlanBeanDao.class));
        // Every config receives type before any DAO below is built from it.
        routePlanBeanConfig.a(type);

        preSessionCacheConfig = new u.b.b.i.a_2(daoConfigMap.get(PreSessionCacheDao.class));
        preSessionCacheConfig.a(type);

        groupBeanConfig = new u.b.b.i.a_2(daoConfigMap.get(GroupBeanDao.class));
        groupBeanConfig.a(type);

        userConfig = new u.b.b.i.a_2(daoConfigMap.get(UserDao.class));
        userConfig.a(type);

        nextSessionCacheConfig = new u.b.b.i.a_2(daoConfigMap.get(NextSessionCacheDao.class));
        nextSessionCacheConfig.a(type);

        localBindDeviceConfig = new u.b.b.i.a_2(daoConfigMap.get(LocalBindDeviceDao.class));
        localBindDeviceConfig.a(type);

        sessionCardCacheConfig = new u.b.b.i.a_2(daoConfigMap.get(SessionCardCacheDao.class));
        sessionCardCacheConfig.a(type);

        // Each DAO takes its prepared config and this session.
        routePlanBeanDao = new RoutePlanBeanDao(routePlanBeanConfig, this);
        preSessionCacheDao = new PreSessionCacheDao(preSessionCacheConfig, this);
        groupBeanDao = new GroupBeanDao(groupBeanConfig, this);
        userDao = new UserDao(userConfig, this);
        nextSessionCacheDao = new NextSessionCacheDao(nextSessionCacheConfig, this);
        localBindDeviceDao = new LocalBindDeviceDao(localBindDeviceConfig, this);
        sessionCardCacheDao = new SessionCardCacheDao(sessionCardCacheConfig, this);
        
        // Keyed by entity class rather than DAO class; RoutePlanBean comes from the ui.bean
        // package, unlike the other six.
        a.put(RoutePlanBean.class, routePlanBeanDao);
        a.put(PreSessionCache.class, preSessionCacheDao);
        a.put(GroupBean.class, groupBeanDao);
        a.put(User.class, userDao);
        a.put(NextSessionCache.class, nextSessionCacheDao);
        a.put(LocalBindDevice.class, localBindDeviceDao);
        a.put(SessionCardCache.class, sessionCardCacheDao);
    }
    
}
