/*
 * Bottom dialog with no mask for editing a live room name. The caller sets name, cancelSubject and
 * saveCallback before the view is created. The edit view starts with name, and its cancel and save
 * clicks pass this dialog to those callbacks, which decide whether to dismiss. The window is made
 * focusable, the keyboard opens on the name field at creation, and dismiss hides it.
 */
package app.chooser;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.LiveRoomNameEditView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.AppUtils;
import app.ui.dialog.BaseDialogFragment;
import app.ui.dialog.BottomDialog;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

public class NameEditDialog extends BottomDialog {
    public LiveRoomNameEditView nameEditView;

    public String name;

    public Consumer<BaseDialogFragment> cancelSubject;

    public BiConsumer<BaseDialogFragment, String> saveCallback;

    public NameEditDialog() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_live_room_name_edit;
    }

    @Override
    public int getMaskColor() {
        return 0;
    }

    @Override
    public void dismiss() {
        // nameEditView is assigned only in onCreateView, so dismiss relies on the view having been
        // created.
        hideSoftInput(nameEditView.nameEdit);
        super.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        nameEditView = view.findViewById(R.id.name_edit_view);
        nameEditView.setName(name);
        nameEditView.setOnCancelClickListener(() -> AppUtils.invokeConsumerSafely(cancelSubject, this));
        // saveCallback receives this dialog and the text delivered by the save click.
        nameEditView.setOnSaveClickListener(s -> AppUtils.invokeBiConsumerSafely(saveCallback, this, s));
        // Clearing these flags lets the window take focus and accept input-method typing.
        // ADJUST_RESIZE shrinks the window for the keyboard that showSoftInput then opens.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        showSoftInput(nameEditView.nameEdit);
        return view;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
