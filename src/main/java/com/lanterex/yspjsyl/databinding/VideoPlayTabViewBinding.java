/*
 * Binds an inflated video-play tab layout with a RelativeLayout root and keeps references to its
 * icon, indicator and title views. Both inflate overloads pass the inflated root to bind. Bind
 * resolves icon, indicator and title in that order. It returns a binding only when all three are
 * present, and otherwise throws with the resource name of the first missing one.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class VideoPlayTabViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconTab;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView titleTab;

  private VideoPlayTabViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconTab,
      @NonNull View indicatorView, @NonNull TextView titleTab) {
    this.rootView = rootView;
    this.iconTab = iconTab;
    this.indicatorView = indicatorView;
    this.titleTab = titleTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root instead of the
    // parent. Any attaching happens afterwards through addView, so bind always gets the new
    // subtree.
    View root = inflater.inflate(R.layout.video_play_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayTabViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      ImageView iconTab = ViewBindings.findChildViewById(rootView, R.id.icon_tab);
      if (iconTab == null) {
        id = R.id.icon_tab;
        break missingId;
      }

      // The indicator is accepted as any View subclass; bind checks only that the ID resolves to
      // some view.
      View indicatorView = ViewBindings.findChildViewById(rootView, R.id.indicatorView);
      if (indicatorView == null) {
        id = R.id.indicatorView;
        break missingId;
      }

      // Because the lookups run in order, a layout missing both the indicator and the title
      // reports only indicatorView.
      TextView titleTab = ViewBindings.findChildViewById(rootView, R.id.title_tab);
      if (titleTab == null) {
        id = R.id.title_tab;
        break missingId;
      }

      // Unlike the other tab bindings with a LinearLayout root, this one casts the root to
      // RelativeLayout; a different root type throws ClassCastException.
      return new VideoPlayTabViewBinding((RelativeLayout) rootView, iconTab, indicatorView,
          titleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
