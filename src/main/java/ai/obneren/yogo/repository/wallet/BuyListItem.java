/*
 * Plain holder of three string fields: fieldName, dictCode and fieldCode.
 */
package ai.obneren.yogo.repository.wallet;

import androidx.annotation.Keep;

@Keep
public class BuyListItem {
    public String fieldName;
    public String dictCode;
    public String fieldCode;
}
