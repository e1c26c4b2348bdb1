/*
 * Draws a dimmed overlay with a clear square window whose side is the view's shorter side minus a
 * margin at each end, centred along the longer side. The constructor turns fixed dp sizes into
 * pixels, reads optional colour attributes and builds one Paint per element. onDraw then paints
 * four mask rectangles, the window border, four L-shaped corner marks and a three-by-three grid.
 * getChooseArea computes the same window from the measured size so other code can place content
 * under it.
 */
package ai.obneren.yogo.view;

import ai.obneren.yogo.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.MediaUtils;

import logging.core.Logger;

public class ImageCropperCover extends View {
    public static final int defaultMaskColor = Color.parseColor("#CC000000");
    public static final int defaultGridColor = Color.parseColor("#80FFFFFF");

    /**
     * These colour fields are read only in the constructor, when the paints are built, so changing
     * one later does not change drawing unless the matching paint is updated too.
     */
    public int maskColor = defaultMaskColor;
    public int borderColor = Color.WHITE;
    public int cornerColor = Color.WHITE;
    public int gridColor = defaultGridColor;

    /**
     * Pixel sizes set from fixed dp values in the constructor; margin is the gap between the
     * window and the view's two shorter-side edges.
     */
    public int cornerStrokeWidth;
    public int cornerLength;
    public int margin;
    /**
     * Reused by every onDraw call so drawing does not allocate new rectangles or paths.
     */
    public Rect leftRect, rightRect, topRect, bottomRect, chooseRect;
    public Path cornerPath;

    public Paint borderPaint, maskPaint, cornerPaint, gridPaint;

    public ImageCropperCover(Context context) {
        this(context, null);
    }

