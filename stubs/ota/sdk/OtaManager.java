// Stand-in for the Bluetooth button's OTA updater (library not identifiable): only what the app calls.
package ota.sdk;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.util.Log;

import java.io.File;

import ota.sdk.listener.OtaListener;
import ota.sdk.model.OtaType;

/**
 * Sends a firmware file to the button at address. No OTA transport is here: connect checks the
 * address and the file and then reports the update failed.
 */
public class OtaManager {
    public static final int STATE_IDLE = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_FAILED = -1;

    public final Context context;
    public final OtaListener listener;
    public final Connector connector = new Connector();
    public String address;
    public String filePath;
    public OtaType type;
    public int state = STATE_IDLE;

    public OtaManager(Context appContext, OtaListener listener) {
        this.context = appContext;
        this.listener = listener;
    }

    private void setState(int state) {
        this.state = state;
        listener.onStateChanged(state);
    }

    /** Connects to the button, then sends the file. */
    public class Connector {
        public void connect(String address) {
            OtaManager.this.address = address;
            setState(STATE_CONNECTING);
            boolean valid = address != null && BluetoothAdapter.checkBluetoothAddress(address)
                    && filePath != null && new File(filePath).isFile();
            Log.w("OtaManager", "no OTA transport; update of " + address + " failed (input valid: " + valid + ")");
            setState(STATE_FAILED);
        }
    }
}
