package ai.obneren.yogo.qrcode.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.google.zxing.Result;

/**
 * The scanner view: the camera preview with the scan frame over it, and torch control through
 * the volume keys.
 */
public class DecoratedBarcodeView extends FrameLayout {

    /** Told when the torch goes on or off. */
    public interface TorchListener {
        void onTorchOn();

        void onTorchOff();
    }

    public final BarcodeView barcodeView;
    public final NewViewfinderView viewFinder;
    public TorchListener torchListener;

    public DecoratedBarcodeView(Context context) {
        this(context, null);
    }

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barcodeView = new BarcodeView(context);
        viewFinder = new NewViewfinderView(context);
        addView(barcodeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(viewFinder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTorchListener(TorchListener listener) {
        torchListener = listener;
    }

    /** Volume up turns the torch on, volume down off; camera keys are swallowed. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                barcodeView.setTorch(true);
                if (torchListener != null) {
                    torchListener.onTorchOn();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                barcodeView.setTorch(false);
                if (torchListener != null) {
                    torchListener.onTorchOff();
                }
                return true;
            case KeyEvent.KEYCODE_FOCUS:
            case KeyEvent.KEYCODE_CAMERA:
                return true;
            default:
                return false;
        }
    }

    /** Passes the decoded code on to the capture's callback. */
    public class ForwardingCallback implements BarcodeCallback {
        public final BarcodeCallback delegate;

        public ForwardingCallback(BarcodeCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void barcodeResult(Result result) {
            delegate.barcodeResult(result);
        }
    }
}
