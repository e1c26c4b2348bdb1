/*
 * Fragment that sizes one card preview from the screen width and shows an image source picker when
 * either card side is tapped. The picker's first option opens MuteFragment in EmptyActivity, and
 * the second starts the returned intent for a result with code 24577. The fragment reuses the
 * authenticate layout and creates no presenter.
 */
package ai.obneren.yogo.ui.authenticate;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.ui.settings.EmptyActivity;

import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.MediaUtils;
import app.util.ScreenUtils;
import app.chooser.ImageSourcePicker;
import app.mute.MuteFragment;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;

import io.rong.callkit.R;

import timber.log.Timber;

public class VerifyNameFragment extends BaseMvpFragment {

    @BindView(R.id.card_front)
    public ImageView mIdCardFront;


    @Override
    public void initTitle(YGTitleBar ygTitleBar) {
        super.initTitle(ygTitleBar);
        ygTitleBar.setVisibility(View.VISIBLE);
        ygTitleBar.setTitleText("实名认证");
        setStatusBar(0);
    }

    @Override
    public void initView(View view) {

        int screenWidth = ScreenUtils.getScreenWidth(requireActivity());
        float width = screenWidth;

        ViewGroup.LayoutParams params = mIdCardFront.getLayoutParams();
        // Width is the screen width passed through dpToPx minus 24 dp, and height is dpToPx(220 ×
        // width / 351); for example, a width of 351 gives dpToPx(220) and a width of 702 gives
        // dpToPx(440).
        params.width = ScreenUtils.dpToPx(width) - ScreenUtils.dpToPx(24.0F);
        params.height = ScreenUtils.dpToPx(220.0F / (351.0F / width));
        mIdCardFront.setLayoutParams(params);

        Timber.d("screenWidth = " + screenWidth + "params.height = " + params.height);

    }

    public final void showImageChooser() {
        ImageSourcePicker imageSourcePicker = new ImageSourcePicker(_mActivity);
        imageSourcePicker.resultCallback = (view, position, which, data) -> {
            // A null intent from the picker leaves nothing to start.
            if (data == null) {
                return;
            }
            if (which == 0) {
                EmptyActivity.start(_mActivity, MuteFragment.class, null);
            } else if (which == 1) {
                startActivityForResult(data, 24577);
            }
        };
        imageSourcePicker.buildOptions().show(getChildFragmentManager(), "IMAGE_CHOOSER");
    }

    @OnClick({R.id.card_front, R.id.card_front_button, R.id.card_front_text, R.id.card_back, R.id.card_back_button, R.id.card_back_text})
    public void onClick(View view) {

        // A tap that MediaUtils.isDoubleClick reports as a double click is ignored.
        if (MediaUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.card_front:
            case R.id.card_front_button:
            case R.id.card_front_text:
                showImageChooser();
                break;
            case R.id.card_back:
            case R.id.card_back_button:
            case R.id.card_back_text:
                // A tap on the back side also opens the camera and releases it immediately, after
                // showing the chooser.
                showImageChooser();
                Camera camera = Camera.open();
                if (camera != null) {
                    camera.release();
                }
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used by this fragment.
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_authenticate;
    }
}
