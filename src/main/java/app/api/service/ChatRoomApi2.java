/*
 * Declares the chat-room and live-room HTTP calls as a Retrofit service interface, whose
 * implementation Retrofit generates at runtime from the annotations. Every method is a POST to a
 * fixed path, and every one but editLiveRoom sends its argument map as form-encoded fields, one
 * field per entry. Each returns an RxJava Maybe that runs the request when subscribed. Calls typed
 * BaseApiResponse carry no typed payload, while those typed Result<T> have the configured
 * converter parse the body into the named type. Some paths are declared more than once with
 * different return types, so the same kind of response is read into whichever bean the chosen
 * method names.
 */
package app.api.service;

import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.modal.PageResult;
import ai.obneren.yogo.modal.live.AliyunAuthToken;
import ai.obneren.yogo.modal.live.CreateRoomResult;
import ai.obneren.yogo.modal.live.LiveAuthResult;
import ai.obneren.yogo.modal.live.LiveIncome;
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
 * Paths begin with a slash, so Retrofit resolves them against the host root of the base URL and
 * drops any path segment the base URL carries. No method here adds headers or query parameters, so
 * whatever the map holds becomes the form body.
 */
public interface ChatRoomApi2 {
    /**
     * The parameter is named roomId but it is the full field map, and every entry is sent, so the
     * caller puts the room key and any other fields into it.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/cancelCollect")
    Maybe<BaseApiResponse> cancelCollect(@FieldMap Map<String, String> roomId);

    @FormUrlEncoded
    @POST("/yogoapi/chatroom/join")
    Maybe<Result<JoinRoomResult>> joinRoom(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/yogoapi/chatroom/quit")
    Maybe<BaseApiResponse> quitRoom(@FieldMap Map<String, String> map);

    @POST("/yogoapi/chatroom/list")
    @FormUrlEncoded
    Maybe<Result<PageResult<BaseRoomInfo>>> listRooms(@FieldMap Map<String, String> param);

    /**
     * Same path and result type as getMemberInfo, so the two send identical requests for identical
     * maps.
     */
    @POST("/yogoapi/chatroom/member/detail")
    @FormUrlEncoded
    Maybe<Result<RoomMember>> getMemberDetail(@FieldMap Map<String, String> roomId);

    @POST("/yogoapi/chatroom/member/ownerAndManagers")
    @FormUrlEncoded
    Maybe<Result<List<RoomMember>>> getOwnerAndManagers(@FieldMap Map<String, String> roomId);

