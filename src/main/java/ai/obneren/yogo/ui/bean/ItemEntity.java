package ai.obneren.yogo.ui.bean;

import e.a.a.a.friend.Searchable;

import java.util.List;

/**
 * One row of the contact search: the shown name (value), its pinyin initials (sourceKey), the
 * pinyin syllables (fuzzyKey), phone, avatar, user or group id, friend status, Yogo id, and
 * whether the row is a group.
 */
public class ItemEntity implements Searchable {
    public String value;
    public String sourceKey;
    public List<String> fuzzyKey;
    public String mobile;
    public String avatar;
    public String userId;
    public int status;
    public String yogoId;
    public boolean groupType;

    public ItemEntity(String value, String sourceKey, List<String> fuzzyKey, String mobile, String avatar,
                      String userId, int status, String yogoId, boolean groupType) {
        this.value = value;
        this.sourceKey = sourceKey;
        this.fuzzyKey = fuzzyKey;
        this.mobile = mobile;
        this.avatar = avatar;
        this.userId = userId;
        this.status = status;
        this.yogoId = yogoId;
        this.groupType = groupType;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String getSourceKey() {
        return sourceKey;
    }

    @Override
    public List<String> getFuzzyKey() {
        return fuzzyKey;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String getYogoId() {
        return yogoId;
    }

    public boolean isGroupType() {
        return groupType;
    }
}
