/*
 * Handles the two buttons of a bottom options dialog for one image detail activity, which it holds
 * for its whole lifetime. Only the positive button acts.
 */
package app.complaint;

import ai.obneren.yogo.ui.complaint.ImageInfoActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.core.main.widget.dialog.BottomOptionsDialog;

/**
 * 图片详情页的选项点击事件监听
 */
public class ImageInfoClickListener implements BottomOptionsDialog.ActionDialogListener {
    public final ImageInfoActivity activity;

    public ImageInfoClickListener(ImageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegativeClick(View v, Bundle bundle) {
    }

    @Override
    public void onPositiveClick(View v, Bundle bundle) {
        // 把当前图片位置回传给上一页并关闭
        Intent intent = new Intent();
        intent.putExtra("image_position", activity.position);
        // The calling screen must match result code 1001 and read the "image_position" extra to
        // get the position back.
        activity.setResult(1001, intent);
        activity.finish();
    }
}
