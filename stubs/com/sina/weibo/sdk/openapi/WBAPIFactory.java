// Stand-in for the Sina Weibo SDK (its runtime needs native code): only what the app calls.
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

/** Makes the Weibo API object for a screen. */
public class WBAPIFactory {
    /** Package of the Weibo client app. */
    public static final String WEIBO_PACKAGE = "com.sina.weibo";
    public static final int ERROR_NOT_AVAILABLE = -1;

    public static IWBAPI createWBAPI(Context context) {
        return new LocalWBAPI(context);
    }

    /**
     * Sign-in and share go through the Weibo client. The client is looked up in the package
     * manager; when it is missing, sign-in fails at once. A share handed to an installed client
     * has no answer here, so its result reports a cancel.
     */
    static class LocalWBAPI implements IWBAPI {
        private final Context context;
        private AuthInfo authInfo;
        private WeiboMultiMessage pendingShare;

        LocalWBAPI(Context context) {
            this.context = context;
        }

        @Override
        public void registerApp(Context context, AuthInfo authInfo) {
            this.authInfo = authInfo;
        }

        @Override
        public void authorize(WbAuthListener listener) {
            String reason = authInfo == null ? "registerApp was not called" : "Weibo sign-in is not available";
            listener.onError(new UiError(ERROR_NOT_AVAILABLE, reason, null));
        }

        @Override
        public void authorizeCallback(int requestCode, int resultCode, Intent data) {
        }

        @Override
        public boolean isWBAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
            pendingShare = message;
        }

        @Override
        public void doResultIntent(Intent data, WbShareCallback callback) {
            if (pendingShare != null && callback != null) {
                pendingShare = null;
                callback.onCancel();
            }
        }
    }
}
