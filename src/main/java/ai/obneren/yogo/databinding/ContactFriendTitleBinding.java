/*
 * Binds the contact_friend_title layout, a LinearLayout root with one TextView under the id
 * catalog. Both inflate overloads finish in bind, which looks up that view and throws a
 * NullPointerException naming catalog if it is missing.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ContactFriendTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView catalog;

  public ContactFriendTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView catalog) {
    this.rootView = rootView;
    this.catalog = catalog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFriendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFriendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so the returned view is the layout root that bind expects. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.contact_friend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFriendTitleBinding bind(@NonNull View rootView) {
    TextView catalog = rootView.findViewById(R.id.catalog);
    if (catalog == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("catalog"));
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new ContactFriendTitleBinding((LinearLayout) rootView, catalog);
  }
}
