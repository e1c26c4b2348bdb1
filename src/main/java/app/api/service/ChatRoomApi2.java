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

import p.b.i;

import s.c0;
import s.i0;

import v.l0.c;
import v.l0.d;
import v.l0.j_2;
import v.l0.m_2;
import v.l0.o_2;
import v.l0.p_2;

/**
 * Every call here except editLiveRoom takes its parameters as one Map of String to String, so
 * numbers or flags must be turned into strings first. Calls that return only a status use
 * BaseApiResponse; the rest wrap their payload in Result.
 */
public interface ChatRoomApi2 {
    /**
     * The argument is the whole parameter map despite its name roomId; collectRoom is the matching
     * call that adds the collection this one cancels.
     */
    @d
    @m_2("/yogoapi/chatroom/cancelCollect")
    i<BaseApiResponse> cancelCollect(@c Map<String, String> roomId);

    @d
    @m_2("/yogoapi/chatroom/join")
    i<Result<JoinRoomResult>> joinRoom(@c Map<String, String> map);

    @d
    @m_2("/yogoapi/chatroom/quit")
    i<BaseApiResponse> quitRoom(@c Map<String, String> map);

    /**
     * Returns PageResult<BaseRoomInfo>; listRoomsV2 at /yogoapi/chatroom/list_v2 returns
     * ChatRoomListBean, so the two results are not interchangeable.
     */
    @m_2("/yogoapi/chatroom/list")
    @d
    i<Result<PageResult<BaseRoomInfo>>> listRooms(@c Map<String, String> param);

    /**
     * Same path and same RoomMember result as getMemberInfo; a change to one should be matched in
     * the other.
     */
    @m_2("/yogoapi/chatroom/member/detail")
    @d
    i<Result<RoomMember>> getMemberDetail(@c Map<String, String> roomId);

    @m_2("/yogoapi/chatroom/member/ownerAndManagers")
    @d
    i<Result<List<RoomMember>>> getOwnerAndManagers(@c Map<String, String> roomId);

