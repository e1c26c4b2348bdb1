// Part of the Baidu speech stand-in: the texts fed to MyRecognizer and MyWakeup, in order.
package com.baidu.aip.asrwakeup3.core;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class FedText {
    private final ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<>();
    private final String property;

    public FedText(String property) {
        this.property = property;
    }

    public void add(String text) {
        if (text != null && !text.isEmpty()) queue.add(text);
    }

    /** The next text: fed ones first, then the system property (split at '|', read once and cleared). */
    public String poll() {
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
