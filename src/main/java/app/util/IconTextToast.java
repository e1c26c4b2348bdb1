/*
 * Shows a short toast, centred on screen, whose custom layout puts an icon beside a text.
 */
package app.util;

import ai.obneren.base.R;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

public class IconTextToast extends Toast {
  public IconTextToast(Context context) {
    super(context);
  }

  /**
   * The layout is inflated without a parent because the toast holds the view. The text and
   * drawable are set before show, and no reference is kept after the toast is shown.
   */
  public static void showIconToast(Context context, String text, @DrawableRes int resId) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View root = inflater.inflate(R.layout.item_tost_with_icon_text, null);
    ImageView imageView = root.findViewById(R.id.itwit_image);
    TextView textView = root.findViewById(R.id.itwit_text);
    textView.setText(text);
    imageView.setImageResource(resId);
    Toast toast = new IconTextToast(context);
    toast.setView(root);
    toast.setDuration(Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }
}
