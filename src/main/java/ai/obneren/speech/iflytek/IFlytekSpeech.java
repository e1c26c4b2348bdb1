/*
 * Holds one process-wide setup of the speech SDK. init stores the Context, app id and Config and
 * creates the SDK utility; after that, the synchronized getters reuse or create the recognizer,
 * synthesizer and wakeuper with fixed parameters. initGrammar reads a grammar template asset,
 * appends the vocabulary, builds the result through the recognizer and keeps the returned grammar
 * id, which a wakeuper created later picks up. updateLexiconString wraps one lexicon item in a
 * Lexicon, uploads it under a fixed name and logs how long that took. init must run before any
 * getter, because the getters read context and config.
 */
package ai.obneren.speech.iflytek;

import ai.obneren.speech.Config;
import ai.obneren.speech.iflytek.lexicon.Lexicon;
import ai.obneren.speech.iflytek.lexicon.LexiconItem;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.util.AudioFileUtils;

import com.iflytek.cloud.LexiconListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.Version;
import com.iflytek.cloud.VoiceWakeuper;
import com.iflytek.cloud.util.ResourceUtil;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Ref;


import timber.log.Timber;
import android.os.SystemClock;

public class IFlytekSpeech {
    /**
     * One shared instance with public, mutable fields, so every caller sees the same context,
     * config and grammar state.
     */
    public static final IFlytekSpeech instance = new IFlytekSpeech();

    public Context context;
    public String appId;
    public Config config;
    /**
     * Set only after a grammar build succeeds, so later initGrammar calls complete at once without
     * building again.
     */
    public boolean isWakeGrammarBuilt = false;
    /**
     * Grammar id from the last successful buildGrammar; it is read only when a new wakeuper is
     * created.
     */
    public String wakeGrammarId;

    public Config getConfig() {
        return config;
    }

    /**
     * Must run before any getter or grammar or lexicon call, since they all depend on the context
     * and config stored here.
     */
    @WorkerThread
    public void init(@NonNull Context context, @NonNull String appId, boolean appIdOnly) {
        this.context = context;
        this.appId = appId;
        this.config = new Config(context);

        StringBuilder paramBuilder = new StringBuilder("appid");
        paramBuilder.append("=").append(appId).append(",");
        paramBuilder.append("engine_mode").append("=");
        paramBuilder.append("");
        // appIdOnly adds a comma and a force_login=true entry to the key=value parameter string
        // passed to the SDK.
        if (appIdOnly) {
            paramBuilder.append(",");
            paramBuilder.append("force_login").append("=").append(true);
        }

        // The returned utility is used only in this log line, which also reports the SDK version.
        final SpeechUtility result = SpeechUtility.createUtility(context, paramBuilder.toString());
        Timber.d("init:%s versions:%s", result, Version.getVersion());
    }

    @WorkerThread
    public synchronized SpeechRecognizer getSpeechRecognizer() {
        // Reuses the SDK's existing recognizer when there is one; parameters are applied only when
        // a new one is created, so edits here do not reach a recognizer that already exists.
        SpeechRecognizer mRecognizer = SpeechRecognizer.getRecognizer();
        if (mRecognizer == null) {
            mRecognizer = SpeechRecognizer.createRecognizer(context, null);

            mRecognizer.setParameter("cloud_grammar", null);
            mRecognizer.setParameter("subject", null);
            mRecognizer.setParameter("result_type", "json");
            mRecognizer.setParameter("engine_type", "cloud");
            mRecognizer.setParameter("language", "");
            mRecognizer.setParameter("accent", "mandarin");
            //文本编码
            mRecognizer.setParameter("text_encoding", "utf-8");
            mRecognizer.setParameter("audio_source", "-1");
            // Recognized audio is saved to the ASR file path from Config.
            mRecognizer.setParameter("asr_audio_path", config.FILE_ASR);
            mRecognizer.setParameter("vad_enable", "1");

            mRecognizer.setParameter("", "5000");
            mRecognizer.setParameter("", "2000");
            mRecognizer.setParameter("", "0");

            //音频流回调
            mRecognizer.setParameter("notify_record_data", "1");
            mRecognizer.setParameter("", "");
        }
        return mRecognizer;
    }

