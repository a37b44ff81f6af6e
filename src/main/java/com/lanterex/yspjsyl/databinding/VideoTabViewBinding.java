/*
 * Binds an inflated video tab layout with a LinearLayout root and keeps references to its icon,
 * indicator and title views. Both inflate overloads feed the root into bind. Bind looks up the
 * three IDs in turn as icon, indicator, then title. It constructs the binding only after all are
 * found, and otherwise throws with the first missing ID's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class VideoTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTab;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView titleTab;

  private VideoTabViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconTab,
      @NonNull View indicatorView, @NonNull TextView titleTab) {
    this.rootView = rootView;
    this.iconTab = iconTab;
    this.indicatorView = indicatorView;
    this.titleTab = titleTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root, which bind must search. The
    // root is added to the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.video_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTabViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      ImageView iconTab = ViewBindings.findChildViewById(rootView, R.id.icon_tab);
      if (iconTab == null) {
        id = R.id.icon_tab;
        break missingId;
      }

      // Declared as a plain View, the indicator can be any view type; only a lookup that returns
      // null makes bind fail.
      View indicatorView = ViewBindings.findChildViewById(rootView, R.id.indicatorView);
      if (indicatorView == null) {
        id = R.id.indicatorView;
        break missingId;
      }

      // The title is checked last, so its absence is reported only when the icon and the indicator
      // were both present.
      TextView titleTab = ViewBindings.findChildViewById(rootView, R.id.title_tab);
      if (titleTab == null) {
        id = R.id.title_tab;
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new VideoTabViewBinding((LinearLayout) rootView, iconTab, indicatorView, titleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
