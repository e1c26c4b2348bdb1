/*
 * Customizes the RongIM chat input extension. It supplies one emoticon tab backed by
 * ExtensionPanel and trims the plugin list offered for each conversation type. Emoji and delete
 * taps from that panel are sent to the base module's private input field, which is read by
 * reflection on every event. The lifecycle overrides only delegate to the superclass.
 */
package app.chat;

import android.view.KeyEvent;
import android.widget.EditText;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmojiItemClickListener;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class CustomExtensionModule extends DefaultExtensionModule {
    /**
     * Shared instance, created when the class is first loaded.
     */
    public static CustomExtensionModule instance = new CustomExtensionModule();

    // 通过反射读取 DefaultExtensionModule 的私有 mEditText
    public static EditText getEditText(CustomExtensionModule module) {
        // Any reflection failure (missing field, denied access or a value that is not an EditText)
        // returns null. Both panel listeners check for null before using the result.
        try {
            Field extensionField = DefaultExtensionModule.class.getDeclaredField("mEditText");
            extensionField.setAccessible(true);
            return (EditText) extensionField.get(module);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Removes at most one element: the first module that isInstance of clazz, which includes
     * subclasses. The break stops after it, so a second matching plugin stays in the list. A null
     * or empty list returns at once. The list must support Iterator.remove; otherwise the
     * UnsupportedOperationException reaches the caller.
     */
    public final <T> void removeModules(List<IPluginModule> pluginModules, Class<T> clazz) {
        if (pluginModules == null || pluginModules.isEmpty()) {
            return ;
        }
        Iterator<IPluginModule> it = pluginModules.iterator();
        while (it.hasNext()) {
            IPluginModule pluginModule = it.next();
            if (clazz.isInstance(pluginModule)) {
                it.remove();
                break;
            }
        }
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // A new panel is built on every call. Its listeners are bound to this module instance, so
        // they look up the current input field when a tap happens.
        ExtensionPanel extensionPanel = new ExtensionPanel();
        extensionPanel.emojiItemClickListener = new IEmojiItemClickListener() {
            @Override
            public void onEmojiClick(String emoji) {
                EditText editText = CustomExtensionModule.getEditText(CustomExtensionModule.this);
                if (editText != null) {
                    // The emoji is inserted at the selection start. For example, with text "hi"
                    // and the cursor at 1, the result is "h", then the emoji, then "i".
                    int index = editText.getSelectionStart();
                    editText.getText().insert(index, emoji);
                }
            }

            @Override
            public void onDeleteClick() {
                EditText editText = CustomExtensionModule.getEditText(CustomExtensionModule.this);
                if (editText != null) {
                    // Dispatching a KEYCODE_DEL down event lets the field's own key handling
                    // perform the backspace, instead of this code editing the text directly.
                    editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
            }
        };
        // super is not consulted, so only this single tab is offered.
        List<IEmoticonTab> tabs = new ArrayList<>();
        tabs.add(extensionPanel);
        return tabs;
    }

    /**
     * 重写 DefaultExtensionModule 中的这个方法，
     * 以便移除自带的视频、文件、语音通话等插件
     */
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Group and chat room conversations lose the video, file and audio plugins (the first
        // instance of each). Any Throwable is logged, and control falls to the last line, which
        // calls super again and returns the unfiltered list.
        if (conversationType == Conversation.ConversationType.GROUP || conversationType == Conversation.ConversationType.CHATROOM) {
            try {
                List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
                removeModules(pluginModules, VideoPlugin.class);
                removeModules(pluginModules, FilePlugin.class);
                removeModules(pluginModules, AudioPlugin.class);
                Timber.e("pluginModules 1 = " + pluginModules.size());
                return pluginModules;
            } catch (Throwable ex) {
                Timber.i(ex);
            }
        } else if (conversationType == Conversation.ConversationType.PRIVATE) {
            try {
                List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
                removeModules(pluginModules, VideoPlugin.class);
                removeModules(pluginModules, FilePlugin.class);
                Timber.e("pluginModules 2 = " + pluginModules.size());
                return pluginModules;
            } catch (Throwable ex) {
                Timber.i(ex);
            }
        }
        // Reached for every other conversation type, and after a failure above. The list is
        // returned as the base module built it.
        return super.getPluginModules(conversationType);
    }

    /**
     * None of the lifecycle overrides from here down adds behaviour; each one only calls the
     * superclass.
     */
    @Override
    public void onAttachedToExtension(RongExtension extension) {
        super.onAttachedToExtension(extension);
    }

    @Override
    public void onConnect(String token) {
        super.onConnect(token);
    }

    @Override
    public void onDetachedFromExtension() {
        super.onDetachedFromExtension();
    }

    @Override
    public void onDisconnect() {
        super.onDisconnect();
    }

    @Override
    public void onInit(String appKey) {
        super.onInit(appKey);
    }

    @Override
    public void onReceivedMessage(Message message) {
        super.onReceivedMessage(message);
    }
}
