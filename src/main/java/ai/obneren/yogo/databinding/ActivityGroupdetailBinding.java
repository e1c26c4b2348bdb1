/*
 * Gives typed access to the views of the activity_groupdetail layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by resource ID and passes them all to the constructor, which stores
 * them in public final fields. bind also works on a tree inflated elsewhere, as long as its root
 * is a LinearLayout holding every ID it checks. The first missing view stops the lookup and raises
 * an exception naming it.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;
import ai.obneren.yogo.view.SettingItemView;
import ai.obneren.yogo.view.WrapHeightGridView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityGroupdetailBinding implements ViewBinding {
  /**
   * The view getRoot returns; every other field was found by searching from this view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView agGroupNameText;

  @NonNull
  public final TextView agMoreGroupNumber;

  @NonNull
  public final ConstraintLayout clQrcode;

  @NonNull
  public final RoundCornerTextView profileBtnGroupQuit;

  @NonNull
  public final WrapHeightGridView profileGvGroupMember;

  @NonNull
  public final RoundCornerTextView profileSivGroupCleanMessage;

  @NonNull
  public final ConstraintLayout profileSivGroupNameContainer;

  @NonNull
  public final SettingItemView profileSivGroupOnTop;

  @NonNull
  public final SettingItemView profileSivGroupSaveToContact;

  @NonNull
  public final SettingItemView profileSivMessageNotice;

  @NonNull
  public final ConstraintLayout tvComplaint;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvNameMore;

  public ActivityGroupdetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView agGroupNameText, @NonNull TextView agMoreGroupNumber,
      @NonNull ConstraintLayout clQrcode, @NonNull RoundCornerTextView profileBtnGroupQuit,
      @NonNull WrapHeightGridView profileGvGroupMember,
      @NonNull RoundCornerTextView profileSivGroupCleanMessage,
      @NonNull ConstraintLayout profileSivGroupNameContainer,
      @NonNull SettingItemView profileSivGroupOnTop,
      @NonNull SettingItemView profileSivGroupSaveToContact,
      @NonNull SettingItemView profileSivMessageNotice, @NonNull ConstraintLayout tvComplaint,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvNameMore) {
    this.rootView = rootView;
    this.agGroupNameText = agGroupNameText;
    this.agMoreGroupNumber = agMoreGroupNumber;
    this.clQrcode = clQrcode;
    this.profileBtnGroupQuit = profileBtnGroupQuit;
    this.profileGvGroupMember = profileGvGroupMember;
    this.profileSivGroupCleanMessage = profileSivGroupCleanMessage;
    this.profileSivGroupNameContainer = profileSivGroupNameContainer;
    this.profileSivGroupOnTop = profileSivGroupOnTop;
    this.profileSivGroupSaveToContact = profileSivGroupSaveToContact;
    this.profileSivMessageNotice = profileSivMessageNotice;
    this.tvComplaint = tvComplaint;
    this.tvMore = tvMore;
    this.tvNameMore = tvNameMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind received, suitable for setContentView or for adding to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityGroupdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // container; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays false even when attachToParent is true, because inflating with attach set returns the
    // parent rather than the layout root, and bind needs the root. The parent is still passed so
    // the root's layout params fit that container.
    View root = inflater.inflate(R.layout.activity_groupdetail, parent, false);
    // Attaching is done by hand here, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupdetailBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingView;
    // Each lookup below records the field name, finds the view, and on null breaks out of this
    // labeled block past the return. Checks run in field order, so only the first absent view is
    // reported: if both tvMore and tvNameMore are missing, the message names tvMore.
    missingId: {
      missingView = "agGroupNameText";
      // findViewById searches rootView and its descendants. If the view with this ID is of another
      // class, the cast throws ClassCastException before the null check is reached.
      AppCompatTextView agGroupNameText = (AppCompatTextView) rootView.findViewById(R.id.ag_group_name_text);
      if (agGroupNameText == null) {
        break missingId;
      }

      missingView = "agMoreGroupNumber";
      TextView agMoreGroupNumber = (TextView) rootView.findViewById(R.id.ag_more_group_number);
      if (agMoreGroupNumber == null) {
        break missingId;
      }

      missingView = "clQrcode";
      ConstraintLayout clQrcode = (ConstraintLayout) rootView.findViewById(R.id.cl_qrcode);
      if (clQrcode == null) {
        break missingId;
      }

      missingView = "profileBtnGroupQuit";
      RoundCornerTextView profileBtnGroupQuit = (RoundCornerTextView) rootView.findViewById(R.id.profile_btn_group_quit);
      if (profileBtnGroupQuit == null) {
        break missingId;
      }

      missingView = "profileGvGroupMember";
      WrapHeightGridView profileGvGroupMember = (WrapHeightGridView) rootView.findViewById(R.id.profile_gv_group_member);
      if (profileGvGroupMember == null) {
        break missingId;
      }

      missingView = "profileSivGroupCleanMessage";
      RoundCornerTextView profileSivGroupCleanMessage = (RoundCornerTextView) rootView.findViewById(R.id.profile_siv_group_clean_message);
      if (profileSivGroupCleanMessage == null) {
        break missingId;
      }

      missingView = "profileSivGroupNameContainer";
      ConstraintLayout profileSivGroupNameContainer = (ConstraintLayout) rootView.findViewById(R.id.profile_siv_group_name_container);
      if (profileSivGroupNameContainer == null) {
        break missingId;
      }

      missingView = "profileSivGroupOnTop";
      SettingItemView profileSivGroupOnTop = (SettingItemView) rootView.findViewById(R.id.profile_siv_group_on_top);
      if (profileSivGroupOnTop == null) {
        break missingId;
      }

      missingView = "profileSivGroupSaveToContact";
      SettingItemView profileSivGroupSaveToContact = (SettingItemView) rootView.findViewById(R.id.profile_siv_group_save_to_contact);
      if (profileSivGroupSaveToContact == null) {
        break missingId;
      }

      missingView = "profileSivMessageNotice";
      SettingItemView profileSivMessageNotice = (SettingItemView) rootView.findViewById(R.id.profile_siv_message_notice);
      if (profileSivMessageNotice == null) {
        break missingId;
      }

      missingView = "tvComplaint";
      ConstraintLayout tvComplaint = (ConstraintLayout) rootView.findViewById(R.id.tv_complaint);
      if (tvComplaint == null) {
        break missingId;
      }

      missingView = "tvMore";
      AppCompatTextView tvMore = (AppCompatTextView) rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      missingView = "tvNameMore";
      AppCompatTextView tvNameMore = (AppCompatTextView) rootView.findViewById(R.id.tv_name_more);
      if (tvNameMore == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the root itself to be
      // a LinearLayout.
      return new ActivityGroupdetailBinding((LinearLayout) rootView, agGroupNameText,
          agMoreGroupNumber, clQrcode, profileBtnGroupQuit, profileGvGroupMember,
          profileSivGroupCleanMessage, profileSivGroupNameContainer, profileSivGroupOnTop,
          profileSivGroupSaveToContact, profileSivMessageNotice, tvComplaint, tvMore, tvNameMore);
    }
    // Reached only through a break. The message carries the field name, not the resource name: a
    // missing R.id.cl_qrcode yields "Missing required view with ID: clQrcode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
