/*
 * Binds the search results layout: a search input row with an icon and a cancel label, two tab
 * widgets and two pagers. inflate builds the tree from the layout and hands the root to bind. bind
 * looks up each of the seven views by id in field order and returns the binding only when all of
 * them exist; otherwise it throws with the name of the first missing id. A TabLayout, a
 * SlidingTabLayout, a ViewPager and a ViewPager2 are all required, so bind fails unless the layout
 * contains all four.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanterex.yspjsyl.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivSearch;

  /**
   * mTabLayout and tabLayout are separate views with different ids and different widget classes,
   * not aliases for one view.
   */
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * viewpager and viewpager2 are separate pager widgets of different classes, each looked up under
   * its own id.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivSearch,
      @NonNull TabLayout mTabLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvCancel, @NonNull ViewPager viewpager, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivSearch = ivSearch;
    this.mTabLayout = mTabLayout;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.viewpager = viewpager;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false keeps the returned View as the layout
    // root, which bind requires. Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      // The id etSearchContent is also used in the search layout, but lookups are scoped to this
      // rootView, so only this tree's view is found.
      id = R.id.etSearchContent;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Lookup order decides which id the exception names: if mTabLayout and viewpager are both
      // missing, id holds R.id.mTabLayout when the block exits.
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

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

      // The cast requires a LinearLayout root.
      return new ActivitySearchResultBinding((LinearLayout) rootView, etSearchContent, ivSearch,
          mTabLayout, tabLayout, tvCancel, viewpager, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
