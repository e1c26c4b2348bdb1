/*
 * Logs the result of an add-friend request held in an observed Resource: a SUCCESS or ERROR status
 * each writes one error-level log line, and any other status is ignored.
 */
package e.a.a.a.friend;

import ai.obneren.yogo.ui.fuzzyserach.FuzzySearchActivity;

import androidx.lifecycle.Observer;

import app.model.Resource;
import app.model.ResourceStatus;

import timber.log.Timber;

public class AddFriendResultObserver implements Observer<Resource<Boolean>> {

    public final FuzzySearchActivity activity;

    public AddFriendResultObserver(FuzzySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Boolean> booleanResource) {
        if (booleanResource.status == ResourceStatus.SUCCESS) {
            Timber.e("添加朋友成功");
        } else if (booleanResource.status == ResourceStatus.ERROR) {
            Timber.e("添加朋友失败");
        }
    }
}
