/*
 * Ties item_video_collection_list to final fields: an action icon, the relative layout holding it,
 * a day label, an included block and a plain view. The included block gets its own
 * ItemVideoType1ListBinding. bind finds each id in order. For type1 it passes the found view to
 * ItemVideoType1ListBinding.bind, so the included block's children are checked too. The first
 * missing id at either level ends binding with an exception that names it.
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

public final class ItemVideoCollectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final RelativeLayout rlAction;

  @NonNull
  public final TextView tvDay;

  /**
   * The included block's views are reached through this nested binding, for example type1.tvTitle.
   * They do not appear as separate fields here.
   */
  @NonNull
  public final ItemVideoType1ListBinding type1;

  @NonNull
  public final View view;

  private ItemVideoCollectionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAction, @NonNull RelativeLayout rlAction, @NonNull TextView tvDay,
      @NonNull ItemVideoType1ListBinding type1, @NonNull View view) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.rlAction = rlAction;
    this.tvDay = tvDay;
    this.type1 = type1;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. Adapters pass the parent with
    // attachToParent set to false.
    View root = inflater.inflate(R.layout.item_video_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCollectionListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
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

      id = R.id.type1;
      // The include is fetched as a plain View because only its id is checked at this level. Its
      // children are checked by the nested bind.
      View type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }
      // The nested bind throws its own exception, naming a missing child of the included block,
      // before R.id.view is looked up. It also casts the included view to LinearLayout.
      ItemVideoType1ListBinding binding_type1 = ItemVideoType1ListBinding.bind(type1);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five ids resolved and the included block bound in full.
      return new ItemVideoCollectionListBinding((LinearLayout) rootView, ivAction, rlAction, tvDay,
          binding_type1, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only ids looked up at this level can appear here. A gap inside type1 is reported from the
    // nested bind with the inner id instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
