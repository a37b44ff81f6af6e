/*
 * Inflates or binds the activity_verify_code layout and exposes five typed children of its
 * LinearLayout root: a close ImageButton, an EditText, two TextViews and a
 * VerificationCodeInputView. bind checks them one by one, in the order close, etFocus, tvMobile,
 * tvResend, verifyCode, and builds the binding only when every one is present. The first absent
 * child stops the search and is reported by resource name in a NullPointerException.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wynsbin.vciv.VerificationCodeInputView;
import com.lanterex.yspjsyl.R;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final EditText etFocus;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final VerificationCodeInputView verifyCode;

  private ActivityVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton close,
      @NonNull EditText etFocus, @NonNull TextView tvMobile, @NonNull TextView tvResend,
      @NonNull VerificationCodeInputView verifyCode) {
    this.rootView = rootView;
    this.close = close;
    this.etFocus = etFocus;
    this.tvMobile = tvMobile;
    this.tvResend = tvResend;
    this.verifyCode = verifyCode;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView makes the inflated root, not parent, the
    // returned view, while parent still supplies its layout params. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.close;
      // findChildViewById takes its result type from this assignment. A view with this id that is
      // not an ImageButton therefore throws ClassCastException here, not the missing-view
      // NullPointerException.
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.etFocus;
      EditText etFocus = ViewBindings.findChildViewById(rootView, id);
      if (etFocus == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      VerificationCodeInputView verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      return new ActivityVerifyCodeBinding((LinearLayout) rootView, close, etFocus, tvMobile,
          tvResend, verifyCode);
    }
    // Example: if both tvMobile and verifyCode are absent, the break happens at tvMobile, so only
    // that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
