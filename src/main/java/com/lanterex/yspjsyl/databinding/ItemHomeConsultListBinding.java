/*
 * Binds the views of the item_home_consult_list layout to typed final fields. inflate builds the
 * layout and passes its root to bind. bind looks up ten required children by id in a fixed order
 * and stops with a NullPointerException naming the first absent one, so a returned instance has no
 * null field. The LinearLayout root is stored twice, as rootView and as root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

public final class ItemHomeConsultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * The root view itself, the same object as rootView, not a child view.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Declared as plain View, so any view type with the id topView satisfies the lookup. The same
   * holds for view below.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCourseTag;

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

  @NonNull
  public final View view;

  /**
   * Private, so instances exist only after bind has found every child. It just stores them.
   */
  private ItemHomeConsultListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RoundedImageView ivImg, @NonNull RelativeLayout rlImage, @NonNull LinearLayout root,
      @NonNull View topView, @NonNull TextView tvCourseTag, @NonNull TextView tvLikeCount,
      @NonNull TextView tvTag, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvViewCount, @NonNull View view) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImg = ivImg;
    this.rlImage = rlImage;
    this.root = root;
    this.topView = topView;
    this.tvCourseTag = tvCourseTag;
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
  public static ItemHomeConsultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true, the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_home_consult_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeConsultListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it pointing at the missing child.
    int id;
    missingId: {
      id = R.id.cardView;
      // Lookups search the root's descendants. The order fixes which child is reported when
      // several are missing.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      // The cast comes after the first three lookups. A layout missing cardView therefore reports
      // that id even if its root is not a LinearLayout.
      LinearLayout root2 = (LinearLayout) rootView;
      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_course_tag;
      TextView tvCourseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTag == null) {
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
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ItemHomeConsultListBinding((LinearLayout) rootView, cardView, ivImg, rlImage,
          root2, topView, tvCourseTag, tvLikeCount, tvTag, tvTime, tvTitle, tvViewCount, view);
    }
    // Example: if tv_like_count were missing, the first five lookups pass, id is set to
    // R.id.tv_like_count, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
