/*
 * Rong IM result callback that shows or hides a ProfileFragment's warning tip from a blacklist
 * status. The tip is visible only when the status value is 0, and an error leaves the tip
 * unchanged.
 */
package app.profile;

import ai.obneren.yogo.ui.profile.ProfileFragment;

import android.view.View;

import io.rong.imlib.RongIMClient;

public class BlacklistCallback extends RongIMClient.ResultCallback<RongIMClient.BlacklistStatus> {

    public final ProfileFragment profileFragment;

    public BlacklistCallback(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onSuccess(RongIMClient.BlacklistStatus blacklistStatus) {
        profileFragment.mWarningTip.setVisibility(blacklistStatus.getValue() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}
