/*
 * Binds the fragment_duty_bill_bottom_sheet layout, which has cancel and confirm text views and
 * two wheel pickers. Inflation always ends in bind. bind resolves the four children by id in order
 * and stops at the first missing one with an exception naming it. The binding is built only after
 * every lookup succeeds, so none of its fields is null.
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

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.lanterex.yspjsyl.R;

/**
 * The child ids match those used by FragmentDepartmentlBottomSheetBinding. Lookups stay within the
 * root passed to bind, so the two layouts do not interfere.
 */
public final class FragmentDutyBillBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WheelView wheelViewOne;

  @NonNull
  public final WheelView wheelViewTwo;

  private FragmentDutyBillBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull WheelView wheelViewOne,
      @NonNull WheelView wheelViewTwo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.wheelViewOne = wheelViewOne;
    this.wheelViewTwo = wheelViewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDutyBillBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDutyBillBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. The root is added to it by the explicit
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_duty_bill_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDutyBillBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks to the throw below with id still set to the lookup that failed. If tv_ok
    // is missing, for example, the message names tv_ok, and the wheel lookups never run.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wheel_view_one;
      // findChildViewById walks the root's children in order and returns the first match inside
      // them. The root itself is never matched.
      WheelView wheelViewOne = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewOne == null) {
        break missingId;
      }

      id = R.id.wheel_view_two;
      WheelView wheelViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewTwo == null) {
        break missingId;
      }

      // Construction casts the root to LinearLayout only after all four children have been found.
      return new FragmentDutyBillBottomSheetBinding((LinearLayout) rootView, tvCancel, tvOk,
          wheelViewOne, wheelViewTwo);
    }
    // The numeric id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
