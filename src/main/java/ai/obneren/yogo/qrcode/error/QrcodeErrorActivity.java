/*
 * Screen that shows a string passed in the launching Intent under GlobalContact.OTHERS and copies
 * it to the system clipboard when tv_copy is tapped. initView reads the extra once and stores it
 * in qrcodeUrl, and onClick later reads that field, so the copied text is the same text that was
 * shown. The layout comes from setLayout and the presenter from createPresent.
 */
package ai.obneren.yogo.qrcode.error;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.GlobalContact;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.util.MediaUtils;
import app.common.AppUtils;

public class QrcodeErrorActivity extends BaseMvpActivity {

    @BindView(R.id.tv_qrcode_url)
    public AppCompatTextView tv_qrcode_url;

    /**
     * Set only in initView, so it stays null if getIntent returned null.
     */
    public String qrcodeUrl;

    @Override
    public BasePresenter createPresent() {
        return new QrcodeErrorPresenter();
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setVisibility(View.VISIBLE);
        setStatusBar(Color.TRANSPARENT);
        titleBar.setLeftIcon(R.drawable.icon_back_dark);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Without an Intent there is nothing to show, and the text view keeps its layout content.
        if (intent == null) {
            return;
        }

        // A missing extra gives null, and both the field and the text view receive that null.
        String qrcodeUrl = intent.getStringExtra(GlobalContact.OTHERS);
        this.qrcodeUrl = qrcodeUrl;
        tv_qrcode_url.setText(qrcodeUrl);
    }

    @OnClick({R.id.tv_copy})
    public void onClick(View v) {
        // Drops a tap that MediaUtils reports as a double click, so one tap gives one copy and one
        // toast.
        if (MediaUtils.isDoubleClick()) {
            return;
        }

        switch (v.getId()){
            case R.id.tv_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("simple text", qrcodeUrl);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);

                AppUtils.showToast("复制成功！");
                break;
        }
        
    }

    @Override
    public int setLayout() {
        return R.layout.activity_qrcode_error;
    }
}
