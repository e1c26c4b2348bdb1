/*
 * Presenter for IncomeFragment; initData does nothing.
 */
package app.live.income

import app.base.BasePresenter

class IncomePresenter : BasePresenter<Any>() {

    override fun initData() {
    }
}
