// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * The conversation's input bar: voice/text switch, text input, hold-to-talk button, emoticon and
 * plugin toggles, send button, and below them a board showing the emoticon tab or the plugins.
 */
public class RongExtension extends LinearLayout {
    private final EditText input;
    private final Button voiceInput;
    private final FrameLayout board;
    private boolean expanded;
    private IExtensionClickListener listener;
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private DefaultExtensionModule module;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        Button switchButton = button(context, "语音");
        input = new EditText(context);
        voiceInput = button(context, "按住 说话");
        voiceInput.setVisibility(GONE);
        Button emoticon = button(context, "表情");
        Button plugin = button(context, "+");
        Button send = button(context, "发送");
        bar.addView(switchButton);
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(voiceInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(emoticon);
        bar.addView(plugin);
        bar.addView(send);
        addView(bar);
        board = new FrameLayout(context);
        board.setVisibility(GONE);
        addView(board);

        send.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSendToggleClick(v, input.getText().toString());
            }
            input.setText("");
        });
        switchButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSwitchToggleClick(v, board);
            }
            boolean voice = voiceInput.getVisibility() != VISIBLE;
            voiceInput.setVisibility(voice ? VISIBLE : GONE);
            input.setVisibility(voice ? GONE : VISIBLE);
            switchButton.setText(voice ? "键盘" : "语音");
            collapseExtension();
        });
        voiceInput.setOnTouchListener((v, event) -> {
            if (listener != null) {
                listener.onVoiceInputToggleTouch(v, event);
            }
            return true;
        });
        emoticon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEmoticonToggleClick(v, board);
            }
            List<IEmoticonTab> tabs = module == null ? null : module.getEmoticonTabs();
            if (expanded || tabs == null || tabs.isEmpty()) {
                collapseExtension();
            } else {
                board.removeAllViews();
                // Only the first tab is shown, with no tab strip for switching, whereas IMKit's
                // emoticon board shows a bar of every tab and lets the user move between them.
                board.addView(tabs.get(0).obtainTabPager(getContext()));
                tabs.get(0).onTableSelected(0);
                expand();
            }
        });
        plugin.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPluginToggleClick(v, board);
            }
            if (expanded || module == null) {
                collapseExtension();
            } else {
                LinearLayout plugins = new LinearLayout(getContext());
                for (IPluginModule pluginModule : module.getPluginModules(conversationType)) {
                    Button entry = button(getContext(), pluginModule.obtainTitle(getContext()));
                    entry.setOnClickListener(view -> {
                        collapseExtension();
                        pluginModule.onClick(fragment, this);
                    });
                    plugins.addView(entry);
                }
                board.removeAllViews();
                board.addView(plugins);
                expand();
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@') {
                    RongMentionManager.getInstance().onAtTyped(conversationType, targetId);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private static Button button(Context context, String text) {
        Button button = new Button(context);
        button.setText(text);
        return button;
    }

    /** Binds the bar to its conversation screen and attaches the kit's extension module. */
    public void setFragment(Fragment fragment, Conversation.ConversationType type, String targetId, IExtensionClickListener listener) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        this.listener = listener;
        module = RongIM.getExtensionModule();
        module.onAttachedToExtension(this);
        RongMentionManager.getInstance().setInput(input);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (module != null) {
            module.onDetachedFromExtension();
        }
    }

    public EditText getInputEditText() {
        return input;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** The emoticon or plugin board is open. */
    public boolean isExtensionExpanded() {
        return expanded;
    }

    private void expand() {
        board.setVisibility(VISIBLE);
        expanded = true;
    }

    public void collapseExtension() {
        board.setVisibility(GONE);
        expanded = false;
    }
}
