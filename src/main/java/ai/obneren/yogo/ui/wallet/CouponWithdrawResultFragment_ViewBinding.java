/*
 * Butter Knife binding for CouponWithdrawResultFragment. The constructor finds the five views in
 * the inflated layout and writes them into the fragment's public fields, and unbind clears them
 * again. It must be built after inflation, and unbind may run only once.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.base.view.RoundCornerTextView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class CouponWithdrawResultFragment_ViewBinding implements Unbinder {
  public CouponWithdrawResultFragment target;

  @UiThread
  public CouponWithdrawResultFragment_ViewBinding(CouponWithdrawResultFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type, so layout ids and field types must stay in sync.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_Confirm, "field 'tvConfirm'", RoundCornerTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponWithdrawResultFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvConfirm = null;
  }
}