    @m_2("/yogoapi/chatroom/live/goldCoinRank")
    @d
    i<Result<PageResult<RoomMember>>> getGoldCoinRank(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/live/authResult")
    @d
    i<Result<Boolean>> getAuthResult(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/member/online")
    @d
    i<Result<LiveOnlineUsersResult>> getOnlineMembers(@c Map<String, String> param);


    @m_2("/yogoapi/chatroom/timeOptions")
    @d
    i<Result<List<TimeOption>>> getTimeOptions(@c Map<String, String> param);


    /**
     * getLiveOnline uses the sibling /yogoapi/chatroom/live/online path with its own
     * LiveOnlineResult type.
     */
    @m_2("/yogoapi/chatroom/live/offline")
    @d
    i<Result<LiveOfflineResult>> getLiveOffline(@c Map<String, String> param);


    /**
     * This and getGroupDetail go to /yogoapi/group/ paths rather than chatroom ones.
     */
    @d
    @m_2("/yogoapi/group/member/exist")
    i<Result<GroupExistBean>> checkGroupMemberExist(@c Map<String, String> param);

    /**
     * /yogoapi/chatroom/info is also used by getRoomDescribe and getChatRoomInfo, each parsing the
     * same reply into a different type (LiveRoomInfo, ChatRoomDescribeBean, ChatRoomInfo). A
     * change to that response or path affects all three.
     */
    @d
    @m_2("/yogoapi/chatroom/info")
    i<Result<LiveRoomInfo>> getLiveRoomInfo(@c Map<String, String> param);


    @d
    @m_2("/yogoapi/chatroom/member/muteList")
    i<Result<List<RoomMember>>> getMuteList(@c Map<String, String> param);

    @d
    @m_2("/yogoapi/chatroom/liveMicrophone/invite")
    i<BaseApiResponse> inviteMicrophone(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/live/online")
    @d
    i<Result<LiveOnlineResult>> getLiveOnline(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/live/fans")
    @d
    i<Result<PageResult<RoomMember>>> getLiveFans(@c Map<String, String> param);


    @m_2("/yogoapi/chatroom/live/gifts")
    @d
    i<Result<List<GiftBean>>> getLiveGifts(@c Map<String, String> param);

    @d
    @m_2("/yogoapi/chatroom/collect")
    i<BaseApiResponse> collectRoom(@c Map<String, String> param);

    @d
    @m_2("/yogoapi/group/detail")
    i<Result<GroupInfo>> getGroupDetail(@c Map<String, String> param);

    /**
     * Unlike every other method here, this one sends no String map: the guesture argument is a
     * c0.c value and info maps each name to an i0 value, so callers must build those types
     * instead.
     */
    @m_2("/yogoapi/chatroom/live/editRoom")
    @j_2
    i<BaseApiResponse> editLiveRoom(@o_2 c0.c guesture, @p_2 Map<String, i0> info);

    @d
    @m_2("/yogoapi/chatroom/liveMicrophone/ownerApprove")
    i<BaseApiResponse> approveMicrophoneByOwner(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/members")
    @d
    i<Result<ChatRoomMembers>> getRoomMembers(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/recommend")
    @d
    i<Result<RecommendRoomResult>> getRecommendRooms(@c Map<String, String> param);

    /**
     * 群管理列表
     * /yogoapi/chatroom/member/managers
     *
     * @param param 参数
     * @return i<Result<LiveRoomManagers>>
     */
    @m_2("/yogoapi/chatroom/member/managers")
    @d
    i<Result<LiveRoomManagers>> getRoomManagers(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/liveMicrophone/applyList")
    @d
    i<Result<LiveApplyUserBean>> getMicrophoneApplyList(@c Map<String, String> param);


    @m_2("/yogoapi/chatroom/member/muteRemove")
    @d
    i<BaseApiResponse> removeMute(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/media/chatFiles")
    @d
    i<Result<PageResult<LiveMediaItem>>> getChatFiles(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/member/setRole")
    @d
    i<BaseApiResponse> setMemberRole(@c Map<String, String> param);


    @m_2("/yogoapi/chatroom/live/authToken")
    @d
    i<Result<AliyunAuthToken>> getAliyunAuthToken(@c Map<String, String> param);

    /**
     * Declared with the room calls but lives under /yogoapi/user/.
     */
    @m_2("/yogoapi/user/heartBeat")
    @d
    i<BaseApiResponse> heartBeat(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/liveMicrophone/down")
    @d
    i<BaseApiResponse> downMicrophone(@c Map<String, String> param);


    /**
     * Same path as getLiveRoomInfo and getChatRoomInfo; only the parsed result type differs.
     */
    @m_2("/yogoapi/chatroom/info")
    @d
    i<Result<ChatRoomDescribeBean>> getRoomDescribe(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/info")
    @d
    i<Result<ChatRoomInfo>> getChatRoomInfo(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/live/myLiveData")
    @d
    i<Result<MyLiveData>> getMyLiveData(@c Map<String, String> param);
    @m_2("/yogoapi/chatroom/live/receivedGifts")
    @d
    i<Result<LiveIncome>> getReceivedGifts(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/member/blockAdd")
    @d
    i<BaseApiResponse> addBlock(@c Map<String, String> param);
    /**
     * /yogoapi/chatroom/list_v2
     *
     * @param param 参数
     * @return i<Result<ChatRoomListBean>>
     */
    @m_2("/yogoapi/chatroom/list_v2")
    @d
    i<Result<ChatRoomListBean>> listRoomsV2(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/live/authUser")
    @d
    i<Result<LiveAuthResult>> getLiveAuthUser(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/live/gratuity")
    @d
    i<BaseApiResponse> sendGratuity(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/live/freeMicrophone")
    @d
    i<BaseApiResponse> freeMicrophone(@c Map<String, String> param);


    /**
     * Same path and result as getMemberDetail.
     */
    @m_2("/yogoapi/chatroom/member/detail")
    @d
    i<Result<RoomMember>> getMemberInfo(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/create")
    @d
    i<Result<CreateRoomResult>> createRoom(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/live/getUserSig")
    @d
    i<Result<TRTCUserSig>> getUserSig(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/baseInfo")
    @d
    i<Result<ChatRoomNotice>> getRoomBaseInfo(@c Map<String, String> param);

    @m_2("/yogoapi/chatroom/member/muteAdd")
    @d
    i<BaseApiResponse> addMute(@c Map<String, String> param);
}
