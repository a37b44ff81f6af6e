/*
 * Binds the simple detail player layout, whose root is a RelativeLayout holding a MediaVideo
 * player. bind casts the root once and uses it for both the root and the activityDetailPlayer
 * field, then looks up the single required child.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;
import com.lanterex.yspjsyl.widget.video.MediaVideo;

public final class ActivitySimpleDetailPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root rather than looking it up among the
   * children.
   */
  @NonNull
  public final RelativeLayout activityDetailPlayer;

  @NonNull
  public final MediaVideo detailPlayer;

  private ActivitySimpleDetailPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDetailPlayer, @NonNull MediaVideo detailPlayer) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.detailPlayer = detailPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple_detail_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleDetailPlayerBinding bind(@NonNull View rootView) {
    // This cast runs before the child lookup, so a root of any other type fails with a
    // ClassCastException before a missing player can be reported.
    RelativeLayout activityDetailPlayer = (RelativeLayout) rootView;

    int id = R.id.detail_player;
    MediaVideo detailPlayer = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labelled block; the exception is thrown inline,
    // with the same message format as the other bindings.
    if (detailPlayer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivitySimpleDetailPlayerBinding((RelativeLayout) rootView, activityDetailPlayer,
        detailPlayer);
  }
}
