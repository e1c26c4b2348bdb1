/*
 * Starts the launcher against the test backend and follows the screen it routes to. launch()
 * brings the backend up, resumes SplashNewActivity, waits for the activity it starts and opens
 * that one with WalletTestSupport.next. Without a sign-in in the test, the guide comes next, and
 * skipping it shows the login form; after WalletTestSupport.login, the route ends on MainActivity.
 */
package ai.obneren.yogo;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.next;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ai.obneren.yogo.ui.GuideActivity;
import ai.obneren.yogo.ui.account.LoginFragment;
import ai.obneren.yogo.ui.splash.SplashNewActivity;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The app starts (the README's start command): YogoApplication, then the launcher routes as SplashNewActivity decides (job 1). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the launcher with the backend running; the screen it opens. Prints what both show. */
    private static Activity launch() throws Exception {
        YogoTestSupport.backend();
        assertNotNull(YogoApplication.instance);
        Activity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        System.out.println(YogoTestSupport.describe(splash));
        // The next screen may be started after setup returns, so the looper is run until an intent
        // is queued.
        assertTrue(await(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null));
        Activity next = next(splash);
        System.out.println(YogoTestSupport.describe(next));
        return next;
    }

    @Test
    public void aFreshInstallShowsTheGuideThenTheLoginForm() throws Exception {
        GuideActivity guide = (GuideActivity) launch();
        guide.skipButton.performClick();
        assertNotNull(shown(next(guide), LoginFragment.class));
    }

    @Test
    public void aRememberedLoginOpensTheMainScreen() throws Exception {
        // Signing in first leaves a stored session for the splash to find.
        WalletTestSupport.login("13900000121", "Back");
        assertEquals(MainActivity.class, launch().getClass());
    }
}
