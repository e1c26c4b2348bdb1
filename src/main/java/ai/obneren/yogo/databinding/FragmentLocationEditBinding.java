/*
 * Holds typed references to the seven child views of the fragment_location_edit layout, so callers
 * avoid repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each child by id and passes them, with the root, to the constructor. Code
 * can also call bind directly on a tree inflated elsewhere. The object keeps no other state, and
 * every field is fixed once built.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoProgressBar;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLocationEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNowLocation;

  @NonNull
  public final AppCompatImageView ivComplete;

  @NonNull
  public final YogoProgressBar pbLocating;

  @NonNull
  public final SwipeRecyclerView rlContent;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final YogoActionBar yabActionBar;

  /**
   * Only stores the references it is given; bind is the usual route because it has already checked
   * that every view exists before calling here.
   */
  public FragmentLocationEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNowLocation, @NonNull AppCompatImageView ivComplete,
      @NonNull YogoProgressBar pbLocating, @NonNull SwipeRecyclerView rlContent,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvLocation,
      @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.clNowLocation = clNowLocation;
    this.ivComplete = ivComplete;
    this.pbLocating = pbLocating;
    this.rlContent = rlContent;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.yabActionBar = yabActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params at this point. Passing false and
    // attaching below keeps the root out of the parent unless the caller asks. If attachToParent
    // is true, the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_location_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationEditBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the error message
    String missingId;
    // Each lookup first records its field name, so a break out of this labeled block carries the
    // name of the missing view. Lookups stop at the first miss: if tv_label is absent, tvLocation
    // and yabActionBar are never searched and the message ends in tvLabel.
    missingId: {
      missingId = "clNowLocation";
      ConstraintLayout clNowLocation = rootView.findViewById(R.id.cl_now_location);
      if (clNowLocation == null) {
        break missingId;
      }

      missingId = "ivComplete";
      AppCompatImageView ivComplete = rootView.findViewById(R.id.iv_complete);
      if (ivComplete == null) {
        break missingId;
      }

      missingId = "pbLocating";
      YogoProgressBar pbLocating = rootView.findViewById(R.id.pb_locating);
      if (pbLocating == null) {
        break missingId;
      }

      missingId = "rlContent";
      SwipeRecyclerView rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "tvLabel";
      AppCompatTextView tvLabel = rootView.findViewById(R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      missingId = "tvLocation";
      AppCompatTextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(R.id.yab_action_bar);
      if (yabActionBar == null) {
        break missingId;
      }

      // Reaching here means all seven lookups succeeded. The cast requires the root itself to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new FragmentLocationEditBinding((ConstraintLayout) rootView, clNowLocation,
          ivComplete, pbLocating, rlContent, tvLabel, tvLocation, yabActionBar);
    }
    // Only reached through a break, so missingId always names a view for which findViewById
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
