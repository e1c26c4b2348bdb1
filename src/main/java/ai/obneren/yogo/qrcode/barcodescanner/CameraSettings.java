package ai.obneren.yogo.qrcode.barcodescanner;

/**
 * Camera choice of the scanner; -1 is the first back-facing camera.
 */
public class CameraSettings {
    public int requestedCameraId = -1;
}
