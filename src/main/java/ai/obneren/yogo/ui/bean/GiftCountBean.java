/*
 * Holder for two strings, a gift count and its meaning. The count stays text, so any numeric use
 * must parse it.
 */
package ai.obneren.yogo.ui.bean;

import androidx.annotation.Keep;

@Keep
public class GiftCountBean {
    public String count;
    public String countMean;

    public String getCount() {
        return count;
    }

    public String getCountMean() {
        return countMean;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCountMean(String countMean) {
        this.countMean = countMean;
    }
}
