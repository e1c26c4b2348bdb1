/*
 * Persists users in the open user database, keyed by userId, and can announce changes on the
 * default EventBus. saveUser takes a map keyed by property name and requires a userId entry plus
 * at least one other entry. It then either inserts a new User or applies the map to the stored one
 * and updates it. When notify is set it posts a UserPair: the new user with null after an insert,
 * or the updated user with one built from its earlier state after an update.
 */
package app.manager;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.greendao.dao.UserDao;

import app.db.DatabaseManager;
import app.event.UserPair;

import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;

public class UserManager {
    public static UserManager instance;

    public UserManager() {
    }

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public void saveUser(Map<String, Object> userMap, boolean notify) {
        Timber.d("save begin");
        // Keys are greenDAO property names. For example, a map holding only the userId entry
        // passes this check but fails the size check below, while userId plus one more entry goes
        // on.
        if (!userMap.containsKey(UserDao.Properties.UserId.name)) {
            throw new IllegalArgumentException(UserDao.Properties.UserId.name + " key not found");
        }
        if (userMap.size() <= 1) {
            throw new IllegalArgumentException("Only contains userId");
        }
        UserDao abstractDao = DatabaseManager.getInstance().daoSession.userDao;
        String userId = (String) userMap.get(UserDao.Properties.UserId.name);
        // This lookup decides between insert and update, so an unknown userId always creates a new
        // row.
        User found = findByUserId(userId);
        if (found == null) {
            found = new User();
            found.setValues(userMap);
            long insertId = abstractDao.insert(found);
            findByUserId(found.getUserId());
            findByUserId(found.getUserId());
            Timber.d("insert user: %s %d %d", found.getUserId(), insertId, Thread.currentThread().getId());
            if (notify) {
                EventBus.getDefault().post(new UserPair(found, null));
            }
        } else {
            // Built before setValues changes found, so the event can pair the new state with the
            // earlier one.
            User old = new User(found);
            Timber.d("update user: %s %s %d", found.getId(), found.getUserId(), Thread.currentThread().getId());
            found.setValues(userMap);
            abstractDao.update(found);
            findByUserId(found.getUserId());
            if (notify) {
                EventBus.getDefault().post(new UserPair(found, old));
            }
        }
        Timber.d("save end");
    }

    public void saveUser(User source, boolean notify) {
        // Goes through the map form, so the same userId and size checks apply.
        saveUser(source.toValueMap(), notify);
    }

    public List<User> loadFriends() {
        UserDao dao = DatabaseManager.getInstance().daoSession.userDao;
        QueryBuilder<User> builder = dao.queryBuilder();
        // Selects only the rows whose FriendStatus equals 1.
        builder.where(UserDao.Properties.FriendStatus.eq(Integer.valueOf(1)));
        return builder.list();
    }

    /**
     * Returns the first row for userId, or null. The log line reports how many rows matched, which
     * shows when there are duplicates.
     */
    public User findByUserId(String userId) {
        User user = null;
        UserDao dao = DatabaseManager.getInstance().daoSession.userDao;
        QueryBuilder<User> builder = dao.queryBuilder();
        builder.where(UserDao.Properties.UserId.eq(userId));
        List<User> list = builder.list();
        if (list != null && !list.isEmpty()) {
            user = list.get(0);
            Timber.d("getUserByUserID: %s size: %d %d %s", userId, list.size(), user.getId(), user.hashCode());
        }
        return user;
    }
}
