// Part of the iFlytek stand-in: the texts fed to the recognizer and the wake-up engine, in order.
package com.iflytek.cloud;

import java.util.concurrent.ConcurrentLinkedQueue;

final class FedText {
    private final ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<>();
    private final String property;

    FedText(String property) {
        this.property = property;
    }

    void add(String text) {
        if (text != null && !text.isEmpty()) queue.add(text);
    }

    /** The next text: fed ones first, then the system property (split at '|', read once and cleared). */
    String poll() {
        if (queue.isEmpty()) {
            String value = System.getProperty(property);
            if (value != null) {
                System.clearProperty(property);
                for (String text : value.split("\\|")) add(text.trim());
            }
        }
        return queue.poll();
    }
}
