/*
 * Maps each raw resource name to its Android resource ID, where the bytes 0x7f10 mark the app
 * package and the raw type. The low 16 bits count from 0 to 0x15, so 22 raw files are listed, and
 * each is read through the platform by passing one of these ints.
 */
package ai.obneren.yogo;

public final class R$raw {
    /**
     * Entries 0 to 4 carry the suffixes 1 to 5, so a name with suffix n sits at index n minus 1.
     */
    public static final int device_ability_1 = 0x7f100000;
    public static final int device_ability_2 = 0x7f100001;
    public static final int device_ability_3 = 0x7f100002;
    public static final int device_ability_4 = 0x7f100003;
    public static final int device_ability_5 = 0x7f100004;
    public static final int face_blink = 0x7f100005;
    public static final int face_ding = 0x7f100006;
    public static final int face_open_mouth = 0x7f100007;
    public static final int face_pitch_up = 0x7f100008;
    public static final int face_yaw_left_right = 0x7f100009;
    public static final int keep = 0x7f10000a;
    public static final int live_online_avatar_bg = 0x7f10000b;
    public static final int live_online_icon = 0x7f10000c;
    public static final int micphone = 0x7f10000d;
    public static final int music_poke_msg_incoming = 0x7f10000e;
    public static final int sound_effect = 0x7f10000f;
    public static final int voip_incoming_ring = 0x7f100010;
    public static final int voip_network_error_sound = 0x7f100011;
    public static final int voip_outgoing_ring = 0x7f100012;
    public static final int wait_wakeup = 0x7f100013;
    public static final int wave = 0x7f100014;
    public static final int zxing_beep = 0x7f100015;
}
