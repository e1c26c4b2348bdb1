/*
 * Binds ImageCropFragment's action bar and cropper view by id and type from the given root,
 * failing if either is missing or has another type. unbind nulls both fields and the stored
 * target, and calling it a second time throws IllegalStateException.
 */
package ai.obneren.yogo.ui.profile;

import io.rong.callkit.R;
import ai.obneren.yogo.view.ImageCropperView;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageCropFragment_ViewBinding implements Unbinder {
  public ImageCropFragment target;

  @UiThread
  public ImageCropFragment_ViewBinding(ImageCropFragment target, View source) {
    this.target = target;

    target.yogoActionBar = Utils.findRequiredViewAsType(source, R.id.yogo_action_bar, "field 'yogoActionBar'", YogoActionBar.class);
    target.ivCrop = Utils.findRequiredViewAsType(source, R.id.iv_crop, "field 'ivCrop'", ImageCropperView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageCropFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yogoActionBar = null;
    target.ivCrop = null;
  }
}
