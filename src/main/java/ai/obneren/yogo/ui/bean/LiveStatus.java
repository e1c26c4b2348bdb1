package ai.obneren.yogo.ui.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 * description: 直播状态
 * </pre>
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LiveStatus {
    /**
     * Compile-time only; at runtime any int passes, 0 to 5 are the named states.
     */
    int OFFLINE = 0;
    int ONLINE = 1;
    int MIC_IDLE = 2;   //下麦未排麦
    int MIC_UP = 3;     //上麦
    int MIC_DOWN = 4;   //下麦已排麦
    int MIC_APPLYING = 5;  //排麦中
}
