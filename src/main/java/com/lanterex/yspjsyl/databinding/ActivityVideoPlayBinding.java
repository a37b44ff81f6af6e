/*
 * Inflates or binds the activity_video_play layout and holds typed references to 33 views under
 * its RelativeLayout root. Among them are a MediaVideo, a ViewPager2, two different tab widgets
 * and many image and text views. Callers get an instance only through inflate or bind, and both
 * inflate overloads pass the inflated root to bind. bind looks up each child by id and stops at
 * the first absent one, throwing a NullPointerException that names it. Otherwise it passes every
 * view to the private constructor, and the final fields keep those views for the object's life.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanterex.yspjsyl.R;
import com.lanterex.yspjsyl.widget.video.MediaVideo;

public final class ActivityVideoPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from bind's cast of the root view, so a layout whose root is not
   * a RelativeLayout fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout collectionView;

  @NonNull
  public final ConstraintLayout ctEnd;

  @NonNull
  public final ImageView ivAgainPlay;

  /**
   * ivCollect and ivCollection are separate views, bound to R.id.iv_collect and
   * R.id.iv_collection. The names differ by only a few letters, so check the id before editing
   * either.
   */
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final LinearLayout likeView;

  @NonNull
  public final LinearLayout llLoginVip;

  /**
   * mTabLayout is a Material TabLayout, while tabLayout below is a flyco SlidingTabLayout. Their
   * APIs differ, so code written for one cannot simply be pointed at the other.
   */
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast. Any widget class in
   * the layout satisfies the lookup for this id.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvAgainTime;

  @NonNull
  public final TextView tvAgainTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLoginVip;

  /**
   * tvPlayNum (R.id.tv_play_num) and tvPlayTimes (R.id.tv_play_times) are distinct views, as are
   * tvCollect and tvCollectNum above.
   */
  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvPlayTimes;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVideoShow;

  /**
   * Typed as the app's own com.lanterex.yspjsyl.widget.video.MediaVideo, so anything beyond View
   * behaviour comes from that class, not from this binding.
   */
  @NonNull
  public final MediaVideo video;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final LinearLayout vipStatusLayout;

  /**
   * Takes the root plus all 33 children by position. Nine ImageView and eleven TextView parameters
   * share types, so swapping two of them in bind's call still compiles but wires the wrong views.
   */
  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout collectionView,
      @NonNull ConstraintLayout ctEnd, @NonNull ImageView ivAgainPlay,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCollection,
      @NonNull ImageView ivCourseImage, @NonNull ImageView ivImg, @NonNull ImageView ivLike,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSearch, @NonNull ImageView ivVipStatus,
      @NonNull LinearLayout likeView, @NonNull LinearLayout llLoginVip,
      @NonNull TabLayout mTabLayout, @NonNull LinearLayout shareView,
      @NonNull SlidingTabLayout tabLayout, @NonNull View toolbar, @NonNull TextView tvAddComment,
      @NonNull TextView tvAgainTime, @NonNull TextView tvAgainTitle, @NonNull TextView tvCollect,
      @NonNull TextView tvCollectNum, @NonNull TextView tvLikeCount, @NonNull TextView tvLoginVip,
      @NonNull TextView tvPlayNum, @NonNull TextView tvPlayTimes, @NonNull TextView tvTag,
      @NonNull TextView tvVideoShow, @NonNull MediaVideo video, @NonNull ViewPager2 viewpager2,
      @NonNull LinearLayout vipLayout, @NonNull LinearLayout vipStatusLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.collectionView = collectionView;
    this.ctEnd = ctEnd;
    this.ivAgainPlay = ivAgainPlay;
    this.ivCollect = ivCollect;
    this.ivCollection = ivCollection;
    this.ivCourseImage = ivCourseImage;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivSearch = ivSearch;
    this.ivVipStatus = ivVipStatus;
    this.likeView = likeView;
    this.llLoginVip = llLoginVip;
    this.mTabLayout = mTabLayout;
    this.shareView = shareView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAddComment = tvAddComment;
    this.tvAgainTime = tvAgainTime;
    this.tvAgainTitle = tvAgainTitle;
    this.tvCollect = tvCollect;
    this.tvCollectNum = tvCollectNum;
    this.tvLikeCount = tvLikeCount;
    this.tvLoginVip = tvLoginVip;
    this.tvPlayNum = tvPlayNum;
    this.tvPlayTimes = tvPlayTimes;
    this.tvTag = tvTag;
    this.tvVideoShow = tvVideoShow;
    this.video = video;
    this.viewpager2 = viewpager2;
    this.vipLayout = vipLayout;
    this.vipStatusLayout = vipStatusLayout;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent during inflation
    // and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView makes the inflated root, not parent, the
    // returned view, while parent still supplies layout params. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of the field names, not in layout order, and each is a
   * separate search below rootView. The cast to RelativeLayout happens only at the end, after all
   * 33 lookups succeed.
   */
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      // Layout ids mix snake_case (bottom_layout) and camelCase (collectionView), while fields are
      // camelCase either way. If an id is renamed in the layout, it must be changed here with its
      // exact layout spelling.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collectionView;
      LinearLayout collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.ct_end;
      ConstraintLayout ctEnd = ViewBindings.findChildViewById(rootView, id);
      if (ctEnd == null) {
        break missingId;
      }

      id = R.id.iv_again_play;
      ImageView ivAgainPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAgainPlay == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_course_image;
      ImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.likeView;
      LinearLayout likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.ll_login_vip;
      LinearLayout llLoginVip = ViewBindings.findChildViewById(rootView, id);
      if (llLoginVip == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      // The match is by id alone. A view with this id but a different class throws
      // ClassCastException at this assignment, not the missing-view NullPointerException.
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.shareView;
      LinearLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddComment;
      TextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tv_again_time;
      TextView tvAgainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainTime == null) {
        break missingId;
      }

      id = R.id.tv_again_title;
      TextView tvAgainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainTitle == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_login_vip;
      TextView tvLoginVip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVip == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_play_times;
      TextView tvPlayTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTimes == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_video_show;
      TextView tvVideoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoShow == null) {
        break missingId;
      }

      id = R.id.video;
      MediaVideo video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vipStatusLayout;
      // This is the last check. Control reaches the constructor only when it passes, so all 33
      // references are non-null together.
      LinearLayout vipStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, since Java matches them
      // by position.
      return new ActivityVideoPlayBinding((RelativeLayout) rootView, bottomLayout, collectionView,
          ctEnd, ivAgainPlay, ivCollect, ivCollection, ivCourseImage, ivImg, ivLike, ivPlay,
          ivSearch, ivVipStatus, likeView, llLoginVip, mTabLayout, shareView, tabLayout, toolbar,
          tvAddComment, tvAgainTime, tvAgainTitle, tvCollect, tvCollectNum, tvLikeCount, tvLoginVip,
          tvPlayNum, tvPlayTimes, tvTag, tvVideoShow, video, viewpager2, vipLayout, vipStatusLayout);
    }
    // Example: if tv_tag and bottom_layout are both absent, the search breaks at the first lookup
    // and the message names bottom_layout only. Once that is fixed, rebinding reports tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
