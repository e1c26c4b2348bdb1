/*
 * Carries one event as a plain value object: an int type code saying what happened, an optional
 * text message, and up to three untyped payload objects. Each constructor sets the type plus some
 * subset of msg and the objects, and anything not passed stays null. The static ints define the
 * available type codes.
 */
package androidx.fragment.app;

public class UniversalEvent {
    /**
     * All fields are public and mutable. Setters exist only for the three objects, but type and
     * msg can still be assigned directly.
     */
    public int type;
    public String msg;
    public Object obj1;
    public Object obj2;
    public Object obj3;

    public String getMsg() {
        return msg;
    }

    public Object getObj1() {
        return obj1;
    }

    public Object getObj2() {
        return obj2;
    }

    public Object getObj3() {
        return obj3;
    }

    public int getType() {
        return type;
    }

    /**
     * Lets a payload be attached after construction, e.g. new UniversalEvent(USER_CHANGE) followed
     * by setObj1(x).
     */
    public void setObj1(Object obj1) {
        this.obj1 = obj1;
    }

    public void setObj2(Object obj2) {
        this.obj2 = obj2;
    }

    public void setObj3(Object obj3) {
        this.obj3 = obj3;
    }

    /**
     * Type codes fall in two ranges, small numbers and 1000 upward, and every value in this class
     * is distinct. A new code must avoid all of them, including those declared further down.
     */
    public static final int EXIT_APP = 29;
    public static final int INIT_IM_SUCCESS = 19;
    public static final int SYNCHRONIZING = 17;
    public static final int LOGIN_BACK = 26;
    public static final int WX_BACK = 27;


    public static final int SAVE_GROUP_TO_CONTACT = 230;
    public static final int EXIT_GROUP = 1001;
    public static final int PRIVATE_INTO = 1002;
    public static final int CREATE_GROUP = 1010;

    public UniversalEvent(int type) {
        this.type = type;
    }

    /**
     * A String argument goes to msg, not obj1. For example, new UniversalEvent(t, "x") calls this
     * overload and leaves obj1 null.
     */
    public UniversalEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public UniversalEvent(int type, String msg, Object obj1, Object obj2) {
        this.type = type;
        this.msg = msg;
        this.obj1 = obj1;
        this.obj2 = obj2;
    }

    public UniversalEvent(int type, Object obj1, Object obj2) {
        this.type = type;
        this.obj1 = obj1;
        this.obj2 = obj2;
    }

    public UniversalEvent(int type, Object obj1, Object obj2, Object obj3) {
        this.type = type;
        this.obj1 = obj1;
        this.obj2 = obj2;
        this.obj3 = obj3;
    }

    /**
     * Overload resolution prefers this constructor whenever the second argument is a String. new
     * UniversalEvent(t, "x", y) therefore sets msg to "x" and obj1 to y; to put a String into
     * obj1, cast it to Object or use setObj1.
     */
    public UniversalEvent(int type, String msg, Object obj1) {
        this.type = type;
        this.msg = msg;
        this.obj1 = obj1;
    }

    public UniversalEvent(int type, Object obj1) {
        this.type = type;
        this.obj1 = obj1;
    }

    /**
     * BUTTOM_GONE (20) and BUTTOM_SHOW (22) form a pair of opposite codes, with 21 left unused.
     */
    public static final int BUTTOM_GONE = 20;
    public static final int GROUP_CHANGE = 23;
    public static final int GROUP_CREATE_OVER = 24;
    public static final int USER_CHANGE = 1008;
    public static final int BUTTOM_SHOW = 22;

    public static final int TIP_HOT_DIS = 1006;


    /**
     * 退出未接受离线消息
     */
    public static final int NEE_MES_REC = 28;


    public static final int BLOCK_CHANGE = 30;

    public static final int MY_LOCATION = 31;


    public static final int FORBIDDEN_SUCCESS = 33;


    public static final int REMOVE_SUCCESS = 34;


    /**
     * 群主有变化
     */
    public static final int CHAT_OWNER_CHANGE = 41;
    public static final int ROUTE_OVER = 43;
    public static final int SELECT_CITY = 42;
    public static final int QRCODE_SUCCESS = 44;

    public static final int GROUP_KICKED_CURRENT = 50;

    public static final int ROBOT_MSG = 45;
    public static final int FINISH_CURRENT_WEB_VIEW = 51;

    /**
     * 退出导航模式
     */
    public static final int EXIT_NAVIGATE_MODE = 52;

    /**
     * 隐藏直播分享直播间弹窗
     */
    public static final int DISMISS_LIVE_ONLINE_DIALOG = 53;

    public static final int LIVE_CLEAR_APPLY_DOT = 54;


    public static final int LIVE_ROOM_DESTROY_MESSAGE = 55;


    /**
     * 群提醒状态
     */
    public static final int DISTURB_STATUS = 48;


    public static final int GROUP_NAME_CHANGE = 47;

    public static final int GROUP_NUMBER_CHANGE = 49;

    public static final int CHAT_ROOM_DESTROY = 46;


    /**
     * 禁言和解除群禁言
     */
    public static final int VOICE_ABILITY_INVISIBLE = 56;
    public static final int VOICE_ABILITY_VISIBLE = 57;

    /**
     * These continue the 1000-range codes beside 1001, 1002, 1006, 1008 and 1010 and stay clear of
     * all of them.
     */
    public static final int ETHER_IOT_FACE_SET_SYNC = 1003;

    public static final int ETHER_IOT_FACE_DEL = 1004;
}
