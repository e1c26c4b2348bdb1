/*
 * Wraps one login payload of any type T in a single field.
 */
package ai.obneren.yogo.modal;

import androidx.annotation.Keep;

@Keep
public class AuthLoginResponse<T> {

    public T authLoginResponse;
}
