/*
 * Builds BleService over a Robolectric Bluetooth adapter that reports enabled. It sends
 * ACTION_STATE_CHANGED broadcasts and idles the main looper so the service's receiver runs.
 * Scanning is checked by looking for the service's scanCallback among the shadow scanner's
 * registered callbacks. The first test expects no scan right after create and a scan after
 * STATE_ON. The second restarts the scan directly, turns Bluetooth off and removes the callback,
 * then expects STATE_ON to register it again.
 */
package ai.obneren.yogo.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The button service looks for the button again when Bluetooth comes back on. */
@RunWith(RobolectricTestRunner.class)
public class BleServiceTest {

    @Test
    public void bluetoothTurnedOnStartsTheScan() {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        BleService service = Robolectric.buildService(BleService.class).create().get();
        BluetoothLeScanner scanner = bluetooth.getBluetoothLeScanner();
        // No callback yet: creating the service alone starts no scan, so any callback found later
        // comes from the broadcast.
        assertTrue(shadowOf(scanner).getScanCallbacks().isEmpty());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // Broadcasts are delivered on the main looper; idling it runs the service's receiver
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(scanner).getScanCallbacks().contains(service.scanCallback));
    }

    @Test
    public void bluetoothTurnedOffAndOnAgainScansAgain() {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        BleService service = Robolectric.buildService(BleService.class).create().get();
        BluetoothLeScanner scanner = bluetooth.getBluetoothLeScanner();
        // Stopping and then starting puts the scan in a known state, whatever create did.
        service.stopScan();
        service.startScan();
        assertTrue(shadowOf(scanner).getScanCallbacks().contains(service.scanCallback));
        // Switching Bluetooth off ends every scan.
        shadowOf(bluetooth).setEnabled(false);
        // From here the callback is gone, so finding it at the end can only come from handling
        // STATE_ON.
        scanner.stopScan(service.scanCallback);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        // Lets the service handle STATE_OFF before the adapter is enabled again.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(bluetooth).setEnabled(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(scanner).getScanCallbacks().contains(service.scanCallback));
        // Leaves no callback registered once the test ends.
        service.stopScan();
    }
}
