/*
 * Binds the item_vip_history_list layout to a holder of one image view, six text views and the
 * LinearLayout root. Both inflate overloads inflate without attaching, optionally add the result
 * to the parent, and then call bind. bind casts the root first and then looks up each child by id
 * in declaration order. It builds the holder only when every lookup succeeds; otherwise it throws
 * a NullPointerException carrying the resource name of the first missing id.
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

public final class ItemVipHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private rootView returned by getRoot, not a child found by id; bind
   * stores the one cast root in both places.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView tvDoTime;

  @NonNull
  public final TextView tvDueToTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and five of them are TextViews, so swapping two would compile but
   * bind the wrong views.
   */
  private ItemVipHistoryListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull ImageView tag, @NonNull TextView tvDoTime, @NonNull TextView tvDueToTime,
      @NonNull TextView tvMoney, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tag = tag;
    this.tvDoTime = tvDoTime;
    this.tvDueToTime = tvDueToTime;
    this.tvMoney = tvMoney;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemVipHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipHistoryListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when children are also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tag;
      // The generic result is cast at this assignment, so a view found under this id but of
      // another type throws ClassCastException instead of reaching the null check.
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_do_time;
      TextView tvDoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDoTime == null) {
        break missingId;
      }

      id = R.id.tv_due_to_time;
      TextView tvDueToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDueToTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVipHistoryListBinding((LinearLayout) rootView, root, tag, tvDoTime,
          tvDueToTime, tvMoney, tvPayTime, tvPayType, tvTitle);
    }
    // Example: with tv_pay_time and tv_title both missing, the lookups stop at tv_pay_time, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
