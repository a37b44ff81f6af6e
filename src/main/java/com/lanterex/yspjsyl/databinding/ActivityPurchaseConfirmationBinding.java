/*
 * Holds typed references to the views of the activity_purchase_confirmation layout, whose root is
 * a LinearLayout. inflate builds the tree and passes its root to bind, which finds each required
 * view by ID in a fixed order and hands them to the private constructor. The view under ll_header
 * is not stored directly: bind wraps it in a LayoutCommonTitleBinding, so this binding nests
 * another. A missing ID stops bind with a NullPointerException that names it.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

/**
 * Only bind creates instances; the root's type, LinearLayout here, is fixed by the cast in bind
 * and by getRoot's return type.
 */
public final class ActivityPurchaseConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * Holds a nested binding object rather than a view: the view found under ll_header is wrapped by
   * LayoutCommonTitleBinding.bind, so reach the title bar's parts through this object.
   */
  @NonNull
  public final LayoutCommonTitleBinding llHeader;

  @NonNull
  public final LinearLayout llLack;

  @NonNull
  public final LinearLayout llVipOpen;

  @NonNull
  public final RelativeLayout rlVipOpen;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLack;

  @NonNull
  public final TextView tvMoneyTotal;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceEnd;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvPricePay;

  @NonNull
  public final TextView tvTitle;

  private ActivityPurchaseConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull LayoutCommonTitleBinding llHeader,
      @NonNull LinearLayout llLack, @NonNull LinearLayout llVipOpen,
      @NonNull RelativeLayout rlVipOpen, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull TextView tvLack, @NonNull TextView tvMoneyTotal, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceEnd, @NonNull TextView tvPriceOld,
      @NonNull TextView tvPricePay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llHeader = llHeader;
    this.llLack = llLack;
    this.llVipOpen = llVipOpen;
    this.rlVipOpen = rlVipOpen;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvLack = tvLack;
    this.tvMoneyTotal = tvMoneyTotal;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceEnd = tvPriceEnd;
    this.tvPriceOld = tvPriceOld;
    this.tvPricePay = tvPricePay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's attach flag is forced to false so layout params come from parent without
   * attaching, then addView attaches if asked; attachToParent true with a null parent throws on
   * addView.
   */
  @NonNull
  public static ActivityPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Stops at the first missing ID in the order below; with tv_lack and tv_title both absent, only
   * tv_lack is named, and a view of the wrong type throws ClassCastException instead.
   */
  @NonNull
  public static ActivityPurchaseConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_header;
      // Looked up as a plain View because it is passed to the nested binding instead of being
      // stored.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // The nested binding is built as soon as ll_header is found, before ll_lack and the later
      // IDs are checked, so anything it throws comes before those checks.
      LayoutCommonTitleBinding binding_llHeader = LayoutCommonTitleBinding.bind(llHeader);

      id = R.id.ll_lack;
      LinearLayout llLack = ViewBindings.findChildViewById(rootView, id);
      if (llLack == null) {
        break missingId;
      }

      id = R.id.ll_vip_open;
      LinearLayout llVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (llVipOpen == null) {
        break missingId;
      }

      id = R.id.rl_vip_open;
      RelativeLayout rlVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_lack;
      TextView tvLack = ViewBindings.findChildViewById(rootView, id);
      if (tvLack == null) {
        break missingId;
      }

      id = R.id.tv_money_total;
      TextView tvMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTotal == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID and tvPriceOld use camelCase, so R.id.tvPrice and
      // R.id.tvPriceOld must match those exact names.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_end;
      TextView tvPriceEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceEnd == null) {
        break missingId;
      }

      id = R.id.tvPriceOld;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_price_pay;
      TextView tvPricePay = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes binding_llHeader, not the raw view, into the llHeader slot; the arguments follow
      // the constructor's order, and with this many TextViews a swap would still compile.
      return new ActivityPurchaseConfirmationBinding((LinearLayout) rootView, ivImg,
          binding_llHeader, llLack, llVipOpen, rlVipOpen, tvConfirm, tvDesc, tvLack, tvMoneyTotal,
          tvPay, tvPrice, tvPriceEnd, tvPriceOld, tvPricePay, tvTitle);
    }
    // id still holds the lookup that failed, so the message names that view, for example
    // com.lanterex.yspjsyl:id/tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
