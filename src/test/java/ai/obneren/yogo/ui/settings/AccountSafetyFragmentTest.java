/*
 * Walks from the settings list into account safety, waits for the verification states to load,
 * then goes on to the sign-off screen. Confirming the dialog there should end on the login screen.
 * Each screen is reached by tapping its row text and following the activity or fragment it shows.
 */
package ai.obneren.yogo.ui.settings;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.next;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.obneren.yogo.ui.LoginActivity;

import app.ui.dialog.CenterMessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Account safety from the settings: verification states, and applying to cancel the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafetyFragmentTest {
    @Test
    public void accountSafetyListsTheVerificationsAndCancelsTheAccount() throws Exception {
        login("13900000316", "Quitter");
        SettingsFragment settings = show(SettingsFragment.class, null);
        // The settings rows load asynchronously; four rows means the list is ready to be tapped.
        assertTrue(await(() -> settings.adapter.getItemCount() == 4));
        tap(settings.rvSettings, settings.getString(ai.obneren.yogo.R.string.settings_account_safety));
        AccountSafetyFragment safety = shown(next(settings.requireActivity()), AccountSafetyFragment.class);
        // Three verification states are expected. More than three adapter rows means the sign-off
        // row has been added after them.
        assertTrue(await(() -> safety.verifyStates != null && safety.verifyStates.size() == 3
                && safety.adapter.getItemCount() > 3));
        tap(safety.rvSettings, safety.getString(ai.obneren.yogo.R.string.settings_account_safety_sign_off));
        SignOffFragment signOff = shown(next(safety.requireActivity()), SignOffFragment.class);
        tap(signOff.signOff);
        // The dialog's cancel-side button is the one that sends the application.
        tap(((CenterMessageDialog) dialog(signOff.getChildFragmentManager(), "SIGN_OFF_DIALOG")).cancelView);
        // The login screen is started asynchronously after the application is sent, so the test
        // waits until an activity is queued before reading it.
        assertTrue(await(() -> Shadows.shadowOf(signOff.requireActivity()).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(signOff.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
