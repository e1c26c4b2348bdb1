/*
 * Shows the settings screen for a single conversation: it reads the target id and conversation
 * type from the launching intent, builds a view model for them, and observes its friend info,
 * notification, pin-to-top and clear-history results to fill in the name, avatar, switches and
 * toasts. Switch changes are sent back to the view model, while the mSettingSwitch flag mutes the
 * switch listeners whenever an observer sets a switch, so showing a stored value is not written
 * back. Row clicks open multi-select, a clear-history confirmation dialog, the complaint screen or
 * friend info. Event-bus events either close the screen or refresh the shown name.
 */
package ai.obneren.yogo.ui.privatechatsetting;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.complaint.ComplaintActivity;
import ai.obneren.yogo.ui.friendinfo.FriendInfoActivity;
import ai.obneren.yogo.ui.selectmulti.SelectMultiFriendsActivity;
import ai.obneren.yogo.view.YogoSwitch;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.UniversalEvent;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import e.a.a.a.privatechat.CleanHistoryListener;
import e.a.a.a.privatechat.PrivateChatPresenter;
import app.event.UserPair;
import app.core.main.widget.dialog.BottomOptionsDialog;
import app.model.ResourceStatus;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.util.MediaUtils;
import app.common.AppUtils;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class PrivateChatSettingActivity extends BaseActivity {

    @BindView(R.id.name_tv)
    public TextView mName;

    @BindView(R.id.top_switch)
    public YogoSwitch mTopSwitch;

    @BindView(R.id.no_disturb_switch)
    public YogoSwitch mNotifySwitch;

    @BindView(R.id.iv_portrait)
    public ImageView portraitIv;

    /**
     * Id of the other party, read from the "target_id" extra; it is passed on to the complaint and
     * friend info screens and put in the multi-select exclusion list.
     */
    public String targetId;
    public Conversation.ConversationType conversationType;
    public PrivateChatSettingViewModel viewModel;

    /**
     * Last non-empty display name and first avatar url taken from friend info; both stay null
     * until a user with that data arrives.
     */
    public String remarkName;
    public String avatarUrl;

    /**
     * True only while an observer is setting a switch, so the change listeners return early;
     * without it every stored value shown would call the view model again, and the notify switch
     * would also post an event.
     */
    private boolean mSettingSwitch;

    @Override
    public BasePresenter createPresent() {
        return new PrivateChatPresenter();
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        setStatusBar(Color.TRANSPARENT);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText("聊天设置");
    }

    @Override
    public int setLayout() {
        return R.layout.activity_chat_setting;
    }

    @Override
    public void initView() {

        Intent intent = getIntent();

        // Without an intent there is no target, so the screen closes before any view model is
        // built.
        if (intent == null) {
            finish();
            return;
        }


        targetId = intent.getStringExtra("target_id");
        // Null if the extra is absent; it is handed to the factory as it is.
        conversationType = (Conversation.ConversationType)
                intent.getSerializableExtra("conversation_type");


        PrivateChatSettingViewModel.Factory factory = new PrivateChatSettingViewModel.Factory(getApplication(), targetId,
                conversationType);
        // Through ViewModelProviders with this factory, the same view model instance is returned
        // for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this, factory).get(PrivateChatSettingViewModel.class);

        viewModel.getFriendInfo().observe(this, userResource -> {
            final User user = userResource.data;
            // Results without data are skipped, keeping whatever name and avatar are already
            // shown.
            if (user == null) {
                return;
            }
            String realName = user.getRemarkOrNick();
            if (!TextUtils.isEmpty(realName)) {
                mName.setText(realName);
                this.remarkName = realName;
            }
            // Only the first avatar is used; if that entry is null, avatarUrl keeps its earlier
            // value and Glide loads that.
            if (user.getAvatars() != null && user.getAvatars().size() > 0) {
                if (user.getAvatars().get(0) != null) {
                    avatarUrl = user.getAvatars().get(0).avatar;
                }
                Glide.with(this).load(avatarUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(portraitIv);
            }
        });

        // The switch shows do-not-disturb, so it is the inverse of the reported flag: data true
        // gives an unchecked switch. An error that carries data still sets the switch and then
        // shows the failure toast.
        viewModel.getIsNotify().observe(this, result -> {
            if (result.data != null) {
                mSettingSwitch = true;
                if (result.status == ResourceStatus.SUCCESS) {
                    mNotifySwitch.setChecked(!result.data);
                } else {
                    mNotifySwitch.setChecked(!result.data);
                }
                mSettingSwitch = false;
            }
            if (result.status == ResourceStatus.ERROR && result.data != null) {
                AppUtils.showToastResId(R.string.toast_operation_failed);
            }
        });

        // Pin-to-top maps straight onto the switch, with no inversion; error handling matches the
        // notify observer.
        viewModel.getIsTop().observe(this, result -> {
            if (result.data != null) {
                mSettingSwitch = true;
                if (result.status == ResourceStatus.SUCCESS) {
                    mTopSwitch.setChecked(result.data);
                } else {
                    mTopSwitch.setChecked(result.data);
                }
                mSettingSwitch = false;
            }
            if (result.status == ResourceStatus.ERROR && result.data != null) {
                AppUtils.showToastResId(R.string.toast_operation_failed);
            }
        });

        // Results that are neither success nor error get no toast.
        viewModel.getCleanHistoryMessageResult().observe(this, result -> {
            if (result.status == ResourceStatus.SUCCESS) {
                AppUtils.showToastResId(R.string.toast_clean_history_message_success);
            } else if (result.status == ResourceStatus.ERROR) {
                AppUtils.showToastResId(R.string.toast_clean_history_message_failed);
            }
        });

        // Requested after the observers are registered so they receive the result.
        viewModel.requestFriendInfo();


        mTopSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            if (mSettingSwitch) {
                return;
            }
            viewModel.setConversationOnTop(isChecked);
        });

        mNotifySwitch.setOnCheckedChangeListener((button, isChecked) -> {
            if (mSettingSwitch) {
                return;
            }
            // Checked means do-not-disturb, so the negated value is stored; the checked state is
            // also posted as a UniversalEvent of type 48.
            viewModel.setIsNotifyConversation(!isChecked);
            EventBus.getDefault().post(new UniversalEvent(48, isChecked));
        });
    }

    @OnClick({R.id.select_multi_fl, R.id.clean_history_fl, R.id.complaint_fl, R.id.iv_portrait})
    public void onClick(View view) {
        // A second tap within the double-click window is ignored.
        if (MediaUtils.isDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.select_multi_fl) {
            Intent intent = new Intent(this, SelectMultiFriendsActivity.class);
            // The current target goes into the "list_can_not_check_id_list" extra, and an empty
            // "from_id" is sent.
            ArrayList<String> canNotCheckIdList = new ArrayList<>();
            canNotCheckIdList.add(targetId);
            intent.putStringArrayListExtra("list_can_not_check_id_list", canNotCheckIdList);
            intent.putExtra("from_id", "");
            startActivity(intent);
        } else if (id == R.id.clean_history_fl) {
            BottomOptionsDialog.DialogConfig config = new BottomOptionsDialog.DialogConfig();
            config.redText = true;
            config.showNegativeButton = true;
            config.text = getString(R.string.chat_setting_delete_chat_log);
            // The dialog shows the delete text in red with a cancel button; the listener is given
            // this activity.
            config.listener = new CleanHistoryListener(this);
            BottomOptionsDialog dialog = new BottomOptionsDialog();
            dialog.config = config;
            dialog.show(getSupportFragmentManager(), null);
        } else if (id == R.id.complaint_fl) {
            Intent intent = new Intent(this, ComplaintActivity.class);
            intent.putExtra("target_id", targetId);
            intent.putExtra("conversation_type", conversationType);
            startActivity(intent);
        } else if (id == R.id.iv_portrait) {
            Intent intent = new Intent(this, FriendInfoActivity.class);
            intent.putExtra("target_id", targetId);
            startActivity(intent);
        }

    }

    @Override
    public void onEventMainThread(UniversalEvent event) {
        super.onEventMainThread(event);
        int code = event.getType();
        // Only types 23 and 1002 close the screen; every event is first passed to the base class.
        if (code == 23 || code == 1002) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChanged(UserPair pair) {
        // Updates only when the changed user is the current target; remarkName is not updated
        // here.
        if (pair != null && pair.hasUserId() && pair.user.userId.equals(targetId)) {
            mName.setText(pair.user.getRemarkOrNick());
        }
    }
}
