/*
 * Holds direct references to the ten child views of the item_comment_new layout, whose root is a
 * RelativeLayout. They include a RoundedImageView from a third-party library and the app's own
 * VerticalCommentLayout. Callers get an instance from inflate, which inflates item_comment_new and
 * hands the result to bind, or they call bind on a view they already have. bind resolves each id
 * in turn and throws naming the first one it cannot find, so an instance always has every field
 * set.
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
import com.lanterex.yspjsyl.widget.VerticalCommentLayout;

public final class ItemCommentNewBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot hands it back so the caller can attach or
   * display it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFirstLike;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFirstLikeCount;

  @NonNull
  public final TextView tvFirstReplay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final VerticalCommentLayout verticalCommentLayout;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ItemCommentNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFirstLike,
      @NonNull RoundedImageView ivHeader, @NonNull LinearLayout llLike,
      @NonNull RelativeLayout rlGroup, @NonNull TextView tvContent,
      @NonNull TextView tvFirstLikeCount, @NonNull TextView tvFirstReplay, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull VerticalCommentLayout verticalCommentLayout) {
    this.rootView = rootView;
    this.ivFirstLike = ivFirstLike;
    this.ivHeader = ivHeader;
    this.llLike = llLike;
    this.rlGroup = rlGroup;
    this.tvContent = tvContent;
    this.tvFirstLikeCount = tvFirstLikeCount;
    this.tvFirstReplay = tvFirstReplay;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.verticalCommentLayout = verticalCommentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build LayoutParams from the root element's layout_
    // attributes, so those are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The id variable is reassigned before each lookup so that, after a break, it names the view
      // that was missing.
      id = R.id.iv_first_like;
      ImageView ivFirstLike = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstLike == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_first_like_count;
      TextView tvFirstLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_first_replay;
      TextView tvFirstReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstReplay == null) {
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

      id = R.id.verticalCommentLayout;
      // The result is assigned to the app's VerticalCommentLayout type, so a view with this id of
      // another class fails here with ClassCastException.
      VerticalCommentLayout verticalCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalCommentLayout == null) {
        break missingId;
      }

      // All ten views were found; the root itself is cast to RelativeLayout.
      return new ItemCommentNewBinding((RelativeLayout) rootView, ivFirstLike, ivHeader, llLike,
          rlGroup, tvContent, tvFirstLikeCount, tvFirstReplay, tvTime, tvUserName,
          verticalCommentLayout);
    }
    // Turns the stored id into its resource name; for example, an absent tv_user_name yields a
    // message ending in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
