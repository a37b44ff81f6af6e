/*
 * Gives typed access to the two banner widgets inside the layout_common_banner layout, whose root
 * must be a LinearLayout. Both inflate overloads inflate the layout detached, add it to the parent
 * only when asked, and end in bind. bind requires both children to be present, checking banner
 * before bannerViewPager. It throws a NullPointerException naming the first id it cannot find.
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

import com.youth.banner.Banner;
import com.zhpan.bannerview.BannerViewPager;
import com.lanterex.yspjsyl.R;

public final class LayoutCommonBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BannerViewPager bannerViewPager;

  private LayoutCommonBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull BannerViewPager bannerViewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerViewPager = bannerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent with a null parent makes addView throw a NullPointerException; otherwise the
   * parent only provides layout params during inflation.
   */
  @NonNull
  public static LayoutCommonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.banner;
      // Each assignment casts the generic lookup result, so a view with this id but of another
      // class throws ClassCastException here.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrongly typed root.
      return new LayoutCommonBannerBinding((LinearLayout) rootView, banner, bannerViewPager);
    }
    // If both views are missing, the message names banner, because the checks stop at the first
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
