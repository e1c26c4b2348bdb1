/*
 * Binds MainFragment's six view fields from its inflated layout and wires four of them to send
 * debounced clicks to onClick. Each clicked view is also stored here so unbind can remove its
 * listener. unbind nulls the fragment's fields and throws if it is called a second time.
 */
package ai.obneren.yogo.ui.mian;

import io.rong.callkit.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class MainFragment_ViewBinding implements Unbinder {
  public MainFragment target;

  public View viewImageView;

  public View viewTextView;

  public View viewQrcode;

  public View viewSearchBg;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mImageView, "field 'imageView' and method 'onClick'");
    target.imageView = Utils.castView(view, R.id.mImageView, "field 'imageView'", SimpleDraweeView.class);
    viewImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextView, "field 'mTextView' and method 'onClick'");
    target.mTextView = Utils.castView(view, R.id.mTextView, "field 'mTextView'", ImageView.class);
    viewTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_qrcode, "field 'tv_qrcode' and method 'onClick'");
    target.tv_qrcode = Utils.castView(view, R.id.tv_qrcode, "field 'tv_qrcode'", ImageView.class);
    viewQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_bg, "field 'mSearchBg' and method 'onClick'");
    // search_bg needs no cast because the fragment's field is a plain View.
    target.mSearchBg = view;
    viewSearchBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // home_search gets no listener. It is bound only so the fragment can use it as a shared
    // element in the search transition.
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'mSearchIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.mTextView = null;
    target.mRecyclerView = null;
    target.tv_qrcode = null;
    target.mSearchBg = null;
    target.mSearchIcon = null;

    // Each anonymous listener holds the fragment. Removing them keeps views that outlive the
    // binding from reaching it.
    viewImageView.setOnClickListener(null);
    viewImageView = null;
    viewTextView.setOnClickListener(null);
    viewTextView = null;
    viewQrcode.setOnClickListener(null);
    viewQrcode = null;
    viewSearchBg.setOnClickListener(null);
    viewSearchBg = null;
  }
}
