package app.chat.util;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.util.Consumer;

/**
 * A TextWatcher that hands the text after each edit to a consumer. Subclasses override only
 * the callbacks they need.
 */
public class TextChangeListener implements TextWatcher {
    public final Consumer<String> consumer;

    public TextChangeListener() {
        this(null);
    }

    public TextChangeListener(Consumer<String> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.consumer != null) {
            this.consumer.accept(s.toString());
        }
    }
}
