/*
 * Holds the views of the item_knowledge_ver_big_list layout and is also reached as the
 * knowledgeVerBig part of ItemKnowledgeResultListBinding, which passes its found child straight to
 * bind here. Both inflate methods end in bind, so both paths apply the same eight required-view
 * checks before the private constructor runs.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

public final class ItemKnowledgeVerBigListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioPLay;

  @NonNull
  public final ImageView ivBigMoreAction;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemKnowledgeVerBigListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudioPLay, @NonNull ImageView ivBigMoreAction,
      @NonNull RoundedImageView ivImage, @NonNull ImageView ivTag, @NonNull TextView tvDuration,
      @NonNull TextView tvReadCount, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAudioPLay = ivAudioPLay;
    this.ivBigMoreAction = ivBigMoreAction;
    this.ivImage = ivImage;
    this.ivTag = ivTag;
    this.tvDuration = tvDuration;
    this.tvReadCount = tvReadCount;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeVerBigListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built for the root from the layout's own
    // attributes, and the view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeVerBigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_knowledge_ver_big_list, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeVerBigListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a null result breaks out of the
    // labelled block with that id still set. For example, if the first six views exist and tvTag
    // is missing, the message names tvTag and tvTitle is never searched.
    missingId: {
      id = R.id.ivAudioPLay;
      ImageView ivAudioPLay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPLay == null) {
        break missingId;
      }

      id = R.id.ivBigMoreAction;
      ImageView ivBigMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivBigMoreAction == null) {
        break missingId;
      }

      id = R.id.ivImage;
      // findChildViewById returns whatever type the variable asks for. A view with this id that is
      // not a RoundedImageView therefore fails here with ClassCastException rather than with the
      // missing-view message.
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemKnowledgeVerBigListBinding((LinearLayout) rootView, ivAudioPLay,
          ivBigMoreAction, ivImage, ivTag, tvDuration, tvReadCount, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned: either every view is present and bound, or this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
