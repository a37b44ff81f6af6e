/*
 * Gives typed access to the layout_common_course_expert layout, a LinearLayout root with a
 * LinearLayout group and a RecyclerView. The inflate overloads inflate the layout detached, attach
 * it through addView when asked, and pass it to bind. bind checks ll_more_expert and then
 * recycler, and throws a NullPointerException naming the first one missing. Otherwise it returns a
 * holder whose fields never change afterwards.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class LayoutCommonCourseExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoreExpert;

  @NonNull
  public final RecyclerView recycler;

  private LayoutCommonCourseExpertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoreExpert, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.llMoreExpert = llMoreExpert;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonCourseExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it directly
   * after inflation.
   */
  @NonNull
  public static LayoutCommonCourseExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_course_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonCourseExpertBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ll_more_expert;
      LinearLayout llMoreExpert = ViewBindings.findChildViewById(rootView, id);
      if (llMoreExpert == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The found view must be a RecyclerView; another class under this id throws
      // ClassCastException at this assignment.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of the wrong class.
      return new LayoutCommonCourseExpertBinding((LinearLayout) rootView, llMoreExpert, recycler);
    }
    // If both views are missing, the message names ll_more_expert because that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
