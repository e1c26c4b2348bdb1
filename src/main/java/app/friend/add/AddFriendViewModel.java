/*
 * ViewModel that turns an add-to-group result into a Resource<String> holding the group id,
 * published on resultData. onAddResult receives updates from addGroupLiveData and detaches that
 * source from resultData once the status is no longer loading.
 */
package app.friend.add;

import ai.obneren.yogo.modal.GroupInfo;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.chat.error.ApiError;
import app.model.Resource;
import app.model.ResourceStatus;
import app.network.task.GroupRepository;

public class AddFriendViewModel extends AndroidViewModel {

    public GroupRepository inviteView;

    public MediatorLiveData<Resource<String>> resultData = new MediatorLiveData<>();

    public AddFriendViewModel(@NonNull Application application) {
        super(application);
        inviteView = new GroupRepository(application);
    }

    public void onAddResult(LiveData<Resource<GroupInfo>> addGroupLiveData, Uri uri, Resource<GroupInfo> resource) {
        // Any final status, success or error, removes the source so later emissions from it are
        // ignored; loading updates keep it attached.
        if (resource.status != ResourceStatus.LOADING) {
            resultData.removeSource(addGroupLiveData);
        }

        if (resource.status == ResourceStatus.SUCCESS) {
            GroupInfo group = resource.data;
            if (group != null) {
                String id = group.id;
                if (uri == null) {
                    resultData.setValue(Resource.success(id, ""));
                }
            } else {
                // A success that carries no group data is reported as the generic API_ERR_OTHER
                // error.
                resultData.setValue(Resource.error(ApiError.API_ERR_OTHER.code, null));
            }

        } else if (resource.status == ResourceStatus.ERROR){
            String code = resource.code;
            resultData.setValue(Resource.error(code, null));
        }
    }

}
