/*
 * Mail list view model. It builds a friend API holder from the application, and a contactMapper
 * that passes through only resources carrying a contact list.
 */
package app.mail.list;

import ai.obneren.yogo.ui.bean.MailListBean;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;

import app.base.livedata.MapLiveData;
import app.model.Resource;
import app.network.task.FriendApiHolder;

public class MailListViewModel extends AndroidViewModel {

    public MapLiveData<Resource<MailListBean>, Resource<MailListBean>> contactMapper;
    public FriendApiHolder dataSource;

    public MailListViewModel(@NonNull Application application) {
        super(application);
        dataSource = new FriendApiHolder(application);
        contactMapper = new MapLiveData<>(new Function<Resource<MailListBean>, Resource<MailListBean>>() {
            @Override
            public Resource<MailListBean> apply(Resource<MailListBean> input) {
                // A null resource, null data or null contact list yields null rather than a
                // partial resource.
                if (input == null || input.data == null || input.data.getContactList() == null) {
                    return null;
                }

                // Rewraps status, data, code and message in a new Resource; the data object itself
                // is reused.
                return new Resource<>(input.status, input.data, input.code, input.message);
            }
        });
    }
}
