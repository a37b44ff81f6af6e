/*
 * Maps the activity_identify_certification layout's views onto typed final fields: a
 * NestedScrollView, six LinearLayouts, a RecyclerView, six TextViews and the included title bar.
 * Callers get an instance through either inflate overload, which inflates the layout and passes
 * its root to bind, or by calling bind on a view they already hold. bind checks fifteen ids one
 * after another and throws at the first one missing, so a returned instance has all sixteen fields
 * set, rootView included.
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

public final class ActivityIdentifyCertificationBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind; getRoot is its only reader here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final LinearLayout llHospital;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSetGender;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout successView;

  /**
   * Holds the LayoutCommonTitleBinding made from the titleLayout view, so title children are
   * reached through it rather than through this class.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleLayout;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWorkTitle;

  /**
   * Private; bind calls it only after every lookup succeeded, and it stores each argument
   * unchanged.
   */
  private ActivityIdentifyCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView contentView, @NonNull LinearLayout llDepartment,
      @NonNull LinearLayout llHospital, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSetGender, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recycler, @NonNull LinearLayout successView,
      @NonNull LayoutCommonTitleBinding titleLayout, @NonNull TextView tvDepartment,
      @NonNull TextView tvGender, @NonNull TextView tvHospital, @NonNull TextView tvName,
      @NonNull TextView tvSubmit, @NonNull TextView tvWorkTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.llDepartment = llDepartment;
    this.llHospital = llHospital;
    this.llName = llName;
    this.llSetGender = llSetGender;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.successView = successView;
    this.titleLayout = titleLayout;
    this.tvDepartment = tvDepartment;
    this.tvGender = tvGender;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvWorkTitle = tvWorkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root keeps no container layout params.
   */
  @NonNull
  public static ActivityIdentifyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to LayoutInflater only to size the root, with attachToRoot false; attaching
   * happens in the addView below and requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityIdentifyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_identify_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order from contentView to tv_work_title, and the first null ends
   * the block with id still set to that view's id. With both tv_name and tv_submit absent, the
   * message names tv_name, the earlier of the two. A view of the wrong class under a correct id
   * throws ClassCastException at its assignment rather than the missing-id error.
   */
  @NonNull
  public static ActivityIdentifyCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ll_department;
      LinearLayout llDepartment = ViewBindings.findChildViewById(rootView, id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.ll_hospital;
      LinearLayout llHospital = ViewBindings.findChildViewById(rootView, id);
      if (llHospital == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_set_gender;
      LinearLayout llSetGender = ViewBindings.findChildViewById(rootView, id);
      if (llSetGender == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.successView;
      LinearLayout successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapped right after its null check, before tv_department and the later lookups run.
      LayoutCommonTitleBinding binding_titleLayout = LayoutCommonTitleBinding.bind(titleLayout);

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // tv_work_title feeds the field tvWorkTitle; every snake_case id here becomes a camel-case
      // field, for example ll_set_gender becomes llSetGender, so search the layout by the id form.
      id = R.id.tv_work_title;
      TextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      return new ActivityIdentifyCertificationBinding((LinearLayout) rootView, contentView,
          llDepartment, llHospital, llName, llSetGender, llTitle, recycler, successView,
          binding_titleLayout, tvDepartment, tvGender, tvHospital, tvName, tvSubmit, tvWorkTitle);
    }
    // Only a break reaches this point; getResourceName gives the full package:type/entry name of
    // the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
