package app.api;

import ai.obneren.yogo.modal.PageResult;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a loaded page on the EventBus for whoever subscribes to pages.
 */
public class PageEventPublisher {

    public static void publish(PageResult result) {
        if (result != null) {
            EventBus.getDefault().post(result);
        }
    }
}
