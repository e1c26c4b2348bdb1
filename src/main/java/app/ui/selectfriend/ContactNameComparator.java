package app.ui.selectfriend;

import ai.obneren.yogo.greendao.bean.User;

import android.text.TextUtils;

import app.main.core.data.livedata.pinyin.PinyinHelper;

import java.util.Comparator;

/**
 * Raw Comparator that casts both arguments to User, so the list must hold only User objects.
 */
public class ContactNameComparator implements Comparator {

    /**
     * 实现联系人首字母A到Z和#的排序
     */
    @Override
    public int compare(Object first, Object second) {
        User u1 = (User) first;
        User u2 = (User) second;

        String str1 = PinyinHelper.toPinyin(u1.getRemarkOrNick());
        String str2 = PinyinHelper.toPinyin(u2.getRemarkOrNick());

        String firstStr = "";
        String secondStr = "";

        if (!TextUtils.isEmpty(str1)) {
            firstStr = str1.substring(0, 1).toUpperCase();
        }
        if (!TextUtils.isEmpty(str2)) {
            secondStr = str2.substring(0, 1).toUpperCase();
        }
        int rc;
        // '@' initials sort before everything and '#' initials after. Other initials compare as
        // strings after the uppercasing above.
        if (firstStr.equals(secondStr)) {
            rc = 0;
        } else if (firstStr.equals("@") || secondStr.equals("#")) {
            rc = -1;
        } else if (secondStr.equals("@") || firstStr.equals("#")) {
            rc = 1;
        } else {
            rc = firstStr.compareTo(secondStr);
        }

        return rc;
    }
}
