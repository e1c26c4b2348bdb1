package ai.obneren.yogo.ui.account;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.next;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.R;
import ai.obneren.yogo.WalletTestSupport;
import ai.obneren.yogo.ui.LoginActivity;

import android.app.Activity;
import android.widget.TextView;

import backend.YogoBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Phone + SMS code login on the login screen (job 2): the code the backend sent logs in, another one doesn't. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    /** Opens the login screen, types the phone, asks for a code and types the given one (null: the one sent). */
    private LoginFragment submit(String phone, String code) throws Exception {
        YogoBackend backend = backend();
        LoginFragment screen = shown(Robolectric.buildActivity(LoginActivity.class).setup().get(), LoginFragment.class);
        screen.etPhone.setText(phone);
        String before = backend.verifyCode(phone);
        tap(screen.tvGetAuthCode);
        assertTrue(await(() -> backend.verifyCode(phone) != null && !backend.verifyCode(phone).equals(before)));
        screen.etAuthCode.setText(code != null ? code : backend.verifyCode(phone));
        tap(screen.mAgreeDot);
        tap(screen.tvComplete);
        return screen;
    }

    private static Activity opened(Activity from) throws Exception {
        assertTrue(await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null));
        return next(from);
    }

    @Test
    public void knownNumberWithTheSentCodeOpensTheMainScreen() throws Exception {
        WalletTestSupport.login("13900000101", "Known");
        assertEquals(MainActivity.class, opened(submit("13900000101", null).getActivity()).getClass());
    }

    @Test
    public void newNumberWithTheSentCodeOpensTheProfileForm() throws Exception {
        assertEquals(RefineProfileActivity.class, opened(submit("13900000102", null).getActivity()).getClass());
    }

    @Test
    public void wrongCodeShowsThatItDoesNotMatch() throws Exception {
        LoginFragment screen = submit("13900000103", "0000");
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.itwit_text);
        assertEquals(screen.getString(R.string.auth_code_not_match), text.getText().toString());
    }
}
