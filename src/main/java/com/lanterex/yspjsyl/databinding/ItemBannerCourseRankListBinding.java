/*
 * Binds item_banner_course_rank_list, exposing two images, a description text and a title text.
 * The root LinearLayout is available under two names, getRoot and the public root field. bind
 * checks iv_pic, iv_tag, tv_desc and tv_title in that order and needs all four.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class ItemBannerCourseRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTag;

  /**
   * Same object as rootView; callers can use either this field or getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemBannerCourseRankListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPic, @NonNull ImageView ivTag, @NonNull LinearLayout root,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivTag = ivTag;
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerCourseRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerCourseRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_course_rank_list, parent, false);
    if (attachToParent) {
      // Added to parent before bind runs, so a throw from bind leaves the new root already
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerCourseRankListBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // Returns null both when no child has iv_pic and when rootView is not a ViewGroup; in the
      // second case this first id is the one reported.
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // Sits between two lookups but needs no check: the root is cast, not searched for, since
      // findChildViewById skips rootView itself.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBannerCourseRankListBinding((LinearLayout) rootView, ivPic, ivTag, root,
          tvDesc, tvTitle);
    }
    // Example: if only tv_desc is absent, iv_pic and iv_tag pass, id becomes tv_desc, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
