/*
 * Receives callbacks from the WeChat open SDK. onCreate creates the shared API object on
 * YogoApplication and passes it the launch intent, which routes to onReq for messages opened from
 * WeChat or onResp for results such as authorization. onReq parses the message extension as a
 * share payload and, by its type code, joins a live room, checks a group or joins a chat room
 * before opening the matching screen; a request error saves the extension and restarts through the
 * splash screen. onResp exchanges an authorization code for a sign-in or a wallet binding, chosen
 * by the state string.
 */
package ai.obneren.yogo.wxapi;

import ai.obneren.network.repository.Result;
import ai.obneren.speech.view.SpeechActivity;
import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.LoginActivity;
import ai.obneren.yogo.ui.account.RefineProfileActivity;
import ai.obneren.yogo.ui.bean.GroupExistBean;
import ai.obneren.yogo.ui.bean.JoinRoomResult;
import ai.obneren.yogo.ui.bean.ShareInfoBean;
import ai.obneren.yogo.ui.bean.ThirdCallBackBean;
import ai.obneren.yogo.ui.liveroom.anchor.LiveRoomAnchorActivity;
import ai.obneren.yogo.ui.liveroom.audience.LiveRoomAudienceActivity;
import ai.obneren.yogo.ui.splash.SplashNewActivity;
import ai.obneren.yogo.ui.wechat.conversation.ConversationActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.GlobalContact;
import androidx.fragment.app.UniversalEvent;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ui.connection.dialog.ConfirmDialog;
import app.wallet.WeChatPayRequest;
import app.chat.util.ImageUriUtils;
import app.chat.ImManager;
import app.api.HttpClientManager;
import app.api.ThirdCallBackTransformer;
import app.wallet2.WalletRepository;
import app.wallet2.WalletApi;
import app.api.UserRepository;
import app.api.YogoApi;
import app.api.ServiceHolder;
import app.api.ResultCode;
import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.settings.item.ConsumerObserver;
import app.core.SessionStore;
import app.share.ShareCallback;
import app.rx.scheduler.SchedulerTransformer;
import app.util.ActivityStack;
import app.common.AppUtils;
import app.http.HttpRequest;
import app.http.ResultMapper;
import ai.obneren.yogo.modal.wallet.WeChatUser;
import api.ApiException;
import api.ResultCallback;


