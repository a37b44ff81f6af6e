/*
 * Gives typed access to the fourteen views of the fragment_course_detail_comment layout, whose
 * root is a RelativeLayout. The inflate overloads create the tree, and bind fills every field by
 * searching the root's children by id. Thirteen children are required, and the first one absent
 * ends binding with an exception that names it, so a returned instance never holds a null field.
 * All references are final and fixed at construction.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanterex.yspjsyl.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FragmentCourseDetailCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * pb1 through pb5 are five separate ProgressBar views found under the ids pb_1 to pb_5. None of
   * them is optional.
   */
  @NonNull
  public final ProgressBar pb1;

  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final ProgressBar pb3;

  @NonNull
  public final ProgressBar pb4;

  @NonNull
  public final ProgressBar pb5;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The list view is exposed as rvCommon and found under the id rv_common.
   */
  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvZonghe;

  /**
   * Several parameters share a type: five ProgressBars and four TextViews. Passing two of them in
   * the wrong order would still compile but would bind the wrong views, so this order must match
   * the call at the end of bind.
   */
  private FragmentCourseDetailCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull ProgressBar pb1, @NonNull ProgressBar pb2,
      @NonNull ProgressBar pb3, @NonNull ProgressBar pb4, @NonNull ProgressBar pb5,
      @NonNull MaterialRatingBar ratingBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCommon, @NonNull TextView tvLength, @NonNull TextView tvNew,
      @NonNull TextView tvStar, @NonNull TextView tvZonghe) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.pb3 = pb3;
    this.pb4 = pb4;
    this.pb5 = pb5;
    this.ratingBar = ratingBar;
    this.refreshLayout = refreshLayout;
    this.rvCommon = rvCommon;
    this.tvLength = tvLength;
    this.tvNew = tvNew;
    this.tvStar = tvStar;
    this.tvZonghe = tvZonghe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters,
    // while the result stays the root view itself. addView then attaches it only on request, and
    // that request needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_course_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The thirteen lookups run in declaration order, and each one stores its id first. If pb_3 is
    // absent, for example, pb1 and pb2 are already found, id is left at R.id.pb_3, and the ten
    // later ids are never searched.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.pb_1;
      ProgressBar pb1 = ViewBindings.findChildViewById(rootView, id);
      if (pb1 == null) {
        break missingId;
      }

      id = R.id.pb_2;
      ProgressBar pb2 = ViewBindings.findChildViewById(rootView, id);
      if (pb2 == null) {
        break missingId;
      }

      id = R.id.pb_3;
      ProgressBar pb3 = ViewBindings.findChildViewById(rootView, id);
      if (pb3 == null) {
        break missingId;
      }

      id = R.id.pb_4;
      ProgressBar pb4 = ViewBindings.findChildViewById(rootView, id);
      if (pb4 == null) {
        break missingId;
      }

      id = R.id.pb_5;
      ProgressBar pb5 = ViewBindings.findChildViewById(rootView, id);
      if (pb5 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_zonghe;
      TextView tvZonghe = ViewBindings.findChildViewById(rootView, id);
      if (tvZonghe == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root must be a RelativeLayout or the
      // cast fails.
      return new FragmentCourseDetailCommentBinding((RelativeLayout) rootView, llEmpty, pb1, pb2,
          pb3, pb4, pb5, ratingBar, refreshLayout, rvCommon, tvLength, tvNew, tvStar, tvZonghe);
    }
    // Converts the id kept from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
