/*
 * Holds a friend request status; processStatus matches PASS (0) or APPLY (1).
 */
package ai.obneren.yogo.modal;

import androidx.annotation.Keep;

@Keep
public class AddFriendResult {

    public static final int PASS = 0;
    public static final int APPLY = 1;
    /**
     * 1:申请中
     * 0:通过
     */
    public int processStatus;

}
