/*
 * Binds an inflated tab layout with a LinearLayout root and keeps references to an icon, an
 * indicator view and a title. Both inflate overloads end in bind. Bind resolves the three IDs in
 * the order icon, indicator, title, and stops at the first one missing, throwing with that ID's
 * resource name. A binding is returned only when all three are found.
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

public final class PersonalTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTab;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView titleTab;

  private PersonalTabViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconTab,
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
  public static PersonalTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the inflater returns the layout root and not the parent.
    // The root is then added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.personal_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalTabViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      ImageView iconTab = ViewBindings.findChildViewById(rootView, R.id.icon_tab);
      if (iconTab == null) {
        id = R.id.icon_tab;
        break missingId;
      }

      // The indicator is typed as a plain View, so any view class with this ID is accepted; only
      // its presence is checked.
      View indicatorView = ViewBindings.findChildViewById(rootView, R.id.indicatorView);
      if (indicatorView == null) {
        id = R.id.indicatorView;
        break missingId;
      }

      // Order matters for the error: if both indicatorView and title_tab are absent, the exception
      // names indicatorView because the lookup breaks out before reaching the title.
      TextView titleTab = ViewBindings.findChildViewById(rootView, R.id.title_tab);
      if (titleTab == null) {
        id = R.id.title_tab;
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a LinearLayout.
      return new PersonalTabViewBinding((LinearLayout) rootView, iconTab, indicatorView, titleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
