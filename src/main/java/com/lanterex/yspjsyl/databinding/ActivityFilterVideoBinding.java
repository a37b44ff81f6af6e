/*
 * Ties the views of the activity_filter_video layout to typed final fields. Both inflate overloads
 * inflate that layout and hand its root to bind. bind looks up fifteen ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find; otherwise it builds one
 * instance whose fields never change. The titleLayout include is stored as a
 * LayoutCommonTitleBinding made from the found view, and getRoot returns the LinearLayout that
 * bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanterex.yspjsyl.R;

public final class ActivityFilterVideoBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; it is private, and in the shown code only
   * getRoot reads it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final LinearLayout departmentLayout;

  @NonNull
  public final LinearLayout filterView;

  @NonNull
  public final View globalView;

  @NonNull
  public final ImageView ivCustomArrow;

  @NonNull
  public final ImageView ivDepartArrow;

  @NonNull
  public final ImageView ivLatest;

  @NonNull
  public final LinearLayout latestLayout;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the binding that LayoutCommonTitleBinding.bind made from the view with id titleLayout,
   * not that view itself.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleLayout;

  @NonNull
  public final TextView tvCustomType;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvLatest;

  /**
   * Private, so instances come only from bind after each view has passed its null check; the
   * arguments are stored as given, with no checks of their own.
   */
  private ActivityFilterVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customLayout, @NonNull LinearLayout departmentLayout,
      @NonNull LinearLayout filterView, @NonNull View globalView, @NonNull ImageView ivCustomArrow,
      @NonNull ImageView ivDepartArrow, @NonNull ImageView ivLatest,
      @NonNull LinearLayout latestLayout, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutCommonTitleBinding titleLayout, @NonNull TextView tvCustomType,
      @NonNull TextView tvDepartment, @NonNull TextView tvLatest) {
    this.rootView = rootView;
    this.customLayout = customLayout;
    this.departmentLayout = departmentLayout;
    this.filterView = filterView;
    this.globalView = globalView;
    this.ivCustomArrow = ivCustomArrow;
    this.ivDepartArrow = ivDepartArrow;
    this.ivLatest = ivLatest;
    this.latestLayout = latestLayout;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.tvCustomType = tvCustomType;
    this.tvDepartment = tvDepartment;
    this.tvLatest = tvLatest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the inflated root gets no layout params from a container and
   * stays detached until the caller places it.
   */
  @NonNull
  public static ActivityFilterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater with attachToRoot false lets the root take its layout params
   * from parent without being added; the addView below does the attaching when asked. parent must
   * be non-null whenever attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityFilterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filter_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before the lookup, so when a lookup returns null the break leaves id
   * naming that view. Only the first missing view in this order is reported: with both recycler
   * and tvLatest absent, the message names recycler. A view that exists under the right id but has
   * another class fails with ClassCastException at its assignment instead, and a root that is not
   * a LinearLayout fails at the cast in the constructor call.
   */
  @NonNull
  public static ActivityFilterVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.customLayout;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.departmentLayout;
      LinearLayout departmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentLayout == null) {
        break missingId;
      }

      id = R.id.filterView;
      LinearLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.globalView;
      View globalView = ViewBindings.findChildViewById(rootView, id);
      if (globalView == null) {
        break missingId;
      }

      id = R.id.ivCustomArrow;
      ImageView ivCustomArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomArrow == null) {
        break missingId;
      }

      id = R.id.ivDepartArrow;
      ImageView ivDepartArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDepartArrow == null) {
        break missingId;
      }

      id = R.id.ivLatest;
      ImageView ivLatest = ViewBindings.findChildViewById(rootView, id);
      if (ivLatest == null) {
        break missingId;
      }

      id = R.id.latestLayout;
      LinearLayout latestLayout = ViewBindings.findChildViewById(rootView, id);
      if (latestLayout == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The wrapping happens as soon as titleLayout passes its null check, before the lookups that
      // follow it run.
      LayoutCommonTitleBinding binding_titleLayout = LayoutCommonTitleBinding.bind(titleLayout);

      id = R.id.tvCustomType;
      TextView tvCustomType = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomType == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvLatest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityFilterVideoBinding((LinearLayout) rootView, customLayout, departmentLayout,
          filterView, globalView, ivCustomArrow, ivDepartArrow, ivLatest, latestLayout, llEmpty,
          recycler, refreshLayout, binding_titleLayout, tvCustomType, tvDepartment, tvLatest);
    }
    // Reached only through a break; getResourceName expands the failing id to its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
