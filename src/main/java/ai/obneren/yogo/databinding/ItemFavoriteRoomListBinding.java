/*
 * Binds the item_favorite_room_list layout, whose resource constants here come from the
 * io.rong.imkit R class, exposing its header image, tip layout and four text views as final
 * fields. inflate turns the layout into a view tree and hands its root to bind; bind resolves the
 * six children in a fixed order and either returns a complete binding or throws, so an instance
 * returned by bind never holds a null field.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.imkit.R;

public final class ItemFavoriteRoomListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView iconHeader;

  @NonNull
  public final LinearLayout llTipLayout;

  @NonNull
  public final AppCompatTextView tvActiveTip;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCountTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemFavoriteRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView iconHeader, @NonNull LinearLayout llTipLayout,
      @NonNull AppCompatTextView tvActiveTip, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvCountTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iconHeader = iconHeader;
    this.llTipLayout = llTipLayout;
    this.tvActiveTip = tvActiveTip;
    this.tvContent = tvContent;
    this.tvCountTip = tvCountTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not converted to LayoutParams and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root, not the parent; the optional attach
    // step follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorite_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteRoomListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below while missingId
    // still names that field; lookups go iconHeader, llTipLayout, tvActiveTip, tvContent,
    // tvCountTip, tvTitle, so only the first missing one is reported.
    missingId: {
      missingId = "iconHeader";
      SimpleDraweeView iconHeader = (SimpleDraweeView) rootView.findViewById(R.id.icon_header);
      if (iconHeader == null) {
        break missingId;
      }

      missingId = "llTipLayout";
      LinearLayout llTipLayout = (LinearLayout) rootView.findViewById(R.id.ll_tip_layout);
      if (llTipLayout == null) {
        break missingId;
      }

      missingId = "tvActiveTip";
      AppCompatTextView tvActiveTip = (AppCompatTextView) rootView.findViewById(R.id.tv_active_tip);
      if (tvActiveTip == null) {
        break missingId;
      }

      missingId = "tvContent";
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvCountTip";
      AppCompatTextView tvCountTip = (AppCompatTextView) rootView.findViewById(R.id.tv_count_tip);
      if (tvCountTip == null) {
        break missingId;
      }

      missingId = "tvTitle";
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the passed view itself to
      // be a ConstraintLayout.
      return new ItemFavoriteRoomListBinding((ConstraintLayout) rootView, iconHeader, llTipLayout,
          tvActiveTip, tvContent, tvCountTip, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
