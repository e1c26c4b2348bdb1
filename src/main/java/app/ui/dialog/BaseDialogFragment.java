/*
 * Base for full-width dialog fragments built from two layouts: a root layout holding views with
 * ids cl_RootLayout and cl_Container, and a subclass content layout inflated into that container.
 * onCreateView first sets up the dialog window: no title, no decor padding, match-parent width,
 * wrap-content height and a transparent background. Subclasses can change the window attributes
 * through adjustLayoutParams before they are applied. Taps on the root outside the container
 * dismiss the dialog only when isOutsideTouchDismissible and isCancelable both return true.
 * Subclasses call super.onCreateView first, then find their own views through rootLayout.
 */
package app.ui.dialog;

import ai.obneren.base.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import timber.log.Timber;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    /**
     * Inflated with no parent as the whole returned view; it must contain cl_RootLayout and
     * cl_Container, because onCreateView uses both right after inflating.
     */
    public abstract int getRootLayoutId();

    /**
     * Inflated into cl_Container and attached there.
     */
    public abstract int getContentLayoutId();

    public boolean isOutsideTouchDismissible() {
        return true;
    }

    /**
     * 黑色半透明
     */
    public int getMaskColor() {
        return Color.parseColor("#80000000");
    }

    /**
     * 调整对话框的位置和大小
     */
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
    }

    /**
     * 根布局
     */
    public View rootLayout;
    /**
     * 容器布局
     */
    public ViewGroup containerLayout;

    /**
     * Uses requireContext, so it throws if the fragment is not attached; a null view is ignored.
     */
    public void hideSoftInput(View myInput) {
        if (myInput != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(myInput.getWindowToken(), 0);
        }
    }

    public void showSoftInput(View myInput) {
        if (myInput != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) myInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            myInput.requestFocus();
            // The show request waits 200 ms on the view's handler after requestFocus, so the focus
            // change can settle before the input method is asked to open.
            myInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputMethodManager.showSoftInput(myInput, InputMethodManager.SHOW_FORCED);
                }
            }, 200);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView: %s", getContext());
        final Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = getDialog().getWindow();
            final int color = getMaskColor();
            // 遮罩透明时取消背景变暗
            if (color==0){
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            // Title removal is a window feature, which Android accepts only before the window's
            // content is set.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.getDecorView().setPadding(0,0,0,0);
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Subclasses change gravity, size or animation here; the setAttributes call below
            // applies whatever they leave in place.
            adjustLayoutParams(layoutParams);
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View v = inflater.inflate(getRootLayoutId(), null);
        rootLayout = v.findViewById(R.id.cl_RootLayout);
        containerLayout = v.findViewById(R.id.cl_Container);
        inflater.inflate(getContentLayoutId(), containerLayout, true);
        // The root is clickable only when outside taps may dismiss; otherwise taps pass through
        // it.
        rootLayout.setClickable(isOutsideTouchDismissible());
        if (isOutsideTouchDismissible() && isCancelable()) {
            rootLayout.setOnClickListener(v1 -> dismiss());
        }
        // The no-op listener makes the container clickable, so taps on empty parts of the content
        // stop there and never reach the root's dismiss listener.
        containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return v;
    }
}
