/*
 * Drives the profile settings menu for one viewed user. loadUser stores the user and rebuilds the
 * list of rows, and the caller receives that list as an Observable. updateSetting later finds rows
 * by the string resource id kept in leftText and applies a change. A blacklist toggle goes to the
 * server first, then updates the row and syncs the IM blacklist, while a remark edit is applied
 * locally. showContent and showError are the success and error callbacks used by subscriptions.
 */
package app.profile;

import io.rong.callkit.R;
import ai.obneren.yogo.greendao.bean.User;

import android.text.TextUtils;

import app.api.UserRepository;
import app.base.BasePresenter;
import app.core.SessionStore;
import app.settings.item.CallbackObserver;
import app.settings.item.ListItem;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ProfileSettingPresenter extends BasePresenter<ProfileMenuView> {
    /**
     * The user most recently passed to loadUser. The remark branch of updateSetting writes
     * noteName into it.
     */
    public User user;
    /**
     * Id used by the blacklist toggle here and by the contact deletion in
     * ProfileSettingClickListener.
     */
    public String contactUserId;
    /**
     * Menu rows, cleared and refilled by loadUser and scanned by updateSetting.
     */
    public List<ListItem> items = new ArrayList<>();

    @Override
    public void initData() {

    }

    /**
     * Forwards the list straight to the view and leaves the items field unchanged.
     */
    public void setItems(List items) {
        getView().showMenuItems(items);
    }

    /**
     * dataCenterKey is a string resource id that is compared with each row's leftText. For
     * example, R.string.key_blacklist selects the blacklist switch row.
     */
    public void updateSetting(final int dataCenterKey, final Object value) {
        // refresh item status
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            Object itemKey = item.leftText;
            // The loop does not stop at the first match, so every row with this key is handled.
            if (itemKey instanceof Integer && (int) itemKey == dataCenterKey) {
                if (dataCenterKey == R.string.key_blacklist) {
                    if (value instanceof Boolean) {
                        final String userId = contactUserId;
                        // true is sent as 1 and false as 0. An empty id produces a failing
                        // Completable, which ends in the error callback below.
                        Completable action = !TextUtils.isEmpty(userId)
                                ? UserRepository.INSTANCE.setContactEnabled(userId, (boolean) value ? 1 : 0)
                                : Completable.error(new IllegalArgumentException("UserId is empty or NULL"));
                        // The index is copied into a final local so the success lambda can refresh
                        // that exact row.
                        final int position = i;
                        // The row's checked state, its redraw and the IM blacklist add or remove
                        // happen only after the server call succeeds. Both IM callbacks post
                        // BLOCK_CHANGE.
                        addSubscription(action, new CallbackObserver(() -> {
                            item.checked = (Boolean) value;
                            getView().refreshItem(position);
                            if ((Boolean) value) {
                                RongIM.getInstance().addToBlacklist(contactUserId, new BlacklistAddCallback(this));
                            } else {
                                RongIM.getInstance().removeFromBlacklist(contactUserId, new BlacklistRemoveCallback(this));
                            }
                        }, throwable -> {
                            // A failure is only logged, so the switch keeps its previous checked
                            // value.
                            Timber.e(throwable, "blacklistSet failed: %s %b", contactUserId, (Boolean) value);
                        }));
                    }
                } else if (dataCenterKey == R.string.menu_remark) {
                    Timber.d("updateConfig: remark");
                    // A remark change makes no server call. It copies value.toString() into the
                    // row and into the cached user.
                    item.rightText = value.toString();
                    user.noteName = value.toString();
                    getView().refreshItem(i);
                }
            }
        }
    }

    /**
     * Returns an Observable that emits the rebuilt items list. A null user still clears the list
     * and emits it empty.
     */
    public ObservableSource loadUser(User user) throws Exception {
        this.user = user;
        getView().showUser(user);
        items.clear();
        if (this.user != null) {
            // The blacklist row needs a non-empty userId that differs from SessionStore.authToken,
            // and the user must also be a friend.
            if (!TextUtils.isEmpty(this.user.userId) && !this.user.userId.equals(SessionStore.instance.authToken)) {
                if (user.isFriend()) {
                    ListItem blacklistItem = new ListItem(null);
                    blacklistItem.type = 3;
                    blacklistItem.leftText = R.string.key_blacklist;
                    blacklistItem.leftIconRes = 0;
                    Integer blacklistStatus = this.user.blacklistStatus;
                    // The switch is on only for status 0 or 2. A null status or any other value,
                    // such as 1, leaves it off.
                    blacklistItem.checked = blacklistStatus != null
                            && (blacklistStatus == 0 || this.user.blacklistStatus == 2);
                    items.add(blacklistItem);
                }
            }
            // Whenever the user is non-null, a complaint row of type 1 with a forward arrow is
            // added last.
            ListItem textItem = new ListItem(null);
            textItem.type = 1;
            textItem.leftText = R.string.complaint;
            textItem.leftIconRes = 0;
            textItem.rightText = null;
            textItem.rightIconRes = R.mipmap.arrow_forward;
            items.add(textItem);
        }
        return Observable.just(items);
    }

    /**
     * Success callback for subscriptions: it resets the view's loading and error state.
     */
    public void showContent() throws Exception {
        getView().resetState();
    }

    public void showError(Throwable throwable) throws Exception {
        getView().showError(throwable);
    }

}
