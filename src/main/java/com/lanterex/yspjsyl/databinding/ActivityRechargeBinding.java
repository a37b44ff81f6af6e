/*
 * Holds typed references to the views of the activity_recharge layout, with a LinearLayout root,
 * an included title bar held as a nested LayoutCommonTitleBinding and an AgentWebView. inflate
 * builds the tree and passes its root to bind, which finds each required view by ID in order and
 * hands them to the private constructor; the first missing ID ends bind with a
 * NullPointerException naming it.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.just.agentweb.AgentWebView;
import com.lanterex.yspjsyl.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  /**
   * A nested binding built from the view under ll_header, not the view itself.
   */
  @NonNull
  public final LayoutCommonTitleBinding llHeader;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final AgentWebView web;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull LayoutCommonTitleBinding llHeader, @NonNull LinearLayout llRemind,
      @NonNull RecyclerView rv, @NonNull TextView tvConfirm, @NonNull TextView tvFeedback,
      @NonNull TextView tvMoney, @NonNull TextView tvRemind, @NonNull AgentWebView web) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.llHeader = llHeader;
    this.llRemind = llRemind;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.tvFeedback = tvFeedback;
    this.tvMoney = tvMoney;
    this.tvRemind = tvRemind;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView; binding happens after attaching, so
   * a failed bind leaves the root already in parent.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks et_num first and web last; if both are missing, only et_num is reported. A view of the
   * wrong type under an ID throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ll_header;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // Built right after ll_header is found, so it runs before ll_remind and the later IDs are
      // checked.
      LayoutCommonTitleBinding binding_llHeader = LayoutCommonTitleBinding.bind(llHeader);

      id = R.id.ll_remind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.web;
      AgentWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root cast to LinearLayout fills the private root field; a root of another type throws
      // ClassCastException only here, after every lookup has succeeded.
      return new ActivityRechargeBinding((LinearLayout) rootView, etNum, binding_llHeader, llRemind,
          rv, tvConfirm, tvFeedback, tvMoney, tvRemind, web);
    }
    // Reached only by a break, so id holds the failed lookup; with et_num missing the message
    // names com.lanterex.yspjsyl:id/et_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
