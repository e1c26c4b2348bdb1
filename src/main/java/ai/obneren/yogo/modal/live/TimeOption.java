/*
 * One configuration entry, a key paired with its string value.
 */
package ai.obneren.yogo.modal.live;

import androidx.annotation.Keep;

@Keep
public class TimeOption {
    public String configKey;
    public String configValue;
}
