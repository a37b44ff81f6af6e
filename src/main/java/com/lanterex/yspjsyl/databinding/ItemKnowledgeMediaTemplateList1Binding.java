/*
 * Gives typed access to the views of the item_knowledge_media_template_list_1 layout. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * view to bind. Both routes end in bind, which finds each required child by id, fails with the
 * name of the first one missing, and only then builds the instance through the private
 * constructor. All fields are final, so a binding always refers to the same views for its
 * lifetime.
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

public final class ItemKnowledgeMediaTemplateList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivMediaPlay;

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

  private ItemKnowledgeMediaTemplateList1Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull ImageView ivMediaPlay, @NonNull ImageView ivTag,
      @NonNull TextView tvDuration, @NonNull TextView tvReadCount, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivMediaPlay = ivMediaPlay;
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
  public static ItemKnowledgeMediaTemplateList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeMediaTemplateList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes become matching layout
    // params. Attachment stays off here because LayoutInflater would otherwise return the parent
    // rather than the item root, and bind needs the item root.
    View root = inflater.inflate(R.layout.item_knowledge_media_template_list_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeMediaTemplateList1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so when a lookup returns null and breaks out, the
    // message after the block names exactly that view. For example, if ivImage and ivMediaPlay are
    // found but ivTag is not, id is R.id.ivTag and the later views are never looked up.
    missingId: {
      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMediaPlay;
      ImageView ivMediaPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaPlay == null) {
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

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // every child was found.
      return new ItemKnowledgeMediaTemplateList1Binding((LinearLayout) rootView, ivImage,
          ivMediaPlay, ivTag, tvDuration, tvReadCount, tvTag, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
