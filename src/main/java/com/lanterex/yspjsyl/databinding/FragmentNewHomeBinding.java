/*
 * Binds the fragment_new_home layout: a LinearLayout root holding a material TabLayout, a
 * SlidingTabLayout, an included search title bar and both a ViewPager and a ViewPager2. bind
 * checks each child in order, wraps the included title view in its own
 * LayoutCommonSearchTitleBinding, and throws a NullPointerException naming the first absent id.
 * All five are required, so a layout that drops either tab widget or either pager fails to bind.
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
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanterex.yspjsyl.R;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * A nested binding rather than a View, so the title bar's own children are reached through this
   * field instead of by separate lookups.
   */
  @NonNull
  public final LayoutCommonSearchTitleBinding titleView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentNewHomeBinding(@NonNull LinearLayout rootView, @NonNull TabLayout mTabLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull LayoutCommonSearchTitleBinding titleView,
      @NonNull ViewPager viewpager, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewpager = viewpager;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout itself; the parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one leaves the block and is reported by id.
    int id;
    missingId: {
      // Set before each lookup so that on break it names the child that was absent; e.g. a missing
      // tabLayout yields a message ending in id/tabLayout.
      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Held as a plain View first because the included layout is only checked for presence here;
      // its typed wrapper is built on the next step.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Runs before the viewpager lookups, so the title bar is bound even if a pager later turns
      // out to be missing and bind throws.
      LayoutCommonSearchTitleBinding binding_titleView = LayoutCommonSearchTitleBinding.bind(titleView);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a tree with another root class fails here with
      // ClassCastException after all lookups succeed.
      return new FragmentNewHomeBinding((LinearLayout) rootView, mTabLayout, tabLayout,
          binding_titleView, viewpager, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
