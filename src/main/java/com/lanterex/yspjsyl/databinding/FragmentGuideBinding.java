/*
 * Binds the fragment_guide layout: an empty-state container with an action text, a guide list and
 * a refresh container. inflate builds the view tree from the resource and always hands its root to
 * bind. bind finds the four children by id in a fixed order and creates the binding only when all
 * are found. Otherwise it throws an exception naming the first missing one. getRoot returns the
 * root that bind received.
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

public final class FragmentGuideBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view passed to bind, not one found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerGuide;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAction;

  private FragmentGuideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerGuide, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerGuide = recyclerGuide;
    this.refreshLayout = refreshLayout;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root. Passing false defers attachment to the
    // explicit addView, so the root is added once at most.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null. For example, if ll_empty and recycler_guide
    // are found but refreshLayout is not, id stays R.id.refreshLayout, and the message names it.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_guide;
      // findChildViewById searches within the root's children, so the id must belong to a view
      // inside the root, not to the root.
      RecyclerView recyclerGuide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGuide == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed. A root of another
      // type raises ClassCastException here.
      return new FragmentGuideBinding((LinearLayout) rootView, llEmpty, recyclerGuide, refreshLayout,
          tvAction);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
