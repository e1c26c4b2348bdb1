/*
 * Gathers the app's shared string keys, numeric codes and a set of mutable process-wide values
 * into one class of static fields, so any code can read or reassign them without an instance. The
 * final fields are fixed constants. The non-final ones, such as the current user's name, the call
 * and live-room flags and the counters, are global state holding whatever was last written, and
 * they carry no volatile or locking of their own. The nested DuDu class groups the parts of a
 * custom URI scheme for sharing users and joining groups.
 */
package androidx.fragment.app;

import java.util.List;

/**
 * @des 全局变量
 */
public class GlobalContact {
    public static final String WEB_VIEW_TITLE = "web_view_title";
    public static final String WEB_VIEW_URL = "web_view_url";

    public static final String REVOKE_CODE = "revoke_code";
    public static final String REVOKE_MOBILE = "revoke_mobile";
    public static final String REVOKE_MSG = "revoke_msg";
    
    /**
     * Unlike the final constants, this String is not final, so any code can replace it at runtime
     * and every later reader sees the new value.
     */
    public static String THIRD_TIP = "third_login";

    /**
     * Agreement URL
     */
    public static String AGREEMENT = "https://h5.chatapp.example/agreement.html";

    public static String AGREEMENT_KEY = "agreement_key";
    public static String AGREEMENT_TITLE = "agreement_title";

    
    public static int MAX_LONG_POINT = 10;

    public static String STATE_IS_HIDE = "State_isHide";


    public static int WX_LOGIN = 1;

    public static int WX_SHARE = 0;

    public static String QRCODE_GROUP = "group_code";
    public static String QRCODE_SEL = "myself";
    /**
     * Starts empty and, being a non-final static, holds whatever group name was last assigned for
     * as long as the process lives.
     */
    public static String QRCODE_GROUP_NAME="";

    public final static String BASE_URL_QUERY_CONTENT = "duduKey";

    
    public static int SEND_MESSAGE_CHAT2=0;


    public static int NEW_FRIEND_COUNT = 0;

    public static String ADDFRIEND = "addFriend";
    public static String PRIVATECHAT = "PrivateChatSettingActivity";

    public final static String ADD_MEMBER = "add_member";
    public final static String DEL_MEMBER = "del_member";
    public  static boolean ISSUREDEL = false;
    public static String CHAT_ROOM_TYPE = "chat_room_type";
    public static String CHAT_ROOM_USER_ID = "room_user_id";

    public final static String CHAT_ROOM_NAME = "chat_room_name";
    public final static String CHAT_ROOM_ID = "caht_room_id";

    public static String CHAT_ROLE_OWNER = "owner";
    public static String CHAT_ROLE_ADD = "addManager";
    public static String CHAT_ROLE_REMOVE = "removeManager";
    public static String CHAT_ROLE_REMOVE_OWNER = "revokeOwner";

    public static String EXPLORE = "explore";

    
    public static String CHAT_ROOM_BAN = "chat_room_ban";

    public static String CHAT_MUTE_ADD = "add";
    public static String CHAT_MUTE_REMOVE = "remove";

    
    public static String CHATROOM_HEAD_URL = "head";
    public static String CHATROOM_COUNT = "roomcount";

    
    public static String CURRENT_LIVE_ROOM_NAME = "";
    /**
     * Starts at 0L until some code assigns an entry time; being static, the value outlives any
     * single screen that sets it.
     */
    public static long LIVE_ROOM_ENTER_TIME = 0L;

    public static boolean IN_CALL = false;

    public static boolean enableLiveRoom = false;

    public static String LIVE_ROOM_ID = "";


    public final static String SEARCH_ENTER = "search_enter";
    public final static String SEARCH_TIP = "search_tip";

    public static String USER_NAME = "";
    public static String USER_NICKNAME = "";
    public static String USER_AVATAR = "";



    public final static String FRIEND_LIST = "friend_list";
    public static float DRIVING_MILEAGE = 0;
    public final static String FROM_LOCAL = "from_local";

    
    public static String AUTHID = "authid";

    public static int ROOM_SIGN;
    public static String PHONE = "phone";

    
    public static String CHATROOM = "chatroom";

    
    public static int CHAT_LIVE_RECORD_ID = -1;

    public static String SHARE_TITLE = "嘟嘟";
    public static String SHARE_CONTENT = "专业的车载软件，行业内百分之百正确找到目标！";
    /**
     * Each share link ends in an empty shareId query parameter, so callers append the id straight
     * onto the prefix, e.g. prefix + "42" yields a link ending shareId=42.
     */
    public static String shareUrl = "https://intro.chatapp.example?shareId=";
    public static String shareLinkUrl = "https://h5.chatapp.example/shared.html?shareId=";
    public static String shareLinkUrlTest = "https://tool.testsite.example/shared.html?shareId=";
    
