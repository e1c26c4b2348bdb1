package e.a.a.a.c.callback;

import android.text.TextUtils;

import io.reactivex.Single;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat targets made from the IM kit's conversations.
 */
public final class ChatTargets {

    private ChatTargets() {
    }

    /**
     * One target per conversation, named by its title (its id when it has none).
     */
    public static Single<List<ChatTarget>> toSessionInfoList(List<Conversation> conversations) {
        List<ChatTarget> targets = new ArrayList<>();
        for (Conversation conversation : conversations) {
            String targetId = conversation.getTargetId();
            String name = conversation.getConversationTitle();
            String cover = conversation.getPortraitUrl();
            targets.add(new ChatTarget(targetId, TextUtils.isEmpty(name) ? targetId : name,
                    cover == null ? "" : cover, null, conversation.getConversationType()));
        }
        return Single.just(targets);
    }
}
