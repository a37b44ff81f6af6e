/*
 * Binds an inflated layout with a RelativeLayout root and keeps a reference to the ImageButton
 * wechatLogin. Both inflate overloads end in bind, which returns a populated binding only when
 * that button exists under the root, and otherwise throws naming its ID.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class LoginOtherThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton wechatLogin;

  private LoginOtherThirdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton wechatLogin) {
    this.rootView = rootView;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOtherThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOtherThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, so bind searches the new
    // subtree and not the parent. Attaching is done afterwards with addView, only when requested.
    View root = inflater.inflate(R.layout.login_other_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOtherThirdBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      ImageButton wechatLogin = ViewBindings.findChildViewById(rootView, R.id.wechat_login);
      if (wechatLogin == null) {
        id = R.id.wechat_login;
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LoginOtherThirdBinding((RelativeLayout) rootView, wechatLogin);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
