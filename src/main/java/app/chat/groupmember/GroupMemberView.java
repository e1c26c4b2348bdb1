/*
 * Contract the presenter calls: showMembers receives the built rows, and getContext supplies a
 * Context.
 */
package app.chat.groupmember;

import android.content.Context;

import app.main.core.data.list.item.ListItem;

import java.util.List;

public interface GroupMemberView {

    void showMembers(List<ListItem> members);

    Context getContext();

}
