/*
 * Keeps locally bound devices in the user database, one record per address. save finds the
 * existing row by address, or starts a new entity. It copies the address, name and auto-connect
 * flag from the source, and insertOrUpdate then updates or inserts depending on whether the entity
 * has a key. loadAll logs failures and returns null. findByAddress throws if the database is not
 * open.
 */
package app.manager;

import ai.obneren.yogo.greendao.bean.LocalBindDevice;
import ai.obneren.yogo.greendao.dao.LocalBindDeviceDao;

import app.db.DatabaseManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import timber.log.Timber;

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

    public List<LocalBindDevice> loadAll() {
        try {
            return DatabaseManager.getInstance().daoSession.localBindDeviceDao.loadAll();
        } catch (Exception ex) {
            Timber.d(ex);
            return null;
        }
    }

    /**
     * Returns the first row the query yields for this address, or null when there is none.
     */
    public LocalBindDevice findByAddress(String address) {
        LocalBindDeviceDao dao = DatabaseManager.getInstance().daoSession.localBindDeviceDao;
        QueryBuilder<LocalBindDevice> builder = dao.queryBuilder();
        builder.where(LocalBindDeviceDao.Properties.Address.eq(address));
        List<LocalBindDevice> list = builder.list();
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    public void save(LocalBindDevice source) {
        // Only address, name and auto-connect are taken from source. When a row already exists,
        // its key is kept, so the save becomes an update.
        LocalBindDevice finded = LocalBindDeviceManager.getInstance().findByAddress(source.getAddress());
        if (finded == null) {
            finded = new LocalBindDevice();
        }

        finded.setAddress(source.getAddress());
        finded.setName(source.getName());
        finded.setAutoConnect(source.getAutoConnect());
        getInstance().insertOrUpdate(finded);
    }

    private void insertOrUpdate(LocalBindDevice device) {
        try {
            LocalBindDeviceDao dao = DatabaseManager.getInstance().daoSession.localBindDeviceDao;
            if (dao.hasKey(device)) {
                dao.update(device);
            } else {
                dao.insert(device);
            }
        } catch (Exception e) {
            // Failures are printed and not rethrown.
            e.printStackTrace();
        }
    }
}
