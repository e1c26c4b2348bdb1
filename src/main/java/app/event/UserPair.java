/*
 * Pairs a required user with an optional peer and reports whether the user has a userId.
 */
package app.event;

import ai.obneren.yogo.greendao.bean.User;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserPair {
    
    public final User user;
    public final User peer;
    
    public UserPair(@NonNull User user, @Nullable User peer) {
        this.user = user;
        this.peer = peer;
    }
    
    /**
     * TextUtils.isEmpty is true for both null and "", so either gives false.
     */
    public boolean hasUserId() {
        return !TextUtils.isEmpty(user.userId);
    }
}
