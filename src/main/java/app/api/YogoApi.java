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

import p.b.i;

import s.c0;

import v.l0.c;
import v.l0.j_2;
import v.l0.m_2;
import v.l0.o_2;
import v.l0.p_2;

/**
 * Declarations of the yogoapi endpoints. Calls that return data wrap it in Result<T>, and calls
 * that only report an outcome return BaseApiResponse. Parameter keys are not fixed here because
 * each caller fills the String map, so a misspelled key only shows up as a server error.
 */
public interface YogoApi {

    @m_2("/yogoapi/user/login/withVerifyCode")
    @v.l0.d
    i<Result<User>> loginWithVerifyCode(@c Map<String, String> params);

    /**
     * Unlike the first variant, this one sends a list of file parts plus a map of s.i0 parts, so
     * plain string values must be wrapped as s.i0 before the call.
     */
    @m_2("/yogoapi/user/login/withVerifyCode2")
    @j_2
    i<Result<User>> loginWithVerifyCode2(@o_2 List<c0.c> files, @p_2 Map<String, s.i0> params);

    @m_2("/yogoapi/user/login/imtoken/update")
    @v.l0.d
    i<Result<ImServerTokenResp>> updateImToken(@c Map<String, String> params);

    /**
     * Deprecated, so new code should use one of the verify-code logins. The route stays declared
     * so existing callers still compile.
     */
    @Deprecated
    @m_2("/yogoapi/user/login/withPassword")
    @v.l0.d
    i<Result<User>> loginWithPassword(@c Map<String, String> params);

    @m_2("/yogoapi/user/logout")
    @v.l0.d
    i<BaseApiResponse> logout(@c Map<String, String> params);

    @m_2("/yogoapi/user/registry/withMobile")
    @v.l0.d
    i<BaseApiResponse> registerWithMobile(@c Map<String, String> params);

    @m_2("/yogoapi/user/forget/password/new")
    @v.l0.d
    i<BaseApiResponse> resetPassword(@c Map<String, String> params);

    @m_2("/yogoapi/user/update")
    @v.l0.d
    i<BaseApiResponse> updateUser(@c Map<String, String> params);

    @m_2("/yogoapi/user/detail")
    @v.l0.d
    i<Result<User>> getUserDetail(@c Map<String, String> params);

    @m_2("/yogoapi/contacts/detail")
    @v.l0.d
    i<Result<User>> getContactDetail(@c Map<String, String> params);

    /**
     * Returns a User rather than a bare status, so the caller gets profile data back from the
     * upload itself.
     */
    @j_2
    @m_2("/yogoapi/user/avatar/upload")
    i<Result<User>> uploadAvatar(@o_2 c0.c file,@p_2 Map<String, s.i0> params);

    /**
     * The two images are passed as separate parts, front first and reverse second, next to the
     * params map.
     */
    @j_2
    @m_2("/yogoapi/user/certificate/upload")
    i<BaseApiResponse> uploadCertificate(@o_2 c0.c front,@o_2 c0.c reverse, @p_2 Map<String, s.i0> params);

    @m_2("/yogoapi/task/user/signIn")
    @v.l0.d
    i<Result<SignInBean>> signIn(@c Map<String, String> params);

    @m_2("/yogoapi/contacts/search")
    @v.l0.d
    i<Result<PageResult<User>>> searchContacts(@c Map<String, String> params);

    @m_2("/yogoapi/contacts/apply")
    @v.l0.d
    i<Result<AddFriendResult>> applyFriend(@c Map<String, String> params);

    @m_2("/yogoapi/contacts/blacklist/set")
    @v.l0.d
    i<BaseApiResponse> setBlacklist(@c Map<String, String> params);

    @m_2("/yogoapi/contacts/delete")
    @v.l0.d
    i<BaseApiResponse> deleteContact(@c Map<String, String> params);

    @m_2("/yogoapi/group/detail")
    @v.l0.d
    i<Result<GroupInfo>> getGroupDetail(@c Map<String, String> params);

    /**
     * The three thirdlogin callbacks share ThirdCallBackBean and differ only in path.
     */
    @m_2("/yogoapi/user/thirdlogin/weibo/callback")
    @v.l0.d
    i<Result<ThirdCallBackBean>> weiboCallback(@c Map<String, String> params);

    @m_2("/yogoapi/user/thirdlogin/wechat/callback")
    @v.l0.d
    i<Result<ThirdCallBackBean>> wechatCallback(@c Map<String, String> params);

    @m_2("/yogoapi/user/thirdlogin/qq/callback")
    @v.l0.d
    i<Result<ThirdCallBackBean>> qqCallback(@c Map<String, String> params);

