/*
 * Shows the camera preview and decodes frames when asked. A frame is requested with a one-shot
 * preview callback, decoded on the "barcode-decode" HandlerThread, and the result is handed back
 * through mainHandler. The decoding flag keeps one frame in flight at a time. The preview starts
 * only when three things hold: resume() was called, the surface exists, and the camera opened;
 * whichever of resume and surfaceCreated comes last starts it. pause() releases the camera and the
 * decode thread.
 */
package ai.obneren.yogo.qrcode.barcodescanner;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;

import timber.log.Timber;

/**
 * Camera preview that decodes its frames: one code (SINGLE) or every code (CONTINUOUS) goes to
 * decodeCallback on the main thread.
 */
public class BarcodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * NONE requests no frames; SINGLE returns to NONE after the first result; CONTINUOUS keeps
     * requesting frames after every result.
     */
    public enum DecodeMode {
        NONE, SINGLE, CONTINUOUS
    }

    public DecodeMode decodeMode = DecodeMode.NONE;
    public BarcodeCallback decodeCallback;
    public CameraSettings cameraSettings = new CameraSettings();
    /**
     * No format, hint or character set limits, and no inversion.
     */
    public DecoderFactory decoderFactory = new DecoderFactory(null, null, null, false);
    public final SurfaceView surfaceView;
    public Camera camera;
    public boolean surfaceReady;
    public boolean resumed;
    public boolean torchOn;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * True from the moment a frame is handed to the decode thread until its result is back on the
     * main thread; while it is true, requestFrame asks for no new frame.
     */
    private boolean decoding;

    public BarcodeView(Context context) {
        this(context, null);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCameraSettings(CameraSettings settings) {
        cameraSettings = settings;
    }

    public void setDecoderFactory(DecoderFactory factory) {
        decoderFactory = factory;
    }

    public void startDecoding() {
        // An existing CONTINUOUS mode is kept; only NONE becomes SINGLE.
        if (decodeMode == DecodeMode.NONE) {
            decodeMode = DecodeMode.SINGLE;
        }
        requestFrame();
    }

    public void stopDecoding() {
        decodeMode = DecodeMode.NONE;
    }

    /** Opens the camera; the preview starts once the surface exists. */
    public void resume() {
        resumed = true;
        // Made once per resume; pause quits it and clears it, so the next resume creates a fresh
        // thread.
        if (decodeThread == null) {
            decodeThread = new HandlerThread("barcode-decode");
            decodeThread.start();
            decodeHandler = new Handler(decodeThread.getLooper());
        }
        if (camera == null) {
            try {
                // -1 uses Camera.open(), which opens the first back-facing camera. If opening
                // fails, camera stays null, startPreview returns at once and no frames are
                // decoded.
                camera = cameraSettings.requestedCameraId >= 0
                        ? Camera.open(cameraSettings.requestedCameraId) : Camera.open();
            } catch (RuntimeException e) {
                Timber.e(e, "open camera failed");
            }
        }
        startPreview();
    }

    public void pause() {
        resumed = false;
        if (camera != null) {
            // The callback is cleared before the preview stops and the camera is released, so no
            // frame is delivered for a camera that is gone.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (decodeThread != null) {
            // quit drops decode tasks still waiting in the queue. A decode already running still
            // posts its result, which clears decoding, and its requestFrame does nothing because
            // camera is null.
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        // Cleared here because a dropped decode would otherwise leave it set and block frames
        // after the next resume.
        decoding = false;
        // The next resume opens a new camera with its own parameters, so the old torch state no
        // longer applies.
        torchOn = false;
    }

    public void setTorch(boolean on) {
        // Recorded even with no camera open.
        torchOn = on;
        if (camera != null) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                // If the camera refuses the flash mode, for example on a device without a flash,
                // the RuntimeException is caught and only logged.
                parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
            } catch (RuntimeException e) {
                Timber.e(e, "torch failed");
            }
        }
    }

    private void startPreview() {
        // Returns early until all three hold; for example, a resume that runs before
        // surfaceCreated returns here, and surfaceCreated then starts the preview.
        if (camera == null || !surfaceReady || !resumed) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            // Asks for the first frame as soon as the preview runs, if decoding was already
            // requested.
            requestFrame();
        } catch (Exception e) {
            Timber.e(e, "start preview failed");
        }
    }

    private void requestFrame() {
        if (camera != null && resumed && decodeMode != DecodeMode.NONE && !decoding) {
            // A one-shot callback delivers a single frame and then unregisters, so every later
            // frame has to be requested again.
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // Drops frames that arrive after pause, when decodeHandler is null, or after stopDecoding.
        if (data == null || decodeHandler == null || decodeMode == DecodeMode.NONE) {
            return;
        }
        // In the default NV21 preview format, the first width × height bytes are luminance. The
        // source reads those bytes over the whole frame, uncropped and unmirrored; for example, a
        // 1280 × 720 preview gives 921,600 luminance bytes.
        Camera.Size size = cam.getParameters().getPreviewSize();
        decoding = true;
        // Decoding runs off the main thread; the result comes back via mainHandler, so decoding,
        // decodeMode and the callback are handled there.
        decodeHandler.post(() -> {
            Result result = decoderFactory.decode(new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false));
            mainHandler.post(() -> {
                decoding = false;
                // A result is dropped if stopDecoding ran while the frame was being decoded.
                if (result != null && decodeMode != DecodeMode.NONE && decodeCallback != null) {
                    if (decodeMode == DecodeMode.SINGLE) {
                        // Switched before the callback, so the requestFrame below asks for nothing
                        // more unless the callback calls startDecoding again.
                        decodeMode = DecodeMode.NONE;
                    }
                    decodeCallback.barcodeResult(result);
                }
                // Also runs when no code was found, which keeps scanning going frame after frame.
                requestFrame();
            });
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only clears the flag; the running preview is not stopped here.
        surfaceReady = false;
    }
}
