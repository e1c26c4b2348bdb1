/*
 * Runs a paged guide screen and, at the same time, asks for install data. The pager gets a
 * TabPagerAdapter and a GuidePageListener built around this activity, and the four indicator dots
 * are gathered into a list in page order. The skip button opens LoginActivity. Both branches of
 * the install check report to one GuideActivityHolder. If InstallEntry is not ready, it is called
 * at once with null results. Otherwise a DataRequest carrying it is posted to the client's
 * handler, so the result comes later.
 */
package ai.obneren.yogo.ui;

import ai.obneren.yogo.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.launch.GuideActivityHolder;
import app.launch.GuidePageListener;
import app.chat.adapter.TabPagerAdapter;

import install.sdk.api.InstallEntry;
import install.sdk.api.callback.InstallDataListener;

import java.util.ArrayList;
import java.util.List;

import sdkcore.install.InstallClient;
import sdkcore.install.InstallTasks;
import sdkcore.install.log.TraceLog;

public class GuideActivity extends AppCompatActivity {

    public View indicatorDot1;

    public View indicatorDot2;

    public View indicatorDot3;

    public View indicatorDot4;

    public TextView skipButton;

    public ViewPager viewPager;
    /**
     * Filled in onCreate in dot1 to dot4 order, so index 0 is the first dot; it is empty until
     * onCreate runs.
     */
    public List<View> indicatorDots = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        this.viewPager = findViewById(R.id.guide_view_pager);
        this.skipButton = findViewById(R.id.guide_skip_btn);
        this.indicatorDot1 = findViewById(R.id.guide_indicator_dot1);
        this.indicatorDot2 = findViewById(R.id.guide_indicator_dot2);
        this.indicatorDot3 = findViewById(R.id.guide_indicator_dot3);
        this.indicatorDot4 = findViewById(R.id.guide_indicator_dot4);
        this.indicatorDots.add(this.indicatorDot1);
        this.indicatorDots.add(this.indicatorDot2);
        this.indicatorDots.add(this.indicatorDot3);
        this.indicatorDots.add(this.indicatorDot4);
        this.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // Start on the first page.
        this.viewPager.setCurrentItem(0);
        this.viewPager.addOnPageChangeListener(new GuidePageListener(this));
        this.skipButton.setOnClickListener(view -> {
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing after starting login takes the guide off the back stack, so Back from
            // login does not return here.
            finish();
        });
        InstallDataListener guideActivityHolder = new GuideActivityHolder(this);
        if (!InstallEntry.isReady()) {
            // No install client available: report an empty result right away
            guideActivityHolder.onFinish(null, null);
        } else {
            InstallClient client = InstallEntry.client;
            long timeout = 0;
            TraceLog.record("getInstallData");
            Handler handler = client.handler;
            // Hand the install data request to the client's handler thread
            Message message = Message.obtain();
            message.what = 3;
            // The holder is the callback for this request, so it is the same listener as in the
            // not-ready branch.
            message.obj = new InstallTasks.DataRequest(null, timeout, guideActivityHolder);
            handler.sendMessage(message);
        }
    }
}
