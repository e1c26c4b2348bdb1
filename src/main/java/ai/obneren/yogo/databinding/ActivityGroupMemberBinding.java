/*
 * Binds the group member layout, whose list sits under rec_content. bind finds the toolbar, list,
 * cancel control and title by ID in that order, casts each, and throws on the first one missing.
 * The constructor only stores views, so the non-null fields rely on bind having checked them.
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

public final class ActivityGroupMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Must be the app's SwipeRecyclerView under rec_content, or the cast in bind throws.
   */
  @NonNull
  public final SwipeRecyclerView recContent;

  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final TextView tvTitle;

  public ActivityGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToolbar, @NonNull SwipeRecyclerView recContent,
      @NonNull LinearLayout tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.recContent = recContent;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only gives layout parameters; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that was not found.
    String missingId;
    // missingId is set before each lookup, so the thrown message names the first absent field; if
    // both rec_content and tv_title are missing, only recContent is reported.
    missingId: {
      missingId = "llToolbar";
      LinearLayout llToolbar = (LinearLayout) rootView.findViewById(R.id.ll_toolbar);
      if (llToolbar == null) {
        break missingId;
      }

      missingId = "recContent";
      SwipeRecyclerView recContent = (SwipeRecyclerView) rootView.findViewById(R.id.rec_content);
      if (recContent == null) {
        break missingId;
      }

      missingId = "tvCancel";
      // This ID comes from io.rong.callkit.R; the view found must be a LinearLayout or the cast
      // throws ClassCastException.
      LinearLayout tvCancel = (LinearLayout) rootView.findViewById(io.rong.callkit.R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ActivityGroupMemberBinding((LinearLayout) rootView, llToolbar, recContent,
          tvCancel, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
