/*
 * Holds one page of group members plus the caller's admin tag, and gives null-tolerant list access
 * to the nested page.
 */
package ai.obneren.yogo.modal;

import ai.obneren.yogo.greendao.bean.User;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class GroupMemberInfoResult {

    public PageResult<User> memberList;
    public int selfAdminTag;

    public PageResult<User> getMemberList() {
        return memberList;
    }

    public void setMemberList(PageResult<User> memberList) {
        this.memberList = memberList;
    }

    public int getSelfAdminTag() {
        return selfAdminTag;
    }

    public void setSelfAdminTag(int selfAdminTag) {
        this.selfAdminTag = selfAdminTag;
    }

    /**
     * This returns a new list, which is empty when the page or its list is null. Changing the
     * returned list does not change memberList.
     */
    public List<User> getGroupMemberList() {
        List<User> list = new ArrayList<>();
        if (memberList != null && memberList.list != null && !memberList.list.isEmpty()) {
            list.addAll(memberList.list);
        }
        return list;
    }

    /**
     * This replaces the contents in place by clearing the existing list and then adding users. If
     * memberList or its list is null, nothing happens. A null or empty users argument just leaves
     * the list cleared.
     */
    public void setGroupMemberList(List<User> users) {
        if (memberList != null && memberList.list != null) {
            memberList.list.clear();
        }
        if (users != null && !users.isEmpty() && memberList != null && memberList.list != null) {
            memberList.list.addAll(users);
        }
    }

}
