/*
 * Collects feedback text of up to 200 characters plus a contact string and submits them. Typing
 * feedback updates the counter and enables submit only while the text is non-empty; the contact
 * field is not required. On submit, the handler reads both fields through the view methods, passes
 * the map to HttpClientManager and calls submitFeedback. It then turns the response into a
 * Completable. showComplete toasts, hides the keyboard and pops; showError logs and toasts. While
 * attached, the host window leaves fullscreen and resizes for the keyboard, and detaching sets
 * fullscreen again.
 */
package ai.obneren.yogo.ui.settings;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.network.repository.BaseApiResponse;

import ai.obneren.yogo.R;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.ArrayMap;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.AppUtils;
import app.api.HttpClientManager;
import app.api.ServiceHolder;
import app.api.UserRepository;
import app.api.YogoApi;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.util.TextChangeListener;
import e.a.a.a.account.LoadObserver;
import e.a.a.a.account.LoadPresenter;
import e.a.a.a.account.LoadView;

import butterknife.BindView;

import java.util.Locale;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import timber.log.Timber;

/**
 * Feedback page.
 */
public class FeedbackFragment extends BaseMvpFragment implements LoadView {

    @BindView(R.id.et_feedback)
    public AppCompatEditText etFeedback;

    @BindView(R.id.et_contact)
    public AppCompatEditText etContact;

    @BindView(R.id.tv_count)
    public AppCompatTextView tvCount;

    @BindView(R.id.tv_submit)
    public AppCompatTextView tvSubmit;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public BasePresenter createPresenter() {
        return new LoadPresenter();
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText(getResources().getString(R.string.feedback));
        setStatusBar(0);
        titleBar.setOnLeftIconClick(v -> {
            hideSoftInput();
            pop(true);
        });
    }

    @Override
    public void initView(View view) {
        // This 200 cap must match the 200 shown in the counter text.
        etFeedback.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        etFeedback.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Typing 5 characters shows "5/200" and enables submit; deleting everything
                // disables it again.
                tvSubmit.setEnabled(etFeedback.getText() != null && etFeedback.getText().length() > 0);
                tvCount.setText(String.format(Locale.getDefault(), "%d/%d", s.length(), 200));
            }
        });
        etContact.addTextChangedListener(new TextChangeListener(sequence -> {}));
        tvSubmit.setOnClickListener(v -> {
            LoadPresenter presenter = (LoadPresenter) this.presenter;
            UserRepository repository = UserRepository.INSTANCE;
            // getHint returns the feedback field and getText the contact field.
            String feedback = presenter.getView().getHint();
            String contact = presenter.getView().getText();
            ArrayMap map = new ArrayMap();
            map.put("feedbackDesc", feedback);
            map.put("contact", contact);
            YogoApi api = repository.service;
            // The map is handed to HttpClientManager before the request is built from it.
            HttpClientManager.instance.addCommonParams(map);
            // toCompletable turns the API response into a Completable, so LoadObserver sees a
            // single completion or error.
            presenter.addSubscription(api.submitFeedback(map).flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable),
                    new LoadObserver(presenter));
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Changes the host activity's window, not the fragment's, so onDetach must undo it.
        getSupportDelegate().activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportDelegate().activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onDetach() {
        // Restores fullscreen before detaching from the activity whose window onAttach changed.
        getSupportDelegate().activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onDetach();
    }

    /**
     * Supplies the feedback field's text to the submit handler through the view interface.
     */
    @Override
    public String getHint() {
        return etFeedback.getText().toString();
    }

    @Override
    public String getText() {
        return etContact.getText().toString();
    }

    @Override
    public void showComplete() {
        Timber.d("onSubmitSuccess");
        AppUtils.showToast("提交成功");
        // Hides the keyboard before popping, so it does not stay up over the previous screen.
        hideSoftInput();
        pop(true);
    }

    @Override
    public void showError(Throwable error) {
        Timber.e(error, "onSubmitFailed:%s", error.getLocalizedMessage());
        AppUtils.showToast("提交失败");
    }
}
