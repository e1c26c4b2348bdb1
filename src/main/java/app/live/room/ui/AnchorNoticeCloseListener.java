/*
 * Click handler that hides the given panel without sending or clearing the typed notice.
 */
package app.live.room.ui;

import ai.obneren.yogo.view.live.AnchorNoticeInput;

import android.view.View;

public class AnchorNoticeCloseListener implements View.OnClickListener {

	public final AnchorNoticeInput input;
	public final View panel;

	public AnchorNoticeCloseListener(AnchorNoticeInput input, View panel) {
		this.input = input;
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		panel.setVisibility(View.GONE);
	}
}
