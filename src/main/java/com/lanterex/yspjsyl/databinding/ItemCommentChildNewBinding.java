/*
 * Wraps the item_comment_child_new layout in one object with typed references to its header image,
 * like views, content, like count, second-reply, time and user-name texts. Its root is a
 * RelativeLayout rather than a LinearLayout. bind searches for each child by id in a fixed order
 * and casts the root midway through. The first missing child produces a NullPointerException
 * naming its resource.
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

public final class ItemCommentChildNewBinding implements ViewBinding {
  /**
   * The inflated RelativeLayout root, returned by getRoot. rlSecondGroup holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be the makeramen RoundedImageView, since bind's result is assigned to that type.
   */
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Not found by id: bind sets it to rootView cast to RelativeLayout, so it is the root and not a
   * separate child group.
   */
  @NonNull
  public final RelativeLayout rlSecondGroup;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvSecondReplay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemCommentChildNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivHeader, @NonNull ImageView ivLike, @NonNull LinearLayout llLike,
      @NonNull RelativeLayout rlSecondGroup, @NonNull TextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull TextView tvSecondReplay, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.rlSecondGroup = rlSecondGroup;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvSecondReplay = tvSecondReplay;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the item root. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_comment_child_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentChildNewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, and the first null breaks to the throw. Example: with
    // iv_like absent, the search stops there, ll_like is never checked, and R.id.iv_like is
    // reported.
    missingId: {
      id = R.id.iv_header;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      // The cast runs after the ll_like lookup. A missing ll_like is reported first, while a root
      // of the wrong type throws ClassCastException before the later ids are tried.
      RelativeLayout rlSecondGroup = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_second_replay;
      TextView tvSecondReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondReplay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemCommentChildNewBinding((RelativeLayout) rootView, ivHeader, ivLike, llLike,
          rlSecondGroup, tvContent, tvLikeCount, tvSecondReplay, tvTime, tvUserName);
    }
    // Reached only through a break. id holds the value from the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
