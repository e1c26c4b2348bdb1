/*
 * Gives typed access to the views of the fragment_search_network layout, whose root is a
 * LinearLayout. Inflation goes through inflate, which then calls bind. bind looks up ten required
 * children by id and stops at the first one that is missing. Only a complete set reaches the
 * constructor, whose final fields make the binding unchangeable afterwards.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchNetworkBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view to attach to a container or hand to the
   * framework.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final ImageView imgNewFriendLogo;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llAddNewFriend;

  @NonNull
  public final LinearLayout llMailList;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView newFriendName;

  /**
   * Declared as a LinearLayout. bind assigns the view found for tv_cancel to that type, so the
   * layout element must be compatible.
   */
  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the arguments without any check. Callers other than bind must make sure none of them
   * is null.
   */
  public FragmentSearchNetworkBinding(@NonNull LinearLayout rootView, @NonNull TextView etPhone,
      @NonNull ImageView imgNewFriendLogo, @NonNull ImageView ivHeader,
      @NonNull LinearLayout llAddNewFriend, @NonNull LinearLayout llMailList,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llToolbar,
      @NonNull TextView newFriendName, @NonNull LinearLayout tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.imgNewFriendLogo = imgNewFriendLogo;
    this.ivHeader = ivHeader;
    this.llAddNewFriend = llAddNewFriend;
    this.llMailList = llMailList;
    this.llSearch = llSearch;
    this.llToolbar = llToolbar;
    this.newFriendName = newFriendName;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false. The root's
    // layout_ attributes from XML are therefore not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than parent,
    // and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_search_network, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when true; otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    // Attachment comes first. A failing bind therefore leaves root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNetworkBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    int id;
    String missingName;
    missingId: {
      // The order of these checks decides which name is reported when several views are missing.
      // Example: with et_phone and iv_header both absent, only "etPhone" appears in the exception.
      id = R.id.et_phone;
      missingName = "etPhone";
      // findViewById searches rootView and all its descendants and yields null when no view has
      // the id.
      TextView etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_new_friend_logo;
      missingName = "imgNewFriendLogo";
      ImageView imgNewFriendLogo = rootView.findViewById(id);
      if (imgNewFriendLogo == null) {
        break missingId;
      }

      id = R.id.iv_header;
      missingName = "ivHeader";
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_add_new_friend;
      missingName = "llAddNewFriend";
      LinearLayout llAddNewFriend = rootView.findViewById(id);
      if (llAddNewFriend == null) {
        break missingId;
      }

      id = R.id.ll_mail_list;
      missingName = "llMailList";
      LinearLayout llMailList = rootView.findViewById(id);
      if (llMailList == null) {
        break missingId;
      }

      id = R.id.ll_search;
      missingName = "llSearch";
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      missingName = "llToolbar";
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.new_friend_name;
      missingName = "newFriendName";
      TextView newFriendName = rootView.findViewById(id);
      if (newFriendName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingName = "tvCancel";
      LinearLayout tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root class causes ClassCastException.
      return new FragmentSearchNetworkBinding((LinearLayout) rootView, etPhone, imgNewFriendLogo,
          ivHeader, llAddNewFriend, llMailList, llSearch, llToolbar, newFriendName, tvCancel,
          tvTitle);
    }
    // Reached only through a break, so missingName is always set here. The message names the
    // field, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
