/*
 * Single-method view that supplies a nickname string to its caller.
 */
package app.chat.view;

public interface NicknameView {
    String getNickname();
}
