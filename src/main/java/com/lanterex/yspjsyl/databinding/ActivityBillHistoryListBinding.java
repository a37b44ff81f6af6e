/*
 * Binds the activity_bill_history_list layout: a LinearLayout root holding a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and an included title bar. Inflation passes through bind,
 * which finds each child by id in field order and throws on the first one absent. The title bar is
 * not kept as a raw view; bind hands it to LayoutCommonTitleBinding.bind so its inner views come
 * through a nested binding.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanterex.yspjsyl.R;

public final class ActivityBillHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding built from the view found under the titleView id, not the view itself.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleView;

  private ActivityBillHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutCommonTitleBinding titleView) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill_history_list, parent, false);
    // A true flag needs a non-null parent; adding the view here instead of inside inflate keeps
    // the layout root, not the parent, as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id left at that view's id; if both recycler and
    // refreshLayout were absent, the message would name recycler, since it is checked first.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always receives a found view.
      LayoutCommonTitleBinding binding_titleView = LayoutCommonTitleBinding.bind(titleView);

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityBillHistoryListBinding((LinearLayout) rootView, llEmpty, recycler,
          refreshLayout, binding_titleView);
    }
    // Resolves the last assigned id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
