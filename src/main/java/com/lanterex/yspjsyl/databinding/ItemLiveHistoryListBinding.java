/*
 * Binds the item_live_history_list layout, whose only required child is wrapped in an
 * ItemLiveTemplateList1Binding. bind finds that child by id and hands it to
 * ItemLiveTemplateList1Binding.bind, storing the resulting binding rather than the raw view.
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

public final class ItemLiveHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the liveHistory child, not the child View.
   */
  @NonNull
  public final ItemLiveTemplateList1Binding liveHistory;

  private ItemLiveHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLiveTemplateList1Binding liveHistory) {
    this.rootView = rootView;
    this.liveHistory = liveHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.liveHistory;
      // Only the presence of this child is checked here; what it must contain is left to
      // ItemLiveTemplateList1Binding.bind.
      View liveHistory = ViewBindings.findChildViewById(rootView, id);
      if (liveHistory == null) {
        break missingId;
      }
      ItemLiveTemplateList1Binding binding_liveHistory = ItemLiveTemplateList1Binding.bind(liveHistory);

      return new ItemLiveHistoryListBinding((LinearLayout) rootView, binding_liveHistory);
    }
    // Reached only when liveHistory is missing, so id is always R.id.liveHistory at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
