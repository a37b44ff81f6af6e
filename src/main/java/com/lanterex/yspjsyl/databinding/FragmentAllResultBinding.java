/*
 * Binds fragment_all_result, whose LinearLayout root holds ll_empty, two RecyclerViews
 * (recycler_all and recycler_video), a SmartRefreshLayout and three TextViews. Callers inflate
 * through either overload or wrap an existing tree with bind, and every path ends in bind, which
 * resolves the seven ids one after another. The id variable carries the current lookup out of the
 * labeled block. When any lookup returns null, the exception names exactly that view and nothing
 * is constructed. All fields are final and are set once in the private constructor.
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

public final class FragmentAllResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerAll;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvVideoTitle;

  private FragmentAllResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerAll, @NonNull RecyclerView recyclerVideo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAction,
      @NonNull TextView tvGuideTitle, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerAll = recyclerAll;
    this.recyclerVideo = recyclerVideo;
    this.refreshLayout = refreshLayout;
    this.tvAction = tvAction;
    this.tvGuideTitle = tvGuideTitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no container for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_result, parent, false);
    // When this is true, parent must be non-null, and the root is added as its last child through
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing.
    int id;
    // The lookup order follows the constructor's parameter order, and it decides which id is
    // reported when several are missing. For example, if both recycler_video and tv_action are
    // absent, recycler_video is named.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_all;
      RecyclerView recyclerAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAll == null) {
        break missingId;
      }

      id = R.id.recycler_video;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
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

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so calling bind on a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentAllResultBinding((LinearLayout) rootView, llEmpty, recyclerAll,
          recyclerVideo, refreshLayout, tvAction, tvGuideTitle, tvVideoTitle);
    }
    // getResourceName turns the numeric id into a readable name such as
    // "com.lanterex.yspjsyl:id/tv_action".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
