/*
 * Presenter with no data setup. The member fragments use it only to hold subscriptions through
 * addSubscription.
 */
package app.live.rank;

import app.base.BasePresenter;

public class RoomMemberPresenter extends BasePresenter<Object> {
	@Override
	public void initData() {

	}
}
