/*
 * Extends Result<String> with an int coin field; @Keep stops shrinking tools from removing or
 * renaming it.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.network.repository.Result;

import androidx.annotation.Keep;

@Keep
public class ExchangeResult extends Result<String> {

    public int coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
