/*
 * Binds the six child views of the fragment_map layout to final fields, among them a custom
 * ExploreUserCard and a Fresco SimpleDraweeView. inflate builds the tree and defers to bind. bind
 * checks each id in order and either returns the binding or throws a NullPointerException naming
 * the first view not found.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.view.ExploreUserCard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View baseLine;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView etSearch;

  @NonNull
  public final SimpleDraweeView ivPortrait;

  @NonNull
  public final AppCompatImageView locate;

  @NonNull
  public final ExploreUserCard userCard;

  public FragmentMapBinding(@NonNull ConstraintLayout rootView, @NonNull View baseLine,
      @NonNull FrameLayout container, @NonNull AppCompatTextView etSearch,
      @NonNull SimpleDraweeView ivPortrait, @NonNull AppCompatImageView locate,
      @NonNull ExploreUserCard userCard) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.container = container;
    this.etSearch = etSearch;
    this.ivPortrait = ivPortrait;
    this.locate = locate;
    this.userCard = userCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the parent only shapes its layout params.
    // Attaching is done explicitly below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the error message
    String missingId;
    // Every lookup is preceded by setting missingId to its field name, so a null result breaks
    // with the right name. If the locate view were absent, the first four lookups would succeed,
    // the error would name "locate", and userCard would never be searched.
    missingId: {
      missingId = "baseLine";
      View baseLine = rootView.findViewById(R.id.base_line);
      if (baseLine == null) {
        break missingId;
      }

      missingId = "container";
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "etSearch";
      AppCompatTextView etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "ivPortrait";
      SimpleDraweeView ivPortrait = rootView.findViewById(R.id.iv_portrait);
      if (ivPortrait == null) {
        break missingId;
      }

      missingId = "locate";
      AppCompatImageView locate = rootView.findViewById(R.id.locate);
      if (locate == null) {
        break missingId;
      }

      missingId = "userCard";
      ExploreUserCard userCard = rootView.findViewById(R.id.user_card);
      if (userCard == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The root must itself be a ConstraintLayout for
      // the cast.
      return new FragmentMapBinding((ConstraintLayout) rootView, baseLine, container, etSearch,
          ivPortrait, locate, userCard);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
