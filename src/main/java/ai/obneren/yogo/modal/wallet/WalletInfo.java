/*
 * A user's wallet balances, with gold coins, cash and cashed-out totals held as BigDecimal.
 */
package ai.obneren.yogo.modal.wallet;

import androidx.annotation.Keep;

import java.math.BigDecimal;

@Keep
public class WalletInfo {
	public String userId;
	//金币
	public BigDecimal totalGoldCoin;

	public BigDecimal totalCash;

	public BigDecimal totalCashOut;
}
