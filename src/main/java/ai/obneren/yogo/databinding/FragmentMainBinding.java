/*
 * Collects typed references to the eight child views of the fragment_main layout, whose root is a
 * LinearLayout. The two inflate overloads create the view tree and pass it to bind. bind resolves
 * ids in declaration order, stops at the first null and throws with that view's field name;
 * otherwise it builds the binding. All fields are final, so each newly inflated tree needs its own
 * binding.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final ImageView fmIconSearch;

  @NonNull
  public final SimpleDraweeView imHeader;

  /**
   * Typed only as View, so layout-specific methods need a cast by the caller.
   */
  @NonNull
  public final View llSearch;

  @NonNull
  public final SwipeRecyclerView rcTitleRecommend;

  @NonNull
  public final ImageView tvContract;

  @NonNull
  public final ImageView tvQrcode;

  public FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flContainer,
      @NonNull FrameLayout flTabContainer, @NonNull ImageView fmIconSearch,
      @NonNull SimpleDraweeView imHeader, @NonNull View llSearch,
      @NonNull SwipeRecyclerView rcTitleRecommend, @NonNull ImageView tvContract,
      @NonNull ImageView tvQrcode) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flTabContainer = flTabContainer;
    this.fmIconSearch = fmIconSearch;
    this.imHeader = imHeader;
    this.llSearch = llSearch;
    this.rcTitleRecommend = rcTitleRecommend;
    this.tvContract = tvContract;
    this.tvQrcode = tvQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only for layout params at this step. Attaching happens
    // explicitly below, and only when attachToParent is true; a null parent in that case makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the error message
    String missingId;
    // The field name is stored before each lookup so the break reports it. If im_header were
    // missing, flContainer, flTabContainer and fmIconSearch would be found first, the break would
    // carry "imHeader", and the last four views would not be searched.
    missingId: {
      missingId = "flContainer";
      LinearLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      missingId = "flTabContainer";
      FrameLayout flTabContainer = rootView.findViewById(R.id.fl_tab_container);
      if (flTabContainer == null) {
        break missingId;
      }

      missingId = "fmIconSearch";
      ImageView fmIconSearch = rootView.findViewById(R.id.fm_icon_search);
      if (fmIconSearch == null) {
        break missingId;
      }

      missingId = "imHeader";
      SimpleDraweeView imHeader = rootView.findViewById(R.id.im_header);
      if (imHeader == null) {
        break missingId;
      }

      missingId = "llSearch";
      View llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "rcTitleRecommend";
      SwipeRecyclerView rcTitleRecommend = rootView.findViewById(R.id.rc_title_recommend);
      if (rcTitleRecommend == null) {
        break missingId;
      }

      missingId = "tvContract";
      ImageView tvContract = rootView.findViewById(R.id.tv_contract);
      if (tvContract == null) {
        break missingId;
      }

      missingId = "tvQrcode";
      ImageView tvQrcode = rootView.findViewById(R.id.tv_qrcode);
      if (tvQrcode == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or the cast throws ClassCastException even though
      // all eight children were found.
      return new FragmentMainBinding((LinearLayout) rootView, flContainer, flTabContainer,
          fmIconSearch, imHeader, llSearch, rcTitleRecommend, tvContract, tvQrcode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
