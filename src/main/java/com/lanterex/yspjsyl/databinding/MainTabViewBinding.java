/*
 * Binds an inflated tab layout with a LinearLayout root and keeps references to its icon ImageView
 * and title TextView. Both inflate overloads pass the new root to bind. Bind looks up the icon
 * first and the title second, returning a binding only when both exist and otherwise throwing with
 * the first missing ID.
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

public final class MainTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTab;

  @NonNull
  public final TextView titleTab;

  private MainTabViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconTab,
      @NonNull TextView titleTab) {
    this.rootView = rootView;
    this.iconTab = iconTab;
    this.titleTab = titleTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, so bind searches the
    // right tree. When asked, the root is then added to the parent explicitly.
    View root = inflater.inflate(R.layout.main_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The icon is checked before the title, so when both are missing the exception names
      // icon_tab and the title lookup never runs.
      ImageView iconTab = ViewBindings.findChildViewById(rootView, R.id.icon_tab);
      if (iconTab == null) {
        id = R.id.icon_tab;
        break missingId;
      }

      TextView titleTab = ViewBindings.findChildViewById(rootView, R.id.title_tab);
      if (titleTab == null) {
        id = R.id.title_tab;
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new MainTabViewBinding((LinearLayout) rootView, iconTab, titleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
