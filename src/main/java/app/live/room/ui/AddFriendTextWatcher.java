/*
 * Keeps the add-friend view's controls in step with its text. After each change, the confirm
 * button is enabled only for non-empty text, and limitHint shows once the text reaches 40
 * characters.
 */
package app.live.room.ui;

import ai.obneren.yogo.view.live.LiveRoomAddFriendView;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public class AddFriendTextWatcher implements TextWatcher {

	public final LiveRoomAddFriendView view;

	public AddFriendTextWatcher(LiveRoomAddFriendView view) {
		this.view = view;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		view.confirmButton.setEnabled(!TextUtils.isEmpty(s.toString()));
		// Example: 39 characters hides the hint and 40 shows it. GONE also frees the hint's space
		// in the layout.
		view.limitHint.setVisibility(s.toString().length() >= 40 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
