/*
 * Fragment that only supplies its layout; it sets up no views and creates no presenter.
 */
package app.mute;

import ai.obneren.yogo.R;
import android.view.View;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;

public class MuteFragment extends BaseMvpFragment {
    @Override
    public int setLayoutId() {
        return R.layout.fragment_mute;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
