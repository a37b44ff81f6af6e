/*
 * Binds the activity_browsing_history layout: a Material TabLayout, a SlidingTabLayout, an
 * included title bar, a ViewPager and a ViewPager2 under a LinearLayout root. Both inflate
 * overloads end in bind, which checks each child by id in field order and throws a
 * NullPointerException naming the first missing one. The title bar is wrapped in a nested
 * LayoutCommonTitleBinding, while the other fields hold the found views directly.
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

public final class ActivityBrowsingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires all four tab and pager views to exist in the layout; the absence of any one of
   * them fails the whole binding.
   */
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Holds the nested binding rather than the raw view found under the titleLayout id.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleLayout;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityBrowsingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mTabLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull LayoutCommonTitleBinding titleLayout, @NonNull ViewPager viewpager,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewpager = viewpager;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; the parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_browsing_history, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowsingHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the id that failed.
    missingId: {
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

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs between lookups, so it happens before viewpager and viewpager2 are
      // checked.
      LayoutCommonTitleBinding binding_titleLayout = LayoutCommonTitleBinding.bind(titleLayout);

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

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here.
      return new ActivityBrowsingHistoryBinding((LinearLayout) rootView, mTabLayout, tabLayout,
          binding_titleLayout, viewpager, viewpager2);
    }
    // Converts the remembered id to its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
