/*
 * Binds layout_common_live, a LinearLayout root holding name and time texts, a "more" text and a
 * liveBookView container. That container holds a cover image with title, count and status texts,
 * and there is also a RecyclerView. inflate produces the view tree and bind resolves nine children
 * by id in a fixed order, throwing on the first one missing. Unlike the item and common layouts
 * that alias their root, this binding keeps the root only in the private rootView field, so
 * getRoot is the one way to reach it.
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
import com.makeramen.roundedimageview.RoundedImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutCommonLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvMoreLive;

  @NonNull
  public final LinearLayout liveBookView;

  /**
   * Typed as RoundedImageView, so bind's lookup throws ClassCastException if the view with this id
   * is another class.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RecyclerView recycler;

  private LayoutCommonLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvMoreLive, @NonNull LinearLayout liveBookView, @NonNull RoundedImageView ivCover, @NonNull TextView tvTitle, @NonNull TextView tvCount, @NonNull TextView tvStatus, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvMoreLive = tvMoreLive;
    this.liveBookView = liveBookView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached with no parent; the caller must place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets this layout's own root; addView runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_common_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonLiveBinding bind(@NonNull View rootView) {
    int id;
    // Nine checks run tvName, tvTime, tvMoreLive, liveBookView, ivCover, tvTitle, tvCount,
    // tvStatus, recycler, with id assigned before each. For example, if tvCount and recycler were
    // both absent, tvCount would be reported, because it is the seventh check and recycler the
    // ninth. Several of these ids also appear in ItemRecentLiveTemplateBinding, but each search
    // stays under this root's subtree.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvMoreLive;
      TextView tvMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLive == null) {
        break missingId;
      }

      id = R.id.liveBookView;
      LinearLayout liveBookView = ViewBindings.findChildViewById(rootView, id);
      if (liveBookView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type fails here with ClassCastException.
      return new LayoutCommonLiveBinding((LinearLayout) rootView, tvName, tvTime, tvMoreLive, liveBookView, ivCover, tvTitle, tvCount, tvStatus, recycler);
    }
    // Reached only through a break; the resource name of the first missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
