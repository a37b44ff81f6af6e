package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

/**
 * The type Item payment list binding.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ItemPaymentListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivAlipay;
    public final ImageView ivChecked;
    public final ImageView ivUncheck;
    public final ImageView ivWechat;
    /**
     * Same object as rootView. bind takes it from the cast root rather than looking it up by id.
     */
    public final LinearLayout root;
    public final TextView tvTitle;

    private ItemPaymentListBinding(LinearLayout rootView,
                                   ImageView ivAlipay,
                                   ImageView ivChecked,
                                   ImageView ivUncheck,
                                   ImageView ivWechat,
                                   LinearLayout root,
                                   TextView tvTitle) {
        this.rootView = rootView;
        this.ivAlipay = ivAlipay;
        this.ivChecked = ivChecked;
        this.ivUncheck = ivUncheck;
        this.ivWechat = ivWechat;
        this.root = root;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item payment list binding.
     *
     * @param inflater the inflater
     *
     * @return the item payment list binding
     */
    @NonNull
    public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item payment list binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     *
     * @return the item payment list binding
     */
    @NonNull
    public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached and attached by addView, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.item_payment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item payment list binding.
     *
     * @param rootView the root view
     *
     * @return the item payment list binding
     */
    @NonNull
    public static ItemPaymentListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out so that its resource name is reported.
        int id;
        // Lookups run in field order. The first absent view ends the block, and its id is
        // reported.
        missingId: {
            id = R.id.iv_alipay;
            ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
            if (ivAlipay == null) {
                break missingId;
            }

            id = R.id.iv_checked;
            ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.iv_uncheck;
            ImageView ivUncheck = ViewBindings.findChildViewById(rootView, id);
            if (ivUncheck == null) {
                break missingId;
            }

            id = R.id.iv_wechat;
            ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivWechat == null) {
                break missingId;
            }

            // This is a cast, not a lookup, so id is not changed and no break can happen here. A
            // root that is not a LinearLayout throws ClassCastException.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView and root are passed as the same LinearLayout, so getRoot() and root refer
            // to one view.
            return new ItemPaymentListBinding((LinearLayout) rootView, ivAlipay, ivChecked, ivUncheck, ivWechat, root,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only by a break, when id names the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
