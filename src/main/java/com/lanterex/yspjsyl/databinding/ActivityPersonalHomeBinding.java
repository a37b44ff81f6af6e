/*
 * Holds typed references to the views of the activity_personal_home layout so a screen can use
 * them without its own lookups. An inflate method builds the view tree from that layout and hands
 * the root to bind, which finds each required view beneath the root in a fixed order and passes
 * them all to the private constructor. The root must be a RelativeLayout and every listed ID must
 * exist under it; the first ID that cannot be found ends binding with a NullPointerException
 * naming it. All fields are final, so a binding stays tied to the one tree it was built from.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanterex.yspjsyl.R;

/**
 * Instances come only from bind, since the constructor is private; getRoot satisfies the
 * ViewBinding contract by returning the root given to bind.
 */
public final class ActivityPersonalHomeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which is why bind casts the root view before storing it; exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout fansView;

  @NonNull
  public final LinearLayout followerView;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Not found by ID like the other fields: bind casts the root itself into this slot, so it always
   * equals getRoot().
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout llVerify;

  /**
   * Both tab widgets are required and differ in type: this one is the Material TabLayout, while
   * tabLayout below holds a SlidingTabLayout, so check the type before calling tab methods.
   */
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvByCollect;

  @NonNull
  public final TextView tvByLike;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvStarStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityPersonalHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout fansView,
      @NonNull LinearLayout followerView, @NonNull RelativeLayout headerView,
      @NonNull ImageView ivBack, @NonNull RoundedImageView ivHead, @NonNull ImageView ivStar,
      @NonNull ImageView ivVerify, @NonNull ImageView ivVipStatus, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout llRoot,
      @NonNull RelativeLayout llTitle, @NonNull LinearLayout llVerify,
      @NonNull TabLayout mTabLayout, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout starLayout, @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvAuthor,
      @NonNull TextView tvBack, @NonNull TextView tvByCollect, @NonNull TextView tvByLike,
      @NonNull TextView tvDepartment, @NonNull ExpandableTextView tvDesc, @NonNull TextView tvFans,
      @NonNull TextView tvHospital, @NonNull TextView tvLike, @NonNull TextView tvStarStatus,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinator = coordinator;
    this.fansView = fansView;
    this.followerView = followerView;
    this.headerView = headerView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivStar = ivStar;
    this.ivVerify = ivVerify;
    this.ivVipStatus = ivVipStatus;
    this.llBack = llBack;
    this.llEmpty = llEmpty;
    this.llRoot = llRoot;
    this.llTitle = llTitle;
    this.llVerify = llVerify;
    this.mTabLayout = mTabLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.starLayout = starLayout;
    this.tabLayout = tabLayout;
    this.tvAuthor = tvAuthor;
    this.tvBack = tvBack;
    this.tvByCollect = tvByCollect;
    this.tvByLike = tvByLike;
    this.tvDepartment = tvDepartment;
    this.tvDesc = tvDesc;
    this.tvFans = tvFans;
    this.tvHospital = tvHospital;
    this.tvLike = tvLike;
    this.tvStarStatus = tvStarStatus;
    this.tvTitle = tvTitle;
    this.viewpager2 = viewpager2;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container and the caller must place getRoot() in the hierarchy itself.
   */
  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root's layout params are built for that
   * container; the inflater's own attach flag is always false and attaching is done by addView
   * instead.
   */
  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_home, parent, false);
    // With attachToParent true the caller must pass a non-null parent; a null one makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a tree lacking a required view is already
    // attached to parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and holds all required IDs, not only one made
   * by inflate. Lookups stop at the first missing ID, so if both tv_fans and tv_title are absent,
   * only tv_fans is reported, because it is looked up first.
   */
  @NonNull
  public static ActivityPersonalHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported after the block.
    int id;
    // The block can be left only by a break from a failed lookup or by the return at its end, so
    // the code after it runs only on failure.
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById searches the children of rootView but not rootView itself and yields
      // null when nothing matches. If a view with this ID exists but is not an AppBarLayout, the
      // implicit cast throws ClassCastException instead of taking the missing-view path.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fansView;
      LinearLayout fansView = ViewBindings.findChildViewById(rootView, id);
      if (fansView == null) {
        break missingId;
      }

      id = R.id.followerView;
      LinearLayout followerView = ViewBindings.findChildViewById(rootView, id);
      if (followerView == null) {
        break missingId;
      }

      id = R.id.headerView;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The head image must be a RoundedImageView; a plain ImageView under iv_head would fail the
      // cast rather than be reported as missing.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById does not match rootView itself; this
      // cast throws ClassCastException when the layout's root is not a RelativeLayout, before any
      // later lookup runs.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.llTitle;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llVerify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.starLayout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_by_collect;
      TextView tvByCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvByCollect == null) {
        break missingId;
      }

      id = R.id.tv_by_like;
      TextView tvByLike = ViewBindings.findChildViewById(rootView, id);
      if (tvByLike == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // tv_desc must hold the library's ExpandableTextView, not a plain TextView, for this
      // assignment's cast to succeed.
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_star_status;
      TextView tvStarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStarStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type, such as the
      // TextViews, so a swapped pair would still compile but bind the wrong views.
      return new ActivityPersonalHomeBinding((RelativeLayout) rootView, appbarLayout,
          collapsingToolbarLayout, coordinator, fansView, followerView, headerView, ivBack, ivHead,
          ivStar, ivVerify, ivVipStatus, llBack, llEmpty, llRoot, llTitle, llVerify, mTabLayout,
          recycler, refreshLayout, scrollView, starLayout, tabLayout, tvAuthor, tvBack, tvByCollect,
          tvByLike, tvDepartment, tvDesc, tvFans, tvHospital, tvLike, tvStarStatus, tvTitle,
          viewpager2);
    }
    // Turns the numeric ID into its resource name, such as com.lanterex.yspjsyl:id/tv_title, so the
    // message names the missing view. The exception type is NullPointerException even though the
    // cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always the first required ID whose lookup returned
    // null; views later in the list are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
