package app.event;

/**
 * Posted when the live room's avatar changes; carries the new avatar url (may be null).
 */
public class RoomAvatarChangeEvent {
    public final String avatar;

    public RoomAvatarChangeEvent(String avatar) {
        this.avatar = avatar;
    }
}
