/*
 * Wraps the YogoApi service in Rx streams for account, profile, contact, friend and group calls,
 * and keeps local data and the login session in step with the replies. A typical method builds a
 * parameter map, lets HttpClientManager add the common parameters, calls the service, and passes
 * the reply through ResultTransformer and then, where needed, a caching or saving transformer.
 * Login paths open the per-user database and write the session and last-login preferences through
 * saveLoginInfo. clearSession undoes this by closing the database and clearing the session store,
 * the global token and the image cache. Static helpers and deferred lookups call the service
 * through the shared INSTANCE.
 */
package app.api;

import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.network.repository.Result;
import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.Avatar;
import ai.obneren.yogo.greendao.bean.GroupBean;
import ai.obneren.yogo.greendao.bean.ImServerTokenResp;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.greendao.dao.UserDao;
import ai.obneren.yogo.modal.AddFriendResult;
import ai.obneren.yogo.modal.AuthLoginResponse;
import ai.obneren.yogo.modal.FirstVisitResult;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.modal.GroupMemberInfoResult;
import ai.obneren.yogo.modal.PageResult;
import ai.obneren.yogo.modal.PermissionCheckResult;
import ai.obneren.yogo.modal.Permissions;
import ai.obneren.yogo.modal.StartPictures;
import ai.obneren.yogo.ui.bean.ThirdCallBackBean;
import ai.obneren.yogo.ui.bean.UserCenterLinkBean;
import ai.obneren.yogo.ui.bean.VerifyStateBean;

import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.fragment.app.GlobalContact;

import app.core.SessionStore;
import app.db.DatabaseManager;
import app.manager.GroupManager;
import app.manager.UserManager;
import api.ApiException;
import app.http.ResultTransformer;
import app.chat.util.AnalyticsUtil;
import app.chat.util.ImageUriUtils;
import app.chat.util.RegexValidator;

import io.rong.imkit.RongIM;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Every remote call goes through the inherited service field, which the generic parameter types as
 * YogoApi.
 */
public class UserRepository extends ServiceHolder<YogoApi> {

    @Override
    public Class<YogoApi> serviceClass() {
        return YogoApi.class;
    }

    /**
     * Shared instance that the deferred lookups and the static recordFirstVisit use to reach the
     * service.
     */
    public static final UserRepository INSTANCE = new UserRepository();
    /**
     * Avatar uploads in uploadAvatar are labelled with this type, while buildImageParts labels its
     * parts image/png.
     */
    public static final MediaType MEDIA_TYPE_JPEG;

    static {
        MediaType.get("application/octet-stream");
        MediaType.get("image/*");
        MEDIA_TYPE_JPEG = MediaType.get("image/jpeg");
        MediaType.get("text/plain");
    }


    /**
     * Calls clearSession with type 0, so the logout analytics event is sent before the session is
     * wiped; no server call is made.
     */
    public void logoutUser() throws Exception {
        clearSession(0);
    }



    /**
     * Type 1 sends the cancel-account analytics event and then clears the same local state as a
     * logout; the server is not contacted here.
     */
    public void deleteAccount() throws Exception {
        clearSession(1);
    }

    public Observable<GroupInfo> getGroupInfo(String groupId) {
        return getGroupInfoRemote(groupId, false).toObservable();
    }

    /**
     * forceLastActive is only handed on to GroupCacheTransformer, and nothing else in this method
     * reads it.
     */
    public Maybe<GroupInfo> getGroupInfoRemote(String groupId, boolean forceLastActive) {
        final ArrayMap<String, String> params = new ArrayMap<>(); params.put("groupId", groupId);
        HttpClientManager.instance.addCommonParams(params);
        Maybe<Result<GroupInfo>> source = service.getGroupDetail(params);
        return source.compose(new ResultTransformer())
                .compose(new GroupCacheTransformer(forceLastActive));
    }


