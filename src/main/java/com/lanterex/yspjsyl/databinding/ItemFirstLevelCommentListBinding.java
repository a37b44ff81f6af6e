/*
 * Binds the views of the item_first_level_comment_list layout to typed final fields, so callers
 * reach each child without repeating lookups. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and pass its root to bind. They can also call bind directly on
 * a root that is already inflated. bind looks up every required child by id in a fixed order and
 * throws on the first one that is absent, so a returned instance never holds a null field. The
 * root must be a LinearLayout, and the same object is also exposed as firstRootView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

/**
 * Holds references only. It sets no text, images or listeners, so all content and behaviour come
 * from whoever uses the binding.
 */
public final class ItemFirstLevelCommentListBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. It is the same object as firstRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind casts the root and stores that same reference here, so changing this
   * view changes the whole row.
   */
  @NonNull
  public final LinearLayout firstRootView;

  @NonNull
  public final ImageView ivFirstLike;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final LinearLayout llExpandMore;

  @NonNull
  public final LinearLayout llHideComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMoreComment;

  @NonNull
  public final LinearLayout llUser;

  /**
   * A RecyclerView nested inside this item. Nothing here gives it an adapter or a layout manager,
   * so it shows nothing until the caller sets both.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * The view with this id must really be an ExpandableTextView. The generic lookup casts on
   * assignment and throws ClassCastException if the layout declares another type.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvFirstLikeCount;

  @NonNull
  public final TextView tvFirstReplay;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null. It
   * only stores the arguments.
   */
  private ItemFirstLevelCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstRootView, @NonNull ImageView ivFirstLike,
      @NonNull RoundedImageView ivHeader, @NonNull ImageView ivHide, @NonNull ImageView ivMore,
      @NonNull ImageView ivTag, @NonNull ImageView ivVipStatus, @NonNull LinearLayout llExpandMore,
      @NonNull LinearLayout llHideComment, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llMoreComment, @NonNull LinearLayout llUser,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlGroup,
      @NonNull RelativeLayout rlHead, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvFirstLikeCount, @NonNull TextView tvFirstReplay, @NonNull TextView tvHide,
      @NonNull TextView tvMore, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.firstRootView = firstRootView;
    this.ivFirstLike = ivFirstLike;
    this.ivHeader = ivHeader;
    this.ivHide = ivHide;
    this.ivMore = ivMore;
    this.ivTag = ivTag;
    this.ivVipStatus = ivVipStatus;
    this.llExpandMore = llExpandMore;
    this.llHideComment = llHideComment;
    this.llLike = llLike;
    this.llMoreComment = llMoreComment;
    this.llUser = llUser;
    this.recycler = recycler;
    this.rlGroup = rlGroup;
    this.rlHead = rlHead;
    this.tvContent = tvContent;
    this.tvFirstLikeCount = tvFirstLikeCount;
    this.tvFirstReplay = tvFirstReplay;
    this.tvHide = tvHide;
    this.tvMore = tvMore;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not resolved against any
   * container. The view is also left detached, so the caller must add getRoot() to a parent
   * itself.
   */
  @NonNull
  public static ItemFirstLevelCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstLevelCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching happens
    // separately below, so bind sees a complete tree either way.
    View root = inflater.inflate(R.layout.item_first_level_comment_list, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstLevelCommentListBinding bind(@NonNull View rootView) {
    // id always holds the id most recently tried, so after a break it names exactly the child that
    // was missing.
    int id;
    // Each failed lookup breaks out of this block, skips every later lookup and falls through to
    // the exception below.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child could be reported.
      LinearLayout firstRootView2 = (LinearLayout) rootView;
      id = R.id.iv_first_like;
      // findChildViewById searches the root's descendants, not the root itself. A null here means
      // the inflated layout has no view with this id.
      ImageView ivFirstLike = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstLike == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.ll_expand_more;
      LinearLayout llExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (llExpandMore == null) {
        break missingId;
      }

      id = R.id.ll_hide_comment;
      LinearLayout llHideComment = ViewBindings.findChildViewById(rootView, id);
      if (llHideComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_more_comment;
      LinearLayout llMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (llMoreComment == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      // Reached only when all 21 child lookups returned a view. The root is passed twice, as
      // rootView and as firstRootView.
      return new ItemFirstLevelCommentListBinding((LinearLayout) rootView, firstRootView2,
          ivFirstLike, ivHeader, ivHide, ivMore, ivTag, ivVipStatus, llExpandMore, llHideComment,
          llLike, llMoreComment, llUser, recycler, rlGroup, rlHead, tvContent, tvFirstLikeCount,
          tvFirstReplay, tvHide, tvMore, tvTime, tvUserName);
    }
    // Reached only through a break. Example: if the layout lacked iv_hide, the lookups for
    // iv_first_like and iv_header succeed, id becomes R.id.iv_hide, that lookup returns null, and
    // the message ends with the resource name of iv_hide in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
