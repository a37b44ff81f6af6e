/*
 * Binds fragment_all_search_result, which combines plain views with four included sub-layouts that
 * each get their own binding object. bind walks eleven ids in order. For articleView, courseView,
 * knowledgeView and recentLiveLayout, it first checks that the included root exists here, then
 * passes it to the matching binding class's bind and stores that result instead of the raw view.
 * Plain views such as guideView, ivMore, recyclerGuide and the three TextViews are stored as
 * found. Any absent id ends the walk, so either every field is filled or an exception names the
 * first gap.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class FragmentAllSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object for the included articleView, built from that include's root by
   * LayoutCommonArticleBinding.bind; the raw View is not kept.
   */
  @NonNull
  public final LayoutCommonArticleBinding articleView;

  @NonNull
  public final LayoutCommonFeaturedCourseBinding courseView;

  @NonNull
  public final LinearLayout guideView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LayoutCommonKnowledgeBinding knowledgeView;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Follows the same pattern as articleView: the include found under recentLiveLayout is wrapped
   * by ItemRecentLiveTemplateBinding.bind.
   */
  @NonNull
  public final ItemRecentLiveTemplateBinding recentLiveLayout;

  @NonNull
  public final RecyclerView recyclerGuide;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvMoreGuide;

  private FragmentAllSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonArticleBinding articleView,
      @NonNull LayoutCommonFeaturedCourseBinding courseView, @NonNull LinearLayout guideView,
      @NonNull ImageView ivMore, @NonNull LayoutCommonKnowledgeBinding knowledgeView,
      @NonNull LinearLayout llEmpty, @NonNull ItemRecentLiveTemplateBinding recentLiveLayout,
      @NonNull RecyclerView recyclerGuide, @NonNull TextView tvAction,
      @NonNull TextView tvGuideTitle, @NonNull TextView tvMoreGuide) {
    this.rootView = rootView;
    this.articleView = articleView;
    this.courseView = courseView;
    this.guideView = guideView;
    this.ivMore = ivMore;
    this.knowledgeView = knowledgeView;
    this.llEmpty = llEmpty;
    this.recentLiveLayout = recentLiveLayout;
    this.recyclerGuide = recyclerGuide;
    this.tvAction = tvAction;
    this.tvGuideTitle = tvGuideTitle;
    this.tvMoreGuide = tvMoreGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only informs layout params, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_all_search_result, parent, false);
    if (attachToParent) {
      // This step requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllSearchResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing.
    int id;
    missingId: {
      id = R.id.articleView;
      View articleView = ViewBindings.findChildViewById(rootView, id);
      if (articleView == null) {
        break missingId;
      }
      // The include's root is passed on only after its presence is confirmed, so the nested bind
      // never receives null from this method. Views inside the include are not looked up here.
      LayoutCommonArticleBinding binding_articleView = LayoutCommonArticleBinding.bind(articleView);

      id = R.id.courseView;
      View courseView = ViewBindings.findChildViewById(rootView, id);
      if (courseView == null) {
        break missingId;
      }
      // Sub-bindings are created during the walk, so a later missing id such as guideView still
      // throws after the article and course bindings have been built and then discarded.
      LayoutCommonFeaturedCourseBinding binding_courseView = LayoutCommonFeaturedCourseBinding.bind(courseView);

      id = R.id.guideView;
      LinearLayout guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.knowledgeView;
      View knowledgeView = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeView == null) {
        break missingId;
      }
      LayoutCommonKnowledgeBinding binding_knowledgeView = LayoutCommonKnowledgeBinding.bind(knowledgeView);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The id recentLiveLayout is camel-case like articleView, while ll_empty and tv_action use
      // underscores, and each must match the layout's id exactly.
      id = R.id.recentLiveLayout;
      View recentLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentLiveLayout == null) {
        break missingId;
      }
      ItemRecentLiveTemplateBinding binding_recentLiveLayout = ItemRecentLiveTemplateBinding.bind(recentLiveLayout);

      id = R.id.recyclerGuide;
      RecyclerView recyclerGuide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGuide == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreGuide;
      TextView tvMoreGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGuide == null) {
        break missingId;
      }

      // The nested bindings go where the constructor expects their binding types, and the plain
      // views go in as found.
      return new FragmentAllSearchResultBinding((LinearLayout) rootView, binding_articleView,
          binding_courseView, guideView, ivMore, binding_knowledgeView, llEmpty,
          binding_recentLiveLayout, recyclerGuide, tvAction, tvGuideTitle, tvMoreGuide);
    }
    // The error names an id at this level. For example, a missing tvMoreGuide reads "Missing
    // required view with ID: com.lanterex.yspjsyl:id/tvMoreGuide".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
