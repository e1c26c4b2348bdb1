/*
 * Holds the views of the dialog_common_list layout: a ConstraintLayout root containing a
 * YogoActionBar, a SwipeRefreshRecyclerView and the tv_Empty text view. inflate builds the tree
 * and sends its root to bind. bind finds the three children in field order and returns the holder,
 * or throws naming the first one not found.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCommonListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YogoActionBar actionBar;

  @NonNull
  public final SwipeRefreshRecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvEmpty;

  public DialogCommonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull YogoActionBar actionBar, @NonNull SwipeRefreshRecyclerView rvList,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonListBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    missingId: {
      YogoActionBar actionBar = rootView.findViewById(R.id.action_bar);
      if (actionBar == null) {
        missingId = "actionBar";
        break missingId;
      }

      // The lookup assigns straight to the list's own type, so a view with ID rv_list of another
      // type fails here with ClassCastException rather than with the missing-view message.
      SwipeRefreshRecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        missingId = "rvList";
        break missingId;
      }

      AppCompatTextView tvEmpty = rootView.findViewById(R.id.tv_Empty);
      if (tvEmpty == null) {
        missingId = "tvEmpty";
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed. The children are already
      // checked, so this cast is the last step that can fail.
      return new DialogCommonListBinding((ConstraintLayout) rootView, actionBar, rvList, tvEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_list, parent, false);
    // addView on a null parent fails, so attaching needs the parent argument set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
