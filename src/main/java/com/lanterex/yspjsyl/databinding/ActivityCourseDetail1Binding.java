/*
 * Binds the activity_course_detail1 layout: a RelativeLayout root whose one required child is the
 * MediaVideo under id video. inflate produces the root and hands it to bind, which returns a
 * binding or, when that child is absent, throws a NullPointerException with its resource name.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;
import com.lanterex.yspjsyl.widget.video.MediaVideo;

public final class ActivityCourseDetail1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The app's own MediaVideo widget; a view of a different class under id video fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final MediaVideo video;

  private ActivityCourseDetail1Binding(@NonNull RelativeLayout rootView,
      @NonNull MediaVideo video) {
    this.rootView = rootView;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the result, so bind gets it rather than parent.
    View root = inflater.inflate(R.layout.activity_course_detail1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetail1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.video;
      MediaVideo video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new ActivityCourseDetail1Binding((RelativeLayout) rootView, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
