/*
 * Runs an Android service that scans for Bluetooth LE devices, gathers one scan result per device
 * address and broadcasts the list, then connects to a chosen device over GATT and turns its button
 * notifications into broadcast intents. Scanning is gated by the shared
 * InputState.instance.scanning flag: startScan and stopScan each act only when they flip it, and
 * the Bluetooth-state and screen receivers restart scans through those same two methods. After
 * connecting, service discovery starts a chain of standard Device Information reads (manufacturer
 * name, then model number, then software revision), and each read's callback issues the next. The
 * revision read picks a button parser from the manufacturer and model strings and enables
 * notifications on that parser's characteristic. Later characteristic changes feed the raw bytes
 * into the parser, whose callback broadcasts each button.
 */
package ai.obneren.yogo.service;

import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelUuid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.util.GlobalFlags;
import app.chat.util.PinyinUtil;
import app.common.AppUtils;
import e.a.a.input.InputState;
import e.a.a.input.device.listener.InputDevice;
import e.a.a.input.device.protocol.physical.dispatch.PhysicalKeyDispatcher;
import e.a.a.input.device.protocol.remote.dispatch.ButtonParser;
import logging.core.Logger;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class BleService extends Service {
  /**
   * Returned to every client in onBind; its getService hands back this instance, so bound callers
   * can call connect, disconnect or the scan methods directly.
   */
  public IBinder binder = new LocalBinder();
  /**
   * The current GATT connection. connectDevice closes any previous one before replacing it, and
   * the connection-state callback and onDestroy close it and set the field to null.
   */
  public BluetoothGatt gatt;
  /**
   * Start in ms of the current broadcast window in addScanResults; zero means no call has happened
   * yet, and the first call only opens the window.
   */
  public long lastForwardTime;//防抖
  /**
   * Limits the first onStartCommand log line to one per 2500 ms; zero makes the first call log.
   */
  public long lastStartLogTime;

  /**
   * Created only when the software revision read completes and set to null at each connectDevice.
   * Characteristic-change events are dropped while it is null.
   */
  public InputDevice buttonSource;//物理按键
  /**
   * Set to false at each startScan and otherwise only logged; the shared InputState flag is what
   * decides whether a scan starts or stops.
   */
  public boolean scanning = false;

  /**
   * Lets a client in the same process reach the service object once bound.
   */
  public class LocalBinder extends Binder {
    public BleService getService() {
      return BleService.this;
    }
  }

  /**
   * Because of the compareAndSet, calls made while a scan is running do nothing. If building the
   * filters or starting the scan throws, the catch flips the flag back so a later call can try
   * again.
   */
  public void startScan() {
    scanning = false;
    if (InputState.instance.scanning.compareAndSet(false, true)) {
      try {
        // getBluetoothLeScanner returns null while Bluetooth is off, so the startScan call below
        // throws there, and the catch block clears the flag.
        BluetoothAdapter adapter =
            ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        List<ScanFilter> filters = new ArrayList<>();
        // manufacturer id 255: first data byte must be 0xEC, the mask ignores the second byte
        filters.add(new ScanFilter.Builder()
            .setManufacturerData(255, new byte[]{-20, 100}, new byte[]{-1, 0}).build());
        // Android reports a device when it matches any filter in the list, so a device is found
        // either by its manufacturer data or by advertising this service UUID.
        filters.add(new ScanFilter.Builder()
            .setServiceUuid(ParcelUuid.fromString("0000ff00-0000-1000-8000-00805f9b34fb")).build());
        // Low-latency mode, aggressive matching and a callback for every match favour finding
        // devices fast over power use; results arrive through scanCallback.
        ScanSettings settings = new ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .build();
        adapter.getBluetoothLeScanner().startScan(filters, settings, scanCallback);
      } catch (Exception e) {
        InputState.instance.scanning.compareAndSet(true, false);
        Logger.instance.error(e);
      }
    }
  }

  /**
   * Only a call that flips the shared flag from true to false touches the scanner, so a second
   * call, or a call before any scan, does nothing.
   */
  public void stopScan() {
    if (InputState.instance.scanning.compareAndSet(true, false)) {
      Logger.instance.d("stopScan");
      BluetoothLeScanner scanner =
          ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()
              .getBluetoothLeScanner();
      // The scanner is null while Bluetooth is off; the flag is still cleared, so the next
      // startScan can go ahead.
      if (scanner != null) scanner.stopScan(scanCallback);
    }
  }

  /**
   * Time in ms of the last screen on or off event. Starting at zero makes the first interval about
   * the whole epoch in seconds, so the first screen event always restarts the scan.
   */
  public long lastScreenEventTime;//上次亮屏/息屏事件 ms
  /**
   * STATE_OFF clears the scanning flag without calling the scanner, so the next startScan is not
   * blocked; STATE_ON starts a fresh scan, and the two turning states are only logged.
   */
  private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // requireNonNull throws if a broadcast arrives without an action; ACTION_STATE_CHANGED is
      // the only action this receiver is registered for.
      final String action = Objects.requireNonNull(intent.getAction());
      switch (action) {
        case BluetoothAdapter.ACTION_STATE_CHANGED:
          // The default 0 matches none of the four cases, so a missing extra does nothing.
          final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
          switch (state) {
            case BluetoothAdapter.STATE_OFF:
              Logger.instance.d("OFF");
              InputState.instance.scanning.compareAndSet(true, false);
              break;
            case BluetoothAdapter.STATE_TURNING_OFF:
              Logger.instance.d("TURNING OFF");
              break;
            case BluetoothAdapter.STATE_ON:
              Logger.instance.d("Bluetooth: ON");
              startScan();
              break;
            case BluetoothAdapter.STATE_TURNING_ON:
              Logger.instance.d("Bluetooth: TURNING ON");
              break;
          }
          break;
      }
    }
  };

  /**
   * Screen on and screen off both go through handleScreenEvent, so either can trigger the periodic
   * rescan; user present is only logged.
   */
  private BroadcastReceiver screenReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      final String action = intent.getAction();
      if (action.equals(Intent.ACTION_SCREEN_ON)) {
        handleScreenEvent(BleService.this);
        Logger.instance.d("screen on");
      } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
        handleScreenEvent(BleService.this);
        Logger.instance.d("screen off");
      } else if (action.equals(Intent.ACTION_USER_PRESENT)) {
        Logger.instance.d("user present");
      }
    }
  };

  /**
   * Stop then start, in that order: stopScan clears the shared flag, and without that startScan
   * does nothing. The elapsed time is divided down to whole seconds before the comparison. The
   * timestamp is updated on every event, whether or not a restart happened.
   */
  public static void handleScreenEvent(BleService service) {
    Logger.instance.log("%d", (System.currentTimeMillis() - service.lastScreenEventTime) / 1000L);
    long now = System.currentTimeMillis();
    long lastScreenEventInterval = (now - service.lastScreenEventTime) / 1000L;
    // 15 * 60 = 900 seconds. An event 899999 ms after the previous one gives 899 and only updates
    // the timestamp, while one at 900000 ms gives 900 and restarts the scan.
    long screenEventInterval = 15 * 60L;
    if (lastScreenEventInterval >= screenEventInterval) {
      service.stopScan();
      service.startScan();
    }
    service.lastScreenEventTime = now;
  }

  @Override
  @Nullable
  public IBinder onBind(Intent intent) {
    // Binding does not start a scan; clients call methods on the returned binder instead.
    return binder;
  }

  /**
   * Built in onCreate on API 26 and above and left null on older versions; its action is the one
   * onStartCommand reads batched scan results from.
   */
  public PendingIntent foregroundIntent;

  @Override
  public void onCreate() {
    super.onCreate();
    Logger.instance.d("onCreate");

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Intent intent = new Intent("ai.obneren.yogo.receiver.BleService");
      intent.setPackage(getPackageName());
      // With request code 1 and FLAG_UPDATE_CURRENT, a later request for the same intent returns
      // the same PendingIntent with its extras updated.
      foregroundIntent = PendingIntent.getForegroundService(this, 1, intent,
          PendingIntent.FLAG_UPDATE_CURRENT);
    }
    // Rescans when Bluetooth comes back on, and after long gaps between screen events.
    registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
    screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
    screenFilter.addAction(Intent.ACTION_USER_PRESENT);
    registerReceiver(screenReceiver, screenFilter);
    Logger.instance.d("onCreate complete");
  }

  /**
   * Undoes onCreate and connectDevice: it clears the scan flag through stopScan, unregisters both
   * receivers, releases the button parser and closes the connection. The flag lives in
   * InputState.instance, so clearing it keeps a later service instance from being blocked.
   */
  @Override
  public void onDestroy() {
    Logger.instance.d("onDestroy");
    stopScan();
    unregisterReceiver(bluetoothReceiver);
    unregisterReceiver(screenReceiver);
    if (buttonSource != null) buttonSource.release();
    if (gatt != null) {
      gatt.close();
      gatt = null;
    }
    super.onDestroy();
  }

  public BleService() {

  }

  /**
   * Dispatches on the intent action. The null check matters because START_STICKY lets the system
   * restart the service with a null intent.
   */
  @Override
  public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
    long now = System.currentTimeMillis();
    // With the last log at t, a call at t+2000 ms is not logged and one at t+2600 ms is; the
    // handleIntent line below logs every call.
    if (lastStartLogTime == 0 || now - lastStartLogTime > 2500) {
      lastStartLogTime = now;
      Logger.instance.d("onStartCommand: %s %b", intent, scanning);
    }

    Logger.instance.d("handleIntent: %s", intent);
    if (intent != null && intent.getAction() != null) {
      if (intent.getAction().equals("ai.obneren.yogo.bluetooth.ACTION_START_SCAN")) {
        startScan();
      } else if (intent.getAction().equals("ai.obneren.yogo.bluetooth.ACTION_STOP_SCAN")) {
        stopScan();
      } else if (intent.getAction().equals("ai.obneren.yogo.bluetooth.ACTION_CONNECT")) {
        // ACTION_CONNECT expects a ScanResult parcelable under SCAN_RESULT; without one, nothing
        // happens.
        ScanResult result = intent.getParcelableExtra("SCAN_RESULT");
        if (result != null) connectDevice(result.getDevice());
      } else if (intent.getAction().equals("ai.obneren.yogo.receiver.BleService")) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          // -1 is the value used when no error code is present and counts as success; any other
          // code skips the results.
          int errorCode = intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, -1);
          if (errorCode == -1) {
            // The list extra is read as a Serializable and cast; a null or empty list is not
            // forwarded.
            List<ScanResult> scanResults =
                (List<ScanResult>) intent.getSerializableExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
            if (scanResults != null && !scanResults.isEmpty()) {
              addScanResults(scanResults);
            }
          }
        }
      }
    }

    // Asks the system to recreate the service after it is killed and call onStartCommand again.
    return START_STICKY;
  }

  /**
   * Single and batched results both go through addScanResults, which merges them by address and
   * throttles the broadcast; onScanFailed has an empty body.
   */
  public ScanCallback scanCallback = new ScanCallback() {
    @Override
    public void onScanResult(int callbackType, ScanResult result) {
      Logger.instance.d("onScanResult: %s", result);
      addScanResults(Arrays.asList(result));
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
      Logger.instance.d("onBatchScanResults: %s", results);
      addScanResults(results);
    }

    @Override
    public void onScanFailed(int errorCode) {
    }
  };

  /**
   * One entry per distinct device address, in first-seen order; the first ScanResult for an
   * address is kept and later ones are discarded.
   */
  public List<ScanResult> scanResults = new ArrayList<>();

  /**
   * Merges by address, then broadcasts the whole accumulated list, not just the new entries, at
   * most once per window. For calls at 0, 500, 1200 and 1500 ms, the first only opens the window,
   * 500 falls inside it, 1200 sends and restarts it, and 1500 falls inside the new window. A null
   * or empty list adds nothing but still runs the timing check.
   */
  public final void addScanResults(List<ScanResult> newResults) {
    long now = System.currentTimeMillis();
    if (newResults != null && !newResults.isEmpty()) {
      for (ScanResult scanResult : newResults) {
        boolean exist = false;
        for (ScanResult known : scanResults) {
          // Matching is by MAC address string in a linear pass, so each new result costs one
          // comparison per known device.
          if (known.getDevice().getAddress().equals(scanResult.getDevice().getAddress())) {
            exist = true;
            break;
          }
        }
        if (!exist) scanResults.add(scanResult);
      }
    }
    if (lastForwardTime == 0 || now - lastForwardTime > 1000) {
      if (lastForwardTime > 0) {
        Intent intent = new Intent("ai.obneren.yogo.bluetooth.ACTION_DEVICE_SCANNED");
        intent.putExtra("ai.obneren.yogo.bluetooth.ACTION_DEVICE_SCANNED",
            (Serializable) scanResults);
        sendBroadcast(intent);
      }
      lastForwardTime = now;
    }
  }

  public void connect(@NonNull BluetoothDevice device) {
    // Delegates to connectDevice unchanged.
    connectDevice(device);
  }

  /**
   * Clears the button parser and closes the old connection before opening a new one, so the field
   * holds at most one GATT client; autoConnect false makes a direct connection attempt. The
   * anonymous callback keeps its own manufacturerName and modelNumber, so each connection starts
   * identification fresh.
   */
  public void connectDevice(@NonNull BluetoothDevice device) {
    buttonSource = null;
    if (gatt != null) gatt.close();
    gatt = device.connectGatt(this, false, new BluetoothGattCallback() {
      // Set once per connection from the first read; the blank checks in onCharacteristicRead stop
      // a second read from replacing a value or restarting the chain.
      public String manufacturerName;
      public String modelNumber;

      @Override
      public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        Logger.instance.d("onConnectionStateChange: %d %d %s", status, newState,
            gatt.getDevice().getName());
        // Name and address are updated on every state change, disconnects included, so they always
        // name the last device reported.
        GlobalFlags.deviceName = gatt.getDevice().getName();
        GlobalFlags.deviceAddress = gatt.getDevice().getAddress();
        switch (newState) {
          case BluetoothGatt.STATE_CONNECTED: {
            // Both global flags move together: 1 on connect and 0 on disconnect; other states
            // leave them as they are.
            GlobalFlags.connectState = GlobalFlags.deviceStatus = 1;
            // 连接成功，发现服务
            GlobalFlags.connectTime = System.currentTimeMillis();
            Intent intent = new Intent("ai.obneren.yogo.bluetooth.ACTION_DEVICE_CONNECTED");
            sendBroadcast(intent);

            // Discovery is what starts the read chain in onServicesDiscovered.
            gatt.discoverServices();
            break;
          }
          case BluetoothGatt.STATE_DISCONNECTED: {
            GlobalFlags.connectState = GlobalFlags.deviceStatus = 0;
            // 连接断开
            BluetoothGatt currentGatt = BleService.this.gatt;
            if (currentGatt != null) {
              currentGatt.close();
              BleService.this.gatt = null;
            }
            Intent intent = new Intent("ai.obneren.yogo.bluetooth.ACTION_DEVICE_DISCONNECTED");
            sendBroadcast(intent);
            break;
          }
          default: {
            // The intermediate connecting and disconnecting states also close the connection and
            // drop it.
            BluetoothGatt currentGatt = BleService.this.gatt;
            if (currentGatt != null) {
              currentGatt.close();
              BleService.this.gatt = null;
            }
            break;
          }
        }
      }

      @Override
      public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        // 服务发现完成，可以开始通信
        AppUtils.gatt = gatt;
        BluetoothGattCharacteristic batteryCharacteristic = null;
        if (gatt != null) {
          // 0x180F and 0x2A19 are the standard Battery service and Battery Level characteristic;
          // the labelled break stops at the first match, and the result is only stored in
          // AppUtils.
          findBattery:
          for (BluetoothGattService service : gatt.getServices()) {
            Logger.instance.d("onServicesDiscovered: service: %s", service.getUuid());
            if (service.getUuid().toString().equals("0000180f-0000-1000-8000-00805f9b34fb")) {
              for (BluetoothGattCharacteristic gattCharacteristic : service.getCharacteristics()) {
                if (gattCharacteristic.getUuid().toString().equals("00002a19-0000-1000-8000-00805f9b34fb")) {
                  batteryCharacteristic = gattCharacteristic;
                  break findBattery;
                }
              }
            }
          }
        }
        AppUtils.batteryCharacteristic = batteryCharacteristic;

        BluetoothGattCharacteristic characteristic =
            AppUtils.findManufacturerNameCharacteristic(gatt);
        if (characteristic != null) {
          gatt.readCharacteristic(characteristic);
          Logger.instance.d("read manufacturer: %s", characteristic);
          return;
        }

        // Reached only when no manufacturer characteristic exists; findModelNumberCharacteristic
        // returns null when Device Information is absent.
        characteristic =
            findModelNumberCharacteristic(gatt);
        if (characteristic != null) {
          gatt.readCharacteristic(characteristic);
          Logger.instance.d("read model number: %s", characteristic);
          return;
        }

        // The revision is read directly only when neither a manufacturer nor a model number
        // characteristic was found.
        characteristic = AppUtils.findSoftwareRevisionCharacteristic(gatt);
        if (characteristic != null) {
          gatt.readCharacteristic(characteristic);
          Logger.instance.d("read revision: %s", characteristic);
        }
      }

      @Override
      public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
          int status) {
        // Each branch tests the UUID of the read that finished. The 2A29 and 2A24 branches issue
        // the next read, and the 2A28 branch ends the chain by setting up button notifications.
        super.onCharacteristicRead(gatt, characteristic, status);
        if (characteristic.getUuid().toString().equals("00002a19-0000-1000-8000-00805f9b34fb")) {
          byte[] data = characteristic.getValue();
          Intent intent = new Intent("ai.obneren.yogo.bluetooth.BATTERY_INFORMATION");
          // Sends the first byte's decimal value as a string; for example, a byte of 87 gives
          // "87".
          intent.putExtra("ai.obneren.yogo.bluetooth.BATTERY_INFORMATION", String.valueOf(data[0]));

          sendBroadcast(intent);
        }

        if (characteristic.getUuid().toString().equals("00002a29-0000-1000-8000-00805f9b34fb")) {
          byte[] data = characteristic.getValue();
          // Decoded as US-ASCII, so any byte above 127 becomes the replacement character.
          String result = new String(data, StandardCharsets.US_ASCII);
          // Only the first manufacturer read moves the chain on. It looks for 2A24 in Device
          // Information 0x180A and falls back to the software revision when the model number is
          // missing.
          if (PinyinUtil.isBlank(manufacturerName)) {
            manufacturerName = result;
            BluetoothGattCharacteristic nextCharacteristic = null;
            if (gatt != null) {
              findModelNumber:
              for (BluetoothGattService service : gatt.getServices()) {
                Logger.instance.d("onServicesDiscovered: service: %s", service.getUuid());
                if (service.getUuid().toString().equals("0000180a-0000-1000-8000-00805f9b34fb")) {
                  for (BluetoothGattCharacteristic gattCharacteristic : service.getCharacteristics()) {
                    if (gattCharacteristic.getUuid().toString().equals("00002a24-0000-1000-8000-00805f9b34fb")) {
                      nextCharacteristic = gattCharacteristic;
                      break findModelNumber;
                    }
                  }
                }
              }
            }
            if (nextCharacteristic == null) {
              nextCharacteristic = AppUtils.findSoftwareRevisionCharacteristic(gatt);
            }
            if (nextCharacteristic != null) gatt.readCharacteristic(nextCharacteristic); // 00002a24-0000-1000-8000-00805f9b34fb
          }
        }

        if (characteristic.getUuid().toString().equals("00002a24-0000-1000-8000-00805f9b34fb")) {
          byte[] data = characteristic.getValue();
          String result = new String(data, StandardCharsets.US_ASCII);
          // The model number is likewise stored once and followed by the software revision read.
          if (PinyinUtil.isBlank(modelNumber)) {
            modelNumber = result;
            BluetoothGattCharacteristic
                nextCharacteristic = AppUtils.findSoftwareRevisionCharacteristic(gatt);// 00002a28-0000-1000-8000-00805f9b34fb
            if (nextCharacteristic != null) gatt.readCharacteristic(nextCharacteristic);
          }
        }
        if (characteristic.getUuid().toString().equals("00002a28-0000-1000-8000-00805f9b34fb")) {
          byte[] data = characteristic.getValue();
          final String revision = new String(data, StandardCharsets.US_ASCII);
          Logger.instance.d("onCharacteristicRead revision string: %s", revision);

          // Both strings must match exactly, case included and with no padding; a trailing space
          // or null byte in either read sends the device to the else branch.
          if ("YYUN DRIVE".equals(manufacturerName) && "YK2".equals(modelNumber)) {
            // This branch listens on characteristic FF05 in service FF00, and its button broadcast
            // carries only the button.
            buttonSource = new ButtonParser();
            buttonSource.setCallback(button -> {
              final Intent intent = new Intent("ai.obneren.yogo.bluetooth.ACTION_BUTTON");
              intent.putExtra("ai.obneren.yogo.bluetooth.ACTION_BUTTON", button);
              sendBroadcast(intent);
            });
            // Stays null if the service or characteristic is missing and is passed on as null.
            BluetoothGattCharacteristic buttonCharacteristic = null;
            if (gatt != null) {
              findButton:
              for (BluetoothGattService service : gatt.getServices()) {
                if (service.getUuid().toString().equals("0000ff00-0000-1000-8000-00805f9b34fb")) {
                  for (BluetoothGattCharacteristic gattCharacteristic : service.getCharacteristics()) {
                    Logger.instance.d("onServicesDiscovered: characteristic: %s",
                        gattCharacteristic.getUuid());
                    if (gattCharacteristic.getUuid().compareTo(
                        UUID.fromString("0000ff05-0000-1000-8000-00805f9b34fb")) == 0) {
                      buttonCharacteristic = gattCharacteristic;
                      break findButton;
                    }
                  }
                }
              }
            }
            // 0x2902 is the standard Client Characteristic Configuration descriptor, which a
            // client writes to turn on notifications.
            AppUtils.enableCharacteristicNotification(gatt, buttonCharacteristic,
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
          } else {
            // Any other device gets this parser on F101 in service F000, and each button broadcast
            // also carries the revision string.
            buttonSource = new PhysicalKeyDispatcher();
            buttonSource.setCallback(button -> {
              final Intent intent = new Intent("ai.obneren.yogo.bluetooth.ACTION_BUTTON");
              intent.putExtra("ai.obneren.yogo.bluetooth.ACTION_BUTTON", button);
              intent.putExtra("ai.obneren.yogo.bluetooth.SOFTWARE_REVISION", revision);
              sendBroadcast(intent);
            });
            BluetoothGattCharacteristic buttonCharacteristic = null;
            if (gatt != null) {
              findButton:
              for (BluetoothGattService service : gatt.getServices()) {
                if (service.getUuid().toString().equals("0000f000-0000-1000-8000-00805f9b34fb")) {
                  for (BluetoothGattCharacteristic gattCharacteristic : service.getCharacteristics()) {
                    Logger.instance.d("onServicesDiscovered: characteristic: %s",
                        gattCharacteristic.getUuid());
                    if (gattCharacteristic.getUuid().compareTo(
                        UUID.fromString("0000f101-0000-1000-8000-00805f9b34fb")) == 0) {
                      buttonCharacteristic = gattCharacteristic;
                      break findButton;
                    }
                  }
                }
              }
            }
            AppUtils.enableCharacteristicNotification(gatt, buttonCharacteristic,
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
          }

          // The revision broadcast goes out in both branches, after the notification setup call.
          final Intent intent = new Intent("ai.obneren.yogo.bluetooth.SOFTWARE_REVISION");
          intent.putExtra("ai.obneren.yogo.bluetooth.SOFTWARE_REVISION", revision);
          sendBroadcast(intent);
        }
      }

      @Override
      public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
          int status) {
        // Write results are only logged.
        super.onCharacteristicWrite(gatt, characteristic, status);
        Logger.instance.d("onCharacteristicWrite: %d %s", status, characteristic);
      }

      // Routes only the characteristic that matches the parser chosen at the revision read, using
      // the same manufacturer and model test; notifications from other characteristics are only
      // logged. Each event passes the raw bytes and the current time in ms to the parser.
      @Override
      public void onCharacteristicChanged(BluetoothGatt gatt,
          BluetoothGattCharacteristic characteristic) {
        Logger.instance.d("onCharacteristicChanged: %s", characteristic);
        if ("YYUN DRIVE".equals(manufacturerName) && "YK2".equals(modelNumber)) {
          if (characteristic.getUuid().compareTo(
              UUID.fromString("0000ff05-0000-1000-8000-00805f9b34fb")) == 0) {
            byte[] value = characteristic.getValue();
            Logger.instance.d("on button event: %s", AppUtils.bytesToHex(value));
            // The parser is null until the revision read finishes and after a new connectDevice,
            // so events in those gaps are dropped.
            if (buttonSource != null) {
              buttonSource.onData(value, System.currentTimeMillis());
            }
          }
        } else {
          if (characteristic.getUuid().compareTo(
              UUID.fromString("0000f101-0000-1000-8000-00805f9b34fb")) == 0) {
            byte[] value = characteristic.getValue();
            Logger.instance.d("on button event: %s", AppUtils.bytesToHex(value));
            if (buttonSource != null) {
              buttonSource.onData(value, System.currentTimeMillis());
            }
          }
        }
      }

      @Override
      public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor,
          int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        // Only logs the status of each descriptor write.
        Logger.instance.d("onDescriptorWrite: %d %s", status, descriptor);
      }

      @Override
      public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor,
          int status) {
        // This override and the ones after it only call the base class.
        super.onDescriptorRead(gatt, descriptor, status);
      }

      @Override
      public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        super.onReliableWriteCompleted(gatt, status);
      }

      @Override
      public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
      }

      @Override
      public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        super.onPhyUpdate(gatt, txPhy, rxPhy, status);
      }

      @Override
      public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        super.onPhyRead(gatt, txPhy, rxPhy, status);
      }

      @Override
      public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        super.onReadRemoteRssi(gatt, rssi, status);
      }
    });
  }

  public void disconnect() {
    // Requests a disconnect without closing; the STATE_DISCONNECTED callback then closes the
    // connection and clears the field.
    if (gatt != null) gatt.disconnect();
  }

  /**
   * Looks up 0x2A24 in Device Information 0x180A by direct UUID, returning null when either is
   * missing; the read callback does the same search by looping over all services.
   */
  private static BluetoothGattCharacteristic findModelNumberCharacteristic(BluetoothGatt gatt) {
    BluetoothGattService service =
        gatt.getService(UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb"));
    return service == null ? null
        : service.getCharacteristic(UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb"));
  }
}
