/*
 * Holds one cached group as plain public fields; each getter and setter reads or writes its field
 * directly, so both paths see the same values.
 */
package ai.obneren.yogo.greendao.bean;

/**
 * A cached group (table Group_info): id, group id, name, avatar and member count.
 */
public class GroupBean {
    /**
     * Boxed Long, so it can stay null until a value is given; memberNum is a primitive and
     * defaults to 0.
     */
    public Long id;
    public String groupId;
    public String groupName;
    public String avatar;
    public int memberNum;

    /**
     * Leaves every reference field null and memberNum 0 until the setters or fields fill them.
     */
    public GroupBean() {
    }

    /**
     * Takes every field in declaration order and stores each as given, with no checks.
     */
    public GroupBean(Long id, String groupId, String groupName, String avatar, int memberNum) {
        this.id = id;
        this.groupId = groupId;
        this.groupName = groupName;
        this.avatar = avatar;
        this.memberNum = memberNum;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }
}
