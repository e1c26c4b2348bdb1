/*
 * Binds SetNickFragment's label, hint, nickname field, warning and Next button, then releases them
 * on unbind.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;

import ai.obneren.yogo.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SetNickFragment_ViewBinding implements Unbinder {
  public SetNickFragment target;

  @UiThread
  public SetNickFragment_ViewBinding(SetNickFragment target, View source) {
    this.target = target;

    // A missing view, or a view of another type, causes an exception naming the quoted field; each
    // lookup is independent, so their order does not matter.
    target.tvSetNickLabel = Utils.findRequiredViewAsType(source, R.id.tv_set_nick_label, "field 'tvSetNickLabel'", AppCompatTextView.class);
    target.tvSetNickHint = Utils.findRequiredViewAsType(source, R.id.tv_set_nick_hint, "field 'tvSetNickHint'", AppCompatTextView.class);
    target.etNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", AppCompatEditText.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", AppCompatTextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.rctv_next, "field 'tvNext'", RoundCornerTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNickFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into an IllegalStateException; the fields are
    // then cleared so the fragment keeps no references to the old view tree.
    this.target = null;

    target.tvSetNickLabel = null;
    target.tvSetNickHint = null;
    target.etNick = null;
    target.tvWarning = null;
    target.tvNext = null;
  }
}