import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.Iterator;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onResp just before its code and state are read, and only for a successful login-type
     * response.
     */
    public SendAuth.Resp authResp;

    /**
     * The room and group observers created in onReq are added here, so onDestroy disposes them if
     * the activity ends before they finish.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Finishes and detaches the shared API object, the same as the unsuccessful path of onResp.
     */
    @Override
    public void onBackPressed() {
        finish();
        YogoApplication.wxApi.detach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new application-wide API object is created each time this activity is created.
        // handleIntent then routes the intent to this activity's onReq or onResp.
        YogoApplication.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        YogoApplication.wxApi.handleIntent(getIntent(), this);
        // Registered so other components can close this activity with the UniversalEvent types
        // handled below.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Disposes the observers added during onReq before the activity goes away.
        disposables.dispose();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UniversalEvent event) {
        // Types 29 and 1001 both finish the activity; any other type is ignored.
        switch (event.getType()) {
            case 29:
            case 1001:
                finish();
                break;
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Timber.e("baseReq");
        // Only show-message requests of the matching class are handled. Any other request returns
        // without finishing, so the activity stays open.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req req = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage wxMsg = req.message;
            String messageExt = wxMsg.messageExt;
            Timber.d(messageExt);
            // The extension carries JSON that Gson maps to ShareInfoBean. Its type code picks a
            // branch, and a code that matches no case does nothing.
            ShareInfoBean shareInfoBean = new Gson().fromJson(messageExt, ShareInfoBean.class);
            String codeType = shareInfoBean.getCType();
            switch (codeType) {
                case "SRADD":
                    // A share for the live room already recorded in GlobalContact.LIVE_ROOM_ID
                    // only finishes. Any other room is joined, with SchedulerTransformer choosing
                    // the threads.
                    if (!GlobalContact.LIVE_ROOM_ID.equals(shareInfoBean.getTId())) {
                        Observable<JoinRoomResult> joinRoomResultObservable = ChatRoomRepository.getInstance().joinRoom(shareInfoBean.getTId(), shareInfoBean.getTitle()).compose(new SchedulerTransformer());
                        // The first lambda gets the join result and the second gets an error. An
                        // error saves the raw extension through ImageUriUtils, starts
                        // SplashNewActivity and finishes.
                        ConsumerObserver<JoinRoomResult> joinRoomObserver = new ConsumerObserver<>(joinRoomResult -> {
                            if (joinRoomResult != null) {
                                Timber.e("onJoinLiveRoom");
                                // A blocked join shows the dialog and returns without finishing
                                // here, because the dialog's confirm button finishes instead.
                                if (handleBlockedRoom(joinRoomResult, "直播间")) {
                                    return;
                                }
                                // The join time is stored globally before any live-room screen is
                                // started.
                                GlobalContact.LIVE_ROOM_ENTER_TIME = joinRoomResult.getJoinTime();
                                // Walks the stack from the newest activity and posts event 55 once
                                // for each matching activity. Two open conversation screens, for
                                // example, post it twice.
                                Iterator<FragmentActivity> iterator = ActivityStack.getActivityStack().descendingIterator();
                                while (iterator.hasNext()) {
                                    FragmentActivity activity = iterator.next();
                                    if (activity instanceof LiveRoomAnchorActivity || activity instanceof LiveRoomAudienceActivity || activity instanceof ConversationActivity || activity instanceof SpeechActivity) {
                                        // 打开着直播、会话或语音页面时发送事件 55
                                        EventBus.getDefault().post(new UniversalEvent(55));
                                    }
                                }
                                // The owner id is compared with the session's auth token. If they
                                // are equal, the anchor screen opens with LIVE_QUIT_TYPE set to 1;
                                // otherwise the audience screen opens with the title.
                                if (shareInfoBean.getOwnerId().equals(SessionStore.instance.authToken)) {
                                    GlobalContact.LIVE_QUIT_TYPE = 1;
                                    LiveRoomAnchorActivity.start(WXEntryActivity.this, shareInfoBean.getTId(), joinRoomResult);
                                } else {
                                    LiveRoomAudienceActivity.start(WXEntryActivity.this, shareInfoBean.getTId(), shareInfoBean.getTitle(), joinRoomResult);
                                }
                                finish();
                            }
                        }, g -> {
                            ImageUriUtils.saveShareExtra(messageExt);
                            startActivity(new Intent(WXEntryActivity.this, SplashNewActivity.class));
                            finish();
                        });
                        joinRoomResultObservable.subscribe(joinRoomObserver);
                        disposables.add(joinRoomObserver);
                    } else {
                        finish();
                    }
                    break;
                //社区
                case "GRPADD":
                    //邀请好友
                    Observable<GroupExistBean> observable = ChatRoomRepository.getInstance().queryGroupExist(shareInfoBean.getTId(), ImManager.getInstance().getCurrentUserId()).compose(new SchedulerTransformer());
                    // A null result does nothing. If the current user is already in the group, the
                    // group conversation opens and the activity finishes; otherwise an invite is
                    // sent, its outcome goes to ShareCallback, and this branch does not finish.
                    ConsumerObserver<GroupExistBean> groupExistObserver = new ConsumerObserver<>(groupExistBean -> {
                        if (groupExistBean != null) {
                            if (groupExistBean.isExist()) { //这个群里已经有了
                                RongIM.getInstance().startConversation(this, Conversation.ConversationType.GROUP, shareInfoBean.getTId(), shareInfoBean.getTitle());
                                finish();
                            } else {
                                // The invite runs on the io scheduler and reports back on the main
                                // thread.
                                final Completable cs = UserRepository.INSTANCE
                                        .inviteContactsToGroup(shareInfoBean.getTId())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .unsubscribeOn(Schedulers.io());
                                ShareCallback shareCallback = new ShareCallback(this, shareInfoBean);
                                cs.subscribe(shareCallback);
                                new CompositeDisposable().add(shareCallback);
                            }
                        }
                    }, g -> {
                        // Same error handling as the live-room branch: save the extension, restart
                        // from the splash screen and finish.
                        ImageUriUtils.saveShareExtra(messageExt);
                        startActivity(new Intent(WXEntryActivity.this, SplashNewActivity.class));
                        finish();
                    });
                    observable.subscribe(groupExistObserver);
                    disposables.add(groupExistObserver);
                    break;
                case "CRADD":// 聊天室
                    // Chat-room shares join the room and then open the conversation through an
                    // implicit VIEW intent instead of calling RongIM directly.
                    final Observable<JoinRoomResult> joinChatRoomResultIoSchedulerTransformer = ChatRoomRepository.getInstance()
                            .joinRoom(shareInfoBean.getTId(), shareInfoBean.getTitle())
                            .compose(new SchedulerTransformer());
                    ConsumerObserver<JoinRoomResult> chatRoomObserver = new ConsumerObserver<>(chatRoomJoinRequest -> {
                        if (chatRoomJoinRequest != null) {
                            if (handleBlockedRoom(chatRoomJoinRequest, "聊天室")) {
                                return;
                            }

                            if (getApplicationInfo() != null) {
                                Uri uri = Uri.parse(new StringBuilder("yogo://").append(getApplicationInfo().processName).toString()).buildUpon().appendPath("conversation")
                                        .appendPath(Conversation.ConversationType.CHATROOM.getName().toLowerCase(Locale.US))
                                        .appendQueryParameter("targetId", shareInfoBean.getTId()).appendQueryParameter("title", shareInfoBean.getTitle()).build();

                                Intent intent = new Intent("android.intent.action.VIEW", uri);
                                // The count, head URL and user id extras are empty strings; only
                                // the mute time from the join result carries data.
                                Bundle bundle = new Bundle();
                                bundle.putString(GlobalContact.CHATROOM_COUNT, "");
                                bundle.putString(GlobalContact.CHATROOM_HEAD_URL, "");
                                bundle.putString(GlobalContact.CHAT_ROOM_USER_ID, "");
                                bundle.putInt(GlobalContact.CHAT_ROOM_MUTE_TIME, chatRoomJoinRequest.getMuteTimeSecond());
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }, g -> {
                        // Error path shared with the other branches: the extension is saved for
                        // SplashNewActivity, which is then started.
                        ImageUriUtils.saveShareExtra(messageExt);
                        startActivity(new Intent(WXEntryActivity.this, SplashNewActivity.class));
                        finish();
                    });
                    joinChatRoomResultIoSchedulerTransformer.subscribe(chatRoomObserver);
                    disposables.add(chatRoomObserver);
                    break;
            }

        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Timber.d("onResp: %d %d %s",baseResp.getType(),baseResp.errCode,baseResp.errStr);
        // Only a successful response of the login type goes on. Any other response, including a
        // cancelled or denied one (non-zero errCode), detaches the API object and finishes.
        if (baseResp.getType() == GlobalContact.WX_LOGIN && baseResp.errCode == 0) {
            authResp = (SendAuth.Resp) baseResp;
            // 授权码不写入日志
            Timber.e("state: " + authResp.state);
            String code = authResp.code;
            String state = authResp.state;
            // The state string set when authorization was requested comes back unchanged and
            // selects the flow: "login" signs in and "bind" links the account. Any other state
            // starts no request and leaves the activity open.
            if ("login".equals(state)) {
                UserRepository userRepository = UserRepository.INSTANCE;
                ArrayMap map = new ArrayMap(); map.put("code", code);
                YogoApi yogoApi = userRepository.service;
                HttpClientManager.instance.signParams(map);
                // The reply passes through checkResultFlow, handleThirdLogin and
                // ThirdCallBackTransformer. unwrapResultCopy then turns it into the
                // Result<ThirdCallBackBean> that ResultCallback receives as an Object.
                yogoApi.wechatCallback(map)
                        .compose((MaybeTransformer<?, ?>) UserRepository::checkResultFlow)
                        .compose((MaybeTransformer<Object, Object>) upstream -> userRepository.handleThirdLogin(upstream))
                        .compose(new ThirdCallBackTransformer())
                        .map(r -> AppUtils.unwrapResultCopy((Result<ThirdCallBackBean>) r)).toObservable()
                        .compose(new SchedulerTransformer())
                        .subscribe(new ResultCallback() {
                            @Override
                            public void onSuccess(Object response) {
                                Result result = (Result) response;
                                // An authLoginStatus of 1 signs the user in. A user with
                                // isShowRefine goes to RefineProfileActivity with the user as an
                                // extra, and anyone else goes to MainActivity; any other status
                                // sends the auth user id to LoginActivity for binding.
                                if (result.success()) {
                                    if (((ThirdCallBackBean) result.data).getAuthLoginStatus() == 1) {//信息完整,直接登录
                                        User user = ((ThirdCallBackBean) result.data).getAuthLoginResponse();
                                        if (user != null && user.isShowRefine()) {
                                            Intent intent = new Intent(WXEntryActivity.this, RefineProfileActivity.class);
                                            intent.putExtra("USER", user);
                                            startActivity(intent);

                                        } else {
                                            Intent intent = new Intent(WXEntryActivity.this, MainActivity.class);
                                            startActivity(intent);
                                        }

                                    } else {//信息不完整，跳转登录界面做绑定
                                        Intent intent = new Intent(WXEntryActivity.this, LoginActivity.class);
                                        intent.putExtra(GlobalContact.THIRD_TIP, GlobalContact.THIRD_TIP);
                                        intent.putExtra(GlobalContact.AUTHID, ((ThirdCallBackBean) result.data).getAuthUserId());
                                        startActivity(intent);
                                    }
                                } else {
                                    // Among failed results, only code "1100" opens LoginActivity,
                                    // passing the code, message and mobile; other failure codes
                                    // start nothing.
                                    if (result.code.equals("1100")) {
                                        Intent intent = new Intent(WXEntryActivity.this, LoginActivity.class);
                                        intent.putExtra("revoke_code", result.code);
                                        intent.putExtra("revoke_msg", result.msg);
                                        intent.putExtra("revoke_mobile", ((ThirdCallBackBean) result.data).getMobile());
                                        startActivity(intent);
                                    }
                                }
                                // Runs after every branch of onSuccess, so the activity closes
                                // whether or not a screen was started.
                                finish();
                            }

                            @Override
                            public void onFailure(String message) {
                                // A request failure shows the message as a toast and closes
                                // without opening any screen.
                                Toast.makeText(WXEntryActivity.this, message, Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
            } else if ("bind".equals(authResp.state)) {
                // Binding posts its outcome as a WeChatPayRequest on EventBus instead of opening a
                // screen. The payload is the SUCCESS code with the profile, the ApiException code
                // for an API error, or CUSTOM_EXP for any other throwable, and both paths finish.
                ServiceHolder walletHolder = WalletRepository.INSTANCE;
                ArrayMap map = new ArrayMap(); map.put("code", code);
                WalletApi walletApi = (WalletApi) walletHolder.service;
                HttpClientManager.instance.signParams(map);
                Maybe bindFlowable = walletApi.bindWechatAccount(map);
                bindFlowable.compose(new ResultMapper(new HttpRequest()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(userProfile -> {
                    EventBus.getDefault().post(new WeChatPayRequest(ResultCode.SUCCESS.code, (WeChatUser) userProfile));
                    finish();
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        EventBus.getDefault().post(new WeChatPayRequest(((ApiException) throwable).code));
                    } else {
                        EventBus.getDefault().post(new WeChatPayRequest(ResultCode.CUSTOM_EXP.code));
                    }
                    finish();
                });
            }
        } else {
            YogoApplication.wxApi.detach();
            finish();
        }
    }

    /**
     * 被禁止加入房间时弹窗提示
     * @param joinChatRoomResult 进入房间的结果
     * @param roomTitle 房间类型名称
     * @return 已被禁止加入时返回 true
     */
    public final boolean handleBlockedRoom(JoinRoomResult joinChatRoomResult, String roomTitle) {
        // A null or empty block time means not blocked and returns false. Otherwise the dialog
        // shows the block time followed by a fixed suffix, confirming it finishes the activity,
        // and the caller must return without finishing itself.
        if (!TextUtils.isEmpty(joinChatRoomResult.getBlockTime())) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
            builder.message = joinChatRoomResult.getBlockTime() + "后才能加入";
            builder.title = TextUtils.concat("您因不正当言论，已被管理员移出该", roomTitle).toString();
            builder.confirmListener = v -> {
                finish();
            };
            builder.create().show();
            return true;
        }
        return false;
    }

}
