/*
 * Binds layout_common_knowledge, a LinearLayout root holding a "more" TextView and ImageView, a
 * nested knowledgeHor item and a RecyclerView. bind looks each child up in order, and turns
 * knowledgeHor into a full ItemKnowledgeHorListBinding by calling its bind. Any missing view, here
 * or inside the nested item, ends in a NullPointerException, so a returned binding is complete.
 * The root is exposed as the private rootLayout, returned by getRoot, and as the public rootView
 * field, which bind sets to the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanterex.yspjsyl.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutCommonKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMoreKnowledge;

  @NonNull
  public final ImageView ivMore;

  /**
   * Full binding for the included item, so its cover, title and other views are reachable without
   * further lookups.
   */
  @NonNull
  public final ItemKnowledgeHorListBinding knowledgeHor;

  @NonNull
  public final RecyclerView recycler;

  private LayoutCommonKnowledgeBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView, @NonNull TextView tvMoreKnowledge, @NonNull ImageView ivMore, @NonNull ItemKnowledgeHorListBinding knowledgeHor, @NonNull RecyclerView recycler) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvMoreKnowledge = tvMoreKnowledge;
    this.ivMore = ivMore;
    this.knowledgeHor = knowledgeHor;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCommonKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives this layout's root; attaches by hand only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_common_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvMoreKnowledge, ivMore, knowledgeHor, recycler, with id set before each search
    // so a break names the first gap.
    missingId: {
      id = R.id.tvMoreKnowledge;
      TextView tvMoreKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreKnowledge == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.knowledgeHor;
      View knowledgeHor = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeHor == null) {
        break missingId;
      }
      // The nested bind runs before recycler is looked up, so a missing child inside the item
      // layout throws from there first. For example, if both the item's tvDept and this layout's
      // recycler were absent, the message would name tvDept, not recycler.
      ItemKnowledgeHorListBinding binding_knowledgeHor = ItemKnowledgeHorListBinding.bind(knowledgeHor);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is passed twice, filling rootLayout and rootView, and must be a LinearLayout or
      // the cast throws.
      return new LayoutCommonKnowledgeBinding((LinearLayout) rootView, (LinearLayout) rootView, tvMoreKnowledge, ivMore, binding_knowledgeHor, recycler);
    }
    // Reached only through a break in this method; errors from the nested bind never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
