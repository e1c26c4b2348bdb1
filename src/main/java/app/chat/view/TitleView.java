/*
 * Single-method view that supplies a title string to its caller.
 */
package app.chat.view;

public interface TitleView {
    String getTitle();
}
