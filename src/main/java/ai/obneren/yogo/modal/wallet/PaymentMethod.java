/*
 * A payment type code paired with its display name.
 */
package ai.obneren.yogo.modal.wallet;

import androidx.annotation.Keep;

@Keep
public class PaymentMethod {
    public int fieldCode; // 支付类型
    public String fieldName;
}
