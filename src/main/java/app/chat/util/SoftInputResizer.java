/*
 * Handles two separate jobs. An instance keeps the activity's first content child as tall as the
 * visible window area, so it shrinks when the soft keyboard covers the screen and grows back
 * afterwards. The static helpers build a floating window holding a draggable DeviceV1 view, add it
 * under the first window type the system accepts, and cache it weakly. The layout listener reads
 * contentParams, which the constructor sets right after registering it; layout callbacks arrive
 * later on the UI thread.
 */
package app.chat.util;

import ai.obneren.yogo.R;
import ai.obneren.yogo.bluetooth.simulator.DeviceV1;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import timber.log.Timber;

/**
 * Keeps the activity's content view as tall as the visible display frame on every layout pass.
 */
public class SoftInputResizer {
    /**
     * Static and weak, so the cached view is not kept alive by this class. Once the view is
     * collected, the next call to obtainFloatingView creates a new one.
     */
    public static WeakReference<View> cachedView;
    public int lastVisibleHeight;
    public View contentView;
    public FrameLayout.LayoutParams contentParams;
    public Activity activity;

    public SoftInputResizer(final Activity activity) {
        this.activity = activity;
        // Needs the content root to be a FrameLayout with at least one child whose layout params
        // are FrameLayout.LayoutParams. Otherwise the casts throw.
        this.contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect statusBarRect = new Rect();
                SoftInputResizer.this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(statusBarRect);
                int statusBarHeight = statusBarRect.top;

                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);

                // Adds the status bar top to the frame height, giving the distance from the screen
                // top to the bottom of the visible area. Example: status bar 60 and frame 60–1200
                // give 1200.
                int visibleHeight = r.bottom - r.top + statusBarHeight;
                // Skipping unchanged heights stops an endless loop, because requestLayout triggers
                // another global layout. lastVisibleHeight starts at 0, so the first pass always
                // applies.
                if (visibleHeight == lastVisibleHeight) {
                    return;
                }
                int usableHeight = contentView.getRootView().getHeight();

                int diff = usableHeight - visibleHeight;
                // usableHeight - diff equals visibleHeight. With a root of 2000 and visible 1200,
                // the view becomes 1200. Otherwise it takes the full root height.
                if (diff > 0) {
                    int validHeightDimen = usableHeight - diff;
                    contentParams.height = validHeightDimen;
                } else {
                    contentParams.height = usableHeight;
                }
                contentView.requestLayout();
                lastVisibleHeight = visibleHeight;
            }
        });

        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * Adds the view as a window of the given type; if that fails, retries with the next type in the chain
     * system alert -> toast -> application overlay -> phone.
     */
    public static void addViewWithFallback(@NonNull WindowManager windowManager, @NonNull View view, int type) {
        // FLAG_NOT_FOCUSABLE keeps key input with the windows below. TRANSLUCENT allows alpha in
        // the floating view.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        try {
            windowManager.addView(view, layoutParams);
        } catch (Exception e) {
            // The chain only moves forward, so the recursion ends. A failure with TYPE_PHONE or
            // any other type is swallowed and the view is not added.
            switch (type) {
                case WindowManager.LayoutParams.TYPE_SYSTEM_ALERT:
                    addViewWithFallback(windowManager, view, WindowManager.LayoutParams.TYPE_TOAST);
                    break;
                case WindowManager.LayoutParams.TYPE_TOAST:
                    addViewWithFallback(windowManager, view, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                    break;
                case WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY:
                    addViewWithFallback(windowManager, view, WindowManager.LayoutParams.TYPE_PHONE);
                    break;
            }
        }
    }

    /**
     * Creates the draggable floating device view and returns the cached one while it is still alive.
     */
    public static View obtainFloatingView(@NonNull Context context) {
        // While the weakly held view is still alive, it is returned as is without being added
        // again.
        WeakReference<View> view = SoftInputResizer.cachedView;
        View cached = view != null ? view.get() : null;
        if (cached != null) {
            return cached;
        }

        LinearLayout linearLayout = new LinearLayout(context);
        DeviceV1 device = new DeviceV1(context);
        device.setId(R.id.device);
        linearLayout.addView(device);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Each drag step moves the window by the offset, with the fractional parts cut off by the
        // int cast on every step.
        device.setOnScrollListener((dx, dy) -> {
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) linearLayout.getLayoutParams();
            Timber.d("onScroll: offset(%f,%f) position(%d,%d)", dx, dy, layoutParams.x, layoutParams.y);
            layoutParams.x = (int) (layoutParams.x + dx);
            layoutParams.y = (int) (layoutParams.y + dy);
            windowManager.updateViewLayout(linearLayout, layoutParams);
        });

        // Starting at the overlay type means only overlay and then phone are tried.
        addViewWithFallback(windowManager, linearLayout, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);

        // The view is cached even if no window type was accepted.
        cachedView = new WeakReference<>(linearLayout);
        return linearLayout;
    }

}
