/*
 * Stores a result callback into its owner's callback field when one is set, and clears that field
 * when an error is reported; progress updates are ignored.
 */
package com.alibaba.security.biometrics.service.build;

public class CallbackAdapter implements StateCallback {
    public final StateHolder owner;

    public CallbackAdapter(StateHolder owner) {
        this.owner = owner;
    }

    @Override
    public void setCallback(ResultCallback callback) {
        owner.callback = callback;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onError(Throwable t) {
        owner.callback = null;
    }
}
