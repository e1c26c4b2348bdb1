/*
 * Draws a fixed number of digit slots itself instead of the normal EditText text: each slot gets
 * an underline, typed characters are centered in their slots, and a blinking vertical cursor sits
 * in the next empty slot. The constructor reads styled attributes into the public fields and
 * builds the paints from them. A TextWatcher keeps digitCount in step with the text and trims
 * overflow. onMeasure sizes the view from slot width, spacing and count. A Timer that starts on
 * attach and is cancelled on detach toggles cursorVisible through CursorBlinkTask, and the
 * selection is held at the end of the text.
 */
package app.digit.input;

import ai.obneren.base.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Timer;
import java.util.TimerTask;

import logging.core.Logger;
import app.common.StringUtils;

/**
 * 自定义数字输入框
 */
public class DigitEditText extends AppCompatEditText {

    // 主题浅绿色
    public static final int accentColor = Color.parseColor("#58BEA2");
    // 默认灰色 #999999
    public static final int grayColor = Color.parseColor("#999999");
    // 默认选中时颜色
    public static final int defaultSelectColor = accentColor;

    // 默认细线
    public static final int defaultThinStroke = dpToPx(1.0F);
    // 默认粗线
    public static final int defaultStrokeWidth = dpToPx(2.0F);
    // 默认占位线宽度
    public static final int defaultUnderscoreWidth = dpToPx(32.0F);

    // 默认光标颜色
    public static final int defaultCursorColor = accentColor;
    // 默认光标线宽
    public static final int defaultCursorStrokeWidth = dpToPx(2.0F);
    // 默认光标高度
    public static final int defaultCursorHeight = dpToPx(24.0F);

    // 默认数字框宽度
    public static final int defaultDigitBoundWidth = dpToPx(32.0F);
    // 默认数字框高度
    public static final int defaultDigitBoundHeight = dpToPx(48.0F);
    // 默认数字框间距
    public static final int defaultDigitSpace = dpToPx(46.0F);

    /**
     * 输入框限位数
     */
    public int digitLimit = 4;
    /**
     * 输入框已输入计数
     */
    public int digitCount = 0;
    /**
     * 输入框宽度
     */
    public int digitBoundWidth = defaultDigitBoundWidth;
    /**
     * 输入框高度
     */
    public int digitBoundHeight = defaultDigitBoundHeight;
    /**
     * 输入框间距
     */
    public int digitSpace = defaultDigitSpace;
    /**
     * 输入占位线宽
     */
    public int underscoreWidth = defaultUnderscoreWidth;
    /**
     * 占位线粗细
     */
    public int underscoreStrokeWidth = defaultThinStroke;
    /**
     * 占位选中线粗细
     */
    public int underscoreSelectStrokeWidth = defaultStrokeWidth;
    /**
     * 占位线颜色
     */
    public int underscoreColor = grayColor;
    /**
     * 选中占位线颜色
     */
    public int underscoreSelectColor = defaultSelectColor;
    /**
     * 光标颜色
     */
    public int cursorColor = defaultCursorColor;
    /**
     * 光标线粗
     */
    public int cursorStrokeWidth = defaultCursorStrokeWidth;
    /**
     * 光标高度
     */
    public int cursorHeight = defaultCursorHeight;
    /**
     * 光标闪动标记
     */
    public boolean cursorVisible = true;
    /**
     * 启用光标
     */
    public boolean cursorEnabled = true;
    /**
     * 光标闪动间隔
     */
    public long cursorDuration = 400L;

