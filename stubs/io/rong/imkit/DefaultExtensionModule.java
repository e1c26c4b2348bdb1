// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit;

import android.widget.EditText;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/** What the input bar offers: emoticon tabs and plugins; also hears the IM life cycle. */
public class DefaultExtensionModule {
    /** Input of the bar this module is attached to. */
    private EditText mEditText;

    public void onInit(String appKey) {
    }

    public void onConnect(String token) {
    }

    public void onDisconnect() {
    }

    public void onAttachedToExtension(RongExtension extension) {
        mEditText = extension.getInputEditText();
    }

    public void onDetachedFromExtension() {
        mEditText = null;
    }

    public void onReceivedMessage(Message message) {
    }

    /** Files and calls; calls only in private chats. */
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> plugins = new ArrayList<>();
        plugins.add(new FilePlugin());
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            plugins.add(new AudioPlugin());
            plugins.add(new VideoPlugin());
        }
        return plugins;
    }

    /** No emoticon tabs of its own: the system keyboard's emoji serve. */
    public List<IEmoticonTab> getEmoticonTabs() {
        return new ArrayList<>();
    }
}
