/*
 * Binds a search bar layout: a LinearLayout root with a search RelativeLayout, a search icon and
 * text, and a message area made of a RelativeLayout, an icon and a badge TextView. Construction
 * goes only through bind, either directly or via inflate, and bind resolves all six children by id
 * before calling the private constructor. The first absent id stops the lookups and raises a
 * NullPointerException naming it, so each public field of a returned binding is non-null. The
 * fields are final and set once, so they point to the views present at bind time.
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

import com.lanterex.yspjsyl.R;

public final class LayoutHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout homeSearchLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView messageImageView;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvMessageBadge;

  @NonNull
  public final TextView tvSearch;

  private LayoutHomeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout homeSearchLayout, @NonNull ImageView ivSearch,
      @NonNull ImageView messageImageView, @NonNull RelativeLayout rlMessage,
      @NonNull TextView tvMessageBadge, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.homeSearchLayout = homeSearchLayout;
    this.ivSearch = ivSearch;
    this.messageImageView = messageImageView;
    this.rlMessage = rlMessage;
    this.tvMessageBadge = tvMessageBadge;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root, which bind casts to LinearLayout;
    // here parent is used only for layout params.
    View root = inflater.inflate(R.layout.layout_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order homeSearchLayout, iv_search, messageImageView, rl_message,
    // tv_message_badge, tvSearch. If the badge view and tvSearch were both absent, the message
    // would name only tv_message_badge, because the break happens at the first null.
    missingId: {
      id = R.id.homeSearchLayout;
      RelativeLayout homeSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchLayout == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.messageImageView;
      ImageView messageImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageImageView == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_badge;
      TextView tvMessageBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBadge == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new LayoutHomeSearchBinding((LinearLayout) rootView, homeSearchLayout, ivSearch,
          messageImageView, rlMessage, tvMessageBadge, tvSearch);
    }
    // Reachable only through a break, so id is always one of the six ids set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
