/*
 * Gives typed access to the views of the fragment_course_other layout: a linear container, a list,
 * a refresh container and four text views. Inflation always ends in bind, which finds all seven
 * children by id in a fixed order and stores them in final fields. A missing child aborts
 * construction with an exception that names its resource. Because the binding is built only after
 * every lookup succeeds, its public fields are always set.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanterex.yspjsyl.R;

public final class FragmentCourseOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSell;

  private FragmentCourseOtherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llText, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAll,
      @NonNull TextView tvMoney, @NonNull TextView tvNew, @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.llText = llText;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvAll = tvAll;
    this.tvMoney = tvMoney;
    this.tvNew = tvNew;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching is done by the explicit addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseOtherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first miss. findChildViewById searches only inside
    // the root's children, so none of these ids can match the root view itself.
    missingId: {
      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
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

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all seven lookups have succeeded, so a
      // wrong root type shows up as a ClassCastException rather than a missing-view error.
      return new FragmentCourseOtherBinding((LinearLayout) rootView, llText, recycler,
          refreshLayout, tvAll, tvMoney, tvNew, tvSell);
    }
    // id still holds the id of the lookup that failed. getResourceName turns that number into its
    // full resource name so the message is readable, for example naming tv_money when the first
    // three lookups succeed and the fourth does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
