/*
 * Gives typed access to the views of the bind-device layout: guide image and three guide tips,
 * top, bottom, content and right texts, a constraint Group, a swipe list, the select-device
 * container and a right-side image. An instance comes from inflate, which inflates the layout and
 * calls bind on its root, or from bind on an existing view. bind looks up twelve children by id
 * one after another and throws on the first one absent, so an instance it returns has every field
 * set.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class FragmentBindDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fbdBindGuide;

  @NonNull
  public final TextView fbdBindGuideTips;

  @NonNull
  public final TextView fbdBindGuideTipsSecond;

  @NonNull
  public final TextView fbdBindGuideTipsThird;

  @NonNull
  public final TextView fbdBottomTips;

  @NonNull
  public final TextView fbdContentText;

  /**
   * A ConstraintLayout Group holds no content of its own; it applies visibility and elevation
   * changes to the views it references in the layout.
   */
  @NonNull
  public final Group fbdGroup;

  @NonNull
  public final SwipeRecyclerView fbdRecyclerView;

  @NonNull
  public final TextView fbdRightText;

  @NonNull
  public final ConstraintLayout fbdSelectDeviceLayout;

  @NonNull
  public final TextView fbdTopTips;

  @NonNull
  public final ImageView fdbRightProgressBar;

  /**
   * Stores the views as given and checks nothing; the null guarantee for the fields comes from
   * bind, which calls this only after every lookup succeeded.
   */
  public FragmentBindDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fbdBindGuide, @NonNull TextView fbdBindGuideTips,
      @NonNull TextView fbdBindGuideTipsSecond, @NonNull TextView fbdBindGuideTipsThird,
      @NonNull TextView fbdBottomTips, @NonNull TextView fbdContentText, @NonNull Group fbdGroup,
      @NonNull SwipeRecyclerView fbdRecyclerView, @NonNull TextView fbdRightText,
      @NonNull ConstraintLayout fbdSelectDeviceLayout, @NonNull TextView fbdTopTips,
      @NonNull ImageView fdbRightProgressBar) {
    this.rootView = rootView;
    this.fbdBindGuide = fbdBindGuide;
    this.fbdBindGuideTips = fbdBindGuideTips;
    this.fbdBindGuideTipsSecond = fbdBindGuideTipsSecond;
    this.fbdBindGuideTipsThird = fbdBindGuideTipsThird;
    this.fbdBottomTips = fbdBottomTips;
    this.fbdContentText = fbdContentText;
    this.fbdGroup = fbdGroup;
    this.fbdRecyclerView = fbdRecyclerView;
    this.fbdRightText = fbdRightText;
    this.fbdSelectDeviceLayout = fbdSelectDeviceLayout;
    this.fbdTopTips = fbdTopTips;
    this.fdbRightProgressBar = fdbRightProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, so adding it to a container
    // places the whole layout.
    return rootView;
  }

  @NonNull
  public static FragmentBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; without a parent the root gets no layout params
    // from one, so the caller must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root, which bind casts; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_bind_device, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    int id;
    String missingId;
    // Lookups run in declaration order and stop at the first failure, so when several views are
    // absent only the earliest is named; with both fbd_group and fbd_topTips missing the message
    // names fbdGroup.
    missingId: {
      id = R.id.fbd_bindGuide;
      missingId = "fbdBindGuide";
      ImageView fbdBindGuide = rootView.findViewById(id);
      if (fbdBindGuide == null) {
        break missingId;
      }

      id = R.id.fbd_bindGuide_tips;
      missingId = "fbdBindGuideTips";
      TextView fbdBindGuideTips = rootView.findViewById(id);
      if (fbdBindGuideTips == null) {
        break missingId;
      }

      id = R.id.fbd_bindGuide_tips_second;
      missingId = "fbdBindGuideTipsSecond";
      TextView fbdBindGuideTipsSecond = rootView.findViewById(id);
      if (fbdBindGuideTipsSecond == null) {
        break missingId;
      }

      id = R.id.fbd_bindGuide_tips_third;
      missingId = "fbdBindGuideTipsThird";
      TextView fbdBindGuideTipsThird = rootView.findViewById(id);
      if (fbdBindGuideTipsThird == null) {
        break missingId;
      }

      id = R.id.fbd_bottomTips;
      missingId = "fbdBottomTips";
      TextView fbdBottomTips = rootView.findViewById(id);
      if (fbdBottomTips == null) {
        break missingId;
      }

      id = R.id.fbd_content_Text;
      missingId = "fbdContentText";
      TextView fbdContentText = rootView.findViewById(id);
      if (fbdContentText == null) {
        break missingId;
      }

      id = R.id.fbd_group;
      missingId = "fbdGroup";
      // findViewById is generic, so each assignment casts to the declared type; a view with this
      // id but another class throws ClassCastException rather than reaching the null check.
      Group fbdGroup = rootView.findViewById(id);
      if (fbdGroup == null) {
        break missingId;
      }

      id = R.id.fbd_recyclerView;
      missingId = "fbdRecyclerView";
      SwipeRecyclerView fbdRecyclerView = rootView.findViewById(id);
      if (fbdRecyclerView == null) {
        break missingId;
      }

      id = R.id.fbd_right_Text;
      missingId = "fbdRightText";
      TextView fbdRightText = rootView.findViewById(id);
      if (fbdRightText == null) {
        break missingId;
      }

      id = R.id.fbd_selectDevice_layout;
      missingId = "fbdSelectDeviceLayout";
      ConstraintLayout fbdSelectDeviceLayout = rootView.findViewById(id);
      if (fbdSelectDeviceLayout == null) {
        break missingId;
      }

      id = R.id.fbd_topTips;
      missingId = "fbdTopTips";
      TextView fbdTopTips = rootView.findViewById(id);
      if (fbdTopTips == null) {
        break missingId;
      }

      id = R.id.fdb_right_progressBar;
      missingId = "fdbRightProgressBar";
      ImageView fdbRightProgressBar = rootView.findViewById(id);
      if (fdbRightProgressBar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the root itself must be a
      // ConstraintLayout or the cast throws.
      return new FragmentBindDeviceBinding((ConstraintLayout) rootView, fbdBindGuide,
          fbdBindGuideTips, fbdBindGuideTipsSecond, fbdBindGuideTipsThird, fbdBottomTips,
          fbdContentText, fbdGroup, fbdRecyclerView, fbdRightText, fbdSelectDeviceLayout,
          fbdTopTips, fdbRightProgressBar);
    }
    // missingId holds the name from the step that broke out, and it is the only value that reaches
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
