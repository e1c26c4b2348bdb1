/*
 * Robolectric tests of ProfileFragment, each shown directly with buildArguments for one user's id.
 * Two tests create a friendship with friends and sign in as the second user. One of them checks
 * the header layout and saves a remark through RemarkFragment; the other deletes the friend
 * through ProfileSettingFragment and its confirmation dialog. The last two tests cover one's own
 * profile and the profile of a stranger registered without a picture. Saved state is read back
 * from UserRepository.
 */
package ai.obneren.yogo.ui.profile;

import static ai.obneren.yogo.SocialTestSupport.friends;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.util.ArrayMap;
import android.view.View;

import ai.obneren.yogo.R;

import app.api.HttpClientManager;
import app.api.UserRepository;
import app.core.main.widget.dialog.BottomOptionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A friend's profile: it shows them, the remark set from it is saved, and the friend can be deleted from its settings. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void aRemarkSetOnAFriendsProfileIsSaved() throws Exception {
        // friends returns the two new users' ids in the order given, so pair[0] is Bob's and
        // pair[1] is Alice's.
        String[] pair = friends("13900000311", "Bob", "13900000312", "Alice");
        String bob = pair[0];
        String alice = pair[1];
        // Signing in as Alice makes Bob's profile the one a friend sees.
        login("13900000312", "Alice");

        ProfileFragment profile = show(ProfileFragment.class, ProfileFragment.buildArguments(bob, null));
        // The remark row must be shown with a non-zero height before its on-screen bounds are
        // compared below.
        assertTrue(await(() -> "Bob".contentEquals(profile.tvNick.getText()) && profile.cl_setNickName.isShown() && profile.cl_setNickName.getHeight() > 0));
        // The row says what it does; the header shows one avatar, the one the code loads, above it
        assertTrue(shows(profile.cl_setNickName, profile.getString(R.string.menu_remark)));
        Rect avatar = new Rect();
        Rect row = new Rect();
        // getGlobalVisibleRect returns false for a view with no visible part. avatar.bottom <=
        // row.top puts the whole avatar above the row.
        assertTrue(profile.ivAvatar.getGlobalVisibleRect(avatar) && profile.cl_setNickName.getGlobalVisibleRect(row) && avatar.bottom <= row.top);
        // Of the avatar views in the layout, only ivAvatar may be shown; these three ids must all
        // stay hidden.
        for (int other : new int[] {R.id.iv_avatar, R.id.iv_avatar_robot, R.id.iv_Avatar_robot}) {
            assertFalse(profile.requireView().findViewById(other).isShown());
        }
        tap(profile.cl_setNickName);
        RemarkFragment remark = shown(profile.requireActivity(), RemarkFragment.class);
        remark.etRemark.editText.setText("Bobby");
        // The complete label is searched for across the whole activity window, not only the
        // profile's view.
        tap(profile.requireActivity().getWindow().getDecorView(), remark.getString(R.string.complete));
        // The remark screen removes itself once the save finishes, which marks when the note name
        // can be read back.
        assertTrue(await(() -> !remark.isAdded()));
        assertEquals("Bobby", UserRepository.INSTANCE.getContactUser(bob).blockingGet().noteName);
    }

    @Test
    public void aFriendDeletedFromTheProfileSettingsIsNoLongerAFriend() throws Exception {
        String[] pair = friends("13900000521", "Carol", "13900000522", "Dave");
        String carol = pair[0];
        String dave = pair[1];
        login("13900000522", "Dave");

        ProfileFragment profile = show(ProfileFragment.class, ProfileFragment.buildArguments(carol, null));
        assertTrue(await(() -> "Carol".contentEquals(profile.tvNick.getText())));
        // Carol must be in Dave's contacts beforehand, so her absence after the delete shows the
        // delete took effect.
        assertTrue(UserRepository.INSTANCE.getContactList().blockingFirst().stream().anyMatch(u -> carol.equals(u.userId)));
        tap(profile.mBaseTitleBar.rightIcon);
        ProfileSettingFragment settings = shown(profile.requireActivity(), ProfileSettingFragment.class);
        assertTrue(await(() -> settings.tvDeleteFriend.isShown()));
        tap(settings.tvDeleteFriend);
        // The confirmation dialog is tagged DELETE_FRIEND_DIALOG and lives in the settings
        // fragment's parent manager.
        BottomOptionsDialog confirm = dialog(settings.getParentFragmentManager(), "DELETE_FRIEND_DIALOG");
        tap(confirm.confirmView);
        // A successful delete finishes the profile's activity.
        assertTrue(await(() -> profile.requireActivity().isFinishing()));
        assertFalse(UserRepository.INSTANCE.getContactList().blockingFirst().stream().anyMatch(u -> carol.equals(u.userId)));
    }

    /** One's own profile (as tapped among a group's members) shows oneself, with no blacklist warning. */
    @Test
    public void onesOwnProfileShowsOneself() throws Exception {
        String me = login("13900000541", "Erin");
        ProfileFragment profile = show(ProfileFragment.class, ProfileFragment.buildArguments(me, null));
        // One's own nickname is read from tv_Nick_robot, not tvNick, and the blacklist warning
        // must be GONE.
        assertTrue(await(() -> "Erin".contentEquals(profile.tv_Nick_robot.getText()) && profile.mWarningTip.getVisibility() == View.GONE));
    }

    /** A user who signed up without a picture: their profile is shown and offers the friend request. */
    @Test
    public void theProfileOfAUserWithNoPictureIsShown() throws Exception {
        // Called only for its effect; its result is not used.
        backend();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("mobile", "13900000551");
        // The parameters are signed before the SMS request is sent with them.
        HttpClientManager.instance.signParams(params);
        UserRepository.INSTANCE.service.sendSms(params).blockingGet();
        // Gina is registered with the code the backend issued and an empty list, so she has no
        // picture.
        String gina = UserRepository.INSTANCE.registerUser("13900000551", backend().verifyCode("13900000551"),
                "Gina", 1, java.util.Collections.emptyList()).blockingFirst().userId;
        login("13900000552", "Hank");

        ProfileFragment profile = show(ProfileFragment.class, ProfileFragment.buildArguments(gina, null));
        // Hank and Gina are not friends, so the action button reads add_as_friend.
        assertTrue(await(() -> "Gina".contentEquals(profile.tvNick.getText())
                && profile.getString(R.string.add_as_friend).contentEquals(profile.tvAction.getText())));
    }
}
