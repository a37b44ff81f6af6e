/*
 * Binds a home menu section: a LinearLayout root holding a RecyclerView and a TransformersLayout
 * from the com.zaaach.transformerslayout library. inflate creates the tree and calls bind, which
 * resolves the two children in order, recycler_menu first. It returns a binding only when both
 * exist; otherwise it throws with the id of the first missing one.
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

import com.zaaach.transformerslayout.TransformersLayout;
import com.lanterex.yspjsyl.R;

public final class LayoutHomePortalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final TransformersLayout transLayout;

  private LayoutHomePortalsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMenu, @NonNull TransformersLayout transLayout) {
    this.rootView = rootView;
    this.recyclerMenu = recyclerMenu;
    this.transLayout = transLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePortalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePortalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root; addView below attaches it
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_portals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePortalsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_menu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      // Reached only when recycler_menu was found; if transLayout is then missing, id is left as
      // R.id.transLayout and the error names it.
      id = R.id.transLayout;
      TransformersLayout transLayout = ViewBindings.findChildViewById(rootView, id);
      if (transLayout == null) {
        break missingId;
      }

      return new LayoutHomePortalsBinding((LinearLayout) rootView, recyclerMenu, transLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
