/*
 * Conversation fragment that also fulfils the SupportFragment contract by forwarding lifecycle
 * callbacks to a FragmentSupportDelegate. Before the base view is inflated, it clears a base-class
 * flag by reflection. It then finds the extension and the message list. Destroying the view of a
 * chatroom conversation clears that room's local messages. onDestroy disposes two optional Rx
 * subscriptions, and activity requests are sent through the parent fragment when one exists.
 */
package app.chat.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.fragment.animation.FragmentAnimator;
import app.fragment.contract.FragmentSupportDelegate;
import app.fragment.contract.SupportFragment;

import io.rong.callkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Field;
import io.reactivex.disposables.Disposable;
import app.fragment.animation.FragmentAnimator;
import app.fragment.contract.FragmentSupportDelegate;
import app.fragment.contract.SupportFragment;
import timber.log.Timber;

public class SupportConversationFragment extends ConversationFragment implements SupportFragment {

    /**
     * Built with this fragment, so each SupportFragment query and lifecycle callback below reads
     * state kept by this one delegate.
     */
    public final FragmentSupportDelegate supportDelegate = new FragmentSupportDelegate(this);

    public Context appContext;
    public FragmentActivity hostActivity;

    /**
     * The empty Bundle makes getArguments() non-null even though no argument is stored.
     */
    public static SupportConversationFragment newInstance() {
        Bundle args = new Bundle();
        SupportConversationFragment fragment = new SupportConversationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentSupportDelegate getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    public void initFragment(Uri uri) {
        super.initFragment(uri);
    }

    @Override
    public boolean isSupportVisible() {
        return supportDelegate.isSupportVisible();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        supportDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context;
        // The cast requires the attaching Context to be an Activity; any other Context throws
        // ClassCastException here. hostActivity is read from the delegate only after its onAttach
        // has run.
        supportDelegate.onAttach((Activity) context);
        hostActivity = supportDelegate.activity;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press unconsumed.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportDelegate.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // nextAnim is ignored; the delegate picks the animation from transit and enter alone.
        return supportDelegate.onCreateAnimation(transit, enter);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return supportDelegate.onCreateFragmentAnimator();
    }

    public Disposable messageSubscription;
    public Disposable connectionSubscription;
    public RongExtension extension;

    public ListView messageList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tell the base conversation fragment that there are no more local messages to load upwards
        try {
            // The lookup starts at the direct parent of the runtime class. If the runtime class is
            // a subclass, that parent does not declare the field, and NoSuchFieldException is
            // caught below.
            Class superclass = this.getClass().getSuperclass();
            Field mHasMoreLocalMessagesUp = superclass.getDeclaredField("mHasMoreLocalMessagesUp");
            mHasMoreLocalMessagesUp.setAccessible(true);
            // This write happens before super.onCreateView runs.
            mHasMoreLocalMessagesUp.set(this, false);
        } catch (NoSuchFieldException | NullPointerException | IllegalArgumentException | IllegalAccessException e) {
            // Any failure is only logged as a warning; view creation continues with the field
            // unchanged.
            Timber.w(e, "setHasMoreLocalMessagesUp", new Object[0]);
        }
        View v = super.onCreateView(inflater, container, savedInstanceState);
        extension = v.findViewById(R.id.rc_extension);
        messageList = findViewById(findViewById(v, R.id.rc_layout_msg_list), R.id.rc_list);
        // hostActivity is set in onAttach, which runs before onCreateView, so it is available
        // here.
        messageList.setBackgroundColor(hostActivity.getResources().getColor(R.color.transparent));
        return v;
    }

    @Override
    public void onDestroy() {
        // The delegate is torn down before the base fragment's own onDestroy.
        supportDelegate.onDestroy();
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
    public void onDestroyView() {
        supportDelegate.onDestroyView();
        super.onDestroyView();
        // Only chatroom conversations lose their local messages for the current target id when the
        // view goes away; no callback is passed.
        if (getConversationType() == Conversation.ConversationType.CHATROOM)
            RongIM.getInstance().clearMessages(Conversation.ConversationType.CHATROOM, getTargetId(), null);
    }

    @Override
    public void onEmoticonToggleClick(View v, ViewGroup emoticonBoardView) {
        super.onEmoticonToggleClick(v, emoticonBoardView);
    }

    @Override
    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        supportDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onNewBundle(Bundle args) {
    }

    @Override
    public void onPause() {
        super.onPause();
        supportDelegate.onPause();
    }

    @Override
    public void onPluginToggleClick(View v, ViewGroup pluginBoardView) {
        // Same rule as the plugin toggle: the delayed scroll to the end is posted only while the
        // panel is not expanded. Nothing else runs for this click.
        if (!extension.isExtensionExpanded())
            messageList.postDelayed(new FragmentBottomScroller(this), 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        supportDelegate.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        supportDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onSendToggleClick(View v, String text) {
        super.onSendToggleClick(v, text);
        // After the base fragment handles the send, the content of every row in the adapter is
        // logged at error level, one line per message.
        BaseAdapter adapter = getMessageAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Timber.e("MessageListAdapter = " + ((UIMessage) adapter.getItem(i)).getContent().toString(), new Object[0]);
        }
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSwitchToggleClick(View v, ViewGroup moreInputBoardView) {
        super.onSwitchToggleClick(v, moreInputBoardView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onVoiceInputToggleTouch(View v, MotionEvent event) {
        super.onVoiceInputToggleTouch(v, event);
        Button button = (Button) v;
        // Runs after the base handler. The hover label selects the pressed tint, and every other
        // label selects the normal tint.
        if (button.getText().toString().equals(appContext.getString(R.string.rc_audio_input_hover))) {
            button.setBackgroundTintList(ColorStateList.valueOf(appContext.getColor(io.rong.imkit.R.color.rc_voice_input_background_pressed)));
        } else {
            button.setBackgroundTintList(ColorStateList.valueOf(appContext.getColor(io.rong.imkit.R.color.rc_voice_input_background)));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the delegate receives the hint; the base fragment's setUserVisibleHint is not
        // called here.
        supportDelegate.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            boolean b = isVisible();
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        Fragment parentFragment = getParentFragment();
        // When nested, the parent fragment issues the request, so the result is delivered to the
        // parent rather than to this fragment.
        if (parentFragment != null) {
            parentFragment.startActivityForResult(intent, requestCode);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }
}
