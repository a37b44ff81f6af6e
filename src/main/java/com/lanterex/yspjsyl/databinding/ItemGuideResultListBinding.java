/*
 * Binds the views of the item_guide_result_list layout to typed final fields. inflate builds the
 * layout and passes its root to bind. bind looks up each of seven required children by id and
 * throws on the first one missing, so every field of a returned instance is non-null. The
 * LinearLayout root is exposed twice, as rootView and as guideResultLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class ItemGuideResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cv;

  /**
   * The root view itself, not a child: bind stores the cast root here as well as in rootView.
   */
  @NonNull
  public final LinearLayout guideResultLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCourseTag;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after checking every child. It only stores the
   * references.
   */
  private ItemGuideResultListBinding(@NonNull LinearLayout rootView, @NonNull CardView cv,
      @NonNull LinearLayout guideResultLayout, @NonNull ImageView ivImg,
      @NonNull TextView tvCourseTag, @NonNull TextView tvDepartment, @NonNull TextView tvDesc,
      @NonNull TextView tvTag, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cv = cv;
    this.guideResultLayout = guideResultLayout;
    this.ivImg = ivImg;
    this.tvCourseTag = tvCourseTag;
    this.tvDepartment = tvDepartment;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately, and a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_guide_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideResultListBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the exception below names the first child that
    // was not found.
    int id;
    missingId: {
      id = R.id.cv;
      // A missing cv is reported before the root's type is checked, because the cast below runs
      // only after this lookup succeeds.
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout guideResultLayout2 = (LinearLayout) rootView;
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_course_tag;
      TextView tvCourseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTag == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // Reached only after all seven lookups succeed.
      return new ItemGuideResultListBinding((LinearLayout) rootView, cv, guideResultLayout2, ivImg,
          tvCourseTag, tvDepartment, tvDesc, tvTag, tvTime, tvTitle);
    }
    // For example, if tv_desc were absent, id would still be R.id.tv_desc at the break, and the
    // message would carry its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
