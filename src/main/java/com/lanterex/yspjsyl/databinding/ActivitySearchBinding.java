/*
 * Binds the search layout to typed fields: the search input and icon, the cancel label, the
 * no-record label, the clear-all row and two recycler views. inflate creates the view tree and
 * passes its root to bind. bind resolves the seven children by id in field order and either
 * returns a fully populated binding or throws, naming the first id it could not find. There are no
 * included layouts here, so every field is a direct view.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clearAllView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clearAllView, @NonNull EditText etSearchContent,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerHistory,
      @NonNull RecyclerView recyclerTag, @NonNull TextView tvCancelSearch,
      @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.clearAllView = clearAllView;
    this.etSearchContent = etSearchContent;
    this.ivSearch = ivSearch;
    this.recyclerHistory = recyclerHistory;
    this.recyclerTag = recyclerTag;
    this.tvCancelSearch = tvCancelSearch;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller still has to add the returned
    // root to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root itself, which bind needs.
    // With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.clearAllView;
      LinearLayout clearAllView = ViewBindings.findChildViewById(rootView, id);
      if (clearAllView == null) {
        break missingId;
      }

      id = R.id.etSearchContent;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      // Some resource ids here are snake case (iv_search, recycler_history, recycler_tag) while
      // others are camel case. The fields are camel case either way, so the layout XML must be
      // searched by the id written here.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_tag;
      RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTag == null) {
        break missingId;
      }

      id = R.id.tvCancelSearch;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws a ClassCastException here,
      // even after all lookups have passed.
      return new ActivitySearchBinding((LinearLayout) rootView, clearAllView, etSearchContent,
          ivSearch, recyclerHistory, recyclerTag, tvCancelSearch, tvNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
