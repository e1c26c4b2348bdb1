/*
 * Wraps the join-room message layout, which is inflated straight into a caller-supplied parent;
 * the binding's root is that parent, not a view of the layout's own. inflate attaches the layout
 * and then binds the parent, and bind finds the one text view inside it.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewJoinRoomMessageBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView tvContent;

    /**
     * rootView is typed only as View because it can be any parent the caller passes.
     */
    public ViewJoinRoomMessageBinding(@NonNull View rootView,
            @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewJoinRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is mandatory here: this inflate takes no attach flag and always adds the
        // layout's views to parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent and returns the parent, so the parent is
        // searched for tv_content next.
        inflater.inflate(R.layout.view_join_room_message, parent);
        // getRoot() then returns the caller's parent, and tv_content is looked up among all of its
        // children, not only the ones added just now.
        return bind(parent);
    }

    @NonNull
    public static ViewJoinRoomMessageBinding bind(@NonNull View rootView) {
        String missingName;
        missingId: {
            missingName = "tvContent";
            AppCompatTextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            // No cast is made, so bind accepts any View that contains tv_content.
            return new ViewJoinRoomMessageBinding(rootView, tvContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
