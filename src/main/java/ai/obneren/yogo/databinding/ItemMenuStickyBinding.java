/*
 * Binds the item_menu_sticky layout, whose LinearLayout root holds one text view. The inflate
 * overloads inflate the layout and pass the root to bind, which finds tvFriendName or throws.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ai.obneren.yogo.R;

public final class ItemMenuStickyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFriendName;

  public ItemMenuStickyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFriendName) {
    this.rootView = rootView;
    this.tvFriendName = tvFriendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false, so the method gets back the item
    // root itself; attaching, if requested, happens by hand.
    View root = inflater.inflate(R.layout.item_menu_sticky, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuStickyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String name;
    missingId: {
      id = R.id.tvFriendName;
      name = "tvFriendName";
      TextView tvFriendName = rootView.findViewById(id);
      if (tvFriendName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other type makes this cast throw
      // ClassCastException.
      return new ItemMenuStickyBinding((LinearLayout) rootView, tvFriendName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
