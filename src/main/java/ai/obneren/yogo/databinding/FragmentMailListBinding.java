/*
 * Gives typed access to the five child views of the fragment_mail_list layout, including a
 * ConstraintLayout Group. inflate creates the tree and delegates to bind. bind resolves each id in
 * a fixed order and either constructs the binding or throws with the name of the first missing
 * view.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class FragmentMailListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ffIconSearch;

  @NonNull
  public final View fmlSearchBg;

  @NonNull
  public final Group fmlSearchLayout;

  @NonNull
  public final TextView fmlSearchText;

  @NonNull
  public final SwipeRecyclerView rec;

  public FragmentMailListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ffIconSearch,
      @NonNull View fmlSearchBg, @NonNull Group fmlSearchLayout, @NonNull TextView fmlSearchText,
      @NonNull SwipeRecyclerView rec) {
    this.rootView = rootView;
    this.ffIconSearch = ffIconSearch;
    this.fmlSearchBg = fmlSearchBg;
    this.fmlSearchLayout = fmlSearchLayout;
    this.fmlSearchText = fmlSearchText;
    this.rec = rec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without adding the root. The addView
    // below then runs only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailListBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the error message
    String missingId;
    // missingId is reassigned before every lookup, so a null result breaks out carrying that
    // view's name. For example, a missing fml_search_text gives "Missing required view with ID:
    // fmlSearchText", and rec is never looked up.
    missingId: {
      missingId = "ffIconSearch";
      ImageView ffIconSearch = rootView.findViewById(R.id.ff_icon_search);
      if (ffIconSearch == null) {
        break missingId;
      }

      missingId = "fmlSearchBg";
      View fmlSearchBg = rootView.findViewById(R.id.fml_search_bg);
      if (fmlSearchBg == null) {
        break missingId;
      }

      missingId = "fmlSearchLayout";
      Group fmlSearchLayout = rootView.findViewById(R.id.fml_search_layout);
      if (fmlSearchLayout == null) {
        break missingId;
      }

      missingId = "fmlSearchText";
      TextView fmlSearchText = rootView.findViewById(R.id.fml_search_text);
      if (fmlSearchText == null) {
        break missingId;
      }

      missingId = "rec";
      SwipeRecyclerView rec = rootView.findViewById(R.id.rec);
      if (rec == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new FragmentMailListBinding((ConstraintLayout) rootView, ffIconSearch, fmlSearchBg,
          fmlSearchLayout, fmlSearchText, rec);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
