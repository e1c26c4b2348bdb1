// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.fragment;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.eventbus.EventBus;
import io.rong.imkit.IExtensionClickListener;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * One conversation: its messages (latest page first, older pages loaded at the top while
 * mHasMoreLocalMessagesUp) above the input bar. The conversation comes from the hosting activity's
 * data rong://<package>/conversation/<type>?targetId=. Views carry the ids rc_layout_msg_list,
 * rc_list and rc_extension when the app's resources define them. A chat room is joined while its
 * conversation is shown.
 */
public class ConversationFragment extends Fragment implements IExtensionClickListener {
    private static final int PAGE = 20;
    private boolean mHasMoreLocalMessagesUp = true;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private MessageListAdapter adapter;
    private ListView list;
    private RongExtension extension;
    private MediaRecorder recorder;
    private File recordFile;
    private long recordStart;
    private final RongIMClient.OnReceiveMessageListener receiver = (message, left) -> {
        onEvent(message);
        return false;
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getActivity() == null ? null : getActivity().getIntent().getData();
        if (uri != null) {
            initFragment(uri);
        }
    }

    public void initFragment(Uri uri) {
        targetId = uri.getQueryParameter("targetId");
        conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout messages = new FrameLayout(context);
        messages.setId(id(context, "rc_layout_msg_list"));
        list = new ListView(context);
        list.setId(id(context, "rc_list"));
        adapter = new MessageListAdapter(context);
        list.setAdapter(adapter);
        messages.addView(list);
        root.addView(messages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        extension = new RongExtension(context);
        extension.setId(id(context, "rc_extension"));
        extension.setFragment(this, conversationType, targetId, this);
        root.addView(extension);
        // As IMKit does, a chat room's conversation joins the room while it is shown.
        if (conversationType == Conversation.ConversationType.CHATROOM) {
            RongIMClient.getInstance().joinChatRoom(targetId, PAGE, null);
        }
        loadOlder();
        list.setSelection(adapter.getCount() - 1);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (first == 0 && total > 0 && mHasMoreLocalMessagesUp) {
                    loadOlder();
                }
            }
        });
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        RongIMClient.addOnReceiveMessageListener(receiver);
        EventBus.getDefault().register(this);
        return root;
    }

    /** The app's resource id of that name, or a fresh id when its resources have none. */
    private static int id(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    /** Puts the page of messages older than the oldest shown at the top. */
    private void loadOlder() {
        long before = adapter.getCount() == 0 ? 0 : adapter.getItem(0).getSentTime();
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, null, before, PAGE,
                RongCommonDefine.GetMessageDirection.FRONT, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        for (Message message : messages) {
                            adapter.add(UIMessage.obtain(message), 0);
                        }
                        if (messages.size() < PAGE) {
                            mHasMoreLocalMessagesUp = false;
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        mHasMoreLocalMessagesUp = false;
                    }
                });
    }

    /** A message sent, inserted or received: shown when it belongs to this conversation. */
    public void onEvent(Message message) {
        if (adapter == null || message.getConversationType() != conversationType || !message.getTargetId().equals(targetId)) {
            return;
        }
        adapter.add(UIMessage.obtain(message));
        adapter.notifyDataSetChanged();
        list.setSelection(adapter.getCount() - 1);
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        }
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeOnReceiveMessageListener(receiver);
        if (conversationType == Conversation.ConversationType.CHATROOM) {
            RongIMClient.getInstance().quitChatRoom(targetId, null);
        }
        EventBus.getDefault().unregister(this);
        if (extension != null) {
            RongIMClient.getInstance().saveTextMessageDraft(conversationType, targetId,
                    extension.getInputEditText().getText().toString(), null);
        }
        super.onDestroyView();
    }

    public BaseAdapter getMessageAdapter() {
        return adapter;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    protected <T extends View> T findViewById(View view, int id) {
        return view.findViewById(id);
    }

    private void send(io.rong.imlib.model.MessageContent content) {
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, content), null, null, null);
    }

    @Override
    public void onSendToggleClick(View v, String text) {
        if (text != null && !text.trim().isEmpty()) {
            send(TextMessage.obtain(text));
        }
    }

    @Override
    public void onSwitchToggleClick(View v, ViewGroup inputBoard) {
    }

    /** Hold to talk: records while pressed and sends the clip as a VoiceMessage on release. */
    @Override
    public void onVoiceInputToggleTouch(View v, MotionEvent event) {
        Button button = (Button) v;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            button.setText(string(v.getContext(), "rc_audio_input_hover", "松开 结束"));
            try {
                recordFile = new File(v.getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
                recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                recorder.setOutputFile(recordFile.getPath());
                recorder.prepare();
                recorder.start();
                recordStart = System.currentTimeMillis();
            } catch (Exception e) {
                recorder = null;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            button.setText(string(v.getContext(), "rc_audio_input", "按住 说话"));
            if (recorder != null) {
                int seconds = (int) ((System.currentTimeMillis() - recordStart) / 1000);
                try {
                    recorder.stop();
                } catch (RuntimeException e) {
                    seconds = 0;
                }
                recorder.release();
                recorder = null;
                // Any clip of a second or more is sent however long it runs, because this stub
                // sets no maximum length and has no slide-up to cancel; IMKit's hold-to-talk
                // instead stops at its maximum voice length and cancels the clip when the finger
                // slides up.
                if (seconds > 0 && event.getAction() == MotionEvent.ACTION_UP) {
                    send(VoiceMessage.obtain(Uri.fromFile(recordFile), seconds));
                }
            }
        }
    }

    private static String string(Context context, String name, String fallback) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : fallback;
    }

    @Override
    public void onEmoticonToggleClick(View v, ViewGroup emoticonBoard) {
    }

    @Override
    public void onPluginToggleClick(View v, ViewGroup pluginBoard) {
    }
}
