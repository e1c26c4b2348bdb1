/*
 * Binds the views of the profile layout into the fields of a ProfileFragment and later releases
 * them. The constructor looks up each view in the given source view by resource id and stores it
 * in the matching field of the target; a missing id or a view of the wrong class makes the lookup
 * throw, so construction fails rather than leaving a field unset. unbind() first drops its own
 * reference to the fragment and then nulls every bound field, so it may run only once per binding.
 * The fields are usable only between construction and unbind().
 */
package ai.obneren.yogo.ui.profile;

import io.rong.callkit.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment; unbind() sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  public ProfileFragment target;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class; the quoted description names the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.iv_Avatar_robot = Utils.findRequiredViewAsType(source, R.id.iv_Avatar_robot, "field 'iv_Avatar_robot'", AppCompatImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tvNick, "field 'tvNick'", AppCompatTextView.class);
    target.tv_Nick_robot = Utils.findRequiredViewAsType(source, R.id.tv_Nick_robot, "field 'tv_Nick_robot'", AppCompatTextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", AppCompatTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", AppCompatTextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", AppCompatTextView.class);
    target.tv_Action_robot = Utils.findRequiredViewAsType(source, R.id.tv_Action_robot, "field 'tv_Action_robot'", AppCompatTextView.class);
    target.use_info = Utils.findRequiredViewAsType(source, R.id.use_info, "field 'use_info'", AppCompatTextView.class);
    target.cl_setNickName = Utils.findRequiredViewAsType(source, R.id.cl_setNickName, "field 'cl_setNickName'", ConstraintLayout.class);
    target.cl_all_info = Utils.findRequiredViewAsType(source, R.id.cl_all_info, "field 'cl_all_info'", ConstraintLayout.class);
    target.cl_robot_info = Utils.findRequiredViewAsType(source, R.id.cl_robot_info, "field 'cl_robot_info'", ConstraintLayout.class);
    // The field name differs from the layout id here (tv_nickname is bound to mNickName); the
    // description string uses the field name.
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mNickName'", AppCompatTextView.class);
    // Bound as a plain View, so no class check is made for the divider.
    target.mNickNameDivide = Utils.findRequiredView(source, R.id.divide_nickname, "field 'mNickNameDivide'");
    target.mWarningTip = Utils.findRequiredViewAsType(source, R.id.tv_waring_tip, "field 'mWarningTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind() fails here instead of silently nulling the fields of a fragment that may
    // already hold a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before the fields are cleared, so it no longer keeps the
    // fragment reachable.
    this.target = null;

    target.ivAvatar = null;
    target.iv_Avatar_robot = null;
    target.tvNick = null;
    target.tv_Nick_robot = null;
    target.tvID = null;
    target.tvLocation = null;
    target.tvAction = null;
    target.tv_Action_robot = null;
    target.use_info = null;
    target.cl_setNickName = null;
    target.cl_all_info = null;
    target.cl_robot_info = null;
    target.mNickName = null;
    target.mNickNameDivide = null;
    target.mWarningTip = null;
  }
}
