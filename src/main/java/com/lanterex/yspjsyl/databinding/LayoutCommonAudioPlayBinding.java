/*
 * Binds the layout_common_audio_play layout, a LinearLayout root holding a card with cover and
 * control images and three text views, to a holder of typed fields. The inflate overloads inflate
 * the layout without attaching, optionally add it to the parent, and pass it to bind. bind looks
 * up eight children by id in a fixed order and casts the root once midway. Only when all lookups
 * succeed does it build the immutable holder; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

public final class LayoutCommonAudioPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as RoundedImageView rather than ImageView, so the view under ivCover must be that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final CardView mediaFloatingView;

  /**
   * Holds the same object as the private rootLayout returned by getRoot; it comes from casting the
   * root passed to bind, not from an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout tagView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * All ten arguments are positional; ivClose and ivPlay share a type, as do the three TextViews,
   * so a swapped pair would compile and silently bind the wrong views.
   */
  private LayoutCommonAudioPlayBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivPlay,
      @NonNull CardView mediaFloatingView, @NonNull LinearLayout rootView,
      @NonNull LinearLayout tagView, @NonNull TextView tvDuration, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.mediaFloatingView = mediaFloatingView;
    this.rootView = rootView;
    this.tagView = tagView;
    this.tvDuration = tvDuration;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCommonAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation but the root is attached only by the
   * addView below, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutCommonAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonAudioPlayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.mediaFloatingView;
      CardView mediaFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (mediaFloatingView == null) {
        break missingId;
      }

      // Placed after the first four lookups, so with a root that is not a LinearLayout a missing
      // ivClose, ivCover, ivPlay or mediaFloatingView is reported first; otherwise this cast
      // throws ClassCastException.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tagView;
      LinearLayout tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object as rootView1, so getRoot and
      // the rootView field refer to one view.
      return new LayoutCommonAudioPlayBinding((LinearLayout) rootView, ivClose, ivCover, ivPlay,
          mediaFloatingView, rootView1, tagView, tvDuration, tvSubTitle, tvTitle);
    }
    // Example: if tvDuration and tvTitle are both missing, the checks stop at tvDuration, so the
    // message names tvDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
