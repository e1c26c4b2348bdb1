/*
 * Binds the view_live_online_indicator layout: a LinearLayout root holding a SimpleDraweeView, an
 * inner LinearLayout and an AppCompatTextView. inflate creates the tree and calls bind on its
 * root. bind finds the three children by ID, stopping at the first one that is absent with a
 * NullPointerException naming it. The resulting object only stores the references and exposes the
 * root through getRoot.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewLiveOnlineIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivOnlineIcon;

  @NonNull
  public final LinearLayout llOnlineLayout;

  @NonNull
  public final AppCompatTextView tvOnlineText;

  /**
   * Keeps the given views as they are; no lookup or null check happens here.
   */
  public ViewLiveOnlineIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivOnlineIcon, @NonNull LinearLayout llOnlineLayout,
      @NonNull AppCompatTextView tvOnlineText) {
    this.rootView = rootView;
    this.ivOnlineIcon = ivOnlineIcon;
    this.llOnlineLayout = llOnlineLayout;
    this.tvOnlineText = tvOnlineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than a plain View, so callers get the concrete root
    // class without casting.
    return rootView;
  }

  @NonNull
  public static ViewLiveOnlineIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveOnlineIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.view_live_online_indicator, parent, false);
    // addView is called on parent, so this branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveOnlineIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // Lookups run in the order ivOnlineIcon, llOnlineLayout, tvOnlineText; the first failure
    // decides the reported name.
    missingId: {
      id = R.id.iv_OnlineIcon;
      missingId = "ivOnlineIcon";
      SimpleDraweeView ivOnlineIcon = rootView.findViewById(id);
      if (ivOnlineIcon == null) {
        break missingId;
      }

      // findViewById also matches rootView itself. If the root carries this ID, the same
      // LinearLayout fills both rootView and llOnlineLayout.
      id = R.id.ll_OnlineLayout;
      missingId = "llOnlineLayout";
      LinearLayout llOnlineLayout = rootView.findViewById(id);
      if (llOnlineLayout == null) {
        break missingId;
      }

      id = R.id.tv_OnlineText;
      missingId = "tvOnlineText";
      AppCompatTextView tvOnlineText = rootView.findViewById(id);
      if (tvOnlineText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ViewLiveOnlineIndicatorBinding((LinearLayout) rootView, ivOnlineIcon,
          llOnlineLayout, tvOnlineText);
    }
    // For example, when ivOnlineIcon resolves but llOnlineLayout does not, the message reads
    // "Missing required view with ID: llOnlineLayout", and tvOnlineText is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
