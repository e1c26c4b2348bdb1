/*
 * Handles the confirm button of a bottom options dialog by deleting the presenter's current
 * contact on the server. It builds the request, chains the local friend removal through
 * UserRepository.deleteFriend, and hands the resulting Completable to the presenter. Success then
 * resets the view state and failure shows the error.
 */
package app.profile;

import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.yogo.ui.profile.ProfileSettingFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import app.api.HttpClientManager;
import app.api.ServiceHolder;
import app.api.UserRepository;
import app.api.YogoApi;
import app.core.main.widget.dialog.BottomOptionsDialog;
import app.common.StringUtils;
import app.settings.item.CallbackObserver;

import io.reactivex.Completable;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;

public class ProfileSettingClickListener implements BottomOptionsDialog.ActionDialogListener {

    public final ProfileSettingFragment fragment;

    public ProfileSettingClickListener(ProfileSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick(View view, Bundle savedInstanceState) {
        // The fragment's presenter is cast to ProfileSettingPresenter, so this listener only works
        // with a fragment that uses that presenter.
        ProfileSettingPresenter presenter = (ProfileSettingPresenter) fragment.presenter;
        // With an empty or null contactUserId nothing is sent and the dialog click has no effect.
        if (!TextUtils.isEmpty(presenter.contactUserId)) {
            ServiceHolder holder = UserRepository.INSTANCE;
            String contactUserId = presenter.contactUserId;
            Completable completable;
            if (TextUtils.isEmpty(contactUserId)) {
                completable = Completable.error(IllegalArgumentException::new);
            } else {
                ArrayMap<String, String> map = StringUtils.mapOf("contactUserId", contactUserId);
                YogoApi api = (YogoApi) holder.service;
                // Common parameters must be merged into the map before deleteContact reads it.
                HttpClientManager.instance.addCommonParams(map);
                // The server Maybe is passed to deleteFriend along with the id, and
                // BaseApiResponse::toCompletable turns the final response into success or error.
                completable = api.deleteContact(map)
                        .compose((MaybeTransformer<BaseApiResponse, BaseApiResponse>) upstream -> (MaybeSource<BaseApiResponse>) UserRepository.deleteFriend(contactUserId, upstream))
                        .flatMapCompletable(BaseApiResponse::toCompletable);
            }
            // The subscription is owned by the presenter. Completion calls showContent and any
            // error calls showError.
            presenter.addSubscription(completable, new CallbackObserver(presenter::showContent, presenter::showError));
        }
    }

    /**
     * Cancelling the dialog does nothing.
     */
    @Override
    public void onNegativeClick(View view, Bundle savedInstanceState) {
    }
}
