/*
 * Binds the views of the fragment_set_nick layout to typed final fields so callers can reach them
 * without repeated lookups. A caller either goes through an inflate overload, which ends in bind,
 * or passes an already inflated root straight to bind. bind looks up seven children by resource ID
 * in a fixed order and throws on the first one it cannot find, so a binding returned by bind holds
 * all eight references, root included.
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

public final class FragmentSetNickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etNick;

  @NonNull
  public final RoundCornerTextView rctvNext;

  /**
   * Found by its own ID, apart from rootView; if the root itself carries root_layout, findViewById
   * returns the root and both fields refer to the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvSetNickHint;

  @NonNull
  public final AppCompatTextView tvSetNickLabel;

  @NonNull
  public final AppCompatTextView tvWarning;

  @NonNull
  public final View vPhoneSeparator;

  public FragmentSetNickBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etNick, @NonNull RoundCornerTextView rctvNext,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvSetNickHint,
      @NonNull AppCompatTextView tvSetNickLabel, @NonNull AppCompatTextView tvWarning,
      @NonNull View vPhoneSeparator) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.rctvNext = rctvNext;
    this.rootLayout = rootLayout;
    this.tvSetNickHint = tvSetNickHint;
    this.tvSetNickLabel = tvSetNickLabel;
    this.tvWarning = tvWarning;
    this.vPhoneSeparator = vPhoneSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the new root, while a non-null parent
   * still supplies layout parameters for it; attaching is done by addView below, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentSetNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_set_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetNickBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // first absent view, given as the camelCase field name rather than the resource name: if
    // et_nick resolves but rctv_next does not, the block breaks after the second lookup and the
    // message ends in rctvNext.
    missingId: {
      id = R.id.et_nick;
      missingId = "etNick";
      AppCompatEditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.rctv_next;
      missingId = "rctvNext";
      RoundCornerTextView rctvNext = rootView.findViewById(id);
      if (rctvNext == null) {
        break missingId;
      }

      id = R.id.root_layout;
      missingId = "rootLayout";
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_set_nick_hint;
      missingId = "tvSetNickHint";
      AppCompatTextView tvSetNickHint = rootView.findViewById(id);
      if (tvSetNickHint == null) {
        break missingId;
      }

      id = R.id.tv_set_nick_label;
      missingId = "tvSetNickLabel";
      AppCompatTextView tvSetNickLabel = rootView.findViewById(id);
      if (tvSetNickLabel == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      missingId = "tvWarning";
      AppCompatTextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.v_phone_separator;
      missingId = "vPhoneSeparator";
      View vPhoneSeparator = rootView.findViewById(id);
      if (vPhoneSeparator == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException after all lookups pass.
      return new FragmentSetNickBinding((ConstraintLayout) rootView, etNick, rctvNext, rootLayout,
          tvSetNickHint, tvSetNickLabel, tvWarning, vPhoneSeparator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
