/*
 * Shows the outcome of a recharge in a dialog, chosen by the RechargeConfig's result code:
 * cancelled, failed, or pending. For the pending codes, a one-second timer puts a counter in the
 * title. Every fifth tick it asks WalletRepository for the order's status, until a final status
 * stops the timer. The two Disposable fields hold the timer and the current query, and
 * cancelTimer, the confirm button and onDestroyView release them.
 */
package app.wallet

import ai.obneren.yogo.R
import ai.obneren.yogo.databinding.ViewNormalInfoBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.AppUtils
import app.ui.dialog.CenterDialog
import app.wallet2.WalletRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RechargeResultDialog(private val order: RechargeConfig) : CenterDialog() {

    private lateinit var binding: ViewNormalInfoBinding
    private var disposable: Disposable? = null
    /**
     * Holds the latest order query. It is disposed before each new query, so at most one request
     * is in flight, and again in onDestroyView, so no reply writes to a destroyed view.
     */
    private var queryDisposable: Disposable? = null

    override fun getContentLayoutId(): Int {
        return R.layout.view_normal_info
    }

    /**
     * Reports the dialog as not cancelable, which leaves the confirm button's listener as the
     * shown way to close it.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        contentView?.run {
            // binding is lateinit, so it must be assigned here before the state methods below
            // touch it.
            binding = ViewNormalInfoBinding.bind(containerLayout)
            when (order.result.code) {
                "6001" -> {
                    binding.ivIcon.setImageResource(R.mipmap.icon_modify_failed)
                    binding.tvTitle.text = getString(R.string.recharge_failed)
                    binding.tvContent.text = "用户已取消"
                }
                "6004", "8000", "9000" -> {
                    showPendingState()
                    // The first tick comes after 2 s, then one per second. take(30) gives ticks 0
                    // to 29, so the title counts 1 to 30 and polling ends about 31 s in. If no
                    // final status has arrived by then, the pending state stays shown.
                    disposable = Observable.interval(2, 1, TimeUnit.SECONDS)
                            .take(30)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                binding.tvTitle.text = "${getString(R.string.orders_paying)} ${it + 1}"

                                // Ticks 0, 5, 10, 15, 20 and 25 send a query, at about 2, 7, 12,
                                // 17, 22 and 27 s. A failed query ends only itself, and the next
                                // one waits for the next fifth tick.
                                if (it % 5 == 0L) {
                                    queryDisposable?.dispose()
                                    queryDisposable = WalletRepository.INSTANCE.getOrderInfo(order.order.orderNo)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({
                                                // Statuses 1, 2 and -1 each stop the timer; any
                                                // other status leaves polling running.
                                                when (it.orderStatus) {
                                                    1 -> {
                                                        cancelTimer()
                                                        binding.ivIcon.setImageResource(R.mipmap.icon_dialog_loading)
                                                        binding.tvTitle.text = getString(R.string.recharge_success)
                                                        binding.tvContent.text = getString(R.string.recharge_success2, order.order.coin)
                                                    }
                                                    2 -> {
                                                        cancelTimer()
                                                        showFailedState()
                                                    }
                                                    -1 -> {
                                                        cancelTimer()
                                                        showFailedState()
                                                    }
                                                    // Status 0 keeps polling, and the dialog stays
                                                    // in the pending state.
                                                    0 -> {
                                                        // 待支付
                                                        showPendingState()
                                                    }
                                                }
                                            }, {})
                                }
                            }, {})
                }
                else -> {
                    // Codes other than 6001, 6004, 8000 and 9000 show the failed state.
                    showFailedState()
                }
            }
            AppUtils.setThrottledClickListener(binding.tvConfirm) {
                // Stops the timer before dismissing, and the query still pending is released when
                // the view is destroyed.
                cancelTimer()
                dismiss()
            }
        }
        return contentView
    }

    override fun onDestroyView() {
        cancelTimer()
        queryDisposable?.dispose()
        queryDisposable = null
        super.onDestroyView()
    }

    /**
     * Disposes only a timer that is still active, then clears the field, so repeat calls do
     * nothing. It does not touch queryDisposable.
     */
    private fun cancelTimer() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        disposable = null
    }

    /**
     * Both state methods write through binding, so they work only after onCreateView has bound it.
     */
    fun showPendingState() {
        binding.ivIcon.setImageResource(R.mipmap.icon_dialog_loading)
        binding.tvTitle.text = getString(R.string.orders_paying)
        binding.tvContent.text = getString(R.string.recharge_paying_desc)
    }

    fun showFailedState() {
        binding.ivIcon.setImageResource(R.mipmap.icon_modify_failed)
        binding.tvTitle.text = getString(R.string.recharge_failed)
        binding.tvContent.text = getString(R.string.recharge_failed_desc)
    }

}