    @m_2("/yogoapi/common/home/pic")
    @v.l0.d
    i<Result<StartPictures>> getStartPictures(@c Map<String, String> params);

    @m_2("/yogoapi/group/member/list")
    @v.l0.d
    i<Result<GroupMemberInfoResult>> listGroupMembers(@c Map<String, String> params);

    @m_2("/yogoapi/group/member/add")
    @v.l0.d
    i<BaseApiResponse> addGroupMember(@c Map<String, String> params);

    @m_2("/yogoapi/permissions/check")
    @v.l0.d
    i<Result<Permissions>> checkPermissions(@c Map<String, String> params);

    @m_2("/yogoapi/user/applyCancel")
    @v.l0.d
    i<BaseApiResponse> applyCancelAccount(@c Map<String, String> params);

    @m_2("/yogoapi/user/revokeCancel")
    @v.l0.d
    i<BaseApiResponse> revokeCancelAccount(@c Map<String, String> params);

    @m_2("/yogoapi/sms/send")
    @v.l0.d
    i<BaseApiResponse> sendSms(@c Map<String, String> params);

    @m_2("/yogoapi/user/blacklist/list")
    @v.l0.d
    i<Result<UserListResponse>> listBlacklist(@c Map<String, String> params);

    /**
     * The total comes back as a String, not a number, so callers parse it and must cope with a
     * null or non-numeric value.
     */
    @m_2("/yogoapi/task/accumulateds")
    @v.l0.d
    i<Result<String>> getAccumulatedPoints(@c Map<String, String> params);

    @m_2("/yogoapi/user/certificate/stateList")
    @v.l0.d
    i<Result<List<VerifyStateBean>>> listCertificateStates(@c Map<String, String> params);

    @m_2("/yogoapi/user/bizInfo")
    @v.l0.d
    i<Result<BizInfoBean>> getBizInfo(@c Map<String, String> params);

    @m_2("/yogoapi/user/h5Menu")
    @v.l0.d
    i<Result<List<UserCenterLinkBean>>> getH5Menu(@c Map<String, String> params);

    @m_2("/yogoapi/appVersion/check")
    @v.l0.d
    i<Result<VersionUpdateBean>> checkAppVersion(@c Map<String, String> params);

    @m_2("/yogoapi/user/pushDevice/bind")
    @v.l0.d
    i<BaseApiResponse> bindPushDevice(@c Map<String, String> params);

    /**
     * Images go as a list of parts, so several can be sent in one call. The result is a String,
     * not a bean.
     */
    @m_2("/yogoapi/contacts/complain")
    @j_2
    i<Result<String>> complainContact(@o_2 List<c0.c> images, @p_2 Map<String, s.i0> params);

    @m_2("/yogoapi/contacts/note")
    @v.l0.d
    i<BaseApiResponse> updateContactNote(@c Map<String, String> params);

    @m_2("/yogoapi/user/feedback")
    @v.l0.d
    i<BaseApiResponse> submitFeedback(@c Map<String, String> params);

    @m_2("/yogoapi/user/visit/first")
    @v.l0.d
    i<Result<FirstVisitResult>> recordFirstVisit(@c Map<String, String> params);

    /**
     * Unlike the other logins, the User arrives inside AuthLoginResponse, so callers unwrap two
     * levels.
     */
    @m_2("/yogoapi/user/thirdlogin/binding/mobile")
    @v.l0.d
    i<Result<AuthLoginResponse<User>>> bindMobile(@c Map<String, String> params);

    /*
    硬件绑定
    */
    @m_2("/yogoapi/hardware/bind")
    @v.l0.d
    i<BaseApiResponse> bindHardware(@c Map<String, String> params);

    @m_2("/yogoapi/hardware/update")
    @v.l0.d
    i<BaseApiResponse> updateHardware(@c Map<String, String> params);

    @m_2("/yogoapi/hardware/connectionLog/add")
    @v.l0.d
    i<BaseApiResponse> addConnectionLog(@c Map<String, String> params);

    @m_2("/yogoapi/invite")
    @v.l0.d
    i<Result<String>> createInvite(@c Map<String, String> params);

    @m_2("/yogoapi/contacts/group/list")
    @v.l0.d
    i<Result<PageResult<GroupInfo>>> listContactGroups(@c Map<String, String> params);

    @m_2("/yogoapi/robot/info")
    @v.l0.d
    i<Result<User>> getRobotInfo(@c Map<String, String> params);

    @m_2("/yogoapi/robot/user/msgPush")
    @v.l0.d
    i<BaseApiResponse> pushRobotMessage(@c Map<String, String> params);
}
