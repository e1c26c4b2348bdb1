/*
 * Shows one chat room: it reads the room id and conversation type from the launching intent's
 * data, asks NoticePresenter for the room notice, and loads the conversation fragment into the
 * message container. Room notices reach the chat as local incoming messages from two sources: the
 * notice request, answered through showNoticeBoard, and notice events, handled by
 * onRoomNoticeMessage. The noticeReceived flag lets an event that arrives first suppress the next
 * request result. Results of QQ and Weibo activities are passed to their SDKs, and the Weibo
 * outcome comes back to the three share callbacks as a toast.
 */
package ai.obneren.yogo.ui.mian.home.chatroom;

import ai.obneren.yogo.R;
import ai.obneren.yogo.im.ws.room.WsRoomNoticeMessage;
import ai.obneren.yogo.ui.bean.ChatRoomNotice;
import ai.obneren.yogo.ui.wechat.view.NoticeMessage;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.tauth.Tencent;

import app.client.main.data.remote.ChatRoomRepository;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.chat.conversation.SupportConversationFragment;
import app.chat.util.SoftInputResizer;
import app.util.MediaUtils;
import app.common.AppUtils;

import e.a.a.a.chatroom.NoticePresenter;
import e.a.a.a.chatroom.NoticeSubscriber;
import e.a.a.a.chatroom.NoticeView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import logging.core.Logger;

/**
 * Describe:主聊天页
 */
public class ChatRoomDetailActivity extends BaseActivity implements NoticeView, WbShareCallback {

    @BindView(R.id.fcrd_close)
    public ImageView mCloseIcon;
    @BindView(R.id.fcrd_top_image)
    public ImageView mTopImage;
    @BindView(R.id.fcrd_message_list_container)
    public FrameLayout mMessageContainer;

    public Conversation.ConversationType conversationType;
    public String roomId;
    /**
     * Set by a notice event and cleared by the next showNoticeBoard, which then skips its insert.
     * For example, an event followed by a request result posts one notice and leaves the flag
     * false, while a request result followed by an event posts both.
     */
    public boolean noticeReceived = false;

    /**
     * The isDoubleClick check is a second guard on top of the binding's debounce. Ids with no case
     * here, such as R.id.fcrd_share, do nothing.
     */
    @OnClick({R.id.fcrd_close, R.id.fcrd_share, R.id.fcrd_drive})
    public void OnClick(View view) {
        if (MediaUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.fcrd_close:
                finish();
                break;
            case R.id.fcrd_drive:
                AppUtils.showToast("行车模式");
                break;
        }
    }

    /**
     * 插入本地文本消息
     */
    public void insertNoticeMessage(String title, String message, String targetId) {
        NoticeMessage textMessage = new NoticeMessage();
        textMessage.setTitle(title);
        textMessage.setContent(message);
        // Inserted only into the local store under roomId, with targetId as the sender; roomId is
        // null when the intent carried no data. Success and failure are only logged.
        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.CHATROOM, roomId, targetId, new Message.ReceivedStatus(0), textMessage, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                Logger.tree.debug("插入消息成功！");
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                Logger.tree.debug("插入消息失败！");
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_chat_room_detial;
    }

    @Override
    public BasePresenter createPresent() {
        return new NoticePresenter();
    }

    @Override
    public void initView() {

        //处理软件盘回弹
        new SoftInputResizer(this);

        if (getIntent().getData() != null) {
            // The local roomId and the field roomId both get the targetId query parameter, and
            // that value keys the notice request.
            String roomId = this.roomId = getIntent().getData().getQueryParameter("targetId");
            NoticePresenter presenter = (NoticePresenter) this.presenter;
            presenter.addSubscription(ChatRoomRepository.getInstance().getRoomNotice(roomId), new NoticeSubscriber(presenter));
            // The last path segment is upper-cased to match an enum name, so chatroom becomes
            // CHATROOM; a segment with no matching constant makes valueOf throw
            // IllegalArgumentException.
            conversationType = Conversation.ConversationType.valueOf(getIntent().getData().getLastPathSegment().toUpperCase(Locale.US));
        }

        SupportConversationFragment fragment = findFragment(SupportConversationFragment.class);
        // Loads a conversation fragment only when none is found, so an instance already in the
        // fragment manager is not added a second time.
        if (null == fragment) {
            loadRootFragment(R.id.fcrd_message_list_container, SupportConversationFragment.newInstance());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, null);

        // Beyond the general forwarding above, this request code with one of these result codes
        // also has its data handed to handleResultData.
        if (requestCode == 10100 && (resultCode == 10103 || resultCode == 10104 || resultCode == 11103)) {
            Tencent.handleResultData(data, null);
        }

        // Weibo share results are delivered to this activity, which as WbShareCallback answers
        // with onComplete, onCancel or onError.
        getWBAPI().doResultIntent(data, this);
    }

    @Override
    public void onCancel() {
        AppUtils.showToast("已取消");
    }

    @Override
    public void onComplete() {
        AppUtils.showToast("分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        AppUtils.showToast("分享失败");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getWBAPI().doResultIntent(intent, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomNoticeMessage(WsRoomNoticeMessage message) {
        insertNoticeMessage("公告", message.getNotice(), message.getOwnerUserId());
        noticeReceived = true;
    }


    @Override
    public void showNoticeBoard(ChatRoomNotice resultBean) {
        if (noticeReceived) {
            noticeReceived = false;
        } else {
            insertNoticeMessage("公告", resultBean.getNotice(), resultBean.getOwnerUserId());
        }
    }
}
