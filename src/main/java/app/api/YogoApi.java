/*
 * Retrofit interface of the app's backend calls under /yogoapi: login and IM tokens, profile and
 * uploads, contacts and groups, third-party login callbacks, account cancellation, SMS, tasks, app
 * version, push and hardware binding, and robot endpoints. Every method is a POST returning a
 * Maybe; most are form-encoded from a String field map, while four are multipart with file parts
 * plus a RequestBody map. Methods that wrap a payload return Result<T>, and the rest return
 * BaseApiResponse.
 */
package app.api;

import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.network.repository.Result;
import ai.obneren.yogo.greendao.bean.ImServerTokenResp;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.AddFriendResult;
import ai.obneren.yogo.modal.AuthLoginResponse;
import ai.obneren.yogo.modal.FirstVisitResult;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.modal.GroupMemberInfoResult;
import ai.obneren.yogo.modal.PageResult;
import ai.obneren.yogo.modal.Permissions;
import ai.obneren.yogo.modal.StartPictures;
import ai.obneren.yogo.ui.bean.BizInfoBean;
import ai.obneren.yogo.ui.bean.SignInBean;
import ai.obneren.yogo.ui.bean.ThirdCallBackBean;
import ai.obneren.yogo.ui.bean.UserCenterLinkBean;
import ai.obneren.yogo.ui.bean.VerifyStateBean;
import ai.obneren.yogo.ui.bean.VersionUpdateBean;

import app.model.UserListResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Maybe;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import okhttp3.RequestBody;
import retrofit2.http.FormUrlEncoded;

public interface YogoApi {

    /**
     * Paths begin with a slash, so Retrofit resolves each one against the host of the base URL and
     * drops any path the base URL has.
     */
    @POST("/yogoapi/user/login/withVerifyCode")
    @FormUrlEncoded
    Maybe<Result<User>> loginWithVerifyCode(@FieldMap Map<String, String> params);

    /**
     * Unlike the first variant, this one sends a list of file parts plus a map of RequestBody parts, so
     * plain string values must be wrapped as RequestBody before the call.
     */
    @POST("/yogoapi/user/login/withVerifyCode2")
    @Multipart
    Maybe<Result<User>> loginWithVerifyCode2(@Part List<MultipartBody.Part> files, @PartMap Map<String, RequestBody> params);

    @POST("/yogoapi/user/login/imtoken/update")
    @FormUrlEncoded
    Maybe<Result<ImServerTokenResp>> updateImToken(@FieldMap Map<String, String> params);

    /**
     * Marked deprecated, so callers get a compiler warning; the verify-code logins here are not
     * deprecated.
     */
    @Deprecated
    @POST("/yogoapi/user/login/withPassword")
    @FormUrlEncoded
    Maybe<Result<User>> loginWithPassword(@FieldMap Map<String, String> params);

    /**
     * logout, registerWithMobile, resetPassword and updateUser return BaseApiResponse rather than
     * a Result<T>, so no typed payload is declared for them.
     */
    @POST("/yogoapi/user/logout")
    @FormUrlEncoded
    Maybe<BaseApiResponse> logout(@FieldMap Map<String, String> params);

    @POST("/yogoapi/user/registry/withMobile")
    @FormUrlEncoded
    Maybe<BaseApiResponse> registerWithMobile(@FieldMap Map<String, String> params);

    @POST("/yogoapi/user/forget/password/new")
    @FormUrlEncoded
    Maybe<BaseApiResponse> resetPassword(@FieldMap Map<String, String> params);

    @POST("/yogoapi/user/update")
    @FormUrlEncoded
    Maybe<BaseApiResponse> updateUser(@FieldMap Map<String, String> params);

    /**
     * getUserDetail and getContactDetail both yield a User, from the user endpoint and the
     * contacts endpoint respectively.
     */
    @POST("/yogoapi/user/detail")
    @FormUrlEncoded
    Maybe<Result<User>> getUserDetail(@FieldMap Map<String, String> params);

    @POST("/yogoapi/contacts/detail")
    @FormUrlEncoded
    Maybe<Result<User>> getContactDetail(@FieldMap Map<String, String> params);

    @Multipart
    @POST("/yogoapi/user/avatar/upload")
    Maybe<Result<User>> uploadAvatar(@Part MultipartBody.Part file,@PartMap Map<String, RequestBody> params);

    /**
     * Sends the two file parts in parameter order, front then reverse, ahead of the RequestBody
     * map.
     */
    @Multipart
    @POST("/yogoapi/user/certificate/upload")
    Maybe<BaseApiResponse> uploadCertificate(@Part MultipartBody.Part front,@Part MultipartBody.Part reverse, @PartMap Map<String, RequestBody> params);

