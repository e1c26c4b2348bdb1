/*
 * Holds the views of a search header: a LinearLayout root with a text view, an image view and a
 * nested LinearLayout. Both inflate overloads delegate to bind. bind finds etPhone, ivPhone and
 * llSearch in turn and throws on the first one missing, so a returned binding always has all
 * three.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SearchHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llSearch;

  public SearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView etPhone,
      @NonNull ImageView ivPhone, @NonNull LinearLayout llSearch) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivPhone = ivPhone;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // In this parentless inflate, the root's own layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_header, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's field name recorded.
    String missingName;
    missingId: {
      missingName = "etPhone";
      TextView etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingName = "ivPhone";
      ImageView ivPhone = rootView.findViewById(R.id.iv_phone);
      if (ivPhone == null) {
        break missingId;
      }

      missingName = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new SearchHeaderBinding((LinearLayout) rootView, etPhone, ivPhone, llSearch);
    }
    // If only ll_search is missing, the message names the field "llSearch".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
