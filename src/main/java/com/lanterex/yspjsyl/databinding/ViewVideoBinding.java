/*
 * Holds typed references to the views of the R.layout.view_video hierarchy so callers can reach
 * them without repeated lookups. An instance can be obtained only through bind. Callers either
 * pass bind an existing view tree, or call one of the inflate methods, which inflate the layout
 * and hand the root to bind. bind looks up each required child by id in a fixed order and throws
 * on the first one that is absent, so every public field of a built binding refers to a real view.
 * The binding keeps no other state, and getRoot returns the root it wraps.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * Final, with a private constructor, so the static factories are the only way to get an instance;
 * its references are fixed when it is built and never reassigned.
 */
public final class ViewVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed RelativeLayout because bind casts the view it receives, so
   * the layout's top-level element must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and, because bind checks every
   * lookup before constructing, is non-null on any instance callers can obtain.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView black50;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPlayAgain;

  @NonNull
  public final LinearLayout llRightDefinition;

  @NonNull
  public final RelativeLayout llRightDown;

  @NonNull
  public final LinearLayout llRightSpeed;

  @NonNull
  public final LinearLayout llSelect7201080;

  /**
   * This type comes from the enviews library, so the layout must declare that class, or a subclass
   * of it, under R.id.loading.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final SeekBar progress;

  /**
   * Nothing in this class sets an adapter or layout manager on either RecyclerView, so callers
   * must supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvDefinition;

  @NonNull
  public final RecyclerView rvDown;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv125;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvDefinitionDown;

  @NonNull
  public final TextView tvDownLook;

  @NonNull
  public final TextView tvDownloadAll;

  @NonNull
  public final TextView tvPayCourse;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDefinition;

  @NonNull
  public final View viewDown;

  @NonNull
  public final View viewSpeed;

  /**
   * Only bind calls this, and only after every lookup has succeeded. It stores the arguments
   * without checks of its own. Many parameters share a type, so the argument order in bind must
   * match this list exactly: a swapped pair would still compile but bind the wrong views.
   */
  private ViewVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView black50, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView ivAudio, @NonNull ImageView ivPlay, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout llBack, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPlayAgain, @NonNull LinearLayout llRightDefinition,
      @NonNull RelativeLayout llRightDown, @NonNull LinearLayout llRightSpeed,
      @NonNull LinearLayout llSelect7201080, @NonNull ENDownloadView loading,
      @NonNull SeekBar progress, @NonNull RecyclerView rvDefinition,
      @NonNull RecyclerView rvDown, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tv05, @NonNull TextView tv1, @NonNull TextView tv125, @NonNull TextView tv15,
      @NonNull TextView tvBack, @NonNull TextView tvDefinition,
      @NonNull TextView tvDefinitionDown, @NonNull TextView tvDownLook,
      @NonNull TextView tvDownloadAll, @NonNull TextView tvPayCourse, @NonNull TextView tvSpeed,
      @NonNull View viewDefinition, @NonNull View viewDown, @NonNull View viewSpeed) {
    this.rootView = rootView;
    this.back = back;
    this.black50 = black50;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivAudio = ivAudio;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llPlayAgain = llPlayAgain;
    this.llRightDefinition = llRightDefinition;
    this.llRightDown = llRightDown;
    this.llRightSpeed = llRightSpeed;
    this.llSelect7201080 = llSelect7201080;
    this.loading = loading;
    this.progress = progress;
    this.rvDefinition = rvDefinition;
    this.rvDown = rvDown;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tv05 = tv05;
    this.tv1 = tv1;
    this.tv125 = tv125;
    this.tv15 = tv15;
    this.tvBack = tvBack;
    this.tvDefinition = tvDefinition;
    this.tvDefinitionDown = tvDefinitionDown;
    this.tvDownLook = tvDownLook;
    this.tvDownloadAll = tvDownloadAll;
    this.tvPayCourse = tvPayCourse;
    this.tvSpeed = tvSpeed;
    this.viewDefinition = viewDefinition;
    this.viewDown = viewDown;
    this.viewSpeed = viewSpeed;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller adds it wherever it belongs.
   */
  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false and attaches by hand. With true, LayoutInflater.inflate would return the
    // parent instead of the inflated root, and bind would then search under the wrong view. The
    // parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.view_video, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root has already been added to parent before this runs, so
    // if bind throws, the view stays in parent.
    return bind(root);
  }

  /**
   * Works on any tree that already exists, not only one from inflate. Each lookup searches the
   * descendants of rootView by id, not rootView itself.
   */
  @NonNull
  public static ViewVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so on a break id still holds the id that failed, and
    // control leaves the block only that way or through the return. For example, if both
    // R.id.current and R.id.title are absent, current is checked first, so its name is the one
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Field names are camel-cased from the ids, but each lookup uses the real id: black50 reads
      // R.id.black_50 while llBack reads R.id.llBack. Keep the pairing when renaming either side.
      id = R.id.black_50;
      ImageView black50 = ViewBindings.findChildViewById(rootView, id);
      if (black50 == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llBack;
      RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_play_again;
      LinearLayout llPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAgain == null) {
        break missingId;
      }

      id = R.id.ll_right_definition;
      LinearLayout llRightDefinition = ViewBindings.findChildViewById(rootView, id);
      if (llRightDefinition == null) {
        break missingId;
      }

      id = R.id.ll_right_down;
      RelativeLayout llRightDown = ViewBindings.findChildViewById(rootView, id);
      if (llRightDown == null) {
        break missingId;
      }

      id = R.id.ll_right_speed;
      LinearLayout llRightSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llRightSpeed == null) {
        break missingId;
      }

      id = R.id.ll_select_720_1080;
      LinearLayout llSelect7201080 = ViewBindings.findChildViewById(rootView, id);
      if (llSelect7201080 == null) {
        break missingId;
      }

      id = R.id.loading;
      // findChildViewById is generic, so the type check happens at this assignment. A view found
      // under this id but of another class fails with ClassCastException, not with the
      // missing-view error.
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_definition;
      RecyclerView rvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (rvDefinition == null) {
        break missingId;
      }

      id = R.id.rv_down;
      RecyclerView rvDown = ViewBindings.findChildViewById(rootView, id);
      if (rvDown == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_05;
      TextView tv05 = ViewBindings.findChildViewById(rootView, id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_125;
      TextView tv125 = ViewBindings.findChildViewById(rootView, id);
      if (tv125 == null) {
        break missingId;
      }

      id = R.id.tv_15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_definition_down;
      TextView tvDefinitionDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinitionDown == null) {
        break missingId;
      }

      id = R.id.tv_down_look;
      TextView tvDownLook = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLook == null) {
        break missingId;
      }

      id = R.id.tv_download_all;
      TextView tvDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAll == null) {
        break missingId;
      }

      id = R.id.tv_pay_course;
      TextView tvPayCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCourse == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.view_definition;
      View viewDefinition = ViewBindings.findChildViewById(rootView, id);
      if (viewDefinition == null) {
        break missingId;
      }

      id = R.id.view_down;
      View viewDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDown == null) {
        break missingId;
      }

      id = R.id.view_speed;
      View viewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeed == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup passes. A tree that has all the ids
      // but a different root type therefore throws ClassCastException here instead of the
      // missing-id error.
      return new ViewVideoBinding((RelativeLayout) rootView, back, black50, current, fullscreen,
          ivAudio, ivPlay, ivShare, layoutBottom, layoutTop, llBack, llBottom, llPlayAgain,
          llRightDefinition, llRightDown, llRightSpeed, llSelect7201080, loading, progress,
          rvDefinition, rvDown, smallClose, start, surfaceContainer, thumb, thumbImage, title,
          total, tv05, tv1, tv125, tv15, tvBack, tvDefinition, tvDefinitionDown, tvDownLook,
          tvDownloadAll, tvPayCourse, tvSpeed, viewDefinition, viewDown, viewSpeed);
    }
    // Reached only through a break. getResourceName turns the stored int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure carries the resource name, so the message names the id that has to be added to
    // the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
