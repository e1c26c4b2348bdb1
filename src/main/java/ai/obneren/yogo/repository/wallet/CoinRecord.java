/*
 * Data record with ids, a title, a creation time, two int type codes and a float goldCoin amount.
 */
package ai.obneren.yogo.repository.wallet;

import androidx.annotation.Keep;

@Keep
public class CoinRecord {
    public long id;

    public String title;
    public String bizId;
    public long createTime;
    /**
     * 类型
     */
    public int type;
    public float goldCoin;
    /**
     * 业务类型
     */
    public int bizType;
}
