/*
 * Finds a plain View, an ImageView and a SwipeRecyclerView in the fragment_addnewfriend layout and
 * keeps them as non-null fields beside the ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind looks them up in the order fa_search_bg, ff_icon_search, rec, and throws
 * at the first one missing.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentAddnewfriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View faSearchBg;

  @NonNull
  public final ImageView ffIconSearch;

  @NonNull
  public final SwipeRecyclerView rec;

  public FragmentAddnewfriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull View faSearchBg, @NonNull ImageView ffIconSearch, @NonNull SwipeRecyclerView rec) {
    this.rootView = rootView;
    this.faSearchBg = faSearchBg;
    this.ffIconSearch = ffIconSearch;
    this.rec = rec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddnewfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddnewfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_addnewfriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddnewfriendBinding bind(@NonNull View rootView) {
    // missingId is set before each lookup, so a null result breaks out naming that field. Example:
    // if ff_icon_search is missing, faSearchBg is found, the break happens at ffIconSearch, and
    // rec is never looked up.
    String missingId;
    missingId: {
      missingId = "faSearchBg";
      View faSearchBg = rootView.findViewById(R.id.fa_search_bg);
      if (faSearchBg == null) {
        break missingId;
      }

      missingId = "ffIconSearch";
      ImageView ffIconSearch = rootView.findViewById(R.id.ff_icon_search);
      if (ffIconSearch == null) {
        break missingId;
      }

      missingId = "rec";
      SwipeRecyclerView rec = rootView.findViewById(R.id.rec);
      if (rec == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a ConstraintLayout fails
      // the cast.
      return new FragmentAddnewfriendBinding((ConstraintLayout) rootView, faSearchBg, ffIconSearch,
          rec);
    }
    // Only a break reaches here, so missingId is one of the three field names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
