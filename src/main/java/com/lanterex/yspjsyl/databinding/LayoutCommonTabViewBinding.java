/*
 * Binds a tab item layout: a LinearLayout root holding an icon ImageView, an indicator View and a
 * title TextView. inflate creates the view and delegates to bind, which looks up the three
 * children in a fixed order and builds the object only when all are found, so each public field is
 * non-null for the life of the binding.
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

public final class LayoutCommonTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTab;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView titleTab;

  private LayoutCommonTabViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconTab,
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
  public static LayoutCommonTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root; with true, inflate
    // would return parent and the LinearLayout cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.layout_common_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTabViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the missing view; for
    // example, if icon_tab exists but indicatorView does not, the message names indicatorView and
    // title_tab is never searched.
    missingId: {
      id = R.id.icon_tab;
      ImageView iconTab = ViewBindings.findChildViewById(rootView, id);
      if (iconTab == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.title_tab;
      TextView titleTab = ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      return new LayoutCommonTabViewBinding((LinearLayout) rootView, iconTab, indicatorView,
          titleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
