/*
 * A test screen for a voice room. One button walks through entering a room as audience, switching
 * to anchor and switching back, and a long press leaves the room. actionState records the step (0
 * outside, 1 audience, 2 anchor), the button label mirrors it, and both change only inside success
 * callbacks. Each voice call gets the service from LiveServiceDelegate and registers its
 * subscription with the PlaceholderPresenter.
 */
package ai.obneren.yogo.test;

import ai.obneren.live.voice.core.Role;
import ai.obneren.yogo.R;
import ai.obneren.yogo.YogoApplication;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.common.AppUtils;
import e.a.a.a.account.PlaceholderPresenter;
import app.rx.log.ThrowableLogger;
import app.voice.service.LiveServiceDelegate;

import butterknife.BindView;

import java.util.UUID;

import timber.log.Timber;

public class TestActivity extends BaseActivity {

    @BindView(R.id.rootLayout)
    public ConstraintLayout rootLayout;

    @BindView(R.id.tvRoomId)
    public AppCompatEditText tvRoomId;

    @BindView(R.id.tvRoomAction)
    public AppCompatTextView tvRoomAction;

    @Override
    public BasePresenter createPresent() {
        return new PlaceholderPresenter();
    }

    @Override
    public int setLayout() {
        return R.layout.test_activity;
    }

    public int actionState = 0;

    @Override
    public void initView() {

        // Removing the hyphens from a random UUID leaves a 32-character hex user id. A new one is
        // made each time initView runs.
        String userId = UUID.randomUUID().toString().replace("-", "");

        ((PlaceholderPresenter) presenter).addSubscription(LiveServiceDelegate.INSTANCE
                .getVoiceRoomService()
                .subscribe(voiceService -> {
                    // The voice service is initialised with the application instance as soon as it
                    // is available. Errors go to ThrowableLogger.
                    voiceService.init(YogoApplication.instance);
                }, ThrowableLogger.INSTANCE));

        tvRoomAction.setText("进房间");
        tvRoomAction.setOnClickListener(v -> {

            switch (actionState) {
                // The room id is read from the text field when the button is tapped. If entering
                // fails, actionState stays 0 and the label is unchanged, so the user can tap
                // again.
                case 0:
                    //进房间
                    ((PlaceholderPresenter) presenter).addSubscription(LiveServiceDelegate.INSTANCE.
                            enterRoom(this, tvRoomId.getText().toString(), userId, Role.AUDIENCE)
                            .subscribe(() -> {

                                actionState = 1;
                                tvRoomAction.setText("上麦");
                            }, e -> {
                                Timber.d(e);
                                AppUtils.showToast("进房间失败");
                            }));
                    break;
                // From audience (1), a successful switch moves to anchor (2), and the label then
                // offers stepping down.
                case 1:
                    // 上麦,变成主播
                    ((PlaceholderPresenter) presenter).addSubscription(LiveServiceDelegate.INSTANCE
                            .getVoiceRoomService()
                            .subscribe(voiceService -> {
                                voiceService.switchToAnchor();
                                tvRoomAction.setText("下麦");
                                actionState = 2;

                            }, ThrowableLogger.INSTANCE));
                    break;
                // From anchor (2), a successful switch returns to audience (1), so the same button
                // toggles between the two roles.
                case 2:
                    // 下麦,变成观众
                    ((PlaceholderPresenter) presenter).addSubscription(LiveServiceDelegate.INSTANCE
                            .getVoiceRoomService()
                            .subscribe(voiceService -> {
                                voiceService.switchToAudience();
                                tvRoomAction.setText("上麦");
                                actionState = 1;
                            }, ThrowableLogger.INSTANCE));
                    break;
            }

        });

        tvRoomAction.setOnLongClickListener(v -> {

            /**
             * 退房间
             */
            if ("上麦".equals(tvRoomAction.getText().toString())) {
                ((PlaceholderPresenter) presenter).addSubscription(LiveServiceDelegate.INSTANCE
                        .getVoiceRoomService()
                        .subscribe(voiceService -> {
                            voiceService.exitRoom(tvRoomId.getText().toString(), (code, msg) -> {
                                // Only code 0 counts as success. Any other code keeps the current
                                // state and shows msg in a toast.
                                if (code == 0) {
                                    tvRoomAction.setText("进房间");
                                    actionState = 0;
                                } else {
                                    AppUtils.showToast("退房间失败: " + msg);
                                }
                            });

                        }, ThrowableLogger.INSTANCE));
            }

            // Returning true consumes the long press, so the ordinary click listener is not also
            // triggered.
            return true;
        });

    }
}
