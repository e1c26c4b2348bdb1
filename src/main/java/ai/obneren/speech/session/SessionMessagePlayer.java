/*
 * Reads a chat session's messages aloud one after another: text and notice messages go to the
 * text-to-speech player and voice clips go to the media player. start, next and previous subscribe
 * a chain that pulls the next playable message from the session, may speak the sender's name first
 * in non-private sessions, plays the message, and then repeats until the session returns null. The
 * state field (STOP or PLAYING) blocks a second start while a chain runs. stop cancels the current
 * prefix, speech and clip by their ids and disposes the chain. setSession must be called before
 * any start, next or previous, or checkSession throws.
 */
package ai.obneren.speech.session;

import ai.obneren.speech.core.speaker.SimpleSpeakerListener;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.wechat.view.NoticeMessage;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.speech.playback.SpeechRequest;
import app.speech.playback.SpeechType;
import app.speech.playback.PlayerManager;
import app.speech.playback.TextPlayer;
import app.speech.playback.SpeechObservable;
import app.call.ui.MessagePlayListener;
import app.chat.util.PinyinUtil;
import app.chat.util.RegexValidator;
import app.api.UserRepository;
import app.core.SessionStore;
import app.common.AppUtils;

import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import timber.log.Timber;

/**
 * 消息播放器
 */
