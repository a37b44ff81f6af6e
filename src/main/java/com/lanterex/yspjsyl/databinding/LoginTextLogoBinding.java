/*
 * Binds a layout that exposes no child views, only its RelativeLayout root. As a result, bind does
 * no ID lookups and cannot fail because a child view is missing.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanterex.yspjsyl.R;

public final class LoginTextLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LoginTextLogoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTextLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTextLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_text_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTextLogoBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, despite the annotation, and reported as a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the only remaining way bind can fail: a root that is not a RelativeLayout throws
    // ClassCastException.
    return new LoginTextLogoBinding((RelativeLayout) rootView);
  }
}
