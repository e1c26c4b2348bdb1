/*
 * Adapts GroupMembersTask.filterNullMembers to the raw Function that Transformations.map expects;
 * it holds no state, so one shared instance is enough.
 */
package app.network.task;

import ai.obneren.network.repository.Result;

import androidx.arch.core.util.Function;

public final class GroupMemberFilter implements Function {
    public static final GroupMemberFilter INSTANCE = new GroupMemberFilter();

    private GroupMemberFilter()  {
    }

    @Override
    public final Object apply(Object result) {
        return GroupMembersTask.filterNullMembers((Result) result);
    }
}
