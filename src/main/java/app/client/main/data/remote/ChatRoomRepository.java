package app.client.main.data.remote;

import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.modal.PageResult;
import ai.obneren.yogo.modal.live.LiveAuthResult;
import ai.obneren.yogo.modal.live.LiveRoomManagers;
import ai.obneren.yogo.modal.live.TRTCUserSig;
import ai.obneren.yogo.ui.bean.BaseRoomInfo;
import ai.obneren.yogo.ui.bean.ChatRoomDescribeBean;
import ai.obneren.yogo.ui.bean.ChatRoomInfo;
import ai.obneren.yogo.ui.bean.ChatRoomNotice;
import ai.obneren.yogo.ui.bean.GiftBean;
import ai.obneren.yogo.ui.bean.GroupExistBean;
import ai.obneren.yogo.ui.bean.JoinRoomResult;
import ai.obneren.yogo.ui.bean.LiveMediaItem;
import ai.obneren.yogo.ui.bean.LiveRoomInfo;
import ai.obneren.yogo.ui.bean.RecommendRoomResult;
import ai.obneren.yogo.ui.bean.RoomMember;

import android.util.ArrayMap;

import app.api.HttpClientManager;
import app.api.ServiceHolder;
import app.api.service.ChatRoomApi;
import app.http.ResultTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * The chat and live room requests: each signs its parameters, calls ChatRoomApi and unwraps the
 * answer (Result data, or success/error for status-only calls).
 */
public class ChatRoomRepository extends ServiceHolder<ChatRoomApi> {

    public static volatile ChatRoomRepository instance;

