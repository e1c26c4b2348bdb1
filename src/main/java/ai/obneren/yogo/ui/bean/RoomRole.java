package ai.obneren.yogo.ui.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 * description:   房间角色
 * </pre>
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RoomRole {
    //成员 0成员，1=主播，2=管理员
    int MEMBER = 0;
    /**
     * 1 and 2 are the same values the roleTag fields carry; keep them aligned.
     */
    int OWNER = 1;
    int MANAGER = 2;
}
