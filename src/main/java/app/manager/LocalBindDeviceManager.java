package app.manager;

import ai.obneren.yogo.greendao.bean.LocalBindDevice;
import ai.obneren.yogo.greendao.dao.LocalBindDeviceDao;

import app.db.DatabaseManager;

import java.util.List;

import u.b.b.j.f;

import w.a.a_2;

public class LocalBindDeviceManager {
    public static LocalBindDeviceManager instance;

    public LocalBindDeviceManager() {
    }

    public static synchronized LocalBindDeviceManager getInstance() {
        if (instance == null) {
            instance = new LocalBindDeviceManager();
        }
        return instance;
    }

    /**
     * Returns null, not an empty list, when the query throws, for example while daoSession is
     * null.
     */
    public List<LocalBindDevice> loadAll() {
        try {
            return DatabaseManager.getInstance().daoSession.localBindDeviceDao.c();
        } catch (Exception ex) {
            a_2.d.a(ex);
            return null;
        }
    }

    /**
     * The first row with this address is returned, or null when none exists. There is no try here,
     * so it throws when no database is open.
     */
    public LocalBindDevice findByAddress(String address) {
        LocalBindDeviceDao dao = DatabaseManager.getInstance().daoSession.localBindDeviceDao;
        f<LocalBindDevice> builder = new f<>(dao);
        builder.a(LocalBindDeviceDao.Properties.Address.a(address));
        List<LocalBindDevice> list = builder.a();
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Copies address, name and autoConnect onto the stored row with that address, or onto a new
     * row. Saving the same address twice updates one row instead of adding a second.
     */
    public void save(LocalBindDevice source) {
        LocalBindDevice finded = LocalBindDeviceManager.getInstance().findByAddress(source.getAddress());
        if (finded == null) {
            finded = new LocalBindDevice();
        }

        finded.setAddress(source.getAddress());
        finded.setName(source.getName());
        finded.setAutoConnect(source.getAutoConnect());
        getInstance().insertOrUpdate(finded);
    }

    /**
     * Failures are printed and swallowed, so the caller cannot tell whether the write happened.
     */
    private void insertOrUpdate(LocalBindDevice user) {
        try {
            LocalBindDeviceDao repairDao = DatabaseManager.getInstance().daoSession.localBindDeviceDao;
            if (repairDao.d(user)) {
                repairDao.f(user);
            } else {
                repairDao.e(user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
