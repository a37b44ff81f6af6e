/*
 * Maps the activity_pay_success layout onto typed fields: an included title layout, held through
 * its own binding, and five TextViews. inflate produces the view tree and sends its root to bind.
 * bind resolves the header first and the text views after it, and throws naming the first id it
 * cannot find. Callers use getRoot to obtain the top view for display.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found under R.id.ll_header but exposed as a LayoutCommonTitleBinding, so the header's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding llHeader;

  @NonNull
  public final TextView tvCourseDetail;

  @NonNull
  public final TextView tvHasNum;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvTime;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding llHeader, @NonNull TextView tvCourseDetail,
      @NonNull TextView tvHasNum, @NonNull TextView tvOrder, @NonNull TextView tvPayNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.tvCourseDetail = tvCourseDetail;
    this.tvHasNum = tvHasNum;
    this.tvOrder = tvOrder;
    this.tvPayNum = tvPayNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attachment happens in the check below.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The header is resolved before the five text views, so a missing header is reported even if
    // text views are also absent.
    missingId: {
      id = R.id.ll_header;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // The nested bind sees only the header's subtree.
      LayoutCommonTitleBinding binding_llHeader = LayoutCommonTitleBinding.bind(llHeader);

      id = R.id.tv_course_detail;
      TextView tvCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetail == null) {
        break missingId;
      }

      id = R.id.tv_has_num;
      TextView tvHasNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHasNum == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is reached after all six lookups succeed; the cast throws if the root is not a
      // LinearLayout.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, binding_llHeader,
          tvCourseDetail, tvHasNum, tvOrder, tvPayNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
