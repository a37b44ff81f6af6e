/*
 * Ties the views of the item_systerm_notice_list layout to final fields, so callers use fields
 * instead of repeated id lookups. Both inflate variants build the view tree and pass its root to
 * bind. bind looks up six child ids in a fixed order. On the first id not found it throws and
 * names that id; if all are found it creates the object through the private constructor. The root
 * must be a LinearLayout because bind casts it, and getRoot returns that same root to whoever adds
 * it to the screen or to an adapter.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

/**
 * The constructor is private, so instances come only from bind. Every field therefore holds a view
 * that was found in the tree and is not null.
 */
public final class ItemSystermNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final RoundedImageView ivTop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ItemSystermNoticeListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RoundedImageView ivImg, @NonNull RoundedImageView ivTop, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImg = ivImg;
    this.ivTop = ivTop;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the exact view passed to bind, not a copy. Views added under it later show up
    // through the fields' shared tree.
    return rootView;
  }

  @NonNull
  public static ItemSystermNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere. The caller must add it to a parent before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystermNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit the
    // parent, while attaching is left to the next step. If attachToParent is true, parent must not
    // be null, or addView fails.
    View root = inflater.inflate(R.layout.item_systerm_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystermNoticeListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Each break jumps past the constructor call, so a partly found set of views is never turned
    // into a binding.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      RoundedImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout, even if
      // all six children were found.
      return new ItemSystermNoticeListBinding((LinearLayout) rootView, cardView, ivImg, ivTop,
          tvTime, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: the tree has cardView, iv_img and iv_top but lacks tv_time. id still holds
    // R.id.tv_time, so the message names that entry, and tv_title and view are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
