/*
 * Binds the search course title layout, a LinearLayout root with a search area and a message badge
 * text view under it. inflate creates the view tree and hands it to bind, which resolves both
 * children in order and fails on the first one not found. As a result, a constructed binding never
 * has a missing child.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutCommonSearchCourseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView tvMessageBadge;

  private LayoutCommonSearchCourseTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchLayout, @NonNull TextView tvMessageBadge) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.tvMessageBadge = tvMessageBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSearchCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSearchCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_search_course_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSearchCourseTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both children are missing, only searchLayout is named in
      // the exception.
      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_message_badge;
      TextView tvMessageBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBadge == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws.
      return new LayoutCommonSearchCourseTitleBinding((LinearLayout) rootView, searchLayout, tvMessageBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
