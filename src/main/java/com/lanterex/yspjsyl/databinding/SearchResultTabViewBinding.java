/*
 * Binds an inflated search-result tab layout with a LinearLayout root and keeps references to its
 * icon, indicator and title views. Both inflate overloads hand the root to bind. Bind checks the
 * IDs in a fixed sequence of icon, indicator, then title. It builds the binding only if all three
 * exist, and otherwise throws naming whichever ID failed first.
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

public final class SearchResultTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTab;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView titleTab;

  private SearchResultTabViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconTab,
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
  public static SearchResultTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the layout's own root; attaching, when
    // requested, is done separately with addView, and bind searches only the new subtree.
    View root = inflater.inflate(R.layout.search_result_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultTabViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      ImageView iconTab = ViewBindings.findChildViewById(rootView, R.id.icon_tab);
      if (iconTab == null) {
        id = R.id.icon_tab;
        break missingId;
      }

      // Typed as a plain View, the indicator may be any view class; bind only requires that a view
      // with this ID exists.
      View indicatorView = ViewBindings.findChildViewById(rootView, R.id.indicatorView);
      if (indicatorView == null) {
        id = R.id.indicatorView;
        break missingId;
      }

      // The title is looked up last, so a missing title is reported only when the icon and the
      // indicator were both found.
      TextView titleTab = ViewBindings.findChildViewById(rootView, R.id.title_tab);
      if (titleTab == null) {
        id = R.id.title_tab;
        break missingId;
      }

      // The root element must be a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new SearchResultTabViewBinding((LinearLayout) rootView, iconTab, indicatorView,
          titleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
