/*
 * Drives the become-anchor flow from the profile screen under Robolectric. An unverified login is
 * shown the name-check dialog, and confirming it starts no activity. Once the fake backend marks
 * that same user verified, the same tap opens the room-creation activity, and submitting its form
 * opens the anchor activity. The static GlobalContact.enableLiveRoom flag is set before the
 * profile is shown and stays set on that class.
 */
package app.live.create;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.LiveTestSupport.opened;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static ai.obneren.yogo.YogoTestSupport.settle;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.GlobalContact;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.liveroom.anchor.LiveRoomAnchorActivity;
import ai.obneren.yogo.ui.liveroom.create.LiveRoomCreateActivity;

import app.profile.MyProfileFragment;
import app.ui.dialog.CenterMessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Becoming an anchor: the face check comes first, then the room is created and opened for its host. */
@RunWith(RobolectricTestRunner.class)
public class CreateRoomFragmentTest {
    @Test
    public void unverifiedUserIsAskedForTheFaceCheckAndAVerifiedOneCreatesAndHostsTheRoom() throws Exception {
        // The returned user id is what the backend is told to mark verified later, so both steps
        // act on the same account.
        String me = login("13900000401", "Anchor");
        GlobalContact.enableLiveRoom = true; // what HomeFragment sets once the backend permits live rooms
        MyProfileFragment profile = show(MyProfileFragment.class, null);
        String become = profile.getString(R.string.become_anchor);
        // await polls until the become-anchor text is on screen, so the profile has filled in
        // before the first tap.
        assertTrue(await(() -> shows(profile.getView(), become)));
        tap(profile.getView(), become);
        // The dialog is found by its tag in the profile's child fragment manager, where the
        // profile shows it.
        CenterMessageDialog ask = dialog(profile.getChildFragmentManager(), "NAME_AUTH_DIALOG");
        tap(ask.getView().findViewById(R.id.tv_Confirm));
        // A null next-started activity means confirming the dialog launched nothing while the user
        // is still unverified.
        assertNull(Shadows.shadowOf(profile.requireActivity()).getNextStartedActivity());

        backend().markLiveVerified(me);
        settle(1000); // the rows take one tap a second
        tap(profile.getView(), become);
        // opened returns the activity the profile's activity started, which is then checked to be
        // the creation screen.
        Activity create = opened(profile.requireActivity());
        assertTrue(create instanceof LiveRoomCreateActivity);
        CreateRoomFragment form = shown(create, CreateRoomFragment.class);
        form.getViewBinding().tvLiveRoomName.setText("晚安电台");
        // The room name is filled in before submitting, and the anchor activity is expected to be
        // started by the creation activity, not by the profile.
        tap(form.getViewBinding().tvCreate);
        assertTrue(opened(create) instanceof LiveRoomAnchorActivity);
    }
}
