package media;

public final class VolumeInfo {
    /**
     * The argument order matches the pvi.a through pvi.e order used in Callback.
     */
    public VolumeInfo(int playbackType, int audioStream, int controlType, int maxVolume, int currentVolume) {
        super();
    }
}
