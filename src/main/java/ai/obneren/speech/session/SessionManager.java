/*
 * Keeps one Session per chat target in a concurrent map keyed by target id, fills it at startup
 * from a merged list of conversations, contacts and groups, and creates missing sessions on demand
 * by type from the local user cache or remote repositories. Creation runs one request at a time
 * through a semaphore on the io scheduler. Views are attached to the shared container on the main
 * thread, and then the navigator enters the session. Incoming messages are routed to their session
 * and reported through the onNewMessage callback, and static helpers search sessions by name with
 * fallbacks.
 */
package ai.obneren.speech.session;

import ai.obneren.speech.view.session.BaseSessionView;
import ai.obneren.speech.view.session.ChatRoomSessionView;
import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.ui.bean.BaseRoomInfo;
import ai.obneren.yogo.ui.bean.ChatRoomInfo;
import ai.obneren.yogo.ui.bean.LiveRoomInfo;
import ai.obneren.yogo.ui.bean.RecommendRoomResult;
import ai.obneren.yogo.ui.speech.session.SessionType;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import e.a.a.a.c.callback.ChatTarget;
import e.a.a.a.c.callback.ChatTargets;
import app.chat.util.ContactSyncMapper;
import app.chat.util.ContactCheckMapper;
import app.chat.util.ImageUriUtils;
import app.exception.ImException;
import app.manager.UserManager;
import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.api.UserRepository;
import app.rx.release.SemaphoreHolder;
import app.common.AppUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * 会话管理
 */
public class SessionManager {
    /**
     * Keyed by target id; getSession and initSessionList put into it from background threads while
     * the getters iterate it, hence the concurrent map.
     */
    public final ConcurrentHashMap<String, Session> sessionMap = new ConcurrentHashMap<>();
    public final SessionNavigator sessionNavigator = new SessionNavigator();
    public final Context context;
    public final FrameLayout sessionContainer;
    /**
     * Called through AppUtils.invokeConsumerSafely from addMessage; it stays null until
     * setOnNewMessageListener is called.
     */
    public Consumer<List<Session>> onNewMessage;

