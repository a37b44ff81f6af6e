/*
 * Ties item_video_type_1_list to final fields: a card view, a rounded image and four text views
 * under a LinearLayout root. The type is used on its own through inflate.
 * ItemVideoCollectionListBinding and ItemVideoResultListBinding also call its bind on an included
 * view, which must then be a LinearLayout holding all six ids. Lookups follow the field order and
 * stop at the first id not found, and that id is named in the exception.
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

public final class ItemVideoType1ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lookups search every depth below the root, so this card and the views listed after it need not
   * be direct children of the root.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvDuration;

  /**
   * 视频标题
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * 视频类型
   */
  @NonNull
  public final TextView tvVideoType;

  /**
   * 浏览量
   */
  @NonNull
  public final TextView tvViewCount;

  private ItemVideoType1ListBinding(@NonNull LinearLayout rootView, @NonNull CardView cv,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvDuration, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoType, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivImg = ivImg;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvVideoType = tvVideoType;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoType1ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoType1ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit the
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_video_type_1_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The two outer bindings call this directly on their included view. A missing id here therefore
   * ends their bind as well, with this method's message.
   */
  @NonNull
  public static ItemVideoType1ListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Example: a tree with cv and iv_img but no tv_duration stops at the third lookup. id then
    // holds R.id.tv_duration, and tv_title is never searched for.
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_type;
      TextView tvVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoType == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The cast is the reason an included block must have a LinearLayout root. Any other root
      // throws ClassCastException.
      return new ItemVideoType1ListBinding((LinearLayout) rootView, cv, ivImg, tvDuration, tvTitle,
          tvVideoType, tvViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
