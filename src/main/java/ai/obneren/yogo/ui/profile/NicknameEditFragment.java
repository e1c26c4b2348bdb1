/*
 * Nickname editor. The user to edit arrives as a serializable argument and is stored on the
 * presenter, and the text field is prefilled with the current nickname. The end button is enabled
 * only while the field is non-empty. Pressing it waits for the session value, sends the new
 * nickname, then calls the presenter's saveNickname on success or onSaveError on failure.
 * showLoading closes the screen with a success toast, while showError keeps it open with a failure
 * toast.
 */
package ai.obneren.yogo.ui.profile;

import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoClearableEditText;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.util.TextChangeListener;
import app.profile.EditNicknamePresenter;
import app.profile.EditNicknameView;
import app.settings.item.CallbackObserver;
import app.common.AppUtils;

import logging.core.Logger;

public class NicknameEditFragment extends BaseMvpFragment implements EditNicknameView {

    @BindView(R.id.yab_action_bar)
    public YogoActionBar yogoActionBar;
    @BindView(R.id.et_nick)
    public YogoClearableEditText etNick;

    @Override
    public BasePresenter createPresenter() {
        return new EditNicknamePresenter();
    }

    /**
     * Serves as the success path here: it hides the keyboard, pops this fragment and toasts save
     * success.
     */
    @Override
    public void showLoading() {
        hideSoftInput(etNick);
        pop(true);
        AppUtils.showToastResId(R.string.save_success);
    }

    @Override
    public void showError(Throwable throwable) {
        hideSoftInput(etNick);
        Logger.tree.error(throwable, throwable.getLocalizedMessage());
        AppUtils.showToastResId(R.string.save_failed);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_name_edit;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            ((EditNicknamePresenter) presenter).currentUser = (User) getArguments().getSerializable("USER");
        }

        // With no user the fragment logs and pops, but the rest of initView still runs; the end
        // button checks for null again before saving.
        if(((EditNicknamePresenter) presenter).currentUser == null) {
            Logger.tree.error("User is NULL");
            pop();
        }

        yogoActionBar.setStartClickListener(v->{
            //Hide soft input-method and pop fragment back.
            hideSoftInput(etNick);
            pop(true);
        });
        yogoActionBar.setEndClickListener(v->{
            String nick = etNick.getText();
            EditNicknamePresenter presenter = (EditNicknamePresenter) this.presenter;
            if (presenter.currentUser == null) {
                presenter.getView().showError(new NullPointerException("User is NULL"));
            } else {
                // The nickname is captured when the button is pressed; the update runs after
                // sessionSource emits, and saveNickname runs only once that update completes.
                presenter.addSubscription(AppUtils.sessionSource().flatMapCompletable(value -> AppUtils.updateNickname(nick, value)),
                        new CallbackObserver(() -> presenter.saveNickname(nick), error -> presenter.onSaveError(error)));
            }
        });
        // The button is disabled before setText, and the listener is added only after it, so the
        // prefilled nickname alone never enables saving; only a user edit that leaves non-empty
        // text turns it on.
        yogoActionBar.setEnabled(false);

        User currentUser = ((EditNicknamePresenter) presenter).currentUser;
        etNick.setText(currentUser ==null? null: currentUser.nickname);
        etNick.editText.addTextChangedListener(new TextChangeListener(nick -> yogoActionBar.setEnabled(!TextUtils.isEmpty(nick))));
    }

    public static NicknameEditFragment newInstance(@NonNull User user) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("USER", user);
        NicknameEditFragment fragment = null;
        try {
            fragment = NicknameEditFragment.class.newInstance();
            // The bundle always holds the USER entry, so arguments are always set; if reflection
            // fails the method returns null.
            if (!bundle.isEmpty()) {
                fragment.setArguments(bundle);
            }
        } catch (IllegalAccessException | java.lang.InstantiationException ignore) {
            fragment = null;
        }
        return fragment;
    }

}
