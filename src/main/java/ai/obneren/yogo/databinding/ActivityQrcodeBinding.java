/*
 * Binds the views of the activity_qrcode layout to typed, final fields so callers reach them
 * without repeated lookups. Both inflate overloads create the view tree and pass its root to bind.
 * bind finds each of the fifteen child views by ID in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it, so bind never returns a binding
 * with a null field. The root must itself be a ConstraintLayout, because bind casts it before
 * calling the constructor.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityQrcodeBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns this same instance, and bind fills it by casting the
   * view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView apMore;

  @NonNull
  public final TextView apTitleCenter;

  @NonNull
  public final ImageView aqBackIcon;

  /**
   * Declared as a plain View, so any view type under aqStatusBarView satisfies the lookup in bind.
   */
  @NonNull
  public final View aqStatusBarView;

  @NonNull
  public final ConstraintLayout aqTitleBarLayout;

  @NonNull
  public final ConstraintLayout clButtomIcon;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clQrcodeCont;

  @NonNull
  public final SimpleDraweeView imHeader;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final AppCompatTextView ivTip;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTipName;

  /**
   * Stores each argument as is and checks none of them; bind is the path that ensures every
   * reference is non-null, so code calling this directly must pass views it has already found.
   */
  public ActivityQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView apMore,
      @NonNull TextView apTitleCenter, @NonNull ImageView aqBackIcon,
      @NonNull View aqStatusBarView, @NonNull ConstraintLayout aqTitleBarLayout,
      @NonNull ConstraintLayout clButtomIcon, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clQrcodeCont, @NonNull SimpleDraweeView imHeader,
      @NonNull AppCompatImageView ivQrcode, @NonNull AppCompatTextView ivTip,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTipName) {
    this.rootView = rootView;
    this.apMore = apMore;
    this.apTitleCenter = apTitleCenter;
    this.aqBackIcon = aqBackIcon;
    this.aqStatusBarView = aqStatusBarView;
    this.aqTitleBarLayout = aqTitleBarLayout;
    this.clButtomIcon = clButtomIcon;
    this.clContent = clContent;
    this.clQrcodeCont = clQrcodeCont;
    this.imHeader = imHeader;
    this.ivQrcode = ivQrcode;
    this.ivTip = ivTip;
    this.tvGroupName = tvGroupName;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTipName = tvTipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached
    // nowhere; placing the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so a non-null parent only
    // supplies layout params and inflate returns the layout root rather than the parent; the
    // optional addView below does the attaching, which keeps bind's argument the root it must
    // cast.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    // Set just before each lookup, so at the throw below it holds the name of the view whose
    // lookup failed.
    String missingName;
    missingId: {
      id = R.id.apMore;
      missingName = "apMore";
      // findViewById searches rootView and its descendants, and the generic result is cast to the
      // declared type on assignment, so a view of another type under this ID throws
      // ClassCastException instead of reaching the null check.
      ImageView apMore = rootView.findViewById(id);
      if (apMore == null) {
        break missingId;
      }

      id = R.id.apTitleCenter;
      missingName = "apTitleCenter";
      TextView apTitleCenter = rootView.findViewById(id);
      if (apTitleCenter == null) {
        break missingId;
      }

      id = R.id.aqBackIcon;
      missingName = "aqBackIcon";
      ImageView aqBackIcon = rootView.findViewById(id);
      if (aqBackIcon == null) {
        break missingId;
      }

      id = R.id.aqStatusBarView;
      missingName = "aqStatusBarView";
      View aqStatusBarView = rootView.findViewById(id);
      if (aqStatusBarView == null) {
        break missingId;
      }

      id = R.id.aqTitleBarLayout;
      missingName = "aqTitleBarLayout";
      ConstraintLayout aqTitleBarLayout = rootView.findViewById(id);
      if (aqTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.clButtomIcon;
      missingName = "clButtomIcon";
      ConstraintLayout clButtomIcon = rootView.findViewById(id);
      if (clButtomIcon == null) {
        break missingId;
      }

      id = R.id.clContent;
      missingName = "clContent";
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clQrcodeCont;
      missingName = "clQrcodeCont";
      ConstraintLayout clQrcodeCont = rootView.findViewById(id);
      if (clQrcodeCont == null) {
        break missingId;
      }

      id = R.id.imHeader;
      missingName = "imHeader";
      SimpleDraweeView imHeader = rootView.findViewById(id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      missingName = "ivQrcode";
      AppCompatImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ivTip;
      missingName = "ivTip";
      AppCompatTextView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      missingName = "tvGroupName";
      AppCompatTextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvId;
      missingName = "tvId";
      AppCompatTextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      missingName = "tvName";
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTipName;
      missingName = "tvTipName";
      AppCompatTextView tvTipName = rootView.findViewById(id);
      if (tvTipName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // bind was given a root that is not a ConstraintLayout.
      return new ActivityQrcodeBinding((ConstraintLayout) rootView, apMore, apTitleCenter,
          aqBackIcon, aqStatusBarView, aqTitleBarLayout, clButtomIcon, clContent, clQrcodeCont,
          imHeader, ivQrcode, ivTip, tvGroupName, tvId, tvName, tvTipName);
    }
    // Runs only after a break, because the block otherwise returns; for example, with apMore and
    // apTitleCenter found but aqBackIcon absent, the message ends in "aqBackIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
