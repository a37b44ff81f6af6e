/*
 * Binds the fragment_departmentl_bottom_sheet layout: cancel and confirm text views plus two wheel
 * pickers. inflate builds the view tree and always passes its root to bind. bind finds the four
 * children by id in a fixed order and creates the binding only when all are present. Otherwise it
 * throws an exception naming the first one not found. getRoot returns the root that bind received.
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

public final class FragmentDepartmentlBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Two separate WheelView instances, found under different ids. Each field refers to its own view
   * even though both have the same type.
   */
  @NonNull
  public final WheelView wheelViewOne;

  @NonNull
  public final WheelView wheelViewTwo;

  private FragmentDepartmentlBottomSheetBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDepartmentlBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentlBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so the root's layout attributes resolve against it. Attaching
    // is done only by the addView call below.
    View root = inflater.inflate(R.layout.fragment_departmentl_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentlBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at that lookup's value. For example, if tv_cancel
    // and tv_ok are found but wheel_view_one is not, the throw below names wheel_view_one.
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
      // findChildViewById returns the first match among the root's children in child order. The
      // search stays inside this root, so views elsewhere with the same id are not found.
      WheelView wheelViewOne = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewOne == null) {
        break missingId;
      }

      id = R.id.wheel_view_two;
      WheelView wheelViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every lookup has passed.
      return new FragmentDepartmentlBottomSheetBinding((LinearLayout) rootView, tvCancel, tvOk,
          wheelViewOne, wheelViewTwo);
    }
    // getResourceName converts the failed numeric id into its full resource name, so the exception
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
