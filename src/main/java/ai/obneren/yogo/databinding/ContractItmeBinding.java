/*
 * Holds the views of the contract_itme layout: a LinearLayout root with the iv_friend image and
 * the tv_name, tv_status and tv_vertify text views. inflate builds the tree from the resource and
 * passes its root to bind. bind finds the four children in order and returns the holder, or throws
 * naming the first one it could not find.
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

public final class ContractItmeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVertify;

  public ContractItmeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFriend,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvVertify) {
    this.rootView = rootView;
    this.ivFriend = ivFriend;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvVertify = tvVertify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractItmeBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // Each failed lookup sets missingId and breaks out of the block. For example, if tv_name and
    // tv_status are both absent, the block stops at tvName and the message ends with "tvName".
    missingId: {
      ImageView ivFriend = rootView.findViewById(R.id.iv_friend);
      if (ivFriend == null) {
        missingId = "ivFriend";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        missingId = "tvStatus";
        break missingId;
      }

      TextView tvVertify = rootView.findViewById(R.id.tv_vertify);
      if (tvVertify == null) {
        missingId = "tvVertify";
        break missingId;
      }

      // The root must be a LinearLayout, unlike the ConstraintLayout roots of the other bindings
      // here; a root of another type fails the cast.
      return new ContractItmeBinding((LinearLayout) rootView, ivFriend, tvName, tvStatus, tvVertify);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ContractItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contract_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
