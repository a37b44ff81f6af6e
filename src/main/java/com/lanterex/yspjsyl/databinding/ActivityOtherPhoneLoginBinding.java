/*
 * Maps the activity_other_phone_login layout onto typed fields for its seven required controls:
 * two EditTexts, a Button, an ImageButton, an ImageView and two TextViews. inflate creates the
 * tree and passes its root to bind. bind resolves each id in turn and builds an instance only when
 * all seven are present; otherwise it names the first missing id in a NullPointerException.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class ActivityOtherPhoneLoginBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agreePrivacy;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final Button sendVerifyCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText verifyCode;

  /**
   * Only bind calls this constructor, so each field is non-null whenever an instance exists.
   */
  private ActivityOtherPhoneLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView agreePrivacy, @NonNull ImageButton close, @NonNull EditText mobile,
      @NonNull TextView privacyText, @NonNull Button sendVerifyCode, @NonNull TextView tvConfirm,
      @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.agreePrivacy = agreePrivacy;
    this.close = close;
    this.mobile = mobile;
    this.privacyText = privacyText;
    this.sendVerifyCode = sendVerifyCode;
    this.tvConfirm = tvConfirm;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching it is handled separately below.
    View root = inflater.inflate(R.layout.activity_other_phone_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The ids are checked in this order, so when several are missing only the first, agree_privacy
    // before close and so on, is reported.
    missingId: {
      // This is looked up by R.id.agree_privacy; the field name is the camel-case form of the
      // snake-case id.
      id = R.id.agree_privacy;
      ImageView agreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (agreePrivacy == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.send_verify_code;
      Button sendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.verify_code;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed; the cast throws if the root is not a
      // LinearLayout.
      return new ActivityOtherPhoneLoginBinding((LinearLayout) rootView, agreePrivacy, close,
          mobile, privacyText, sendVerifyCode, tvConfirm, verifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
