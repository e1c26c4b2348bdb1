/*
 * Cleans the search box while the user types and debounces the search. Each change drops
 * characters that are not allowed, and each finished edit restarts a 500 ms delay on the
 * activity's handler before searchRunnable runs.
 */
package e.a.a.a.friend;

import ai.obneren.yogo.ui.fuzzyserach.FuzzySearchActivity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchKeywordWatcher implements TextWatcher {

    public final FuzzySearchActivity activity;

    public SearchKeywordWatcher(FuzzySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = activity.mKeyWords.getText().toString();
        // Keeps only ASCII letters, digits and CJK chars U+4E00 to U+9FA5, so "a b!c" becomes
        // "abc". Writing the result back calls this watcher again, but that pass finds nothing to
        // remove, so it stops.
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        String keyword = m.replaceAll("").trim();
        if (!str.equals(keyword)) {
            activity.mKeyWords.setText(keyword);
            activity.mKeyWords.setSelection(keyword.length());
        }
        activity.mClear.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE
                : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.searchRunnable != null) {
            activity.handler.removeCallbacks(activity.searchRunnable);
        }
        activity.handler.postDelayed(activity.searchRunnable, 500);
    }
}
