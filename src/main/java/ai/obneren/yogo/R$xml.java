/*
 * Maps each XML resource name to its Android resource ID, with type byte 0x14 under the app
 * package byte 0x7f and entries counted from 0.
 */
package ai.obneren.yogo;

public final class R$xml {
    public static final int app_update_file = 0x7f140000;
    public static final int file_paths = 0x7f140001;
    public static final int filepaths = 0x7f140002;
    public static final int permission_file_paths = 0x7f140003;
    public static final int rc_file_path = 0x7f140004;
    public static final int setting_speech = 0x7f140005;
    public static final int standalone_badge = 0x7f140006;
    public static final int standalone_badge_gravity_bottom_end = 0x7f140007;
    public static final int standalone_badge_gravity_bottom_start = 0x7f140008;
    public static final int standalone_badge_gravity_top_start = 0x7f140009;
    /**
     * This is the last entry, 0x0a = 10, so eleven XML IDs are listed.
     */
    public static final int standalone_badge_offset = 0x7f14000a;
}
