/*
 * Stores group records in the open user database, keyed by group ID. saveGroup looks up the stored
 * row by ID and copies the GroupInfo fields into it, or into a new bean. A private overload then
 * updates or inserts, depending on whether the bean has a key. Every method reaches the DAO
 * through DatabaseManager's daoSession, so the database must be open.
 */
package app.manager;

import ai.obneren.yogo.greendao.bean.GroupBean;
import ai.obneren.yogo.greendao.dao.GroupBeanDao;
import ai.obneren.yogo.modal.GroupInfo;

import androidx.annotation.NonNull;

import app.db.DatabaseManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class GroupManager {
    public static GroupManager instance;

    public GroupManager() {
    }

    public static synchronized GroupManager getInstance() {
        if (instance == null) {
            instance = new GroupManager();
        }
        return instance;
    }

    /**
     * Returns the first row whose GroupId matches, or null when none does. Any further matching
     * rows are ignored.
     */
    public GroupBean findByGroupId(@NonNull String groupId) {
        GroupBeanDao dao = DatabaseManager.getInstance().daoSession.groupBeanDao;
        QueryBuilder<GroupBean> builder = dao.queryBuilder();
        builder.where(GroupBeanDao.Properties.GroupId.eq(groupId));
        List<GroupBean> list = builder.list();
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Returns null instead of throwing on any failure, including the NullPointerException raised
     * when the database is closed and daoSession is null.
     */
    public List<GroupBean> loadAll() {
        try {
            return DatabaseManager.getInstance().daoSession.groupBeanDao.loadAll();
        } catch (Exception e) {
            return null;
        }
    }

    public void saveGroup(@NonNull GroupInfo groupInfo) {
        // Reusing the found bean keeps its key, so the private overload updates that row rather
        // than inserting a second one.
        GroupBean groupBean = getInstance().findByGroupId(groupInfo.id);
        if (groupBean == null) {
            groupBean = new GroupBean();
        }
        groupBean.setAvatar(groupInfo.avatar);
        groupBean.setGroupId(groupInfo.id);
        groupBean.setGroupName(groupInfo.name);
        groupBean.setMemberNum(groupInfo.memberNum);
        // The argument is a GroupBean, so this call resolves to the private overload below.
        getInstance().saveGroup(groupBean);
    }

    private void saveGroup(GroupBean groupBean) {
        try {
            GroupBeanDao dao = DatabaseManager.getInstance().daoSession.groupBeanDao;
            // Exceptions from the DAO are caught here and not passed on.
            if (dao.hasKey(groupBean)) {
                dao.update(groupBean);
            } else {
                dao.insert(groupBean);
            }
        } catch (Exception e) {
        }
    }

    public void deleteGroup(@NonNull String groupId) {
        GroupBean found = findByGroupId(groupId);
        // Does nothing when no group with this ID is stored.
        if (found != null) {
            DatabaseManager.getInstance().daoSession.groupBeanDao.delete(found);
        }
    }
}
