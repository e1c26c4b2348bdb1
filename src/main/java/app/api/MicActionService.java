package app.api;

import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.network.repository.Result;

import androidx.lifecycle.LiveData;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Mic-seat actions of a live room member (apply, cancel or leave, answer an invitation, switch the
 * microphone). Each takes the signed form parameters and answers status only.
 */
public interface MicActionService {

    /** Applies for a seat: chatRoomId, optional seq. */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/liveMicrophone/apply")
    LiveData<Result<BaseApiResponse>> applyMic(@FieldMap Map<String, Object> params);

    /** Cancels an application or leaves the seat: chatRoomId, userId, status. */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/liveMicrophone/cancel")
    LiveData<Result<BaseApiResponse>> cancelMic(@FieldMap Map<String, Object> params);

    /** Answers the owner's invitation: chatRoomId, result. */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/liveMicrophone/replyInvite")
    LiveData<Result<BaseApiResponse>> replyInvite(@FieldMap Map<String, Object> params);

    /** Switches the own microphone: chatRoomId, type (1 off, 0 on), roleTag. */
    @FormUrlEncoded
    @POST("/yogoapi/chatroom/liveMicrophone/switch")
    LiveData<Result<BaseApiResponse>> switchMic(@FieldMap Map<String, Object> params);
}
