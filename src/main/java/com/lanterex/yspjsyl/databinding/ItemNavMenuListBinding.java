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
 * The type Item nav menu list binding.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ItemNavMenuListBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Both views must exist in the layout. bind throws rather than leave either null.
     */
    public final RoundedImageView ivMenuIcon;
    public final TextView tvMenuText;

    private ItemNavMenuListBinding(LinearLayout rootView,
                                   RoundedImageView ivMenuIcon,
                                   TextView tvMenuText) {
        this.rootView = rootView;
        this.ivMenuIcon = ivMenuIcon;
        this.tvMenuText = tvMenuText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item nav menu list binding.
     *
     * @param inflater the inflater
     *
     * @return the item nav menu list binding
     */
    @NonNull
    public static ItemNavMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view is detached and the root's layout_*
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item nav menu list binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     *
     * @return the item nav menu list binding
     */
    @NonNull
    public static ItemNavMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. parent only supplies layout params for the root.
        View root = inflater.inflate(R.layout.item_nav_menu_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item nav menu list binding.
     *
     * @param rootView the root view
     *
     * @return the item nav menu list binding
     */
    @NonNull
    public static ItemNavMenuListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out so that its resource name is reported.
        int id;
        // Lookups search the children of rootView. An id set only on the root element itself would
        // not be found.
        missingId: {
            id = R.id.iv_menu_icon;
            RoundedImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuIcon == null) {
                break missingId;
            }

            id = R.id.tv_menu_text;
            TextView tvMenuText = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuText == null) {
                break missingId;
            }

            // Throws ClassCastException when the layout's root is not a LinearLayout.
            return new ItemNavMenuListBinding((LinearLayout) rootView, ivMenuIcon, tvMenuText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
