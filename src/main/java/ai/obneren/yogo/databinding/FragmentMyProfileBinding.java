/*
 * Gives typed access to the views of the fragment_my_profile layout, whose root is a ScrollView
 * rather than a ConstraintLayout. Either inflate overload builds the tree from the layout and
 * passes its root to bind. bind finds twenty-four child views by ID and hands them, with the root,
 * to the constructor. The constructor stores them without checks, so bind is the only place a
 * missing view is caught. Each field is final, so a binding keeps pointing at the same views for
 * its whole life.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

@SuppressWarnings("NullableProblems")
public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * The ScrollView itself, cast by bind from the view it receives; all bound views are found
   * within it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatImageView arrowForward;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clMe;

  @NonNull
  public final ConstraintLayout clMyLive;

  @NonNull
  public final ConstraintLayout clUserCard;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCoinGo;

  @NonNull
  public final AppCompatImageView ivCouponGo;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final RecyclerView rvSettings;

  /**
   * Typed as a plain View, so bind accepts any view class under R.id.space.
   */
  @NonNull
  public final View space;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvCoinLabel;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvCouponLabel;

  @NonNull
  public final AppCompatTextView tvFansCount;

  /**
   * The field keeps the layout's spelling of tv_fans_count_lable, and bind reports a missing view
   * by this exact field name.
   */
  @NonNull
  public final AppCompatTextView tvFansCountLable;

  @NonNull
  public final AppCompatTextView tvGoLive;

  @NonNull
  public final AppCompatTextView tvID;

  @NonNull
  public final AppCompatTextView tvLiveCoupon;

  @NonNull
  public final AppCompatTextView tvLiveCouponLable;

  @NonNull
  public final AppCompatTextView tvMyLiveLabel;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Assigns each argument to its field. No null checks run here, so a caller other than bind must
   * supply every view itself.
   */
  public FragmentMyProfileBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView arrowForward, @NonNull ConstraintLayout clCoin,
      @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clMe,
      @NonNull ConstraintLayout clMyLive, @NonNull ConstraintLayout clUserCard,
      @NonNull SimpleDraweeView ivAvatar, @NonNull AppCompatImageView ivCoinGo,
      @NonNull AppCompatImageView ivCouponGo, @NonNull AppCompatImageView ivQrcode,
      @NonNull RecyclerView rvSettings, @NonNull View space, @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvCoinLabel, @NonNull AppCompatTextView tvCoupon,
      @NonNull AppCompatTextView tvCouponLabel, @NonNull AppCompatTextView tvFansCount,
      @NonNull AppCompatTextView tvFansCountLable, @NonNull AppCompatTextView tvGoLive,
      @NonNull AppCompatTextView tvID, @NonNull AppCompatTextView tvLiveCoupon,
      @NonNull AppCompatTextView tvLiveCouponLable, @NonNull AppCompatTextView tvMyLiveLabel,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.arrowForward = arrowForward;
    this.clCoin = clCoin;
    this.clCoupon = clCoupon;
    this.clMe = clMe;
    this.clMyLive = clMyLive;
    this.clUserCard = clUserCard;
    this.ivAvatar = ivAvatar;
    this.ivCoinGo = ivCoinGo;
    this.ivCouponGo = ivCouponGo;
    this.ivQrcode = ivQrcode;
    this.rvSettings = rvSettings;
    this.space = space;
    this.tvCoin = tvCoin;
    this.tvCoinLabel = tvCoinLabel;
    this.tvCoupon = tvCoupon;
    this.tvCouponLabel = tvCouponLabel;
    this.tvFansCount = tvFansCount;
    this.tvFansCountLable = tvFansCountLable;
    this.tvGoLive = tvGoLive;
    this.tvID = tvID;
    this.tvLiveCoupon = tvLiveCoupon;
    this.tvLiveCouponLable = tvLiveCouponLable;
    this.tvMyLiveLabel = tvMyLiveLabel;
    this.tvName = tvName;
  }

  /**
   * Covariant return: callers get the ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When parent is given, it only lets the inflater build
    // fitting layout params, and the step below decides whether the root joins parent.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view in field order, or
   * ClassCastException if rootView is not a ScrollView; either way, no partial binding is
   * returned.
   */
  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Breaking out of this labelled block skips the return and reaches the throw, with missingId
    // holding the name assigned just before the failed lookup.
    missingId: {
      // Setting the name before each lookup keeps it current. With arrow_forward present but both
      // iv_avatar and tv_Name absent, the lookups stop at ivAvatar, and that is the name reported.
      missingId = "arrowForward";
      AppCompatImageView arrowForward = rootView.findViewById(R.id.arrow_forward);
      if (arrowForward == null) {
        break missingId;
      }

      missingId = "clCoin";
      ConstraintLayout clCoin = rootView.findViewById(R.id.cl_coin);
      if (clCoin == null) {
        break missingId;
      }

      missingId = "clCoupon";
      ConstraintLayout clCoupon = rootView.findViewById(R.id.cl_coupon);
      if (clCoupon == null) {
        break missingId;
      }

      missingId = "clMe";
      ConstraintLayout clMe = rootView.findViewById(R.id.cl_me);
      if (clMe == null) {
        break missingId;
      }

      missingId = "clMyLive";
      ConstraintLayout clMyLive = rootView.findViewById(R.id.cl_my_live);
      if (clMyLive == null) {
        break missingId;
      }

      missingId = "clUserCard";
      ConstraintLayout clUserCard = rootView.findViewById(R.id.cl_user_card);
      if (clUserCard == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      SimpleDraweeView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivCoinGo";
      AppCompatImageView ivCoinGo = rootView.findViewById(R.id.iv_coin_go);
      if (ivCoinGo == null) {
        break missingId;
      }

      missingId = "ivCouponGo";
      AppCompatImageView ivCouponGo = rootView.findViewById(R.id.iv_coupon_go);
      if (ivCouponGo == null) {
        break missingId;
      }

      missingId = "ivQrcode";
      AppCompatImageView ivQrcode = rootView.findViewById(R.id.iv_qrcode);
      if (ivQrcode == null) {
        break missingId;
      }

      missingId = "rvSettings";
      RecyclerView rvSettings = rootView.findViewById(R.id.rv_settings);
      if (rvSettings == null) {
        break missingId;
      }

      missingId = "space";
      // findViewById returns the first match in the subtree, so only one view with the ID space is
      // bound even if the layout holds more.
      View space = rootView.findViewById(R.id.space);
      if (space == null) {
        break missingId;
      }

      missingId = "tvCoin";
      AppCompatTextView tvCoin = rootView.findViewById(R.id.tv_coin);
      if (tvCoin == null) {
        break missingId;
      }

      missingId = "tvCoinLabel";
      AppCompatTextView tvCoinLabel = rootView.findViewById(R.id.tv_coin_label);
      if (tvCoinLabel == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      AppCompatTextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvCouponLabel";
      AppCompatTextView tvCouponLabel = rootView.findViewById(R.id.tv_coupon_label);
      if (tvCouponLabel == null) {
        break missingId;
      }

      missingId = "tvFansCount";
      AppCompatTextView tvFansCount = rootView.findViewById(R.id.tv_fans_count);
      if (tvFansCount == null) {
        break missingId;
      }

      missingId = "tvFansCountLable";
      AppCompatTextView tvFansCountLable = rootView.findViewById(R.id.tv_fans_count_lable);
      if (tvFansCountLable == null) {
        break missingId;
      }

      missingId = "tvGoLive";
      AppCompatTextView tvGoLive = rootView.findViewById(R.id.tv_go_live);
      if (tvGoLive == null) {
        break missingId;
      }

      missingId = "tvID";
      // The resource ID is tv_ID but the reported name is tvID; on failure the message shows the
      // field name, not the resource name.
      AppCompatTextView tvID = rootView.findViewById(R.id.tv_ID);
      if (tvID == null) {
        break missingId;
      }

      missingId = "tvLiveCoupon";
      AppCompatTextView tvLiveCoupon = rootView.findViewById(R.id.tv_live_coupon);
      if (tvLiveCoupon == null) {
        break missingId;
      }

      missingId = "tvLiveCouponLable";
      AppCompatTextView tvLiveCouponLable = rootView.findViewById(R.id.tv_live_coupon_lable);
      if (tvLiveCouponLable == null) {
        break missingId;
      }

      missingId = "tvMyLiveLabel";
      AppCompatTextView tvMyLiveLabel = rootView.findViewById(R.id.tv_my_live_label);
      if (tvMyLiveLabel == null) {
        break missingId;
      }

      missingId = "tvName";
      AppCompatTextView tvName = rootView.findViewById(R.id.tv_Name);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view. The ScrollView cast runs after
      // them, so a missing child is reported before a wrong root type.
      return new FragmentMyProfileBinding((ScrollView) rootView, arrowForward, clCoin, clCoupon,
          clMe, clMyLive, clUserCard, ivAvatar, ivCoinGo, ivCouponGo, ivQrcode, rvSettings, space,
          tvCoin, tvCoinLabel, tvCoupon, tvCouponLabel, tvFansCount, tvFansCountLable, tvGoLive,
          tvID, tvLiveCoupon, tvLiveCouponLable, tvMyLiveLabel, tvName);
    }
    // Example: a layout without tv_coin ends here with "Missing required view with ID: tvCoin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
