/*
 * Enters drive mode at a fixed location, checks that the screen started TaskReportService, and
 * runs that service by hand. It then moves the location about a kilometre north and advances the
 * main looper by two minutes. The test waits for the backend's driving_mileage total to pass 900
 * and for GlobalContact.DRIVING_MILEAGE to go back to zero.
 */
package ai.obneren.yogo.service;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.obneren.speech.view.DriveModeTestSupport;

import android.content.Intent;

import androidx.fragment.app.GlobalContact;

import backend.YogoBackend;

import com.amap.api.location.AMapLocationClient;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Drive mode reports the distance driven every two minutes. */
@RunWith(RobolectricTestRunner.class)
public class TaskReportServiceTest extends DriveModeTestSupport {
    public TaskReportServiceTest() {
        // userIdForMobile below looks up this number with a 1 added: 13400030381.
        super("1340003038");
    }

    @Test
    public void theDistanceDrivenInTwoMinutesIsReportedAndTheCountersStartAgain() throws Exception {
        YogoBackend backend = backend();
        AMapLocationClient.setStandInLocation(30.2717, 120.1630);
        enter(true, null);
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(TaskReportService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run started services itself. Building the service from the captured
        // intent and calling startCommand with flags 0 and start id 1 does it instead.
        Robolectric.buildService(TaskReportService.class, started).create().startCommand(0, 1);
        // Two minutes later the car is about a kilometre further north.
        AMapLocationClient.setStandInLocation(30.2807, 120.1630);
        // Advances the main looper's clock by two minutes, so tasks posted with delays up to that
        // long run.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        String me = backend.userIdForMobile("13400030381");
        assertTrue(await(() -> backend.drivingTotals(me).getOrDefault("driving_mileage", 0L) > 900));
        // The local mileage counter must be back at zero after the report.
        assertTrue(await(() -> GlobalContact.DRIVING_MILEAGE == 0));
    }
}
