// Stand-in for the Bluetooth button's OTA updater (library not identifiable): only what the app calls.
package ota.sdk.model;

/** What an update sends: here only a firmware image. */
public enum OtaType {
    OTA
}
