/*
 * Shows a web page full screen under a status-bar spacer and a native title bar, and connects the
 * page's script messages to native handlers. onCreate reads the URL and title from the launching
 * intent, loads the page, and registers named handlers on the web view. Several of those handlers
 * receive this activity, the title bar, the spacer or the web view, so the page can drive native
 * UI. The activity is on the default EventBus from onCreate to onDestroy, and every resume
 * notifies the page through a handler call. A Bluetooth check either starts device binding or asks
 * the system to turn Bluetooth on, then checks again when that request returns RESULT_OK.
 */
package ai.obneren.yogo.webview;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.profile.bind.BindDeviceActivity;
import ai.obneren.yogo.ui.profile.bind.BindDeviceFragment;
import ai.obneren.yogo.webview.ui.WebViewTitleBarUIComponent;
import ai.obneren.yogo.webview.ui.YGBridgeWebView;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.UniversalEvent;

import app.ui.connection.dialog.MultiButtonDialog;
import app.webview.v0.TitleChromeClient;
import app.webview.bridge.AlertHandler;
import app.webview.bridge.EmptyHandler;
import app.webview.bridge.OpenUrlHandler;
import app.webview.bridge.TitleBarHandler;
import app.webview.bridge.CloseHandler;
import app.webview.bridge.WalletHandler;
import app.webview.bridge.SaveImageHandler;
import app.webview.bridge.ShareHandler;
import app.webview.bridge.VerifyHandler;
import app.util.ActivityStack;
import app.util.ScreenUtils;
import app.common.AppUtils;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class WebViewActivity extends AppCompatActivity {

    public WebViewTitleBarUIComponent titleBar;
    public YGBridgeWebView webView;
    public View statusBarPlaceholder;
    public String url;
    public String title;

    /**
     * Limited to API 23 and up because the light status-bar flag set below was added in that
     * level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_new);

        // Adds this activity to the shared ActivityStack, which other screens walk to see what is
        // currently open.
        ActivityStack.onActivityCreated(this);
        // The subscriber below gets UniversalEvent posts on the main thread from here until the
        // matching unregister in onDestroy.
        EventBus.getDefault().register(this);

        // The translucent flag is cleared so setStatusBarColor takes effect. The layout flags then
        // let content draw under the now-transparent bar, and LIGHT_STATUS_BAR switches the
        // status-bar icons to dark.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        titleBar = findViewById(R.id.title_bar);
        webView = findViewById(R.id.webview);
        statusBarPlaceholder = findViewById(R.id.statusbar_placeholder);

        // Content now extends under the system bar, so the placeholder is sized to the status-bar
        // height and screen width to push the title bar below it.
        ViewGroup.LayoutParams params = statusBarPlaceholder.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(this);
        params.width = ScreenUtils.getScreenWidth(this);
        statusBarPlaceholder.setLayoutParams(params);

        // getStringExtra returns null when the web_view_url or web_view_title extra is missing.
        url = getIntent().getStringExtra("web_view_url");
        title=getIntent().getStringExtra("web_view_title");
        webView.loadUrl(url);

        // The on-screen back button always closes the activity, whereas the hardware back key
        // first steps through web history in onKeyDown.
        titleBar.setBackClickListener(v -> {
            finish();
        });
        // Each registerHandler maps a name the page can call to a native handler. The first name
        // comes from a string resource and the rest are literals.
        webView.registerHandler(getString(R.string.web_view_navigate_to), new OpenUrlHandler(this, titleBar));
        webView.registerHandler("setNavigation", new TitleBarHandler(titleBar, statusBarPlaceholder, this, webView));
        webView.registerHandler("doQuest", new VerifyHandler(this));
        webView.registerHandler("openView", new WalletHandler(this));
        webView.registerHandler("navigationPop", new CloseHandler(this));
        webView.registerHandler("alert", new AlertHandler(this));
        webView.registerHandler("logout", new EmptyHandler(this));
        webView.registerHandler("setShareInfo", new ShareHandler(this));
        webView.registerHandler("saveImage", new SaveImageHandler(this));
        // Tapping the right text calls the page-side handler navRightButtonAction with the data
        // "Android" and no response callback, so the page decides what the button does.
        titleBar.rightText.setOnClickListener(v -> webView.callHandler("navRightButtonAction", "Android", null));
        // TitleChromeClient is given this activity and replaces any chrome client set on the view
        // earlier.
        webView.setWebChromeClient(new TitleChromeClient(this));

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate, so EventBus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UniversalEvent event) {
        // Only type 51 is acted on; every other event type is ignored.
        switch (event.getType()) {
            case 51://关闭H5页面
               finish();
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back through the page's history while there is any. Only with no
        // history left does the default handling run, which finishes the activity.
        if(keyCode==KeyEvent.KEYCODE_BACK&&webView.canGoBack()){
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate. It calls a page
        // handler whose name comes from resources, with no data and no callback.
        webView.callHandler(getString(R.string.web_view_on_show),null,null);

    }

    /**
     * When Bluetooth is on, opens BindDeviceActivity hosting BindDeviceFragment. Otherwise it
     * shows a two-button dialog whose right button asks the system to enable Bluetooth with
     * request code 200, and onActivityResult handles that result.
     */
    public void requestBluetoothAndBind() {

        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {

            BindDeviceActivity.launch(this, BindDeviceFragment.class, null);

        } else {
            final MultiButtonDialog.Builder builder = new MultiButtonDialog.Builder(this);
            builder.rightLabel = "去开启";
            builder.leftLabel = "取消";
            builder.title = "打开蓝牙";
            builder.subtitle = "你需要打开蓝牙，才能够使用硬件";

            builder.rightCallback = () -> {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(intent, 200);
            };

            builder.create().show();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d(resultCode+"");
        // Only request code 200 is handled here. RESULT_OK calls requestBluetoothAndBind again,
        // which now finds Bluetooth enabled and starts binding, while any other result for 200
        // shows a toast.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            requestBluetoothAndBind();
        } else if (requestCode == 200) {
            AppUtils.showToast("蓝牙未开启");
        }
    }
}
