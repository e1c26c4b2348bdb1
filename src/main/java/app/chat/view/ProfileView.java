/*
 * View that supplies an avatar URL and subtitle text to its caller.
 */
package app.chat.view;

public interface ProfileView {
    String getAvatarUrl();

    String getSubtitle();
}
