/*
 * Binds a popup layout with a LinearLayout root, a title TextView and two RecyclerViews. The
 * inflate overloads build the tree and call bind, which resolves firstRecycler, pop_title and
 * secondRecycler in that order. It returns a binding only when all three are found; otherwise it
 * throws a NullPointerException carrying the resource name of the first id not found.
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

import com.lanterex.yspjsyl.R;

public final class LayoutPopuwindowSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final RecyclerView secondRecycler;

  private LayoutPopuwindowSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView firstRecycler, @NonNull TextView popTitle,
      @NonNull RecyclerView secondRecycler) {
    this.rootView = rootView;
    this.firstRecycler = firstRecycler;
    this.popTitle = popTitle;
    this.secondRecycler = secondRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopuwindowSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopuwindowSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the return value is the layout root; the parent, if any,
    // only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.layout_popuwindow_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopuwindowSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before every lookup; for example, with firstRecycler present and pop_title
    // missing, the break leaves id equal to R.id.pop_title and secondRecycler is not searched.
    missingId: {
      id = R.id.firstRecycler;
      RecyclerView firstRecycler = ViewBindings.findChildViewById(rootView, id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.secondRecycler;
      RecyclerView secondRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondRecycler == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; other root types throw
      // ClassCastException.
      return new LayoutPopuwindowSpinnerBinding((LinearLayout) rootView, firstRecycler, popTitle,
          secondRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
