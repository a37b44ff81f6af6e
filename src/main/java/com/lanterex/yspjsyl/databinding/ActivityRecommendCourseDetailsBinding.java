/*
 * Binds the views of the recommended-course details layout to typed fields, so callers can reach
 * them without doing their own lookups. A caller either calls inflate, which builds the view tree
 * from the layout resource and hands its root to bind, or calls bind on a tree it already has.
 * bind looks up each required view by id in a fixed order and builds the immutable binding only
 * when every view is found. Two included layouts, the bottom comment bar and the common title bar,
 * are exposed through their own binding classes rather than as raw views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

public final class ActivityRecommendCourseDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bottomPlayView;

  /**
   * Holds the binding for the included bottom comment layout, not the included View itself, so its
   * children are reached through that object's own fields.
   */
  @NonNull
  public final LayoutCommonBottomCommentBinding bottomView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundedImageView ivTopicCover;

  @NonNull
  public final View lineView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final LinearLayout recommendCourseView;

  @NonNull
  public final LinearLayout tagView;

  /**
   * Same pattern as bottomView: the included common title layout is wrapped in its own binding
   * class.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicSubTitle;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so instances come only from bind, which passes each argument only after finding it
   * and checking it against null.
   */
  private ActivityRecommendCourseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bottomPlayView, @NonNull LayoutCommonBottomCommentBinding bottomView,
      @NonNull ImageView ivClose, @NonNull RoundedImageView ivCover, @NonNull ImageView ivPlay,
      @NonNull ImageView ivShare, @NonNull RoundedImageView ivTopicCover, @NonNull View lineView,
      @NonNull TabLayout mTabLayout, @NonNull LinearLayout recommendCourseView,
      @NonNull LinearLayout tagView, @NonNull LayoutCommonTitleBinding titleView,
      @NonNull TextView tvDuration, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTopicSubTitle, @NonNull TextView tvTopicTitle,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.bottomPlayView = bottomPlayView;
    this.bottomView = bottomView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.ivTopicCover = ivTopicCover;
    this.lineView = lineView;
    this.mTabLayout = mTabLayout;
    this.recommendCourseView = recommendCourseView;
    this.tagView = tagView;
    this.titleView = titleView;
    this.tvDuration = tvDuration;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTopicSubTitle = tvTopicSubTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller has to place the view returned by getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root rather
    // than parent, and that root is what bind needs. When a parent is given, it only supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_recommend_course_details, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so calling with attachToParent true and a null parent ends in
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendCourseDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    // Lookups run in field order, so the exception always names the first missing id. If both
    // ivClose and tvTitle are absent, id still holds R.id.ivClose when the block is left, and only
    // that name is reported.
    missingId: {
      id = R.id.bottomPlayView;
      CardView bottomPlayView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped, so the binding keeps typed
      // handles to its children rather than to the container.
      LayoutCommonBottomCommentBinding bottomBinding = LayoutCommonBottomCommentBinding.bind(bottomView);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTopicCover;
      RoundedImageView ivTopicCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicCover == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.recommendCourseView;
      LinearLayout recommendCourseView = ViewBindings.findChildViewById(rootView, id);
      if (recommendCourseView == null) {
        break missingId;
      }

      id = R.id.tagView;
      LinearLayout tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      LayoutCommonTitleBinding titleBinding = LayoutCommonTitleBinding.bind(titleView);

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopicSubTitle;
      TextView tvTopicSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A tree with any other root type
      // fails here with a ClassCastException, even when every child is present.
      return new ActivityRecommendCourseDetailsBinding((LinearLayout) rootView, bottomPlayView,
          bottomBinding, ivClose, ivCover, ivPlay, ivShare, ivTopicCover, lineView, mTabLayout,
          recommendCourseView, tagView, titleBinding, tvDuration, tvSubTitle, tvTitle,
          tvTopicSubTitle, tvTopicTitle, viewpager2);
    }
    // getResourceName yields the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.lanterex.yspjsyl:id/ivClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
