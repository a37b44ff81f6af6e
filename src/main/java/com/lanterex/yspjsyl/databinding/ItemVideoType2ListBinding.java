/*
 * Ties item_video_type_2_list to eleven final fields under a LinearLayout root. The fields cover
 * an image area, title and subtitle rows, a RecyclerView, and text views for duration, rank,
 * subtitle, title, total and video type. ItemVideoResultListBinding.bind calls this bind on its
 * video_type2 include, and inflate calls it on a newly inflated tree. The eleven lookups run in a
 * fixed order and stop at the first id not found. That id then appears in the exception message.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

public final class ItemVideoType2ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout llSubTitle;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The RecyclerView is only located here. No adapter or layout manager is set on it in this
   * class, so the caller must attach both before any items show.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVideoType;

  /**
   * The parameters follow the same order in which bind gathers the views. Adding a view means
   * changing the field, the parameter, the assignment and the lookup together.
   */
  private ItemVideoType2ListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull LinearLayout llSubTitle,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvDuration, @NonNull TextView tvRank,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvVideoType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llSubTitle = llSubTitle;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.rlImage = rlImage;
    this.tvDuration = tvDuration;
    this.tvRank = tvRank;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvVideoType = tvVideoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoType2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoType2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create layout params for that
    // parent type. Attaching is done by addView only when asked.
    View root = inflater.inflate(R.layout.item_video_type_2_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoType2ListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // The lookups follow the field order. Example: a layout lacking both tv_rank and tv_total
    // reports tv_rank, since its lookup comes first.
    missingId: {
      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_sub_title;
      LinearLayout llSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Found only by id, so this view must really be a RecyclerView. The typed result is cast to
      // the declared type.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_video_type;
      TextView tvVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoType == null) {
        break missingId;
      }

      // Reached only when all eleven ids resolved. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemVideoType2ListBinding((LinearLayout) rootView, ivImage, llSubTitle, llTitle,
          recycler, rlImage, tvDuration, tvRank, tvSubTitle, tvTitle, tvTotal, tvVideoType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When bound through ItemVideoResultListBinding, this exception ends the outer bind too. The
    // message names the inner id, not video_type2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
