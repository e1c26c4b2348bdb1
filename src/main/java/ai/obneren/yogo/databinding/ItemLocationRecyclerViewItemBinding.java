/*
 * Binds the item_location_recycler_view_item layout: a ConstraintLayout root holding three text
 * views and a nested ConstraintLayout. Both inflate overloads inflate the layout and hand the root
 * to bind, which resolves the four children by id and builds the binding only when all of them
 * exist.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ai.obneren.yogo.R;

public final class ItemLocationRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView indexNumber;

  @NonNull
  public final AppCompatTextView locationDescription;

  @NonNull
  public final AppCompatTextView locationName;

  @NonNull
  public final ConstraintLayout userCard;

  /**
   * Assigns the views without any lookup or null check, so code that calls this constructor
   * directly must supply views that really belong to this layout.
   */
  public ItemLocationRecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView indexNumber, @NonNull AppCompatTextView locationDescription,
      @NonNull AppCompatTextView locationName, @NonNull ConstraintLayout userCard) {
    this.rootView = rootView;
    this.indexNumber = indexNumber;
    this.locationDescription = locationDescription;
    this.locationName = locationName;
    this.userCard = userCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching stays
    // manual, so the returned binding wraps the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_location_recycler_view_item, parent, false);
    // A true flag with a null parent fails with a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationRecyclerViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String name;
    missingId: {
      id = R.id.index_number;
      name = "indexNumber";
      AppCompatTextView indexNumber = rootView.findViewById(id);
      if (indexNumber == null) {
        break missingId;
      }

      id = R.id.location_description;
      name = "locationDescription";
      AppCompatTextView locationDescription = rootView.findViewById(id);
      if (locationDescription == null) {
        break missingId;
      }

      id = R.id.location_name;
      name = "locationName";
      AppCompatTextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.user_card;
      name = "userCard";
      ConstraintLayout userCard = rootView.findViewById(id);
      if (userCard == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast then demands that the root itself be
      // a ConstraintLayout.
      return new ItemLocationRecyclerViewItemBinding((ConstraintLayout) rootView, indexNumber,
          locationDescription, locationName, userCard);
    }
    // The exception names only the first missing field in lookup order, for example locationName
    // when index_number and location_description were found but location_name was not.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
