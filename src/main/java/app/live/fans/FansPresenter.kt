/*
 * Presenter for the fans list with nothing of its own to load. The fragment adds its page requests
 * to it.
 */
package app.live.fans

import app.base.BasePresenter

class FansPresenter : BasePresenter<Any>()  {

	override fun initData() {

	}
}
