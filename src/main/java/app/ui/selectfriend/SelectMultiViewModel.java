/*
 * Adds multi-select toggling to SelectFriendViewModel and publishes the selection size through
 * selectedCount, which starts at 0.
 */
package app.ui.selectfriend;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.common.AppUtils;
import app.main.core.data.list.item.ChatListUserItem;
import app.main.core.data.list.item.CheckState;

public class SelectMultiViewModel extends SelectFriendViewModel {
    public MutableLiveData<Integer> selectedCount;

    public SelectMultiViewModel(@NonNull Application application) {
        super(application);
        selectedCount = new MutableLiveData<>();
        selectedCount.setValue(0);
    }

    @Override
    public void onItemClicked(ChatListUserItem item) {
        AppUtils.d("SelectMultiViewModel", "onItemClicked()");
        // Only NONE and CHECKED flip into each other; any other state is left as it is.
        switch (item.checkState) {
            case NONE:
                item.checkState = CheckState.CHECKED;
                break;
            case CHECKED:
                item.checkState = CheckState.NONE;
                break;

            default:
                break;
        }
        // The count comes from getSelectedIds, so it includes the current user: one checked friend
        // gives 2.
        int count = getSelectedIds().size();
        selectedCount.setValue(count);
    }

}
