package app.api;

import ai.obneren.yogo.modal.GroupInfo;

import android.os.Looper;

import app.chat.util.ImageUriUtils;
import app.manager.GroupManager;

import p.b.d0.Function;
import p.b.i;
import p.b.m_2;
import p.b.n_2;

import w.a.a_2;

public class GroupCacheTransformer implements n_2<GroupInfo, GroupInfo> {

    /**
     * When false, image URIs are still adjusted but the group is not written through GroupManager.
     */
    public final boolean saveToCache;

    public GroupCacheTransformer(boolean saveToCache) {
        this.saveToCache = saveToCache;
    }

    @Override
    public m_2<GroupInfo> a(i<GroupInfo> upstream) {
        return upstream.c(new Function<GroupInfo, GroupInfo>() {
            @Override
            public GroupInfo apply(GroupInfo result) throws Exception {
                // Logs which thread runs this mapping. saveGroup below runs on that same thread.
                a_2.d.a("isMainThread:%b", new Object[]{Looper.getMainLooper() == Looper.myLooper()});
                ImageUriUtils.fixImageUri(result);
                if (saveToCache) {
                    GroupManager.getInstance().saveGroup(result);
                }
                return result;
            }
        });
    }
}
