/*
 * Binds the item_knowledge_result_list layout, whose two required children are themselves wrapped
 * in the big-item and small-item bindings defined alongside it. bind finds each child view by id
 * and passes it straight to that binding's own bind, so the whole nested tree is checked before
 * this binding is built.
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

public final class ItemKnowledgeResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the child view, not the View itself.
   */
  @NonNull
  public final ItemKnowledgeVerBigListBinding knowledgeVerBig;

  @NonNull
  public final ItemKnowledgeVerSmallListBinding knowledgeVerSmall;

  private ItemKnowledgeResultListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemKnowledgeVerBigListBinding knowledgeVerBig,
      @NonNull ItemKnowledgeVerSmallListBinding knowledgeVerSmall) {
    this.rootView = rootView;
    this.knowledgeVerBig = knowledgeVerBig;
    this.knowledgeVerSmall = knowledgeVerSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_knowledge_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeResultListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.knowledgeVerBig;
      View knowledgeVerBig = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeVerBig == null) {
        break missingId;
      }
      // ItemKnowledgeVerBigListBinding.bind runs before the second child is looked up. If the big
      // item lacks one of its own views, that error is thrown first, naming the inner id, and
      // knowledgeVerSmall is never checked.
      ItemKnowledgeVerBigListBinding binding_knowledgeVerBig = ItemKnowledgeVerBigListBinding.bind(knowledgeVerBig);

      id = R.id.knowledgeVerSmall;
      View knowledgeVerSmall = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeVerSmall == null) {
        break missingId;
      }
      // The small child is handed over as a plain View; its bind casts it to LinearLayout and
      // checks its eight children in turn.
      ItemKnowledgeVerSmallListBinding binding_knowledgeVerSmall = ItemKnowledgeVerSmallListBinding.bind(knowledgeVerSmall);

      return new ItemKnowledgeResultListBinding((LinearLayout) rootView, binding_knowledgeVerBig,
          binding_knowledgeVerSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
