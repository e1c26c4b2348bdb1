/*
 * Robolectric test that readies Bluetooth before the main screen starts: location is granted, the
 * adapter is enabled, the remote device is named and a bind record is saved for the same address.
 * MainActivity is then built and the Home page is taken from the pager. The test waits for its BLE
 * service to open a GATT, fakes a connection and then a disconnection, and checks the custom toast
 * for each. Finally it polls the backend until this user's device record carries a connection log.
 */
package ai.obneren.yogo.ui.mian.home;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.greendao.bean.LocalBindDevice;
import ai.obneren.yogo.ui.ViewPagerFragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;

import app.manager.LocalBindDeviceManager;

import backend.YogoBackend;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Home tab connects the bound button by itself, announces its link and reports each connection span. */
@RunWith(RobolectricTestRunner.class)
public class HomeButtonLinkTest {
    /**
     * The same address must be used for the remote device, the bind record and both GATT
     * notifications, or the fake events would not reach the bound button.
     */
    private static final String ADDRESS = "C0:FF:EE:00:29:01";

    @Test
    public void theAutoConnectButtonIsConnectedAnnouncedAndItsSpanReported() throws Exception {
        String me = login("13400030291", "Rider");
        // The user allows location when the main screen asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        shadowOf(bluetooth.getRemoteDevice(ADDRESS)).setName("DUDU-29");
        // The record is saved before the activity is built, so the Home page can find the bound
        // device when it starts.
        LocalBindDeviceManager.getInstance().save(new LocalBindDevice(null, true, ADDRESS, "DUDU-29"));

        // Index 1 of the pager's pages is the Home tab.
        HomeFragment home = (HomeFragment) shown(Robolectric.buildActivity(MainActivity.class).setup().get(), ViewPagerFragment.class).pages.get(1);
        // The service and its GATT are created asynchronously after start-up, so both are polled
        // for.
        assertTrue(await(() -> home.bleService != null && home.bleService.gatt != null));
        BluetoothGatt gatt = home.bleService.gatt;
        shadowOf(gatt).notifyConnection(ADDRESS);
        // The toast is a custom view; the check looks for the text in its view with id itwit_text.
        assertTrue(await(() -> ShadowToast.showedCustomToast("嘟嘟按钮已连接", ai.obneren.base.R.id.itwit_text)));
        // The button goes out of range.
        shadowOf(gatt).notifyDisconnection(ADDRESS);
        assertTrue(await(() -> ShadowToast.showedCustomToast("嘟嘟按钮已断开", ai.obneren.base.R.id.itwit_text)));
        YogoBackend backend = backend();
        // The span is reported only after the disconnection, so the device record is polled until
        // it exists and has a connectionLog entry.
        assertTrue(await(() -> {
            Map<String, Object> device = backend.device(me, "DUDU-29");
            return device != null && device.get("connectionLog") != null;
        }));
    }
}
