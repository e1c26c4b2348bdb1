package ai.obneren.yogo.ui.authenticate.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Back-camera preview for photographing a card. The camera is opened while the surface exists and
 * released when it goes away; takePicture hands the JPEG bytes to the callback.
 */
public class CameraVerifyPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;

    public CameraVerifyPreview(Context context) {
        this(context, null);
    }

    public CameraVerifyPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            Timber.e(e, "open camera failed");
            release();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    /** Runs the preview again after a picture was taken. */
    public void restartPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    /** The preview stops on the taken picture until restartPreview. */
    public void takePicture(Consumer<byte[]> callback) {
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, (data, cam) -> {
            try {
                callback.accept(data);
            } catch (Exception e) {
                Timber.e(e, "takePicture");
            }
        });
    }

    public void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
