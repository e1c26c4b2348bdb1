/*
 * Logs in, turns on the debug preference and overlay permission, and builds the main screen so
 * that it adds the on-screen button. It then enters drive mode and taps the button's centre disc.
 * The test passes once the assistant reports listening. enter and the heard record both come from
 * DriveModeTestSupport.
 */
package ai.obneren.yogo.bluetooth.simulator;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.find;
import static ai.obneren.yogo.WalletTestSupport.login;
import static org.junit.Assert.assertTrue;

import ai.obneren.speech.view.DriveModeTestSupport;
import ai.obneren.yogo.MainActivity;

import android.os.SystemClock;
import android.view.MotionEvent;

import app.chat.util.ImageUriUtils;
import app.chat.util.SoftInputResizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/** The on-screen button that the debug setting shows over the app: its keys drive the assistant as the real button's do. */
@RunWith(RobolectricTestRunner.class)
public class DeviceOverlayTest extends DriveModeTestSupport {
    public DeviceOverlayTest() {
        // The login below uses this number with one more digit at the end: 1340003032 plus 1 gives
        // 13400030321.
        super("1340003032");
    }

    @Test
    public void theSimulatorShownByTheMainScreenWakesTheAssistantWithItsMainKey() throws Exception {
        login("13400030321", "司机");
        // Both the preference and the overlay permission are set before the main screen is built,
        // because the lookup that follows expects the button to be there already.
        ImageUriUtils.getPreferences().edit().putBoolean("SHOW_TEST_DEVICE", true).apply();
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Searches the view held in SoftInputResizer.cachedView for the DeviceV1 instance.
        DeviceV1 device = find(SoftInputResizer.cachedView.get(), DeviceV1.class);
        enter(true, null);
        // Clears whatever entering drive mode already recorded, so a listening entry found below
        // can only come from the tap.
        heard.clear();
        // A tap on the centre disc: the MAIN key.
        float c = device.size / 2f;
        // Down and up share one down time and come 50 ms apart: a short tap at (size/2, size/2),
        // which the hit test maps to MAIN.
        long down = SystemClock.uptimeMillis();
        device.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, c, c, 0));
        device.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, c, c, 0));
        assertTrue(await(() -> heard.contains("listening")));
    }
}
