/*
 * Wraps a friend-selection list item: a LinearLayout root holding a RelativeLayout, a selection
 * image, a portrait in the project's SelectableRoundedImageView and a name text. Inflating and
 * binding an existing view both end in bind. bind resolves the four children in field order and
 * returns a holder only when every lookup succeeds; otherwise it throws, naming the first missing
 * field.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.SelectableRoundedImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SelectFragmentFriendItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cbSelect;

  /**
   * This field is typed as the custom SelectableRoundedImageView, so the view with id iv_portrait
   * must be that class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  @NonNull
  public final RelativeLayout llFrienditem;

  @NonNull
  public final TextView tvFriendname;

  public SelectFragmentFriendItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbSelect, @NonNull SelectableRoundedImageView ivPortrait,
      @NonNull RelativeLayout llFrienditem, @NonNull TextView tvFriendname) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivPortrait = ivPortrait;
    this.llFrienditem = llFrienditem;
    this.tvFriendname = tvFriendname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFragmentFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFragmentFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached from the parent. When attachToParent is true it is added right
    // after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_fragment_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFragmentFriendItemBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's field name recorded.
    String missingName;
    missingId: {
      missingName = "cbSelect";
      ImageView cbSelect = rootView.findViewById(R.id.cb_select);
      if (cbSelect == null) {
        break missingId;
      }

      missingName = "ivPortrait";
      SelectableRoundedImageView ivPortrait = rootView.findViewById(R.id.iv_portrait);
      if (ivPortrait == null) {
        break missingId;
      }

      missingName = "llFrienditem";
      RelativeLayout llFrienditem = rootView.findViewById(R.id.ll_frienditem);
      if (llFrienditem == null) {
        break missingId;
      }

      missingName = "tvFriendname";
      TextView tvFriendname = rootView.findViewById(R.id.tv_friendname);
      if (tvFriendname == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and any other root type throws ClassCastException.
      return new SelectFragmentFriendItemBinding((LinearLayout) rootView, cbSelect, ivPortrait,
          llFrienditem, tvFriendname);
    }
    // If cb_select and iv_portrait are found but ll_frienditem is absent, the message is "Missing
    // required view with ID: llFrienditem".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
