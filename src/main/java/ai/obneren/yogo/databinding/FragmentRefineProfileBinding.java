/*
 * Wraps the fragment_refine_profile layout. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind looks up eight child views by ID and stores them, with the
 * root, in final fields. Callers either inflate through this class or pass an already inflated
 * root to bind, then reach each widget through its field and the whole tree through getRoot.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import io.rong.callkit.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentRefineProfileBinding implements ViewBinding {
  /**
   * Holds the root passed to bind after the cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etNick;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatImageView ivFemale;

  @NonNull
  public final AppCompatImageView ivMale;

  @NonNull
  public final View separator;

  @NonNull
  public final RoundCornerTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final YogoActionBar yabActionBar;

  public FragmentRefineProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etNick, @NonNull SimpleDraweeView ivAvatar,
      @NonNull AppCompatImageView ivFemale, @NonNull AppCompatImageView ivMale,
      @NonNull View separator, @NonNull RoundCornerTextView tvComplete,
      @NonNull AppCompatTextView tvLabel, @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.ivAvatar = ivAvatar;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.separator = separator;
    this.tvComplete = tvComplete;
    this.tvLabel = tvLabel;
    this.yabActionBar = yabActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefineProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefineProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build the root's layout parameters, while
    // false keeps the root unattached so the step below decides attachment.
    View root = inflater.inflate(R.layout.fragment_refine_profile, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefineProfileBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingField;
    // Each failed lookup breaks out of this labeled block to the throw below, so the message names
    // the first missing view in lookup order. For example, if iv_female is absent, etNick and
    // ivAvatar are found and the message ends in ivFemale.
    missingId: {
      id = R.id.et_nick;
      missingField = "etNick";
      AppCompatEditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      missingField = "ivAvatar";
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_female;
      missingField = "ivFemale";
      AppCompatImageView ivFemale = rootView.findViewById(id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      missingField = "ivMale";
      AppCompatImageView ivMale = rootView.findViewById(id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.separator;
      missingField = "separator";
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      missingField = "tvComplete";
      RoundCornerTextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_label;
      missingField = "tvLabel";
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.yab_action_bar;
      missingField = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(id);
      if (yabActionBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new FragmentRefineProfileBinding((ConstraintLayout) rootView, etNick, ivAvatar,
          ivFemale, ivMale, separator, tvComplete, tvLabel, yabActionBar);
    }
    // missingField is assigned before every break, which lets the compiler accept its use here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
