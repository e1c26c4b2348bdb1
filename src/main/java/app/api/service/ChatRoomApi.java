/*
 * Declares the Retrofit calls for chat rooms, their members, groups, gifts, mic seats, live
 * sessions and live authorization. Every method except editLiveRoom is form-encoded, so Retrofit
 * sends each map entry as one field of a POST body, and callers must put every parameter into the
 * map. The RxJava call adapter delivers each reply as a Maybe. The declared type argument alone
 * tells the converter what to parse, which is why three methods can point at one path.
 */
package app.api.service;

import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.modal.PageResult;
import ai.obneren.yogo.modal.live.LiveIncome;
import ai.obneren.yogo.modal.live.AliyunAuthToken;
import ai.obneren.yogo.modal.live.CreateRoomResult;
import ai.obneren.yogo.modal.live.LiveAuthResult;
import ai.obneren.yogo.modal.live.LiveOnlineResult;
import ai.obneren.yogo.modal.live.LiveRoomManagers;
import ai.obneren.yogo.modal.live.MyLiveData;
import ai.obneren.yogo.modal.live.TRTCUserSig;
import ai.obneren.yogo.modal.live.TimeOption;
import ai.obneren.yogo.ui.bean.BaseRoomInfo;
import ai.obneren.yogo.ui.bean.ChatRoomDescribeBean;
import ai.obneren.yogo.ui.bean.ChatRoomInfo;
import ai.obneren.yogo.ui.bean.ChatRoomListBean;
import ai.obneren.yogo.ui.bean.ChatRoomMembers;
import ai.obneren.yogo.ui.bean.ChatRoomNotice;
import ai.obneren.yogo.ui.bean.GiftBean;
import ai.obneren.yogo.ui.bean.GroupExistBean;
import ai.obneren.yogo.ui.bean.JoinRoomResult;
import ai.obneren.yogo.ui.bean.LiveApplyUserBean;
import ai.obneren.yogo.ui.bean.LiveMediaItem;
import ai.obneren.yogo.ui.bean.LiveOfflineResult;
import ai.obneren.yogo.ui.bean.LiveOnlineUsersResult;
import ai.obneren.yogo.ui.bean.LiveRoomInfo;
import ai.obneren.yogo.ui.bean.RecommendRoomResult;
import ai.obneren.yogo.ui.bean.RoomMember;

import java.util.List;
import java.util.Map;

import io.reactivex.Maybe;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The chat and live room calls of the backend. Each takes the signed form parameters as one map;
 * status-only calls answer BaseApiResponse, the rest wrap their payload in Result.
 */
public interface ChatRoomApi {

    /**
     * Map values here are Strings, unlike the Object maps of MicActionService, so numeric
     * parameters must be turned into text before they go in.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/join")
    Maybe<Result<JoinRoomResult>> joinRoom(@FieldMap Map<String, String> param);

    /**
     * A refusal from the server still arrives as a parsed reply rather than as an error of the
     * Maybe, so callers test success() on it.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/quit")
    Maybe<BaseApiResponse> quitRoom(@FieldMap Map<String, String> param);

    /**
     * Closes the room for good; only its owner may.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/dismiss")
    Maybe<BaseApiResponse> dismissChatRoom(@FieldMap Map<String, String> param);

    /**
     * This returns pages of BaseRoomInfo. getRoomList reads the list_v2 path with a different item
     * type, so the two results are not interchangeable.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/list")
    Maybe<Result<PageResult<BaseRoomInfo>>> listRooms(@FieldMap Map<String, String> param);

    /** The home tab's chat rooms with their users and latest messages, as ChatRoomListAdapter shows them. */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/list_v2")
    Maybe<Result<PageResult<ChatRoomListBean.ListBean>>> getRoomList(@FieldMap Map<String, String> param);

