/*
 * Wraps the item_collection_consult_list layout in one object with final, typed references to its
 * card, image, action, tag, count, time, title and plain view children. Callers inflate through
 * one of the inflate methods or pass an existing root to bind. bind looks up every child by id in
 * a fixed order. The first lookup that returns null ends the search with a NullPointerException
 * naming that resource, so a layout missing several views reports only the first of them in that
 * order.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

public final class ItemCollectionConsultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as an androidx CardView, so the view with this id in the layout must be of that type
   * or a subclass.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final RelativeLayout rlAction;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * The same object as rootView, which is the LinearLayout returned by getRoot, exposed again
   * under this name.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCourseTag;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  /**
   * A plain View. Only its id is required, so any view type with R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ItemCollectionConsultListBinding(@NonNull LinearLayout rootView, @NonNull CardView cv,
      @NonNull ImageView ivAction, @NonNull RoundedImageView ivImg,
      @NonNull RelativeLayout rlAction, @NonNull RelativeLayout rlImage,
      @NonNull LinearLayout root, @NonNull TextView tvCourseTag, @NonNull TextView tvDay,
      @NonNull TextView tvLikeCount, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvViewCount, @NonNull View view) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivAction = ivAction;
    this.ivImg = ivImg;
    this.rlAction = rlAction;
    this.rlImage = rlImage;
    this.root = root;
    this.tvCourseTag = tvCourseTag;
    this.tvDay = tvDay;
    this.tvLikeCount = tvLikeCount;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionConsultListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attach request. The root's layout
    // attributes then get no parent-built layout params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the result is the item root even when attaching
    // is requested. The addView below then attaches it, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_consult_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionConsultListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, and a null result breaks out of this labeled block to the
    // throw below. The order of these steps decides which id is reported when more than one child
    // is absent.
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rlAction;
      RelativeLayout rlAction = ViewBindings.findChildViewById(rootView, id);
      if (rlAction == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      // This field is the root itself, not a child. The cast throws ClassCastException if the top
      // view is not a LinearLayout, and by then cv through rlImage have already been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_course_tag;
      TextView tvCourseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTag == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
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

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.view;
      // findChildViewById is generic, so a plain View receives the result with no cast narrower
      // than View.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemCollectionConsultListBinding((LinearLayout) rootView, cv, ivAction, ivImg,
          rlAction, rlImage, root, tvCourseTag, tvDay, tvLikeCount, tvTag, tvTime, tvTitle,
          tvViewCount, view);
    }
    // Runs only after a break, with id still holding the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
