/*
 * Drives the main screen after sign-in against the test backend. open() signs the phone's user in
 * with WalletTestSupport.login, builds and resumes MainActivity and checks that the IM is
 * connected as that user. Each test then polls with await for what the screen does on its own: the
 * tabs and the check-in dialog, an update dialog and its download states, or the login screen
 * after a Flag event. Tests that publish a version withdraw it in finally, so later tests against
 * the same backend see none.
 */
package ai.obneren.yogo;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.obneren.yogo.ui.LoginActivity;
import ai.obneren.yogo.ui.ViewPagerFragment;

import android.Manifest;
import android.app.DownloadManager;
import android.view.View;

import app.chooser.VersionUpdateDialog;
import app.event.Flag;

import backend.YogoBackend;

import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/** The main screen after login (jobs 12-16): IM, tabs, update check, daily sign-in, forced logout. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity open(String phone) throws Exception {
        String me = WalletTestSupport.login(phone, "Driver");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fails early when the IM's current user is not the one login returned.
        assertEquals(me, RongIM.getInstance().getCurrentUserId());
        return main;
    }

    @Test
    public void showsTheTabsAndOffersTheDailySignIn() throws Exception {
        // The user allows location when asked.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = open("13900000111");
        assertEquals(3, shown(main, ViewPagerFragment.class).pages.size());
        // The check-in dialog is added under its tag some time after setup, so the test polls for
        // it.
        assertTrue(await(() -> main.getSupportFragmentManager().findFragmentByTag("DailyCheckInDialog") != null));
        // No page shows an empty title bar, whose back icon would pop it
        assertTrue(main.getWindow().getDecorView().getTouchables().stream().noneMatch(v -> v.getId() == R.id.iltb_left_icon));
    }

    @Test
    public void aForcedUpdateIsOfferedFirst() throws Exception {
        YogoBackend backend = backend();
        // Publishes a version on the backend, with its APK served from the backend's own base URL.
        backend.publishVersion("99.0.0", 1, backend.baseUrl() + "/yogo.apk", "新版本");
        try {
            open("13900000112");
            // The update dialog appears only once the version check's response arrives, hence the
            // wait.
            assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog));
        } finally {
            backend.publishVersion(null, -1, null, null);
        }
    }

    @Test
    public void aFailedUpdateDownloadSaysSoAndOffersItAgain() throws Exception {
        YogoBackend backend = backend();
        backend.publishVersion("99.0.0", 1, backend.baseUrl() + "/yogo.apk", "新版本");
        try {
            MainActivity main = open("13900000114");
            assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog));
            VersionUpdateDialog update = (VersionUpdateDialog) ShadowDialog.getLatestDialog();
            // tap waits out the app's one-second double-tap guard before clicking.
            WalletTestSupport.tap(update.updateButton);
            ShadowDownloadManager downloads = Shadows.shadowOf(main.getSystemService(DownloadManager.class));
            // The download shows up later under the id that the dialog's downloader keeps.
            assertTrue(await(() -> downloads.getRequest(update.downloader.downloadId) != null));
            // Marks that request as failed in the shadow DownloadManager, as a failed download
            // would.
            Shadows.shadowOf(downloads.getRequest(update.downloader.downloadId)).setStatus(DownloadManager.STATUS_FAILED);
            // The dialog notices the failure on its own and shows the button again.
            assertTrue(await(() -> update.updateButton.getVisibility() == View.VISIBLE));
            assertEquals("下载失败", update.progressText.getText().toString());
            // Again, and cancelled from its notification: the update is offered once more
            WalletTestSupport.tap(update.updateButton);
            // Both conditions must hold together: the button is hidden again and a request exists
            // under the current id.
            assertTrue(await(() -> update.updateButton.getVisibility() != View.VISIBLE && downloads.getRequest(update.downloader.downloadId) != null));
            main.getSystemService(DownloadManager.class).remove(update.downloader.downloadId);
            assertTrue(await(() -> update.updateButton.getVisibility() == View.VISIBLE));
        } finally {
            backend.publishVersion(null, -1, null, null);
        }
    }

    @Test
    public void anExpiredSessionReturnsToLogin() throws Exception {
        MainActivity main = open("13900000113");
        // The test treats a Flag posted on the default EventBus as the signal of an expired
        // session.
        EventBus.getDefault().post(new Flag());
        assertTrue(await(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
