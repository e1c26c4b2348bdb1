// Stand-in for the Tencent TRTC SDK (native, cloud): only what the app calls. Data types of the callbacks.
package com.tencent.trtc;

public class TRTCCloudDef {
    /** The volume (0..100) of one user. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;

        public TRTCVolumeInfo(String userId, int volume) {
            this.userId = userId;
            this.volume = volume;
        }
    }

    /** Network quality of one user (the stand-in never reports it). */
    public static class TRTCQuality {
    }
}