    /**
     * Each callback recounts digitCount from the text it receives and schedules a redraw with
     * postInvalidate.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Logger.instance.log("beforeTextChanged::l:" + digitLimit + " s:" + s.toString(), new Object[0]);
            // Here s is the text before the edit, so this is the old length until onTextChanged
            // overwrites it.
            digitCount = s.length();
            postInvalidate();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            digitCount = s.length();
            postInvalidate();
            Logger.instance.log("onTextChanged::l:" + digitLimit + " s:" + s.toString() + " cp:" + digitCount, new Object[0]);
        }

        @Override
        public void afterTextChanged(Editable s) {
            Logger.instance.log("afterTextChanged::l:" + digitLimit + " s:" + s.toString(), new Object[0]);
            digitCount = s.length();
            postInvalidate();
            // Trims anything past digitLimit; for example, with a limit of 4 and six characters,
            // indices 4 and 5 are deleted. The delete runs the watcher again, but by then the
            // length equals the limit, so it stops after one pass.
            if (s.length() != digitLimit && s.length() > digitLimit) {
                s.delete(digitLimit, s.length());
            }
        }
    };

    public Paint highlightPaint;
    public Paint underscorePaint;
    public Paint underscoreSelectPaint;
    public Paint cursorPaint;
    /**
     * Both are replaced with new instances on every attach, because a cancelled Timer cannot
     * schedule again and a TimerTask can be scheduled only once.
     */
    public TimerTask blinkTask;
    public Timer blinkTimer;

    public DigitEditText(Context context) {
        this(context, null);
    }

    public DigitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //默认软件盘为数字
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // 获得焦点
        setFocusable(true);
        setFocusableInTouchMode(true);

        // 监听输入数据变化
        addTextChangedListener(textWatcher);

        // Values come from the layout and defStyle. Each read below replaces a field default only
        // when its attribute is present, and the recycle in finally returns the array even if a
        // read throws.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DigitEditText, defStyle, 0);
        // Taken before the reads so that the 25dp fallback further down applies only when the
        // layout gave no underscore_width.
        boolean hasUnderscoreWidth = array.hasValue(R.styleable.DigitEditText_underscore_width);
        try {
            if (array.hasValue(R.styleable.DigitEditText_underscore_color)) {
                underscoreColor = array.getColor(R.styleable.DigitEditText_underscore_color, grayColor);
            }

            if (array.hasValue(R.styleable.DigitEditText_underscore_select_color)) {
                underscoreSelectColor = array.getColor(R.styleable.DigitEditText_underscore_select_color, defaultSelectColor);
            }

            if (array.hasValue(R.styleable.DigitEditText_underscore_stroke_width)) {
                underscoreStrokeWidth = array.getDimensionPixelSize(R.styleable.DigitEditText_underscore_stroke_width, defaultStrokeWidth);
            }

            if (array.hasValue(R.styleable.DigitEditText_underscore_select_stroke_width)) {
                underscoreSelectStrokeWidth = array.getDimensionPixelSize(R.styleable.DigitEditText_underscore_select_stroke_width, defaultStrokeWidth);
            }

            if (array.hasValue(R.styleable.DigitEditText_underscore_width)) {
                underscoreWidth = array.getDimensionPixelSize(R.styleable.DigitEditText_underscore_width, defaultUnderscoreWidth);
            }

            if (array.hasValue(R.styleable.DigitEditText_cursor_color)) {
                cursorColor = array.getColor(R.styleable.DigitEditText_cursor_color, defaultCursorColor);
            }

            if (array.hasValue(R.styleable.DigitEditText_cursor_stroke_width)) {
                cursorStrokeWidth = array.getDimensionPixelSize(R.styleable.DigitEditText_cursor_stroke_width, defaultCursorStrokeWidth);
            }

            if (array.hasValue(R.styleable.DigitEditText_cursor_height)) {
                cursorHeight = array.getDimensionPixelSize(R.styleable.DigitEditText_cursor_height, defaultCursorHeight);
            }

            if (array.hasValue(R.styleable.DigitEditText_cursor_duration)) {
                // Read as an int and used as the Timer period in milliseconds in
                // onAttachedToWindow.
                cursorDuration = array.getInt(R.styleable.DigitEditText_cursor_duration, 400);
            }

            if (array.hasValue(R.styleable.DigitEditText_cursor_enable)) {
                cursorEnabled = array.getBoolean(R.styleable.DigitEditText_cursor_enable, true);
            }

            if (array.hasValue(R.styleable.DigitEditText_digit_bound_width)) {
                digitBoundWidth = array.getDimensionPixelSize(R.styleable.DigitEditText_digit_bound_width, defaultDigitBoundWidth);
            }

            if (array.hasValue(R.styleable.DigitEditText_digit_bound_height)) {
                digitBoundHeight = array.getDimensionPixelSize(R.styleable.DigitEditText_digit_bound_height, defaultDigitBoundHeight);
            }

            if (array.hasValue(R.styleable.DigitEditText_digit_space)) {
                digitSpace = array.getDimensionPixelSize(R.styleable.DigitEditText_digit_space, defaultDigitSpace);
            }

            if (array.hasValue(R.styleable.DigitEditText_digit_limit)) {
                // Must be read before setFilters below, which fixes the LengthFilter to this
                // value; it also drives the onMeasure width and both slot loops in onDraw.
                digitLimit = array.getInt(R.styleable.DigitEditText_digit_limit, digitLimit);
            }

        } finally {
            array.recycle();
        }

