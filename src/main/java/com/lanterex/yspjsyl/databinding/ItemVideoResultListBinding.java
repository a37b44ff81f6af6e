/*
 * Ties item_video_result_list to final fields for its two included blocks. The block at type1 is
 * wrapped by ItemVideoType1ListBinding, and the block at video_type2 by ItemVideoType2ListBinding.
 * bind finds each block by id and passes it to the matching nested bind. A binding is therefore
 * built only when both blocks and all their children are present.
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

import com.lanterex.yspjsyl.R;

public final class ItemVideoResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemVideoType1ListBinding type1;

  @NonNull
  public final ItemVideoType2ListBinding videoType2;

  private ItemVideoResultListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemVideoType1ListBinding type1, @NonNull ItemVideoType2ListBinding videoType2) {
    this.rootView = rootView;
    this.type1 = type1;
    this.videoType2 = videoType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_video_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoResultListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // The order is fixed: type1 is found and fully bound before video_type2 is looked up.
    missingId: {
      id = R.id.type1;
      View type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }
      // A missing child inside type1 throws from this nested call with the inner id, before
      // video_type2 is checked at all.
      ItemVideoType1ListBinding binding_type1 = ItemVideoType1ListBinding.bind(type1);

      id = R.id.video_type2;
      View videoType2 = ViewBindings.findChildViewById(rootView, id);
      if (videoType2 == null) {
        break missingId;
      }
      // Both blocks are required together. No path builds this binding with only one of them.
      ItemVideoType2ListBinding binding_videoType2 = ItemVideoType2ListBinding.bind(videoType2);

      return new ItemVideoResultListBinding((LinearLayout) rootView, binding_type1,
          binding_videoType2);
    }
    // Only type1 or video_type2 can be named here. Gaps inside either block are reported by that
    // block's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