    // Local group first, otherwise from the server
    public Maybe<GroupInfo> loadGroupInfo(final String groupId) {
        // Because the lookup is wrapped in Maybe.defer, the database read runs at subscription on
        // the subscriber's scheduler, and the log line records whether that is the main thread.
        Callable<MaybeSource<GroupInfo>> callable = new Callable<MaybeSource<GroupInfo>>() {
            @Override
            public MaybeSource<GroupInfo> call() throws Exception {
                GroupBean group = GroupManager.getInstance().findByGroupId(groupId);
                Timber.d("isUIThread: %b", new Object[]{Looper.myLooper() == Looper.getMainLooper()});
                // A local hit fills only id, name, member count and avatar, and every other
                // GroupInfo field keeps its default; use getGroupInfoRemote when the full detail
                // is needed.
                if (group != null) {
                    GroupInfo info = new GroupInfo();
                    info.id = group.getGroupId();
                    info.name = group.getGroupName();
                    info.memberNum = group.getMemberNum();
                    info.avatar = group.getAvatar();
                    return Maybe.just(info);
                }
                // On a local miss the server reply goes through the same group cache transformer
                // that getGroupInfo uses.
                return INSTANCE.getGroupInfoRemote(groupId, false);
            }
        };
        return Maybe.defer(callable);
    }

    public Observable<GroupMemberInfoResult> getGroupMembers(final String groupId) {
        final ArrayMap<String, String> params = new ArrayMap<>(); params.put("groupId", groupId);
        // Asks for up to 500 members in one request, and no further pages are fetched.
        params.put("length", Integer.toString(500));
        HttpClientManager.instance.addCommonParams(params);
        Maybe<Result<GroupMemberInfoResult>> source = service.listGroupMembers(params);
        return source.compose(new ResultTransformer()).toObservable();
    }

    public Observable<List<GroupInfo>> getGroupList() {
        Integer length = 500;
        final ArrayMap<String, String> params = new ArrayMap<>();
        if (length != null) {
            params.put("length", String.valueOf(length));
        }
        HttpClientManager.instance.addCommonParams(params);

        Maybe<Result<PageResult<GroupInfo>>> source = service.listContactGroups(params);
        // The reply passes through GroupListTransformer before the list is pulled out of the page.
        return source.compose(new ResultTransformer<>()).compose(new GroupListTransformer())
                .flatMapObservable(result -> {
                    // A null page or null list becomes an empty list, so each page that arrives
                    // gives exactly one list emission.
                    if (result != null && result.list != null) {
                        return Observable.just(result.list);
                    }
                    return Observable.just(new ArrayList<GroupInfo>());
                });
    }

