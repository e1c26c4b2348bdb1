/*
 * Press-and-hold voice recording control. Touching the icon drives state through 1 (idle), 2
 * (recording) and 3 (cancel armed) and calls the listener's onStart, onComplete or onCancel;
 * sliding up more than cancelDistance arms cancel. A one-second handler tick counts seconds, shows
 * the remaining time in the last ten seconds and completes on its own at 60. Only the two-argument
 * constructor inflates the layout and attaches the touch handling.
 */
package ai.obneren.yogo.view.live;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.TextToast;

import io.rong.imkit.R;
import com.bumptech.glide.Glide;

public class VoiceInput extends LinearLayout {
    public AppCompatTextView tipText;
    public AppCompatTextView hintView;
    public AppCompatImageView iconView;

    public int state = 1;//1=idle,2=i'm talking,3=i don't want talking
    public float startY = 0;
    public float moveY = 0;
    /**
     * Measured in touch-coordinate pixels upward from the press point. For example, pressing at
     * y=300 and moving to y=210 gives 300-210=90, which is more than 80, so cancel is armed.
     */
    public float cancelDistance = 80;
    /**
     * Wall-clock time of the press. ACTION_UP subtracts it to reject recordings under 1000 ms.
     */
    public long pressTime;

    public VoiceInputListener listener;
    /**
     * Seconds since the press, advanced by countdownTask and reset to 0 on each release path shown
     * and at the 60-second limit.
     */
    public int countdown = 0;
    /**
     * Built on the main looper so that countdownTask can update the views directly.
     */
    public Handler handler = new Handler(getContext().getMainLooper());
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Tick n runs about n seconds after the press. Ticks 51 to 59 show 9 down to 1 second
            // left (60-51=9). Tick 60 calls onComplete and does not post again.
            countdown++;
            if (countdown < 60) {
                if (countdown > 50) {
                    showCountdown(60 - countdown);
                }
                handler.postDelayed(this, 1000);
            } else {
                if (listener != null) {
                    listener.onComplete();
                }
                // Drops any pending copy of the task. This run has already chosen not to repost
                // itself.
                handler.removeCallbacks(this);
                countdown = 0;
            }

        }
    };

    public void setVoiceInputListener(VoiceInputListener listener) {
        this.listener = listener;
    }

    public VoiceInput(Context context) {
        super(context);
    }

    public VoiceInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_voice_input_panel, this);
        tipText = findViewById(R.id.tv_tip);
        hintView = findViewById(R.id.tv_hint);
        iconView = findViewById(R.id.iv_icon);
        iconView.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressTime = System.currentTimeMillis();
                    // The first tick is posted one second after the press and then reposts itself
                    // each second.
                    handler.postDelayed(countdownTask, 1000);
                    int lastState = state;
                    startY = event.getY();
                    state = 2;

                    // onStart and the release-to-send prompt fire only when coming from idle, so a
                    // DOWN that arrives while not idle does not restart them.
                    if (lastState == 1) {
                        if (listener != null) {
                            listener.onStart();
                        }
                        showReleaseToSend();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    lastState = state;
                    moveY = event.getY();
                    // Y grows downward, so startY - moveY is how far the finger has moved up.
                    if (startY - moveY > cancelDistance) {
                        state = 3;
                        // The cancel icon and tip are applied only on entering state 3, not on
                        // every move event.
                        if (lastState != 3) {
                            Glide.with(getContext()).load(Integer.valueOf(R.mipmap.icon_live_voice_del)).into(iconView);
                            tipText.setText("松开手指 取消发送");
                            tipText.setTextColor(getContext().getColor(R.color.voice_input_cancel_tip));
                            hintView.setVisibility(GONE);
                        }
                    } else {
                        // Moving back under the threshold returns state to 2. Which prompt is
                        // requested depends on countdown > 3, and showCountdown checks state while
                        // it still holds the previous value.
                        if (lastState != 2 && countdown > 3) showCountdown(10 - countdown);
                        else if (lastState != 2) showReleaseToSend();
                        state = 2;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Only a release in state 2 can complete; a release after sliding into cancel
                    // reports onCancel.
                    if (state == 2) {
                        long result = (System.currentTimeMillis() - pressTime);
                        // A hold under one second, for example 600 ms, is treated as too short and
                        // gets a toast and onCancel.
                        if (result < 1000) {
                            TextToast.showTextToast(getContext(),getResources().getString(R.string.live_voice_msg_short_tip));
                            if (listener != null) {
                                listener.onCancel();
                                handler.removeCallbacks(countdownTask);
                                countdown = 0;
                            }
                        } else {
                            if (listener != null) {
                                listener.onComplete();
                            }
                            handler.removeCallbacks(countdownTask);
                            countdown = 0;
                        }
                    } else {
                        if (listener != null) {
                            listener.onCancel();
                            handler.removeCallbacks(countdownTask);
                            countdown = 0;
                        }
                    }
                    // Every release returns to idle and restores the normal icon, tip colour and
                    // hint.
                    state = 1;
                    Glide.with(getContext()).load(Integer.valueOf(R.mipmap.icon_live_voice_normal)).into(iconView);
                    tipText.setText("按住开始说话");
                    tipText.setTextColor(getContext().getColor(R.color.rc_notice_text));
                    hintView.setVisibility(VISIBLE);
                    break;
            }
            // Returning true consumes the gesture, so MOVE and UP events keep arriving at this
            // listener.
            return true;
        });
    }

    /**
     * Recording prompt, shown on entering state 2 from idle, or when sliding back with countdown
     * at 3 or less.
     */
    public final void showReleaseToSend() {
        Glide.with(getContext()).load(Integer.valueOf(R.mipmap.icon_live_voice_press)).into(iconView);
        tipText.setText("松手发送 上滑取消");
        tipText.setTextColor(getContext().getColor(R.color.rc_notice_text));
        hintView.setVisibility(GONE);
    }

    /**
     * Skipped while cancel is armed, so the countdown never overwrites the cancel prompt. For
     * example, seconds 4 gives "4 秒后自动发送".
     */
    public final void showCountdown(int seconds) {
        if (state != 3) {
            tipText.setTextColor(getContext().getColor(R.color.rc_notice_text));
            tipText.setText(seconds + " 秒后自动发送");
        }
    }

    /**
     * onStart runs when a press starts from idle. onComplete comes on a release of at least one
     * second or at the 60-second tick, and onCancel comes on a short press or a cancelled slide.
     */
    public interface VoiceInputListener {
        void onStart();

        void onComplete();

        void onCancel();
    }
}
