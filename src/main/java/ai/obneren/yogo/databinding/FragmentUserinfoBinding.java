/*
 * Binds the nineteen views of the fragment_userinfo layout, including the root, to typed final
 * fields. The inflate overloads inflate that layout, optionally attach it to a parent, and
 * delegate to bind. bind looks up eighteen children one after another and constructs the binding
 * only when every one is found; the first absent view ends the lookup with a NullPointerException
 * carrying its field name. getRoot returns the root ConstraintLayout held in rootView.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoSwitch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentUserinfoBinding implements ViewBinding {
  /**
   * Top view of the layout, obtained in bind by casting the supplied root, so the root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllInfo;

  @NonNull
  public final ConstraintLayout clCommit;

  @NonNull
  public final ConstraintLayout clRoomSetting;

  @NonNull
  public final AppCompatTextView tvCommitImg;

  @NonNull
  public final AppCompatTextView tvCommitText;

  @NonNull
  public final AppCompatTextView tvForbidden;

  @NonNull
  public final AppCompatTextView tvForbiddenTip;

  @NonNull
  public final AppCompatTextView tvTitleTip;

  @NonNull
  public final AppCompatTextView userBigName;

  @NonNull
  public final AppCompatImageView userHeader;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final AppCompatTextView userInfo;

  @NonNull
  public final AppCompatTextView userLocation;

  @NonNull
  public final ConstraintLayout userOut;

  @NonNull
  public final ConstraintLayout userRemake;

  @NonNull
  public final ConstraintLayout userSetAdmin;

  /**
   * Declared as plain View, so callers get only base View methods unless they cast it themselves.
   */
  @NonNull
  public final View vDiv;

  @NonNull
  public final YogoSwitch ysManager;

  /**
   * All nineteen views are positional; seven are ConstraintLayout (root included) and nine
   * AppCompatTextView, so swapped arguments of one type compile but bind the wrong view. bind
   * passes them in field order.
   */
  public FragmentUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllInfo, @NonNull ConstraintLayout clCommit,
      @NonNull ConstraintLayout clRoomSetting, @NonNull AppCompatTextView tvCommitImg,
      @NonNull AppCompatTextView tvCommitText, @NonNull AppCompatTextView tvForbidden,
      @NonNull AppCompatTextView tvForbiddenTip, @NonNull AppCompatTextView tvTitleTip,
      @NonNull AppCompatTextView userBigName, @NonNull AppCompatImageView userHeader,
      @NonNull AppCompatTextView userId, @NonNull AppCompatTextView userInfo,
      @NonNull AppCompatTextView userLocation, @NonNull ConstraintLayout userOut,
      @NonNull ConstraintLayout userRemake, @NonNull ConstraintLayout userSetAdmin,
      @NonNull View vDiv, @NonNull YogoSwitch ysManager) {
    this.rootView = rootView;
    this.clAllInfo = clAllInfo;
    this.clCommit = clCommit;
    this.clRoomSetting = clRoomSetting;
    this.tvCommitImg = tvCommitImg;
    this.tvCommitText = tvCommitText;
    this.tvForbidden = tvForbidden;
    this.tvForbiddenTip = tvForbiddenTip;
    this.tvTitleTip = tvTitleTip;
    this.userBigName = userBigName;
    this.userHeader = userHeader;
    this.userId = userId;
    this.userInfo = userInfo;
    this.userLocation = userLocation;
    this.userOut = userOut;
    this.userRemake = userRemake;
    this.userSetAdmin = userSetAdmin;
    this.vDiv = vDiv;
    this.ysManager = ysManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent; the caller adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params from that
    // parent. Attachment is then done explicitly, which calls addView on parent, so attachToParent
    // true requires a parent.
    View root = inflater.inflate(R.layout.fragment_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserinfoBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so a missing one can be reported.
    int id;
    String missingId;
    // Every failed lookup breaks out of this labeled block. The return is then skipped and the
    // throw after the block runs, with missingId already set by the failing step.
    missingId: {
      // Lookups follow field order, so with several views absent the exception names the earliest
      // one: if cl_commit and v_div were both missing, clCommit is reported.
      id = R.id.cl_allInfo;
      missingId = "clAllInfo";
      ConstraintLayout clAllInfo = rootView.findViewById(id);
      if (clAllInfo == null) {
        break missingId;
      }

      id = R.id.cl_commit;
      missingId = "clCommit";
      ConstraintLayout clCommit = rootView.findViewById(id);
      if (clCommit == null) {
        break missingId;
      }

      id = R.id.cl_roomSetting;
      missingId = "clRoomSetting";
      ConstraintLayout clRoomSetting = rootView.findViewById(id);
      if (clRoomSetting == null) {
        break missingId;
      }

      id = R.id.tv_commitImg;
      missingId = "tvCommitImg";
      AppCompatTextView tvCommitImg = rootView.findViewById(id);
      if (tvCommitImg == null) {
        break missingId;
      }

      id = R.id.tv_commitText;
      missingId = "tvCommitText";
      AppCompatTextView tvCommitText = rootView.findViewById(id);
      if (tvCommitText == null) {
        break missingId;
      }

      id = R.id.tv_forbidden;
      missingId = "tvForbidden";
      AppCompatTextView tvForbidden = rootView.findViewById(id);
      if (tvForbidden == null) {
        break missingId;
      }

      id = R.id.tv_forbiddenTip;
      missingId = "tvForbiddenTip";
      AppCompatTextView tvForbiddenTip = rootView.findViewById(id);
      if (tvForbiddenTip == null) {
        break missingId;
      }

      id = R.id.tv_titleTip;
      missingId = "tvTitleTip";
      AppCompatTextView tvTitleTip = rootView.findViewById(id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.user_bigName;
      missingId = "userBigName";
      AppCompatTextView userBigName = rootView.findViewById(id);
      if (userBigName == null) {
        break missingId;
      }

      // The one image view among the children; its local type makes findViewById check that the
      // view is an AppCompatImageView.
      id = R.id.user_header;
      missingId = "userHeader";
      AppCompatImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_id;
      missingId = "userId";
      AppCompatTextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_info;
      missingId = "userInfo";
      AppCompatTextView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_location;
      missingId = "userLocation";
      AppCompatTextView userLocation = rootView.findViewById(id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_out;
      missingId = "userOut";
      ConstraintLayout userOut = rootView.findViewById(id);
      if (userOut == null) {
        break missingId;
      }

      id = R.id.user_remake;
      missingId = "userRemake";
      ConstraintLayout userRemake = rootView.findViewById(id);
      if (userRemake == null) {
        break missingId;
      }

      id = R.id.user_setAdmin;
      missingId = "userSetAdmin";
      ConstraintLayout userSetAdmin = rootView.findViewById(id);
      if (userSetAdmin == null) {
        break missingId;
      }

      // With View as the target type, this lookup checks only that a view with this id exists, not
      // its class.
      id = R.id.v_div;
      missingId = "vDiv";
      View vDiv = rootView.findViewById(id);
      if (vDiv == null) {
        break missingId;
      }

      // The last lookup; only once it succeeds can control reach the constructor call.
      id = R.id.ys_manager;
      missingId = "ysManager";
      YogoSwitch ysManager = rootView.findViewById(id);
      if (ysManager == null) {
        break missingId;
      }

      // The root cast runs only after all eighteen children are found, so a missing child is
      // reported ahead of a wrong root type.
      return new FragmentUserinfoBinding((ConstraintLayout) rootView, clAllInfo, clCommit,
          clRoomSetting, tvCommitImg, tvCommitText, tvForbidden, tvForbiddenTip, tvTitleTip,
          userBigName, userHeader, userId, userInfo, userLocation, userOut, userRemake,
          userSetAdmin, vDiv, ysManager);
    }
    // The message names the field, not the resource: a missing R.id.user_setAdmin gives "Missing
    // required view with ID: userSetAdmin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
