package app.api;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.PageResult;

import app.chat.util.ImageUriUtils;
import app.manager.UserManager;

import java.util.List;

import p.b.i;
import p.b.m_2;
import p.b.n_2;

import u.b.a.c;

import w.a.a_2;

import o.c.a.a.StringUtils;

public class FriendCacheTransformer implements n_2<PageResult<User>, PageResult<User>> {

    @Override
    public m_2<PageResult<User>> a(i<PageResult<User>> upstream) {
        return upstream.c(PageResultMapper.INSTANCE);
    }

    // marks every returned user as a friend and stores it in the local cache
    public static PageResult cacheFriends(PageResult result) throws Exception {
        if (result != null) {
            List<User> list = result.list;
            if (list != null && list.size() > 0) {
                for (User user : list) {
                    // Logs the server's status values before they are overwritten below.
                    a_2.d.a("cache friend: %d %d %s", new Object[]{user.getFriendStatus(), user.getFriendDeleteStatus(), user});
                    // Runs before saving, so the cached copy holds the adjusted image URIs.
                    ImageUriUtils.fixImageUri(user);
                    user.setFriendStatus(1);
                    UserManager.getInstance().saveUser(user, false);
                }
            }
        }
        // Posted even when result is null or its list is empty, so listeners are notified after
        // every page.
        StringUtils.postEvent(1008, c.b());
        return result;
    }
}
