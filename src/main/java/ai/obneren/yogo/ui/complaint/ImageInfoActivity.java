/*
 * Previews one attached complaint photo, named by the image_uri and image_position extras, and
 * offers a delete button that asks for confirmation in a BottomOptionsDialog. The title shows the
 * photo's 1-based slot out of three. The confirmation is handled by an ImageInfoClickListener
 * bound to this activity.
 */
package ai.obneren.yogo.ui.complaint;

import ai.obneren.base.widget.YGTitleBar;
import io.rong.callkit.R;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.MediaUtils;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.complaint.ImageInfoClickListener;
import app.complaint.ImageInfoPresenter;
import app.core.main.widget.dialog.BottomOptionsDialog;

import com.bumptech.glide.Glide;

public class ImageInfoActivity extends BaseActivity {

    @BindView(R.id.iv_show)
    public ImageView imageView;
    /**
     * Taken from the title bar in initTitle; initView writes to it, so initView relies on
     * initTitle having run first.
     */
    public TextView titleText;
    public int position;

    @Override
    public int setLayout() {
        return R.layout.activity_image_info;
    }

    @Override
    public BasePresenter createPresent() {
        return new ImageInfoPresenter();
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setVisibility(View.VISIBLE);
        titleText = titleBar.getTitleText();
        setStatusBar(0);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String imageUri = intent.getStringExtra("image_uri");
        position = intent.getIntExtra("image_position", 0);
        // Shows a 1-based slot; for example, position 0 reads 1/3.
        titleText.setText(TextUtils.concat(String.valueOf(position + 1), "/3"));
        // Glide loads the photo from the file path passed as image_uri.
        Glide.with(this).load(imageUri).into(imageView);
    }

    @OnClick({R.id.btn_delete})
    public void OnClick(View v) {
        if (MediaUtils.isDoubleClick()) {
            return;
        }
        int id = v.getId();
        switch (id) {
            case R.id.btn_delete:
                BottomOptionsDialog.DialogConfig config = new BottomOptionsDialog.DialogConfig();
                // The dialog can be closed with back or by tapping outside it.
                config.outsideCancelable = true;
                config.cancelable = true;
                config.content = "确定删除该照片";
                config.positiveTextRes = R.string.confirm;
                config.negativeTextRes = R.string.cancel;
                // Bound to this activity so the confirm handling can act on it.
                config.listener = new ImageInfoClickListener(ImageInfoActivity.this);
                BottomOptionsDialog dialog = new BottomOptionsDialog();
                dialog.config = config;
                dialog.show(getSupportFragmentManager(), null);
                break;
            default:
                break;
        }
    }
}
