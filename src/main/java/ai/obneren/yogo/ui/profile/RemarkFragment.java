/*
 * Edits the note name of one contact. The contact's id and current note arrive as the "USER_ID"
 * and "REMARK" arguments and are kept in the AccountPresenter's errorTitle and errorMessage
 * fields. As the user types, each change is written back into errorMessage. The title bar's
 * complete button sends contactUserId and noteName to updateContactNote, stores the note through
 * UserRepository.setNoteName, and reports the result to the presenter's showSuccess or showError.
 * Cancel pops the fragment and hides the keyboard.
 */
package ai.obneren.yogo.ui.profile;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.network.repository.BaseApiResponse;
import io.rong.callkit.R;
import ai.obneren.yogo.view.YogoClearableEditText;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import butterknife.BindView;

import app.api.HttpClientManager;
import app.api.ServiceHolder;
import app.api.UserRepository;
import app.api.YogoApi;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.util.TextChangeListener;
import app.common.AppUtils;
import app.profile.AccountPresenter;
import app.profile.ProfileSettingCallback;
import app.settings.item.CallbackObserver;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;

import timber.log.Timber;

public class RemarkFragment extends BaseMvpFragment implements ProfileSettingCallback {
    @BindView(R.id.et_remark)
    public YogoClearableEditText etRemark;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_set_remark;
    }

    /**
     * The remark may be null; the key is still put, so the arguments are never empty here. If
     * reflection fails, the method returns null.
     */
    public static RemarkFragment newInstance(String userId, String remark) {
        Bundle args = new Bundle();
        args.putString("USER_ID", userId);
        args.putString("REMARK", remark);

        Class<?> cls = null;
        BaseMvpFragment instance = null;
        try {
            cls = RemarkFragment.class;
            instance = (BaseMvpFragment) cls.newInstance();
            if (!args.isEmpty()) {
                instance.setArguments(args);
            }
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
        }
        return (RemarkFragment) instance;
    }

    @Override
    public void onComplete() {
        // Shows a success toast, pops the fragment and hides the keyboard.
        AppUtils.showToast("保存成功");
        pop(true);
        hideSoftInput(etRemark);
    }

    @Override
    public BasePresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public void onError(Throwable error) {
        // Logs the failure and shows the save-failure message from resources.
        Timber.e(error, "onSaveRemarkFailed");
        AppUtils.showToastResId(R.string.set_remark_failure);
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setVisibility(View.VISIBLE);
        setStatusBar(0);
        titleBar.setTitleText(getResources().getString(R.string.my_remark));

        titleBar.setLeftText(getResources().getString(R.string.cancel));
        titleBar.setLeftTextClick(v -> {
            pop(true);
            hideSoftInput(etRemark);
        });

        titleBar.setRightButtonText(getResources().getString(R.string.complete));

        titleBar.getRightText().setTextColor(getResources().getColor(io.rong.callkit.R.color.main));
        titleBar.setRightButtonClick(v -> {
            AccountPresenter accountPresenter = (AccountPresenter) presenter;
            // Nothing is sent when no user id came in the arguments.
            if (!TextUtils.isEmpty(accountPresenter.errorTitle)) {
                ServiceHolder repository = UserRepository.INSTANCE;
                String userId = accountPresenter.errorTitle;
                String noteName = accountPresenter.errorMessage;
                ArrayMap map = new ArrayMap();
                map.put("contactUserId", userId);
                // A null note is sent as an empty string.
                map.put("noteName", noteName == null ? "" : noteName);
                YogoApi api = (YogoApi) repository.service;
                // Adds the common request parameters to the same map before the call.
                HttpClientManager.instance.addCommonParams(map);
                // saves the note name remotely, then stores it locally
                accountPresenter.addSubscription(api.updateContactNote(map)
                                .compose((MaybeTransformer<BaseApiResponse, BaseApiResponse>) upstream -> (MaybeSource<BaseApiResponse>) UserRepository.setNoteName(userId, noteName, upstream))
                                .flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable),
                        new CallbackObserver(() -> accountPresenter.showSuccess(),
                                throwable -> accountPresenter.showError(throwable)));
            }
        });
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            ((AccountPresenter) presenter).errorTitle = getArguments().getString("USER_ID");
            ((AccountPresenter) presenter).errorMessage = getArguments().getString("REMARK");
        }
        // Shows the note passed in the arguments.
        etRemark.setText(((AccountPresenter) presenter).errorMessage);
        etRemark.editText.addTextChangedListener(new TextChangeListener(text -> {
            ((AccountPresenter) presenter).errorMessage = text;
            // Warns only when the text is exactly 16 characters long, e.g. on typing the 16th
            // character; lengths of 15 or 17 give no toast.
            if (text.length() == 16) {
                AppUtils.showToast("备注名字不能超过16个字符！");
            }
        }));
    }

    @Override
    public void onDetach() {
        // Adds nothing to the superclass behaviour.
        super.onDetach();
    }
}
