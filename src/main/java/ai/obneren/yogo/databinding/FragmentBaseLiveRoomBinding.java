/*
 * Binds the fragment_base_live_room layout's children (a bottom bar, a background image, an
 * included common layout, an inner root layout and two Space views) to typed final fields. The
 * inflate overloads inflate the layout and pass its root to bind, which can also be called on a
 * root created elsewhere. bind checks six IDs in declaration order and throws on the first missing
 * one; during that walk the included layout is wrapped in a LayoutLiveCommonBinding. The layout
 * and ID constants here are read from io.rong.callkit.R, the R class imported above.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.ui.liveroom.MainBottomBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.callkit.R;

/**
 * All fields are final and set once; liveRoomCommonLayout is a child binding, not a View.
 */
public final class FragmentBaseLiveRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainBottomBar bottomBarLayout;

  @NonNull
  public final SimpleDraweeView liveRoomBackgroundImage;

  @NonNull
  public final LayoutLiveCommonBinding liveRoomCommonLayout;

  @NonNull
  public final ConstraintLayout liveRoomRootLayout;

  /**
   * navigationBarSpace and statusBarSpace are Space views, which take up room in the layout but
   * draw nothing.
   */
  @NonNull
  public final Space navigationBarSpace;

  @NonNull
  public final Space statusBarSpace;

  public FragmentBaseLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainBottomBar bottomBarLayout, @NonNull SimpleDraweeView liveRoomBackgroundImage,
      @NonNull LayoutLiveCommonBinding liveRoomCommonLayout,
      @NonNull ConstraintLayout liveRoomRootLayout, @NonNull Space navigationBarSpace,
      @NonNull Space statusBarSpace) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.liveRoomBackgroundImage = liveRoomBackgroundImage;
    this.liveRoomCommonLayout = liveRoomCommonLayout;
    this.liveRoomRootLayout = liveRoomRootLayout;
    this.navigationBarSpace = navigationBarSpace;
    this.statusBarSpace = statusBarSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_base_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseLiveRoomBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "bottomBarLayout";
      MainBottomBar bottomBarLayout = rootView.findViewById(R.id.bottomBarLayout);
      if (bottomBarLayout == null) {
        break missingId;
      }

      missingId = "liveRoomBackgroundImage";
      SimpleDraweeView liveRoomBackgroundImage = rootView.findViewById(R.id.liveRoomBackgroundImage);
      if (liveRoomBackgroundImage == null) {
        break missingId;
      }

      missingId = "liveRoomCommonLayout";
      // Kept as a plain View; the included layout's own views are found by the nested bind call
      // that follows.
      View liveRoomCommonLayout = rootView.findViewById(R.id.liveRoomCommonLayout);
      if (liveRoomCommonLayout == null) {
        break missingId;
      }
      // Runs before the last three lookups, so a failure inside the nested bind surfaces before
      // liveRoomRootLayout or the Space views are checked.
      LayoutLiveCommonBinding binding_liveRoomCommonLayout = LayoutLiveCommonBinding.bind(liveRoomCommonLayout);

      missingId = "liveRoomRootLayout";
      ConstraintLayout liveRoomRootLayout = rootView.findViewById(R.id.liveRoomRootLayout);
      if (liveRoomRootLayout == null) {
        break missingId;
      }

      missingId = "navigationBarSpace";
      Space navigationBarSpace = rootView.findViewById(R.id.navigationBarSpace);
      if (navigationBarSpace == null) {
        break missingId;
      }

      missingId = "statusBarSpace";
      Space statusBarSpace = rootView.findViewById(R.id.statusBarSpace);
      if (statusBarSpace == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new FragmentBaseLiveRoomBinding((ConstraintLayout) rootView, bottomBarLayout,
          liveRoomBackgroundImage, binding_liveRoomCommonLayout, liveRoomRootLayout,
          navigationBarSpace, statusBarSpace);
    }
    // missingId holds the field name of the failing step, such as statusBarSpace when only that ID
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
