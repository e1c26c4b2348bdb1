/*
 * Binds the view_wallet_rule_item layout: a LinearLayout root holding a rule title text, a rule
 * content text and a plain view found by v_separator. The inflate overloads inflate the layout
 * unattached, add it to the parent only when attachToParent is true, and pass the root to bind.
 * bind looks up content, then title, then separator, and throws a NullPointerException naming the
 * first absent one.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewWalletRuleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvRuleContent;

  @NonNull
  public final AppCompatTextView tvRuleTitle;

  @NonNull
  public final View vSeparator;

  public ViewWalletRuleItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvRuleContent, @NonNull AppCompatTextView tvRuleTitle,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleTitle = tvRuleTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return this layout's root even when a parent is given, so
    // bind receives the LinearLayout it casts.
    View root = inflater.inflate(R.layout.view_wallet_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletRuleItemBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out of this block with missingId still naming that field, and the
    // later lookups are skipped.
    missingId: {
      missingId = "tvRuleContent";
      AppCompatTextView tvRuleContent = rootView.findViewById(R.id.tv_rule_content);
      if (tvRuleContent == null) {
        break missingId;
      }

      missingId = "tvRuleTitle";
      AppCompatTextView tvRuleTitle = rootView.findViewById(R.id.tv_rule_title);
      if (tvRuleTitle == null) {
        break missingId;
      }

      missingId = "vSeparator";
      View vSeparator = rootView.findViewById(R.id.v_separator);
      if (vSeparator == null) {
        break missingId;
      }

      return new ViewWalletRuleItemBinding((LinearLayout) rootView, tvRuleContent, tvRuleTitle,
          vSeparator);
    }
    // Example: with both texts present but v_separator absent, the message is "Missing required
    // view with ID: vSeparator".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
