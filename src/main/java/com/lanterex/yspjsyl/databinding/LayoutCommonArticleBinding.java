/*
 * Gives typed access to the views of the layout_common_article layout, whose LinearLayout root is
 * exposed both through getRoot and through a public field. The inflate overloads inflate the
 * layout detached, add it to the parent when asked, and hand it to bind. bind checks five children
 * by id in a fixed order, casting the root partway through the sequence. It returns a fully
 * populated holder or throws a NullPointerException naming the first id that was not found.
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

public final class LayoutCommonArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout articleTitleView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the same LinearLayout as the private rootLayout that getRoot returns; bind fills it by
   * casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMoreArticle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Positional arguments: the two TextViews and the two LinearLayouts can be swapped without a
   * compile error.
   */
  private LayoutCommonArticleBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout articleTitleView, @NonNull ImageView ivMore,
      @NonNull RecyclerView recycler, @NonNull LinearLayout rootView,
      @NonNull TextView tvMoreArticle, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.articleTitleView = articleTitleView;
    this.ivMore = ivMore;
    this.recycler = recycler;
    this.rootView = rootView;
    this.tvMoreArticle = tvMoreArticle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCommonArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; attaching goes through addView, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static LayoutCommonArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonArticleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.articleTitleView;
      LinearLayout articleTitleView = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleView == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so for a non-LinearLayout root a missing
      // articleTitleView, ivMore or recycler is reported as a missing view first; otherwise the
      // ClassCastException comes from this line.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tvMoreArticle;
      TextView tvMoreArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreArticle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCommonArticleBinding((LinearLayout) rootView, articleTitleView, ivMore,
          recycler, rootView1, tvMoreArticle, tvTitle);
    }
    // The id still names the lookup that failed, e.g. recycler if articleTitleView and ivMore were
    // found but recycler was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
