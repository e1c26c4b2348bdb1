/*
 * One onboarding page whose subtitle and icon are chosen by pageIndex when its view is created.
 * pageIndex must be set before onViewCreated runs, and changing it later does not refresh the
 * page.
 */
package app.launch;

import ai.obneren.yogo.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import timber.log.Timber;

public class GuideFragment extends Fragment {
    /**
     * Valid values are 0 to 3; any other value matches no case and leaves the layout's own texts
     * and image in place.
     */
    public int pageIndex = 0;

    public TextView titleView;
    public TextView subtitleView;
    public AppCompatImageView iconView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.e("GuideFragment");
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iconView = view.findViewById(R.id.avi_icon);
        titleView = view.findViewById(R.id.tv_title);
        subtitleView = view.findViewById(R.id.tv_subtitle);
        // Fake bold draws the title thicker through its paint without needing a bold font.
        titleView.getPaint().setFakeBoldText(true);
        // Each case sets the title, a fixed subtitle and an icon: page 0 uses the speak icon, then
        // the talk, lucky and intimate icons for pages 1 to 3.
        switch (pageIndex) {
            case 0:
                titleView.setText("");
                subtitleView.setText("智能语音 一触即发");
                iconView.setImageResource(R.drawable.ic_speak);
                break;
            case 1:
                titleView.setText("");
                subtitleView.setText("全城车友 一聊就有");
                iconView.setImageResource(R.drawable.ic_talk);
                break;
            case 2:
                titleView.setText("");
                subtitleView.setText("主播互动 一键抽奖");
                iconView.setImageResource(R.drawable.ic_lucky);
                break;
            case 3:
                titleView.setText("");
                subtitleView.setText("美好声音 一路陪伴");
                iconView.setImageResource(R.drawable.ic_intimate);
                break;
        }
    }
}
