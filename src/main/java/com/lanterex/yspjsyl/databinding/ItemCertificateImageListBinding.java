/*
 * Wraps the item_certificate_image_list layout so callers get typed references to its image,
 * delete, default-image, chooser and name views from one bind. bind looks the children up in a
 * fixed order and stops at the first one missing, reporting its resource name in a
 * NullPointerException. The two inflate methods differ only in whether a parent is supplied and
 * whether the new root is attached to it.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

public final class ItemCertificateImageListBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. The root field holds the same object, so the two are
   * interchangeable.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseImageView;

  @NonNull
  public final RelativeLayout imageView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as the RoundedImageView from the makeramen library, so bind's lookup is cast to that
   * class.
   */
  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  private ItemCertificateImageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseImageView, @NonNull RelativeLayout imageView,
      @NonNull ImageView ivDefault, @NonNull ImageView ivDelete, @NonNull RoundedImageView ivImage,
      @NonNull LinearLayout root, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.chooseImageView = chooseImageView;
    this.imageView = imageView;
    this.ivDefault = ivDefault;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachment is refused here. That keeps the returned
    // root the item view itself; attachment, when asked for, happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_certificate_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateImageListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the field order shown, and id is updated before each one. If both iv_delete
    // and tv_name are missing, only iv_delete is reported, because the break happens at the first
    // null.
    missingId: {
      id = R.id.chooseImageView;
      LinearLayout chooseImageView = ViewBindings.findChildViewById(rootView, id);
      if (chooseImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      RelativeLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This is rootView cast rather than a child search. It sits between lookups, so a wrong root
      // type fails with ClassCastException only after the earlier children were found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCertificateImageListBinding((LinearLayout) rootView, chooseImageView,
          imageView, ivDefault, ivDelete, ivImage, root, tvName);
    }
    // The id here is the last value assigned before the failing break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
