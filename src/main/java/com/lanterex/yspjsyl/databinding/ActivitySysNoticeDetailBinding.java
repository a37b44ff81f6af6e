/*
 * Inflates or binds the activity_sys_notice_detail layout and keeps typed references to three
 * views under its LinearLayout root: ll, the included title layout and an AgentWebView. Both
 * inflate overloads end in bind, which finds the children in order and builds the object only when
 * every one is present. Otherwise bind throws a NullPointerException that names the first absent
 * id.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.just.agentweb.AgentWebView;
import com.lanterex.yspjsyl.R;

public final class ActivitySysNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LayoutCommonTitleBinding titleLayout;

  @NonNull
  public final AgentWebView webView;

  private ActivitySysNoticeDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LayoutCommonTitleBinding titleLayout, @NonNull AgentWebView webView) {
    this.rootView = rootView;
    this.ll = ll;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView makes the inflated root the returned view,
    // while parent still supplies its layout params. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_sys_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysNoticeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The title is an included layout, so it is found as a plain View and then wrapped by
      // LayoutCommonTitleBinding.bind. Anything that call throws escapes before webView is
      // checked.
      View _titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (_titleLayout == null) {
        break missingId;
      }
      LayoutCommonTitleBinding titleLayout = LayoutCommonTitleBinding.bind(_titleLayout);

      id = R.id.webView;
      AgentWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivitySysNoticeDetailBinding((LinearLayout) rootView, ll, titleLayout, webView);
    }
    // Example: if webView is missing, id still holds R.id.webView when the block is left, and
    // getResourceName turns it into the package:id/webView form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
