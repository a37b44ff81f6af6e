/*
 * Holds typed references to the views of one row of the item_purchase_order_list layout, including
 * a nested binding for an included course-info section. Either inflate overload builds the layout
 * and passes the root to bind. bind checks eleven child ids in a fixed order, binds the included
 * section as soon as its container is found, and reuses the root view itself for the root field.
 * The object is created only when every lookup succeeds; the first missing id ends the search with
 * an exception that names it.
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

import com.lanterex.yspjsyl.R;

/**
 * The type Item purchase order list binding.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ItemPurchaseOrderListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout actionView;
    public final LinearLayout cancleView;
    /**
     * Binding for the included section: bind creates it from the child with id courseInfo, so that
     * section's own views are reached through this object rather than through fields here.
     */
    public final LayoutCommonOrderCourseInfoBinding courseInfo;
    public final LinearLayout delView;
    /**
     * Same object as rootView, cast in bind rather than looked up, so it can never be the view
     * reported missing.
     */
    public final LinearLayout root;
    public final TextView tvAction;
    public final TextView tvCancle;
    public final TextView tvDel;
    public final TextView tvRealPay;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvTitle;

    private ItemPurchaseOrderListBinding(LinearLayout rootView,
                                         LinearLayout actionView,
                                         LinearLayout cancleView,
                                         LayoutCommonOrderCourseInfoBinding courseInfo,
                                         LinearLayout delView,
                                         LinearLayout root,
                                         TextView tvAction,
                                         TextView tvCancle,
                                         TextView tvDel,
                                         TextView tvRealPay,
                                         TextView tvStatus,
                                         TextView tvTime,
                                         TextView tvTitle) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.cancleView = cancleView;
        this.courseInfo = courseInfo;
        this.delView = delView;
        this.root = root;
        this.tvAction = tvAction;
        this.tvCancle = tvCancle;
        this.tvDel = tvDel;
        this.tvRealPay = tvRealPay;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item purchase order list binding.
     *
     * @param inflater the inflater
     *
     * @return the item purchase order list binding
     */
    @NonNull
    public static ItemPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item purchase order list binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     *
     * @return the item purchase order list binding
     */
    @NonNull
    public static ItemPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to generate layout params for the root; attaching happens in the
        // explicit addView below, so the result is the inflated root. With attachToParent true the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_purchase_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item purchase order list binding.
     *
     * @param rootView the root view
     *
     * @return the item purchase order list binding
     */
    @NonNull
    public static ItemPurchaseOrderListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out so that its resource name is reported.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first missing
        // view. For example, if tv_time is absent, the nine lookups before it succeed, id still
        // holds R.id.tv_time, and the exception names that id.
        missingId: {
            id = R.id.actionView;
            LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.cancleView;
            LinearLayout cancleView = ViewBindings.findChildViewById(rootView, id);
            if (cancleView == null) {
                break missingId;
            }

            id = R.id.courseInfo;
            View courseInfo = ViewBindings.findChildViewById(rootView, id);
            if (courseInfo == null) {
                break missingId;
            }
            // The nested bind runs before delView and the later ids are checked, so any exception
            // it throws for the included layout surfaces before a missing view further down in
            // this one.
            LayoutCommonOrderCourseInfoBinding binding_courseInfo = LayoutCommonOrderCourseInfoBinding.bind(courseInfo);

            id = R.id.delView;
            LinearLayout delView = ViewBindings.findChildViewById(rootView, id);
            if (delView == null) {
                break missingId;
            }

            // No id is assigned and no lookup is done here, so this step cannot break out; the
            // cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tvAction;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvCancle;
            TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tvDel;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_real_pay;
            TextView tvRealPay = ViewBindings.findChildViewById(rootView, id);
            if (tvRealPay == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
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

            // Reached only after every lookup has succeeded; rootView fills both the private
            // rootView field and the public root field.
            return new ItemPurchaseOrderListBinding((LinearLayout) rootView, actionView, cancleView,
                    binding_courseInfo, delView, root, tvAction, tvCancle, tvDel, tvRealPay, tvStatus, tvTime,
                    tvTitle);
        }
        // getResourceName converts the numeric id into a readable resource name for the message,
        // and throwing here means no binding with missing views is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
