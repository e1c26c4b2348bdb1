package ai.obneren.yogo.view.live;

import ai.obneren.yogo.databinding.ViewAnchorNoticeBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.util.TextChangeListener;
import app.live.room.ui.AnchorNoticeCloseListener;
import app.live.room.ui.AnchorNoticeSendListener;

/**
 * The anchor's notice editor: publish hands the text to the listener and hides the panel, cancel
 * only hides it. The counter shows the length typed.
 */
public class AnchorNoticeInput extends ConstraintLayout {

    /**
     * Told the notice text on publish.
     */
    public interface NoticeListener {
        void onSend(String notice);
    }

    public final ViewAnchorNoticeBinding binding;
    public final AppCompatEditText inputEdit;
    public NoticeListener listener;

    public AnchorNoticeInput(Context context) {
        this(context, null);
    }

    public AnchorNoticeInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorNoticeInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewAnchorNoticeBinding.inflate(LayoutInflater.from(context), this, true);
        inputEdit = binding.etNotice;
        inputEdit.addTextChangedListener(new TextChangeListener(text -> binding.tvCharCount.setText(String.valueOf(text.length()))));
        binding.tvPublish.setOnClickListener(new AnchorNoticeSendListener(this, this));
        binding.tvCancel.setOnClickListener(new AnchorNoticeCloseListener(this, this));
    }
}
