/*
 * Tests account switching by SMS code under Robolectric. In the first test Bob and then Alice sign
 * in, so Alice is current. A code is requested for Bob's number on SwitchAccountFragment, and the
 * test waits until the backend holds a new one. The code is typed on the code screen, and the test
 * expects MainActivity with Bob's profile. The second test enters a code that was never sent and
 * checks the toast text the server's reply produces.
 */
package ai.obneren.yogo.ui.account;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.next;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.obneren.yogo.MainActivity;

import android.os.Bundle;

import app.api.UserRepository;

import backend.YogoBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Switching account (job 7): another known number with its SMS code takes over and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountFragmentTest {
    @Test
    public void anotherNumbersCodeSwitchesToItsAccount() throws Exception {
        YogoBackend backend = backend();
        String bob = login("13888000041", "Bob");
        login("13888000042", "Alice");
        SwitchAccountFragment screen = show(SwitchAccountFragment.class, null);
        screen.yogoPhone.editText.setText("13888000041");
        // The await below calls equals on this value without a null check, so the earlier login
        // must have left a code stored for this number.
        String before = backend.verifyCode("13888000041");
        tap(screen.tvGetAuthCode);
        assertTrue(await(() -> !backend.verifyCode("13888000041").equals(before)));
        SwitchAccountAuthCodeFragment code = shown(screen.requireActivity(), SwitchAccountAuthCodeFragment.class);
        // No submit tap follows, so the code screen has to act on the typed text by itself.
        code.etAuthCode.setText(backend.verifyCode("13888000041"));
        assertTrue(await(() -> Shadows.shadowOf(code.requireActivity()).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class, next(code.requireActivity()).getClass());
        // Alice signed in last, so Bob's userId here shows that the switch replaced the session.
        assertEquals(bob, UserRepository.INSTANCE.getMyProfile().blockingFirst().userId);
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        backend();
        Bundle args = new Bundle();
        args.putString("PHONE", "13888000043");
        // No code was ever requested for this number, so the "0000" typed below cannot match.
        SwitchAccountAuthCodeFragment code = show(SwitchAccountAuthCodeFragment.class, args);
        code.etAuthCode.setText("0000");
        // The toast appears only after the server replies, so the test waits for it before
        // comparing its text.
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("登录失败[验证码]不匹配", ShadowToast.getTextOfLatestToast());
    }
}
