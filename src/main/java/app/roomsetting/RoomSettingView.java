/*
 * Callbacks for a room setting screen after an entry ban or a speech ban is set.
 */
package app.roomsetting;

public interface RoomSettingView {

    void onEntryBanSet();

    void onSpeechBanSet();

}
