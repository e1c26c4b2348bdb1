/*
 * Wraps the image cropper layout: a pinch-to-zoom image view and an ImageCropperCover view, both
 * under a ConstraintLayout root. inflate inflates R.layout.view_image_cropper and passes it to
 * bind, which finds the cover first, then the image, and throws naming the first one absent. The
 * two are held as typed fields, so callers reach the app's own view classes without casting.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.ImageCropperCover;
import ai.obneren.yogo.view.PinchToZoomDraweeView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewImageCropperBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageCropperCover ivCover;

    @NonNull
    public final PinchToZoomDraweeView ivImage;

    public ViewImageCropperBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageCropperCover ivCover, @NonNull PinchToZoomDraweeView ivImage) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewImageCropperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewImageCropperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own root, which bind needs; if
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_image_cropper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewImageCropperBinding bind(@NonNull View rootView) {
        String missingName;
        // missingName is set before each lookup; if ivCover is missing, ivImage is never looked up
        // and the message names "ivCover".
        missingId: {
            missingName = "ivCover";
            // The view under ivCover must be an ImageCropperCover, or the assignment throws
            // ClassCastException rather than the missing-view error.
            ImageCropperCover ivCover = rootView.findViewById(R.id.ivCover);
            if (ivCover == null) {
                break missingId;
            }

            missingName = "ivImage";
            PinchToZoomDraweeView ivImage = rootView.findViewById(R.id.ivImage);
            if (ivImage == null) {
                break missingId;
            }

            // Throws ClassCastException unless the view given is a ConstraintLayout.
            return new ViewImageCropperBinding((ConstraintLayout) rootView, ivCover, ivImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
