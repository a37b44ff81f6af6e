package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanterex.yspjsyl.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the child with id articleView, not a plain view; the
   * included layout's views are reached through it.
   */
  @NonNull
  public final LayoutCommonArticleBinding articleView;

  @NonNull
  public final LayoutCommonBannerBinding bannerView;

  @NonNull
  public final LayoutCommonFeaturedCourseBinding courseView;

  @NonNull
  public final RoundedImageView ivTopicCover;

  @NonNull
  public final LayoutCommonKnowledgeBinding knowledgeView;

  @NonNull
  public final LayoutCommonLiveBinding liveView;

  @NonNull
  public final LayoutCommonPortalsBinding portalView;

  @NonNull
  public final LinearLayout recommendCourseView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutCommonSpecialTopicBinding topicView;

  @NonNull
  public final TextView tvTopicDesc;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found and every
   * nested binding built.
   */
  private FragmentRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonArticleBinding articleView,
      @NonNull LayoutCommonBannerBinding bannerView,
      @NonNull LayoutCommonFeaturedCourseBinding courseView,
      @NonNull RoundedImageView ivTopicCover, @NonNull LayoutCommonKnowledgeBinding knowledgeView,
      @NonNull LayoutCommonLiveBinding liveView, @NonNull LayoutCommonPortalsBinding portalView,
      @NonNull LinearLayout recommendCourseView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutCommonSpecialTopicBinding topicView, @NonNull TextView tvTopicDesc,
      @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.articleView = articleView;
    this.bannerView = bannerView;
    this.courseView = courseView;
    this.ivTopicCover = ivTopicCover;
    this.knowledgeView = knowledgeView;
    this.liveView = liveView;
    this.portalView = portalView;
    this.recommendCourseView = recommendCourseView;
    this.refreshLayout = refreshLayout;
    this.topicView = topicView;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. The addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.articleView;
      // Looked up as a plain View because it is only handed on to the nested binding's bind.
      View articleView = ViewBindings.findChildViewById(rootView, id);
      if (articleView == null) {
        break missingId;
      }
      // The nested binding is built straight after its view is found and before the next lookup.
      // It is therefore created even if a later id turns out to be missing and the method throws.
      LayoutCommonArticleBinding binding_articleView = LayoutCommonArticleBinding.bind(articleView);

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

      id = R.id.ivTopicCover;
      // Unlike the included layouts, the image view is kept as is, typed as the library's
      // RoundedImageView.
      RoundedImageView ivTopicCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicCover == null) {
        break missingId;
      }

      id = R.id.knowledgeView;
      View knowledgeView = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeView == null) {
        break missingId;
      }
      LayoutCommonKnowledgeBinding binding_knowledgeView = LayoutCommonKnowledgeBinding.bind(knowledgeView);

      id = R.id.liveView;
      View liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }
      LayoutCommonLiveBinding binding_liveView = LayoutCommonLiveBinding.bind(liveView);

      id = R.id.portalView;
      View portalView = ViewBindings.findChildViewById(rootView, id);
      if (portalView == null) {
        break missingId;
      }
      LayoutCommonPortalsBinding binding_portalView = LayoutCommonPortalsBinding.bind(portalView);

      id = R.id.recommendCourseView;
      LinearLayout recommendCourseView = ViewBindings.findChildViewById(rootView, id);
      if (recommendCourseView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topicView;
      View topicView = ViewBindings.findChildViewById(rootView, id);
      if (topicView == null) {
        break missingId;
      }
      LayoutCommonSpecialTopicBinding binding_topicView = LayoutCommonSpecialTopicBinding.bind(topicView);

      id = R.id.tvTopicDesc;
      TextView tvTopicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDesc == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout; a view of another type ends
      // in a ClassCastException rather than the missing-view error.
      return new FragmentRecommendBinding((LinearLayout) rootView, binding_articleView,
          binding_bannerView, binding_courseView, ivTopicCover, binding_knowledgeView,
          binding_liveView, binding_portalView, recommendCourseView, refreshLayout, binding_topicView,
          tvTopicDesc, tvTopicTitle);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. For example, if
    // tvTopicDesc is absent, the message names tvTopicDesc even if tvTopicTitle is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
