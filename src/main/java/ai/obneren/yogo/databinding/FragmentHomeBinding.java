/*
 * Binds the home screen layout to typed references: a device icon, a Fresco SimpleDraweeView
 * header image, a MagicIndicator, a title, a title bar background view and a ViewPager. Both
 * inflate overloads end in bind. bind looks up the six children in a fixed order and builds the
 * holder only when every one is found. The first missing child stops the search with a
 * NullPointerException naming its field.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fhDeviceIcon;

  @NonNull
  public final SimpleDraweeView fhHeaderIcon;

  @NonNull
  public final MagicIndicator fhMagicIndicator;

  @NonNull
  public final TextView fhTitle;

  /**
   * Typed as plain View, so any view class under fh_titleBarBg satisfies the lookup.
   */
  @NonNull
  public final View fhTitleBarBg;

  @NonNull
  public final ViewPager fhViewPager;

  /**
   * Assigns all seven references without checks; callers building it directly, not through bind,
   * must supply non-null views.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fhDeviceIcon,
      @NonNull SimpleDraweeView fhHeaderIcon, @NonNull MagicIndicator fhMagicIndicator,
      @NonNull TextView fhTitle, @NonNull View fhTitleBarBg, @NonNull ViewPager fhViewPager) {
    this.rootView = rootView;
    this.fhDeviceIcon = fhDeviceIcon;
    this.fhHeaderIcon = fhHeaderIcon;
    this.fhMagicIndicator = fhMagicIndicator;
    this.fhTitle = fhTitle;
    this.fhTitleBarBg = fhTitleBarBg;
    this.fhViewPager = fhViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters during inflation. Attachment happens by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the missing view.
    int id;
    String name;
    // id and name are updated before each search so the exception after a break names the failing
    // view. If fh_magicIndicator is missing, the message ends in "fhMagicIndicator", and fh_title,
    // fh_titleBarBg and fh_viewPager are never searched.
    missingId: {
      id = R.id.fh_deviceIcon;
      name = "fhDeviceIcon";
      ImageView fhDeviceIcon = rootView.findViewById(id);
      if (fhDeviceIcon == null) {
        break missingId;
      }

      id = R.id.fh_headerIcon;
      name = "fhHeaderIcon";
      // findViewById is generic, so the assignment casts. A view of a different class at this id
      // throws ClassCastException instead of being reported as missing.
      SimpleDraweeView fhHeaderIcon = rootView.findViewById(id);
      if (fhHeaderIcon == null) {
        break missingId;
      }

      id = R.id.fh_magicIndicator;
      name = "fhMagicIndicator";
      MagicIndicator fhMagicIndicator = rootView.findViewById(id);
      if (fhMagicIndicator == null) {
        break missingId;
      }

      id = R.id.fh_title;
      name = "fhTitle";
      TextView fhTitle = rootView.findViewById(id);
      if (fhTitle == null) {
        break missingId;
      }

      id = R.id.fh_titleBarBg;
      name = "fhTitleBarBg";
      View fhTitleBarBg = rootView.findViewById(id);
      if (fhTitleBarBg == null) {
        break missingId;
      }

      id = R.id.fh_viewPager;
      name = "fhViewPager";
      ViewPager fhViewPager = rootView.findViewById(id);
      if (fhViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, fhDeviceIcon, fhHeaderIcon,
          fhMagicIndicator, fhTitle, fhTitleBarBg, fhViewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
