/*
 * Handles the result of leaving a group. On success it resets the static group setting id and
 * clears history through the view model. It also unpins the conversation and re-enables
 * notifications. It then posts event 1001, starts a refresh of the cached group list and closes
 * the screen.
 */
package app.group.detail;

import ai.obneren.yogo.ui.groupdetail.GroupDetailActivity;

import androidx.fragment.app.GlobalContact;
import androidx.lifecycle.Observer;

import app.api.UserRepository;
import app.common.AppUtils;
import app.model.Resource;
import app.model.ResourceStatus;

import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;
import androidx.fragment.app.UniversalEvent;

/**
 * Observer for result of exiting group
 */
public class GroupExitObserver implements Observer<Resource<Object>> {

    public final GroupDetailActivity activity;

    public GroupExitObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // Only SUCCESS runs the cleanup, and ERROR shows resource.message as a toast; every other
        // status, such as loading, is ignored.
        if (resource.status == ResourceStatus.SUCCESS) {
            GlobalContact.GROUPSETTINGID = 0;
            activity.viewModel.cleanHistoryMessage();
            activity.viewModel.setConversationOnTop(false);
            activity.viewModel.setIsNotifyConversation(true);

            EventBus.getDefault().post(new UniversalEvent(1001));
            // Refresh the cached group list
            UserRepository.INSTANCE.getGroupList().subscribe(EmptyListConsumer.INSTANCE, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                    Timber.e(throwable, "cache groups failed", new Object[0]);
                }
            });
            activity.finish();
        } else if (resource.status == ResourceStatus.ERROR) {
            AppUtils.showToast(resource.message);
        }
    }
}
