/*
 * Gives typed access to the views of the document detail screen, whose root is a RelativeLayout.
 * It covers the document, content, empty, bottom, collection and VIP containers, the status and
 * collect icons, several text fields, a divider view and the shared title bar. inflate builds
 * R.layout.activity_document_detail and hands the root to bind. bind resolves twenty child ids in
 * a fixed order, wraps the title bar in its own LayoutCommonTitleBinding, and only then calls the
 * private constructor. Any failed lookup ends bind with a NullPointerException, so a returned
 * instance has every field set.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class ActivityDocumentDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, which is the type bind casts the passed view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout buyVipView;

  @NonNull
  public final LinearLayout collectionView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout docView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivVipStatus;

  /**
   * Declared as plain View, so bind accepts any view class that carries the lineView id.
   */
  @NonNull
  public final View lineView;

  /**
   * Not a view but a nested binding built from the view with id titleLayout; callers reach the
   * title bar through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleLayout;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvDocTitle;

  @NonNull
  public final TextView tvFileSource;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final LinearLayout vipStatusLayout;

  /**
   * Parameters are positional and many share a type, so their order must match the call at the end
   * of bind exactly. Swapping two LinearLayout arguments would compile and bind the wrong views.
   */
  private ActivityDocumentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout buyVipView,
      @NonNull LinearLayout collectionView, @NonNull LinearLayout contentView,
      @NonNull LinearLayout docView, @NonNull LinearLayout emptyView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivStatus, @NonNull ImageView ivVipStatus, @NonNull View lineView,
      @NonNull LayoutCommonTitleBinding titleLayout, @NonNull TextView tvCollectNum,
      @NonNull TextView tvDocTitle, @NonNull TextView tvFileSource,
      @NonNull TextView tvIntroduction, @NonNull TextView tvPlayNum, @NonNull TextView tvTimes,
      @NonNull TextView tvViewMore, @NonNull LinearLayout vipLayout,
      @NonNull LinearLayout vipStatusLayout) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.buyVipView = buyVipView;
    this.collectionView = collectionView;
    this.contentView = contentView;
    this.docView = docView;
    this.emptyView = emptyView;
    this.ivCollect = ivCollect;
    this.ivStatus = ivStatus;
    this.ivVipStatus = ivVipStatus;
    this.lineView = lineView;
    this.titleLayout = titleLayout;
    this.tvCollectNum = tvCollectNum;
    this.tvDocTitle = tvDocTitle;
    this.tvFileSource = tvFileSource;
    this.tvIntroduction = tvIntroduction;
    this.tvPlayNum = tvPlayNum;
    this.tvTimes = tvTimes;
    this.tvViewMore = tvViewMore;
    this.vipLayout = vipLayout;
    this.vipStatusLayout = vipStatusLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater never attaches. The explicit addView below
    // attaches instead, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_document_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id in id. On a null result the break jumps past the block,
    // where that id names the first missing view in lookup order.
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.buyVipView;
      LinearLayout buyVipView = ViewBindings.findChildViewById(rootView, id);
      if (buyVipView == null) {
        break missingId;
      }

      id = R.id.collectionView;
      LinearLayout collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.docView;
      LinearLayout docView = ViewBindings.findChildViewById(rootView, id);
      if (docView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.lineView;
      // The lookup's result type follows its target variable, so for View no narrowing happens.
      // For the typed lookups above, a view of the wrong class would fail with ClassCastException
      // at the assignment instead of being reported as missing.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the title container's presence is checked before this call. The raw container is
      // passed to the nested bind, and the returned binding, not the view, goes to the
      // constructor.
      LayoutCommonTitleBinding binding_titleLayout = LayoutCommonTitleBinding.bind(titleLayout);

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_doc_title;
      TextView tvDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTitle == null) {
        break missingId;
      }

      id = R.id.tv_file_source;
      TextView tvFileSource = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSource == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vipStatusLayout;
      LinearLayout vipStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another class would throw
      // ClassCastException here after all lookups succeeded.
      return new ActivityDocumentDetailBinding((RelativeLayout) rootView, bottomView, buyVipView,
          collectionView, contentView, docView, emptyView, ivCollect, ivStatus, ivVipStatus,
          lineView, binding_titleLayout, tvCollectNum, tvDocTitle, tvFileSource, tvIntroduction,
          tvPlayNum, tvTimes, tvViewMore, vipLayout, vipStatusLayout);
    }
    // Converts the recorded numeric id into its package:type/name string for the exception
    // message. For example, a layout lacking vipStatusLayout fails only after the other nineteen
    // lookups, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
