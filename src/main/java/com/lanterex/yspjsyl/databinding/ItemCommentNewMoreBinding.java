/*
 * Holds references to the views of the item_comment_new_more layout, a LinearLayout root with
 * expand and hide controls. bind looks up six child ids in order and throws with the first missing
 * one. The seventh field, llMoreComment, is not looked up; it is the root view itself. Both
 * inflate methods end in bind, so every instance passes through its checks.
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

public final class ItemCommentNewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llExpandMore;

  @NonNull
  public final LinearLayout llHideComment;

  /**
   * Refers to the same object as rootView, so changes to it, such as visibility or a click
   * listener, act on the whole layout.
   */
  @NonNull
  public final LinearLayout llMoreComment;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvMore;

  private ItemCommentNewMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHide,
      @NonNull ImageView ivMore, @NonNull LinearLayout llExpandMore,
      @NonNull LinearLayout llHideComment, @NonNull LinearLayout llMoreComment,
      @NonNull TextView tvHide, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivHide = ivHide;
    this.ivMore = ivMore;
    this.llExpandMore = llExpandMore;
    this.llHideComment = llHideComment;
    this.llMoreComment = llMoreComment;
    this.tvHide = tvHide;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentNewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentNewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent below only when asked, and that step then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_comment_new_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentNewMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup sets id first, so the message after a break names the view that was not found.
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

      // There is no lookup or null check here because this field is the root itself and cannot be
      // missing; a root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout llMoreComment = (LinearLayout) rootView;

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

      return new ItemCommentNewMoreBinding((LinearLayout) rootView, ivHide, ivMore, llExpandMore,
          llHideComment, llMoreComment, tvHide, tvMore);
    }
    // Reached only through a break; id is the last one assigned, for example tv_more if the first
    // five views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
