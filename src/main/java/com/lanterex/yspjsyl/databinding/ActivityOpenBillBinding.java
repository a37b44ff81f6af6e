/*
 * Binds the activity_open_bill layout, which has a LinearLayout root, to thirty-four typed fields:
 * ten EditTexts, ten TextViews, eight LinearLayouts, four ImageViews, a NestedScrollView and the
 * binding of an included title layout. inflate creates the tree and hands its root to bind. bind
 * resolves the ids one after another in a fixed order and throws a NullPointerException naming the
 * first one that is absent, so an instance exists only when every view was found. The private
 * constructor stores each view in a final public field, and the root stays private behind getRoot.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class ActivityOpenBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First in bind's lookup order, so if it is absent its id is the one reported, even when many
   * later views are missing too.
   */
  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankNumber;

  /**
   * Declared as TextView rather than EditText, unlike the other et-prefixed fields, so only
   * TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView etBillContent;

  @NonNull
  public final EditText etBillHead;

  @NonNull
  public final EditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyPhone;

  @NonNull
  public final EditText etDutyNumber;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhones;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final LinearLayout llBillType;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSelectBill;

  /**
   * Holds the binding of the included title layout rather than a LinearLayout; the title's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutCommonTitleBinding llTitle;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final LinearLayout personalLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout specialLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvSpecial;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The argument order must match bind's return statement: many parameters share a type, so a
   * swapped pair would still compile but would put one view in another's field.
   */
  private ActivityOpenBillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout companyLayout, @NonNull EditText etAddress, @NonNull EditText etBank,
      @NonNull EditText etBankNumber, @NonNull TextView etBillContent,
      @NonNull EditText etBillHead, @NonNull EditText etCompanyAddress,
      @NonNull EditText etCompanyPhone, @NonNull EditText etDutyNumber,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPhones,
      @NonNull ImageView ivCompany, @NonNull ImageView ivNormal, @NonNull ImageView ivPeople,
      @NonNull ImageView ivSpecial, @NonNull LinearLayout llBillType,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llSelectBill, @NonNull LayoutCommonTitleBinding llTitle,
      @NonNull LinearLayout normalLayout, @NonNull LinearLayout personalLayout,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout specialLayout,
      @NonNull TextView tvAction, @NonNull TextView tvCompany, @NonNull TextView tvConfirm,
      @NonNull TextView tvCount, @NonNull TextView tvInvoiceType, @NonNull TextView tvMoney,
      @NonNull TextView tvNormal, @NonNull TextView tvPeople, @NonNull TextView tvSpecial) {
    this.rootView = rootView;
    this.companyLayout = companyLayout;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etBankNumber = etBankNumber;
    this.etBillContent = etBillContent;
    this.etBillHead = etBillHead;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyPhone = etCompanyPhone;
    this.etDutyNumber = etDutyNumber;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhones = etPhones;
    this.ivCompany = ivCompany;
    this.ivNormal = ivNormal;
    this.ivPeople = ivPeople;
    this.ivSpecial = ivSpecial;
    this.llBillType = llBillType;
    this.llCompany = llCompany;
    this.llEmpty = llEmpty;
    this.llSelectBill = llSelectBill;
    this.llTitle = llTitle;
    this.normalLayout = normalLayout;
    this.personalLayout = personalLayout;
    this.scrollView = scrollView;
    this.specialLayout = specialLayout;
    this.tvAction = tvAction;
    this.tvCompany = tvCompany;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvInvoiceType = tvInvoiceType;
    this.tvMoney = tvMoney;
    this.tvNormal = tvNormal;
    this.tvPeople = tvPeople;
    this.tvSpecial = tvSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind has to receive; any attaching happens below.
    View root = inflater.inflate(R.layout.activity_open_bill, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labelled block skips the constructor and falls through to the throw, with
    // id holding the last id tried. For example, if every lookup through tv_money succeeds and
    // tv_normal is absent, id is R.id.tv_normal, and tv_people and tv_special are never looked up.
    missingId: {
      id = R.id.companyLayout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_bank_number;
      EditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.et_bill_content;
      // Requested as TextView, so an EditText under this id also passes, since EditText extends
      // TextView.
      TextView etBillContent = ViewBindings.findChildViewById(rootView, id);
      if (etBillContent == null) {
        break missingId;
      }

      id = R.id.et_bill_head;
      EditText etBillHead = ViewBindings.findChildViewById(rootView, id);
      if (etBillHead == null) {
        break missingId;
      }

      id = R.id.et_company_address;
      EditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.et_company_phone;
      EditText etCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPhone == null) {
        break missingId;
      }

      id = R.id.et_duty_number;
      EditText etDutyNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDutyNumber == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phones;
      EditText etPhones = ViewBindings.findChildViewById(rootView, id);
      if (etPhones == null) {
        break missingId;
      }

      id = R.id.iv_company;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_people;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.iv_special;
      ImageView ivSpecial = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecial == null) {
        break missingId;
      }

      id = R.id.ll_bill_type;
      LinearLayout llBillType = ViewBindings.findChildViewById(rootView, id);
      if (llBillType == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_select_bill;
      LinearLayout llSelectBill = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBill == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Looked up as a plain View, because only the include's root is needed to build the nested
      // binding on the next step.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The wrap happens before normalLayout and the later lookups, so anything thrown by the
      // nested bind surfaces ahead of any missing view after ll_title.
      LayoutCommonTitleBinding binding_llTitle = LayoutCommonTitleBinding.bind(llTitle);

      id = R.id.normalLayout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.personalLayout;
      LinearLayout personalLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Like every other field, the scroll container is required: if scrollView is absent, bind
      // throws instead of returning a binding without it.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.specialLayout;
      LinearLayout specialLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialLayout == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityOpenBillBinding((LinearLayout) rootView, companyLayout, etAddress, etBank,
          etBankNumber, etBillContent, etBillHead, etCompanyAddress, etCompanyPhone, etDutyNumber,
          etEmail, etName, etPhones, ivCompany, ivNormal, ivPeople, ivSpecial, llBillType,
          llCompany, llEmpty, llSelectBill, binding_llTitle, normalLayout, personalLayout,
          scrollView, specialLayout, tvAction, tvCompany, tvConfirm, tvCount, tvInvoiceType,
          tvMoney, tvNormal, tvPeople, tvSpecial);
    }
    // The id is resolved to package:type/name form, so the message reads like "Missing required
    // view with ID: com.lanterex.yspjsyl:id/tv_special".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
