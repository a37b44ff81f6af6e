/*
 * Binds the activity_my_info layout: bind looks up thirty-three views below the root, plus the
 * included title layout, in the same order as the constructor's parameters. It builds the holder
 * only if every one is found, so none of its public fields is null. The inflate overloads inflate
 * the layout unattached, add it to parent on request and pass the root to bind. A missing view
 * surfaces as a NullPointerException that names its resource.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Every field is final and set once in the private constructor, so a binding's views do not change
 * after bind returns.
 */
public final class ActivityMyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding titleLayout;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llNicheng;

  @NonNull
  public final TextView tvNameOther;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LinearLayout llMyInstr;

  @NonNull
  public final TextView tvInstr;

  @NonNull
  public final LinearLayout llSetBirthday;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final LinearLayout llBindWechat;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final LinearLayout llSetGender;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout llHospital;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvWorkTitle;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final LinearLayout llIdentify;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final ImageView ivWorkHead;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private: instances come only from bind, which has already checked every argument.
   */
  private ActivityMyInfoBinding(@NonNull LinearLayout rootView, @NonNull LayoutCommonTitleBinding titleLayout, @NonNull LinearLayout llHead, @NonNull ImageView ivHead, @NonNull LinearLayout llNicheng, @NonNull TextView tvNameOther, @NonNull TextView tvPhone, @NonNull LinearLayout llMyInstr, @NonNull TextView tvInstr, @NonNull LinearLayout llSetBirthday, @NonNull TextView tvBirthday, @NonNull LinearLayout llAddress, @NonNull TextView tvAddress, @NonNull LinearLayout llBindWechat, @NonNull TextView tvWechat, @NonNull TextView tvVerify, @NonNull LinearLayout llName, @NonNull TextView tvName, @NonNull ImageView image1, @NonNull LinearLayout llSetGender, @NonNull TextView tvGender, @NonNull ImageView image2, @NonNull LinearLayout llHospital, @NonNull TextView tvHospital, @NonNull ImageView image3, @NonNull LinearLayout llDepartment, @NonNull TextView tvDepartment, @NonNull ImageView image4, @NonNull LinearLayout llTitle, @NonNull TextView tvWorkTitle, @NonNull ImageView image5, @NonNull LinearLayout llIdentify, @NonNull TextView tvIdentify, @NonNull ImageView ivWorkHead, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.llHead = llHead;
    this.ivHead = ivHead;
    this.llNicheng = llNicheng;
    this.tvNameOther = tvNameOther;
    this.tvPhone = tvPhone;
    this.llMyInstr = llMyInstr;
    this.tvInstr = tvInstr;
    this.llSetBirthday = llSetBirthday;
    this.tvBirthday = tvBirthday;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.llBindWechat = llBindWechat;
    this.tvWechat = tvWechat;
    this.tvVerify = tvVerify;
    this.llName = llName;
    this.tvName = tvName;
    this.image1 = image1;
    this.llSetGender = llSetGender;
    this.tvGender = tvGender;
    this.image2 = image2;
    this.llHospital = llHospital;
    this.tvHospital = tvHospital;
    this.image3 = image3;
    this.llDepartment = llDepartment;
    this.tvDepartment = tvDepartment;
    this.image4 = image4;
    this.llTitle = llTitle;
    this.tvWorkTitle = tvWorkTitle;
    this.image5 = image5;
    this.llIdentify = llIdentify;
    this.tvIdentify = tvIdentify;
    this.ivWorkHead = ivWorkHead;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout, a narrower type than the View that ViewBinding declares, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving a root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent; bind needs the layout's own root, and
    // attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes id before it searches, so on a break id holds the view that was
    // not found, and the later lookups never run.
    missingId: {
      id = R.id.titleLayout;
      // The title is an included layout; it is found as a plain View and wrapped in a
      // LayoutCommonTitleBinding next.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout has no view under the titleLayout id.
      if (titleLayout == null) {
        break missingId;
      }
      // Built from the found included view, before any later lookup runs.
      LayoutCommonTitleBinding binding_titleLayout = LayoutCommonTitleBinding.bind(titleLayout);

      id = R.id.ll_head;
      // Lookups search below rootView by id; the generic result is cast to each variable's class
      // on assignment, so a view of another class under the same id throws ClassCastException
      // instead of breaking out.
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_nicheng;
      // Removing or renaming any of these ids in the layout makes bind throw for the whole screen,
      // since every lookup is required.
      LinearLayout llNicheng = ViewBindings.findChildViewById(rootView, id);
      if (llNicheng == null) {
        break missingId;
      }

      id = R.id.tv_name_other;
      TextView tvNameOther = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOther == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.ll_my_instr;
      LinearLayout llMyInstr = ViewBindings.findChildViewById(rootView, id);
      if (llMyInstr == null) {
        break missingId;
      }

      id = R.id.tv_instr;
      TextView tvInstr = ViewBindings.findChildViewById(rootView, id);
      if (tvInstr == null) {
        break missingId;
      }

      id = R.id.ll_set_birthday;
      LinearLayout llSetBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llSetBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase, e.g. llBindWechat next to ll_address; each field
      // name is its id in camelCase.
      id = R.id.llBindWechat;
      LinearLayout llBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (llBindWechat == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.ll_set_gender;
      LinearLayout llSetGender = ViewBindings.findChildViewById(rootView, id);
      if (llSetGender == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.ll_hospital;
      LinearLayout llHospital = ViewBindings.findChildViewById(rootView, id);
      if (llHospital == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.ll_department;
      LinearLayout llDepartment = ViewBindings.findChildViewById(rootView, id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      TextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.ll_identify;
      LinearLayout llIdentify = ViewBindings.findChildViewById(rootView, id);
      if (llIdentify == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.iv_work_head;
      ImageView ivWorkHead = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkHead == null) {
        break missingId;
      }

      // recycler is the last lookup; getting past it means all thirty-four views were found.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast means the layout's root element must be a LinearLayout, or this throws
      // ClassCastException.
      return new ActivityMyInfoBinding((LinearLayout) rootView, binding_titleLayout, llHead, ivHead, llNicheng, tvNameOther, tvPhone, llMyInstr, tvInstr, llSetBirthday, tvBirthday, llAddress, tvAddress, llBindWechat, tvWechat, tvVerify, llName, tvName, image1, llSetGender, tvGender, image2, llHospital, tvHospital, image3, llDepartment, tvDepartment, image4, llTitle, tvWorkTitle, image5, llIdentify, tvIdentify, ivWorkHead, recycler);
    }
    // getResourceName turns the saved id into a name for the message, e.g. one ending in
    // :id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
