/*
 * Binds the group member detail layout, whose one required child is a grid view. The inflate
 * overloads create the root detached, optionally add it to a parent, and pass it to bind. bind
 * finds the grid under the root and wraps root and grid in a final holder, throwing if the grid is
 * absent.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentGroupMemberDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GridView fgmdGroupMember;

  /**
   * Does no checks of its own; only bind guarantees the grid was actually found.
   */
  public FragmentGroupMemberDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView fgmdGroupMember) {
    this.rootView = rootView;
    this.fgmdGroupMember = fgmdGroupMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters here. When attachToParent is true,
    // the parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_group_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMemberDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the missing view.
    int id;
    String name;
    missingId: {
      id = R.id.fgmd_groupMember;
      name = "fgmdGroupMember";
      GridView fgmdGroupMember = rootView.findViewById(id);
      if (fgmdGroupMember == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type fails here with
      // ClassCastException.
      return new FragmentGroupMemberDetailBinding((ConstraintLayout) rootView, fgmdGroupMember);
    }
    // Reached only through the break, when name still holds "fgmdGroupMember", the single view
    // searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
