package app.group.detail;

import ai.obneren.yogo.ui.groupdetail.GroupDetailActivity;

import androidx.fragment.app.GlobalContact;
import androidx.lifecycle.Observer;

import app.api.UserRepository;
import app.common.AppUtils;
import app.model.Resource;
import app.model.ResourceStatus;

import o.c.a.a.a_2;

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
        // After a successful exit, local state is reset before the screen closes: settings id
        // zeroed, history cleared, pin removed, notifications turned back on.
        if (resource.status == ResourceStatus.SUCCESS) {
            GlobalContact.GROUPSETTINGID = 0;
            activity.viewModel.cleanHistoryMessage();
            activity.viewModel.setConversationOnTop(false);
            activity.viewModel.setIsNotifyConversation(true);

            a_2.a(1001, u.b.a.c.b());
            // Refresh the cached group list
            UserRepository.INSTANCE.getGroupList().a(EmptyListConsumer.INSTANCE, new p.b.d0.d<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                    w.a.a_2.d.b(throwable, "cache groups failed", new Object[0]);
                }
            });
            // finish comes last, after every cleanup call has been issued.
            activity.finish();
        } else if (resource.status == ResourceStatus.ERROR) {
            AppUtils.showToast(resource.message);
        }
    }
}