    /**
     * The reply is a single RecommendRoomResult, not a page.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/recommend")
    Maybe<Result<RecommendRoomResult>> getRecommendRooms(@FieldMap Map<String, String> param);

    /**
     * Creation answers a CreateRoomResult payload, unlike the status-only dismiss and unsave
     * calls.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/create")
    Maybe<Result<CreateRoomResult>> createRoom(@FieldMap Map<String, String> param);

    /**
     * Removes the room from the user's favourites.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/cancelCollect")
    Maybe<BaseApiResponse> unsaveRoom(@FieldMap Map<String, String> param);

    /**
     * Same path as getChatRoomInfo; only the parsed result type differs.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/info")
    Maybe<Result<LiveRoomInfo>> getRoomInfo(@FieldMap Map<String, String> param);

    /**
     * This is the second reader of /chatroom/info. Gson fills ChatRoomInfo from the same JSON and
     * keeps only the fields that type declares.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/info")
    Maybe<Result<ChatRoomInfo>> getChatRoomInfo(@FieldMap Map<String, String> param);

    /**
     * This is the third reader of the same path, parsed as ChatRoomDescribeBean. A change to that
     * reply's shape affects all three result types.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/info")
    Maybe<Result<ChatRoomDescribeBean>> getRoomDescribe(@FieldMap Map<String, String> param);

    /**
     * Gift income of a live room arrives as one LiveIncome object.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/live/receivedGifts")
    Maybe<Result<LiveIncome>> getReceivedGifts(@FieldMap Map<String, String> param);

    /**
     * baseInfo is a separate path from info and answers ChatRoomNotice.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/baseInfo")
    Maybe<Result<ChatRoomNotice>> getRoomBaseInfo(@FieldMap Map<String, String> param);

    /**
     * members answers one ChatRoomMembers wrapper, while member/list below answers a bare list of
     * RoomMember.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/members")
    Maybe<Result<ChatRoomMembers>> getChatRoomMembers(@FieldMap Map<String, String> param);

    /**
     * The Result data is the list itself, with no paging wrapper.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/member/list")
    Maybe<Result<List<RoomMember>>> getAllRoomMembers(@FieldMap Map<String, String> param);

    /**
     * This returns one member's RoomMember record, the same type the member lists and rankings
     * use.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/member/detail")
    Maybe<Result<RoomMember>> getMemberInfo(@FieldMap Map<String, String> param);

    /**
     * Managers arrive as one LiveRoomManagers object.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/member/managers")
    Maybe<Result<LiveRoomManagers>> getRoomManagers(@FieldMap Map<String, String> param);

    /**
     * Online members arrive as a LiveOnlineUsersResult, not as a PageResult.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/member/online")
    Maybe<Result<LiveOnlineUsersResult>> getOnlineMembers(@FieldMap Map<String, String> param);

    /**
     * Role changes, mutes and unmutes answer status only. The member and the role they affect are
     * carried entirely in the map.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/member/setRole")
    Maybe<BaseApiResponse> setMemberRole(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yogoapi/chatroom/member/muteAdd")
    Maybe<BaseApiResponse> addMute(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yogoapi/chatroom/member/muteRemove")
    Maybe<BaseApiResponse> removeMute(@FieldMap Map<String, String> param);

    /**
     * Keeps a member out of the room, for a time when one is given.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/member/blockAdd")
    Maybe<BaseApiResponse> addBlock(@FieldMap Map<String, String> param);

    /**
     * The options arrive as a plain list, without paging.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/timeOptions")
    Maybe<Result<List<TimeOption>>> getTimeOptions(@FieldMap Map<String, String> param);

    /**
     * Group calls share this interface but use the /group paths instead of /chatroom.
     */
    @FormUrlEncoded
    @POST("/yogoapi/group/detail")
    Maybe<Result<GroupInfo>> getGroupDetail(@FieldMap Map<String, String> param);

