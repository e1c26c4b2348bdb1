/*
 * Singleton that loads speech credentials from the app's manifest meta-data. init must run with a
 * context before the getters return anything but null. It fills appId, appKey and appSecret, and
 * throws IllegalStateException if the package lookup fails or any of the three values is empty.
 */
package ai.obneren.speech.baidu;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public class Config {

  public static final Config ourInstance = new Config();

  public String appId;
  public String appKey;
  public String appSecret;

  public static Config getInstance() {
    return ourInstance;
  }

  public String getAppId() {
    return appId;
  }

  public String getAppKey() {
    return appKey;
  }

  public String getAppSecret() {
    return appSecret;
  }

  public void init(Context context) {
    try {
      PackageManager packageManager = context.getPackageManager();
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
          PackageManager.GET_META_DATA);
      Bundle bundle = applicationInfo.metaData;
      // APP_ID is read as an int; a missing entry is left null so it fails the check below.
      this.appId = bundle.containsKey("com.baidu.speech.APP_ID")
          ? String.valueOf(bundle.getInt("com.baidu.speech.APP_ID")) : null;
      this.appKey = bundle.getString("com.baidu.speech.APP_KEY");
      this.appSecret = bundle.getString("com.baidu.speech.SECRET_KEY");
      // Empty strings count as missing, so a key that is declared but blank fails the same way as
      // an absent one.
      if (TextUtils.isEmpty(this.appId) || TextUtils.isEmpty(this.appKey) ||
          TextUtils.isEmpty(this.appSecret)) {
        throw new IllegalStateException("make sure appid, apikey, appsecret are correct");
      }
    } catch (PackageManager.NameNotFoundException e) {
      // The checked lookup failure is rethrown as an unchecked exception with the original cause
      // attached.
      throw new IllegalStateException("get application info failed", e);
    }
  }

}
