/*
 * Orders User objects by the upper-cased first pinyin letter of their remark or nickname.
 */
package app.ui.selectfriend;

import ai.obneren.yogo.greendao.bean.User;

import android.text.TextUtils;

import app.main.core.data.livedata.pinyin.PinyinHelper;

import java.util.Comparator;

public class ContactNameComparator implements Comparator {

    /**
     * 实现联系人首字母A到Z和#的排序
     */
    @Override
    public int compare(Object first, Object second) {
        User firstUser = (User) first;
        User secondUser = (User) second;

        String firstPinyin = PinyinHelper.toPinyin(firstUser.getRemarkOrNick());
        String secondPinyin = PinyinHelper.toPinyin(secondUser.getRemarkOrNick());

        String firstStr = "";
        String secondStr = "";

        if (!TextUtils.isEmpty(firstPinyin)) {
            firstStr = firstPinyin.substring(0, 1).toUpperCase();
        }
        if (!TextUtils.isEmpty(secondPinyin)) {
            secondStr = secondPinyin.substring(0, 1).toUpperCase();
        }
        // Equal initials give 0, so the stable Collections.sort keeps such users in input order.
        // '@' goes before and '#' after any other initial. An empty initial from empty pinyin
        // compares below every letter; for example, "" against "A" is negative.
        int rc;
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
