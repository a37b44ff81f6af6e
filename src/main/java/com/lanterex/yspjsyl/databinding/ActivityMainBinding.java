/*
 * Binds the activity_main layout: bind looks up the pager and the tab layout by id below the root
 * and, if both exist, wraps them with the root in a holder whose final fields are never null. The
 * inflate overloads inflate the layout and pass its root to bind.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lanterex.yspjsyl.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final TabLayout mTabLayout;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager2, @NonNull TabLayout mTabLayout) {
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
    this.mTabLayout = mTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs; the view is added to parent afterwards instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block, id still names the view that
    // was missing.
    missingId: {
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, viewPager2, mTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, e.g. one ending in :id/mTabLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
