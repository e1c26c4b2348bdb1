/*
 * Finds the eleven required child views of the dialog_update_layout resource and keeps them as
 * final fields beside the ConstraintLayout root. The text views, the progress bar, the close image
 * and the Group are all held so callers can change them directly. Either inflate overload inflates
 * the layout and passes it to bind. bind looks up each view in a fixed order and throws
 * NullPointerException at the first one missing, so an instance exists only when every field was
 * found.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class DialogUpdateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout nested somewhere under rootView; it is a separate object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView dulCloseButton;

  @NonNull
  public final TextView newVersionCode;

  @NonNull
  public final TextView newVersionDesc;

  @NonNull
  public final TextView newVersionDownloadProgress;

  @NonNull
  public final ProgressBar newVersionDownloadProgressBar;

  @NonNull
  public final TextView newVersionLoadingTip;

  @NonNull
  public final TextView newVersionTitle;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView updateButton;

  /**
   * A ConstraintLayout Group is a helper that lists other views by ID; the library applies the
   * Group's visibility to the views it lists, so setting it shows or hides all of them together.
   */
  @NonNull
  public final Group versionDownloadLayout;

  /**
   * Assigns without validation; only bind ensures these views came from the same tree and are
   * non-null.
   */
  public DialogUpdateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView dulCloseButton,
      @NonNull TextView newVersionCode, @NonNull TextView newVersionDesc,
      @NonNull TextView newVersionDownloadProgress,
      @NonNull ProgressBar newVersionDownloadProgressBar,
      @NonNull TextView newVersionLoadingTip, @NonNull TextView newVersionTitle,
      @NonNull ImageView topImage, @NonNull TextView updateButton,
      @NonNull Group versionDownloadLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dulCloseButton = dulCloseButton;
    this.newVersionCode = newVersionCode;
    this.newVersionDesc = newVersionDesc;
    this.newVersionDownloadProgress = newVersionDownloadProgress;
    this.newVersionDownloadProgressBar = newVersionDownloadProgressBar;
    this.newVersionLoadingTip = newVersionLoadingTip;
    this.newVersionTitle = newVersionTitle;
    this.topImage = topImage;
    this.updateButton = updateButton;
    this.versionDownloadLayout = versionDownloadLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; attaching is left to the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records its field name, so a null result breaks to the throw with the
    // right name. Example: if new_version_title is missing, the seven earlier lookups succeed,
    // topImage and the later lookups never run, and the message ends in newVersionTitle.
    String missingId;
    missingId: {
      missingId = "containerLayout";
      ConstraintLayout containerLayout = rootView.findViewById(R.id.container_layout);
      if (containerLayout == null) {
        break missingId;
      }

      missingId = "dulCloseButton";
      ImageView dulCloseButton = rootView.findViewById(R.id.dul_close_button);
      if (dulCloseButton == null) {
        break missingId;
      }

      missingId = "newVersionCode";
      TextView newVersionCode = rootView.findViewById(R.id.new_version_code);
      if (newVersionCode == null) {
        break missingId;
      }

      missingId = "newVersionDesc";
      TextView newVersionDesc = rootView.findViewById(R.id.new_version_desc);
      if (newVersionDesc == null) {
        break missingId;
      }

      missingId = "newVersionDownloadProgress";
      // findViewById's return type is inferred from the variable, so a view with this ID whose
      // class is not TextView raises ClassCastException here rather than returning null.
      TextView newVersionDownloadProgress = rootView.findViewById(R.id.new_version_download_progress);
      if (newVersionDownloadProgress == null) {
        break missingId;
      }

      missingId = "newVersionDownloadProgressBar";
      ProgressBar newVersionDownloadProgressBar =
          rootView.findViewById(R.id.new_version_download_progress_bar);
      if (newVersionDownloadProgressBar == null) {
        break missingId;
      }

      missingId = "newVersionLoadingTip";
      TextView newVersionLoadingTip = rootView.findViewById(R.id.new_version_loading_tip);
      if (newVersionLoadingTip == null) {
        break missingId;
      }

      missingId = "newVersionTitle";
      TextView newVersionTitle = rootView.findViewById(R.id.new_version_title);
      if (newVersionTitle == null) {
        break missingId;
      }

      missingId = "topImage";
      ImageView topImage = rootView.findViewById(R.id.top_image);
      if (topImage == null) {
        break missingId;
      }

      missingId = "updateButton";
      TextView updateButton = rootView.findViewById(R.id.update_button);
      if (updateButton == null) {
        break missingId;
      }

      missingId = "versionDownloadLayout";
      Group versionDownloadLayout = rootView.findViewById(R.id.version_download_layout);
      if (versionDownloadLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast fails with ClassCastException
      // if the tree's top view is not a ConstraintLayout.
      return new DialogUpdateLayoutBinding((ConstraintLayout) rootView, containerLayout,
          dulCloseButton, newVersionCode, newVersionDesc, newVersionDownloadProgress,
          newVersionDownloadProgressBar, newVersionLoadingTip, newVersionTitle, topImage,
          updateButton, versionDownloadLayout);
    }
    // Only a break reaches this line, so missingId always names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
