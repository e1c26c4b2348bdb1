/*
 * Handles taps on recommended contacts. An entry without a user id gets an SMS invite to its
 * mobile number, and one with a user id opens that user's profile while the search screen stays
 * open.
 */
package e.a.a.a.friend;

import ai.obneren.yogo.ui.bean.ItemEntity;
import ai.obneren.yogo.ui.friendinfo.FriendInfoActivity;
import ai.obneren.yogo.ui.fuzzyserach.FuzzySearchActivity;

import android.content.Intent;
import android.view.View;

public class SearchRecommendClickListener implements SearchAdapter.OnItemClickListener {

    public final FuzzySearchActivity activity;

    public SearchRecommendClickListener(FuzzySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemClick(View view, int position, ItemEntity entity) {
        if (entity.getUserId() == null) {
            activity.sendSms(entity.getMobile(), "http://invite.example");
        } else {
            Intent intent = new Intent(activity, FriendInfoActivity.class);
            intent.putExtra("target_id", entity.getUserId());
            activity.startActivity(intent);
        }
        // The adapter ignores this value.
        return false;
    }
}
