/*
 * Binds the item_msg_list layout, whose LinearLayout root holds one LinearLayout named
 * clAllContent. The inflate overloads inflate the layout and pass the root to bind, which finds
 * that child by id or throws.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ai.obneren.yogo.R;

public final class ItemMsgListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clAllContent;

  public ItemMsgListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clAllContent) {
    this.rootView = rootView;
    this.clAllContent = clAllContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because false is passed; the returned
    // binding then wraps the item root.
    View root = inflater.inflate(R.layout.item_msg_list, parent, false);
    // A true flag with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String name;
    missingId: {
      id = R.id.cl_allContent;
      name = "clAllContent";
      // findViewById searches the root and its descendants, so this succeeds whenever any view in
      // the tree carries cl_allContent and is a LinearLayout.
      LinearLayout clAllContent = rootView.findViewById(id);
      if (clAllContent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMsgListBinding((LinearLayout) rootView, clAllContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