    /**
     * The membership check answers a GroupExistBean rather than a bare Boolean.
     */
    @FormUrlEncoded
    @POST("/yogoapi/group/member/exist")
    Maybe<Result<GroupExistBean>> checkGroupMemberExist(@FieldMap Map<String, String> param);

    /**
     * The gift catalogue comes as a plain list. Sending a gift through sendGratuity answers status
     * only.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/live/gifts")
    Maybe<Result<List<GiftBean>>> getLiveGifts(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yogoapi/chatroom/live/gratuity")
    Maybe<BaseApiResponse> sendGratuity(@FieldMap Map<String, String> param);

    /**
     * The fans list and the gold coin ranking both return pages of RoomMember items.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/live/fans")
    Maybe<Result<PageResult<RoomMember>>> getLiveRoomFans(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yogoapi/chatroom/live/goldCoinRank")
    Maybe<Result<PageResult<RoomMember>>> getGoldCoinRank(@FieldMap Map<String, String> param);

    /**
     * Chat files arrive as pages of LiveMediaItem.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/media/chatFiles")
    Maybe<Result<PageResult<LiveMediaItem>>> getChatFiles(@FieldMap Map<String, String> param);

    /**
     * These seat calls return Maybe. The apply, cancel, replyInvite and switch calls under the
     * same liveMicrophone prefix are in MicActionService and return LiveData instead.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/liveMicrophone/applyList")
    Maybe<Result<LiveApplyUserBean>> getMicrophoneApplyList(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yogoapi/chatroom/liveMicrophone/ownerApprove")
    Maybe<BaseApiResponse> approveMicrophoneByOwner(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yogoapi/chatroom/liveMicrophone/invite")
    Maybe<BaseApiResponse> inviteMicrophone(@FieldMap Map<String, String> param);

    /**
     * down sits under liveMicrophone, while freeMicrophone below sits under live. Both answer
     * status only.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/liveMicrophone/down")
    Maybe<BaseApiResponse> downMicrophone(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yogoapi/chatroom/live/freeMicrophone")
    Maybe<BaseApiResponse> freeMicrophone(@FieldMap Map<String, String> param);

    /**
     * Going live and going offline each answer a payload, LiveOnlineResult and LiveOfflineResult
     * respectively.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/live/online")
    Maybe<Result<LiveOnlineResult>> liveOnline(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yogoapi/chatroom/live/offline")
    Maybe<Result<LiveOfflineResult>> liveOffline(@FieldMap Map<String, String> param);

    /**
     * Reports every 20 s that the anchor is still live.
     */
    @FormUrlEncoded
    @POST("/yogoapi/user/heartBeat")
    Maybe<BaseApiResponse> liveHeartbeat(@FieldMap Map<String, String> param);

    /**
     * The voice room's user signature.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/live/getUserSig")
    Maybe<Result<TRTCUserSig>> getSignature(@FieldMap Map<String, String> param);

    /**
     * The three auth calls answer an auth user, an Aliyun token, and the check outcome as a
     * Boolean.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/live/authUser")
    Maybe<Result<LiveAuthResult>> getLiveAuthUser(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yogoapi/chatroom/live/authToken")
    Maybe<Result<AliyunAuthToken>> getAliyunAuthToken(@FieldMap Map<String, String> param);

    /**
     * The answer is a boxed Boolean in data, so a null data must be handled separately from false.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/live/authResult")
    Maybe<Result<Boolean>> getAuthResult(@FieldMap Map<String, String> param);

    /**
     * The user's own live statistics arrive as one MyLiveData object.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/live/myLiveData")
    Maybe<Result<MyLiveData>> getMyLiveData(@FieldMap Map<String, String> param);

    /**
     * Edits the room: an optional image part plus the signed text fields.
     */
    @Multipart
    @POST("/yogoapi/chatroom/live/editRoom")
    Maybe<BaseApiResponse> editLiveRoom(@Part MultipartBody.Part image, @PartMap Map<String, RequestBody> info);
}
