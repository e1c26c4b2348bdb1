/*
 * Tracks the live chat input. The send button is enabled only when PinyinUtil.isBlank reports the
 * text as not blank. A toast saying at most 50 characters are supported appears whenever the text
 * is 50 characters or longer.
 */
package app.live.room.ui;

import ai.obneren.yogo.view.live.LiveTextInputPanel;

import android.text.Editable;
import android.text.TextWatcher;

import app.chat.util.PinyinUtil;
import app.util.TextToast;

public class LiveTextInputWatcher implements TextWatcher {

	public final LiveTextInputPanel panel;

	public LiveTextInputWatcher(LiveTextInputPanel panel) {
		this.panel = panel;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		panel.sendButton.setEnabled(!PinyinUtil.isBlank(s.toString()));
		// This runs on each change at or past 50 characters, so every further edit repeats the
		// toast. It only warns and does not cut the text.
		if (s.toString().length() >= 50) {
			TextToast.showTextToast(panel.getContext(), "最多支持50字");
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
