/*
 * An empty marker event type that PagerPage subscribes to through the default EventBus.
 */
package app.ui.pager;

public class PageSelectedEvent {
}
