/*
 * Pairs an original string, longUrl, with its replacement, shotUrl.
 */
package ai.obneren.yogo.modal;

import androidx.annotation.Keep;

@Keep
public class ConvertedUrl {
    /**
     * 原始消息
     */
    public String longUrl;
    /**
     * 替换后消息
     */
    public String shotUrl;

}
