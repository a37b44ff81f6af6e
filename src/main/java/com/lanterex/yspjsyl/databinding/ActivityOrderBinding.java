/*
 * Maps the activity_order layout onto typed fields. inflate builds the view tree and hands its
 * root to bind, which finds five required children by id, wraps the included title layout in its
 * own binding class, and stores everything in a new instance. bind throws rather than return a
 * partial binding, so every public field is non-null once construction succeeds.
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

public final class ActivityOrderBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, and bind casts it to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * The included title view is stored as its own binding object rather than as a View, so its
   * children are reached through this field.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleLayout;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull TabLayout mTabLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull LayoutCommonTitleBinding titleLayout,
      @NonNull ViewPager viewpager, @NonNull ViewPager2 viewpager2) {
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
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the root is not attached and gets no container layout params;
    // the caller attaches it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; inflation never
    // attaches here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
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

      // This is reached only when all five lookups succeed; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityOrderBinding((LinearLayout) rootView, mTabLayout, tabLayout,
          binding_titleLayout, viewpager, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
