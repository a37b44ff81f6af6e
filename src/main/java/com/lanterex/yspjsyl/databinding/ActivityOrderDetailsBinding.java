/*
 * Maps the activity_order_details layout, whose root is a RelativeLayout, onto 22 typed fields: 7
 * LinearLayout containers, 13 TextViews and 2 included layouts held as their own bindings. inflate
 * creates the tree and passes its root to bind. bind looks up each child in a fixed order and
 * aborts at the first one absent. Because the constructor is private and only bind calls it, a
 * maintainer adding a view to the layout must add a field, a constructor parameter and a lookup
 * step together.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * This is returned by getRoot, and bind casts the incoming root to RelativeLayout, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final LinearLayout couponView;

  /**
   * This holds the included course-info layout as a nested binding, so its inner views are reached
   * through this object, not through this class.
   */
  @NonNull
  public final LayoutCommonOrderCourseInfoBinding courseInfo;

  @NonNull
  public final LinearLayout courseView;

  /**
   * This is looked up by R.id.ll_down; the field name is the camel-case form of that snake-case
   * id.
   */
  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final LinearLayout rechargeView;

  /**
   * The shared title layout is included here as well, and is held through the same binding class
   * the other screens use.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCount;

  /**
   * This is looked up by R.id.tv_course_price; ids in this layout mix snake case and camel case,
   * and each field name is the camel-case form of its id.
   */
  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPay;

  @NonNull
  public final TextView tvRealPayBottom;

  @NonNull
  public final TextView tvTimeCreate;

  @NonNull
  public final TextView tvTimeDown;

  @NonNull
  public final TextView tvTimePay;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionView, @NonNull LinearLayout couponView,
      @NonNull LayoutCommonOrderCourseInfoBinding courseInfo, @NonNull LinearLayout courseView,
      @NonNull LinearLayout llDown, @NonNull LinearLayout llPay, @NonNull LinearLayout payLayout,
      @NonNull LinearLayout rechargeView, @NonNull LayoutCommonTitleBinding titleLayout,
      @NonNull TextView tvAction, @NonNull TextView tvCopy, @NonNull TextView tvCount,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime, @NonNull TextView tvPrice,
      @NonNull TextView tvRealPay, @NonNull TextView tvRealPayBottom,
      @NonNull TextView tvTimeCreate, @NonNull TextView tvTimeDown, @NonNull TextView tvTimePay) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.couponView = couponView;
    this.courseInfo = courseInfo;
    this.courseView = courseView;
    this.llDown = llDown;
    this.llPay = llPay;
    this.payLayout = payLayout;
    this.rechargeView = rechargeView;
    this.titleLayout = titleLayout;
    this.tvAction = tvAction;
    this.tvCopy = tvCopy;
    this.tvCount = tvCount;
    this.tvCoursePrice = tvCoursePrice;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvRealPay = tvRealPay;
    this.tvRealPayBottom = tvRealPayBottom;
    this.tvTimeCreate = tvTimeCreate;
    this.tvTimeDown = tvTimeDown;
    this.tvTimePay = tvTimePay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attachment stays false so that
    // adding the view is handled by the check below.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so if both couponView and tvCopy were absent, couponView
    // would be the one reported.
    missingId: {
      id = R.id.actionView;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.couponView;
      LinearLayout couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.courseInfo;
      // The include is fetched as a plain View because its own binding, not this class, knows its
      // root type.
      View courseInfo = ViewBindings.findChildViewById(rootView, id);
      if (courseInfo == null) {
        break missingId;
      }
      // The nested bind receives only the include's subtree, so its lookups are confined to that
      // part of the tree.
      LayoutCommonOrderCourseInfoBinding binding_courseInfo = LayoutCommonOrderCourseInfoBinding.bind(courseInfo);

      id = R.id.courseView;
      LinearLayout courseView = ViewBindings.findChildViewById(rootView, id);
      if (courseView == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.payLayout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.rechargeView;
      LinearLayout rechargeView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title include goes through the same two steps: find it as a View, then wrap it in its
      // binding.
      LayoutCommonTitleBinding binding_titleLayout = LayoutCommonTitleBinding.bind(titleLayout);

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_pay;
      TextView tvRealPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_real_pay_bottom;
      TextView tvRealPayBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPayBottom == null) {
        break missingId;
      }

      id = R.id.tv_time_create;
      TextView tvTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCreate == null) {
        break missingId;
      }

      id = R.id.tv_time_down;
      TextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = R.id.tv_time_pay;
      TextView tvTimePay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePay == null) {
        break missingId;
      }

      // This point is reached only after all 22 lookups pass; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, actionView, couponView,
          binding_courseInfo, courseView, llDown, llPay, payLayout, rechargeView, binding_titleLayout,
          tvAction, tvCopy, tvCount, tvCoursePrice, tvOrderNo, tvOrderStatus, tvOrderTime, tvPrice,
          tvRealPay, tvRealPayBottom, tvTimeCreate, tvTimeDown, tvTimePay);
    }
    // The name is package-qualified, so a missing tvAction would read
    // "com.lanterex.yspjsyl:id/tvAction".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