    /**
     * Each file becomes one form-data part under the same field name fileKey and keeps its file
     * name. For example, two files with key avatarFile give two parts, both named avatarFile. The
     * list must not be null.
     */
    public static List<MultipartBody.Part> buildImageParts(List<File> files, String fileKey) {
        List<MultipartBody.Part> list = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody body = RequestBody.create(MediaType.get("image/png"), file);
            list.add(MultipartBody.Part.createFormData(fileKey, file.getName(), body));
        }
        return list;
    }

    public Observable<User> registerUser(
            String mobile, String smsCode, String nickname, Integer gender, List<File> files) {
        // A number that fails the phone check throws IllegalArgumentException at call time, before
        // any stream exists.
        if (!RegexValidator.isPhoneNumber(mobile)) {
            throw new IllegalArgumentException();
        }
        // The stored refresh token is dropped as soon as this method runs, even if the request is
        // never subscribed.
        SessionStore.instance.clearRefreshToken();

        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("loginAccount", mobile);
        params.put("verifyCode", smsCode);
        // Optional fields are left out rather than sent empty, and gender is sent as its decimal
        // string.
        if (!TextUtils.isEmpty(nickname)) {
            params.put("nickname", nickname);
        }
        if (gender != null) {
            params.put("gender", String.valueOf(gender));
        }
        // With no files, an empty part list is sent.
        List<MultipartBody.Part> fileList = new ArrayList<>();
        if (files != null && !files.isEmpty()) {
            fileList = buildImageParts(files, "avatarFile");
        }
        final Maybe<Result<User>> upReq = service.loginWithVerifyCode2(fileList, HttpClientManager.instance.toRequestBodies(params));
        // ResultTransformer extracts the user, then handleUserLogin opens that user's database and
        // saves the login, and finally unwrapResponse maps the result through ResponseUnwrapper.
        return upReq.compose(new ResultTransformer())
                .compose((MaybeTransformer<?, ?>) this::handleUserLogin)
                .compose((MaybeTransformer<?, ?>) UserRepository::unwrapResponse).toObservable();
    }

    public Completable applyFriend(final String contactUserId, String verifyContent) {
        final ArrayMap<String, String> params = new ArrayMap<>(); params.put("contactUserId", contactUserId); params.put("verifyContent", verifyContent);
        HttpClientManager.instance.addCommonParams(params);
        Maybe<Result<AddFriendResult>> source = service.applyFriend(params);
        // The friend request carries the verification text as verifyContent.
        return source.compose(new ResultTransformer())
                .flatMapCompletable((Function<AddFriendResult, CompletableSource>) result -> {
                    // Status 0 triggers getContactUser, which refetches the contact and saves it
                    // through UserSaver; the fetched user is then dropped. Any other status
                    // completes at once.
                    if (result.processStatus == 0) {
                        return getContactUser(contactUserId)
                                .flatMapCompletable((Function<User, CompletableSource>) user -> Completable.complete());
                    }
                    return Completable.complete();
                });
    }

    /**
     * Sends one file as image/jpeg under avatarFile, plus a text field of the same name, and maps
     * the reply through AvatarUploadMapper.
     */
    public Observable<User> uploadAvatar(@NonNull File file) {
        final String key = "avatarFile";
        RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(key, file.getName(), body);

        ArrayMap<String, Object> params = new ArrayMap<>(); params.put(key, "");
        Maybe source = service.uploadAvatar(part, HttpClientManager.instance.toRequestBodies(params));
        return source.compose(new ResultTransformer())
                .compose((MaybeTransformer<Object, Object>) upstream -> upstream.map(AvatarUploadMapper.INSTANCE)).toObservable();
    }

    public Observable<User> fetchUser(final String userId) {
        // Always goes to the server, unlike getUser, which tries the local store first.
        return getContactUser(userId).toObservable();
    }

    // Local user first, otherwise from the server
    public Observable<User> getUser(final String userId) {
        // The local lookup runs at subscription time, and a cached user is emitted as stored,
        // without a refresh.
        return Observable.defer(() -> {
            User user = UserManager.getInstance().findByUserId(userId);
            if (user != null) {
                return Observable.just(user);
            }
            return INSTANCE.getContactUser(userId).toObservable();
        });
    }

    /**
     * Only users whose id passes the MD5 check are written. The incoming avatar is copied onto the
     * stored row if there is one; otherwise the incoming user itself is saved. The argument is
     * returned unchanged, so the method fits a map step.
     */
    public static User cacheUserAvatar(User user) throws Exception {
        if (user != null &&
                RegexValidator.isMd5(user.userId)) {
            User dbUser = UserManager.getInstance().findByUserId(user.userId);
            if (dbUser == null) {
                dbUser = user;
            }
            dbUser.setAvatar(user.getAvatar());
            UserManager.getInstance().saveUser(dbUser, true);
        }
        return user;
    }
    public Observable<User> getCurrentUser() {
        // Fetches the own user detail and stores it through UserSaver.
        return fetchUserInfo(true);
    }

    public Completable reportDeviceInfo(String duDeviceId, String softwareVersion) {
        ArrayMap<String, String> map = new ArrayMap<>(); map.put("duDeviceId", duDeviceId); map.put("softwareVersion", softwareVersion);
        HttpClientManager.instance.addCommonParams(map);
        // BaseApiResponse.toCompletable decides whether the device report completes or fails.
        return service.updateHardware(map)
                .flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable);
    }

    public Observable<User> fetchUserInfo(final boolean saveLocally) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        HttpClientManager.instance.addCommonParams(params);
        final Maybe<Result<User>> upReq = service.getUserDetail(params);
        Maybe response = upReq.compose(new ResultTransformer());
        // saveLocally set to true adds UserSaver; getMyProfile is the same request without it.
        return (saveLocally ? response.compose(new UserSaver()) : response).toObservable();
    }

    public Observable<User> getMyProfile() {
        ArrayMap<String, String> params = new ArrayMap<>();
        HttpClientManager.instance.addCommonParams(params);
        Maybe<Result<User>> source = service.getUserDetail(params);
        return source.compose(new ResultTransformer()).toObservable();
    }

    // Empty or short ids load the own user info instead of a contact
    public Maybe<User> getContactUser(final String contactUserId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        Maybe req;
        // An id no longer than MapCacheUserIdLength (10) takes the own-detail path. For example,
        // null, an empty id or a ten-character id calls getUserDetail, while an eleven-character
        // id sends contactUserId to getContactDetail.
        if (TextUtils.isEmpty(contactUserId) || contactUserId.length() <= UserRepository.MapCacheUserIdLength) {
            HttpClientManager.instance.addCommonParams(map);
            req = service.getUserDetail(map);
        } else {
            map.put("contactUserId", contactUserId);
            HttpClientManager.instance.addCommonParams(map);
            req = service.getContactDetail(map);
        }
        // Both branches are saved through UserSaver.
        return req.compose(new ResultTransformer<>())
                .compose(new UserSaver());
    }

    public Completable setContactEnabled(final String contactUserId, int enabled) {
        ArrayMap<String, String> map = new ArrayMap<>(); map.put("contactUserId", contactUserId);
        // enabled is sent to setBlacklist as its decimal string, and no local row is changed here.
        map.put("enabled", String.valueOf(enabled));
        HttpClientManager.instance.addCommonParams(map);
        return service.setBlacklist(map)
                .flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable);
    }

    public Observable<List<User>> getContactList() {
        Integer length = 500;
        ArrayMap<String, String> params = new ArrayMap<>();
        if (length != null) {
            params.put("length", length.toString());
        }
        HttpClientManager.instance.addCommonParams(params);
        final Maybe<Result<PageResult<User>>> upReq
                = service.searchContacts(params);
        // Contacts go through FriendCacheTransformer first; a null page or null list then becomes
        // an empty list.
        return upReq.compose(new ResultTransformer<>())
                .compose(new FriendCacheTransformer())
                .flatMapObservable(result -> {
                    if (result != null && result.list != null) {
                        return Observable.just(result.list);
                    }
                    return Observable.just(new ArrayList<User>());
                });
    }

    public Completable updateProfile(
            @NonNull final String userId,
            final String nickname,
            final String birthday,
            final Integer gender,
            final String position) {
        final ArrayMap<String, String> params = new ArrayMap<>(); params.put("userId", userId);

        // A nickname is sent whenever it is non-null, even if empty, while birthday and position
        // are sent only when non-empty.
        if (nickname != null) {
            params.put("nickname", nickname);
        }
        if (!TextUtils.isEmpty(birthday)) {
            params.put("birthday", birthday);
        }
        if (gender != null) {
            params.put("gender", String.valueOf(gender));
        }
        if (!TextUtils.isEmpty(position)) {
            params.put("position", position);
        }
        HttpClientManager.instance.addCommonParams(params);

        // The reply is mapped through a ProfileMapper built from the same arguments, and only then
        // does toCompletable judge it.
        return service.updateUser(params)
                .compose((MaybeTransformer<BaseApiResponse, BaseApiResponse>) upstream ->
                        upstream.map(new ProfileMapper(userId, nickname, birthday, gender, position)))
                .flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable);
    }

    /**
     * Takes the same profile values as updateProfile plus the reply, and returns the reply
     * unchanged so it can sit in a map step.
     */
    public static BaseApiResponse updateLocalProfile(
            @NonNull final String userId, final String nickname,
            final String birthday, final Integer gender, final String position,
            BaseApiResponse resp) throws Exception {

        // Nothing happens if there is no local row. A null birthday or position keeps the stored
        // value. A null nickname or gender also keeps the stored value.
        final User local = UserManager.getInstance().findByUserId(userId);
        if (local != null) {
            if (nickname != null) {
                local.setNickname(nickname);
            }
            if (birthday == null) {
                local.setBirthday(local.getBirthday());
            } else {
                // Non-null birthday and position go through the string setters, so an empty string
                // gets here, whereas updateProfile would not send it.
                local.setBirthdayByString(birthday);
            }
            if (gender != null) {
                local.setGender(gender);
            }
            if (position == null) {
                local.setPosition(local.getPosition());
            } else {
                local.setPositionString(position);
            }
            // The edited row is written back with the true flag, as in the other single-user saves
            // here.
            UserManager.getInstance().saveUser(local, true);

        }
        return resp;
    }

    public Observable<List<UserCenterLinkBean>> getUserCenterLinks() {
        ArrayMap<String, String> map = new ArrayMap<>();
        HttpClientManager.instance.addCommonParams(map);
        final Maybe<Result<List<UserCenterLinkBean>>> source
                = service.getH5Menu(map);
        // Fetches the user-center link list through ResultTransformer with no local caching.
        return source.compose(new ResultTransformer()).toObservable();
    }

    /** Records a visit of this type (/yogoapi/user/visit/first); the result says whether it was the first. */
    public static Maybe<Result<FirstVisitResult>> recordFirstVisit(int type) {
        ArrayMap<String, String> map = new ArrayMap<>(); map.put("type", String.valueOf(type));
        HttpClientManager.instance.addCommonParams(map);
        // Returns the raw Result without ResultTransformer, so callers must read the code and data
        // themselves.
        return INSTANCE.service.recordFirstVisit(map);
    }

    /** Withdraws the pending cancellation of the account with this phone (/yogoapi/user/revokeCancel). */
    public Completable revokeCancellation(String mobile) {
        final ArrayMap<String, String> params = new ArrayMap<>(); params.put("mobile", mobile);
        HttpClientManager.instance.addCommonParams(params);
        return service.revokeCancelAccount(params)
                .flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable);
    }

    public Completable updateMobile(String mobile) {
        final ArrayMap<String, String> params = new ArrayMap<>(); params.put("mobile", mobile);
        HttpClientManager.instance.addCommonParams(params);
        // Only the server is updated, and the stored user's mobile stays as it was.
        return service.updateMobile(params)
                .flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable);
    }

    public static User saveUserInfo(User user) throws Exception {
        // Users that still need base info, or whose id fails the MD5 check, are skipped.
        if (user != null &&
                !user.isNeedBaseInfo() &&
                RegexValidator.isMd5(user.userId)) {
            ArrayMap<String, Object> map = new ArrayMap<>();
            // Only these columns are written, keyed by DAO property name, through the map form of
            // saveUser with false; columns not listed are not part of the update.
            map.put(UserDao.Properties.UserId.name, user.userId);
            map.put(UserDao.Properties.Avatars.name, user.getAvatars());
            map.put(UserDao.Properties.Nickname.name, user.nickname);
            map.put(UserDao.Properties.Gender.name, user.gender);
            map.put(UserDao.Properties.Position.name, user.position);
            map.put(UserDao.Properties.ImServerToken.name, user.imServerToken);
            map.put(UserDao.Properties.Token.name, user.token);
            map.put(UserDao.Properties.Status.name, user.status);
            map.put(UserDao.Properties.FirstRegistry.name, user.firstRegistry);

            UserManager.getInstance().saveUser(map, false);
        }
        return user;
    }

    public Observable<StartPictures> getStartPictures() {
        final ArrayMap<String, String> map = new ArrayMap<>();
        HttpClientManager.instance.addCommonParams(map);
        final Maybe<Result<StartPictures>> upReq = service.getStartPictures(map);
        // Fetches the start pictures through ResultTransformer with no local caching.
        return upReq.compose(new ResultTransformer()).toObservable();
    }

    public Observable<List<VerifyStateBean>> getVerifyStates() {
        final ArrayMap<String, String> map = new ArrayMap<>();
        HttpClientManager.instance.addCommonParams(map);
        final Maybe<Result<List<VerifyStateBean>>> upReq = service.listCertificateStates(map);
        // Returns the certificate states as the list from ResultTransformer.
        return upReq.compose(new ResultTransformer()).toObservable();
    }

    public Completable inviteContactsToGroup(String groupId) {
        final ArrayMap<String, String> params = new ArrayMap<>(); params.put("groupId", groupId);
        // Sends the IM client's current user id as contactUserIds for this group.
        params.put("contactUserIds", RongIM.getInstance().getCurrentUserId());
        HttpClientManager.instance.addCommonParams(params);
        return service.addGroupMember(params)
                .flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable);
    }

    /**
     * getContactUser treats any id at or below this length as the own user.
     */
    private static final int MapCacheUserIdLength = 10;

    /**
     * Type 1 reports the cancel-account event and type 0 the logout event; any other value reports
     * nothing but still clears. The last-login user id is read before the wipe so the event can
     * carry it. After that, the database is closed, the session store cleared, the global token
     * nulled and the image cache cleared.
     */
    public void clearSession(int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Um_Key_UserID", ImageUriUtils.getPreferences().getString("LAST_LOGIN_USER_ID", null));
        if (type == 1) {
            AnalyticsUtil.reportEvent(YogoApplication.instance, "UmAz_Event_CancelAccount", map);
        } else if (type == 0) {
            AnalyticsUtil.reportEvent(YogoApplication.instance, "UmAz_Event_Logout", map);
        }
        Timber.d("clearSession", new Object[0]);
        DatabaseManager.getInstance().close();
        SessionStore.instance.clear();
        GlobalContact.token = null;
        ImageUriUtils.clearCache();
    }


    public static MaybeSource unwrapResponse(Maybe maybe) {
        // Maps each emitted item through ResponseUnwrapper, and errors and empty completion pass
        // through untouched.
        return maybe.map(ResponseUnwrapper.INSTANCE);
    }

    // Result codes other than "0" and "1100" become an ApiException
    public static MaybeSource checkResultFlow(Maybe maybe) {
        // For example, code 1100 passes just like 0, while code 500 becomes an ApiException
        // carrying msg and code. A null code throws inside the stream and so ends it with an
        // error.
        Function mapper = (Function<Result, MaybeSource>) res -> {
            if (res.code.equals("0") ||
                    res.code.equals("1100")) {
                return Maybe.just(res);
            }
            return Maybe.error(new ApiException(res.msg, res.code));
        };
        // A null source throws at once instead of returning a stream.
        if (maybe == null) {
            throw new NullPointerException();
        }
        return maybe.flatMap(mapper);
    }

    public MaybeSource handleThirdLogin(Maybe maybe) {
        // Only authLoginStatus 1 opens the user's database and saves the login, and the result
        // passes through unchanged either way. The data is cast to ThirdCallBackBean, so any other
        // payload fails the stream with ClassCastException.
        return maybe.map((Function<Result, Result>) result -> {
            ThirdCallBackBean bean = (ThirdCallBackBean) result.data;
            if (bean.getAuthLoginStatus() == 1) {
                DatabaseManager.getInstance().open(
                        YogoApplication.instance,
                        bean.getAuthLoginResponse().getUserId());
                saveLoginInfo(bean.getAuthLoginResponse());
            }
            return result;
        });
    }


    public static MaybeSource toLoginUser(Maybe resp) {
        // Logs the response and casts its authLoginResponse field to User.
        return resp.map((Function<AuthLoginResponse, User>) response -> {
            Timber.i("%s", new Object[]{response});
            return response != null ? (User) response.authLoginResponse : null;
        });
    }
    public static ObservableSource saveImToken(ImServerTokenResp resp) throws Exception {
        // An empty IM token fails the stream with IllegalStateException.
        if (TextUtils.isEmpty(resp.imserverToken)) {
            return Observable.error(new IllegalStateException());
        }
        String imServerToken = resp.imserverToken;
        // A non-empty token is stored as the last IM token and also assigned to
        // GlobalContact.token, and the assigned value is what gets emitted.
        ImageUriUtils.getPreferences().edit()
                .putString("LAST_LOGIN_IM_TOKEN", imServerToken).apply();
        return Observable.just(GlobalContact.token = resp.imserverToken);
    }

    public MaybeSource handleUserLogin(Maybe maybe) {
        // The database for the logged-in user id is opened first, then saveLoginInfo writes the
        // session and preferences; the user passes through unchanged.
        return maybe.map((Function<User, User>) result -> {
            if (result != null) {
                DatabaseManager.getInstance().open(
                        YogoApplication.instance,
                        result.getUserId());
                saveLoginInfo(result);
            }
            return result;
        });
    }


    public final void saveLoginInfo(@NonNull User login) {
        // Nothing is stored unless the id passes the MD5 check.
        if (RegexValidator.isMd5(login.userId)) {
            SessionStore.instance.save(login.userId,
                    login.token);
            String userId = login.userId;
            // An empty mobile is stored as null. The avatar is the first entry's avatar, or null
            // when the list is null or empty.
            String phone = TextUtils.isEmpty(login.mobile) ? null : login.mobile;
            List<Avatar> avatars = login.avatars;
            String avatar = avatars == null ||
                    avatars.isEmpty() ? null
                    : login.avatars.get(0).avatar;
            String token = login.token;
            // The IM token also becomes the global token here. apply writes the preferences
            // asynchronously.
            String imToken = GlobalContact.token = login.imServerToken;
            ImageUriUtils.getPreferences().edit()
                    .putString("LAST_LOGIN_USER_ID", userId)
                    .putString("LAST_LOGIN_PHONE", phone)
                    .putString("LAST_LOGIN_AVATAR", avatar)
                    .putString("LAST_LOGIN_TOKEN", token)
                    .putString("LAST_LOGIN_IM_TOKEN", imToken)
                    .apply();
        }
    }

    public Maybe<String> getGroupSetting(int type, String groupId) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("type", String.valueOf(type));
        params.put("groupId", groupId);
        HttpClientManager.instance.addCommonParams(params);
        // type and groupId go to createInvite, and the string result comes out of
        // ResultTransformer.
        Maybe source = service.createInvite(params);
        return source.compose(new ResultTransformer<>());
    }

    public static ObservableSource checkPermission(Permissions permissions) throws Exception {
        // Returns the permission of the first entry with dataType 4. A null or empty list, or no
        // such entry, gives false.
        if (permissions.permissions != null &&
                !permissions.permissions.isEmpty()) {
            for (PermissionCheckResult result : permissions.permissions) {
                if (result.dataType == 4) {
                    return Observable.just(Boolean.valueOf(result.permission));
                }
            }
        }
        return Observable.just(Boolean.valueOf(false));
    }

    public static MaybeSource deleteFriend(final String contactUserId, Maybe maybe) {
        // Maps the delete reply through a RequestResponseChecker built for this contact id.
        return maybe.map(new RequestResponseChecker(contactUserId));
    }

    /**
     * Marks the stored contact with friend status -1 and clears its note name; with no stored row
     * it does nothing. The reply is returned unchanged.
     */
    public static BaseApiResponse removeFriendLocally(final String contactUserId, BaseApiResponse resp) throws Exception {
        User existing = UserManager.getInstance().findByUserId(contactUserId);
        if (existing != null) {
            existing.setFriendStatus(-1);
            existing.setNoteName(null);
            UserManager.getInstance().saveUser(existing, true);
        }
        return resp;
    }

    public static MaybeSource setNoteName(final String contactUserId, final String noteName, Maybe maybe) {
        // Maps the reply through a ResponseSaver that holds the contact id and the note name.
        return maybe.map(new ResponseSaver(contactUserId, noteName));
    }

    public static BaseApiResponse updateNoteLocal(final String contactUserId, final String noteName, BaseApiResponse resp) throws Exception {
        // Only a successful reply updates the note. Errors from the lookup, save or cache step are
        // logged and swallowed, so the reply is always returned.
        if (resp.success()) {
            try {
                User user = UserManager.getInstance().findByUserId(contactUserId);
                if (user != null) {
                    user.setNoteName(noteName);
                    UserManager.getInstance().saveUser(user, true);
                    ImageUriUtils.cacheUser(user);
                }
            } catch (Throwable t) {
                Timber.d(t);
            }
        }
        return resp;
    }

}
