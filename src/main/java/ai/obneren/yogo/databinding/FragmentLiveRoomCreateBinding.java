/*
 * Binds the live room creation layout: a RoundCornerTextView for tvCreate, hint and label text
 * views, and an editable field for the room name. Both inflate overloads inflate the layout
 * detached and end in bind. bind searches the root for the four children in field order and builds
 * the holder only when all are found. The first absent one ends the search with a
 * NullPointerException naming its field.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLiveRoomCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Despite the tv prefix, this is an AppCompatEditText, so its text is user-editable.
   */
  @NonNull
  public final AppCompatEditText tvLiveRoomName;

  /**
   * Performs no validation; only instances from bind are known to hold four found views.
   */
  public FragmentLiveRoomCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerTextView tvCreate, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatEditText tvLiveRoomName) {
    this.rootView = rootView;
    this.tvCreate = tvCreate;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.tvLiveRoomName = tvLiveRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller is responsible for adding the returned root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added manually below, which
    // requires a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_live_room_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomCreateBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the missing view.
    int id;
    String name;
    // Lookups run in order tv_create, tv_hint, tv_label, tv_live_room_name. With tv_hint missing,
    // the message is "Missing required view with ID: tvHint", and tvCreate, already found, is
    // dropped.
    missingId: {
      id = R.id.tv_create;
      name = "tvCreate";
      RoundCornerTextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      name = "tvHint";
      AppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_label;
      name = "tvLabel";
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_live_room_name;
      name = "tvLiveRoomName";
      // findViewById is generic, so a view of another class at this id throws ClassCastException
      // on assignment.
      AppCompatEditText tvLiveRoomName = rootView.findViewById(id);
      if (tvLiveRoomName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentLiveRoomCreateBinding((ConstraintLayout) rootView, tvCreate, tvHint,
          tvLabel, tvLiveRoomName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
