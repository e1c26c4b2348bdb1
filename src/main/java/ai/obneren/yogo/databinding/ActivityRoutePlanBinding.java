/*
 * Binds the activity_route_plan layout, a ConstraintLayout root with twenty-one child views, among
 * them a MapView, a RecyclerView and several containers and text views. inflate builds the tree
 * and passes its root to bind. bind looks up the children by resource IDs that are mostly spelled
 * differently from their fields (ctl_change for ctlChange) and stops at the first absent one with
 * a NullPointerException carrying the field name. Only when all are found does it cast the root
 * and call the constructor, which stores each reference in a final field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;

public final class ActivityRoutePlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlChange;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ConstraintLayout ctlMid;

  @NonNull
  public final ConstraintLayout ctlStart;

  @NonNull
  public final ConstraintLayout ctlTitle;

  /**
   * Typed as AppCompatTextView, so the view under et_end must be that class or a subclass, or bind
   * throws ClassCastException; et_start below has the same requirement.
   */
  @NonNull
  public final AppCompatTextView etEnd;

  @NonNull
  public final AppCompatTextView etStart;

  @NonNull
  public final AppCompatImageView ivRest;

  @NonNull
  public final LinearLayout llContentRoute;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final AppCompatImageView locate;

  /**
   * The binding only holds this reference and forwards no lifecycle calls to it; anything the map
   * needs is left to the owner of the binding.
   */
  @NonNull
  public final MapView naviView;

  @NonNull
  public final RecyclerView rlcRoutePlan;

  /**
   * Declared as ConstraintLayout, so tv_back must name a layout container in the XML; a text view
   * under that ID fails the cast in bind.
   */
  @NonNull
  public final ConstraintLayout tvBack;

  @NonNull
  public final AppCompatTextView tvEndChange;

  @NonNull
  public final AppCompatTextView tvEndColor;

  @NonNull
  public final AppCompatTextView tvMidColor;

  @NonNull
  public final AppCompatTextView tvStartColor;

  @NonNull
  public final AppCompatTextView tvStartNav;

  /**
   * Typed as plain TextView, so any TextView subclass under tv_t_name passes bind.
   */
  @NonNull
  public final TextView tvTName;

  /**
   * Declared as View, so any view type under v_div satisfies bind.
   */
  @NonNull
  public final View vDiv;

  /**
   * Stores the twenty-two references unchanged and checks none of them; bind is the path that
   * ensures each one is non-null.
   */
  public ActivityRoutePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlChange, @NonNull ConstraintLayout ctlContent,
      @NonNull ConstraintLayout ctlMid, @NonNull ConstraintLayout ctlStart,
      @NonNull ConstraintLayout ctlTitle, @NonNull AppCompatTextView etEnd,
      @NonNull AppCompatTextView etStart, @NonNull AppCompatImageView ivRest,
      @NonNull LinearLayout llContentRoute, @NonNull LinearLayout llRecommend,
      @NonNull AppCompatImageView locate, @NonNull MapView naviView,
      @NonNull RecyclerView rlcRoutePlan, @NonNull ConstraintLayout tvBack,
      @NonNull AppCompatTextView tvEndChange, @NonNull AppCompatTextView tvEndColor,
      @NonNull AppCompatTextView tvMidColor, @NonNull AppCompatTextView tvStartColor,
      @NonNull AppCompatTextView tvStartNav, @NonNull TextView tvTName, @NonNull View vDiv) {
    this.rootView = rootView;
    this.ctlChange = ctlChange;
    this.ctlContent = ctlContent;
    this.ctlMid = ctlMid;
    this.ctlStart = ctlStart;
    this.ctlTitle = ctlTitle;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.ivRest = ivRest;
    this.llContentRoute = llContentRoute;
    this.llRecommend = llRecommend;
    this.locate = locate;
    this.naviView = naviView;
    this.rlcRoutePlan = rlcRoutePlan;
    this.tvBack = tvBack;
    this.tvEndChange = tvEndChange;
    this.tvEndColor = tvEndColor;
    this.tvMidColor = tvMidColor;
    this.tvStartColor = tvStartColor;
    this.tvStartNav = tvStartNav;
    this.tvTName = tvTName;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment; placing the returned root is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root even when a parent is given;
    // attaching is done by addView below, so bind always gets the root it will cast.
    View root = inflater.inflate(R.layout.activity_route_plan, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    // Overwritten before each lookup; the value left when a break happens names the view that
    // failed.
    String missingName;
    missingId: {
      id = R.id.ctl_change;
      missingName = "ctlChange";
      // findViewById searches rootView and its descendants, and the generic result is cast to
      // ConstraintLayout on assignment, so a view of another type throws ClassCastException rather
      // than taking the null branch.
      ConstraintLayout ctlChange = rootView.findViewById(id);
      if (ctlChange == null) {
        break missingId;
      }

      id = R.id.ctl_content;
      missingName = "ctlContent";
      ConstraintLayout ctlContent = rootView.findViewById(id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ctl_mid;
      missingName = "ctlMid";
      ConstraintLayout ctlMid = rootView.findViewById(id);
      if (ctlMid == null) {
        break missingId;
      }

      id = R.id.ctl_start;
      missingName = "ctlStart";
      ConstraintLayout ctlStart = rootView.findViewById(id);
      if (ctlStart == null) {
        break missingId;
      }

      id = R.id.ctl_title;
      missingName = "ctlTitle";
      ConstraintLayout ctlTitle = rootView.findViewById(id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.et_end;
      missingName = "etEnd";
      AppCompatTextView etEnd = rootView.findViewById(id);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.et_start;
      missingName = "etStart";
      AppCompatTextView etStart = rootView.findViewById(id);
      if (etStart == null) {
        break missingId;
      }

      id = R.id.iv_rest;
      missingName = "ivRest";
      AppCompatImageView ivRest = rootView.findViewById(id);
      if (ivRest == null) {
        break missingId;
      }

      id = R.id.ll_content_route;
      missingName = "llContentRoute";
      LinearLayout llContentRoute = rootView.findViewById(id);
      if (llContentRoute == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      missingName = "llRecommend";
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      // Here the resource ID and the field share the name locate, so the error message matches the
      // XML ID exactly.
      id = R.id.locate;
      missingName = "locate";
      AppCompatImageView locate = rootView.findViewById(id);
      if (locate == null) {
        break missingId;
      }

      // naviView likewise keeps the resource name unchanged, unlike the underscored IDs around it.
      id = R.id.naviView;
      missingName = "naviView";
      MapView naviView = rootView.findViewById(id);
      if (naviView == null) {
        break missingId;
      }

      id = R.id.rlc_route_plan;
      missingName = "rlcRoutePlan";
      RecyclerView rlcRoutePlan = rootView.findViewById(id);
      if (rlcRoutePlan == null) {
        break missingId;
      }

      id = R.id.tv_back;
      missingName = "tvBack";
      ConstraintLayout tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_end_change;
      missingName = "tvEndChange";
      AppCompatTextView tvEndChange = rootView.findViewById(id);
      if (tvEndChange == null) {
        break missingId;
      }

      id = R.id.tv_end_color;
      missingName = "tvEndColor";
      AppCompatTextView tvEndColor = rootView.findViewById(id);
      if (tvEndColor == null) {
        break missingId;
      }

      id = R.id.tv_mid_color;
      missingName = "tvMidColor";
      AppCompatTextView tvMidColor = rootView.findViewById(id);
      if (tvMidColor == null) {
        break missingId;
      }

      id = R.id.tv_start_color;
      missingName = "tvStartColor";
      AppCompatTextView tvStartColor = rootView.findViewById(id);
      if (tvStartColor == null) {
        break missingId;
      }

      id = R.id.tv_start_nav;
      missingName = "tvStartNav";
      AppCompatTextView tvStartNav = rootView.findViewById(id);
      if (tvStartNav == null) {
        break missingId;
      }

      id = R.id.tv_t_name;
      missingName = "tvTName";
      TextView tvTName = rootView.findViewById(id);
      if (tvTName == null) {
        break missingId;
      }

      id = R.id.v_div;
      missingName = "vDiv";
      View vDiv = rootView.findViewById(id);
      if (vDiv == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root cast throws ClassCastException
      // if bind was given something other than a ConstraintLayout.
      return new ActivityRoutePlanBinding((ConstraintLayout) rootView, ctlChange, ctlContent,
          ctlMid, ctlStart, ctlTitle, etEnd, etStart, ivRest, llContentRoute, llRecommend, locate,
          naviView, rlcRoutePlan, tvBack, tvEndChange, tvEndColor, tvMidColor, tvStartColor,
          tvStartNav, tvTName, vDiv);
    }
    // Only a break reaches here. For example, if every view through ivRest is found but
    // ll_content_route is absent, the message ends in "llContentRoute", the field name rather than
    // the ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
