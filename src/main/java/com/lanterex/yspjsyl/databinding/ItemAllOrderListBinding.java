/*
 * Binds item_all_order_list, whose two included sub-layouts are each wrapped in their own binding,
 * ItemPurchaseOrderListBinding and ItemRechargeOrderListBinding, so callers reach the inner views
 * through purchaseView and rechargeView. bind finds each included view by id under rootView, then
 * passes it to the nested class's bind, which resolves that sub-layout's children.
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

public final class ItemAllOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemPurchaseOrderListBinding purchaseView;

  @NonNull
  public final ItemRechargeOrderListBinding rechargeView;

  /**
   * Same object as rootView; bind assigns it by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout root;

  private ItemAllOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPurchaseOrderListBinding purchaseView,
      @NonNull ItemRechargeOrderListBinding rechargeView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.purchaseView = purchaseView;
    this.rechargeView = rechargeView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllOrderListBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.purchaseView;
      // Typed as plain View, since only the nested binding below looks inside it.
      View purchaseView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates at once, before rechargeView is searched
      // for.
      ItemPurchaseOrderListBinding binding_purchaseView = ItemPurchaseOrderListBinding.bind(purchaseView);

      id = R.id.rechargeView;
      View rechargeView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeView == null) {
        break missingId;
      }
      ItemRechargeOrderListBinding binding_rechargeView = ItemRechargeOrderListBinding.bind(rechargeView);

      // findChildViewById does not match rootView itself, so the root is taken by a cast instead
      // of an id lookup.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemAllOrderListBinding((LinearLayout) rootView, binding_purchaseView,
          binding_rechargeView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
