/*
 * Text view that draws its background as a GradientDrawable with per-corner radii, a fill colour
 * and an optional dashed stroke. The three-argument constructor reads these from XML attributes.
 * It fills an eight-entry radii array, reads the stroke and colour values, applies everything to
 * the shared gradientDrawable and sets that drawable as the background. Later setters change the
 * same drawable and invalidate it. The stroke setters keep the four stroke fields in step, so
 * changing the colour keeps the current width and dashes, and changing the width keeps the colour
 * and dashes.
 */
package ai.obneren.base.view;

import ai.obneren.base.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

public class RoundCornerTextView extends AppCompatTextView {

    public RoundCornerTextView(Context context) {
        this(context, null);
    }

    public RoundCornerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorStateList backgroundColor = null;
    public int strokeWidth = 0;
    public float strokeDashWidth = 0;
    public float strokeDashGap = 0;
    public int strokeColor = 0;

    public RoundCornerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.RoundCornerTextView);
        // Holds x,y radius pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, in the order setCornerRadii expects. Entries with no attribute stay 0, which
        // gives a square corner.
        float[] radii = new float[8];
        try {
            // The general radius fills all eight entries first, so a per-corner attribute read
            // afterwards overrides only its own pair. For example, rounded_radius 8dp with
            // rounded_topleft 0dp gives a square top-left corner and 8dp on the other three.
            if (a.hasValue(R.styleable.RoundCornerTextView_rounded_radius)) {
                Arrays.fill(radii, a.getDimension(R.styleable.RoundCornerTextView_rounded_radius, 0f));
            }

            if (a.hasValue(R.styleable.RoundCornerTextView_rounded_topleft)) {
                Arrays.fill(radii, 0, 2, a.getDimension(R.styleable.RoundCornerTextView_rounded_topleft, 0f));
            }

            if (a.hasValue(R.styleable.RoundCornerTextView_rounded_topright)) {
                Arrays.fill(radii, 2, 4, a.getDimension(R.styleable.RoundCornerTextView_rounded_topright, 0f));
            }

            if (a.hasValue(R.styleable.RoundCornerTextView_rounded_bottomRight)) {
                Arrays.fill(radii, 4, 6, a.getDimension(R.styleable.RoundCornerTextView_rounded_bottomRight, 0f));
            }

            if (a.hasValue(R.styleable.RoundCornerTextView_rounded_bottomLeft)) {
                Arrays.fill(radii, 6, 8, a.getDimension(R.styleable.RoundCornerTextView_rounded_bottomLeft, 0f));
            }

            if (a.hasValue(R.styleable.RoundCornerTextView_rounded_stroke_width)) {
                // The dimension is truncated to whole pixels because GradientDrawable.setStroke
                // takes an int width.
                strokeWidth = (int) a.getDimension(R.styleable.RoundCornerTextView_rounded_stroke_width, 0);
            }

            if (a.hasValue(R.styleable.RoundCornerTextView_rounded_stroke_dash_width)) {
                strokeDashWidth = a.getDimension(R.styleable.RoundCornerTextView_rounded_stroke_dash_width, 0);
            }

            if (a.hasValue(R.styleable.RoundCornerTextView_rounded_stroke_dash_gap)) {
                strokeDashGap = a.getDimension(R.styleable.RoundCornerTextView_rounded_stroke_dash_gap, 0);
            }

            // This is null when the attribute is absent, and it is passed to setColor unchanged.
            backgroundColor = a.getColorStateList(R.styleable.RoundCornerTextView_rounded_background);
            if (backgroundColor != null) {
                backgroundColor.getDefaultColor();
            }

            // Defaults to white, but the colour is only applied when strokeWidth is positive.
            strokeColor = a.getColor(R.styleable.RoundCornerTextView_rounded_stroke_color, Color.WHITE);

        } finally {
            // Recycling in finally returns the TypedArray even if a read throws. Every value must
            // therefore be copied out before this point.
            a.recycle();
        }
        gradientDrawable.setColor(backgroundColor);
        gradientDrawable.setCornerRadii(radii);
        // A width of 0 or less from XML draws no stroke. A dash width of 0 draws a solid line.
        if (strokeWidth > 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
        }
        setBackground(gradientDrawable);
    }

    /**
     * The field initializer runs after super() returns and before the rest of the constructor, so
     * the drawable exists when the constructor configures it. Every setter mutates this one
     * drawable.
     */
    public GradientDrawable gradientDrawable = new GradientDrawable();

    public void setBgColor(int color) {
        // Sets a single solid colour, which replaces any colour state list read from XML.
        gradientDrawable.setColor(color);
        invalidateDrawable(gradientDrawable);
    }

    public void setRadius(float[] radii) {
        // The array must hold eight values in the same corner-pair order used in the constructor.
        gradientDrawable.setCornerRadii(radii);
        invalidateDrawable(gradientDrawable);
    }

    public void setRadius(float radii) {
        // Uses one radius for all four corners in place of any per-corner array.
        gradientDrawable.setCornerRadius(radii);
        invalidateDrawable(gradientDrawable);
    }

    public void setStrokeColor(int strokeColor) {
        // Passes the stored width and dash values so that only the colour changes.
        setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
    }

    public void setStrokeWidth(int strokeWidth) {
        setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
    }

    private void setStroke(int width, int color, float dashWidth, float dashGap) {
        // All four values are stored before they are applied, so the single-property setters can
        // reuse the current ones.
        this.strokeWidth = width;
        this.strokeColor = color;
        this.strokeDashWidth = dashWidth;
        this.strokeDashGap = dashGap;
        gradientDrawable.setStroke(width, color, dashWidth, dashGap);
        invalidateDrawable(gradientDrawable);
    }
}
