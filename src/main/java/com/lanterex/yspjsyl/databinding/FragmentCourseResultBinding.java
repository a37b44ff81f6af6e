/*
 * Binds the fragment_course_result layout. It holds an included featured-course sub-layout, an
 * empty-state container with an action text and a refresh container. bind looks the four children
 * up by id in a fixed order. It wraps the included view in its own binding class and builds the
 * object only if every lookup succeeds. Both inflate methods route through bind, so every instance
 * has all fields set.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanterex.yspjsyl.R;

public final class FragmentCourseResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object, built by passing the found courseView to
   * LayoutCommonFeaturedCourseBinding.bind, rather than the view itself.
   */
  @NonNull
  public final LayoutCommonFeaturedCourseBinding courseView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAction;

  private FragmentCourseResultBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonFeaturedCourseBinding courseView, @NonNull LinearLayout llEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.courseView = courseView;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. The explicit addView below does the
    // attaching, and only when requested.
    View root = inflater.inflate(R.layout.fragment_course_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included view is found first, and the nested bind runs only after this lookup
      // succeeds. A missing include is reported with this layout's courseView id.
      id = R.id.courseView;
      View courseView = ViewBindings.findChildViewById(rootView, id);
      if (courseView == null) {
        break missingId;
      }
      LayoutCommonFeaturedCourseBinding binding_courseView = LayoutCommonFeaturedCourseBinding.bind(courseView);

      // findChildViewById searches the root's children, including views nested inside them, but
      // not the root itself.
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found. A non-LinearLayout root
      // therefore raises ClassCastException, not the missing-view error.
      return new FragmentCourseResultBinding((LinearLayout) rootView, binding_courseView, llEmpty,
          refreshLayout, tvAction);
    }
    // Because each failed check breaks out with id unchanged, the message names the first missing
    // view in lookup order. For example, it names tv_action if the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
