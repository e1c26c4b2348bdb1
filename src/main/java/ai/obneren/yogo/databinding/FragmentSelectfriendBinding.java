/*
 * Binds the views of the fragment_selectfriend layout to typed final fields under a LinearLayout
 * root. inflate creates the tree and optionally attaches it, then defers to bind. bind resolves
 * seven required children in sequence and either builds the binding or throws, naming the first
 * one it could not find.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;
import ai.obneren.yogo.view.sideview.SideBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSelectfriendBinding implements ViewBinding {
  /**
   * Root view; getRoot returns this exact object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final FrameLayout flContentAll;

  @NonNull
  public final LinearLayout llGroupName;

  /**
   * Two list views are held: rcAddHeader as SwipeRecyclerView and recyView as a plain
   * RecyclerView. The layout must use matching classes, or bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView rcAddHeader;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final SideBar sideView;

  @NonNull
  public final TextView tvTip;

  /**
   * Just copies references. No null checks happen here, so bind is the only path that verifies
   * every view exists.
   */
  public FragmentSelectfriendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGroupName, @NonNull FrameLayout flContentAll,
      @NonNull LinearLayout llGroupName, @NonNull SwipeRecyclerView rcAddHeader,
      @NonNull RecyclerView recyView, @NonNull SideBar sideView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
    this.flContentAll = flContentAll;
    this.llGroupName = llGroupName;
    this.rcAddHeader = rcAddHeader;
    this.recyView = recyView;
    this.sideView = sideView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectfriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflated root, not the parent, comes back.
    View root = inflater.inflate(R.layout.fragment_selectfriend, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectfriendBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    int id;
    String missingName;
    missingId: {
      // Example: if et_group_name exists but fl_content_all does not, the exception reads "Missing
      // required view with ID: flContentAll".
      id = R.id.et_group_name;
      missingName = "etGroupName";
      EditText etGroupName = rootView.findViewById(id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.fl_content_all;
      missingName = "flContentAll";
      FrameLayout flContentAll = rootView.findViewById(id);
      if (flContentAll == null) {
        break missingId;
      }

      id = R.id.ll_group_name;
      missingName = "llGroupName";
      LinearLayout llGroupName = rootView.findViewById(id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.rc_add_header;
      missingName = "rcAddHeader";
      SwipeRecyclerView rcAddHeader = rootView.findViewById(id);
      if (rcAddHeader == null) {
        break missingId;
      }

      id = R.id.recy_view;
      missingName = "recyView";
      RecyclerView recyView = rootView.findViewById(id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.side_view;
      missingName = "sideView";
      SideBar sideView = rootView.findViewById(id);
      if (sideView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      missingName = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Fails with ClassCastException when the layout's root is not a LinearLayout.
      return new FragmentSelectfriendBinding((LinearLayout) rootView, etGroupName, flContentAll,
          llGroupName, rcAddHeader, recyView, sideView, tvTip);
    }
    // Only a break gets here; a full set of views returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
