/*
 * Lets the user edit a device name and returns it to the fragment that opened it. newInstance
 * stores the starting name in a static field, which initView copies into the edit box. The cancel
 * action closes with no result, and save rejects empty text or else sends the name in a Bundle
 * under mDeviceName and closes. A text watcher caps input at 16 characters and shows the clear
 * icon only while there is text.
 */
package ai.obneren.yogo.ui.profile.detail;

import ai.obneren.base.widget.YGTitleBar;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.common.AppUtils;

import io.rong.callkit.R;

public class EditDeviceNameFragment extends BaseMvpFragment {
    /**
     * Static, so the value is shared by every instance and must be set by newInstance before
     * initView runs.
     */
    public static String deviceName;
    @BindView(R.id.edit_device_name)
    public AppCompatEditText mEditText;
    @BindView(R.id.iv_clear_edit_device_name)
    public ImageView mClear;

    public static EditDeviceNameFragment newInstance(Bundle bundle) {
        deviceName = bundle.getString("mDeviceName");
        return new EditDeviceNameFragment();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_edit_device_name;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initTitle(YGTitleBar ygTitleBar) {
        super.initTitle(ygTitleBar);
        setStatusBar(0);
        ygTitleBar.setVisibility(View.VISIBLE);
        ygTitleBar.setTitleText("名称");
        ygTitleBar.setLeftText("取消");
        ygTitleBar.setLeftTextClick(v -> {
            pop(true);
        });
        ygTitleBar.setRightButtonText("保存");
        ygTitleBar.getRightText().setTextColor(getResources().getColor(R.color.main));
        ygTitleBar.setRightButtonClick(v -> {
            Editable editable = mEditText.getText();
            if (editable != null) {
                String editName = editable.toString();
                if (TextUtils.isEmpty(editName)) {
                    AppUtils.showToast("名称不能为空");
                } else {
                    deviceName = editName;
                    AppUtils.showToast("名称更改成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("mDeviceName", deviceName);
                    // The result code is 200; the caller checks only that the bundle carries a
                    // non-empty name.
                    setFragmentResult(200, bundle);
                    pop(true);
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        // Set before the watcher is attached, so the starting name is not length-checked and does
        // not change the clear icon's visibility.
        mEditText.setText(deviceName);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String charSequence = s.toString();
                if (charSequence.length() > 16) {
                    AppUtils.showToast("不能超过10个字符");
                    // Cutting to 16 characters calls setText, which runs this method again with
                    // length 16, so the trimming stops there; the caret is then moved to the end.
                    // A pasted 20-character name, for example, keeps its first 16.
                    mEditText.setText(charSequence.substring(0, 16));
                    mEditText.requestFocus();
                    mEditText.setSelection(mEditText.getText().length());
                }
                mClear.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mClear.setOnClickListener(v -> {
            if (mEditText.getText() != null)
                mEditText.getText().clear();
        });
    }
}
