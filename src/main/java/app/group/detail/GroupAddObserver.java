package app.group.detail;

import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.ui.groupdetail.GroupDetailActivity;

import androidx.lifecycle.Observer;

import app.api.UserRepository;
import app.chat.util.UserMapper;
import app.common.AppUtils;
import app.manager.GroupManager;
import app.model.Resource;
import app.model.ResourceStatus;

import o.c.a.a.a_2;

/**
 * Observer for result of group add action
 */
public class GroupAddObserver implements Observer<Resource<Boolean>> {

    public final GroupDetailActivity activity;

    public GroupAddObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Boolean> resource) {
        if (resource.data != null && resource.data) {
            // On a true result the group info is fetched again, mapped and saved locally before
            // a_2.a is called with 230.
            UserRepository.INSTANCE.getGroupInfo(activity.targetId).b(p.b.g0.a_2.b_3).a(p.b.g0.a_2.b_3).a(new p.b.d0.d<GroupInfo>() {
                @Override
                public final void accept(GroupInfo groupInfo) {
                    UserMapper.handleGroupInfo(groupInfo);
                    GroupManager.getInstance().saveGroup(groupInfo);
                    a_2.a(230, u.b.a.c.b());
                }
            }, p.b.e0.b.a_2.d, p.b.e0.b.a_2.b_3, p.b.e0.b.a_2.c);
        } else {
            // Null or false data is a failure, but no toast appears while LOADING.
            if (resource.status != ResourceStatus.LOADING) {
                AppUtils.showToast("添加失败！");
            }
        }
    }
}
