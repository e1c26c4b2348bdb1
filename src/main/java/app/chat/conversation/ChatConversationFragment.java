/*
 * Conversation screen built on the base conversation fragment. Once the base view exists, it finds
 * the input extension and the message ListView and makes the list background transparent. Tapping
 * the plugin toggle while the panel is closed schedules a scroll to the end of the list, and the
 * voice button's tint follows its label. The two Rx subscriptions are disposed in onDestroy.
 */
package app.chat.conversation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;

import io.rong.callkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public class ChatConversationFragment extends ConversationFragment {

    /**
     * Saved in onAttach and read by onVoiceInputToggleTouch; it stays null until the fragment is
     * attached.
     */
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public RongExtension extension;

    public ListView messageList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        extension = v.findViewById(R.id.rc_extension);
        // The ListView is looked up inside the message-list layout, not directly in the root view.
        messageList = findViewById(findViewById(v, R.id.rc_layout_msg_list), R.id.rc_list);
        // The background is changed only when getActivity() returns an Activity.
        if (getActivity() != null) {
            messageList.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent, null));
        }
        return v;
    }

    /**
     * Nothing in this class assigns these fields; whoever sets them relies on onDestroy to release
     * them.
     */
    public Disposable messageSubscription;
    public Disposable connectionSubscription;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each subscription is disposed only while isDisposed() returns false. The field is then cleared,
        // so a second pass skips it.
        if (messageSubscription != null && !messageSubscription.isDisposed()) {
            messageSubscription.dispose();
            messageSubscription = null;
        }

        if (connectionSubscription != null && !connectionSubscription.isDisposed()) {
            connectionSubscription.dispose();
            connectionSubscription = null;
        }
    }

    @Override
    public void onPluginToggleClick(View v, ViewGroup pluginBoardView) {
        // A ConversationBottomScroller is posted only when the panel is not yet expanded, and it
        // runs on the UI thread 100 ms later.
        if (!extension.isExtensionExpanded()) {
            //展开面板要滚动到底部
            messageList.postDelayed(new ConversationBottomScroller(this), 100);
        }
        Timber.e("getCount() = " + getMessageAdapter().getCount(), new Object[0]);
    }

    @Override
    public void onVoiceInputToggleTouch(View v, MotionEvent event) {
        super.onVoiceInputToggleTouch(v, event);
        Button button = (Button) v;
        // The base handler runs first, so this compares against the label that handler leaves. The
        // hover label gets the pressed tint and any other label gets the normal tint.
        if (button.getText().toString().equals(context.getString(R.string.rc_audio_input_hover))) {
            button.setBackgroundTintList(ColorStateList.valueOf(context.getColor(io.rong.imkit.R.color.rc_voice_input_background_pressed)));
        } else {
            button.setBackgroundTintList(ColorStateList.valueOf(context.getColor(io.rong.imkit.R.color.rc_voice_input_background)));
        }
    }
}
