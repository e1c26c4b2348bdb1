/*
 * Binds the new web view screen: a status bar view, a bridge web view and a nested title bar under
 * a ConstraintLayout root. inflate leads to bind, which finds the three children in order. The
 * title bar is not kept as a raw view; it is passed to YogoWebViewTitleBarBinding.bind, so callers
 * reach its children through a second binding object.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import ai.obneren.yogo.webview.ui.YGBridgeWebView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebViewNewBinding implements ViewBinding {
    @NonNull
    public final View awvnStatusBar;
    @NonNull
    public final YGBridgeWebView bridgeWebView;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * A nested binding for the included title bar rather than a view, giving direct access to that
     * layout's children.
     */
    @NonNull
    public final YogoWebViewTitleBarBinding titleBarWebView;

    public ActivityWebViewNewBinding(@NonNull ConstraintLayout rootView, @NonNull View awvnStatusBar, @NonNull YGBridgeWebView bridgeWebView, @NonNull YogoWebViewTitleBarBinding titleBarWebView) {
        this.rootView = rootView;
        this.awvnStatusBar = awvnStatusBar;
        this.bridgeWebView = bridgeWebView;
        this.titleBarWebView = titleBarWebView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityWebViewNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; addView below attaches it when asked, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_web_view_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewNewBinding bind(@NonNull View rootView) {
        String missingId;
        View awvnStatusBar = rootView.findViewById(R.id.awvn_status_bar);
        if (awvnStatusBar != null) {
            YGBridgeWebView bridgeWebView = (YGBridgeWebView) rootView.findViewById(R.id.bridge_web_view);
            if (bridgeWebView != null) {
                View titleBarWebView = rootView.findViewById(R.id.title_bar_web_view);
                if (titleBarWebView != null) {
                    // The nested bind runs only after all three lookups succeed, and any exception
                    // it throws leaves this method unchanged.
                    YogoWebViewTitleBarBinding titleBarWebViewBinding = YogoWebViewTitleBarBinding.bind(titleBarWebView);
                    return new ActivityWebViewNewBinding((ConstraintLayout) rootView, awvnStatusBar, bridgeWebView, titleBarWebViewBinding);
                }
                missingId = "titleBarWebView";
            } else {
                missingId = "bridgeWebView";
            }
        } else {
            missingId = "awvnStatusBar";
        }
        // The message names one of the three outer fields, checked in the order status bar, web
        // view, title bar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
