/*
 * Binds a small row layout with an icon and a label under a LinearLayout root. inflate loads the
 * layout and passes it to bind, which requires the icon first and then the label before building
 * the binding.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vivo.push.R;

public final class BtnIconRadioBinding implements ViewBinding {
    @NonNull
    public final ImageView radio;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView text;

    public BtnIconRadioBinding(@NonNull LinearLayout rootView, @NonNull ImageView radio, @NonNull TextView text) {
        this.rootView = rootView;
        this.radio = radio;
        this.text = text;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BtnIconRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtnIconRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached. When attachToParent is true, the root is added to parent, which
        // must then be non-null.
        View root = inflater.inflate(R.layout.btn_icon_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtnIconRadioBinding bind(@NonNull View rootView) {
        // Becomes radio if the icon lookup fails, otherwise text if the label lookup fails; text
        // is never looked up when radio is missing.
        String missingId;
        ImageView radio = (ImageView) rootView.findViewById(R.id.radio);
        if (radio != null) {
            TextView text = (TextView) rootView.findViewById(butterknife.R.id.text);
            if (text != null) {
                // The cast requires the root to be a LinearLayout.
                return new BtnIconRadioBinding((LinearLayout) rootView, radio, text);
            }
            missingId = "text";
        } else {
            missingId = "radio";
        }
        // Same prefix as the other bindings, followed by radio or text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
