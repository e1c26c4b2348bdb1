/*
 * Checks the password login, the password reset and the password sign-up screens under Robolectric
 * against the in-process test backend. open gets the backend and shows PasswordLoginFragment for a
 * number. resetPassword goes from that screen's find-password link to the reset screen, requests a
 * code, enters the code the backend stored for the number along with a new password, and submits.
 * opensMain waits for the screen's activity to start another activity and checks that it is
 * MainActivity.
 */
package ai.obneren.yogo.ui.account;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.WalletTestSupport;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import app.api.HttpClientManager;
import app.api.UserRepository;

import backend.YogoBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Password login of a remembered number (job 6), its "forgot password" reset with an SMS code (job 9), and sign-up with a password for a number without account (job 8). */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginFragmentTest {

    /**
     * backend() is called before the fragment is shown, so the screen's requests reach the test
     * backend; the number is passed under the "PHONE" key.
     */
    private static PasswordLoginFragment open(String phone) throws Exception {
        backend();
        Bundle args = new Bundle();
        args.putString("PHONE", phone);
        return show(PasswordLoginFragment.class, args);
    }

    /** Whether the screen's activity opened the main screen. */
    private static boolean opensMain(androidx.fragment.app.Fragment screen) throws Exception {
        // peekNextStartedActivity only waits and leaves the intent queued; getNextStartedActivity
        // then takes it off the queue, so a later check on the same activity sees the next start
        // and not this one.
        return await(() -> Shadows.shadowOf(screen.getActivity()).peekNextStartedActivity() != null)
                && MainActivity.class.getName().equals(Shadows.shadowOf(screen.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps "forgot password" and submits the code sent to the phone with a new password; the reset screen. */
    private static FindPasswordFragment resetPassword(PasswordLoginFragment login, String phone) throws Exception {
        YogoBackend backend = backend();
        tap(login.tvFindPassword);
        FindPasswordFragment reset = shown(login.getActivity(), FindPasswordFragment.class);
        // The previous code is noted, so the await below passes only once a new code has been
        // issued; it may be null when no code exists yet for the number.
        String before = backend.verifyCode(phone);
        tap(reset.tvGetAuthCode);
        // The null check is needed because verifyCode can return null until the SMS request has
        // been served.
        assertTrue(await(() -> backend.verifyCode(phone) != null && !backend.verifyCode(phone).equals(before)));
        reset.etAuthCode.setText(backend.verifyCode(phone));
        // This password must match the one the first test later types on the login screen.
        reset.yogoPassword.editText.setText("secret99");
        tap(reset.tvComplete);
        return reset;
    }

    @Test
    public void aResetPasswordLogsInAndThenWorksOnThePasswordScreen() throws Exception {
        // Creates the account first, so there is a password to reset.
        WalletTestSupport.login("13900000131", "Forgetful");
        assertTrue(opensMain(resetPassword(open("13900000131"), "13900000131")));
        // A new login screen with the new password checks that the reset changed the stored
        // password, not just the session.
        PasswordLoginFragment login = open("13900000131");
        login.yogoPassword.editText.setText("secret99");
        tap(login.tvLogin);
        assertTrue(opensMain(login));
    }

    @Test
    public void aNewNumberSignsUpWithCodeAndPasswordAndGoesOnToItsProfile() throws Exception {
        String phone = "13900000132";
        YogoBackend backend = backend();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("mobile", phone);
        // The code is requested through the API service, signed by HttpClientManager, so the
        // backend issues one for an unregistered number without going through a screen.
        HttpClientManager.instance.signParams(params);
        UserRepository.INSTANCE.service.sendSms(params).blockingGet();
        // Only the arguments built by newInstance are kept, because show creates the fragment
        // itself.
        Bundle args = SetPasswordFragment.newInstance(phone, backend.verifyCode(phone)).getArguments();
        SetPasswordFragment register = show(SetPasswordFragment.class, args);
        register.yogoPassword.editText.setText("secret99");
        tap(register.tvSubmit);
        assertNotNull(shown(register.getActivity(), RefineProfileFragment.class));
    }
}
