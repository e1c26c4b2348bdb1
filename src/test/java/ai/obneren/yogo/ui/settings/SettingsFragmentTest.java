/*
 * Exercises the settings screen. The assistant-voice row opens a picker whose choice is stored and
 * shown back on the row. A recycled switch row must not carry its old state or fire a click.
 * Logout ends the IM session and opens the login screen, and the logout question must not survive
 * a screen recreation. Each test signs in fresh and hosts SettingsFragment in the activity used by
 * the show helper, except the last, which builds the hosting EmptyActivity by hand so it can be
 * recreated.
 */
package ai.obneren.yogo.ui.settings;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.obneren.yogo.ui.LoginActivity;
import ai.obneren.yogo.ui.profile.GenderEditFragment;

import app.chat.util.ImageUriUtils;
import app.settings.item.ListItem;
import app.settings.item.SettingListAdapter;
import app.ui.dialog.CenterMessageDialog;
import app.util.MediaUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imkit.RongIM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The settings screen: the assistant's voice, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Test
    public void theAssistantVoiceChosenFromTheSettingsIsKept() throws Exception {
        login("13900000315", "Voice");
        SettingsFragment settings = show(SettingsFragment.class, null);
        // Four rows means the settings list has loaded, so the voice row can be found by its text.
        assertTrue(await(() -> settings.adapter.getItemCount() == 4));
        tap(settings.rvSettings, settings.getString(ai.obneren.yogo.R.string.system_sound));
        // The voice row opens GenderEditFragment in the same activity, with its two choices reused
        // for the voice.
        GenderEditFragment voice = shown(settings.requireActivity(), GenderEditFragment.class);
        tap(voice.tvMale);
        tap(settings.requireActivity().getWindow().getDecorView(), "保存");
        // Choosing male is expected to store voice 0 and to show "男" (male) on the settings row
        // once the list refreshes.
        assertTrue(await(() -> ImageUriUtils.getUserSystemVoice() == 0 && shows(settings.rvSettings, "男")));
    }

    @Test
    public void aSwitchRowBoundToAnotherItemLeavesTheFirstItemAsItWas() throws Exception {
        login("13900000379", "Switches");
        SettingsFragment settings = show(SettingsFragment.class, null);
        ListItem sound = new ListItem();
        // Both items use row type 3, the switch row. Only the first starts checked, so a state
        // carried across a rebind would show on one of them.
        sound.type = 3;
        sound.checked = true;
        ListItem vibrate = new ListItem();
        vibrate.type = 3;
        SettingListAdapter adapter = new SettingListAdapter(settings.requireActivity());
        adapter.setItems(Arrays.asList(sound, vibrate));
        List<ListItem> clicked = new ArrayList<>();
        adapter.itemClickListener = (v, item, position) -> clicked.add(item);
        // The holder is created by hand with view type 3, so binding it needs no layout pass.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(settings.rvSettings, 3);
        adapter.onBindViewHolder(row, 0);
        // The row is bound again, as a recycled one, over a second after the last tap.
        Thread.sleep(Math.max(0, MediaUtils.lastClickTime + 1001 - System.currentTimeMillis()));
        adapter.onBindViewHolder(row, 1);
        // Rebinding to vibrate must not write its unchecked state back into sound.
        assertTrue(sound.checked);
        // No click may be reported just because a row was bound again.
        assertTrue(clicked.isEmpty());
    }

    @Test
    public void logoutEndsTheSessionAndOpensTheLoginScreen() throws Exception {
        login("13900000318", "Leaver");
        SettingsFragment settings = show(SettingsFragment.class, null);
        tap(settings.tvLogout);
        // The logout confirmation is a CenterMessageDialog shown under the LOGOUT_CONFIRM tag;
        // tapping its confirm button starts the logout.
        tap(((CenterMessageDialog) dialog(settings.getFragmentManager(), "LOGOUT_CONFIRM")).confirmView);
        assertTrue(await(() -> Shadows.shadowOf(settings.requireActivity()).peekNextStartedActivity() != null));
        Intent next = Shadows.shadowOf(settings.requireActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A null current user id shows the IM session ended along with the app session.
        assertNull(RongIM.getInstance().getCurrentUserId());
    }

    @Test
    public void theLogoutQuestionClosesWhenTheScreenTurns() throws Exception {
        login("13900000319", "Turner");
        // A plain activity serves only as a launcher. EmptyActivity.start records its intent
        // there, and the screen is built from that recorded intent so the fragment arrives the
        // same way as in the app.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        EmptyActivity.start(from, SettingsFragment.class, null);
        ActivityController<EmptyActivity> screen = Robolectric.buildActivity(EmptyActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup();
        SettingsFragment settings = shown(screen.get(), SettingsFragment.class);
        tap(settings.tvLogout);
        // Fetching the dialog waits for it to be shown before the rotation.
        dialog(settings.getFragmentManager(), "LOGOUT_CONFIRM");
        // A rotation recreates the screen; the restored question has lost its texts and listeners.
        screen.recreate();
        FragmentManager restored = screen.get().getSupportFragmentManager();
        // After recreation the restored fragment manager must not keep a LOGOUT_CONFIRM dialog.
        assertTrue(await(() -> restored.findFragmentByTag("LOGOUT_CONFIRM") == null));
    }
}
