/*
 * Wraps the fragment_user_course layout in typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up the refresh layout and the nested featured-course block by id.
 * bind throws before constructing anything if either is absent, so a returned binding never holds
 * a null field. bind casts the root to LinearLayout, so the layout root must be that type.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanterex.yspjsyl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentUserCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds a full binding for the included layout rather than a bare View, so callers reach its
   * children without further lookups.
   */
  @NonNull
  public final LayoutCommonFeaturedCourseBinding courseView;

  private FragmentUserCourseBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutCommonFeaturedCourseBinding courseView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.courseView = courseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root itself, then attaches it by hand
    // when asked; with attachToParent true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_user_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; refreshLayout is checked first and is therefore reported ahead of courseView when
    // both are absent.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.courseView;
      View courseView = ViewBindings.findChildViewById(rootView, id);
      if (courseView == null) {
        break missingId;
      }
      // The nested bind does its own lookups and throws its own NullPointerException naming any
      // child missing inside the included layout.
      LayoutCommonFeaturedCourseBinding binding_courseView = LayoutCommonFeaturedCourseBinding.bind(courseView);

      return new FragmentUserCourseBinding((LinearLayout) rootView, refreshLayout, binding_courseView);
    }
    // Reached only through a break; turns the numeric id into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
