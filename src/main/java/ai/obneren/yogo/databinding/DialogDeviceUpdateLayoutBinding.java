/*
 * Gives typed access to the views of the device update dialog, so callers need no lookups of their
 * own. A caller either calls inflate, which builds the view tree from the layout resource and
 * passes its root to bind, or calls bind on a tree it already has. bind looks up the six child
 * views by id in a fixed order and stops at the first one it cannot find. As a result, a binding
 * that bind returns has every field set.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class DialogDeviceUpdateLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView deviceUpdateButton;

    @NonNull
    public final TextView deviceUpdateDesc;

    @NonNull
    public final TextView deviceUpdateTitle;

    @NonNull
    public final ProgressBar newVersionDownloadProgressBar;

    @NonNull
    public final TextView newVersionLoadingTip;

    /**
     * A ConstraintLayout Group is not a container; its visibility is applied to the views it
     * references, so it can show or hide the download progress views together.
     */
    @NonNull
    public final Group versionDownloadLayout;

    /**
     * Stores the views exactly as given and checks nothing; only bind guarantees that none are
     * missing.
     */
    public DialogDeviceUpdateLayoutBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TextView deviceUpdateButton, @NonNull TextView deviceUpdateDesc,
                                            @NonNull TextView deviceUpdateTitle,
                                            @NonNull ProgressBar newVersionDownloadProgressBar,
                                            @NonNull TextView newVersionLoadingTip,
                                            @NonNull Group versionDownloadLayout) {
        this.rootView = rootView;
        this.deviceUpdateButton = deviceUpdateButton;
        this.deviceUpdateDesc = deviceUpdateDesc;
        this.deviceUpdateTitle = deviceUpdateTitle;
        this.newVersionDownloadProgressBar = newVersionDownloadProgressBar;
        this.newVersionLoadingTip = newVersionLoadingTip;
        this.versionDownloadLayout = versionDownloadLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeviceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeviceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand below; a given parent still supplies the layout
        // params for the root.
        View root = inflater.inflate(R.layout.dialog_device_update_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeviceUpdateLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records the field name first, so a missing view is reported by that name.
        String missingId;
        // Any break out of this labelled block skips the return and lands on the throw below, with
        // missingId holding the field name of the view that was not found.
        missingId: {
            missingId = "deviceUpdateButton";
            TextView deviceUpdateButton = rootView.findViewById(R.id.device_update_button);
            if (deviceUpdateButton == null) {
                break missingId;
            }

            missingId = "deviceUpdateDesc";
            TextView deviceUpdateDesc = rootView.findViewById(R.id.device_update_desc);
            if (deviceUpdateDesc == null) {
                break missingId;
            }

            missingId = "deviceUpdateTitle";
            TextView deviceUpdateTitle = rootView.findViewById(R.id.device_update_title);
            if (deviceUpdateTitle == null) {
                break missingId;
            }

            missingId = "newVersionDownloadProgressBar";
            ProgressBar newVersionDownloadProgressBar = rootView.findViewById(R.id.newVersionDownloadProgressBar);
            if (newVersionDownloadProgressBar == null) {
                break missingId;
            }

            missingId = "newVersionLoadingTip";
            TextView newVersionLoadingTip = rootView.findViewById(R.id.newVersionLoadingTip);
            if (newVersionLoadingTip == null) {
                break missingId;
            }

            missingId = "versionDownloadLayout";
            Group versionDownloadLayout = rootView.findViewById(R.id.version_download_layout);
            if (versionDownloadLayout == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast requires the tree's root to be a
            // ConstraintLayout, otherwise a ClassCastException is thrown.
            return new DialogDeviceUpdateLayoutBinding((ConstraintLayout) rootView, deviceUpdateButton,
                    deviceUpdateDesc, deviceUpdateTitle, newVersionDownloadProgressBar,
                    newVersionLoadingTip, versionDownloadLayout);
        }
        // Example: if device_update_desc is absent, missingId is "deviceUpdateDesc", the message
        // ends with that name, and the four later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