        // 添加输入位数限制
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(digitLimit)});

        // 高亮画笔
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(Color.BLUE);
        highlightPaint.setStrokeWidth(5);
        highlightPaint.setStyle(Paint.Style.STROKE);

        // 设置输入占位宽度
        if (!hasUnderscoreWidth) {
            // Without underscore_width the underline becomes 25dp, replacing the 32dp field
            // default, so by default it is narrower than the 32dp slot.
            underscoreWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25,
                    Resources.getSystem().getDisplayMetrics());
        }

        // 细线
        underscorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        underscorePaint.setStrokeCap(Paint.Cap.ROUND);
        // Colors and widths are copied from the fields here, so changing those public fields after
        // construction does not change what onDraw paints.
        underscorePaint.setColor(underscoreColor);
        underscorePaint.setStrokeWidth(underscoreStrokeWidth);
        // 粗线
        underscoreSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        underscoreSelectPaint.setColor(underscoreSelectColor);
        underscoreSelectPaint.setStrokeWidth(underscoreSelectStrokeWidth);
        underscoreSelectPaint.setStrokeCap(Paint.Cap.ROUND);

        //光标
        cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint.setColor(cursorColor);
        cursorPaint.setStrokeWidth(cursorStrokeWidth);
        cursorPaint.setStrokeCap(Paint.Cap.ROUND);

        // 光标闪动定时器
        blinkTask = new CursorBlinkTask(this);

        // 禁用长按选中操作
        setTextIsSelectable(false);
        setCustomSelectionActionModeCallback(new SelectionMenuCallback(this));
    }

    /**
     * dp 转换为像素
     */
    public static int dpToPx(float dp) {
        // Converts with the system display metrics rather than this view's context and truncates
        // toward zero; for example, 1.5dp at density 1.0 gives 1px. The static size defaults are
        // computed this way once, when the class loads.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 启动光标闪动
        if (!isInEditMode()) {
            // A new Timer and task are made on each attach. The first toggle runs at once, then
            // one runs every cursorDuration ms. This is skipped in the layout editor so previews
            // start no thread.
            blinkTimer = new Timer();
            blinkTask = new CursorBlinkTask(this);
            blinkTimer.scheduleAtFixedRate(blinkTask, 0, cursorDuration);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (!isInEditMode()) {
            // Cancelling stops the timer thread so the task no longer toggles this view after
            // detach; in edit mode no timer was created, hence the same guard.
            blinkTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int availableWidth = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
        int availableHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int top, left, right, bottom;

        // Nothing is drawn when padding leaves no content area. super.onDraw is never called, so
        // the platform text and caret do not render, and every visible mark comes from this
        // method.
        if (availableWidth <= 0 || availableHeight <= 0) {
            return;
        }

        // 获得已输入计数
        digitCount = getText() != null ? getText().length() : 0;

        // 绘制输入占位线
        for (int i = 0; i < digitLimit; i++) {

            // The slot whose index equals digitCount is the next one to fill and gets the selected
            // paint. When all digitLimit slots are filled, no index matches and none is
            // highlighted.
            if (i == digitCount) {
                // 当前输入选中输入框对应位置的底线
                left = StringUtils.centerOffset(digitBoundWidth, underscoreWidth, 2, getPaddingStart() + (digitBoundWidth + digitSpace) * i);
                // Raising the line by half its stroke keeps the whole thickness above the slot
                // bottom at paddingTop + digitBoundHeight.
                top = getPaddingTop() + digitBoundHeight - underscoreSelectStrokeWidth / 2;
                right = left + underscoreWidth;
                bottom = top;
                canvas.drawLine(left, top, right, bottom, underscoreSelectPaint);
            } else {
                // 其他处未输入框的底线
                left = StringUtils.centerOffset(digitBoundWidth, underscoreWidth, 2, getPaddingStart() + (digitBoundWidth + digitSpace) * i);
                top = getPaddingTop() + digitBoundHeight - underscoreStrokeWidth / 2;
                right = left + underscoreWidth;
                bottom = top;
                canvas.drawLine(left, top, right, bottom, underscorePaint);
            }
        }

        // 绘制输入字符
        int textHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Bounded by both counts, so text longer than digitLimit never draws past the last slot.
        for (int i = 0; i < digitCount && i < digitLimit; i++) {
            TextPaint textPaint = getPaint();
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Centers each character in its slot, where slot i starts at paddingStart +
            // (digitBoundWidth + digitSpace) * i. With the defaults, slot 2 starts 156dp in and
            // its center is 16dp further.
            float x = getPaddingStart()
                    + (digitBoundWidth + digitSpace) * i
                    + digitBoundWidth / 2
                    - textPaint.measureText(String.valueOf(getText().charAt(i))) / 2;
            // Centers the font's top-to-bottom box in the content height and turns that into a
            // baseline. Because top is negative, content 48, top -20 and bottom 6 give (48 - 26) /
            // 2 + 20 = 31 below paddingTop.
            float y = (textHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.top + getPaddingTop();
            canvas.drawText(String.valueOf(getText().charAt(i)), x, y, textPaint);
        }

        // 绘制焦点光标
        if (cursorVisible && cursorEnabled && digitCount < digitLimit) {
            // Drawn only while the blink flag is on and a slot is still empty. x is the center of
            // slot digitCount minus half the stroke; with the defaults and digitCount 1 that is
            // paddingStart + 78 + 16 - 1 dp.
            left = getPaddingStart()
                    + (digitBoundWidth + digitSpace) * digitCount
                    + digitBoundWidth / 2
                    - cursorStrokeWidth / 2;
            top = StringUtils.centerOffset(digitBoundHeight, cursorHeight, 2, getPaddingTop());
            right = left;
            bottom = top + cursorHeight;
            canvas.drawLine(left, top, right, bottom, cursorPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int measureWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int measureHeightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        if (measureWidthMode == MeasureSpec.EXACTLY) {
            width = measureWidthSize;
        } else {
            // Natural width is the slots plus the gaps between them, e.g. 4 * 32 + 3 * 46 = 266dp
            // with the defaults, plus padding. AT_MOST caps it at the offered size, and
            // UNSPECIFIED takes it as is.
            width = getPaddingStart()
                    + digitBoundWidth * digitLimit + (digitLimit - 1) * digitSpace
                    + getPaddingEnd();
            if (measureWidthMode == MeasureSpec.AT_MOST) {
                width = Math.min(measureWidthSize, width);
            }
        }

        if (measureHeightMode == MeasureSpec.EXACTLY) {
            height = measureHeightSize;
        } else {
            // Fits one slot plus vertical padding, e.g. 48dp with the defaults; text size plays no
            // part.
            height = digitBoundHeight + getPaddingTop() + getPaddingBottom();
            if (measureHeightMode == MeasureSpec.AT_MOST) {
                height = Math.min(measureHeightSize, height);
            }
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        final CharSequence text = getText();
        if (text != null) {
            // Any caret or range not at the very end is replaced by a caret at the end, and this
            // call returns without reaching super. Edits therefore happen at the end, in the order
            // the slots are drawn.
            if (selStart != text.length() || selEnd != text.length()) {
                setSelection(text.length(), text.length());
                return;
            }
        }
        // Reached when the selection already sits at the end or there is no text.
        super.onSelectionChanged(selStart, selEnd);
    }
}
