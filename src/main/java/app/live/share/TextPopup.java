/*
 * A wrap-content popup that shows one line of text, closes on outside touch and uses the bottom
 * animation style. The constructor does all the work: it inflates the layout, configures the
 * window and writes the given title into tv_Text.
 */
package app.live.share;

import io.rong.callkit.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

public class TextPopup extends PopupWindow{

    public View contentView;
    public AppCompatTextView titleView ;
    public TextPopup(Activity context,Listener listener,String title) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_live_room_text, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);

        setAnimationStyle(R.style.popwin_anim_style__bottom);

        titleView =contentView.findViewById(R.id.tv_Text);
        // The text is set only here; later changes must go through titleView directly.
        titleView.setText(title);
    }

    public interface Listener {


    }
}