    /**
     * Two numbering schemes share these ints: document types 1 to 3 and card-side types 1 to 6.
     * For example, TYPE_DRIVING_LICENSE and TYPE_DRIVER_LICENSE_FRONT both equal 3, so a bare int
     * cannot tell which scheme it belongs to.
     */
    public static final int TYPE_IDCARD = 1;
    public static final int TYPE_DRIVING_LICENSE = 3;
    public static final int TYPE_DRIVER_LICENSE = 2;
    /**
     * Each document's front and back take consecutive numbers: id card 1 and 2, driver licence 3
     * and 4, driving licence 5 and 6.
     */
    public static final int TYPE_CARD_FRONT = 1;
    public static final int TYPE_CARD_BACK = 2;
    public static final int TYPE_DRIVER_LICENSE_FRONT = 3;
    public static final int TYPE_DRIVER_LICENSE_BACK = 4;
    public static final int TYPE_DRIVING_LICENSE_FRONT = 5;
    public static final int TYPE_DRIVING_LICENSE_BACK = 6;
    public static final String VERIFY_RESULT_MESSAGE = "verify_result_message";
    public static final String CARD_VERIFY_RESULT = "card_verify_result";
    /**
     * Submit and failure results use the distinct codes 100 and 200, so one int stored under
     * CARD_VERIFY_RESULT tells the two outcomes apart.
     */
    public static final int CARD_VERIFY_RESULT_SUBMIT = 100;
    public static final int CARD_VERIFY_RESULT_FAILED = 200;
    public static final String CARD_TYPE = "card_type";
    public static final String CARD_SIDE_TYPE = "card_side_type";
    public static final String CARD_BITMAP_DATA = "card_bitmap_data";
    /**
     * Positions count from zero, so FIRST is 0 and THIRD is 2.
     */
    public static final int THIRD = 2;
    public static final int SECOND = 1;
    public static final int FIRST = 0;
    public static String HOME = "home";

    public static String NAVIGATION = "navigation";
    public static String DRIVE = "drive";
    public static String LEARN_DRIVE = "learn_drive";
    public static String ACCOUNT_AND_SECURITY = "accountAndSecurity";
    public static String OTHERS = "others";

    
    /**
     * At their starting values the codes 1002 to 1006 in this group are all distinct. GROUP_INT
     * alone is non-final, so its value can change at runtime.
     */
    public static final int FRIEND_RECOMMEND_LOCAL = 1006;

    
    public static final int SEARCH_FRIEND = 1003;

    
    public static int GROUP_INT = 1002;

    
    public static final int SEARCH_CONTRACT = 1004;

    
    public static final int SEARCH_NET = 1005;

    
    public static final String FRIEND_RECOMMEND_TYPE = "friend_recommend_type";


    
    public static final String RECHARGE_AGREEMENT = "https://h5.chatapp.example/wx-agreement.html";

    
    
    /**
     * The three search origins take the values 1, 2 and 3.
     */
    public static final int FROM_MAIN_SEARCH = 1;

    
    public static final int FROM_ADD_NEW_SEARCH = 2;

    
    public static final int FROM_CONTACTS_LIST = 3;
    /**
     * Has no initializer, so it reads 0 until assigned.
     */
    public static int GROUPSETTINGID;
    public static String GROUP_NAME = "group_name";
    public static String GROUP_HEAD_URL = "group_url";
    /**
     * Has no initializer, so it starts false by the Java field default.
     */
    public static boolean LIVE_MY_MIC_ON;
    public static boolean LIVE_MY_FORBIDDEN_STATUS = false;
    public static int LIVE_APPLY_MODE = 0;
    public static String CURRENT_ANCHOR = "";
    public static boolean ANCHOR_ONLINE = false;
    /**
     * Left null until some code assigns a list, so readers must check for null before use.
     */
    public static List<Boolean> listStrategy_route;
    /**
     * 直播退出方式 1 主动， 2 被迫退出
     */
    public static int LIVE_QUIT_TYPE;


    public static String CHAT_ROOM_REMOVE = "chat_room_remove";
    public static String CHAT_ROOM_MUTE_TIME = "chatMuteTime";

    /**
     * Starts at -1, while type_count below starts at 1.
     */
    public static int navi_count = -1;

    public static int type_count = 1;


    public static int LOOK_AD =0;

 
  /**
   * These four counters all start at 0 and are plain ints with no bounds or wrap handling.
   */
  public static int DRIVING_SEND_MESSAGE_FRIEND=0;
  public static int DRIVING_SEND_MESSAGE_GROUP=0;
  public static int DRIVING_SEND_MESSAGE_CHAT1=0;
  public static int DRIVING_SEND_MESSAGE_CHAT2=0;

    /**
     * Holds the pieces of the dudu URI: scheme, authority, path and query names. The comment below
     * shows how the group pieces combine into the join link.
     */
    public static class DuDu {
        public static final String SCHEME = "dudu";
        public static final String AUTHORITY_GROUP = "group";
        public static final String AUTHORITY_USER = "user";//分享用户

    
        public static final String USER_QUERY_USER_ID = "userId";

    
        public static final String USER_PATH_INFO = "info";

        /**
         * 扫码加入群组
         * 路径：dudu://group/join?avatar={}&&nickname={}&&groupId={}
         */

        public static final String GROUP_NAME = "nickname";
        public static final String GROUP_URL = "avatar";
        /**
         * Uses the same query name, userId, as USER_QUERY_USER_ID, so user links and group-join
         * links both carry the sharing user under that name.
         */
        public static final String GROUP_QUERY_SHARED_USER_ID = "userId";

        public static final String GROUP_QUERY_GROUP_ID = "groupId";

        public static final String GROUP_PATH_JOIN = "join";
    }
    public static String SCOPE = "all";

    /**
     * Like listStrategy_route, this is null until assigned.
     */
    public static List<Boolean> listStrategy;


    public static String qq_key = "YOUR_QQ_APP_ID";
    public static String weibo_key = "YOUR_WEIBO_APP_KEY";


    // 微博授权回跳地址，请在微博开放平台版本信息界面填写和这里完全一致，否则可能导致授权回调失败
    public static String REDIRECT_URL = "http://api.chatapp.example:81/api/user/thirdlogin/weibo/callback";

    /**
     * Holds no value until some code assigns one, and readers must handle null.
     */
    public static String token;

    /**
     * Message states 0, 1 and 2 stand for arrived, sent and failed to send.
     */
    public static final int MESSAGE_ARRIVED = 0;
    public static final int MESSAGE_SENT = 1;
    public static final int MESSAGE_SEND_ERROR = 2;

}
