/*
 * Handles a group-add result. A true result refetches the group's info off the main thread,
 * processes it, stores it locally and then posts event 230. Any other non-loading result shows a
 * failure toast.
 */
package app.group.detail;

import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.ui.groupdetail.GroupDetailActivity;

import androidx.lifecycle.Observer;

import app.api.UserRepository;
import app.api.UserMapper;
import app.common.AppUtils;
import app.manager.GroupManager;
import app.model.Resource;
import app.model.ResourceStatus;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import androidx.fragment.app.UniversalEvent;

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
        // The null check keeps the Boolean from unboxing into a NullPointerException; null or
        // false goes to the else branch.
        if (resource.data != null && resource.data) {
            // Both scheduler calls use IO, so the mapping, the save and the event post all run off
            // the main thread. A failed fetch reaches the empty error consumer and is dropped.
            UserRepository.INSTANCE.getGroupInfo(activity.targetId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<GroupInfo>() {
                @Override
                public final void accept(GroupInfo groupInfo) {
                    UserMapper.handleGroupInfo(groupInfo);
                    GroupManager.getInstance().saveGroup(groupInfo);
                    EventBus.getDefault().post(new UniversalEvent(230));
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                }
            });
        } else {
            if (resource.status != ResourceStatus.LOADING) {
                AppUtils.showToast("添加失败！");
            }
        }
    }
}
