/*
 * Ties item_video_type_3_list to final fields: a rounded image and four text views under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind checks the five ids in
 * field order, throws on the first one missing, and otherwise returns a binding whose fields are
 * all non-null. Views are matched only by id and cast to the declared types, so a tree holding
 * these five ids with these view types binds even if it contains extra views.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

public final class ItemVideoType3ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoType;

  @NonNull
  public final TextView tvViewCount;

  /**
   * This is called only from bind, after every argument has been found. None of the arguments can
   * be null here.
   */
  private ItemVideoType3ListBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImg,
      @NonNull TextView tvDuration, @NonNull TextView tvTitle, @NonNull TextView tvVideoType,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvVideoType = tvVideoType;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoType3ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must attach the returned root before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoType3ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_video_type_3_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoType3ListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Example: if tv_title is absent, the loop stops after iv_img and tv_duration. id then holds
    // R.id.tv_title, and the last two ids are never checked.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_type;
      TextView tvVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoType == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root throws ClassCastException even when
      // all five children are present.
      return new ItemVideoType3ListBinding((LinearLayout) rootView, ivImg, tvDuration, tvTitle,
          tvVideoType, tvViewCount);
    }
    // getResourceName turns the int id back into its resource name, so the message names the entry
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