    /**
     * Created on first use, so the Retrofit client is built only when a room call is made.
     */
    public static ChatRoomRepository getInstance() {
        if (instance == null) {
            synchronized (ChatRoomRepository.class) {
                if (instance == null) {
                    instance = new ChatRoomRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public Class<ChatRoomApi> serviceClass() {
        return ChatRoomApi.class;
    }

    /**
     * A map of the given key/value pairs, signed with the common parameters.
     */
    public static Map<String, String> params(String... keyValues) {
        Map<String, String> map = new ArrayMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                map.put(keyValues[i], keyValues[i + 1]);
            }
        }
        return HttpClientManager.instance.signParams(map);
    }

    public static <T> Observable<T> data(Maybe<Result<T>> request) {
        return request.compose(new ResultTransformer<T>()).toObservable();
    }

    public static Completable done(Maybe<BaseApiResponse> request) {
        return request.flatMapCompletable(BaseApiResponse::toCompletable);
    }

    public Observable<LiveRoomInfo> getRoomInfo(String roomId) {
        return data(service.getRoomInfo(params("chatRoomId", roomId)));
    }

    public Observable<ChatRoomInfo> getChatRoomInfo(String roomId) {
        return data(service.getChatRoomInfo(params("chatRoomId", roomId)));
    }

    public Observable<ChatRoomDescribeBean> getRoomDescribe(String roomId) {
        return data(service.getRoomDescribe(params("chatRoomId", roomId)));
    }

    /**
     * The room's name, notice and introduction.
     */
    public Observable<ChatRoomNotice> getRoomNotice(String roomId) {
        return data(service.getRoomBaseInfo(params("chatRoomId", roomId)));
    }

    public Observable<GroupInfo> getGroupInfo(String groupId) {
        return data(service.getGroupDetail(params("groupId", groupId)));
    }

    public Observable<GroupExistBean> queryGroupExist(String groupId, String userId) {
        return data(service.checkGroupMemberExist(params("groupId", groupId, "userId", userId)));
    }

    /**
     * Joins the room on the server; the name goes along for the room's join record.
     */
    public Observable<JoinRoomResult> joinRoom(String roomId, String name) {
        return data(service.joinRoom(params("chatRoomId", roomId, "name", name)));
    }

    public Completable quitChatRoom(String roomId) {
        return done(service.quitRoom(params("chatRoomId", roomId)));
    }

    /**
     * One page of rooms of a category (pages count from 1).
     */
    public Observable<List<BaseRoomInfo>> searchRooms(int page, int pageSize, int category) {
        return data(service.listRooms(params("type", String.valueOf(category),
                "index", String.valueOf(page), "length", String.valueOf(pageSize))))
                .map(ChatRoomRepository::mapResult);
    }

    /**
     * Rooms to recommend after the given room, continuing from the condition of the last answer.
     */
    public Observable<RecommendRoomResult> getRecommendRooms(String roomId, String condition, int roomType, int tipSourceType) {
        return data(service.getRecommendRooms(params("chatRoomId", roomId, "condition", condition,
                "type", String.valueOf(roomType), "tipSourceType", String.valueOf(tipSourceType))));
    }

    public Observable<RoomMember> getRoomMember(String roomId, String userId) {
        return data(service.getMemberInfo(params("chatRoomId", roomId, "userId", userId)));
    }

    /**
     * One page of a live room's members: type 1 online users, 2 fans, 3 gold coin ranking.
     */
    public Observable<List<RoomMember>> getRoomMembers(String roomId, int type, int page, int size) {
        Map<String, String> map = params("chatRoomId", roomId, "index", String.valueOf(page),
                "length", String.valueOf(size));
        if (type == 1) {
            return data(service.getOnlineMembers(map)).map(result ->
                    result.users == null ? new ArrayList<RoomMember>() : result.users);
        }
        Maybe<Result<PageResult<RoomMember>>> request = type == 3 ? service.getGoldCoinRank(map) : service.getLiveRoomFans(map);
        return data(request).map(ChatRoomRepository::mapResult);
    }

    /**
     * role: 2 makes the member a manager, 3 a plain member again.
     */
    public Completable updateMemberRole(String roomId, String userId, int role) {
        return done(service.setMemberRole(params("chatRoomId", roomId, "userId", userId, "roleTag", String.valueOf(role))));
    }

    public Completable muteMember(String roomId, String userId, int minutes) {
        return done(service.addMute(params("chatRoomId", roomId, "userId", userId, "minute", String.valueOf(minutes))));
    }

    public Completable unmuteMember(String roomId, String userId) {
        return done(service.removeMute(params("chatRoomId", roomId, "userId", userId)));
    }

    /**
     * Puts the member out of the room and keeps them out for the given time.
     */
    public Completable kickUser(String roomId, String userId, int duration) {
        return done(service.addBlock(params("chatRoomId", roomId, "userId", userId, "minute", String.valueOf(duration))));
    }

    public Completable kickMember(String roomId, String userId) {
        return done(service.addBlock(params("chatRoomId", roomId, "userId", userId)));
    }

    /**
     * Takes the user off their mic seat.
     */
    public Completable downMicrophone(String roomId, String userId) {
        return done(service.downMicrophone(params("chatRoomId", roomId, "userId", userId)));
    }

    /**
     * Turns free mic mode on (anyone may go on a seat) or off (the owner approves applications).
     */
    public Completable freeMicrophone(String roomId, boolean free) {
        return done(service.freeMicrophone(params("chatRoomId", roomId, "freeMicrophone", free ? "1" : "0")));
    }

    public Observable<List<RoomMember>> getMicrophoneApplyList(String roomId, int page, int count) {
        return data(service.getMicrophoneApplyList(params("chatRoomId", roomId, "index", String.valueOf(page),
                "length", String.valueOf(count))))
                .map(result -> result.users == null ? new ArrayList<RoomMember>() : result.users);
    }

    /**
     * Answers the server's code, the failure codes included (6000 seats full, 6001 user gone,
     * 6003 seat taken).
     */
    public Observable<String> approveMicrophoneByOwner(String roomId, String userId, boolean agree) {
        return service.approveMicrophoneByOwner(params("chatRoomId", roomId, "userId", userId, "agree", agree ? "1" : "0"))
                .flatMapObservable(ChatRoomRepository::handleResponse);
    }

    public Observable<List<GiftBean>> getGiftList() {
        return data(service.getLiveGifts(params()));
    }

    public Completable sendGift(String roomId, String giftId, int count) {
        return done(service.sendGratuity(params("chatRoomId", roomId, "giftId", giftId, "count", String.valueOf(count))));
    }

    /**
     * The room's media files of a type, one page.
     */
    public Observable<List<LiveMediaItem>> getLiveMediaList(int type, int page, int size) {
        return data(service.getChatFiles(params("type", String.valueOf(type), "index", String.valueOf(page),
                "length", String.valueOf(size))))
                .map(ChatRoomRepository::mapResult);
    }

    /**
     * Edits one thing of the room, by type: 1 name, 2 image file, 3 media url, 4 notice.
     */
    public Completable updateRoom(String roomId, File image, int type, String url, String notice, String name) {
        Map<String, Object> fields = new ArrayMap<>();
        fields.put("chatRoomId", roomId);
        fields.put("type", String.valueOf(type));
        if (url != null) {
            fields.put("url", url);
        }
        if (notice != null) {
            fields.put("notice", notice);
        }
        if (name != null) {
            fields.put("name", name);
        }
        MultipartBody.Part part = image == null ? null : MultipartBody.Part.createFormData("file", image.getName(),
                RequestBody.create(MediaType.parse("image/*"), image));
        return done(service.editLiveRoom(part, HttpClientManager.instance.toRequestBodies(fields)));
    }

    /**
     * Called once the owner's dismiss request succeeded.
     */
    public static void onChatRoomDismissed(String roomId) {
        Timber.i("chat room dismissed: %s", roomId);
    }

    /**
     * Called once a room was removed from the favourites.
     */
    public static void onRoomUnsaved(String roomId) {
        Timber.i("room unsaved: %s", roomId);
    }

    public static String unwrapData(TRTCUserSig userSig) {
        return userSig.result;
    }

    public static Boolean isAuthorized(LiveAuthResult result) {
        return result != null && result.isAuth;
    }

    public static List<RoomMember> mapToRoomMembers(LiveRoomManagers managers) {
        return managers.managers == null ? new ArrayList<>() : managers.managers;
    }

    /**
     * The server's code of a status-only answer, emitted whether it is success or not.
     */
    public static Observable<String> handleResponse(BaseApiResponse response) {
        return Observable.just(response.code);
    }

    /**
     * The items of a page (a PageResult; the list screen hands it over untyped), empty when none.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> mapResult(Object result) {
        PageResult<T> page = (PageResult<T>) result;
        return page == null || page.list == null ? new ArrayList<>() : page.list;
    }
}
