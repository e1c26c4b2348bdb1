/*
 * Draws and drives a touchable simulated device: a fixed-size square view with a filled central
 * disc over a backing disc, plus three arc-shaped keys cut from a ring. The constructor derives
 * all geometry from one size, prebuilds the arc paths and paints, and routes every touch through a
 * listener that first restores idle colors on up or cancel and then hands the event to a
 * GestureDetector. Its callbacks highlight the key under the finger on down and report raw-screen
 * scroll deltas to the scroll listener. For click, double click and long press they hit-test the
 * down position and post a KeyGestureBinding on the default EventBus.
 */
package ai.obneren.yogo.bluetooth.simulator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import app.common.AppUtils;
import app.util.MediaUtils;
import device.gesture.KeyGestureBinding;
import device.gesture.PressGesture;
import app.gesture.GestureListener;
import device.keys.ButtonKey;
import app.geo.Vector2D;

import io.reactivex.functions.BiConsumer;

import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public class DeviceV1 extends View {

  public int accentColor = Color.parseColor("#58BEA2");
  public int trackColor = Color.parseColor("#444444");
  public int idleColor = Color.parseColor("#888888");
  public int pressedColor = Color.parseColor("#FF0000");
  public int overlayColor = Color.parseColor("#C0FFFFFF");
  public Paint ringPaint;
  public Paint upPaint;
  public Paint downPaint;
  public Paint secondPaint;
  public Paint overlayPaint;

  public Path upSliderPath;
  public Path downSliderPath;
  public Path secondPath;

  /**
   * Angles are degrees measured clockwise on screen from the positive x axis, the convention of
   * both Canvas arcs and the cos/sin math below, so 90 points straight down; the three spans
   * (150–200, 90–140, 300–350) do not overlap.
   */
  public float upStartAngle = 150;
  public float upEndAngle = 200;
  public float downStartAngle = 90;
  public float downEndAngle = 140;
  public float secondStartAngle = 300;
  public float secondEndAngle = 350;


  /**
   * Side length in pixels of the square view and the source of every radius; set once in the
   * constructor and forced in onMeasure.
   */
  public int size;
  public float innerRadius;
  public float ringInnerRadius;
  public float ringOuterRadius;
  public float ringWidth;
  public RectF innerArcBounds;
  public RectF outerArcBounds;

  public GestureDetector gestureDetector;
  public BiConsumer<Float, Float> scrollListener;

  public DeviceV1(Context context) {
    this(context, null);
  }

  public DeviceV1(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DeviceV1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public DeviceV1(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    //外圈大小
    size = MediaUtils.dpToPx(100);
    // With size 300 px, innerRadius is 60, ringInnerRadius 75 and ringWidth 37 (37.5 truncated by
    // the int cast), so ringOuterRadius is 112.
    innerRadius = (int)(size * 0.2f);
    ringInnerRadius = (int)(size * 0.25f);
    ringWidth = (int)(size * 0.125f);
    ringOuterRadius = ringInnerRadius + ringWidth;
    // Both bounds are squares centred on (size/2, size/2); with size 300 the inner one spans 75 to
    // 225 and the outer one 38 to 262 on each axis, and buildArcPath needs them set before it
    // runs.
    innerArcBounds = new RectF(size / 2f - ringInnerRadius, size / 2f - ringInnerRadius, size / 2f + ringInnerRadius, size / 2f + ringInnerRadius);
    outerArcBounds = new RectF(size / 2f - ringOuterRadius, size / 2f - ringOuterRadius, size / 2f + ringOuterRadius, size / 2f + ringOuterRadius);

    gestureDetector = new GestureDetector(context, new GestureListener() {

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Deltas use raw screen coordinates measured against the previous event rather than
        // distanceX/distanceY, so each call carries the movement since the last scroll or the
        // initial down, with positive values meaning right and down.
        AppUtils.invokeBiConsumerSafely(scrollListener, e2.getRawX() - lastX, e2.getRawY() - lastY);
        lastX = e2.getRawX();
        lastY = e2.getRawY();
        return true;
      }

      @Override
      public boolean onDown(MotionEvent e) {
        // The local down position is kept for hit-testing the later tap, double tap or long press;
        // the raw position seeds the scroll deltas.
        startX = e.getX();
        startY = e.getY();
        lastX = e.getRawX();
        lastY = e.getRawY();
        // Only the touched key turns to the pressed color; a touch outside every key leaves colors
        // and drawing unchanged.
        ButtonKey key = hitTest(startX, startY);
        if(key != null){
          switch (key){
            case MAIN:
              ringPaint.setColor(pressedColor);
              break;
            case SLIDER_UP:
              upPaint.setColor(pressedColor);
              break;
            case SLIDER_DOWN:
              downPaint.setColor(pressedColor);
              break;
            case SECOND:
              secondPaint.setColor(pressedColor);
              break;
          }
          invalidate();
        }
        // Returning true for every down, even off the keys, keeps the detector receiving the rest
        // of the gesture.
        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        // Fires only after the double-tap window passes without a second tap, so a double tap
        // never also produces a click; all three gesture callbacks hit-test the down position, not
        // e.
        dispatchTouch(DeviceV1.this, startX, startY, PressGesture.CLICK);
        return true;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        dispatchTouch(DeviceV1.this, startX, startY, PressGesture.DOUBLE_CLICK);
        return true;
      }

      @Override
      public void onLongPress(MotionEvent e) {
        dispatchTouch(DeviceV1.this, startX, startY, PressGesture.LONG_PRESS);
      }

      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        // Restores colors on the first tap's release, which the ACTION_UP reset in the touch
        // listener also does.
        resetColors();
        return true;
      }
    });
    // Paths depend on size, the radii and the arc bounds, so they are built only after those are
    // computed.
    upSliderPath = buildArcPath(upStartAngle, upEndAngle);
    downSliderPath = buildArcPath(downStartAngle, downEndAngle);
    secondPath = buildArcPath(secondStartAngle, secondEndAngle);

    ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    ringPaint.setColor(accentColor);
    secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    secondPaint.setColor(idleColor);
    secondPaint.setStyle(Paint.Style.FILL);
    secondPaint.setStrokeCap(Paint.Cap.SQUARE);
    upPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    upPaint.setColor(trackColor);
    upPaint.setStyle(Paint.Style.FILL);
    upPaint.setStrokeCap(Paint.Cap.SQUARE);
    downPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    downPaint.setColor(trackColor);
    downPaint.setStyle(Paint.Style.FILL);
    downPaint.setStrokeCap(Paint.Cap.SQUARE);

    overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    overlayPaint.setColor(overlayColor);
    overlayPaint.setStyle(Paint.Style.FILL);

    int slop = ViewConfiguration.getTouchSlop();
    int longPressTime = ViewConfiguration.getLongPressTimeout();

    // Colors are reset before the event reaches the detector, so a highlight always clears on
    // release or cancel, including after a scroll or long press.
    setOnTouchListener((v, event) -> {
      int action = event.getActionMasked();
      switch (action){
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          resetColors();
          break;
      }
      return gestureDetector.onTouchEvent(event);
    });
  }


  /**
   * Posts nothing when the point lies outside every key; otherwise one KeyGestureBinding for this
   * gesture goes to the default EventBus.
   */
  public static void dispatchTouch(DeviceV1 view, float x, float y, PressGesture gesture) {
    ButtonKey buttonKey = view.hitTest(x, y);
    if (buttonKey != null) {
      KeyGestureBinding binding = new KeyGestureBinding(buttonKey, gesture);
      Timber.d("postDeviceMessage: %s %s", binding.key.label, binding.gesture.label);
      EventBus.getDefault().post(binding);
    }
  }

  public final void resetColors(){
    upPaint.setColor(trackColor);
    downPaint.setColor(trackColor);
    secondPaint.setColor(idleColor);
    ringPaint.setColor(accentColor);
    invalidate();
  }

  /**
   * Accepts a point only when its distance from the centre lies within [ringInnerRadius,
   * ringOuterRadius], then checks its direction against the span.
   */
  public final boolean isInArc(float x, float y, float startAngle, float endAngle){
    float dx = x - size / 2f;
    float dy = y - size / 2f;
    double dist = Math.sqrt((dx * dx) + (dy * dy));
    if(dist < ringInnerRadius || dist > ringOuterRadius){
      return false;
    }
    // project the touch point onto the inner circle and compare its angle with the arc's span
    float r = size / 2f;
    Vector2D start = new Vector2D();
    start.setPolar(ringInnerRadius, startAngle);
    Vector2D end = new Vector2D();
    end.setPolar(ringInnerRadius, endAngle);
    // The touch vector, relative to the centre, is scaled to length ringInnerRadius so it can be
    // compared with start and end; dist is at least ringInnerRadius at this point.
    Vector2D p = new Vector2D(ringInnerRadius * (x - r) / dist, ringInnerRadius * (y - r) / dist);
    double aP = start.angleTo(p);
    double aS = start.angleTo(end);
    // The point is inside when its angle from start has the same sign as the span's angle from
    // start and is no larger in magnitude; both signs are accepted, so the result does not depend
    // on the direction angleTo measures in.
    return (aS >= aP && aP >= 0) || (aS <= aP && aP <= 0);
  }

  /**
   * Arcs are tested before the main disc, so a point exactly on the inner edge of an arc counts as
   * that arc.
   */
  public final ButtonKey hitTest(float x, float y) {
    if(isInArc(x, y, upStartAngle, upEndAngle)){
      return ButtonKey.SLIDER_UP;
    }
    if(isInArc(x, y, downStartAngle, downEndAngle)){
      return ButtonKey.SLIDER_DOWN;
    }
    if(isInArc(x, y, secondStartAngle, secondEndAngle)){
      return ButtonKey.SECOND;
    }
    float dx = x - size / 2;
    float dy = y - size / 2;
    // The main key reaches out to ringInnerRadius, beyond the drawn disc of innerRadius, so
    // touches in the gap between disc and ring still return MAIN.
    if((dx * dx + dy * dy <= (ringInnerRadius * ringInnerRadius))){
      return ButtonKey.MAIN;
    }
    return null;
  }

  /**
   * Traces one ring segment: out along the start ray, clockwise along the outer circle for the
   * sweep, in along the end ray, then back along the inner circle with the negated sweep, and the
   * fill style closes it; for 150 to 200 both sweeps are 50 degrees.
   */
  public final Path buildArcPath(float startAngle, float endAngle){
    double s = startAngle * Math.PI / 180;
    double e = endAngle * Math.PI / 180;
    Path path = new Path();
    path.moveTo((float)(size / 2f + ringInnerRadius * Math.cos(s)), (float)(size / 2 + ringInnerRadius * Math.sin(s)));
    path.lineTo((float)(size / 2f + ringOuterRadius * Math.cos(s)), (float)(size / 2 + ringOuterRadius * Math.sin(s)));
    path.arcTo(outerArcBounds, startAngle, endAngle - startAngle);
    path.lineTo((float)(size / 2f + ringInnerRadius * Math.cos(e)), (float)(size / 2 + ringInnerRadius * Math.sin(e)));
    path.arcTo(innerArcBounds, endAngle, startAngle - endAngle);
    return path;
  }

  public void setOnScrollListener(@Nullable BiConsumer<Float, Float> scrollListener) {
    this.scrollListener = scrollListener;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Ignores the parent's constraints and always reports size by size, which keeps the measured
    // centre equal to the size/2 centre that the paths and hit tests use.
    setMeasuredDimension(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
  }

  @Override
  public void onDraw(Canvas canvas) {
    // 获取当前View的宽和高
    int w = getMeasuredWidth();
    int h = getMeasuredHeight();
    // 设置中心点坐标
    float x = w / 2f;
    float y = h / 2f;

    // 画圆
    canvas.drawCircle(x, y, ringOuterRadius, overlayPaint);
    canvas.drawCircle(x, y, innerRadius, ringPaint);
    canvas.drawPath(upSliderPath, upPaint);
    canvas.drawPath(downSliderPath, downPaint);
    canvas.drawPath(secondPath, secondPaint);
  }
}
