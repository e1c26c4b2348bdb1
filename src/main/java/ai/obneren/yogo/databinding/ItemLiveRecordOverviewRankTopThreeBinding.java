/*
 * Wraps an inflated item_live_record_overview_rank_top_three entry: a ConstraintLayout holding a
 * portrait image, a name text and a rank text. Callers use one of the inflate overloads or pass an
 * existing view to bind. bind resolves the three children in order and returns the binding only
 * when all exist. A missing child ends the lookup and throws, naming that child. The returned
 * fields stay fixed for the binding's lifetime.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemLiveRecordOverviewRankTopThreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivPersonHeader;

  @NonNull
  public final AppCompatTextView tvPersonName;

  @NonNull
  public final AppCompatTextView tvRank;

  public ItemLiveRecordOverviewRankTopThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivPersonHeader, @NonNull AppCompatTextView tvPersonName,
      @NonNull AppCompatTextView tvRank) {
    this.rootView = rootView;
    this.ivPersonHeader = ivPersonHeader;
    this.tvPersonName = tvPersonName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRecordOverviewRankTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the layout's own root
    // params are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRecordOverviewRankTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; attaching through the inflater
    // would return parent and make bind look in the wrong tree.
    View root = inflater.inflate(R.layout.item_live_record_overview_rank_top_three, parent, false);
    if (attachToParent) {
      // addView on a null parent throws NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRecordOverviewRankTopThreeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the missing view.
    int id;
    String missingId;
    missingId: {
      // The lookup uses the id exactly as declared, so the XML must use that same mixed-case name.
      id = R.id.iv_personHeader;
      missingId = "ivPersonHeader";
      SimpleDraweeView ivPersonHeader = rootView.findViewById(id);
      if (ivPersonHeader == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      missingId = "tvPersonName";
      AppCompatTextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      missingId = "tvRank";
      AppCompatTextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a view of that type.
      return new ItemLiveRecordOverviewRankTopThreeBinding((ConstraintLayout) rootView,
          ivPersonHeader, tvPersonName, tvRank);
    }
    // Example: a view with iv_personHeader but no tv_person_name throws "Missing required view
    // with ID: tvPersonName"; tv_rank is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
