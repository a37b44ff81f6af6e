/*
 * Binds item_all_result_list, which holds a guide section and a video section, each an included
 * sub-layout wrapped in its own binding class, plus a title text for each section. bind walks the
 * views in a fixed order: the guide include, the root itself as guideResultLayout, the two titles,
 * then the video include. A missing view therefore reports the earliest id in that order.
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

import com.lanterex.yspjsyl.R;

public final class ItemAllResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemGuideResultListBinding guideLayout;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout guideResultLayout;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final ItemVideoResultListBinding videoLayout;

  private ItemAllResultListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemGuideResultListBinding guideLayout, @NonNull LinearLayout guideResultLayout,
      @NonNull TextView tvGuideTitle, @NonNull TextView tvVideoTitle,
      @NonNull ItemVideoResultListBinding videoLayout) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.guideResultLayout = guideResultLayout;
    this.tvGuideTitle = tvGuideTitle;
    this.tvVideoTitle = tvVideoTitle;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllResultListBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.guideLayout;
      // Found as a plain View and then handed to ItemGuideResultListBinding.bind, which resolves
      // the included layout's own children.
      View guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }
      ItemGuideResultListBinding binding_guideLayout = ItemGuideResultListBinding.bind(guideLayout);

      // No lookup and no null check: the root is simply recast, so this step cannot reach the
      // throw below.
      LinearLayout guideResultLayout = (LinearLayout) rootView;

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      // If videoLayout is missing, the guide binding already built is discarded, since the method
      // throws instead of returning.
      View videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }
      ItemVideoResultListBinding binding_videoLayout = ItemVideoResultListBinding.bind(videoLayout);

      return new ItemAllResultListBinding((LinearLayout) rootView, binding_guideLayout,
          guideResultLayout, tvGuideTitle, tvVideoTitle, binding_videoLayout);
    }
    // Example: with tv_video_title absent, id still holds that value when the block breaks, so the
    // message names tv_video_title rather than videoLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
