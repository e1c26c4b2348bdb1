/*
 * Recommended rooms held as BaseRoomInfo, with helpers that pick the ChatRoomInfo entries out by
 * their runtime type.
 */
package ai.obneren.yogo.ui.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.List;

@Keep
public class RecommendRoomResult {

    public String condition;
    public List<BaseRoomInfo> list;

    /**
     * Returns the first ChatRoomInfo in list order, or null when the list is null, empty or holds
     * none. Example: [live room, chat A, chat B] gives chat A. Null elements fail instanceof and
     * are skipped.
     */
    public ChatRoomInfo firstChatRoom() {
        ChatRoomInfo result = null;
        if (list == null || list.isEmpty()) return null;

        for (BaseRoomInfo baseRoomInfo : list) {
            if (baseRoomInfo instanceof ChatRoomInfo){
                result = (ChatRoomInfo) baseRoomInfo;
                break;
            }
        }
        return result;
    }

    //聊天室数量
    public int getChatRoomNumber(){
        if (list == null || list.isEmpty()){
            return 0;
        } else {
            int count = 0;
            for (BaseRoomInfo baseRoomInfo : list) {
                if (baseRoomInfo instanceof ChatRoomInfo){
                    count++;
                }
            }
            return count;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Builds a new Gson on each call and serializes the whole object.
        return new Gson().toJson(this);
    }
}
