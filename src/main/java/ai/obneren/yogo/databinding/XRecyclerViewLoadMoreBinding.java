/*
 * Gives typed access to a progress bar and a message label that the x_recycler_view_load_more
 * layout places directly into a caller-supplied parent. Unlike the usual pattern there is no
 * parentless inflate: the parent is required, the layout is inflated into it, and the parent
 * itself is passed to bind and kept as the root.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class XRecyclerViewLoadMoreBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent was passed to inflate or bind, not a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadMoreMessage;

  public XRecyclerViewLoadMoreBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLoadMoreMessage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLoadMoreMessage = tvLoadMoreMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XRecyclerViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit test turns a null
    // parent into an immediate, named NullPointerException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is merged into the parent, so the parent is what gets bound.
    inflater.inflate(R.layout.x_recycler_view_load_more, parent);
    // Each call adds the layout's children to the parent again, so calling inflate twice on the
    // same parent leaves two sets of views.
    return bind(parent);
  }

  @NonNull
  public static XRecyclerViewLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingName = "progressBar";
        break missingId;
      }

      id = R.id.tv_load_more_message;
      TextView tvLoadMoreMessage = rootView.findViewById(id);
      if (tvLoadMoreMessage == null) {
        missingName = "tvLoadMoreMessage";
        break missingId;
      }

      // No cast is applied, so bind accepts any view that contains both IDs somewhere in its
      // subtree.
      return new XRecyclerViewLoadMoreBinding(rootView, progressBar, tvLoadMoreMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
