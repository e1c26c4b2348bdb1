/*
 * Handles RongCloud push callbacks. Clicks on notifications not sent from an admin source, when
 * delivered through Xiaomi push, start SplashNewActivity in a fresh task. A Huawei push-state
 * result sets the static needUpdate flag.
 */
package ai.obneren.yogo.im.common;

import ai.obneren.yogo.ui.splash.SplashNewActivity;

import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class SealNotificationReceiver extends PushMessageReceiver {

    /**
     * This flag is only ever set to true, in onThirdPartyPushState, and this class never resets
     * it.
     */
    public static boolean needUpdate;

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    /**
     * 推送通知被点击事件
     **/
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // Notifications whose source is FROM_ADMIN skip all handling and return false.
        if (!pushNotificationMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_ADMIN)) {

            final String targetId = pushNotificationMessage.getTargetId();
            if (targetId != null && targetId.equals("10000")) {
            }


            if (pushType == PushType.XIAOMI) {
                Intent mainIntent = new Intent(context, SplashNewActivity.class);
                // NEW_TASK lets an activity start from a non-activity context, and with CLEAR_TASK
                // it clears the existing task so the splash screen is its only activity.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(mainIntent);
                // Returning true marks the click as handled here.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        super.onThirdPartyPushState(pushType, action, resultCode);
        if (pushType.equals(PushType.HUAWEI)) {
            if (resultCode == 907135003) {
                //Support HMS failed need update HMS APK.
                needUpdate = true;
            }
        }
    }
}
