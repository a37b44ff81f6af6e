/*
 * Binds the layout_common_bottom_comment layout, a LinearLayout root with four LinearLayout
 * groups, three image views and three text views, to a holder of typed fields. The inflate
 * overloads inflate the layout without attaching, optionally add it to the parent, and then call
 * bind. bind looks up ten required children by id in declaration order. It returns a holder only
 * when every lookup succeeds, and otherwise throws a NullPointerException with the resource name
 * of the first missing id. The root is cast only at the end, after all lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class LayoutCommonBottomCommentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout collectionView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout likeView;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Eleven positional arguments, four LinearLayouts, three ImageViews and three TextViews; passing
   * two of the same type in swapped order compiles but binds the wrong views.
   */
  private LayoutCommonBottomCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout collectionView,
      @NonNull ImageView ivCollection, @NonNull ImageView ivLike, @NonNull ImageView ivSearch,
      @NonNull LinearLayout likeView, @NonNull LinearLayout shareView,
      @NonNull TextView tvAddComment, @NonNull TextView tvCollect, @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.collectionView = collectionView;
    this.ivCollection = ivCollection;
    this.ivLike = ivLike;
    this.ivSearch = ivSearch;
    this.likeView = likeView;
    this.shareView = shareView;
    this.tvAddComment = tvAddComment;
    this.tvCollect = tvCollect;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonBottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always detaches; the root is attached only by the addView call, which requires a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LayoutCommonBottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_bottom_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonBottomCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // Each lookup searches below rootView, and its generic result is cast at the assignment, so
      // a view with the id but of another class throws ClassCastException instead of returning
      // null.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collectionView;
      LinearLayout collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.likeView;
      LinearLayout likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.shareView;
      LinearLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tvAddComment;
      TextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // Reached only after all ten lookups passed, so each public field is non-null; a root that
      // is not a LinearLayout fails here with ClassCastException.
      return new LayoutCommonBottomCommentBinding((LinearLayout) rootView, bottomLayout,
          collectionView, ivCollection, ivLike, ivSearch, likeView, shareView, tvAddComment,
          tvCollect, tvLikeCount);
    }
    // Example: with likeView, tv_collect and tv_like_count all missing, the lookups stop at
    // likeView, which comes first, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
