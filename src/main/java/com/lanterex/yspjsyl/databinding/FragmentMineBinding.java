/*
 * Holds typed references to the views of the fragment_mine layout so callers reach them without
 * their own id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which pass the new tree to bind, or calls bind on a tree it already has. bind looks up
 * thirty-four children by id, throws a NullPointerException naming the first one absent, and only
 * then builds an instance through the private constructor. Every field is final and set once
 * there, and getRoot returns the LinearLayout at the top of the tree.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

/**
 * Instances come only from bind, so a caller holding one can use every public field without null
 * checks.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; bind casts the root to this type, so binding a tree whose
   * root is another class fails with ClassCastException even if every child is present.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RoundedImageView from the makeramen library, not a plain ImageView; a view of another class
   * under the avatarView id would fail the cast when bind assigns it.
   */
  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final LinearLayout browsingHistoryView;

  @NonNull
  public final LinearLayout exchangeLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  /**
   * A TextView despite its iv prefix, because the view bind finds under iv_message_badge is
   * assigned to a TextView; treat it as text, not as an image.
   */
  @NonNull
  public final TextView ivMessageBadge;

  @NonNull
  public final ImageView ivUserInfo;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final ImageView ivVipImage;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llIdentify;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final ImageView messageImageView;

  @NonNull
  public final LinearLayout myFavoriteView;

  @NonNull
  public final LinearLayout obtainVoteView;

  /**
   * The only RelativeLayout among the children; as with the others, bind fails the cast if the
   * rl_message view is of another class.
   */
  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final ImageView serviceImageView;

  @NonNull
  public final ImageView settingImageView;

  @NonNull
  public final TextView tvCareNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumFollowMe;

  @NonNull
  public final TextView tvNumMyFollow;

  @NonNull
  public final TextView tvObtainVoteNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVip;

  /**
   * Private so that an instance only exists after bind has checked all lookups; it stores the
   * arguments without checking them, relying on bind never to pass null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarView, @NonNull LinearLayout browsingHistoryView,
      @NonNull LinearLayout exchangeLayout, @NonNull LinearLayout feedbackLayout,
      @NonNull TextView ivMessageBadge, @NonNull ImageView ivUserInfo, @NonNull ImageView ivV,
      @NonNull ImageView ivVipImage, @NonNull LinearLayout llAccount, @NonNull LinearLayout llBill,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llIdentify, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llInvoice, @NonNull LinearLayout llMedal,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llUserInfo,
      @NonNull LinearLayout llVip, @NonNull ImageView messageImageView,
      @NonNull LinearLayout myFavoriteView, @NonNull LinearLayout obtainVoteView,
      @NonNull RelativeLayout rlMessage, @NonNull ImageView serviceImageView,
      @NonNull ImageView settingImageView, @NonNull TextView tvCareNum, @NonNull TextView tvDesc,
      @NonNull TextView tvGoodNum, @NonNull TextView tvName, @NonNull TextView tvNumFollowMe,
      @NonNull TextView tvNumMyFollow, @NonNull TextView tvObtainVoteNum,
      @NonNull TextView tvPrice, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.browsingHistoryView = browsingHistoryView;
    this.exchangeLayout = exchangeLayout;
    this.feedbackLayout = feedbackLayout;
    this.ivMessageBadge = ivMessageBadge;
    this.ivUserInfo = ivUserInfo;
    this.ivV = ivV;
    this.ivVipImage = ivVipImage;
    this.llAccount = llAccount;
    this.llBill = llBill;
    this.llCard = llCard;
    this.llCollect = llCollect;
    this.llIdentify = llIdentify;
    this.llInvite = llInvite;
    this.llInvoice = llInvoice;
    this.llMedal = llMedal;
    this.llSetting = llSetting;
    this.llUserInfo = llUserInfo;
    this.llVip = llVip;
    this.messageImageView = messageImageView;
    this.myFavoriteView = myFavoriteView;
    this.obtainVoteView = obtainVoteView;
    this.rlMessage = rlMessage;
    this.serviceImageView = serviceImageView;
    this.settingImageView = settingImageView;
    this.tvCareNum = tvCareNum;
    this.tvDesc = tvDesc;
    this.tvGoodNum = tvGoodNum;
    this.tvName = tvName;
    this.tvNumFollowMe = tvNumFollowMe;
    this.tvNumMyFollow = tvNumMyFollow;
    this.tvObtainVoteNum = tvObtainVoteNum;
    this.tvPrice = tvPrice;
    this.tvVip = tvVip;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes are not resolved against any container and
   * the returned tree is detached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true: the parent is given only
    // so LayoutInflater can build layout params for the root, and attaching is done by hand below,
    // because an attaching inflate would return the parent rather than the layout's own root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // parent must be non-null when attachToParent is true; with a null parent this call throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown while the
    // root already sits in parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding these ids, not only one inflated here;
   * lookups run in field order and stop at the first absent id, so later ids are not checked.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one leaves the block and is reported by id.
    int id;
    // A labeled block rather than a loop: break jumps to the error path after its closing brace,
    // and the block cannot end normally because its last statement returns.
    missingId: {
      // id is assigned before each lookup so that, on break, it still holds the id that failed;
      // e.g. with avatarView found but browsingHistoryView absent, id equals
      // R.id.browsingHistoryView when the block exits.
      id = R.id.avatarView;
      RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.browsingHistoryView;
      LinearLayout browsingHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryView == null) {
        break missingId;
      }

      id = R.id.exchangeLayout;
      LinearLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.iv_message_badge;
      TextView ivMessageBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageBadge == null) {
        break missingId;
      }

      id = R.id.iv_user_info;
      ImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.iv_vip_image;
      ImageView ivVipImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVipImage == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_identify;
      LinearLayout llIdentify = ViewBindings.findChildViewById(rootView, id);
      if (llIdentify == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_medal;
      LinearLayout llMedal = ViewBindings.findChildViewById(rootView, id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.messageImageView;
      ImageView messageImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageImageView == null) {
        break missingId;
      }

      id = R.id.myFavoriteView;
      LinearLayout myFavoriteView = ViewBindings.findChildViewById(rootView, id);
      if (myFavoriteView == null) {
        break missingId;
      }

      id = R.id.obtainVoteView;
      LinearLayout obtainVoteView = ViewBindings.findChildViewById(rootView, id);
      if (obtainVoteView == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.serviceImageView;
      ImageView serviceImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceImageView == null) {
        break missingId;
      }

      id = R.id.settingImageView;
      ImageView settingImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingImageView == null) {
        break missingId;
      }

      id = R.id.tv_care_num;
      TextView tvCareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCareNum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_follow_me;
      TextView tvNumFollowMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFollowMe == null) {
        break missingId;
      }

      id = R.id.tv_num_my_follow;
      TextView tvNumMyFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvNumMyFollow == null) {
        break missingId;
      }

      id = R.id.tv_obtain_vote_num;
      TextView tvObtainVoteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainVoteNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned a view; the order of arguments must
      // match the constructor's parameters, since many share a type and a swap would compile.
      return new FragmentMineBinding((LinearLayout) rootView, avatarView, browsingHistoryView,
          exchangeLayout, feedbackLayout, ivMessageBadge, ivUserInfo, ivV, ivVipImage, llAccount,
          llBill, llCard, llCollect, llIdentify, llInvite, llInvoice, llMedal, llSetting,
          llUserInfo, llVip, messageImageView, myFavoriteView, obtainVoteView, rlMessage,
          serviceImageView, settingImageView, tvCareNum, tvDesc, tvGoodNum, tvName, tvNumFollowMe,
          tvNumMyFollow, tvObtainVoteNum, tvPrice, tvVip);
    }
    // getResourceName yields the full package:type/entry form, so if only the last lookup failed
    // the name ends in id/tv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and that resource name, so the log shows which id the
    // layout lacked; callers that want to catch a layout mismatch must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
