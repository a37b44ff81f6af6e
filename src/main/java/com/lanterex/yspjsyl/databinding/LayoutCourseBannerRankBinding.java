/*
 * Wraps a LinearLayout-rooted layout that contains one Banner view from the com.youth.banner
 * library, reachable as courseBanner. inflate builds the view tree and passes it to bind, which
 * looks up the banner by id and throws a NullPointerException naming the id when it is absent, so
 * a returned binding always holds both views.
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

import com.youth.banner.Banner;
import com.lanterex.yspjsyl.R;

public final class LayoutCourseBannerRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner courseBanner;

  private LayoutCourseBannerRankBinding(@NonNull LinearLayout rootView,
      @NonNull Banner courseBanner) {
    this.rootView = rootView;
    this.courseBanner = courseBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseBannerRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseBannerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflated view is the root that goes to bind; attaching
    // happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.layout_course_banner_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseBannerRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.course_banner;
      Banner courseBanner = ViewBindings.findChildViewById(rootView, id);
      if (courseBanner == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than at use.
      return new LayoutCourseBannerRankBinding((LinearLayout) rootView, courseBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
