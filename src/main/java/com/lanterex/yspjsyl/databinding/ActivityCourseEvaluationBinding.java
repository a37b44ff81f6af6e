/*
 * Binds the views of the course evaluation layout into one object, including two nested binding
 * objects for sections that the layout includes. The inflate methods build the tree from
 * R.layout.activity_course_evaluation and call bind. bind looks up each id in order, hands each
 * included section to that section's own bind method, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityCourseEvaluationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  /**
   * Holds a binding object rather than a view. The included section's views are reached through
   * this object's own fields.
   */
  @NonNull
  public final LayoutCommonOrderCourseInfoBinding courseInfo;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final LayoutCommonTitleBinding titleLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNewPrice;

  /**
   * Private, so only bind creates instances, after every direct lookup and both nested binds have
   * succeeded.
   */
  private ActivityCourseEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionView, @NonNull LayoutCommonOrderCourseInfoBinding courseInfo,
      @NonNull EditText etDesc, @NonNull MaterialRatingBar ratingBar,
      @NonNull LayoutCommonTitleBinding titleLayout, @NonNull TextView tvAction,
      @NonNull TextView tvNewPrice) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.courseInfo = courseInfo;
    this.etDesc = etDesc;
    this.ratingBar = ratingBar;
    this.titleLayout = titleLayout;
    this.tvAction = tvAction;
    this.tvNewPrice = tvNewPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseEvaluationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionView;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.courseInfo;
      // The included root is first found as a plain View and only then passed to the nested bind,
      // so its concrete class is not checked here.
      View courseInfo = ViewBindings.findChildViewById(rootView, id);
      if (courseInfo == null) {
        break missingId;
      }
      // The nested bind runs before etDesc and the later ids are checked, and it throws on its own
      // missing children. Such an error therefore names an id inside the included layout, not one
      // from this layout.
      LayoutCommonOrderCourseInfoBinding binding_courseInfo = LayoutCommonOrderCourseInfoBinding.bind(courseInfo);

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Same nested pattern as courseInfo: a failure inside the title section surfaces before
      // tvAction and tv_new_price are looked up.
      LayoutCommonTitleBinding binding_titleLayout = LayoutCommonTitleBinding.bind(titleLayout);

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      // rootView is cast here, so a top element that is not a RelativeLayout fails only after all
      // lookups succeed.
      return new ActivityCourseEvaluationBinding((RelativeLayout) rootView, actionView,
          binding_courseInfo, etDesc, ratingBar, binding_titleLayout, tvAction, tvNewPrice);
    }
    // id still holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
