/*
 * Binds the item_micro_seat_manage layout: a ConstraintLayout root holding a SimpleDraweeView and
 * three text views. The inflate overloads inflate the layout and defer to bind. bind finds the
 * four children by id in a set order and either returns a fully filled binding or throws for the
 * first one that is absent.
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

import com.facebook.drawee.view.SimpleDraweeView;

import ai.obneren.yogo.R;

public final class ItemMicroSeatManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView svSeatAvatar;

  @NonNull
  public final AppCompatTextView tvSeatActionBtn;

  @NonNull
  public final AppCompatTextView tvSeatIndex;

  @NonNull
  public final AppCompatTextView tvSeatName;

  /**
   * Stores the views directly and checks nothing at runtime, so the fields are only as reliable as
   * what the caller passes.
   */
  public ItemMicroSeatManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView svSeatAvatar, @NonNull AppCompatTextView tvSeatActionBtn,
      @NonNull AppCompatTextView tvSeatIndex, @NonNull AppCompatTextView tvSeatName) {
    this.rootView = rootView;
    this.svSeatAvatar = svSeatAvatar;
    this.tvSeatActionBtn = tvSeatActionBtn;
    this.tvSeatIndex = tvSeatIndex;
    this.tvSeatName = tvSeatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroSeatManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroSeatManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item root; when a parent is given, it only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_micro_seat_manage, parent, false);
    // A null parent together with attachToParent true throws a NullPointerException on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroSeatManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String name;
    missingId: {
      // The ids here are camelCase and match the field names one to one, so the reported name
      // equals the missing id's name.
      id = R.id.svSeatAvatar;
      name = "svSeatAvatar";
      SimpleDraweeView svSeatAvatar = rootView.findViewById(id);
      if (svSeatAvatar == null) {
        break missingId;
      }

      id = R.id.tvSeatActionBtn;
      name = "tvSeatActionBtn";
      AppCompatTextView tvSeatActionBtn = rootView.findViewById(id);
      if (tvSeatActionBtn == null) {
        break missingId;
      }

      id = R.id.tvSeatIndex;
      name = "tvSeatIndex";
      AppCompatTextView tvSeatIndex = rootView.findViewById(id);
      if (tvSeatIndex == null) {
        break missingId;
      }

      id = R.id.tvSeatName;
      name = "tvSeatName";
      AppCompatTextView tvSeatName = rootView.findViewById(id);
      if (tvSeatName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other type throws ClassCastException
      // after the lookups have passed.
      return new ItemMicroSeatManageBinding((ConstraintLayout) rootView, svSeatAvatar,
          tvSeatActionBtn, tvSeatIndex, tvSeatName);
    }
    // For example, if svSeatAvatar and tvSeatActionBtn exist but tvSeatIndex does not, the message
    // names tvSeatIndex and tvSeatName is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
