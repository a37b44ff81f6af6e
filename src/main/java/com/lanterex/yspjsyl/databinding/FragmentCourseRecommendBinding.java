/*
 * Binds the fragment_course_recommend layout, which holds five included sub-layouts and a refresh
 * container. bind finds each included view by id and passes it to that sub-layout's binding class,
 * then keeps those binding objects rather than the raw views. inflate and bind share one path:
 * every inflation ends in bind, and construction happens only when all six lookups succeed.
 * Callers reach nested views through the binding fields and the screen root through getRoot.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanterex.yspjsyl.R;

public final class FragmentCourseRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object, not a view; it was produced by passing the found backBannerView to
   * LayoutCourseBannerRankBinding.bind.
   */
  @NonNull
  public final LayoutCourseBannerRankBinding backBannerView;

  @NonNull
  public final LayoutCommonBannerBinding bannerView;

  @NonNull
  public final LayoutCommonFeaturedCourseBinding courseView;

  @NonNull
  public final LayoutCommonCourseExpertBinding expertView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutCommonSignBinding signView;

  private FragmentCourseRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCourseBannerRankBinding backBannerView,
      @NonNull LayoutCommonBannerBinding bannerView,
      @NonNull LayoutCommonFeaturedCourseBinding courseView,
      @NonNull LayoutCommonCourseExpertBinding expertView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutCommonSignBinding signView) {
    this.rootView = rootView;
    this.backBannerView = backBannerView;
    this.bannerView = bannerView;
    this.courseView = courseView;
    this.expertView = expertView;
    this.refreshLayout = refreshLayout;
    this.signView = signView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters. Attachment is left to the addView
    // call so that the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_course_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each included view is first found as a plain View, and only then handed to its own
      // binding's bind. A missing include is therefore reported here, with this layout's id,
      // before any nested lookup runs.
      id = R.id.backBannerView;
      View backBannerView = ViewBindings.findChildViewById(rootView, id);
      if (backBannerView == null) {
        break missingId;
      }
      // No exception from the nested bind is caught here, so one thrown while wrapping
      // backBannerView leaves this method as is, and the remaining lookups never run.
      LayoutCourseBannerRankBinding binding_backBannerView = LayoutCourseBannerRankBinding.bind(backBannerView);

      id = R.id.bannerView;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      LayoutCommonBannerBinding binding_bannerView = LayoutCommonBannerBinding.bind(bannerView);

      id = R.id.courseView;
      View courseView = ViewBindings.findChildViewById(rootView, id);
      if (courseView == null) {
        break missingId;
      }
      LayoutCommonFeaturedCourseBinding binding_courseView = LayoutCommonFeaturedCourseBinding.bind(courseView);

      id = R.id.expertView;
      View expertView = ViewBindings.findChildViewById(rootView, id);
      if (expertView == null) {
        break missingId;
      }
      LayoutCommonCourseExpertBinding binding_expertView = LayoutCommonCourseExpertBinding.bind(expertView);

      // Unlike the other five entries, refreshLayout is kept as the view itself and is not wrapped
      // in a binding.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.signView;
      View signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }
      LayoutCommonSignBinding binding_signView = LayoutCommonSignBinding.bind(signView);

      // Reached only when all six lookups succeed. The root is cast to LinearLayout at this point,
      // so a root of another type fails with ClassCastException after the children were found.
      return new FragmentCourseRecommendBinding((LinearLayout) rootView, binding_backBannerView,
          binding_bannerView, binding_courseView, binding_expertView, refreshLayout,
          binding_signView);
    }
    // id holds the last id tried. If bannerView is missing, for example, the loop broke with id
    // equal to R.id.bannerView, and that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
