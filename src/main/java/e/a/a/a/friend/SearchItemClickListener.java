/*
 * Handles taps on search result rows. A group entry opens a Rong group conversation, while any
 * other entry opens that person's FriendInfoActivity and closes the search screen.
 */
package e.a.a.a.friend;

import ai.obneren.yogo.ui.bean.ItemEntity;
import ai.obneren.yogo.ui.friendinfo.FriendInfoActivity;
import ai.obneren.yogo.ui.fuzzyserach.FuzzySearchActivity;

import android.content.Intent;
import android.view.View;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class SearchItemClickListener implements SearchAdapter.OnItemClickListener {

    public final FuzzySearchActivity activity;

    public SearchItemClickListener(FuzzySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemClick(View view, int position, ItemEntity entity) {
        // SearchResultObserver stores a group's id in the user id field, so that id is the
        // conversation target and the entity's value is its title.
        if (entity.isGroupType()) {
            RongIM.getInstance().startConversation(activity, Conversation.ConversationType.GROUP,
                    entity.getUserId(), entity.getValue());
        } else {
            Intent intent = new Intent(activity, FriendInfoActivity.class);
            intent.putExtra("target_id", entity.getUserId());
            activity.startActivity(intent);
            activity.finish();
        }
        return false;
    }
}
