/*
 * Collects nine children of the fragment_complaint layout under its NestedScrollView root. The
 * children include layouts, text views, an image view, two recycler views and a submit view. The
 * inflate overloads inflate the layout detached, optionally add it to a parent, and pass the root
 * to bind. bind looks up each child by id in declaration order and constructs the holder. It stops
 * with a NullPointerException naming the first child absent from the tree.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentComplaintBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final TextView fcContentTitle;

  @NonNull
  public final LinearLayout fcImageSelectLayout;

  @NonNull
  public final TextView fcImageSelectTitle;

  /**
   * The stock RecyclerView class, unlike rcPicContent, so only RecyclerView methods are available
   * here without a cast.
   */
  @NonNull
  public final RecyclerView fcRecyclerView;

  @NonNull
  public final TextView imgSize;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Uses the project's own SwipeRecyclerView class, so the element in the layout must be that
   * class for the binding to work as typed.
   */
  @NonNull
  public final SwipeRecyclerView rcPicContent;

  /**
   * Typed as RoundCornerTextView from the base module, so the layout must declare that class for
   * this field to hold it.
   */
  @NonNull
  public final RoundCornerTextView tvSubmit;

  /**
   * Stores the ten references without checking them. Only bind guarantees that none is null and
   * that all come from one tree.
   */
  public FragmentComplaintBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAdd, @NonNull TextView fcContentTitle,
      @NonNull LinearLayout fcImageSelectLayout, @NonNull TextView fcImageSelectTitle,
      @NonNull RecyclerView fcRecyclerView, @NonNull TextView imgSize,
      @NonNull AppCompatImageView ivImage, @NonNull SwipeRecyclerView rcPicContent,
      @NonNull RoundCornerTextView tvSubmit) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.fcContentTitle = fcContentTitle;
    this.fcImageSelectLayout = fcImageSelectLayout;
    this.fcImageSelectTitle = fcImageSelectTitle;
    this.fcRecyclerView = fcRecyclerView;
    this.imgSize = imgSize;
    this.ivImage = ivImage;
    this.rcPicContent = rcPicContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching waits for the addView below, bind receives the inflated root. Passing true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      // The lookup order decides which name is reported. For example, if both img_size and
      // tv_submit are missing, the message names "imgSize".
      id = R.id.cl_add;
      ConstraintLayout clAdd = rootView.findViewById(id);
      if (clAdd == null) {
        missingName = "clAdd";
        break missingId;
      }

      id = R.id.fc_content_title;
      TextView fcContentTitle = rootView.findViewById(id);
      if (fcContentTitle == null) {
        missingName = "fcContentTitle";
        break missingId;
      }

      id = R.id.fc_image_select_layout;
      LinearLayout fcImageSelectLayout = rootView.findViewById(id);
      if (fcImageSelectLayout == null) {
        missingName = "fcImageSelectLayout";
        break missingId;
      }

      id = R.id.fc_image_select_title;
      TextView fcImageSelectTitle = rootView.findViewById(id);
      if (fcImageSelectTitle == null) {
        missingName = "fcImageSelectTitle";
        break missingId;
      }

      // findViewById assigns whatever view carries this id, so if the layout declared some other
      // class under fc_recyclerView, the failure would be a ClassCastException here rather than
      // the NullPointerException below.
      id = R.id.fc_recyclerView;
      RecyclerView fcRecyclerView = rootView.findViewById(id);
      if (fcRecyclerView == null) {
        missingName = "fcRecyclerView";
        break missingId;
      }

      id = R.id.img_size;
      TextView imgSize = rootView.findViewById(id);
      if (imgSize == null) {
        missingName = "imgSize";
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        missingName = "ivImage";
        break missingId;
      }

      id = R.id.rc_pic_content;
      SwipeRecyclerView rcPicContent = rootView.findViewById(id);
      if (rcPicContent == null) {
        missingName = "rcPicContent";
        break missingId;
      }

      id = R.id.tv_submit;
      RoundCornerTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        missingName = "tvSubmit";
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a NestedScrollView, or this
      // cast throws ClassCastException.
      return new FragmentComplaintBinding((NestedScrollView) rootView, clAdd, fcContentTitle,
          fcImageSelectLayout, fcImageSelectTitle, fcRecyclerView, imgSize, ivImage, rcPicContent,
          tvSubmit);
    }
    // missingName holds a field name, such as "rcPicContent", when rc_pic_content is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
