/*
 * Robolectric test of the whole life of a bound Bluetooth button. A named remote device is
 * advertised to the bind screen's LE scan and tapped. It is given a fake GATT with a device
 * information service and a key service, and a key notification then completes the bind in
 * LocalBindDeviceManager. The stored record is renamed from the device detail screen and finally
 * deleted, after which the devices screen offers binding again. The scan, GATT and storage work
 * finish asynchronously, so each step waits on await.
 */
package ai.obneren.yogo.ui.profile.devices;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.next;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.view.View;

import ai.obneren.yogo.ui.profile.bind.BindDeviceFragment;
import ai.obneren.yogo.ui.profile.detail.DeviceDetailFragment;
import ai.obneren.yogo.ui.profile.detail.EditDeviceNameFragment;

import app.common.AppUtils;
import app.manager.LocalBindDeviceManager;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Bluetooth button: found by a scan, bound by its second key, then renamed and deleted from my devices. */
@RunWith(RobolectricTestRunner.class)
public class MyDevicesFragmentTest {
    /**
     * One address links the remote device, the GATT connection and the stored bind record.
     */
    private static final String ADDRESS = "C0:FF:EE:00:05:01";

    /**
     * Builds a readable characteristic that already holds a string value, so a read returns that
     * value.
     */
    private static BluetoothGattCharacteristic readable(UUID uuid, String value) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        c.setValue(value);
        return c;
    }

    @Test
    public void aScannedButtonConfirmedByItsKeyIsBoundThenRenamedAndDeleted() throws Exception {
        login("13900000501", "Rider");
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        BluetoothDevice button = bluetooth.getRemoteDevice(ADDRESS);
        shadowOf(button).setName("DUDU-01");

        MyDevicesFragment devices = show(MyDevicesFragment.class, null);
        tap(devices.mBindDeviceButton);
        // Tapping the bind button starts a new activity that holds the bind screen.
        BindDeviceFragment bind = shown(next(devices.requireActivity()), BindDeviceFragment.class);
        // The button advertises; the app forwards what it scanned about once a second.
        assertTrue(await(() -> !shadowOf(bluetooth.getBluetoothLeScanner()).getScanCallbacks().isEmpty()));
        // iterator().next() takes the first registered scan callback.
        ScanCallback scan = shadowOf(bluetooth.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        // Its advertisement: the complete local name and the maker's data (id 255, 0xEC first) the scan filters on.
        byte[] name = "DUDU-01".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        java.io.ByteArrayOutputStream record = new java.io.ByteArrayOutputStream();
        // Each advertising structure starts with a length byte that counts its type byte and its
        // data: "DUDU-01" is 7 bytes, so the length is 8.
        record.write(name.length + 1);
        record.write(0x09);
        record.write(name);
        // In the second structure, the length 5 covers the type byte 0xff, the two-byte id 0xff
        // 0x00 read little-endian as 255, and two data bytes.
        record.write(new byte[]{5, (byte) 0xff, (byte) 0xff, 0, (byte) 0xec, 0x64});
        // The result carries an RSSI of -50 and a zero timestamp.
        ScanResult advert = new ScanResult(button, ScanRecord.parseFromBytes(record.toByteArray()), -50, 0);
        assertTrue(await(() -> {
            // The result is delivered on every poll, not just once, until the list holds 2 items.
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advert);
            return bind.adapter.getItemCount() == 2;
        }));
        // Tapping the listed name makes the bind screen connect, which creates the GATT used
        // below.
        tap(bind.getView(), "DUDU-01");

        // The button's GATT: device information (read in turn) and the physical key service.
        BluetoothGatt gatt = bind.bleService.gatt;
        BluetoothGattService info = new BluetoothGattService(AppUtils.DEVICE_INFO_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        info.addCharacteristic(readable(AppUtils.MANUFACTURER_NAME, "UBTECH"));
        info.addCharacteristic(readable(UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb"), "LDD"));
        info.addCharacteristic(readable(AppUtils.SOFTWARE_REVISION, "UBTLDD_00_0.1.3"));
        BluetoothGattService keys = new BluetoothGattService(UUID.fromString("0000f000-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic key = new BluetoothGattCharacteristic(UUID.fromString("0000f101-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        key.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        keys.addCharacteristic(key);
        // Both services are added before the connection is notified, so discovery after connecting
        // finds them.
        shadowOf(gatt).addDiscoverableService(info);
        shadowOf(gatt).addDiscoverableService(keys);
        shadowOf(gatt).notifyConnection(ADDRESS);
        // deviceRevision receiving the revision string shows the information characteristics were
        // read.
        assertTrue(await(() -> "UBTLDD_00_0.1.3".equals(bind.deviceRevision)));
        // The user presses the second key to confirm.
        key.setValue(new byte[]{(byte) 0xa5, 0x42, 0x04, (byte) 0x91, 0, 3, 1});
        // The changed-characteristic callback is called directly with the key, whose value was set
        // on the line before.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, key);
        // The bind is done once a record with this address is stored.
        assertTrue(await(() -> LocalBindDeviceManager.getInstance().findByAddress(ADDRESS) != null));

        MyDevicesFragment list = show(MyDevicesFragment.class, null);
        // A fresh devices screen lists exactly the one bound button.
        assertEquals(1, list.deviceAdapter.getItemCount());
        tap(list.deviceAdapter.selectButton);
        Activity detailActivity = next(list.requireActivity());
        DeviceDetailFragment detail = shown(detailActivity, DeviceDetailFragment.class);
        // The 名称 row opens the name editor inside the detail activity.
        tap(detail.getView(), "名称");
        EditDeviceNameFragment edit = shown(detailActivity, EditDeviceNameFragment.class);
        edit.mEditText.setText("Car");
        tap(edit.getView(), "保存");
        // The new name is written to the stored record.
        assertTrue(await(() -> "Car".equals(LocalBindDeviceManager.getInstance().findByAddress(ADDRESS).getName())));

        // The detail screen is looked up again after the editor closes.
        tap(shown(detailActivity, DeviceDetailFragment.class).mDelete);
        // The delete is confirmed in the latest dialog, through its view with id ddd_delete.
        tap(ShadowDialog.getLatestDialog().findViewById(ai.obneren.yogo.R.id.ddd_delete));
        assertTrue(await(() -> LocalBindDeviceManager.getInstance().loadAll().isEmpty()));
        // With no device left, a new devices screen shows the bind button again.
        assertEquals(View.VISIBLE, show(MyDevicesFragment.class, null).mBindDeviceButton.getVisibility());
    }
}