    @WorkerThread
    public synchronized SpeechSynthesizer getSpeechSynthesizer() {
        // As with the recognizer, the settings apply only when the synthesizer is created, except
        // voice_name, which is set again on every call.
        SpeechSynthesizer mSpeaker = SpeechSynthesizer.getSynthesizer();
        if (mSpeaker == null) {
            //初始化合成对象
            mSpeaker = SpeechSynthesizer.createSynthesizer(context, (code) -> {
                Timber.d("SpeechSynthesizer:%d", code);
            });

            //设置参数
            mSpeaker.setParameter("engine_type", "cloud");

            //合成语速
            mSpeaker.setParameter("speed", "70");
            //合成音调
            mSpeaker.setParameter("pitch", "50");
            //合成音量
            mSpeaker.setParameter("volume", "50");
            //设置播放器音频流类型
            mSpeaker.setParameter("stream_type", AudioManager.STREAM_MUSIC + "");
            // 设置播放合成音频打断音乐播放
            mSpeaker.setParameter("request_audio_focus", "true");
            //音频格式
            mSpeaker.setParameter("audio_format", "pcm");
            // Synthesized audio is saved to Config's TTS path, together with the PCM format and
            // 16000 Hz rate set around it.
            mSpeaker.setParameter("tts_audio_path", config.FILE_TTS);
            mSpeaker.setParameter("sample_rate", String.valueOf(16000));
            mSpeaker.setParameter("tts_data_notify", "1");
        }
        //在线合成发音人
        mSpeaker.setParameter("voice_name", "");
        return mSpeaker;
    }

    @WorkerThread
    public synchronized VoiceWakeuper getVoiceWakeuper() {
        // Parameters, including the cloud grammar id, are fixed at creation: a wakeuper that
        // exists before initGrammar completes keeps its original settings.
        VoiceWakeuper mWakeuper = VoiceWakeuper.getWakeuper();
        if (mWakeuper == null) {
            // 初始化唤醒对象
            mWakeuper = VoiceWakeuper.createWakeuper(context, null);

            // 清空参数
            mWakeuper.setParameter("params", null);
            // ivw唤醒门限值
            mWakeuper.setParameter("ivw_threshold", "0:1450");
            mWakeuper.setParameter("", "oneshot");
            mWakeuper.setParameter("ivw_net_mode", "1");
            mWakeuper.setParameter("engine_type", "cloud");

            //云端唤醒
            if(!TextUtils.isEmpty(wakeGrammarId)){
                mWakeuper.setParameter("cloud_grammar", wakeGrammarId);
            }

            // Turns the asset named by Config.FILE_JET into a resource path the SDK can open for
            // offline wake.
            String resultJetPath = ResourceUtil.generateResourcePath(context,
                    ResourceUtil.RESOURCE_TYPE.assets, config.FILE_JET);
            //离线唤醒资源路径
            mWakeuper.setParameter("ivw_res_path", resultJetPath);

            mWakeuper.setParameter("ivw_audio_path", config.FILE_IVW);
            mWakeuper.setParameter("audio_format", "wav");

            mWakeuper.setParameter("notify_record_data", "1");
            mWakeuper.setParameter("sample_rate", String.valueOf(16000));
            mWakeuper.setParameter("", "0");
            mWakeuper.setParameter("audio_source", "-1");
        }
        return mWakeuper;
    }

