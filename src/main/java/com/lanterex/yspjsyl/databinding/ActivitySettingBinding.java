/*
 * Binds the settings layout: seven LinearLayout rows, a SwitchButton, the included common title
 * bar and three text views. A caller gets an instance from inflate, which creates the tree and
 * forwards its root to bind, or from bind on an existing tree. bind resolves the twelve required
 * children by id in field order and builds the binding only when all of them are present;
 * otherwise it throws a NullPointerException naming the first absent id. The title bar is held as
 * a LayoutCommonTitleBinding, so its inner views are reached through that object.
 */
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

import com.suke.widget.SwitchButton;
import com.lanterex.yspjsyl.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llWebCompany;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Holds the binding of the included title layout. The constructor parameter is named
   * titleLayoutBinding, but it is stored under this field name.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleLayout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private: bind is the only caller and passes each view only after its null check, so every
   * public field stays non-null for the object's lifetime.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llCancelAccount,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llEmail, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llWebCompany,
      @NonNull SwitchButton switchButton, @NonNull LayoutCommonTitleBinding titleLayoutBinding,
      @NonNull TextView tvEmail, @NonNull TextView tvExit, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAgreement = llAgreement;
    this.llCancelAccount = llCancelAccount;
    this.llClear = llClear;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.llPrivacy = llPrivacy;
    this.llWebCompany = llWebCompany;
    this.switchButton = switchButton;
    this.titleLayout = titleLayoutBinding;
    this.tvEmail = tvEmail;
    this.tvExit = tvExit;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root for bind. When
    // attachToParent is true, the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_cancel_account;
      LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAccount == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_web_company;
      LinearLayout llWebCompany = ViewBindings.findChildViewById(rootView, id);
      if (llWebCompany == null) {
        break missingId;
      }

      // Id names use underscores while the fields use camel case; for example, switch_button maps
      // to switchButton.
      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The included layout's container must exist under this id before its binding can be built,
      // and it is checked in the same order as the other fields.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutCommonTitleBinding titleLayoutBinding = LayoutCommonTitleBinding.bind(titleLayout);

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, llAgreement, llCancelAccount,
          llClear, llEmail, llPhone, llPrivacy, llWebCompany, switchButton, titleLayoutBinding,
          tvEmail, tvExit, tvVersion);
    }
    // If ll_clear and tv_exit are both absent, id was last set to R.id.ll_clear when the block
    // broke, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
