/*
 * Holds a single flag telling whether live room access was granted.
 */
package ai.obneren.yogo.modal.live;

import androidx.annotation.Keep;

@Keep
public class LiveAuthResult {
    /**
     * 是否通过直播间权限
     */
    public boolean isAuth;
}
