/*
 * Wraps the inflated bind-account auth-code layout so callers reach its dialog container, close
 * icon, nested auth-code input, two text labels and withdraw button through typed final fields.
 * Either inflate overload inflates the layout and passes its root to bind, or a caller can run
 * bind on a view it already holds. bind resolves each child by id in a fixed order and either
 * builds the instance or throws at the first missing view, so an instance made by bind never holds
 * a null field.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class FragmentBindAccountSendAuthCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * A nested binding rather than a raw view: bind finds the included layout's root by l_auth_code
   * and passes that view to LayoutInputAuthCodeWithdrawBinding.bind.
   */
  @NonNull
  public final LayoutInputAuthCodeWithdrawBinding lAuthCode;

  @NonNull
  public final AppCompatTextView tvPhoneHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RoundCornerTextView tvWithdraw;

  public FragmentBindAccountSendAuthCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull AppCompatImageView ivClose,
      @NonNull LayoutInputAuthCodeWithdrawBinding lAuthCode,
      @NonNull AppCompatTextView tvPhoneHint, @NonNull AppCompatTextView tvTitle,
      @NonNull RoundCornerTextView tvWithdraw) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivClose = ivClose;
    this.lAuthCode = lAuthCode;
    this.tvPhoneHint = tvPhoneHint;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindAccountSendAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding's root is the inflated layout root, never the parent, whichever way
   * attachToParent is set.
   */
  @NonNull
  public static FragmentBindAccountSendAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root instead of the
    // parent, which bind needs because it casts that view to ConstraintLayout; the parent is still
    // used for layout params.
    View root = inflater.inflate(R.layout.fragment_bind_account_send_auth_code, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindAccountSendAuthCodeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    int id;
    String missingId;
    // A failed lookup breaks out of this labeled block straight to the throw, with missingId still
    // naming that view; only a pass with every view found reaches the return.
    missingId: {
      id = R.id.cl_dialog;
      missingId = "clDialog";
      ConstraintLayout clDialog = rootView.findViewById(id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingId = "ivClose";
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.l_auth_code;
      missingId = "lAuthCode";
      View lAuthCode = rootView.findViewById(id);
      if (lAuthCode == null) {
        break missingId;
      }
      LayoutInputAuthCodeWithdrawBinding binding_lAuthCode = LayoutInputAuthCodeWithdrawBinding.bind(lAuthCode);

      id = R.id.tv_phone_hint;
      missingId = "tvPhoneHint";
      AppCompatTextView tvPhoneHint = rootView.findViewById(id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = io.rong.callkit.R.id.tv_Title;
      missingId = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      missingId = "tvWithdraw";
      RoundCornerTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentBindAccountSendAuthCodeBinding((ConstraintLayout) rootView, clDialog,
          ivClose, binding_lAuthCode, tvPhoneHint, tvTitle, tvWithdraw);
    }
    // The message ends with the field name, for example "ivClose" when iv_close is absent, not the
    // numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