    public static final int RELEASED = 0;
    public static final int INITIALIZING = 1;
    public static final int INITIALIZED = 2;
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}

    /**
     * Goes from RELEASED to INITIALIZING in initSessionList, to INITIALIZED when loading
     * completes, and back to RELEASED on error so loading can be retried.
     */
    public @State int state = RELEASED;
    public boolean isNavigateMode = false;
    /**
     * newSession passes every getSession lookup through this holder so that session creation runs
     * serially.
     */
    public final SemaphoreHolder newSessionLock = new SemaphoreHolder();

    public SessionManager(@NonNull Context context, @NonNull FrameLayout sessionContainer) {
        this.context = context;
        this.sessionContainer = sessionContainer;
    }

    /**
     * The switch to INITIALIZING happens at call time, not at subscription, so a second call
     * before this Completable finishes returns the IllegalStateException.
     */
    public synchronized Completable initSessionList() {
        if (state == RELEASED) {
            state = INITIALIZING;
            return getAllSessionsObservable()
                    .flatMapCompletable(list -> {
                        // New sessions get decreasing negative times in list order (-1, -2, -3 …),
                        // so earlier entries of the merged list rank as more recent; existing
                        // sessions keep their time and only get their info refreshed.
                        int sortKey = 0;
                        for (ChatTarget sessionInfo : list) {
                            Session session = sessionMap.get(sessionInfo.getTargetId());
                            if (session == null) {
                                session = Session.obtain(context, sessionInfo);
                                session.setLatestMsgTime(--sortKey);
                                sessionMap.put(sessionInfo.getTargetId(), session);
                            } else {
                                session.setSessionInfo(sessionInfo);
                            }
                        }
                        return Completable.complete();
                    })
                    .doOnComplete(() -> {
                        state = INITIALIZED;
                        Timber.d("initSessionList complete %s", getAllSessions());
                    })
                    .doOnError((Consumer<Throwable>) e -> {
                        state = RELEASED;
                        Timber.d(e);
                    });
        } else {
            return Completable.error(new IllegalStateException("Not in RELEASED state"));
        }
    }

    /**
     * Returns sessions in input order, reusing map entries. Sessions made here by Session.obtain
     * are not put into the map, so repeated calls, or duplicate ids in one list, give separate
     * objects for unknown targets.
     */
    public synchronized List<Session> newSessionFromSessionInfo(@NonNull List<ChatTarget> sessionList) {
        List<Session> results = new ArrayList<>();
        for (ChatTarget sessionInfo : sessionList) {
            Session session = sessionMap.get(sessionInfo.getTargetId());
            if (session == null) {
                session = Session.obtain(context, sessionInfo);
            }
            results.add(session);
        }
        return results;
    }

    /**
     * Appends a target built from the current user to the end of the same list and returns it; raw
     * types let it serve as a map function.
     */
    public static List addSelfSessionInfo(List list) throws Exception {
        list.add(new ChatTarget(YogoApplication.currentUser));
        return list;
    }

    /**
     * Loads conversations, contacts and groups in parallel and zips them once all three have
     * emitted; an error from any of them fails the whole Single.
     */
    public static Single<List<ChatTarget>> getAllSessionsObservable() {
        Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP};
        Observable conversationSource = Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            ImageUriUtils.queryConversations(conversationTypes, emitter);
        }).map(ContactSyncMapper.INSTANCE);
        // 只取第一次结果，没有结果时用空列表
        ArrayList defaultList = new ArrayList<>();
        // If the conversation query completes without emitting, the empty default list is used;
        // only the first emitted result is taken.
        Single firstConversations = conversationSource.first(defaultList);
        Function<List, SingleSource> toSessionInfos = ChatTargets::toSessionInfoList;
        Single rongConversations = firstConversations.flatMap(toSessionInfos).map(ContactCheckMapper.INSTANCE);
        Single<List<User>> users = UserRepository.INSTANCE.getContactList().firstOrError();
        Single<List<GroupInfo>> groups = UserRepository.INSTANCE.getGroupList().firstOrError();
        // 合并会话、联系人和群组，按 targetId 去重
        Function3<List<ChatTarget>, List<User>, List<GroupInfo>, List<ChatTarget>> zipper = (conversationTargets, contacts, groupList) -> {
            List<ChatTarget> sessionList = new ArrayList<>();
            HashSet<String> nameSet = new HashSet<>();
            for (ChatTarget sessionInfo : conversationTargets) {
                if (nameSet.contains(sessionInfo.getTargetId())) {
                    continue;
                }
                nameSet.add(sessionInfo.getTargetId());
                sessionList.add(sessionInfo);
            }
            for (User user : contacts) {
                if (nameSet.contains(user.userId)) {
                    continue;
                }
                nameSet.add(user.userId);
                sessionList.add(new ChatTarget(user));
            }
            for (GroupInfo group : groupList) {
                if (nameSet.contains(group.id)) {
                    continue;
                }
                nameSet.add(group.id);
                sessionList.add(new ChatTarget(group));
            }
            return sessionList;
        };
        Single<List<ChatTarget>> allSessions = Single.zip(rongConversations, users, groups, zipper);
        // The current user is checked when this method is called, not when the Single is
        // subscribed.
        return YogoApplication.currentUser != null
                ? allSessions.map((Function<List<ChatTarget>, List<ChatTarget>>) SessionManager::addSelfSessionInfo)
                : allSessions;
    }

    /**
     * Deferred so that the map lookup happens at subscription, inside the serial lock, and sees
     * sessions stored by earlier queued requests. Private sessions try the local user cache first
     * and fall back to a remote fetch; group, chat room and live room sessions are always fetched
     * remotely. Each new session is put into the map before it is emitted.
     */
    private Observable<Session> getSession(@NonNull String targetId, SessionType sessionType) {
        return Observable.defer(() -> {
            Session session = sessionMap.get(targetId);
            if (session != null) {
                Timber.d("newSession: already have: %s %s", targetId, Integer.toHexString(session.hashCode()));
                return Observable.just(session);
            }
            if (sessionType.isPrivate()) {
                User user = UserManager.getInstance().findByUserId(targetId);
                if (user != null) {
                    PrivateSession privateSession = new PrivateSession(context, new ChatTarget(user));
                    sessionMap.put(targetId, privateSession);
                    return Observable.just(privateSession);
                } else {
                    // A failed remote fetch surfaces as an error, and nothing is stored in the
                    // map.
                    return UserRepository.INSTANCE.getContactUser(targetId).toObservable()
                            .flatMap((Function<User, ObservableSource<Session>>) fetchedUser -> {
                                PrivateSession privateSession = new PrivateSession(context, new ChatTarget(fetchedUser));
                                sessionMap.put(targetId, privateSession);
                                return Observable.just(privateSession);
                            });
                }
            } else if (sessionType.isGroup()) {
                return UserRepository.INSTANCE.loadGroupInfo(targetId).toObservable()
                        .flatMap((Function<GroupInfo, ObservableSource<Session>>) groupInfo -> {
                            GroupSession groupSession = new GroupSession(context, new ChatTarget(groupInfo));
                            Timber.d("newSession: new: %s, %s", targetId, Integer.toHexString(groupSession.hashCode()));
                            sessionMap.put(targetId, groupSession);
                            return Observable.just(groupSession);
                        });
            } else if (sessionType.isChatRoom()) {
                return ChatRoomRepository.getInstance()
                        .getChatRoomInfo(targetId)
                        .flatMap((Function<ChatRoomInfo, ObservableSource<Session>>) chatRoomInfo -> {
                            ChatRoomSession chatRoomSession = new ChatRoomSession(context,
                                    new ChatTarget(chatRoomInfo.getId(),
                                            chatRoomInfo.getName(),
                                            chatRoomInfo.getAvatar(), null, Conversation.ConversationType.CHATROOM));
                            Timber.d("newSession: new: %s, %s", targetId, Integer.toHexString(chatRoomSession.hashCode()));
                            sessionMap.put(targetId, chatRoomSession);
                            return Observable.just(chatRoomSession);
                        });
            } else if (sessionType.isLiveRoom()) {
                return ChatRoomRepository.getInstance()
                        .getRoomInfo(targetId)
                        .flatMap((Function<LiveRoomInfo, ObservableSource<Session>>) liveRoomInfo -> {
                            LiveRoomSession chatRoomSession = new LiveRoomSession(context, new ChatTarget(liveRoomInfo));
                            Timber.d("newSession: new: %s, %s", targetId, Integer.toHexString(chatRoomSession.hashCode()));
                            sessionMap.put(targetId, chatRoomSession);
                            return Observable.just(chatRoomSession);
                        });
            } else {
                // Reached when the type is none of private, group, chat room or live room.
                return Observable.error(new ImException(String.format("CANNOT FIND targetId: %s", targetId)));
            }
        });
    }

    /**
     * Both subscription and delivery happen on io, so any step that touches views must switch
     * threads itself, as createView does.
     */
    public Observable<Session> newSession(@NonNull String targetId, SessionType sessionType) {
        SemaphoreHolder newSessionLock = this.newSessionLock;
        Observable<Session> observable = getSession(targetId, sessionType);
        // 会话创建串行执行
        return newSessionLock.acquire(observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * Builds a view for the session only if it has none yet. The view is added hidden (GONE),
     * centred horizontally, to the shared container and bound to the session info. It runs on the
     * main thread because Android view hierarchy changes must happen there. It emits the same
     * session.
     */
    public Observable<Session> createView(@NonNull Session session) {
        return Observable.create((ObservableOnSubscribe<Session>) emitter -> {
            if (session.getSessionView() == null) {
                BaseSessionView sessionView = SessionViewFactory.create(context, session.getSessionInfo().getSessionType());
                sessionView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER_HORIZONTAL));
                sessionView.setVisibility(View.GONE);
                sessionContainer.addView(sessionView);
                sessionView.bind(session.getSessionInfo());
                session.setSessionView(sessionView);
            }
            emitter.onNext(session);
            emitter.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Chains serialized creation (io), view creation (main thread) and the navigator's enter
     * action, and emits the session after the enter completes; nothing runs until the caller
     * subscribes.
     */
    @NonNull
    @CheckResult
    public Observable<Session> enterSession(@NonNull String targetId, SessionType sessionType) {
        return newSession(targetId, sessionType)
                .flatMap((Function<Session, Observable<Session>>) this::createView)
                .flatMap((Function<Session, ObservableSource<? extends Session>>) session -> sessionNavigator
                        .enter(session)
                        .perform()
                        .andThen(Observable.just(session)));
    }

    /**
     * Builds the navigator's exit action and returns its perform() Completable, which does nothing
     * until subscribed.
     */
    @NonNull
    @CheckResult
    public Completable exitCurrentSession() {
        return sessionNavigator
                .exit()
                .perform();
    }

    /**
     * Same pattern as exitCurrentSession, using the navigator's next action.
     */
    @NonNull
    @CheckResult
    public Completable gotoNextSession() {
        return sessionNavigator
                .gotoNext()
                .perform();
    }

    /**
     * Same pattern, using the navigator's previous action.
     */
    @NonNull
    @CheckResult
    public Completable gotoPreviousSession() {
        return sessionNavigator
                .gotoPrevious()
                .perform();
    }

    /**
     * Adds the message and always runs the notification logic.
     */
    public Observable<Session> addMessage(@NonNull Message message) {
        return addMessage(message, true);
    }

    /**
     * 增加一条消息到会话中
     *
     * @return 该消息对应的Session
     */
    public Observable<Session> addMessage(@NonNull Message message, boolean needNotify) {
        // The session type comes from the message's conversation type, so a message for an unknown
        // target first creates its session.
        return newSession(message.getTargetId(),
                SessionType.fromConversationType(message.getConversationType()))
                .flatMap((Function<Session, ObservableSource<? extends Session>>) session -> {
                    Timber.d("addMessage: %s", message);
                    // getSession has already put this target into the map before emitting, so this
                    // lookup returns the session for the message.
                    Session currentSession = sessionMap.get(message.getTargetId());
                    currentSession.addMessage(message);
                    Session activeSession = sessionNavigator.getCurrentSession();
                    // If an active session exists, is not a live room and still has unplayed
                    // messages, only that session is reported. Otherwise the other sessions
                    // needing a hint are reported, if there are any. Example: the user is in chat
                    // A, which has unplayed messages, and a message for B arrives, so the callback
                    // gets [A].
                    if (needNotify) {
                        if (activeSession != null && activeSession.isNotLiveRoom()
                                && activeSession.hasUnPlayedMessage()) {
                            AppUtils.invokeConsumerSafely(onNewMessage, Collections.singletonList(activeSession));
                        } else {
                            List<Session> hintSessions = getUnHintSessions();
                            if (!hintSessions.isEmpty()) {
                                AppUtils.invokeConsumerSafely(onNewMessage, hintSessions);
                            }
                        }
                    }
                    return Observable.just(session);
                });
    }

    /**
     * Excludes the current session, chat rooms, robots and live rooms, and keeps sessions whose
     * hasNeedHintMessage is true; order follows map iteration.
     */
    public List<Session> getUnHintSessions() {
        List<Session> sessions = new ArrayList<>();
        for (Session session : sessionMap.values()) {
            if (!session.sameSession(getCurrentSessionId()) && !session.isChatRoom() && !session.isRobot() &&
                    !session.isLiveRoom() && session.hasNeedHintMessage()) {
                sessions.add(session);
            }
        }
        return sessions;
    }

    public void setOnNewMessageListener(@NonNull Consumer<List<Session>> onNewMessage) {
        this.onNewMessage = onNewMessage;
    }

    /**
     * Returns null when no session exists for the id; it never creates one.
     */
    public Session findSessionById(@NonNull String targetId) {
        return sessionMap.get(targetId);
    }

    public List<Session> findSessionByName(@NonNull String query) {
        return findSessionByName(sessionMap.values(), query);
    }

    public List<Session> findSessionLikeName(@NonNull String query) {
        return findSessionLikeName(sessionMap.values(), query);
    }

    public List<Session> findSessionContainsName(@NonNull String query) {
        return findSessionContainsName(sessionMap.values(), query);
    }

    public List<Session> findSessions(@NonNull String query) {
        return findSessions(sessionMap.values(), query);
    }

    /**
     * An empty query returns an empty list without checking any session; the same holds for the
     * two finders below.
     */
    public static List<Session> findSessionByName(@NonNull Iterable<Session> source, @NonNull String query) {
        List<Session> result = new ArrayList<>();
        if (!TextUtils.isEmpty(query)) {
            for (Session session : source) {
                if (session.getSessionInfo().matchesNameOrRemark(query)) {
                    result.add(session);
                }
            }
        }
        return result;
    }

    public static List<Session> findSessionLikeName(@NonNull Iterable<Session> source, @NonNull String query) {
        List<Session> result = new ArrayList<>();
        if (!TextUtils.isEmpty(query)) {
            for (Session session : source) {
                if (session.getSessionInfo().matchesInitials(query)) {
                    result.add(session);
                }
            }
        }
        return result;
    }

    public static List<Session> findSessionContainsName(@NonNull Iterable<Session> source, @NonNull String query) {
        List<Session> result = new ArrayList<>();
        if (!TextUtils.isEmpty(query)) {
            for (Session session : source) {
                if (session.getSessionInfo().isNameOrRemark(query)) {
                    result.add(session);
                }
            }
        }
        return result;
    }

    /**
     * Tries name-or-remark matching first, then initials, then the isNameOrRemark check, and
     * returns the first non-empty result. Example: if "zs" matches no name but matches initials,
     * the initials matches are returned and the third check is skipped.
     */
    public static List<Session> findSessions(@NonNull Iterable<Session> source, @NonNull String query) {
        List<Session> result = findSessionByName(source, query);
        if (result == null || result.isEmpty()) {
            result = findSessionLikeName(source, query);
        }
        if (result == null || result.isEmpty()) {
            result = findSessionContainsName(source, query);
        }
        return result;
    }

    /**
     * Returns a new list on each call, leaving out robot sessions.
     */
    public List<Session> getAllSessions() {
        List<Session> sessions = new ArrayList<>();
        for (Session session : sessionMap.values()) {
            if (!session.isRobot()) {
                sessions.add(session);
            }
        }
        return sessions;
    }

    /**
     * Unlike getUnHintSessions, this keeps live rooms and selects on unplayed messages rather than
     * on hint messages.
     */
    public List<Session> getUnreadSessions() {
        List<Session> sessions = new ArrayList<>();
        for (Session session : sessionMap.values()) {
            if (!session.sameSession(getCurrentSessionId()) && !session.isChatRoom() &&
                    !session.isRobot() &&
                    session.hasUnPlayedMessage()) {
                sessions.add(session);
            }
        }
        return sessions;
    }

    /**
     * Null when the navigator has no current session, and then no session counts as current in the
     * filters above.
     */
    @Nullable
    public String getCurrentSessionId() {
        Session currentSession = sessionNavigator.getCurrentSession();
        return currentSession != null ? currentSession.getSessionInfo().getTargetId() : null;
    }

    /**
     * Builds targets from each conversation's id, title, portrait and type, then delegates, so the
     * same non-caching rule of newSessionFromSessionInfo applies.
     */
    public synchronized List<Session> newSessionFromConversations(
            @NonNull List<Conversation> conversations) {
        List<ChatTarget> sessionList = new ArrayList<>();
        if (!conversations.isEmpty()) {
            for (Conversation conversation : conversations) {
                sessionList.add(new ChatTarget(conversation.getTargetId(),
                        conversation.getConversationTitle(),
                        conversation.getPortraitUrl(),
                        null,
                        conversation.getConversationType()));
            }
        }
        return newSessionFromSessionInfo(sessionList);
    }

    /**
     * A null or empty room list yields an empty result.
     */
    public synchronized List<Session> newSessionFromRecommendRooms(
            @NonNull RecommendRoomResult recommendRooms) {
        List<ChatTarget> sessionList = new ArrayList<>();
        if (recommendRooms.list != null && !recommendRooms.list.isEmpty()) {
            for (BaseRoomInfo roomInfo : recommendRooms.list) {
                sessionList.add(new ChatTarget(roomInfo));
            }
        }
        return newSessionFromSessionInfo(sessionList);
    }

    public SessionNavigator getSessionNavigator() {
        return sessionNavigator;
    }

    /**
     * Null unless the current session is a ChatRoomSession. The returned view itself may be null
     * if createView has not run for that session.
     */
    @Nullable
    public ChatRoomSessionView getCurrentChatRoomView() {
        if (sessionNavigator.getCurrentSession() instanceof ChatRoomSession) {
            return (ChatRoomSessionView) sessionNavigator.getCurrentSession().getSessionView();
        }
        return null;
    }
}
