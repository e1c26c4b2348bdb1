/*
 * Binds the item_home_flipper layout, holding two image views and two text views under a
 * ConstraintLayout root. inflate builds the tree and forwards its root to bind; bind casts each
 * found child to its declared type and either builds the binding or throws naming the first
 * missing field.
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

public final class ItemHomeFlipperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ihfIconVoice;

  @NonNull
  public final ImageView ihfImg;

  @NonNull
  public final TextView ihfTv;

  @NonNull
  public final TextView ihfVoiceLength;

  public ItemHomeFlipperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ihfIconVoice,
      @NonNull ImageView ihfImg, @NonNull TextView ihfTv, @NonNull TextView ihfVoiceLength) {
    this.rootView = rootView;
    this.ihfIconVoice = ihfIconVoice;
    this.ihfImg = ihfImg;
    this.ihfTv = ihfTv;
    this.ihfVoiceLength = ihfVoiceLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; the optional addView step then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFlipperBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Checks run ihfIconVoice, ihfImg, ihfTv, ihfVoiceLength, and missingId is overwritten before
    // each one, so if ihf_img is missing the exception reads "Missing required view with ID:
    // ihfImg" even though ihf_icon_voice was found.
    missingId: {
      missingId = "ihfIconVoice";
      ImageView ihfIconVoice = (ImageView) rootView.findViewById(R.id.ihf_icon_voice);
      if (ihfIconVoice == null) {
        break missingId;
      }

      missingId = "ihfImg";
      ImageView ihfImg = (ImageView) rootView.findViewById(R.id.ihf_img);
      if (ihfImg == null) {
        break missingId;
      }

      missingId = "ihfTv";
      TextView ihfTv = (TextView) rootView.findViewById(R.id.ihf_tv);
      if (ihfTv == null) {
        break missingId;
      }

      missingId = "ihfVoiceLength";
      TextView ihfVoiceLength = (TextView) rootView.findViewById(R.id.ihf_voice_length);
      if (ihfVoiceLength == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout root is a ConstraintLayout; a different root type
      // throws ClassCastException here.
      return new ItemHomeFlipperBinding((ConstraintLayout) rootView, ihfIconVoice, ihfImg, ihfTv,
          ihfVoiceLength);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
