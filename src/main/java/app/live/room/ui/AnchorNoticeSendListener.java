/*
 * Click handler that passes the typed notice to the input's listener when one is set, then clears
 * the field and hides the panel.
 */
package app.live.room.ui;

import ai.obneren.yogo.view.live.AnchorNoticeInput;

import android.view.View;

public class AnchorNoticeSendListener implements View.OnClickListener {

	public final AnchorNoticeInput input;
	public final View panel;

	public AnchorNoticeSendListener(AnchorNoticeInput input, View panel) {
		this.input = input;
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		if (input.listener != null) {
			input.listener.onSend(input.inputEdit.getText().toString());
		}
		// Clearing runs even when no listener is set, so the text is dropped either way.
		input.inputEdit.getText().clear();
		panel.setVisibility(View.GONE);
	}
}
