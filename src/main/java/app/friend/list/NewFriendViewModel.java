/*
 * ViewModel for the new-friends screen with two pipelines: friendListPipeline carries the pending
 * friend applications and acceptPipeline carries the result of accepting one. A successful accept
 * refetches the contact list and reloads the applications. The list is first loaded during
 * construction.
 */
package app.friend.list;

import ai.obneren.yogo.greendao.bean.User;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Transformations;

import app.api.UserRepository;
import app.base.livedata.MapLiveData;
import app.common.AppUtils;
import app.model.Resource;
import app.model.ResourceStatus;
import app.network.task.FriendApiHolder;
import app.network.task.FriendApplyListTask;
import app.network.task.PageListMapper;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class NewFriendViewModel extends AndroidViewModel {

    public MapLiveData<Resource<List<User>>, Resource<List<User>>> friendListPipeline;
    public MapLiveData<Resource<Boolean>, Resource<Boolean>> acceptPipeline;
    public FriendApiHolder friendRepository;

    public NewFriendViewModel(@NonNull Application application) {
        super(application);

        friendRepository = new FriendApiHolder(application);

        // Copies the data into a new ArrayList so observers get a list apart from the task's; a
        // null resource or data maps to null.
        friendListPipeline = new MapLiveData<>(res -> {
            if (res == null || res.data == null) {
                return null;
            }

            ArrayList<User> users = new ArrayList<>();
            users.addAll(res.data);
            return new Resource<>(res.status, users, res.code, res.message);
        });

        acceptPipeline = new MapLiveData<>(res -> {
            if (res.status == ResourceStatus.SUCCESS) {
                // The contact fetch result is discarded by AddedContactsConsumer; only a failure
                // is logged.
                UserRepository.INSTANCE
                        .getContactList()
                        .subscribe(AddedContactsConsumer.INSTANCE, (Throwable e) -> {
                            Timber.e(e, "cache contacts failed");
                        });
                //有好友加入时获取
                loadNewFriends();
            }
            return res;
        });

        loadNewFriends();

    }

    public void loadNewFriends() {
        AppUtils.logDebug("FriendTask", "getAllNewFriends()");
        // Each call starts a new FriendApplyListTask and sets its mapped result as the pipeline's
        // source.
        friendListPipeline.setSource(Transformations.map(new FriendApplyListTask(friendRepository).result, new PageListMapper<User>()::apply));
    }

}
