/*
 * Binds the fragment_live layout. Its LinearLayout root holds a nested section wrapped in its own
 * ItemRecentLiveTemplateBinding, plus a SlidingTabLayout and a ViewPager2. bind finds each child
 * by id in order and builds the inner binding from the nested section's view as soon as it is
 * found. The outer instance therefore exposes that section as a binding rather than a bare View.
 * inflate inflates the layout, optionally attaches it, and delegates to bind.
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
import com.flyco.tablayout.SlidingTabLayout;
import com.lanterex.yspjsyl.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemRecentLiveTemplateBinding recentLiveLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentLiveBinding(@NonNull LinearLayout rootView, @NonNull ItemRecentLiveTemplateBinding recentLiveLayout, @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.recentLiveLayout = recentLiveLayout;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recentLiveLayout;
      // Kept as a plain View because its only use is as the root passed to
      // ItemRecentLiveTemplateBinding.bind below.
      View recentLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentLiveLayout == null) {
        break missingId;
      }
      // The inner binding is built before tabLayout and viewpager2 are looked up, so any failure
      // raised inside it happens ahead of those checks.
      ItemRecentLiveTemplateBinding binding_recentLiveLayout = ItemRecentLiveTemplateBinding.bind(recentLiveLayout);

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The outer instance stores the inner binding, not the View found above.
      return new FragmentLiveBinding((LinearLayout) rootView, binding_recentLiveLayout, tabLayout, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
