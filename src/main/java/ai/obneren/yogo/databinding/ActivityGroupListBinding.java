/*
 * Binds the group list layout. inflate builds the tree from the layout resource, bind finds a
 * toolbar, a SwipeRecyclerView, a cancel control and a title by ID, and the constructor stores
 * them beside the root. Lookups run in field order and the first missing one aborts bind with an
 * exception, so a returned binding has every field set.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final SwipeRecyclerView rec;

  /**
   * Typed as a LinearLayout, so the view under tv_cancel must be one or the cast in bind throws.
   */
  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final TextView tvTitle;

  public ActivityGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToolbar, @NonNull SwipeRecyclerView rec,
      @NonNull LinearLayout tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.rec = rec;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the manual addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that was not found.
    String missingId;
    // A miss breaks here to the throw; if rec is absent, missingId holds rec and tv_cancel and
    // tv_title are never looked up.
    missingId: {
      missingId = "llToolbar";
      LinearLayout llToolbar = (LinearLayout) rootView.findViewById(R.id.ll_toolbar);
      if (llToolbar == null) {
        break missingId;
      }

      missingId = "rec";
      SwipeRecyclerView rec = (SwipeRecyclerView) rootView.findViewById(R.id.rec);
      if (rec == null) {
        break missingId;
      }

      missingId = "tvCancel";
      // tv_cancel and tv_title come from library resource classes, yet they are searched under
      // this root like the app's own IDs.
      LinearLayout tvCancel = (LinearLayout) rootView.findViewById(io.rong.callkit.R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityGroupListBinding((LinearLayout) rootView, llToolbar, rec, tvCancel,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
