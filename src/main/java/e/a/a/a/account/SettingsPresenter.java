/*
 * Holds the settings rows and saves toggle changes. saveSetting finds the rows whose leftText is
 * the given string resource id. For the sound and vibrate rows, it writes the new Boolean to
 * shared preferences.
 */
package e.a.a.a.account;

import io.rong.callkit.R;

import app.base.BasePresenter;
import app.chat.util.ImageUriUtils;
import app.settings.item.ListItem;

import java.util.ArrayList;
import java.util.List;

public class SettingsPresenter extends BasePresenter<SettingsView> {
    public List<ListItem> items = new ArrayList<>();


    @Override
    public void initData() {

    }

    /***
     * 保存按钮配置
     */
    public void saveSetting(int resId, Object value) {
        boolean flag;
        // Every matching row triggers a write, so duplicate rows write the same value again; a
        // resId with no matching row saves nothing.
        for (int i = 0; i < items.size(); i++) {
            Object text = items.get(i).leftText;
            // Rows whose leftText is not an Integer, such as plain text, never match.
            if (text instanceof Integer && (int) text == resId) {
                switch (resId) {
                    case R.string.sound:
                        // A value that is not a Boolean is ignored, and nothing is stored for it.
                        if (value instanceof Boolean) {
                            flag = (boolean) value;
                            // apply writes asynchronously: the new value is visible in memory at
                            // once but may not be on disk yet.
                            ImageUriUtils.getPreferences().edit().putBoolean("USER_SOUND", flag).apply();
                        }
                        break;
                    case R.string.vibrate:
                        if (value instanceof Boolean) {
                            flag = (boolean) value;
                            ImageUriUtils.getPreferences().edit().putBoolean("USER_VIBRATE", flag).apply();
                        }
                        break;
                    default:
                }
            }
        }
    }
}
