package ai.obneren.yogo.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * An image that can be pinched larger and dragged while always covering the visible (crop) area.
 * Rects are in the view's own unscaled coordinates: the whole image starts as originRect.
 */
public class PinchToZoomDraweeView extends SimpleDraweeView {

    public final RectF originRect = new RectF();
    public final RectF visibleRect = new RectF();
    public final ScaleGestureDetector scaleDetector;
    public float scale = 1f;
    public float offsetX;
    public float offsetY;
    public float lastRawX;
    public float lastRawY;
    private boolean pointerLifted;

    public PinchToZoomDraweeView(Context context) {
        this(context, null);
    }

    public PinchToZoomDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchToZoomDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zooms about the middle of the visible area.
                float factor = Math.max(1f, scale * detector.getScaleFactor()) / scale;
                offsetX = visibleRect.centerX() - (visibleRect.centerX() - offsetX) * factor;
                offsetY = visibleRect.centerY() - (visibleRect.centerY() - offsetY) * factor;
                scale *= factor;
                applyTransform();
                return true;
            }
        });
    }

    /**
     * Shows the image at its original place and size; visible is the part the cropper keeps.
     */
    public void setVisibleRect(RectF origin, RectF visible) {
        originRect.set(origin);
        visibleRect.set(visible);
        scale = 1f;
        offsetX = 0f;
        offsetY = 0f;
        applyTransform();
    }

    /**
     * Where the whole image is now.
     */
    public RectF getWholeRect() {
        return new RectF(originRect.left * scale + offsetX, originRect.top * scale + offsetY,
                originRect.right * scale + offsetX, originRect.bottom * scale + offsetY);
    }

    /**
     * The part of the image inside the visible area.
     */
    public RectF getIntersectRect() {
        RectF rect = getWholeRect();
        if (!rect.intersect(visibleRect)) {
            rect.setEmpty();
        }
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress() && !pointerLifted) {
                    offsetX += event.getRawX() - lastRawX;
                    offsetY += event.getRawY() - lastRawY;
                    applyTransform();
                }
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                pointerLifted = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                pointerLifted = true;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Keeps the image over the visible area, then moves and scales the view to match.
     */
    public void applyTransform() {
        RectF whole = getWholeRect();
        if (whole.left > visibleRect.left) {
            offsetX -= whole.left - visibleRect.left;
        } else if (whole.right < visibleRect.right) {
            offsetX += visibleRect.right - whole.right;
        }
        if (whole.top > visibleRect.top) {
            offsetY -= whole.top - visibleRect.top;
        } else if (whole.bottom < visibleRect.bottom) {
            offsetY += visibleRect.bottom - whole.bottom;
        }
        setPivotX(0f);
        setPivotY(0f);
        setScaleX(scale);
        setScaleY(scale);
        setTranslationX(offsetX);
        setTranslationY(offsetY);
    }
}
