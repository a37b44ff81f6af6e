/*
 * Binds one item of the item_knowledge_hor_list layout. The item holds horLayout, a
 * RoundedImageView cover, a tag text and icon, a play icon, and duration, title, tvDept and
 * view-count texts. inflate creates the view tree and hands it to bind, which resolves nine
 * children in a fixed order and throws on the first one missing. The root LinearLayout is exposed
 * twice: through the private rootLayout returned by getRoot, and through the public rootView
 * field. bind sets both to the same object. LayoutCommonKnowledgeBinding binds an included copy of
 * this layout by calling bind on it.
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
import com.lanterex.yspjsyl.R;
import com.makeramen.roundedimageview.RoundedImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemKnowledgeHorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Public alias of the root, letting code that holds the binding reach it as a field as well as
   * through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout horLayout;

  /**
   * Typed as RoundedImageView, so the lookup in bind throws ClassCastException if the view with
   * this id is of another class.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ImageView ivHorPlay;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvViewCount;

  private ItemKnowledgeHorListBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView, @NonNull LinearLayout horLayout, @NonNull RoundedImageView ivCover, @NonNull TextView tvTag, @NonNull ImageView ivHorPlay, @NonNull ImageView ivTag, @NonNull TextView tvDuration, @NonNull TextView tvTitle, @NonNull TextView tvDept, @NonNull TextView tvViewCount) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.horLayout = horLayout;
    this.ivCover = ivCover;
    this.tvTag = tvTag;
    this.ivHorPlay = ivHorPlay;
    this.ivTag = ivTag;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvDept = tvDept;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemKnowledgeHorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller, such as a list adapter, must place getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeHorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so bind gets the item root; it is added to parent
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_knowledge_hor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeHorListBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in declared order, each assigning id first. For example, if both tvTag and
    // tvDept were absent, tvTag would be reported, because it is the third check and tvDept the
    // eighth. tvTitle and ivCover use app-wide R.id constants shared with other layouts, but each
    // search stays under this root.
    missingId: {
      id = R.id.horLayout;
      LinearLayout horLayout = ViewBindings.findChildViewById(rootView, id);
      if (horLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.ivHorPlay;
      ImageView ivHorPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivHorPlay == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The same root is passed twice, filling both rootLayout and rootView, and it must be a
      // LinearLayout or the cast throws.
      return new ItemKnowledgeHorListBinding((LinearLayout) rootView, (LinearLayout) rootView, horLayout, ivCover, tvTag, ivHorPlay, ivTag, tvDuration, tvTitle, tvDept, tvViewCount);
    }
    // Reached only through a break; the message names the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
