/*
 * Gives typed, final references to the nine required children of the item_live_result_list layout
 * and to its LinearLayout root. Every instance comes from bind, reached either directly for an
 * already inflated view or through the inflate methods. bind checks the children one at a time in
 * a fixed order and calls the private constructor only when all are present.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

public final class ItemLiveResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child, distinct from the root; bind requires it to be present like every
   * TextView and ImageView here.
   */
  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the order bind looks the views up. Swapping two TextView arguments in the
   * call would still compile but wire the wrong views to fields.
   */
  private ItemLiveResultListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull RoundedImageView ivCover,
      @NonNull ImageView ivMoreAction, @NonNull TextView tvAction, @NonNull TextView tvCount,
      @NonNull TextView tvCountTitle, @NonNull TextView tvLiveTime, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.ivCover = ivCover;
    this.ivMoreAction = ivMoreAction;
    this.tvAction = tvAction;
    this.tvCount = tvCount;
    this.tvCountTitle = tvCountTitle;
    this.tvLiveTime = tvLiveTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a parent here, so a container that adds it later with
    // addView(View) applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_result_list, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveResultListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one throw. For example, with actionView,
    // ivCover and ivMoreAction present but tvAction missing, id is R.id.tvAction at the break, so
    // the message names tvAction and the five later views are not looked up.
    missingId: {
      id = R.id.actionView;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivMoreAction;
      ImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountTitle;
      TextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views; the root cast can still throw
      // ClassCastException.
      return new ItemLiveResultListBinding((LinearLayout) rootView, actionView, ivCover,
          ivMoreAction, tvAction, tvCount, tvCountTitle, tvLiveTime, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
