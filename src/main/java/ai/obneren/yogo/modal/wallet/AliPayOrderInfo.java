/*
 * An Order that also carries the Alipay-signed payment string in od.
 */
package ai.obneren.yogo.modal.wallet;

import androidx.annotation.Keep;

@Keep
public class AliPayOrderInfo extends Order {
	public String od;  //支付宝签名后到待支付信息
}