public class SessionMessagePlayer {
    /**
     * Source-retained IntDef, so lint limits values annotated with State to STOP or PLAYING and
     * nothing of it reaches runtime.
     */
    @IntDef({STOP, PLAYING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    public static final int STOP = 0;
    public static final int PLAYING = 1;

    /**
     * Changed inside this class only through setState, which reports each real transition to
     * onStateChanged; isPlaying and the start guards read it.
     */
    @State
    public int state = STOP;
    public final Context context;

    public Session session;
    public MessagePlayListener listener;       //消息播放状态变化
    /**
     * Ids returned by TextPlayer.start and PlayerManager.play for the item now playing; stop hands
     * them back to cancel it, and they keep the last value after that item ends.
     */
    public long curTxtMsgPlayId;
    public long curVocMsgPlayId;
    @Nullable
    public BiConsumer<Integer,Integer> onStateChanged;

    @Nullable
    public User latestSpeakUser;       //最近一条消息的发送者，当播放下一条消息时会对比判断是否为同一个人，不是同一个人就需要播报发送人

    @Nullable
    public Disposable disposable;      //用户播放消息

    /**
     * Set to wall-clock milliseconds each time realPlayMessage builds a playback.
     */
    public long lastPlayTime;      //上条消息播放时间

    @Nullable
    public SpeechRequest curPrefix;

    public SessionMessagePlayer(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Precondition for every entry that plays: a session must be set.
     */
    private void checkSession() {
        if (session == null) {
            throw new IllegalStateException("Session is NULL");
        }
    }

    /**
     * A message is playable when it was not sent by the id stored in authToken and is a voice, HQ
     * voice, notice or qualifying text message.
     */
    private boolean isValidMessage(@NonNull Message message) {
        //自己发送消息，不播放
        if (SessionStore.instance.authToken != null && SessionStore.instance.authToken.equals(message.getSenderUserId())) {
            return false;
        }
        //语音消息，语音通知消息播放
        return message.getContent() instanceof VoiceMessage
                || message.getContent() instanceof HQVoiceMessage
                || message.getContent() instanceof NoticeMessage
                || isValidTextMessage(message)
                ;
    }

    /**
     * Text qualifies only when RegexValidator.containsWordChars accepts its content, so text it
     * rejects is skipped like an own message.
     */
    private boolean isValidTextMessage(@NonNull Message message) {
        //文本消息且内容有效
        return message.getContent() instanceof TextMessage && RegexValidator.containsWordChars(((TextMessage) message.getContent()).getContent());
    }

    //持续播放消息, 循环实现
    private Observable<Message> loopPlayObservable() {
        // defer makes the session read happen at each subscription, not when the chain is built.
        // The message is played, and its single emission subscribes a fresh loop, so the chain
        // recurses one message at a time. For a session holding [own message, text A], the loop
        // skips the own message, plays A, recurses, gets null, returns empty, and completion
        // passes up to the subscriber.
        return Observable.defer(() -> {
            //跳过所有不可播放的消息
            Message message;
            // Unplayable messages are consumed and dropped here, so they are never revisited.
            for (; ; ) {
                message = session.nextMessage();
                //自己发送消息,不能播放
                Timber.d("loopPlayObservable get message from me");
                if (message == null || isValidMessage(message)) {
                    break;
                }
            }

            Timber.d("loopPlayObservable nextMessage: %s", message);
            // A null message means the session has nothing more; it takes the Observable.empty() branch instead
            // of being played.
            if (message == null) {
                return Observable.empty();
            }
            return Observable.just(message);
        }).flatMap((Function) (Function<Message, Observable>) SessionMessagePlayer.this::realPlayMessage)
                .flatMap((Function) (Function<Message, ObservableSource>) m -> {
                    Timber.d("m: %s", m);
                    // The recursive loop is subscribed only after playMessage emits, that is,
                    // after the current item has finished.
                    return loopPlayObservable().subscribeOn(Schedulers.io());
                })
                .subscribeOn(Schedulers.io());
    }

    //播放单条消息
    private Observable<Message> playMessage(@NonNull Message message) {
        // Emits the message once and completes when its playback finishes. Blank text, a missing
        // URI or an unknown content type completes at once, so the loop moves straight on.
        // listener hears start before playback and stop just before the emission.
        return Observable.create((ObservableOnSubscribe<Message>) subscriber -> {
            // Shared finishing step for every branch; each player callback runs it through
            // AppUtils.runSafely.
            Action onComplete = () -> {
                if (listener != null) {
                    listener.onOneMessagePlayStop(message);
                }
                ObservableEmitter<Message> emitter = subscriber;
                emitter.onNext(message);
                emitter.onComplete();
            };
            if (listener != null) {
                listener.onOneMessagePlayStart(message);
            }
            if (message.getContent() instanceof TextMessage) {
                String content = ((TextMessage) message.getContent()).getContent();
                if (PinyinUtil.isBlank(content)) {
                    AppUtils.runSafely(onComplete);
                    return;
                }
                // The returned id is kept so stop can cancel this speech.
                curTxtMsgPlayId = TextPlayer.INSTANCE.start(context, new SpeechRequest(SpeechType.MESSAGE, content),
                        new SimpleSpeakerListener() {
                            @Override
                            public synchronized void onComplete() {
                                AppUtils.runSafely(onComplete);
                            }
                        });
            } else if (message.getContent() instanceof NoticeMessage) {
                String content = ((NoticeMessage) message.getContent()).getContent();
                if (PinyinUtil.isBlank(content)) {
                    AppUtils.runSafely(onComplete);
                    return;
                }
                curTxtMsgPlayId = TextPlayer.INSTANCE.start(context, new SpeechRequest(SpeechType.MESSAGE, content),
                        new SimpleSpeakerListener() {
                            @Override
                            public synchronized void onComplete() {
                                AppUtils.runSafely(onComplete);
                            }
                        });
            } else if (message.getContent() instanceof VoiceMessage) {
                Uri uri = ((VoiceMessage) message.getContent()).getUri();
                if (uri == null) {
                    AppUtils.runSafely(onComplete);
                    return;
                }
                curVocMsgPlayId = PlayerManager.INSTANCE.play(context, uri, new SimpleSpeakerListener() {
                    @Override
                    public synchronized void onComplete() {
                        AppUtils.runSafely(onComplete);
                    }
                });
            } else if (message.getContent() instanceof HQVoiceMessage) {
                HQVoiceMessage hqVoiceMessage = (HQVoiceMessage) message.getContent();
                Timber.d("Play HQVoiceMessage: localPath:(%s) mediaUri:(%s)", hqVoiceMessage.getLocalPath(), hqVoiceMessage.getMediaUrl());
                Uri uri = null;
                // A local file is preferred over the remote media URL, and with neither the
                // message is skipped.
                if (hqVoiceMessage.getLocalPath() != null) {
                    uri = hqVoiceMessage.getLocalPath();
                } else if (hqVoiceMessage.getMediaUrl() != null) {
                    uri = hqVoiceMessage.getMediaUrl();
                }

                if (uri == null) {
                    AppUtils.runSafely(onComplete);
                    return;
                }
                curVocMsgPlayId = PlayerManager.INSTANCE.play(context, uri, new SimpleSpeakerListener() {
                    @Override
                    public synchronized void onComplete() {
                        AppUtils.runSafely(onComplete);
                    }
                });
            } else {
                AppUtils.runSafely(onComplete);
            }
        });
    }

    /**
     * Looks up the sender and compares it with latestSpeakUser by user id. When both match,
     * nothing is spoken. Otherwise the sender is recorded and "<name>说，" is spoken. Senders A, A,
     * B give a prefix before the first A, none before the second, and one before B.
     */
    private Completable playWhoSpeak(@NonNull Message message) {
        String userId = message.getSenderUserId();
        return UserRepository.INSTANCE.getUser(userId)
                .flatMapCompletable(user -> {
                    User current = latestSpeakUser;
                    int compare = user == null && current == null ? 0
                            : current == null ? 1
                            : user == null ? -1
                            : AppUtils.compareNullableStrings(user.getUserId(), current.getUserId());
                    if (compare == 0) {
                        return Completable.complete();
                    }
                    latestSpeakUser = user;
                    // The prefix uses the remark or nickname, and the Completable finishes only
                    // after the SpeechObservable Single emits its request.
                    return Single.create(new SpeechObservable(new SpeechRequest(SpeechType.MESSAGE, String.format("%s说，", user.getRemarkOrNick())), context))
                            .flatMapCompletable((Function<SpeechRequest, CompletableSource>) rt -> {
                                curPrefix = rt;
                                return Completable.complete();
                            });
                });
    }

    /**
     * checkSession runs here too, because previous calls this directly before any loop exists.
     */
    private Observable<Message> realPlayMessage(@NonNull Message message) {
        //播放消息
        Timber.d("realPlayMessage: %s %s", message.getContent(), message);
        checkSession();
        lastPlayTime = System.currentTimeMillis();
        Observable playback = playMessage(message)
                .flatMap((Function) (Function<Message, Observable>) Observable::just);     //拍平
        // A voice clip's ExoPlayer may be touched only on the main thread (its looper's), so voice
        // messages start there; text stays on the io thread.
        if (message.getContent() instanceof VoiceMessage || message.getContent() instanceof HQVoiceMessage) {
            playback = playback.subscribeOn(AndroidSchedulers.mainThread());
        }
        // Only plain VoiceMessage is exempt from the speaker prefix; HQVoiceMessage, text and
        // notice messages in group sessions still pass through playWhoSpeak.
        if (!session.isPrivate() && !(message.getContent() instanceof VoiceMessage)) {
            //语音消息不需要通知是谁发送的，与上一个人没变化，不需要通知
            playback = playWhoSpeak(message).andThen(playback);
        }

        return playback;
    }

    /**
     * Synchronized so the compare-and-set plus its callback cannot interleave between the player
     * threads and the caller thread.
     */
    private synchronized void setState(final int state) {
        if (this.state != state) {
            int prevState = this.state;
            this.state = state;
            AppUtils.invokeBiConsumerSafely(onStateChanged, prevState, state);
        }
    }

    // region 暂未使用
    private Observable<Message> singlePlayObservable() {
        return Observable.defer(() -> {
            Message message = session.nextMessage();
            if (message == null) {
                return Observable.empty();
            }
            return Observable.just(message);
        }).flatMap((Function) (Function<Message, Observable>) SessionMessagePlayer.this::realPlayMessage);
    }

    /**
     * Returns null after a toast when the session has no next message, so a caller must check for
     * null before subscribing.
     */
    private Observable<Message> singlePlayNextMessage(final @Nullable Action onComplete, final @Nullable Consumer<Throwable> onError) {
        checkSession();
        Observable<Message> playback;
        Message message = session.nextMessage();
        if (message != null) {
            playback = realPlayMessage(message)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());
        } else {
            AppUtils.showToast("已到最后一条");
            playback = null;
        }
        return playback;
    }

    /**
     * Same as singlePlayNextMessage but steps backwards, and returns null after a toast at the
     * first message.
     */
    private Observable<Message> singlePlayPreviousMessage() {
        checkSession();
        Observable<Message> playback;
        Message message = session.previousMessage();
        if (message != null) {
            playback = realPlayMessage(message)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());
        } else {
            AppUtils.showToast("已到第一条消息");
            playback = null;
        }
        return playback;
    }
    // endregion

    public boolean isPlaying() {
        // Read without the lock, so it can lag a transition that is in progress.
        return this.state == PLAYING;
    }

    public synchronized void next() {
        // Identical to start: playback simply continues forward from the session's current
        // position.
        startInner();
    }

    /**
     * Steps the session back one message, plays it, and then continues forward through
     * loopPlayObservable. When there is no earlier message it falls back to a normal start. A call
     * while playing is ignored.
     */
    public synchronized void previous() {
        if (this.state == PLAYING) {
            Timber.d("Already playing");
            return;
        }
        checkSession();
        Message message = session.previousMessage();
        if (message != null) {
            setState(PLAYING);
            if (listener != null) {
                listener.onMessagePlayStart();
            }
            // Kept so stop can dispose it; the error and completion handlers mirror startInner's.
            disposable = realPlayMessage(message)
                    .flatMap((Function<Message, ObservableSource<Message>>) m -> loopPlayObservable())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(m -> Timber.d("loopPlayObservable: %s", m), e -> {
                        setState(STOP);
                        if (listener != null) {
                            listener.onMessagePlayFailed(e);
                        }
                    }, () -> {
                        setState(STOP);
                        if (listener != null) {
                            listener.onMessagePlayStop();
                        }
                    });
        } else {    //没有上一条，启动所有播放
            startInner();
        }
    }

    public void setMessagePlayListener(MessagePlayListener listener) {
        this.listener = listener;
    }

    public void setOnStateChangedListener(@Nullable BiConsumer<Integer, Integer> listener) {
        onStateChanged = listener;
    }

    public synchronized void setSession(Session session) {
        Timber.d("setSession: %s %s", session, session != null ? Integer.toHexString(session.hashCode()) : "");
        // Cleared so the first message from the new session always announces its sender.
        this.latestSpeakUser = null;
        this.session = session;
    }

    public synchronized void start() {
        startInner();
    }

    /**
     * Unsynchronized itself, so it relies on start, next and previous holding the lock. State
     * becomes PLAYING before subscribing, so a concurrent call returns early.
     */
    private void startInner() {
        if (this.state == PLAYING) {
            Timber.d("Already playing");
            return;
        }
        checkSession();
        setState(PLAYING);
        if (listener != null) {
            listener.onMessagePlayStart();
        }
        long start = System.currentTimeMillis();
        disposable = loopPlayObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(m -> Timber.d("loopPlayObservable: %s", m), e -> {
                    Timber.w(e, "loopPlayObservable error");
                    // Errors and normal completion both return to STOP, but they notify the
                    // listener differently: failed versus stopped.
                    setState(STOP);
                    if (listener != null) {
                        listener.onMessagePlayFailed(e);
                    }
                }, () -> {
                    Timber.d("loopPlayObservable complete");
                    setState(STOP);
                    if (listener != null) {
                        listener.onMessagePlayStop();
                    }
                });
    }

    /**
     * Order: stop the prefix speech, the text speech and the voice clip by their saved ids, then
     * dispose the chain so no further message is pulled, then mark STOP.
     */
    public synchronized void stop() {
        Timber.d("stop");
        if (this.state == STOP) {
            Timber.d("Already stop");
            return;
        }
        if (curPrefix != null) {
            TextPlayer.INSTANCE.stop(curPrefix.getId());
        }
        TextPlayer.INSTANCE.stop(curTxtMsgPlayId);
        PlayerManager.INSTANCE.stop(curVocMsgPlayId);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // Disposing does not run the subscriber's completion handler, so the state is reset here
        // and listener.onMessagePlayStop is not called on this path.
        setState(STOP);
    }
}
