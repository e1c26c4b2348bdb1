/*
 * Shifts every avatar after the first 6dp to the left, so neighbouring avatars overlap. The first
 * item keeps its default offset.
 */
package app.room.join.list;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.MediaUtils;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public ItemSpacingDecoration(ChatRoomListAdapter adapter) {

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        //第一项不设置
        if(parent.getChildAdapterPosition(view) != 0){
            // A negative left offset moves the view over the one before it. For example, where
            // dpToPx(6) returns 18, each later avatar starts 18px inside the previous one.
            outRect.left = -MediaUtils.dpToPx(6.0f);
        }
    }
}
