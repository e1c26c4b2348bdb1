// Stand-in for the Bluetooth button's OTA updater (library not identifiable): only what the app calls.
package ota.sdk.listener;

/** Told how an update goes; the app overrides nothing, so every method has a default. */
public interface OtaListener {
    default void onStateChanged(int state) {
    }
}
