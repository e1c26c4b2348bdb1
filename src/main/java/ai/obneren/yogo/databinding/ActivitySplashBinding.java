/*
 * Binds the splash screen layout: two logo images, a start picture, an inner container and a plain
 * View named safeArea. Callers inflate the layout or pass an existing root to bind; both routes
 * reach bind, which looks up the five children in order and throws on the first one that is
 * absent. safeArea is kept as a plain View, so a view of any type with that id passes the lookup.
 * The image fields need AppCompatImageView and fail with ClassCastException otherwise.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView appLogo;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatImageView logoBottom;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View safeArea;
    @NonNull
    public final AppCompatImageView startPicture;

    public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appLogo, @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView logoBottom, @NonNull View safeArea, @NonNull AppCompatImageView startPicture) {
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.clRoot = clRoot;
        this.logoBottom = logoBottom;
        this.safeArea = safeArea;
        this.startPicture = startPicture;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's root rather than parent. It is
        // attached to parent, which must then be non-null, only when asked.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Names the first child not found. For example, a layout lacking both clRoot and
        // startPicture reports clRoot.
        String missingId;
        AppCompatImageView appLogo = (AppCompatImageView) rootView.findViewById(R.id.app_logo);
        if (appLogo != null) {
            ConstraintLayout clRoot = (ConstraintLayout) rootView.findViewById(R.id.cl_root);
            if (clRoot != null) {
                AppCompatImageView logoBottom = (AppCompatImageView) rootView.findViewById(R.id.logo_bottom);
                if (logoBottom != null) {
                    // Not cast, so this lookup checks only that the view is present.
                    View safeArea = rootView.findViewById(R.id.safe_area);
                    if (safeArea != null) {
                        AppCompatImageView startPicture = (AppCompatImageView) rootView.findViewById(R.id.start_picture);
                        if (startPicture != null) {
                            // All five children were found; the root cast requires a
                            // ConstraintLayout.
                            return new ActivitySplashBinding((ConstraintLayout) rootView, appLogo, clRoot, logoBottom, safeArea, startPicture);
                        }
                        missingId = "startPicture";
                    } else {
                        missingId = "safeArea";
                    }
                } else {
                    missingId = "logoBottom";
                }
            } else {
                missingId = "clRoot";
            }
        } else {
            missingId = "appLogo";
        }
        // The message is the fixed prefix plus the recorded field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
