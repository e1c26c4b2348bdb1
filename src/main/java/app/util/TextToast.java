/*
 * Shows a short, centred toast whose only content is the given text in a custom layout.
 */
package app.util;

import ai.obneren.base.R;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

public class TextToast extends Toast {
    public TextToast(Context context) {
        super(context);
    }

    /**
     * The hint view is cast to AppCompatTextView, so the view with that id in the layout must be
     * one. The layout is inflated without a parent because the toast holds the view.
     */
    public static void showTextToast(Context context, String text) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.item_tost_with_text_hint, null);
        TextView textView = (AppCompatTextView) root.findViewById(R.id.tv_toast_hint);
        Toast toast = new TextToast(context);
        textView.setText(text);
        toast.setView(root);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
