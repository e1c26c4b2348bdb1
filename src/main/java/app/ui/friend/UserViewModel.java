/*
 * Holds a FriendApiHolder built from the Application, plus two SwitchLiveData holders for
 * add-friend and paged user results. Both holders are created empty here, so observers receive
 * nothing until a source is set on them from outside.
 */
package app.ui.friend;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.AddFriendResult;
import ai.obneren.yogo.modal.PageResult;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.base.livedata.SwitchLiveData;
import app.network.task.FriendApiHolder;
import app.model.Resource;

public class UserViewModel extends AndroidViewModel {
    public SwitchLiveData<Resource<AddFriendResult>> addFriendResult;
    public SwitchLiveData<Resource<PageResult<User>>> pageResult;
    public FriendApiHolder repository;

    public UserViewModel(@NonNull Application application) {
        super(application);
        repository = new FriendApiHolder(application);
        pageResult = new SwitchLiveData<>();
        addFriendResult = new SwitchLiveData<>();
    }

}
