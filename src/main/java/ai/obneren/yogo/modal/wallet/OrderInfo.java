/*
 * A recharge order number with its status code; it does not extend Order.
 */
package ai.obneren.yogo.modal.wallet;

import androidx.annotation.Keep;

@Keep
public class OrderInfo {
	// 充值orderNo
	public String orderNo;
	//充值订单状态
	public int orderStatus;
}
