/*
 * Gives typed, final references to seven views of the activity_ads layout plus its RelativeLayout
 * root. Both inflate overloads end in bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The object is built only when every lookup succeeds.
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

import com.lanterex.yspjsyl.R;
import com.lanterex.yspjsyl.widget.video.EmptyControlVideo;

public final class ActivityAdsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the root view both here and as rlAll, so the two fields hold
   * the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EmptyControlVideo video;

  @NonNull
  public final View viewJump;

  private ActivityAdsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llJump, @NonNull RelativeLayout rlAll, @NonNull TextView tvJump,
      @NonNull TextView tvTime, @NonNull EmptyControlVideo video, @NonNull View viewJump) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llJump = llJump;
    this.rlAll = rlAll;
    this.tvJump = tvJump;
    this.tvTime = tvTime;
    this.video = video;
    this.viewJump = viewJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching here would make inflate
    // return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_ads, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view being sought,
    // so the throw below names it; a layout without tv_jump, for example, stops at that check.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_jump;
      LinearLayout llJump = ViewBindings.findChildViewById(rootView, id);
      if (llJump == null) {
        break missingId;
      }

      // Not looked up: this is the root itself, so a root that is not a RelativeLayout throws
      // ClassCastException here instead.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video;
      EmptyControlVideo video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.view_jump;
      View viewJump = ViewBindings.findChildViewById(rootView, id);
      if (viewJump == null) {
        break missingId;
      }

      return new ActivityAdsBinding((RelativeLayout) rootView, ivImg, llJump, rlAll, tvJump, tvTime,
          video, viewJump);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
