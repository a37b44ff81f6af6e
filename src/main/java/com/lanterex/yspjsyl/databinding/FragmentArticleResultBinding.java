/*
 * Binds fragment_article_result, whose LinearLayout root holds an included article block,
 * ll_empty, a SmartRefreshLayout and a TextView. bind checks the four ids in order. It wraps the
 * articleView include in a LayoutCommonArticleBinding as soon as it is found, then checks
 * ll_empty, refreshLayout and tv_action. Unlike FragmentArticleBinding, it keeps no RecyclerView
 * reference.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanterex.yspjsyl.R;

public final class FragmentArticleResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as the article include's binding object rather than as its View.
   */
  @NonNull
  public final LayoutCommonArticleBinding articleView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAction;

  private FragmentArticleResultBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonArticleBinding articleView, @NonNull LinearLayout llEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.articleView = articleView;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The optional attach step follows, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_article_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing.
    int id;
    missingId: {
      id = R.id.articleView;
      View articleView = ViewBindings.findChildViewById(rootView, id);
      if (articleView == null) {
        break missingId;
      }
      // The nested bind runs before ll_empty is checked. With articleView present and ll_empty
      // missing, the sub-binding is built and then dropped when the exception is thrown.
      LayoutCommonArticleBinding binding_articleView = LayoutCommonArticleBinding.bind(articleView);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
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

      // The root is cast to LinearLayout, and only views that were all found reach the
      // constructor.
      return new FragmentArticleResultBinding((LinearLayout) rootView, binding_articleView, llEmpty,
          refreshLayout, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
