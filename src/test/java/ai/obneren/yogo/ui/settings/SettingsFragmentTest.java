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

import android.content.Intent;

import ai.obneren.yogo.ui.LoginActivity;
import ai.obneren.yogo.ui.profile.GenderEditFragment;

import app.chat.util.ImageUriUtils;
import app.ui.dialog.CenterMessageDialog;

import io.rong.imkit.RongIM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The settings screen: the assistant's voice, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Test
    public void theAssistantVoiceChosenFromTheSettingsIsKept() throws Exception {
        login("13900000315", "Voice");
        SettingsFragment settings = show(SettingsFragment.class, null);
        assertTrue(await(() -> settings.adapter.getItemCount() == 4));
        tap(settings.rvSettings, settings.getString(ai.obneren.yogo.R.string.system_sound));
        GenderEditFragment voice = shown(settings.requireActivity(), GenderEditFragment.class);
        tap(voice.tvMale);
        tap(settings.requireActivity().getWindow().getDecorView(), "保存");
        assertTrue(await(() -> ImageUriUtils.getUserSystemVoice() == 0 && shows(settings.rvSettings, "男")));
    }

    @Test
    public void logoutEndsTheSessionAndOpensTheLoginScreen() throws Exception {
        login("13900000318", "Leaver");
        SettingsFragment settings = show(SettingsFragment.class, null);
        tap(settings.tvLogout);
        tap(((CenterMessageDialog) dialog(settings.getFragmentManager(), "LOGOUT_CONFIRM")).confirmView);
        assertTrue(await(() -> Shadows.shadowOf(settings.requireActivity()).peekNextStartedActivity() != null));
        Intent next = Shadows.shadowOf(settings.requireActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(RongIM.getInstance().getCurrentUserId());
    }
}
