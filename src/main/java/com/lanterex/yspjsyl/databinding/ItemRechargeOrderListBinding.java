/*
 * Binds one row of the item_recharge_order_list layout, a LinearLayout holding time, status and
 * price TextViews. inflate creates the row and bind looks up the three texts by id. bind throws if
 * any one is missing, so a returned binding always holds all three.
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
import com.lanterex.yspjsyl.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemRechargeOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvPrice;

  private ItemRechargeOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime, @NonNull TextView tvStatus, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the row root, then attaches by hand only when asked; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_recharge_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Ids mix styles: tv_time and tv_status use underscores while tvPrice does not, even though
    // the fields are tvTime, tvStatus and tvPrice. Checks run in that order and a break reports
    // the first missing id.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRechargeOrderListBinding((LinearLayout) rootView, tvTime, tvStatus, tvPrice);
    }
    // Reached only through a break; the message carries the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
