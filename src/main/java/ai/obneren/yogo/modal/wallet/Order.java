/*
 * Base order type holding only the order number that its subclasses share.
 */
package ai.obneren.yogo.modal.wallet;

import androidx.annotation.Keep;

@Keep
public class Order {
	public String orderNo;
}
