/*
 * Wraps the fragment_contract layout as its LinearLayout root and a single SwipeRecyclerView named
 * rec. inflate inflates the layout unattached, adds it to the parent only on request, and calls
 * bind. bind finds the list by id or throws NullPointerException naming "rec".
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentContractBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView rec;

  public FragmentContractBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView rec) {
    this.rootView = rootView;
    this.rec = rec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The returned view is always the layout root
    // that bind casts.
    View root = inflater.inflate(R.layout.fragment_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.rec;
      SwipeRecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        missingName = "rec";
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentContractBinding((LinearLayout) rootView, rec);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
