/*
 * Centered, non-cancelable dialog that shows a title plus either a spinner or a result text,
 * chosen from the static LoadingState when the view is created. It uses its own root layout and
 * finds its views through rootLayout. If no state is set, it dismisses itself at once.
 */
package app.chooser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.dialog.CenterDialog;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

public class LoadingDialog extends CenterDialog {

    public static class LoadingState {
        public boolean loading;
        public String title;
        private List items = new ArrayList<>();
    }

    public ProgressBar progressBar;
    public TextView titleText;
    public TextView resultText;

    /**
     * Shared by all instances. Set it before showing: onCreateView reads it once, so later changes
     * do not update a dialog that is already shown.
     */
    public static LoadingState state;

    public LoadingDialog() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.rx_root_layout;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are looked up before the null check, so the fields are set even when the dialog
        // dismisses early.
        titleText = (TextView) rootLayout.findViewById(R.id.tv_title);
        progressBar = (ProgressBar) rootLayout.findViewById(R.id.uploadProgress);
        resultText = (TextView) rootLayout.findViewById(R.id.resultText);

        if (state == null) {
            dismiss();
            return view;
        }
        // When loading is true, the progress bar shows and the result text hides; when it is
        // false, they swap.
        if (state.loading) {
            progressBar.setVisibility(View.VISIBLE);
            resultText.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            resultText.setVisibility(View.VISIBLE);
        }
        titleText.setText(state.title);
        return view;
    }
}
