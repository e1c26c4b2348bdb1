/*
 * Holds one boolean result, which is false until it is set.
 */
package ai.obneren.yogo.modal;

import androidx.annotation.Keep;

@Keep
public class FirstVisitResult {

    /**
     * true 表示首次访问聊天室，false 则否
     */
    public boolean first;
}
