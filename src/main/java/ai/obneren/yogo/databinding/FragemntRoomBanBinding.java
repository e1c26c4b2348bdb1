/*
 * Finds a RadioGroup and four AppCompatRadioButtons in the fragemnt_room_ban layout and keeps them
 * as non-null fields beside the ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind looks up the buttons in the order rbOne, rbTen, rbTwelve, rbTwoFour and then the
 * group, and throws at the first absent ID. Whether the buttons are children of rgBanTime is set
 * by the layout resource, not by this class.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragemntRoomBanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbOne;

  @NonNull
  public final AppCompatRadioButton rbTen;

  @NonNull
  public final AppCompatRadioButton rbTwelve;

  @NonNull
  public final AppCompatRadioButton rbTwoFour;

  @NonNull
  public final RadioGroup rgBanTime;

  /**
   * Stores the references as given; bind is the path that guarantees they were all found.
   */
  public FragemntRoomBanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbOne, @NonNull AppCompatRadioButton rbTen,
      @NonNull AppCompatRadioButton rbTwelve, @NonNull AppCompatRadioButton rbTwoFour,
      @NonNull RadioGroup rgBanTime) {
    this.rootView = rootView;
    this.rbOne = rbOne;
    this.rbTen = rbTen;
    this.rbTwelve = rbTwelve;
    this.rbTwoFour = rbTwoFour;
    this.rgBanTime = rgBanTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntRoomBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntRoomBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still gets layout params from parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragemnt_room_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntRoomBanBinding bind(@NonNull View rootView) {
    // A null lookup breaks out with missingId set to that field's name. Example: if rb_twelve is
    // absent, rbOne and rbTen are found, the break happens at rbTwelve, and rbTwoFour and
    // rgBanTime are never looked up.
    String missingId;
    missingId: {
      missingId = "rbOne";
      AppCompatRadioButton rbOne = rootView.findViewById(R.id.rb_one);
      if (rbOne == null) {
        break missingId;
      }

      missingId = "rbTen";
      AppCompatRadioButton rbTen = rootView.findViewById(R.id.rb_ten);
      if (rbTen == null) {
        break missingId;
      }

      missingId = "rbTwelve";
      AppCompatRadioButton rbTwelve = rootView.findViewById(R.id.rb_twelve);
      if (rbTwelve == null) {
        break missingId;
      }

      missingId = "rbTwoFour";
      AppCompatRadioButton rbTwoFour = rootView.findViewById(R.id.rb_two_four);
      if (rbTwoFour == null) {
        break missingId;
      }

      missingId = "rgBanTime";
      RadioGroup rgBanTime = rootView.findViewById(R.id.rg_ban_time);
      if (rgBanTime == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new FragemntRoomBanBinding((ConstraintLayout) rootView, rbOne, rbTen, rbTwelve,
          rbTwoFour, rgBanTime);
    }
    // Only a break leads here, so missingId is always set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
