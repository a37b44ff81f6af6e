/*
 * Binds the activity_invoice_list layout's views to typed final fields: a RecyclerView, three
 * LinearLayouts, an ImageView, three TextViews and the titleView include. Both inflate overloads
 * inflate the layout and pass its root to bind. bind checks nine ids in a fixed order and throws a
 * NullPointerException naming the first one missing, so a returned instance never holds a null
 * field.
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

public final class ActivityInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout checkAllView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Unlike the other layouts here, this include uses the id titleView; the field holds the
   * LayoutCommonTitleBinding made from that view.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNext;

  /**
   * Private; reached only from bind once all nine lookups have returned views.
   */
  private ActivityInvoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout checkAllView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycler,
      @NonNull LayoutCommonTitleBinding titleView, @NonNull TextView tvCount,
      @NonNull TextView tvMoney, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.checkAllView = checkAllView;
    this.ivCheck = ivCheck;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.titleView = titleView;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the root its layout params while attachToRoot stays false; the root joins parent
   * through addView only when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order bottomView, checkAllView, iv_check, ll_empty, recycler,
   * titleView, tv_count, tv_money, tv_next. The first null breaks out with id still set, so if
   * both iv_check and tv_money are absent, only iv_check is reported.
   */
  @NonNull
  public static ActivityInvoiceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.checkAllView;
      LinearLayout checkAllView = ViewBindings.findChildViewById(rootView, id);
      if (checkAllView == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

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

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The include is wrapped immediately after its null check, before the three text lookups.
      LayoutCommonTitleBinding binding_titleView = LayoutCommonTitleBinding.bind(titleView);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityInvoiceListBinding((LinearLayout) rootView, bottomView, checkAllView,
          ivCheck, llEmpty, recycler, binding_titleView, tvCount, tvMoney, tvNext);
    }
    // id names the lookup that came back null; getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
