// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.model;

import java.util.List;

/** The JSON data of a GroupNotificationMessage: the users the operation was done to. */
public class GroupNotificationMessageData {
    private List<String> targetUserIds;

    public List<String> getTargetUserIds() {
        return targetUserIds;
    }
}
