/*
 * Fragment that inflates fragment_recycler_view and pairs it with a PlaceholderPresenter; initView
 * is empty, so nothing is bound to the layout here.
 */
package e.a.a.a.account;

import io.rong.callkit.R;

import android.view.View;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;

public class BlacklistFragment extends BaseMvpFragment {

    @Override
    public int setLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public BasePresenter createPresenter() {
        return new PlaceholderPresenter();
    }

    @Override
    public void initView(View v) {

    }
}
