/*
 * Holds typed references to twenty-three views of the setting_popup_more layout, so callers reach
 * its check boxes, radio groups and labels without their own lookups. Either inflate overload
 * loads the layout and passes its root to bind. bind can also be called directly on a root
 * inflated elsewhere. It looks each view up by id in a fixed order and only then builds the
 * instance. If any lookup fails or the root is not a LinearLayout, bind throws before an instance
 * exists, so a binding made by bind never holds a null field.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ai.obneren.yogo.R;

public final class SettingPopupMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox btnCharge;

  @NonNull
  public final CheckBox btnHigh;

  @NonNull
  public final CheckBox btnJam;

  @NonNull
  public final CheckBox btnUnhigh;

  @NonNull
  public final LinearLayout highSpeed;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final LinearLayout llJam;

  @NonNull
  public final LinearLayout llUnhighSpeed;

  @NonNull
  public final RadioButton mapTypeDay;

  @NonNull
  public final RadioButton mapTypeNight;

  @NonNull
  public final RadioButton rbCarNorth;

  @NonNull
  public final RadioButton rbDetailBroadcast;

  @NonNull
  public final RadioButton rbLowBroadcast;

  @NonNull
  public final RadioButton rbNoBroadcast;

  @NonNull
  public final RadioGroup rgNaviPerGroup;

  @NonNull
  public final RadioGroup rgTypeGroup;

  @NonNull
  public final RadioGroup rgVoiceGroup;

  @NonNull
  public final RadioButton rvNorth;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvJam;

  @NonNull
  public final TextView tvUnhigh;

  public SettingPopupMoreBinding(@NonNull LinearLayout rootView, @NonNull CheckBox btnCharge,
      @NonNull CheckBox btnHigh, @NonNull CheckBox btnJam, @NonNull CheckBox btnUnhigh,
      @NonNull LinearLayout highSpeed, @NonNull LinearLayout llCharge, @NonNull LinearLayout llJam,
      @NonNull LinearLayout llUnhighSpeed, @NonNull RadioButton mapTypeDay,
      @NonNull RadioButton mapTypeNight, @NonNull RadioButton rbCarNorth,
      @NonNull RadioButton rbDetailBroadcast, @NonNull RadioButton rbLowBroadcast,
      @NonNull RadioButton rbNoBroadcast, @NonNull RadioGroup rgNaviPerGroup,
      @NonNull RadioGroup rgTypeGroup, @NonNull RadioGroup rgVoiceGroup,
      @NonNull RadioButton rvNorth, @NonNull TextView tvCharge, @NonNull TextView tvComplete,
      @NonNull TextView tvHigh, @NonNull TextView tvJam, @NonNull TextView tvUnhigh) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnHigh = btnHigh;
    this.btnJam = btnJam;
    this.btnUnhigh = btnUnhigh;
    this.highSpeed = highSpeed;
    this.llCharge = llCharge;
    this.llJam = llJam;
    this.llUnhighSpeed = llUnhighSpeed;
    this.mapTypeDay = mapTypeDay;
    this.mapTypeNight = mapTypeNight;
    this.rbCarNorth = rbCarNorth;
    this.rbDetailBroadcast = rbDetailBroadcast;
    this.rbLowBroadcast = rbLowBroadcast;
    this.rbNoBroadcast = rbNoBroadcast;
    this.rgNaviPerGroup = rgNaviPerGroup;
    this.rgTypeGroup = rgTypeGroup;
    this.rgVoiceGroup = rgVoiceGroup;
    this.rvNorth = rvNorth;
    this.tvCharge = tvCharge;
    this.tvComplete = tvComplete;
    this.tvHigh = tvHigh;
    this.tvJam = tvJam;
    this.tvUnhigh = tvUnhigh;
  }

  /**
   * Returns the root as its concrete LinearLayout type, narrowing the View return type of the
   * ViewBinding interface. This is the view to place on screen or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes get no
   * LayoutParams from a container.
   */
  @NonNull
  public static SettingPopupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPopupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for parent from the
    // root's layout_ attributes. It still returns the layout's own root rather than parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.setting_popup_more, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; a null parent makes this throw NullPointerException after inflation has already
    // run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPopupMoreBinding bind(@NonNull View rootView) {
    // Each lookup first records its binding name, so the exception names the missing view.
    String missingName;
    // Labeled block: any failed lookup breaks out to the throw below and skips construction, while
    // full success returns from inside the block, so the throw runs only on failure.
    missingId: {
      missingName = "btnCharge";
      // findViewById searches rootView and its descendants. The result type is inferred from the
      // variable, so a view of another class under this id fails with ClassCastException rather
      // than giving null.
      CheckBox btnCharge = rootView.findViewById(R.id.btn_charge);
      if (btnCharge == null) {
        break missingId;
      }

      missingName = "btnHigh";
      CheckBox btnHigh = rootView.findViewById(R.id.btn_high);
      if (btnHigh == null) {
        break missingId;
      }

      missingName = "btnJam";
      CheckBox btnJam = rootView.findViewById(R.id.btn_jam);
      if (btnJam == null) {
        break missingId;
      }

      missingName = "btnUnhigh";
      CheckBox btnUnhigh = rootView.findViewById(R.id.btn_unhigh);
      if (btnUnhigh == null) {
        break missingId;
      }

      missingName = "highSpeed";
      LinearLayout highSpeed = rootView.findViewById(R.id.high_speed);
      if (highSpeed == null) {
        break missingId;
      }

      missingName = "llCharge";
      LinearLayout llCharge = rootView.findViewById(R.id.ll_charge);
      if (llCharge == null) {
        break missingId;
      }

      missingName = "llJam";
      LinearLayout llJam = rootView.findViewById(R.id.ll_jam);
      if (llJam == null) {
        break missingId;
      }

      missingName = "llUnhighSpeed";
      LinearLayout llUnhighSpeed = rootView.findViewById(R.id.ll_unhigh_speed);
      if (llUnhighSpeed == null) {
        break missingId;
      }

      missingName = "mapTypeDay";
      RadioButton mapTypeDay = rootView.findViewById(R.id.map_type_day);
      if (mapTypeDay == null) {
        break missingId;
      }

      missingName = "mapTypeNight";
      RadioButton mapTypeNight = rootView.findViewById(R.id.map_type_night);
      if (mapTypeNight == null) {
        break missingId;
      }

      missingName = "rbCarNorth";
      RadioButton rbCarNorth = rootView.findViewById(R.id.rb_car_north);
      if (rbCarNorth == null) {
        break missingId;
      }

      missingName = "rbDetailBroadcast";
      RadioButton rbDetailBroadcast = rootView.findViewById(R.id.rb_detail_broadcast);
      if (rbDetailBroadcast == null) {
        break missingId;
      }

      missingName = "rbLowBroadcast";
      RadioButton rbLowBroadcast = rootView.findViewById(R.id.rb_low_broadcast);
      if (rbLowBroadcast == null) {
        break missingId;
      }

      missingName = "rbNoBroadcast";
      RadioButton rbNoBroadcast = rootView.findViewById(R.id.rb_no_broadcast);
      if (rbNoBroadcast == null) {
        break missingId;
      }

      missingName = "rgNaviPerGroup";
      RadioGroup rgNaviPerGroup = rootView.findViewById(R.id.rg_navi_per_group);
      if (rgNaviPerGroup == null) {
        break missingId;
      }

      missingName = "rgTypeGroup";
      RadioGroup rgTypeGroup = rootView.findViewById(R.id.rg_type_group);
      if (rgTypeGroup == null) {
        break missingId;
      }

      missingName = "rgVoiceGroup";
      RadioGroup rgVoiceGroup = rootView.findViewById(R.id.rg_voice_group);
      if (rgVoiceGroup == null) {
        break missingId;
      }

      missingName = "rvNorth";
      RadioButton rvNorth = rootView.findViewById(R.id.rv_north);
      if (rvNorth == null) {
        break missingId;
      }

      missingName = "tvCharge";
      TextView tvCharge = rootView.findViewById(R.id.tv_charge);
      if (tvCharge == null) {
        break missingId;
      }

      missingName = "tvComplete";
      TextView tvComplete = rootView.findViewById(R.id.tv_complete);
      if (tvComplete == null) {
        break missingId;
      }

      missingName = "tvHigh";
      TextView tvHigh = rootView.findViewById(R.id.tv_high);
      if (tvHigh == null) {
        break missingId;
      }

      missingName = "tvJam";
      TextView tvJam = rootView.findViewById(R.id.tv_jam);
      if (tvJam == null) {
        break missingId;
      }

      missingName = "tvUnhigh";
      TextView tvUnhigh = rootView.findViewById(R.id.tv_unhigh);
      if (tvUnhigh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another class throws
      // ClassCastException here even when every id was found.
      return new SettingPopupMoreBinding((LinearLayout) rootView, btnCharge, btnHigh, btnJam,
          btnUnhigh, highSpeed, llCharge, llJam, llUnhighSpeed, mapTypeDay, mapTypeNight, rbCarNorth,
          rbDetailBroadcast, rbLowBroadcast, rbNoBroadcast, rgNaviPerGroup, rgTypeGroup,
          rgVoiceGroup, rvNorth, tvCharge, tvComplete, tvHigh, tvJam, tvUnhigh);
    }
    // For example, if btn_jam is absent, the first two lookups succeed, missingName was last set
    // to "btnJam", and the message reads "Missing required view with ID: btnJam". Only the first
    // missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