    @POST("/yogoapi/chatroom/live/goldCoinRank")
    @FormUrlEncoded
    Maybe<Result<PageResult<RoomMember>>> getGoldCoinRank(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/live/authResult")
    @FormUrlEncoded
    Maybe<Result<Boolean>> getAuthResult(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/member/online")
    @FormUrlEncoded
    Maybe<Result<LiveOnlineUsersResult>> getOnlineMembers(@FieldMap Map<String, String> param);


    @POST("/yogoapi/chatroom/timeOptions")
    @FormUrlEncoded
    Maybe<Result<List<TimeOption>>> getTimeOptions(@FieldMap Map<String, String> param);


    @POST("/yogoapi/chatroom/live/offline")
    @FormUrlEncoded
    Maybe<Result<LiveOfflineResult>> getLiveOffline(@FieldMap Map<String, String> param);


    @FormUrlEncoded
    @POST("/yogoapi/group/member/exist")
    Maybe<Result<GroupExistBean>> checkGroupMemberExist(@FieldMap Map<String, String> param);

    /**
     * /yogoapi/chatroom/info is also declared by getRoomDescribe and getChatRoomInfo; the three
     * send the same kind of request and differ only in the bean the reply is parsed into, here
     * LiveRoomInfo.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/info")
    Maybe<Result<LiveRoomInfo>> getLiveRoomInfo(@FieldMap Map<String, String> param);


    @FormUrlEncoded
    @POST("/yogoapi/chatroom/member/muteList")
    Maybe<Result<List<RoomMember>>> getMuteList(@FieldMap Map<String, String> param);

    /**
     * The microphone actions (invite, ownerApprove, down, freeMicrophone) all return a bare
     * BaseApiResponse, so the caller learns only whether the call went through, with no typed
     * payload.
     */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/liveMicrophone/invite")
    Maybe<BaseApiResponse> inviteMicrophone(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/live/online")
    @FormUrlEncoded
    Maybe<Result<LiveOnlineResult>> getLiveOnline(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/live/fans")
    @FormUrlEncoded
    Maybe<Result<PageResult<RoomMember>>> getLiveFans(@FieldMap Map<String, String> param);


    @POST("/yogoapi/chatroom/live/gifts")
    @FormUrlEncoded
    Maybe<Result<List<GiftBean>>> getLiveGifts(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yogoapi/chatroom/collect")
    Maybe<BaseApiResponse> collectRoom(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yogoapi/group/detail")
    Maybe<Result<GroupInfo>> getGroupDetail(@FieldMap Map<String, String> param);

    /**
     * Unlike every other method here, this one sends no String map: the image argument is a
     * MultipartBody.Part and info maps each name to a RequestBody, so callers must build those types
     * instead.
     */
    @POST("/yogoapi/chatroom/live/editRoom")
    @Multipart
    Maybe<BaseApiResponse> editLiveRoom(@Part MultipartBody.Part image, @PartMap Map<String, RequestBody> info);

    @FormUrlEncoded
    @POST("/yogoapi/chatroom/liveMicrophone/ownerApprove")
    Maybe<BaseApiResponse> approveMicrophoneByOwner(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/members")
    @FormUrlEncoded
    Maybe<Result<ChatRoomMembers>> getRoomMembers(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/recommend")
    @FormUrlEncoded
    Maybe<Result<RecommendRoomResult>> getRecommendRooms(@FieldMap Map<String, String> param);

    /**
     * 群管理列表
     * /yogoapi/chatroom/member/managers
     *
     * @param param 参数
     * @return Maybe<Result<LiveRoomManagers>>
     */
    @POST("/yogoapi/chatroom/member/managers")
    @FormUrlEncoded
    Maybe<Result<LiveRoomManagers>> getRoomManagers(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/liveMicrophone/applyList")
    @FormUrlEncoded
    Maybe<Result<LiveApplyUserBean>> getMicrophoneApplyList(@FieldMap Map<String, String> param);


    @POST("/yogoapi/chatroom/member/muteRemove")
    @FormUrlEncoded
    Maybe<BaseApiResponse> removeMute(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/media/chatFiles")
    @FormUrlEncoded
    Maybe<Result<PageResult<LiveMediaItem>>> getChatFiles(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/member/setRole")
    @FormUrlEncoded
    Maybe<BaseApiResponse> setMemberRole(@FieldMap Map<String, String> param);


    @POST("/yogoapi/chatroom/live/authToken")
    @FormUrlEncoded
    Maybe<Result<AliyunAuthToken>> getAliyunAuthToken(@FieldMap Map<String, String> param);

    /**
     * Posts to a user-level path rather than a chatroom one, and the reply carries no typed
     * payload.
     */
    @POST("/yogoapi/user/heartBeat")
    @FormUrlEncoded
    Maybe<BaseApiResponse> heartBeat(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/liveMicrophone/down")
    @FormUrlEncoded
    Maybe<BaseApiResponse> downMicrophone(@FieldMap Map<String, String> param);


    /**
     * Same request as getLiveRoomInfo and getChatRoomInfo, with the reply parsed as
     * ChatRoomDescribeBean.
     */
    @POST("/yogoapi/chatroom/info")
    @FormUrlEncoded
    Maybe<Result<ChatRoomDescribeBean>> getRoomDescribe(@FieldMap Map<String, String> param);

    /**
     * Third reading of /yogoapi/chatroom/info, this time as ChatRoomInfo.
     */
    @POST("/yogoapi/chatroom/info")
    @FormUrlEncoded
    Maybe<Result<ChatRoomInfo>> getChatRoomInfo(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/live/myLiveData")
    @FormUrlEncoded
    Maybe<Result<MyLiveData>> getMyLiveData(@FieldMap Map<String, String> param);
    @POST("/yogoapi/chatroom/live/receivedGifts")
    @FormUrlEncoded
    Maybe<Result<LiveIncome>> getReceivedGifts(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/member/blockAdd")
    @FormUrlEncoded
    Maybe<BaseApiResponse> addBlock(@FieldMap Map<String, String> param);
    /**
     * /yogoapi/chatroom/list_v2
     *
     * @param param 参数
     * @return Maybe<Result<ChatRoomListBean>>
     */
    @POST("/yogoapi/chatroom/list_v2")
    @FormUrlEncoded
    Maybe<Result<ChatRoomListBean>> listRoomsV2(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/live/authUser")
    @FormUrlEncoded
    Maybe<Result<LiveAuthResult>> getLiveAuthUser(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/live/gratuity")
    @FormUrlEncoded
    Maybe<BaseApiResponse> sendGratuity(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/live/freeMicrophone")
    @FormUrlEncoded
    Maybe<BaseApiResponse> freeMicrophone(@FieldMap Map<String, String> param);


    /**
     * Duplicates getMemberDetail: same path, same RoomMember result.
     */
    @POST("/yogoapi/chatroom/member/detail")
    @FormUrlEncoded
    Maybe<Result<RoomMember>> getMemberInfo(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/create")
    @FormUrlEncoded
    Maybe<Result<CreateRoomResult>> createRoom(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/live/getUserSig")
    @FormUrlEncoded
    Maybe<Result<TRTCUserSig>> getUserSig(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/baseInfo")
    @FormUrlEncoded
    Maybe<Result<ChatRoomNotice>> getRoomBaseInfo(@FieldMap Map<String, String> param);

    @POST("/yogoapi/chatroom/member/muteAdd")
    @FormUrlEncoded
    Maybe<BaseApiResponse> addMute(@FieldMap Map<String, String> param);
}
