/*
 * Wraps the item_collection_guide_result_list layout in one object with typed references to its
 * action icons, action container, day, department, description, tag, time, title and plain view
 * children. bind first casts the root and then finds each child by id in a fixed order. The first
 * absent child ends binding with a NullPointerException that carries its resource name. The
 * inflate methods only build the tree, optionally attach it, and pass its root to bind.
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

public final class ItemCollectionGuideResultListBinding implements ViewBinding {
  /**
   * Returned by getRoot. guideResultLayout refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind fills it by casting rootView, so it holds the same LinearLayout as rootView
   * and getRoot.
   */
  @NonNull
  public final LinearLayout guideResultLayout;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final RelativeLayout rlAction;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ItemCollectionGuideResultListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guideResultLayout, @NonNull ImageView ivAction,
      @NonNull ImageView ivMoreAction, @NonNull RelativeLayout rlAction, @NonNull TextView tvDay,
      @NonNull TextView tvDepartment, @NonNull TextView tvDesc, @NonNull TextView tvTag,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.guideResultLayout = guideResultLayout;
    this.ivAction = ivAction;
    this.ivMoreAction = ivMoreAction;
    this.rlAction = rlAction;
    this.tvDay = tvDay;
    this.tvDepartment = tvDepartment;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionGuideResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are created for the root from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionGuideResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The returned view stays the item root, and
    // the manual addView below runs only when attaching is requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_collection_guide_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionGuideResultListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout fails at once with
      // ClassCastException, before any missing-child check can report.
      LinearLayout guideResultLayout = (LinearLayout) rootView;

      // From here, each step records its id before searching. The first null breaks out with id
      // still naming that child.
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivMoreAction;
      ImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.rlAction;
      RelativeLayout rlAction = ViewBindings.findChildViewById(rootView, id);
      if (rlAction == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Any view type with this id passes, because the field is a plain View.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in guideResultLayout.
      return new ItemCollectionGuideResultListBinding((LinearLayout) rootView, guideResultLayout,
          ivAction, ivMoreAction, rlAction, tvDay, tvDepartment, tvDesc, tvTag, tvTime, tvTitle,
          view);
    }
    // getResourceName converts the id left by the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
