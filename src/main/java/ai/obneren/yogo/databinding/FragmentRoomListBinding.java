/*
 * Wraps the fragment_room_list layout. inflate builds the tree and passes its root to bind, which
 * finds a TabLayout, a ViewPager and a YogoActionBar by ID and stores them with the root. The
 * binding only hands out these views, so linking the tabs to the pager or filling the pager is
 * done by whoever holds the binding.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentRoomListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabSelect;

  @NonNull
  public final ViewPager vpRoomList;

  @NonNull
  public final YogoActionBar yabActionBar;

  /**
   * Only stores references and does no checks, so the non-null guarantee depends on bind
   * completing its lookups.
   */
  public FragmentRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabSelect, @NonNull ViewPager vpRoomList,
      @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.tabSelect = tabSelect;
    this.vpRoomList = vpRoomList;
    this.yabActionBar = yabActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout parameters, while false defers attachment
    // to the check below.
    View root = inflater.inflate(R.layout.fragment_room_list, parent, false);
    // A true value requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingField;
    // Lookups run tabSelect, vpRoomList, then yabActionBar. If both the pager and the action bar
    // are absent, the break at the pager fires first and the message names vpRoomList.
    missingId: {
      id = R.id.tab_select;
      missingField = "tabSelect";
      TabLayout tabSelect = rootView.findViewById(id);
      if (tabSelect == null) {
        break missingId;
      }

      id = R.id.vp_room_list;
      missingField = "vpRoomList";
      ViewPager vpRoomList = rootView.findViewById(id);
      if (vpRoomList == null) {
        break missingId;
      }

      id = R.id.yab_action_bar;
      missingField = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(id);
      if (yabActionBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than at
      // the throw below.
      return new FragmentRoomListBinding((ConstraintLayout) rootView, tabSelect, vpRoomList,
          yabActionBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