    @POST("/yogoapi/task/user/signIn")
    @FormUrlEncoded
    Maybe<Result<SignInBean>> signIn(@FieldMap Map<String, String> params);

    /**
     * Once unwrapped, the PageResult<User> payload is the type FriendCacheTransformer takes.
     */
    @POST("/yogoapi/contacts/search")
    @FormUrlEncoded
    Maybe<Result<PageResult<User>>> searchContacts(@FieldMap Map<String, String> params);

    @POST("/yogoapi/contacts/apply")
    @FormUrlEncoded
    Maybe<Result<AddFriendResult>> applyFriend(@FieldMap Map<String, String> params);

    @POST("/yogoapi/contacts/blacklist/set")
    @FormUrlEncoded
    Maybe<BaseApiResponse> setBlacklist(@FieldMap Map<String, String> params);

    @POST("/yogoapi/contacts/delete")
    @FormUrlEncoded
    Maybe<BaseApiResponse> deleteContact(@FieldMap Map<String, String> params);

    /**
     * The GroupInfo payload matches what GroupCacheTransformer takes.
     */
    @POST("/yogoapi/group/detail")
    @FormUrlEncoded
    Maybe<Result<GroupInfo>> getGroupDetail(@FieldMap Map<String, String> params);

    /**
     * The three third-party login callbacks share ThirdCallBackBean as their payload and differ
     * only in path.
     */
    @POST("/yogoapi/user/thirdlogin/weibo/callback")
    @FormUrlEncoded
    Maybe<Result<ThirdCallBackBean>> weiboCallback(@FieldMap Map<String, String> params);

    @POST("/yogoapi/user/thirdlogin/wechat/callback")
    @FormUrlEncoded
    Maybe<Result<ThirdCallBackBean>> wechatCallback(@FieldMap Map<String, String> params);

    @POST("/yogoapi/user/thirdlogin/qq/callback")
    @FormUrlEncoded
    Maybe<Result<ThirdCallBackBean>> qqCallback(@FieldMap Map<String, String> params);

    @POST("/yogoapi/common/home/pic")
    @FormUrlEncoded
    Maybe<Result<StartPictures>> getStartPictures(@FieldMap Map<String, String> params);

    /**
     * listGroupMembers wraps the members in GroupMemberInfoResult, while addGroupMember returns
     * only BaseApiResponse.
     */
    @POST("/yogoapi/group/member/list")
    @FormUrlEncoded
    Maybe<Result<GroupMemberInfoResult>> listGroupMembers(@FieldMap Map<String, String> params);

    @POST("/yogoapi/group/member/add")
    @FormUrlEncoded
    Maybe<BaseApiResponse> addGroupMember(@FieldMap Map<String, String> params);

    @POST("/yogoapi/permissions/check")
    @FormUrlEncoded
    Maybe<Result<Permissions>> checkPermissions(@FieldMap Map<String, String> params);

    /**
     * applyCancelAccount and revokeCancelAccount form a pair; ResultCode.APPLY_CANCEL_ACCOUNT
     * (1100) is the code for an account that has already applied for cancellation.
     */
    @POST("/yogoapi/user/applyCancel")
    @FormUrlEncoded
    Maybe<BaseApiResponse> applyCancelAccount(@FieldMap Map<String, String> params);

    @POST("/yogoapi/user/revokeCancel")
    @FormUrlEncoded
    Maybe<BaseApiResponse> revokeCancelAccount(@FieldMap Map<String, String> params);

    @POST("/yogoapi/user/mobile/update")
    @FormUrlEncoded
    Maybe<BaseApiResponse> updateMobile(@FieldMap Map<String, String> params);

    @POST("/yogoapi/sms/send")
    @FormUrlEncoded
    Maybe<BaseApiResponse> sendSms(@FieldMap Map<String, String> params);

    /**
     * Blacklist listing uses UserListResponse, not the PageResult<User> that searchContacts
     * returns.
     */
    @POST("/yogoapi/user/blacklist/list")
    @FormUrlEncoded
    Maybe<Result<UserListResponse>> listBlacklist(@FieldMap Map<String, String> params);

    /**
     * The accumulated points arrive as a String payload, so numeric use needs parsing.
     */
    @POST("/yogoapi/task/accumulateds")
    @FormUrlEncoded
    Maybe<Result<String>> getAccumulatedPoints(@FieldMap Map<String, String> params);

