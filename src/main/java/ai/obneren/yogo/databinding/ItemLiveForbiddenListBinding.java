/*
 * Wraps an inflated item_live_forbidden_list row: a ConstraintLayout holding an avatar image, a
 * name text and a RoundCornerTextView. The inflate overloads create the tree and pass it to bind,
 * which resolves the three children in order. It returns the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing field. The fields are final,
 * so one binding always points at the same views and is reused by rebinding data, not views.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemLiveForbiddenListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final RoundCornerTextView tvUnForbidden;

  public ItemLiveForbiddenListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull AppCompatTextView tvName,
      @NonNull RoundCornerTextView tvUnForbidden) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvUnForbidden = tvUnForbidden;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveForbiddenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveForbiddenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_forbidden_list, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so root stays the inflated layout that bind
      // expects; a true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveForbiddenListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_un_forbidden;
      missingId = "tvUnForbidden";
      // The declared type RoundCornerTextView must match the XML element; findViewById's generic
      // return makes a mismatch show up as ClassCastException here.
      RoundCornerTextView tvUnForbidden = rootView.findViewById(id);
      if (tvUnForbidden == null) {
        break missingId;
      }

      return new ItemLiveForbiddenListBinding((ConstraintLayout) rootView, ivAvatar, tvName,
          tvUnForbidden);
    }
    // Example: iv_avatar and tv_name found but tv_un_forbidden absent gives "Missing required view
    // with ID: tvUnForbidden"; only the first miss is ever reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
