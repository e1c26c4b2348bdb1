/*
 * Holds typed references to the views of the scan screen layout, so callers can reach them without
 * repeated lookups. Callers either use an inflate method, which ends in bind, or pass an existing
 * root straight to bind. bind looks up the six child views in a fixed order and throws on the
 * first one that is absent, so an instance built by bind has every field non-null. The root must
 * be a ConstraintLayout, because bind casts it.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.qrcode.barcodescanner.DecoratedBarcodeView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.callkit.R;

public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout llToolbar;
    @NonNull
    public final LinearLayout tvCancel;
    @NonNull
    public final LinearLayout tvOpenPic;
    @NonNull
    public final TextView tvPic;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final DecoratedBarcodeView zxingBarcodeScanner;

    public ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llToolbar, @NonNull LinearLayout tvCancel, @NonNull LinearLayout tvOpenPic, @NonNull TextView tvPic, @NonNull TextView tvTitle, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
        this.rootView = rootView;
        this.llToolbar = llToolbar;
        this.tvCancel = tvCancel;
        this.tvOpenPic = tvOpenPic;
        this.tvPic = tvPic;
        this.tvTitle = tvTitle;
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached; the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the inflater can build layout params; attaching is always false
        // here and is done below only when asked. parent must be non-null when attachToParent is
        // true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View rootView) {
        // Records the name of the first required view that is not found, and no lookups run after
        // it. For example, if both tvPic and tvTitle are absent, the message names tvPic only.
        String missingId;
        LinearLayout llToolbar = (LinearLayout) rootView.findViewById(R.id.ll_toolbar);
        if (llToolbar != null) {
            LinearLayout tvCancel = (LinearLayout) rootView.findViewById(R.id.tv_cancel);
            if (tvCancel != null) {
                LinearLayout tvOpenPic = (LinearLayout) rootView.findViewById(R.id.tv_open_pic);
                if (tvOpenPic != null) {
                    TextView tvPic = (TextView) rootView.findViewById(R.id.tv_pic);
                    if (tvPic != null) {
                        TextView tvTitle = (TextView) rootView.findViewById(io.rong.imkit.R.id.tv_title);
                        if (tvTitle != null) {
                            DecoratedBarcodeView zxingBarcodeScanner = (DecoratedBarcodeView) rootView.findViewById(R.id.zxing_barcode_scanner);
                            if (zxingBarcodeScanner != null) {
                                // The cast throws ClassCastException if the root passed to bind is
                                // not a ConstraintLayout.
                                return new ActivityScanBinding((ConstraintLayout) rootView, llToolbar, tvCancel, tvOpenPic, tvPic, tvTitle, zxingBarcodeScanner);
                            }
                            missingId = "zxingBarcodeScanner";
                        } else {
                            missingId = "tvTitle";
                        }
                    } else {
                        missingId = "tvPic";
                    }
                } else {
                    missingId = "tvOpenPic";
                }
            } else {
                missingId = "tvCancel";
            }
        } else {
            missingId = "llToolbar";
        }
        // Reached only when a lookup returned null. The message is the fixed prefix followed by
        // one field name, for example ending in zxingBarcodeScanner.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
