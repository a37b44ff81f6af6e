/*
 * Holds direct references to the views of the course detail layout, so code can reach each view
 * through a field instead of a lookup. Callers build it with one of the two inflate methods, which
 * inflate R.layout.activity_course_detail and pass the result to bind, or by calling bind on a
 * tree that is already inflated. bind checks each required id in a fixed order and stops at the
 * first one that is absent, reporting it through a NullPointerException that names the resource.
 * Once built, the object only stores references: nothing here changes, listens to or releases the
 * views it holds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;
import com.lanterex.yspjsyl.widget.video.MediaVideo;

/**
 * All 42 public fields and the private root are final and set once in the constructor, so a
 * binding always points at the same view tree for its whole life.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the given view to RelativeLayout, so a
   * layout whose top element is another class fails with a ClassCastException, and only after
   * every child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayout;

  @NonNull
  public final LinearLayout collectionView;

  @NonNull
  public final ImageView ivCollection;

  /**
   * The five rounded images are five separate required fields rather than an array, so code that
   * treats them alike must name each one.
   */
  @NonNull
  public final RoundedImageView ivImg1;

  @NonNull
  public final RoundedImageView ivImg2;

  @NonNull
  public final RoundedImageView ivImg3;

  @NonNull
  public final RoundedImageView ivImg4;

  @NonNull
  public final RoundedImageView ivImg5;

  @NonNull
  public final ImageView ivJoinedImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final LinearLayout joinedView;

  @NonNull
  public final LinearLayout likeView;

  @NonNull
  public final LinearLayout llGoComment;

  @NonNull
  public final LinearLayout llGoPlay;

  @NonNull
  public final LinearLayout llVipType;

  /**
   * Two tab widgets of different classes are bound. This one is the Material TabLayout, while
   * tabLayout below is a SlidingTabLayout, and bind requires both to exist in the layout.
   */
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Declared as a plain View, so callers that need toolbar-specific methods must cast it
   * themselves.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvChaptersNum;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeBottom;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeDesc;

  /**
   * Held as an ImageView, unlike the TextView fields around it, so only ImageView calls apply
   * without a cast.
   */
  @NonNull
  public final ImageView tvVipOpen;

  @NonNull
  public final TextView tvVipPurchase;

  /**
   * The app's own MediaVideo widget is stored like any other view; the binding neither starts nor
   * stops playback.
   */
  @NonNull
  public final MediaVideo video;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final LinearLayout vipStatusLayout;

  /**
   * Private, so bind is the only way to get an instance, and it calls this constructor only after
   * every lookup returned non-null. That is what lets each field keep its NonNull promise.
   */
  private ActivityCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CollapsingToolbarLayout collapsingtoolbarlayout,
      @NonNull LinearLayout collectionView, @NonNull ImageView ivCollection,
      @NonNull RoundedImageView ivImg1, @NonNull RoundedImageView ivImg2,
      @NonNull RoundedImageView ivImg3, @NonNull RoundedImageView ivImg4,
      @NonNull RoundedImageView ivImg5, @NonNull ImageView ivJoinedImg, @NonNull ImageView ivLike,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVip, @NonNull ImageView ivVipStatus,
      @NonNull LinearLayout joinedView, @NonNull LinearLayout likeView,
      @NonNull LinearLayout llGoComment, @NonNull LinearLayout llGoPlay,
      @NonNull LinearLayout llVipType, @NonNull TabLayout mTabLayout,
      @NonNull RelativeLayout rlImage, @NonNull SlidingTabLayout tabLayout, @NonNull View toolbar,
      @NonNull TextView tvChaptersNum, @NonNull TextView tvCollect, @NonNull TextView tvFree,
      @NonNull TextView tvFreeBottom, @NonNull TextView tvJoined, @NonNull TextView tvLikeCount,
      @NonNull TextView tvMoney, @NonNull TextView tvPay, @NonNull TextView tvPurchase,
      @NonNull TextView tvStudyNum, @NonNull TextView tvTitle, @NonNull TextView tvTypeDesc,
      @NonNull ImageView tvVipOpen, @NonNull TextView tvVipPurchase, @NonNull MediaVideo video,
      @NonNull RelativeLayout videoLayout, @NonNull ViewPager2 viewpager2,
      @NonNull LinearLayout vipLayout, @NonNull LinearLayout vipStatusLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.collapsingtoolbarlayout = collapsingtoolbarlayout;
    this.collectionView = collectionView;
    this.ivCollection = ivCollection;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ivImg5 = ivImg5;
    this.ivJoinedImg = ivJoinedImg;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivVip = ivVip;
    this.ivVipStatus = ivVipStatus;
    this.joinedView = joinedView;
    this.likeView = likeView;
    this.llGoComment = llGoComment;
    this.llGoPlay = llGoPlay;
    this.llVipType = llVipType;
    this.mTabLayout = mTabLayout;
    this.rlImage = rlImage;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvChaptersNum = tvChaptersNum;
    this.tvCollect = tvCollect;
    this.tvFree = tvFree;
    this.tvFreeBottom = tvFreeBottom;
    this.tvJoined = tvJoined;
    this.tvLikeCount = tvLikeCount;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvPurchase = tvPurchase;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
    this.tvTypeDesc = tvTypeDesc;
    this.tvVipOpen = tvVipOpen;
    this.tvVipPurchase = tvVipPurchase;
    this.video = video;
    this.videoLayout = videoLayout;
    this.viewpager2 = viewpager2;
    this.vipLayout = vipLayout;
    this.vipStatusLayout = vipStatusLayout;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. As a result, root layout parameters in the XML that depend
   * on a parent are not resolved, and the view starts detached.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attachment is always
    // false here and done by addView below, so root is the inflated layout itself, never the
    // parent.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in the same bind, so the missing-id checks apply the same way whether
    // or not the view was attached.
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching. When a check fails and breaks out of the
   * labeled block, id therefore still holds the first missing view's id, which the code after the
   * block turns into a name.
   */
  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: any null result jumps past the constructor
    // call straight to the throw at the end.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the declared variable's type, so a view with the right id but a
      // different class fails with a ClassCastException at this assignment instead of producing
      // the missing-id message.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // A rename or removal of any of these ids in the layout makes every bind call throw, because
      // there is no optional view in this list.
      id = R.id.collapsingtoolbarlayout;
      CollapsingToolbarLayout collapsingtoolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayout == null) {
        break missingId;
      }

      id = R.id.collectionView;
      LinearLayout collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_img_1;
      RoundedImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img_2;
      RoundedImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img_3;
      RoundedImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img_4;
      RoundedImageView ivImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg4 == null) {
        break missingId;
      }

      id = R.id.iv_img_5;
      RoundedImageView ivImg5 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg5 == null) {
        break missingId;
      }

      id = R.id.iv_joined_img;
      ImageView ivJoinedImg = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinedImg == null) {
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

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.joinedView;
      LinearLayout joinedView = ViewBindings.findChildViewById(rootView, id);
      if (joinedView == null) {
        break missingId;
      }

      id = R.id.likeView;
      LinearLayout likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.ll_go_comment;
      LinearLayout llGoComment = ViewBindings.findChildViewById(rootView, id);
      if (llGoComment == null) {
        break missingId;
      }

      // Checks run strictly in the order written, and that order decides which id is reported. If
      // ll_go_play and tv_title were both absent, only ll_go_play would appear in the message.
      id = R.id.ll_go_play;
      LinearLayout llGoPlay = ViewBindings.findChildViewById(rootView, id);
      if (llGoPlay == null) {
        break missingId;
      }

      id = R.id.ll_vip_type;
      LinearLayout llVipType = ViewBindings.findChildViewById(rootView, id);
      if (llVipType == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as View, so any widget class carrying this id passes the check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chapters_num;
      TextView tvChaptersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChaptersNum == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_free_bottom;
      TextView tvFreeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBottom == null) {
        break missingId;
      }

      id = R.id.tv_joined;
      TextView tvJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvJoined == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      TextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_open;
      // Looked up as ImageView, so a TextView carrying this id fails here with a
      // ClassCastException rather than a missing-id error.
      ImageView tvVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_vip_purchase;
      TextView tvVipPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPurchase == null) {
        break missingId;
      }

      id = R.id.video;
      // The declared MediaVideo type means a standard video view with this id would fail the cast
      // at this line.
      MediaVideo video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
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
      LinearLayout vipStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusLayout == null) {
        break missingId;
      }

      // Reached only when all 42 lookups found a view; the cast of rootView to RelativeLayout also
      // happens here.
      return new ActivityCourseDetailBinding((RelativeLayout) rootView, bottomLayout,
          collapsingtoolbarlayout, collectionView, ivCollection, ivImg1, ivImg2, ivImg3, ivImg4,
          ivImg5, ivJoinedImg, ivLike, ivPlay, ivVip, ivVipStatus, joinedView, likeView,
          llGoComment, llGoPlay, llVipType, mTabLayout, rlImage, tabLayout, toolbar, tvChaptersNum,
          tvCollect, tvFree, tvFreeBottom, tvJoined, tvLikeCount, tvMoney, tvPay, tvPurchase,
          tvStudyNum, tvTitle, tvTypeDesc, tvVipOpen, tvVipPurchase, video, videoLayout, viewpager2,
          vipLayout, vipStatusLayout);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, an
    // absent iv_play gives a name ending in id/iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
