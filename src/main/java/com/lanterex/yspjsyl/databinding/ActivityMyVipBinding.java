/*
 * Binds the activity_my_vip layout, whose root is a RelativeLayout, to seventeen typed fields:
 * five image views, two LinearLayouts, a RecyclerView, eight TextViews and the binding of an
 * included title layout. inflate creates the tree and passes its root to bind. bind resolves each
 * id in the fixed order of its checks, stops at the first absent one and throws a
 * NullPointerException naming it. Only when all seventeen are found does it build an instance.
 * Every field is final and set once by the private constructor, so all holders of a binding see
 * the same view objects.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

public final class ActivityMyVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RoundedImageView, so a view of another type under iv_head makes the assignment in
   * bind throw ClassCastException instead of returning a wrongly typed field.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipConfig;

  @NonNull
  public final ImageView ivVipSetting;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llVipInfo;

  @NonNull
  public final RecyclerView rv;

  /**
   * Nested binding for the included title layout. bind finds the include's root by id and wraps it
   * with LayoutCommonTitleBinding.bind before it continues with the remaining lookups.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeftYes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRightYes;

  @NonNull
  public final TextView tvSelectCard;

  @NonNull
  public final TextView tvVipZe;

  @NonNull
  public final TextView tvXuYes;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The argument order must match bind's return statement, because many parameters share a type
   * and a swap would still compile.
   */
  private ActivityMyVipBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivTopBg, @NonNull ImageView ivVip,
      @NonNull ImageView ivVipConfig, @NonNull ImageView ivVipSetting, @NonNull LinearLayout llVip,
      @NonNull LinearLayout llVipInfo, @NonNull RecyclerView rv,
      @NonNull LayoutCommonTitleBinding titleView, @NonNull TextView tvDesc,
      @NonNull TextView tvLeftYes, @NonNull TextView tvName, @NonNull TextView tvOpen,
      @NonNull TextView tvRightYes, @NonNull TextView tvSelectCard, @NonNull TextView tvVipZe,
      @NonNull TextView tvXuYes) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivTopBg = ivTopBg;
    this.ivVip = ivVip;
    this.ivVipConfig = ivVipConfig;
    this.ivVipSetting = ivVipSetting;
    this.llVip = llVip;
    this.llVipInfo = llVipInfo;
    this.rv = rv;
    this.titleView = titleView;
    this.tvDesc = tvDesc;
    this.tvLeftYes = tvLeftYes;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvRightYes = tvRightYes;
    this.tvSelectCard = tvSelectCard;
    this.tvVipZe = tvVipZe;
    this.tvXuYes = tvXuYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than parent, and
    // bind receives the layout's own root. Attaching happens separately below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labelled block skips the constructor and falls through to the throw, with
    // id still holding the last id tried. For example, if every lookup through tv_select_card
    // succeeds and tv_vip_ze is absent, id is R.id.tv_vip_ze and tv_xu_yes is never looked up.
    missingId: {
      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_config;
      ImageView ivVipConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivVipConfig == null) {
        break missingId;
      }

      id = R.id.iv_vip_setting;
      ImageView ivVipSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSetting == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ll_vip_info;
      LinearLayout llVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVipInfo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Looked up as a plain View, because only the include's root is needed to build the nested
      // binding on the next step.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The wrap happens before the later lookups, so anything thrown by the nested bind surfaces
      // ahead of a missing tv_desc or any view after it.
      LayoutCommonTitleBinding binding_titleView = LayoutCommonTitleBinding.bind(titleView);

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_left_yes;
      TextView tvLeftYes = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftYes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_right_yes;
      TextView tvRightYes = ViewBindings.findChildViewById(rootView, id);
      if (tvRightYes == null) {
        break missingId;
      }

      id = R.id.tv_select_card;
      TextView tvSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCard == null) {
        break missingId;
      }

      id = R.id.tv_vip_ze;
      TextView tvVipZe = ViewBindings.findChildViewById(rootView, id);
      if (tvVipZe == null) {
        break missingId;
      }

      id = R.id.tv_xu_yes;
      TextView tvXuYes = ViewBindings.findChildViewById(rootView, id);
      if (tvXuYes == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityMyVipBinding((RelativeLayout) rootView, ivHead, ivTopBg, ivVip, ivVipConfig,
          ivVipSetting, llVip, llVipInfo, rv, binding_titleView, tvDesc, tvLeftYes, tvName, tvOpen,
          tvRightYes, tvSelectCard, tvVipZe, tvXuYes);
    }
    // The numeric id is turned into package:type/name form, so the message reads like "Missing
    // required view with ID: com.lanterex.yspjsyl:id/tv_xu_yes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
