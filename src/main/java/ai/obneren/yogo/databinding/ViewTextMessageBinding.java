/*
 * Binds the view_text_message layout: an avatar, message, name and role texts, and a plain view
 * found by the v_base ID, all under a ConstraintLayout root. The inflate overloads inflate the
 * layout unattached, add it to the parent only on request, then call bind. bind looks up the five
 * children in field order and throws a NullPointerException naming the first absent one, so a
 * binding it returns holds no nulls.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.callkit.R;

public final class ViewTextMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final View vBase;

  public ViewTextMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRole, @NonNull View vBase) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.vBase = vBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified io.rong.callkit.R here is the same class as the imported R used in bind,
    // so both spellings resolve to the same IDs.
    View root = inflater.inflate(io.rong.callkit.R.layout.view_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextMessageBinding bind(@NonNull View rootView) {
    String missingId;
    // Any failed lookup breaks out of this labeled block with missingId still naming that field,
    // and the later lookups are skipped.
    missingId: {
      missingId = "ivAvatar";
      SimpleDraweeView ivAvatar = rootView.findViewById(io.rong.callkit.R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "tvMessage";
      AppCompatTextView tvMessage = rootView.findViewById(R.id.tv_Message);
      if (tvMessage == null) {
        break missingId;
      }

      missingId = "tvName";
      AppCompatTextView tvName = rootView.findViewById(R.id.tv_Name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRole";
      AppCompatTextView tvRole = rootView.findViewById(io.rong.callkit.R.id.tv_role);
      if (tvRole == null) {
        break missingId;
      }

      missingId = "vBase";
      View vBase = rootView.findViewById(io.rong.callkit.R.id.v_base);
      if (vBase == null) {
        break missingId;
      }

      return new ViewTextMessageBinding((ConstraintLayout) rootView, ivAvatar, tvMessage, tvName,
          tvRole, vBase);
    }
    // Example: with iv_avatar and tv_Message present but tv_Name absent, this throws "Missing
    // required view with ID: tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
