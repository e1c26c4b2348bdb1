/*
 * Sorts Avatar objects by casting both raw arguments and delegating to AppUtils.compareAvatars.
 */
package app.avatar;

import ai.obneren.yogo.greendao.bean.Avatar;

import app.common.AppUtils;

import java.util.Comparator;

public class AvatarComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        return AppUtils.compareAvatars((Avatar) lhs, (Avatar) rhs);
    }
}
