package media;

public final class VolumeInfo {
    /**
     * The argument order matches the ParcelableVolumeInfo field order used in Callback.
     */
    public VolumeInfo(int playbackType, int audioStream, int controlType, int maxVolume, int currentVolume) {
        super();
    }
}
