/*
 * Resolves four child views of layout_input_auth_code (an edit text, a separator View and two text
 * views) beneath a ConstraintLayout root and keeps them as final fields. Both inflate overloads
 * end in bind, which looks the IDs up in a fixed order and throws on the first one absent, so a
 * binding built by bind never holds a null view.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.callkit.R;

public final class LayoutInputAuthCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etAuthCode;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView tvGetAuthCode;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Assigns fields without validation; views passed here directly skip the presence checks that
   * bind performs.
   */
  public LayoutInputAuthCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etAuthCode, @NonNull View separator,
      @NonNull AppCompatTextView tvGetAuthCode, @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.etAuthCode = etAuthCode;
    this.separator = separator;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputAuthCodeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.et_auth_code;
      missingId = "etAuthCode";
      AppCompatEditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      // R here is the imported io.rong.callkit.R, so this fully qualified form yields the same
      // constant as R.id.separator.
      id = io.rong.callkit.R.id.separator;
      missingId = "separator";
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      missingId = "tvGetAuthCode";
      AppCompatTextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_label;
      missingId = "tvLabel";
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutInputAuthCodeBinding((ConstraintLayout) rootView, etAuthCode, separator,
          tvGetAuthCode, tvLabel);
    }
    // Reached only through a break. The message joins a fixed prefix with the field name, for
    // example "Missing required view with ID: tvLabel" when tv_label is the first lookup that
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutInputAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input_auth_code, parent, false);
    // When attachToParent is true, parent must be non-null or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
