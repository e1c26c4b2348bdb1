/*
 * Pairs a payment result with its local order for RechargeResultDialog.
 */
package app.wallet

import ai.obneren.yogo.modal.wallet.LocalRechargeOrder
import app.api.pay.RechargeResult

data class RechargeConfig(var result: RechargeResult, var order: LocalRechargeOrder) {
    override fun toString(): String {
        return "Config(result=$result, order=$order)"
    }
}
