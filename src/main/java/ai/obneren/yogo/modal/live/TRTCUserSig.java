/*
 * Wraps a single result string carrying the user signature.
 */
package ai.obneren.yogo.modal.live;

import androidx.annotation.Keep;

@Keep
public class TRTCUserSig {
    public String result;
}
