/*
 * Holds the fragment_city layout's LinearLayout root and its single SwipeRecyclerView. The inflate
 * overloads inflate without attaching, add the view to the parent only when asked, and pass the
 * root to bind. bind finds rl_content or throws NullPointerException naming it.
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

public final class FragmentCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView rlContent;

  public FragmentCityBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView rlContent) {
    this.rootView = rootView;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_city, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.rl_content;
      SwipeRecyclerView rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        missingName = "rlContent";
        break missingId;
      }

      // Unlike the ConstraintLayout bindings, this root is cast to LinearLayout, so reusing the
      // method on another layout throws ClassCastException.
      return new FragmentCityBinding((LinearLayout) rootView, rlContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
