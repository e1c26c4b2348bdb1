/*
 * Holds fixed speech settings and, for each Android context, builds the cache file paths for
 * wake-up, synthesis, recognition and recording audio. The constructor derives every path from the
 * app cache directory, so the instance fields exist only after construction with a context, while
 * the static constants can be read without one.
 */
package ai.obneren.speech;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

public class Config {

  public static final String YES = "1";

  public static final String NO = "0";

  public static final String NET_MODE = "1";
  /**
   * TTS服务地址
   */
  public static final String TTS_HOST = "https://tts-api.xfyun.cn/v2/tts";
  /**
   * http长链接配置
   */
  public static final String KEEP_ALIVE = "1";

  /**
   * 音频格式
   */
  public static final String AUDIO_FORMAT_WAV = "wav";

  /**
   * 唤醒阈值
   */
  public static final int THRESHOLD = 1450;
  /**
   * 工作方式：wakeup 或 oneshot
   */
  public static final String WAKEUP = "wakeup";
  public static final String ONESHOT = "oneshot";
  /**
   * 采样率
   */
  public static final int SAMPLE_RATE_16000 = 16000;
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String API_KEY = "YOUR_API_KEY";
  public static final String API_SECRET = "YOUR_API_SECRET";
  /**
   * app缓存地址
   */
  public final String DIR_APP_CACHE;
  /**
   * 科大讯飞缓存目录
   */
  public final String DIR_IFLYTEK_CACHE;
  /**
   * 唤醒词引擎配置文件
   */
  public final String FILE_JET;
  /**
   * 语音唤醒输出音频文件路径
   */
  public final String FILE_IVW;
  /**
   * 合成生成音频文件路径
   */
  public final String FILE_TTS;
  /**
   * 识别完生成的路径
   */
  public final String FILE_ASR;
  /**
   * 录音生成文件路径
   */
  public final String FILE_AMR;
  /**
   * 录音生成文件路径
   */
  public final String FILE_RECORD;

  public Config(@NonNull Context context) {
    DIR_APP_CACHE = context.getCacheDir().getAbsolutePath();
    DIR_IFLYTEK_CACHE = DIR_APP_CACHE + File.separator + "iflytek";
    // Creates the ivw folder under the iflytek cache directory when it is absent, along with any
    // missing parent folders.
    File file = new File(DIR_IFLYTEK_CACHE, "ivw");
    if (!file.exists()) {
      file.mkdirs();
    }
    // Unlike the other paths, this one is relative: "ivw/", then APP_ID, then ".jet", with no
    // cache directory prefix.
    FILE_JET = "ivw/" + APP_ID + ".jet";
    // For example, a cache directory of /data/x/cache gives /data/x/cache/iflytek/ivw.wav, and the
    // tts and asr files follow the same pattern.
    FILE_IVW = DIR_IFLYTEK_CACHE + File.separator + "ivw." + AUDIO_FORMAT_WAV;
    FILE_TTS = DIR_IFLYTEK_CACHE + File.separator + "tts." + AUDIO_FORMAT_WAV;
    FILE_ASR = DIR_IFLYTEK_CACHE + File.separator + "asr." + AUDIO_FORMAT_WAV;
    // The AMR and WAV recordings share the base name "record" and differ only by extension.
    FILE_AMR = DIR_IFLYTEK_CACHE + File.separator + "record.amr";
    FILE_RECORD = DIR_IFLYTEK_CACHE + File.separator + "record.wav";
  }
}
