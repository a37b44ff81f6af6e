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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

/**
 * The type Item live template list 1 binding.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ItemLiveTemplateList1Binding implements ViewBinding {
    /**
     * Root of the inflated item layout and the value getRoot() returns. bind only accepts a root
     * that is a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Each view field is set once in the private constructor and is never null once bind has
     * returned.
     */
    public final RoundedImageView ivImage;
    public final TextView tvDuration;
    public final TextView tvStatus;
    public final TextView tvTitle;

    private ItemLiveTemplateList1Binding(LinearLayout rootView,
                                         RoundedImageView ivImage,
                                         TextView tvDuration,
                                         TextView tvStatus,
                                         TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvDuration = tvDuration;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item live template list 1 binding.
     *
     * @param inflater the inflater
     *
     * @return the item live template list 1 binding
     */
    @NonNull
    public static ItemLiveTemplateList1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the XML root are not applied to any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item live template list 1 binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     *
     * @return the item live template list 1 binding
     */
    @NonNull
    public static ItemLiveTemplateList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params.
        // Attaching is done by addView below.
        View root = inflater.inflate(R.layout.item_live_template_list_1, parent, false);
        if (attachToParent) {
            // Needs a non-null parent. A null parent with attachToParent true throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item live template list 1 binding.
     *
     * @param rootView the root view
     *
     * @return the item live template list 1 binding
     */
    @NonNull
    public static ItemLiveTemplateList1Binding bind(@NonNull View rootView) {
        // A missing child view breaks out so that its resource name is reported.
        int id;
        // Lookups run in field order and stop at the first absent view, so only that one id is
        // reported even if several are missing.
        missingId: {
            id = R.id.ivImage;
            RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout's root element is not a
            // LinearLayout.
            return new ItemLiveTemplateList1Binding((LinearLayout) rootView, ivImage, tvDuration, tvStatus, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