    public ImageCropperCover(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCropperCover(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ImageCropperCover(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        MediaUtils.dpToPx(1.0F);
        cornerStrokeWidth = MediaUtils.dpToPx(4.0F);
        cornerLength = MediaUtils.dpToPx(16.0F);
        margin = MediaUtils.dpToPx(16.0F);

        leftRect = new Rect();
        rightRect = new Rect();
        topRect = new Rect();
        bottomRect = new Rect();
        chooseRect = new Rect();
        cornerPath = new Path();


        // Each colour is overwritten only when its attribute is present, so the field defaults
        // stay otherwise; recycle in finally releases the array even if a read throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageCropperCover, defStyleAttr, defStyleRes);

        try {
            if (typedArray.hasValue(R.styleable.ImageCropperCover_maskColor)) {
                maskColor = typedArray.getColor(R.styleable.ImageCropperCover_maskColor, defaultMaskColor);
            }
            if (typedArray.hasValue(R.styleable.ImageCropperCover_borderColor)) {
                borderColor = typedArray.getColor(R.styleable.ImageCropperCover_borderColor, Color.WHITE);
            }
            if (typedArray.hasValue(R.styleable.ImageCropperCover_cornerColor)) {
                cornerColor = typedArray.getColor(R.styleable.ImageCropperCover_cornerColor, Color.WHITE);
            }
            if (typedArray.hasValue(R.styleable.ImageCropperCover_gridColor)) {
                gridColor = typedArray.getColor(R.styleable.ImageCropperCover_gridColor, defaultGridColor);
            }
        } finally {
            typedArray.recycle();
        }

        // The border and grid paints keep the default hairline stroke width; only the corner paint
        // gets an explicit width.
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(maskColor);
        maskPaint.setStyle(Paint.Style.FILL);

        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cornerPaint.setColor(cornerColor);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(cornerStrokeWidth);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(gridColor);
        gridPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Returns the window in view coordinates from the measured size. For example, w=1080, h=1920
     * and margin=48 give sz=984, x1=48, x2=1032, y1=(1920-984)/2=468 and y2=1452. Before
     * measurement both sizes are zero, so the rectangle comes out inverted.
     */
    public RectF getChooseArea() {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        Logger.instance.debug("getChooseArea: wh(%d,%d) margin:%d", w, h, margin);

        RectF rectF;
        // A square view takes the else branch, which gives the same window because both sides are
        // equal.
        if (w > h) {
            int sz = h - margin * 2;
            int x1 = (w - sz) / 2;
            int x2 = (w + sz) / 2;
            int y1 = margin;
            int y2 = h - margin;
            rectF = new RectF(x1, y1, x2, y2);
        } else {
            int sz = w - margin * 2;
            int x1 = margin;
            int x2 = w - margin;
            int y1 = (h - sz) / 2;
            int y2 = (h + sz) / 2;

            rectF = new RectF(x1, y1, x2, y2);
        }

        Logger.instance.debug("getChooseArea: rectF:%s", rectF.toString());
        return rectF;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Uses the laid-out size, while getChooseArea uses the measured size.
        int w = getWidth();
        int h = getHeight();

        // compute coordinate
        int x1, x2, y1, y2, size;
        if (w > h) {
            // landscape view: square choose area of side h - margin*2, centered horizontally
            size = h - margin * 2;
            x1 = (w - size) / 2;
            x2 = x1 + size;
            y1 = margin;
            y2 = h - margin;
            // draw mask region
            // left
            leftRect.set(0, 0, x1, h);
            // In landscape the left and right masks span the full height, and the top and bottom
            // strips cover only the margin bands between x1 and x2. Together the four rectangles
            // tile everything outside the window without overlap.
            canvas.drawRect(leftRect, maskPaint);
            // top
            topRect.set(x1, 0, x2, margin);
            canvas.drawRect(topRect, maskPaint);
            // right
            rightRect.set(x2, 0, w, h);
            canvas.drawRect(rightRect, maskPaint);
            // bottom
            bottomRect.set(x1, h - margin, x2, h);
            canvas.drawRect(bottomRect, maskPaint);
            // draw choose border
            chooseRect.set(x1, y1, x2, y2);
            canvas.drawRect(chooseRect, borderPaint);
        } else {
            // portrait view: square choose area of side w - margin*2, centered vertically
            size = w - margin * 2;
            x1 = margin;
            x2 = w - margin;
            y1 = (h - size) / 2;
            y2 = y1 + size;

            // draw mask region
            // left
            leftRect.set(0, y1, x1, y2);
            // In portrait the top and bottom masks span the full width, and the left and right
            // masks fill only the side margins between y1 and y2.
            canvas.drawRect(leftRect, maskPaint);
            // top
            topRect.set(0, 0, w, y1);
            canvas.drawRect(topRect, maskPaint);
            // right
            rightRect.set(margin + size, y1, w, y2);
            // margin + size equals w - margin here, the same edge as x2.
            canvas.drawRect(rightRect, maskPaint);
            // bottom
            bottomRect.set(0, y2, w, h);
            canvas.drawRect(bottomRect, maskPaint);
            // draw choose border
            chooseRect.set(x1, y1, x2, y2);
            canvas.drawRect(chooseRect, borderPaint);


        }
        // draw corner
        float cornerOffset = cornerStrokeWidth / 2f;

        // Each corner is reset and drawn as its own path: two arms of cornerLength meeting at the
        // corner. Moving the points out by half the stroke width puts the thick stroke just
        // outside the border line rather than centred on it.
        cornerPath.reset();
        cornerPath.moveTo(x1 - cornerOffset, y1 - cornerOffset + cornerLength);
        cornerPath.lineTo(x1 - cornerOffset, y1 - cornerOffset);
        cornerPath.lineTo(x1 - cornerOffset + cornerLength, y1 - cornerOffset);
        canvas.drawPath(cornerPath, cornerPaint);

        cornerPath.reset();
        cornerPath.moveTo(x2 + cornerOffset - cornerLength, y1 - cornerOffset);
        cornerPath.lineTo(x2 + cornerOffset, y1 - cornerOffset);
        cornerPath.lineTo(x2 + cornerOffset, y1 - cornerOffset + cornerLength);
        canvas.drawPath(cornerPath, cornerPaint);

        cornerPath.reset();
        cornerPath.moveTo(x1 - cornerOffset, y2 + cornerOffset - cornerLength);
        cornerPath.lineTo(x1 - cornerOffset, y2 + cornerOffset);
        cornerPath.lineTo(x1 - cornerOffset + cornerLength, y2 + cornerOffset);
        canvas.drawPath(cornerPath, cornerPaint);

        cornerPath.reset();
        cornerPath.moveTo(x2 + cornerOffset - cornerLength, y2 + cornerOffset);
        cornerPath.lineTo(x2 + cornerOffset, y2 + cornerOffset);
        cornerPath.lineTo(x2 + cornerOffset, y2 + cornerOffset - cornerLength);
        canvas.drawPath(cornerPath, cornerPaint);

        // draw grid
        float x3, x4, y3, y4;
        // Grid lines split the window into thirds; float division keeps fractional positions, e.g.
        // size 984 puts lines at x1+328 and x1+656.
        x3 = x1 + size / 3.0F;
        x4 = x1 + size * 2 / 3.0F;
        y3 = y1 + size / 3.0F;
        y4 = y1 + size * 2 / 3.0F;
        canvas.drawLine(x3, y1, x3, y2, gridPaint);
        canvas.drawLine(x4, y1, x4, y2, gridPaint);
        canvas.drawLine(x1, y3, x2, y3, gridPaint);
        canvas.drawLine(x1, y4, x2, y4, gridPaint);

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only logs the bounds, then defers to View's own layout.
        Logger.instance.debug("onLayout: %b %d %d %d %d", changed, left, top, right, bottom);

        super.onLayout(changed, left, top, right, bottom);
    }
}
