/*
 * Binds the fragment_base_live_room_member_list layout's mic-mode row, its switch, a member list
 * and a label to typed final fields. The inflate overloads create the tree and forward its root to
 * bind, which can also be used on its own. bind finds the four IDs in declaration order and either
 * returns the binding or throws an exception naming the first missing field.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import ai.obneren.yogo.view.YogoSwitch;
import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Each of the five fields is final and assigned once in the constructor.
 */
public final class FragmentBaseLiveRoomMemberListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by ID, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clLiveMicUpMode;

  @NonNull
  public final YogoSwitch liveMicModeSwitchBtn;

  @NonNull
  public final SwipeRefreshRecyclerView memberList;

  @NonNull
  public final AppCompatTextView tvLiveMicUpModeText;

  public FragmentBaseLiveRoomMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveMicUpMode, @NonNull YogoSwitch liveMicModeSwitchBtn,
      @NonNull SwipeRefreshRecyclerView memberList, @NonNull AppCompatTextView tvLiveMicUpModeText) {
    this.rootView = rootView;
    this.clLiveMicUpMode = clLiveMicUpMode;
    this.liveMicModeSwitchBtn = liveMicModeSwitchBtn;
    this.memberList = memberList;
    this.tvLiveMicUpModeText = tvLiveMicUpModeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseLiveRoomMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseLiveRoomMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, parent.addView runs next and throws
    // a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_base_live_room_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseLiveRoomMemberListBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      // The order of these steps decides which name is reported when more than one view is
      // missing; clLiveMicUpMode is checked first.
      missingId = "clLiveMicUpMode";
      ConstraintLayout clLiveMicUpMode = rootView.findViewById(R.id.cl_live_mic_up_mode);
      if (clLiveMicUpMode == null) {
        break missingId;
      }

      missingId = "liveMicModeSwitchBtn";
      YogoSwitch liveMicModeSwitchBtn = rootView.findViewById(R.id.live_mic_mode_switch_btn);
      if (liveMicModeSwitchBtn == null) {
        break missingId;
      }

      missingId = "memberList";
      SwipeRefreshRecyclerView memberList = rootView.findViewById(R.id.member_list);
      if (memberList == null) {
        break missingId;
      }

      missingId = "tvLiveMicUpModeText";
      AppCompatTextView tvLiveMicUpModeText = rootView.findViewById(R.id.tv_live_mic_up_mode_text);
      if (tvLiveMicUpModeText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root has another type.
      return new FragmentBaseLiveRoomMemberListBinding((ConstraintLayout) rootView, clLiveMicUpMode,
          liveMicModeSwitchBtn, memberList, tvLiveMicUpModeText);
    }
    // Reached only through a break, so, for example, a missing member_list gives a message ending
    // in memberList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
