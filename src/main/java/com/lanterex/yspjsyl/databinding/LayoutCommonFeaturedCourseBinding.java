/*
 * Binds layout_common_featured_course, a LinearLayout root holding a courseTitleView row, a "more"
 * TextView and ImageView, and a RecyclerView. bind resolves these four children in order and
 * throws on the first one it cannot find. FragmentUserCourseBinding calls bind on an included copy
 * of this layout, so the root passed in may be the included view rather than a freshly inflated
 * one. The root is exposed both as the private rootLayout, returned by getRoot, and as the public
 * rootView field, which bind sets to the same object.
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
import com.lanterex.yspjsyl.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutCommonFeaturedCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Public alias of the root, so a parent binding that holds this one can reach the included view
   * as a field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseTitleView;

  @NonNull
  public final TextView tvMoreCourse;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recycler;

  private LayoutCommonFeaturedCourseBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView, @NonNull LinearLayout courseTitleView, @NonNull TextView tvMoreCourse, @NonNull ImageView ivMore, @NonNull RecyclerView recycler) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.courseTitleView = courseTitleView;
    this.tvMoreCourse = tvMoreCourse;
    this.ivMore = ivMore;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCommonFeaturedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonFeaturedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_featured_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonFeaturedCourseBinding bind(@NonNull View rootView) {
    int id;
    // Checks run courseTitleView, tvMoreCourse, ivMore, recycler, assigning id before each one.
    // If, say, ivMore is absent, the first two pass and R.id.ivMore is reported. The search is
    // limited to this root's subtree, so R.id.recycler used elsewhere does not clash when this
    // layout is included.
    missingId: {
      id = R.id.courseTitleView;
      LinearLayout courseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleView == null) {
        break missingId;
      }

      id = R.id.tvMoreCourse;
      TextView tvMoreCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCourse == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Passes the root twice to fill both rootLayout and rootView; the cast requires a
      // LinearLayout root.
      return new LayoutCommonFeaturedCourseBinding((LinearLayout) rootView, (LinearLayout) rootView, courseTitleView, tvMoreCourse, ivMore, recycler);
    }
    // Reached only through a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
