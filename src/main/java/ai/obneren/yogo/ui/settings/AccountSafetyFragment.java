/*
 * Shows the account safety settings list and routes taps on its verification rows and its sign-off
 * row. On every onResume it asks the repository for verification states and passes them to the
 * presenter's dispatchStates. When showVerifyStates receives states, it stores them, combines them
 * with the current user into list items and feeds them to the adapter through observeItems.
 * handleCardClick picks a screen from the tapped item's extraValue: 0 opens the verify result
 * screen with result 100, -1 opens authentication, and 2 opens the result screen with result 200
 * and that card's stored message.
 */
package ai.obneren.yogo.ui.settings;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.authenticate.AuthenticateActivity;
import ai.obneren.yogo.ui.authenticate.VerifyResultFragment;
import ai.obneren.yogo.ui.bean.VerifyStateBean;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.MediaUtils;
import app.api.ServiceHolder;
import app.api.UserRepository;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.settings.item.ConsumerObserver;
import app.settings.item.InsetDividerItemDecoration;
import app.settings.item.ListItem;
import app.settings.item.OnItemClickListener;
import app.settings.item.SettingListAdapter;
import e.a.a.a.account.ErrorIgnoringConsumer;
import e.a.a.a.account.VerifyStatePresenter;
import e.a.a.a.account.VerifyStateView;

import butterknife.BindView;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

public class AccountSafetyFragment extends BaseMvpFragment implements VerifyStateView, OnItemClickListener {

    @BindView(R.id.rv_settings)
    public RecyclerView rvSettings;

    /**
     * Filled through observeItems, which passes each emitted list to setItems.
     */
    public SettingListAdapter adapter;

    /**
     * Last states given to showVerifyStates; null until then, and handleCardClick ignores result-2
     * taps while it is null.
     */
    public List<VerifyStateBean> verifyStates;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_account_safety;
    }

    @Override
    public BasePresenter createPresenter() {
        return new VerifyStatePresenter();
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText(getResources().getString(R.string.settings_account_safety));
        setStatusBar(0);
    }

    @Override
    public void initView(View view) {
        adapter = new SettingListAdapter(getActivity());
        adapter.itemClickListener = this;
        rvSettings.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvSettings.setAdapter(adapter);
        rvSettings.addItemDecoration(new InsetDividerItemDecoration(MediaUtils.dpToPx(16), MediaUtils.dpToPx(1F), 0,
                MediaUtils.dpToPx(16), 1, 3));
    }

    @Override
    public DisposableObserver<List<ListItem>> observeItems() {
        return new ConsumerObserver<>(adapter::setItems);
    }

    @Override
    public void onItemClick(View v, ListItem item, int position) {
        // Rows are identified by their leftText string resource id; items whose leftText is not an
        // Integer are ignored.
        if (item.leftText instanceof Integer) {
            int title = (int) item.leftText;
            switch (title) {

                // Card types used below: 2 for this row, 3 for the driving license row and 1 for
                // the name row; handleCardClick also uses the type as an index into the stored
                // states.
                case R.string.settings_account_verify_driver_license:
                    handleCardClick(item, 2);
                    break;

                case R.string.settings_account_verify_driving_license:
                    handleCardClick(item, 3);
                    break;

                case R.string.settings_account_verify_name:
                    handleCardClick(item, 1);
                    break;

                case R.string.settings_account_safety_sign_off:
                    EmptyActivity.start(_mActivity, SignOffFragment.class, null);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a screen opened here requests the states again;
        // errors go to ErrorIgnoringConsumer.
        VerifyStatePresenter presenter = (VerifyStatePresenter) this.presenter;
        presenter.addSubscription(UserRepository.INSTANCE.getVerifyStates(),
                new ConsumerObserver(states -> presenter.dispatchStates((List) states),
                        ErrorIgnoringConsumer.INSTANCE));
    }

    public final void handleCardClick(ListItem item, int cardType) {
        // Any extraValue other than 0, -1 or 2 does nothing.
        if (item.extraValue == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("card_type", cardType);
            bundle.putInt("card_verify_result", 100);
            EmptyActivity.start(_mActivity, VerifyResultFragment.class, bundle);
        } else if (item.extraValue == -1) {
            AuthenticateActivity.start(_mActivity, cardType);
        } else if (item.extraValue == 2) {
            if (verifyStates == null) {
                return;
            }
            // Index is cardType - 1 (type 2 reads element 1), so the list must hold one state per
            // card type in type order.
            VerifyStateBean verifyState = verifyStates.get(cardType - 1);
            String message = verifyState.getResultMsg();
            Bundle bundle = new Bundle();
            bundle.putInt("card_type", cardType);
            bundle.putInt("card_verify_result", 200);
            bundle.putString("verify_result_message", message);
            EmptyActivity.start(_mActivity, VerifyResultFragment.class, bundle);
        }
    }

    @Override
    public void showVerifyStates(List<VerifyStateBean> states) {
        verifyStates = states;
        VerifyStatePresenter presenter = (VerifyStatePresenter) this.presenter;
        // Maps the current user together with the states into list items, delivered to the
        // observer that observeItems returns.
        presenter.addSubscription(
                UserRepository.INSTANCE.getCurrentUser().map(user -> VerifyStatePresenter.buildVerifyItems(states, user)),
                presenter.getView().observeItems());
    }
}
