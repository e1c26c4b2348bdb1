/*
 * Tab item view that inflates icon_tab_item into itself and keeps its title, icon and subtitle
 * views so callers can fill them.
 */
package app.live.rx;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.rong.callkit.R;

public class IconTabView extends RelativeLayout {
    public TextView titleView;
    public ImageView iconView;
    public TextView subtitleView;

    public IconTabView(Context context) {
        // This is the only constructor declared, so the view can't be created from XML, which
        // needs a (Context, AttributeSet) constructor.
        super(context, null, 0);
        View v = inflate(getContext(), R.layout.icon_tab_item, this);
        titleView = v.findViewById(R.id.tv_Title);
        iconView = v.findViewById(R.id.tv_Icon);
        subtitleView = v.findViewById(R.id.tv_SubTitle);
    }
}
