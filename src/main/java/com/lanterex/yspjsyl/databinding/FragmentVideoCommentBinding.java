/*
 * Binds fragment_video_comment, whose root is a NestedScrollView. The root holds a title TextView,
 * an empty-state LinearLayout, a SmartRefreshLayout, a RecyclerView and a second LinearLayout.
 * inflate creates the view tree and passes it to bind, which resolves all five children by id in a
 * fixed order. bind throws on the first child it cannot find. Because getRoot is typed as
 * NestedScrollView, callers get its scrolling methods without casting.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanterex.yspjsyl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentVideoCommentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final LinearLayout llCommonOneMore;

  private FragmentVideoCommentBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvTitle, @NonNull LinearLayout llEmpty, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCommon, @NonNull LinearLayout llCommonOneMore) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rvCommon = rvCommon;
    this.llCommonOneMore = llCommonOneMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that bind sees the layout root; it is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCommentBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run tv_title, ll_empty, refreshLayout, rv_common, ll_common_one_more. Because
    // id is assigned before each search, a break reports the first missing one; for instance, if
    // only rv_common is absent, the first three succeed, id becomes R.id.rv_common, and that name
    // appears in the exception.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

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

      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.ll_common_one_more;
      LinearLayout llCommonOneMore = ViewBindings.findChildViewById(rootView, id);
      if (llCommonOneMore == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView; a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentVideoCommentBinding((NestedScrollView) rootView, tvTitle, llEmpty, refreshLayout, rvCommon, llCommonOneMore);
    }
    // Reached only on a break; the resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
