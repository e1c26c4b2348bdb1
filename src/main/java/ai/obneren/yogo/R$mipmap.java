/*
 * Maps each mipmap resource name to its 32-bit Android resource ID, so code can refer to an image
 * by an int constant instead of a name string. The class holds only constants, with no methods or
 * state. Callers pass a value to the platform's resource APIs, which resolve it against the
 * packaged resource table. Every ID shares the high bytes 0x7f0e, and the low 16 bits rise by one
 * per field, from 0x0000 at the first to 0x00de at the last, giving 223 entries in the order
 * listed.
 */
package ai.obneren.yogo;

/**
 * Each field is a static final int with a constant initializer, so Java copies its value into
 * every class that reads it at compile time. A renumbered ID therefore reaches only callers that
 * are compiled again alongside this class; a stale caller keeps the old number and may load a
 * different image.
 */
public final class R$mipmap {
    /**
     * An ID splits as 0xPPTTEEEE. Here PP = 0x7f is the package byte Android gives an app's own
     * resources, TT = 0x0e is the mipmap type, and EEEE = 0x0000 is the entry index, so this first
     * field is entry 0.
     */
    public static final int actionbar_shadow_up = 0x7f0e0000;
    public static final int add = 0x7f0e0001;
    public static final int add_friend = 0x7f0e0002;
    public static final int add_group_chat = 0x7f0e0003;
    public static final int add_people = 0x7f0e0004;
    public static final int add_pic = 0x7f0e0005;
    /**
     * app_logo is entry 0x0006 = 6, and its foreground, large and round forms that follow are 7, 8
     * and 9. Each form is its own ID, so choosing a different form means passing a different
     * constant, not adjusting this number.
     */
    public static final int app_logo = 0x7f0e0006;
    public static final int app_logo_foreground = 0x7f0e0007;
    public static final int app_logo_large = 0x7f0e0008;
    public static final int app_logo_round = 0x7f0e0009;
    public static final int arror_forward = 0x7f0e000a;
    public static final int arrow_back = 0x7f0e000b;
    public static final int arrow_back_white = 0x7f0e000c;
    public static final int arrow_forward = 0x7f0e000d;
    public static final int background_live_record_overview = 0x7f0e000e;
    public static final int btn_dialog_close = 0x7f0e000f;
    public static final int car = 0x7f0e0010;
    public static final int contract = 0x7f0e0011;
    public static final int contract_bg_t = 0x7f0e0012;
    public static final int conversation_back = 0x7f0e0013;
    public static final int custtexture_aolr = 0x7f0e0014;
    public static final int custtexture_green = 0x7f0e0015;
    public static final int default_empty_live_room_fans = 0x7f0e0016;
    public static final int end = 0x7f0e0017;
    public static final int friend_icon = 0x7f0e0018;
    public static final int ic_controller_easy_photos = 0x7f0e0019;
    public static final int ic_delete_easy_photos = 0x7f0e001a;
    public static final int ic_editor_easy_photos = 0x7f0e001b;
    public static final int ic_exit_driving = 0x7f0e001c;
    public static final int ic_friend = 0x7f0e001d;
    public static final int ic_help_driving = 0x7f0e001e;
    /**
     * ic_launcher is entry 0x1f = 31, and its background, foreground and round forms take 32, 33
     * and 34. Like every field here, it is only the number used for lookup; the image itself lives
     * in the packaged resources.
     */
    public static final int ic_launcher = 0x7f0e001f;
    public static final int ic_launcher_background = 0x7f0e0020;
    public static final int ic_launcher_foreground = 0x7f0e0021;
    public static final int ic_launcher_round = 0x7f0e0022;
    public static final int ic_mirror_easy_photos = 0x7f0e0023;
    public static final int ic_rotate_easy_photos = 0x7f0e0024;
    public static final int icon_add_friend = 0x7f0e0025;
    public static final int icon_add_friend_no_bg = 0x7f0e0026;
    public static final int icon_add_friend_white = 0x7f0e0027;
    public static final int icon_address = 0x7f0e0028;
    public static final int icon_anchor_down_close = 0x7f0e0029;
    public static final int icon_avatar = 0x7f0e002a;
    public static final int icon_become_anchor = 0x7f0e002b;
    public static final int icon_birthday = 0x7f0e002c;
    public static final int icon_certificated = 0x7f0e002d;
    public static final int icon_chat = 0x7f0e002e;
    public static final int icon_chat_add = 0x7f0e002f;
    public static final int icon_chatroom_more = 0x7f0e0030;
    public static final int icon_close = 0x7f0e0031;
    public static final int icon_close_transparent_bg = 0x7f0e0032;
    public static final int icon_coin = 0x7f0e0033;
    public static final int icon_coin_in_live = 0x7f0e0034;
    public static final int icon_coin_tip = 0x7f0e0035;
    public static final int icon_collect = 0x7f0e0036;
    public static final int icon_complain_add = 0x7f0e0037;
    public static final int icon_complete = 0x7f0e0038;
    public static final int icon_contract_t = 0x7f0e0039;
    public static final int icon_coupon = 0x7f0e003a;
    public static final int icon_coupon_to_coin_fail = 0x7f0e003b;
    public static final int icon_coupon_to_coin_success = 0x7f0e003c;
    public static final int icon_create_group = 0x7f0e003d;
    public static final int icon_del = 0x7f0e003e;
    public static final int icon_delete = 0x7f0e003f;
    public static final int icon_drive = 0x7f0e0040;
    public static final int icon_driving = 0x7f0e0041;
    public static final int icon_driving_close = 0x7f0e0042;
    public static final int icon_driving_help = 0x7f0e0043;
    public static final int icon_driving_help_back = 0x7f0e0044;
    public static final int icon_driving_help_chat = 0x7f0e0045;
    public static final int icon_driving_help_navi = 0x7f0e0046;
    public static final int icon_driving_help_problem = 0x7f0e0047;
    public static final int icon_driving_help_telephone = 0x7f0e0048;
    public static final int icon_driving_help_volume = 0x7f0e0049;
    public static final int icon_end_call = 0x7f0e004a;
    public static final int icon_enter_drive = 0x7f0e004b;
    /**
     * The _nor and _sel names are two separate entries, 0x4c = 76 and 0x4d = 77. To show a
     * selected state, the caller must pick between the two IDs, since nothing in this class ties
     * one to the other.
     */
    public static final int icon_explore_nor = 0x7f0e004c;
    public static final int icon_explore_sel = 0x7f0e004d;
    public static final int icon_favorite_live_room = 0x7f0e004e;
    public static final int icon_female = 0x7f0e004f;
    public static final int icon_fork = 0x7f0e0050;
    public static final int icon_gender = 0x7f0e0051;
    public static final int icon_gift_3 = 0x7f0e0052;
    public static final int icon_gift_one = 0x7f0e0053;
    public static final int icon_gift_two = 0x7f0e0054;
    public static final int icon_go_live = 0x7f0e0055;
    public static final int icon_help_gray = 0x7f0e0056;
    public static final int icon_hide_password = 0x7f0e0057;
    public static final int icon_incoming_call = 0x7f0e0058;
    public static final int icon_invent_friend = 0x7f0e0059;
    /**
     * The off and on icons are entries 0x5a = 90 and 0x5b = 91. Adding 1 to the off ID gives the
     * on ID only because the two are adjacent here; a new name sorted between them would shift
     * every later index.
     */
    public static final int icon_light_off = 0x7f0e005a;
    public static final int icon_light_on = 0x7f0e005b;
    public static final int icon_live_close = 0x7f0e005c;
    public static final int icon_live_collection = 0x7f0e005d;
    public static final int icon_live_drive = 0x7f0e005e;
    public static final int icon_live_forbidden_list_empty = 0x7f0e005f;
    public static final int icon_live_gift = 0x7f0e0060;
    public static final int icon_live_manager_list_empty = 0x7f0e0061;
    public static final int icon_live_mic_off = 0x7f0e0062;
    public static final int icon_live_mic_on = 0x7f0e0063;
    public static final int icon_live_more_banuser = 0x7f0e0064;
    public static final int icon_live_more_bg = 0x7f0e0065;
    public static final int icon_live_more_complain = 0x7f0e0066;
    public static final int icon_live_more_exit = 0x7f0e0067;
    public static final int icon_live_more_manager = 0x7f0e0068;
    public static final int icon_live_more_notice = 0x7f0e0069;
    public static final int icon_live_more_pic = 0x7f0e006a;
    public static final int icon_live_more_rename = 0x7f0e006b;
    public static final int icon_live_msg = 0x7f0e006c;
    public static final int icon_live_owner_mute = 0x7f0e006d;
    /**
     * The three live-room rank icons take entries 0x6e to 0x70, that is 110 to 112. These IDs are
     * distinct from the icon_rank_1 to icon_rank_3 entries further down, which sit at 153 to 155.
     */
    public static final int icon_live_rank_first = 0x7f0e006e;
    public static final int icon_live_rank_second = 0x7f0e006f;
    public static final int icon_live_rank_third = 0x7f0e0070;
    public static final int icon_live_room_member_count = 0x7f0e0071;
    public static final int icon_live_room_seat_empty = 0x7f0e0072;
    public static final int icon_live_setting = 0x7f0e0073;
    public static final int icon_live_share = 0x7f0e0074;
    public static final int icon_live_sound = 0x7f0e0075;
    public static final int icon_live_up = 0x7f0e0076;
    public static final int icon_live_voice = 0x7f0e0077;
    public static final int icon_live_voice_del = 0x7f0e0078;
    public static final int icon_live_voice_message = 0x7f0e0079;
    public static final int icon_live_voice_message_playing = 0x7f0e007a;
    public static final int icon_live_voice_normal = 0x7f0e007b;
    public static final int icon_live_voice_press = 0x7f0e007c;
    public static final int icon_living_chatroom_speaking = 0x7f0e007d;
    public static final int icon_location = 0x7f0e007e;
    public static final int icon_male = 0x7f0e007f;
    public static final int icon_map_me = 0x7f0e0080;
    public static final int icon_map_me_shadow = 0x7f0e0081;
    public static final int icon_more = 0x7f0e0082;
    public static final int icon_more_white = 0x7f0e0083;
    public static final int icon_mute_conversation = 0x7f0e0084;
    public static final int icon_navi_concise_no = 0x7f0e0085;
    public static final int icon_navi_concise_sel = 0x7f0e0086;
    public static final int icon_navi_detail_no = 0x7f0e0087;
    public static final int icon_navi_detail_sel = 0x7f0e0088;
    public static final int icon_navi_quiet_no = 0x7f0e0089;
    public static final int icon_navi_quiet_sel = 0x7f0e008a;
    public static final int icon_nick = 0x7f0e008b;
    public static final int icon_no_account_bind = 0x7f0e008c;
    public static final int icon_notice = 0x7f0e008d;
    public static final int icon_notice_top_index = 0x7f0e008e;
    public static final int icon_notice_wihte = 0x7f0e008f;
    public static final int icon_phone_contract = 0x7f0e0090;
    public static final int icon_proposal = 0x7f0e0091;
    public static final int icon_qq = 0x7f0e0092;
    public static final int icon_qq_share = 0x7f0e0093;
    public static final int icon_qrcode = 0x7f0e0094;
    public static final int icon_qrcode_arrow = 0x7f0e0095;
    public static final int icon_qrcode_tip = 0x7f0e0096;
    /**
     * The check and uncheck pair are entries 0x97 = 151 and 0x98 = 152. A toggle that flips
     * between them needs both constants, because each ID names a single image and holds no state
     * of its own.
     */
    public static final int icon_radio_btn_check = 0x7f0e0097;
    public static final int icon_radio_btn_uncheck = 0x7f0e0098;
    /**
     * icon_rank_1 is entry 0x99 = 153, and ranks 2 and 3 follow at 154 and 155. Here the numeric
     * suffix matches the order of the entries only because of how the names sort.
     */
    public static final int icon_rank_1 = 0x7f0e0099;
    public static final int icon_rank_2 = 0x7f0e009a;
    public static final int icon_rank_3 = 0x7f0e009b;
    public static final int icon_recommed_sel = 0x7f0e009c;
    public static final int icon_right = 0x7f0e009d;
    public static final int icon_route_change = 0x7f0e009e;
    public static final int icon_route_more = 0x7f0e009f;
    public static final int icon_route_point = 0x7f0e00a0;
    public static final int icon_route_point_long = 0x7f0e00a1;
    public static final int icon_route_rest = 0x7f0e00a2;
    public static final int icon_scan = 0x7f0e00a3;
    public static final int icon_search = 0x7f0e00a4;
    public static final int icon_send_msg = 0x7f0e00a5;
    public static final int icon_set_avatar_camera = 0x7f0e00a6;
    public static final int icon_settiing = 0x7f0e00a7;
    public static final int icon_share = 0x7f0e00a8;
    public static final int icon_show_password = 0x7f0e00a9;
    public static final int icon_telephone = 0x7f0e00aa;
    public static final int icon_tick = 0x7f0e00ab;
    public static final int icon_user_center_code = 0x7f0e00ac;
    public static final int icon_user_center_coin_mall = 0x7f0e00ad;
    public static final int icon_user_center_invate = 0x7f0e00ae;
    public static final int icon_user_center_invite = 0x7f0e00af;
    public static final int icon_user_center_my_device = 0x7f0e00b0;
    public static final int icon_user_center_task = 0x7f0e00b1;
    /**
     * The fullscreen and normal-size icons are entries 0xb2 = 178 and 0xb3 = 179. The pause and
     * play icons that follow are 180 and 181, so the four video controls occupy one contiguous
     * block of indices.
     */
    public static final int icon_video_fullscreen = 0x7f0e00b2;
    public static final int icon_video_normal_size = 0x7f0e00b3;
    public static final int icon_video_pause = 0x7f0e00b4;
    public static final int icon_video_play = 0x7f0e00b5;
    public static final int icon_voice_mix = 0x7f0e00b6;
    public static final int icon_w_back = 0x7f0e00b7;
    public static final int icon_warning = 0x7f0e00b8;
    public static final int icon_warning_round = 0x7f0e00b9;
    public static final int icon_water_dudu = 0x7f0e00ba;
    public static final int icon_wb = 0x7f0e00bb;
    public static final int icon_wechat = 0x7f0e00bc;
    public static final int icon_wechat_moents = 0x7f0e00bd;
    public static final int icon_wechat_moents_share = 0x7f0e00be;
    public static final int icon_weibo = 0x7f0e00bf;
    public static final int icon_weibo_share = 0x7f0e00c0;
    public static final int icon_white_share = 0x7f0e00c1;
    public static final int img_update_dialog_head = 0x7f0e00c2;
    public static final int info_more = 0x7f0e00c3;
    public static final int live_bg = 0x7f0e00c4;
    /**
     * logo is entry 0xc5 = 197, and logo_bottom is 198. Both are separate from app_logo at entry
     * 6, so swapping one constant for another changes which image is loaded even though the names
     * are alike.
     */
    public static final int logo = 0x7f0e00c5;
    public static final int logo_bottom = 0x7f0e00c6;
    public static final int mail_list = 0x7f0e00c7;
    public static final int me = 0x7f0e00c8;
    public static final int more_icon = 0x7f0e00c9;
    public static final int msg = 0x7f0e00ca;
    public static final int msg_icon = 0x7f0e00cb;
    public static final int msg_normal = 0x7f0e00cc;
    public static final int phone_del = 0x7f0e00cd;
    public static final int pic_coin_detail_empty = 0x7f0e00ce;
    public static final int profile_ic_grid_member_add = 0x7f0e00cf;
    public static final int profile_ic_grid_member_delete = 0x7f0e00d0;
    public static final int qq_icon = 0x7f0e00d1;
    public static final int rc_dudu_emoji_delete = 0x7f0e00d2;
    public static final int seal_cb_select_friend_pic_btn_unselected = 0x7f0e00d3;
    public static final int seal_checkbox = 0x7f0e00d4;
    public static final int seal_ic_checkbox_full_gray_disable = 0x7f0e00d5;
    public static final int seal_ic_checkbox_none = 0x7f0e00d6;
    public static final int search_right = 0x7f0e00d7;
    public static final int share_logo = 0x7f0e00d8;
    public static final int shirogane = 0x7f0e00d9;
    public static final int start = 0x7f0e00da;
    public static final int tab_icon_chat_nor = 0x7f0e00db;
    public static final int tab_icon_chat_sel = 0x7f0e00dc;
    public static final int test = 0x7f0e00dd;
    /**
     * The last entry is 0x00de = 222. With the first entry at 0, this gives 223 mipmap IDs,
     * matching the count of fields declared in this class.
     */
    public static final int wechat_icon = 0x7f0e00de;
}
