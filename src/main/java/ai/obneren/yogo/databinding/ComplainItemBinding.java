/*
 * Binds the complain_item layout, a LinearLayout root holding a RadioButton under rg_name. inflate
 * turns the layout into views and passes the root to bind, which builds the binding only when that
 * button is found.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ComplainItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton rgName;

  public ComplainItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rgName) {
    this.rootView = rootView;
    this.rgName = rgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.complain_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplainItemBinding bind(@NonNull View rootView) {
    RadioButton rgName = rootView.findViewById(R.id.rg_name);
    if (rgName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rgName"));
    }

    // Throws ClassCastException if the root passed in is not a LinearLayout.
    return new ComplainItemBinding((LinearLayout) rootView, rgName);
  }
}