    /**
     * 构建识别所需要的语法
     */
    private Completable buildGrammar(@NonNull final String grammarType, @NonNull final String grammarContent) {
        // Nothing runs until subscription; an empty grammar or a null recognizer is thrown inside
        // create, and RxJava delivers it as onError.
        return Completable.create(emitter -> {
            if (TextUtils.isEmpty(grammarContent)) {
                throw new IllegalArgumentException("Grammar string is NULL or Empty");
            }

            SpeechRecognizer mRecognizer = getSpeechRecognizer();
            if (mRecognizer == null) {
                throw new IllegalStateException("SpeechRecognizer is NULL");
            }

            // The build is asynchronous: the Completable ends only when this callback fires, and
            // each successful build overwrites wakeGrammarId.
            mRecognizer.buildGrammar(grammarType, grammarContent, (grammarId, error) -> {
                if (error != null) {
                    Timber.e(error, "GrammarBuildFailed");
                    emitter.onError(error);
                } else {
                    wakeGrammarId = grammarId;
                    Timber.d("GrammarBuildFinish:%s", grammarId);
                    emitter.onComplete();
                }
            });
        });
    }

    /**
     * Reads the template asset lazily at subscription time, then joins the template text and the
     * vocabulary into one grammar string.
     */
    private Single<String> getGrammarString(String vocabulary) {
        return Single.defer(() -> {
            return Single.just(AudioFileUtils.readAssetAsString(context, "wake_grammar_sample.abnf", "utf-8"));
        }).zipWith(Single.just(vocabulary), (sampleGrammar, keywords) -> {
            StringBuilder grammarBuilder = new StringBuilder();
            grammarBuilder.append(sampleGrammar).append("").append(keywords);
            return grammarBuilder.toString();
        });
    }

    /**
     * Wraps the single item in a new Lexicon when subscribed.
     */
    private Single<Lexicon> getLexiconString(LexiconItem lexiconItem) {
        final Single<Lexicon> single = Single.just(lexiconItem)
                .map(v -> {
                    Lexicon lexicon = new Lexicon();
                    lexicon.add(v);
                    return lexicon;
                });
        return single;
    }

    /**
     * The flag is read when initGrammar is called, not when the result is subscribed, and it is
     * set only after a build completes.
     */
    public Completable initGrammar(String vocabulary) {
        //构建唤醒语法
        if (isWakeGrammarBuilt) {
            return Completable.complete();
        }
        return getGrammarString(vocabulary).flatMapCompletable(grammarString -> {
            return buildGrammar("", grammarString);
        }).doOnComplete(() -> {
            isWakeGrammarBuilt = true;
        });
    }

    /**
     * Uploads the content under the given name through the recognizer; it completes or fails when
     * the SDK's lexicon callback fires, and it logs the lexicon id and the content.
     */
    private Completable updateLexicon(String name, String content) {
        return Completable.create(emitter -> {
            getSpeechRecognizer().updateLexicon(name, content, new LexiconListener() {
                @Override
                public void onLexiconUpdated(String lexiconId, SpeechError speechError) {
                    Timber.d("onLexiconUpdated: %s %s lexconString: %s", lexiconId, speechError != null ? speechError.toString() : "", content);
                    if (speechError != null) {
                        emitter.onError(speechError);
                    } else {
                        emitter.onComplete();
                    }
                }
            });
        });
    }

    /**
     * Wraps the item in a Lexicon, uploads its text under the name "userword", and times the whole
     * chain.
     */
    public Completable updateLexiconString(LexiconItem lexiconItem) {
        String TAG = "updateLexiconString";
        final Completable completable = getLexiconString(lexiconItem).flatMapCompletable(lexicon -> {
            return updateLexicon("userword", lexicon.getLexiconString());
        }).doOnComplete(() -> {
            Timber.d(TAG + " complete");
        });
        // Both actions share one time holder: action 0 runs before the update, action 1 after it
        Ref.LongRef startTime = new Ref.LongRef();
        startTime.element = 0L;
        // andThen keeps the order: the start time is stamped when the chain is subscribed, before
        // the upload, and the elapsed time is logged only if the upload completes. For example,
        // start 1000 ms and end 1250 ms logs "spent 250ms"; an error skips the log.
        return Completable.fromAction(() -> startTime.element = SystemClock.elapsedRealtime())
                .andThen(completable)
                .andThen(Completable.fromAction(() -> Timber.d("%s spent %dms", TAG, SystemClock.elapsedRealtime() - startTime.element)));
    }
}
