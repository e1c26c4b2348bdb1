/*
 * Holds one plural-string resource ID: package byte 0x7f, type 0x0f, entry 0.
 */
package ai.obneren.yogo;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f0f0000;
}
