/*
 * Sends analytics events through MobclickAgent. Pass-through methods forward an event id with a
 * string map, and one wraps a single key and value as an object map. The remaining methods either
 * build a fixed parameter map and report it, or return such a map for the caller to send. Every
 * built map stamps Um_Time with the current millisecond clock, and nullable ids are added only
 * when non-null. The login, voice and device reports read the user id from LoginContext.instance
 * at call time.
 */
package app.chat.util

import android.content.Context
import app.core.LoginContext
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

object AnalyticsUtil {
    var sessionCount: Int = 0
    @JvmStatic fun reportEvent(context: Context?, eventId: String?, params: Map<String, String>?) {
        MobclickAgent.onEvent(context, eventId, params)
    }

     /**
      * reportMapEvent, reportKeyedEvent and reportTaggedEvent all make the same call, sending map
      * with eventKey as the event id.
      */
     @JvmStatic fun reportMapEvent(context: Context?, map: Map<String, String>, eventKey: String) {
        MobclickAgent.onEvent(context, eventKey, map)
    }

     @JvmStatic fun reportKeyedEvent(context: Context?, map: Map<String, String>, eventKey: String) {
        MobclickAgent.onEvent(context, eventKey, map)
    }

    @JvmStatic fun reportTaggedEvent(context: Context?, map: Map<String, String>, eventKey: String) {
        MobclickAgent.onEvent(context, eventKey, map)
    }


    /**
     * The single pair is put into a HashMap<String, Any> and sent through onEventObject rather
     * than onEvent.
     */
    @JvmStatic fun reportObjectEvent(context: Context?, eventId: String?, eventKey: String, eventValue: String) {
        val map = HashMap<String, Any>()
        map[eventKey] = eventValue
        MobclickAgent.onEventObject(context, eventId, map)
    }

    /**
     * 登录成功
     */
    @JvmStatic fun reportLoginSuccess(context: Context?, loginType: Int) {
        val params = HashMap<String, String>()
        params["Um_Key_UserID"] = LoginContext.instance.userId
        params["Um_Key_LoginType"] = loginType.toString()
        // The login type is sent as its decimal string, e.g. loginType 3 becomes Um_Key_LoginType
        // "3".
        reportEvent(context, "UmAz_Event_LoginSuc", params)
    }

    /**
     * 语音交互
     */
     @JvmStatic fun reportVoiceEvent(context: Context?, voiceMode: Int, voiceScenes: Int) {
        val params = HashMap<String, String>()
        params["Um_Key_UserID"] = LoginContext.instance.userId
        params["Um_Key_VoiceMode"] = voiceMode.toString()
        params["Um_Key_VoiceScenes"] = voiceScenes.toString()
        reportEvent(context, "UmAz_Event_Voice", params)
    }

    /**
     * 交互设备状态
     */
     @JvmStatic fun reportDeviceStatus(context: Context, action: String, deviceScene:Int = 0,
                            interStatus:Int = 0,
                            curStatus:Int = 0,
                            command: String = "", feedback:Int = 1) {
        // action serves as both the event id and the Um_key_type value. With only context and
        // action given, scene and both statuses default to 0, command to an empty string and
        // feedback to 1. So reportDeviceStatus(ctx, "wake") sends Um_InterStatus "0" and
        // Um_Feedback "1".
        val params = HashMap<String, String>()
        params["Um_key_deviceID"] = ""
        params["Um_key_UserID"] = LoginContext.instance.userId
        params["Um_DeviceModle"] = 1.toString()
        params["Um_key_type"] = action
        params["Um_DeviceScence"] = deviceScene.toString()
        params["Um_InterStatus"] = interStatus.toString()
        params["Um_CurStatus"] = curStatus.toString()
        params["Um_Command"] = command
        params["Um_Feedback"] = feedback.toString()
        params["Um_Time"] = System.currentTimeMillis().toString()
        reportEvent(context, action, params)
    }

    @JvmStatic fun reportMapWithKey(context: Context?, map: Map<String, String>, eventKey: String) {
        // Forwards to reportMapEvent unchanged.
        reportMapEvent(context, map, eventKey)
    }

    /**
     * 主播相关参数
     */
    @JvmStatic fun buildAnchorParams(anchorId: String?, liveName: String?, tab: Int): HashMap<String, String> {
        // A null anchorId or liveName leaves its key out rather than sending null, while Tab and
        // Um_Time are always present. For example, (null, "show", 2) yields Tab "2", Um_LiveName
        // "show" and a timestamp.
        val params = HashMap<String, String>()
        anchorId?.let {
            params["Um_AnchorID"] = anchorId
        }
        params["Um_Time"] = System.currentTimeMillis().toString()
        liveName?.let {
            params["Um_LiveName"] = liveName
        }
        params["Tab"] = tab.toString()
        return params
    }



    /**
     * 在直播间进行xx行为
     */
     @JvmStatic fun buildLiveParams(uid: String?, roomId: String?, mode: Int, type: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        // Here Tab takes the string type as given, while mode is stringified into Um_Mode.
        params["Tab"] = type
        uid?.let {
            params["Um_User"] = uid
        }
        params["Um_Time"] = System.currentTimeMillis().toString()
        roomId?.let {
            params["Um_LiveID"] = roomId
        }
        params["Um_Mode"] = mode.toString()
        return params
    }

    /**
     *在聊天室进行xx行为
     */
     @JvmStatic fun buildChatroomParams(uid: String?, roomId: String?, mode: Int,type: Int, tab: Int): Map<String, String> {
        val params = HashMap<String, String>()
        // tab fills Tab, type fills Um_UserType, and roomId goes under Um_ChatroomID rather than
        // Um_LiveID.
        params["Tab"] = tab.toString()
        uid?.let {
            params["Um_User"] = uid
        }
        params["Um_Time"] = System.currentTimeMillis().toString()
        roomId?.let {
            params["Um_ChatroomID"] = roomId
        }
        params["Um_Mode"] = mode.toString()
        params["Um_UserType"] = type.toString()
        return params
    }

    /**
     * 用户相关参数
     */
     @JvmStatic fun buildUserParams(uid: String?, type: Int): Map<String, String> {
        val params = HashMap<String, String>()
        // type fills Tab, since this builder has no separate tab argument.
        params["Tab"] = type.toString()
        uid?.let {
            params["Um_User"] = uid
        }
        params["Um_Time"] = System.currentTimeMillis().toString()
        return params
    }


}