    /**
     * Returns a bare List inside the Result rather than a PageResult, so there is no paging.
     */
    @POST("/yogoapi/user/certificate/stateList")
    @FormUrlEncoded
    Maybe<Result<List<VerifyStateBean>>> listCertificateStates(@FieldMap Map<String, String> params);

    @POST("/yogoapi/user/bizInfo")
    @FormUrlEncoded
    Maybe<Result<BizInfoBean>> getBizInfo(@FieldMap Map<String, String> params);

    @POST("/yogoapi/user/h5Menu")
    @FormUrlEncoded
    Maybe<Result<List<UserCenterLinkBean>>> getH5Menu(@FieldMap Map<String, String> params);

    @POST("/yogoapi/appVersion/check")
    @FormUrlEncoded
    Maybe<Result<VersionUpdateBean>> checkAppVersion(@FieldMap Map<String, String> params);

    @POST("/yogoapi/user/pushDevice/bind")
    @FormUrlEncoded
    Maybe<BaseApiResponse> bindPushDevice(@FieldMap Map<String, String> params);

    /**
     * Multipart like uploadAvatar, but with a list of image parts, each a named
     * MultipartBody.Part.
     */
    @POST("/yogoapi/contacts/complain")
    @Multipart
    Maybe<Result<String>> complainContact(@Part List<MultipartBody.Part> images, @PartMap Map<String, RequestBody> params);

    /**
     * Its BaseApiResponse is the type ResponseSaver takes; ResponseSaver then stores the note
     * locally through UserRepository.
     */
    @POST("/yogoapi/contacts/note")
    @FormUrlEncoded
    Maybe<BaseApiResponse> updateContactNote(@FieldMap Map<String, String> params);

    @POST("/yogoapi/user/feedback")
    @FormUrlEncoded
    Maybe<BaseApiResponse> submitFeedback(@FieldMap Map<String, String> params);

    @POST("/yogoapi/user/visit/first")
    @FormUrlEncoded
    Maybe<Result<FirstVisitResult>> recordFirstVisit(@FieldMap Map<String, String> params);

    /**
     * Binding a mobile number after a third-party login yields an AuthLoginResponse that wraps the
     * User.
     */
    @POST("/yogoapi/user/thirdlogin/binding/mobile")
    @FormUrlEncoded
    Maybe<Result<AuthLoginResponse<User>>> bindMobile(@FieldMap Map<String, String> params);

    /*
    硬件绑定
    */
    @POST("/yogoapi/hardware/bind")
    @FormUrlEncoded
    Maybe<BaseApiResponse> bindHardware(@FieldMap Map<String, String> params);

    /**
     * unbindDevice, updateHardware and addConnectionLog share the /hardware path with bindHardware
     * above.
     */
    @POST("/yogoapi/hardware/unbind")
    @FormUrlEncoded
    Maybe<BaseApiResponse> unbindDevice(@FieldMap Map<String, String> params);

    @POST("/yogoapi/hardware/update")
    @FormUrlEncoded
    Maybe<BaseApiResponse> updateHardware(@FieldMap Map<String, String> params);

    @POST("/yogoapi/hardware/connectionLog/add")
    @FormUrlEncoded
    Maybe<BaseApiResponse> addConnectionLog(@FieldMap Map<String, String> params);

    /**
     * createInvite returns its payload as a plain String.
     */
    @POST("/yogoapi/invite")
    @FormUrlEncoded
    Maybe<Result<String>> createInvite(@FieldMap Map<String, String> params);

    /**
     * Groups come paged in PageResult<GroupInfo>; each item has GroupCacheTransformer's type,
     * though that transformer takes a single GroupInfo.
     */
    @POST("/yogoapi/contacts/group/list")
    @FormUrlEncoded
    Maybe<Result<PageResult<GroupInfo>>> listContactGroups(@FieldMap Map<String, String> params);

    /**
     * Robot endpoints: register and message push return BaseApiResponse, while getRobotInfo
     * returns the robot as a User.
     */
    @POST("/yogoapi/robot/register")
    @FormUrlEncoded
    Maybe<BaseApiResponse> robotRegister(@FieldMap Map<String, String> params);

    @POST("/yogoapi/robot/info")
    @FormUrlEncoded
    Maybe<Result<User>> getRobotInfo(@FieldMap Map<String, String> params);

    @POST("/yogoapi/robot/user/msgPush")
    @FormUrlEncoded
    Maybe<BaseApiResponse> pushRobotMessage(@FieldMap Map<String, String> params);
}
